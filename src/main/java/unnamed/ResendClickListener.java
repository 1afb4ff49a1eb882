package unnamed;

import android.view.View;

/**
 * Rebuilds a bet from the page's ticketId and opens the result page. A ticketId that is not an
 * integer makes parseInt throw NumberFormatException.
 */
class ResendClickListener
implements View.OnClickListener
{
final OpenRecordPage page;

ResendClickListener(OpenRecordPage page) { this.page = page; }

@Override
public void onClick(View v)
{
    LotteryConfig.resendFlag = 1;
    int playType = BetDetailPage.resolvePlayType(Integer.parseInt(this.page.ticketId));
    BetTicket ticket = BetManager.getInstance().createTicket(Integer.parseInt(this.page.ticketId), (byte)playType);
    BetManager.getInstance().generateNumbers(ticket);
    BetManager.getInstance().addTicket(ticket);
    LabelTable.mainActivity.pageManager.startPageWithMode(ResendResultPage.class, (byte)101, new String[] { this.page.ticketId, String.valueOf(playType) });
}
}
