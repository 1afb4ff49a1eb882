/*
 * Sets the resend flag, builds a ticket for the item's lottery type with that type's default play
 * type and generated numbers, registers it, then opens the bet confirm page in mode 101.
 */
package unnamed;

import android.view.View;

class ResendClickListener
implements View.OnClickListener
{
final LotteryItemView page;

ResendClickListener(LotteryItemView page) { this.page = page; }

@Override
public void onClick(View v)
{
    LotteryConfig.resendFlag = 1;
    int playType = LotteryBetPage.getDefaultPlayType(Integer.parseInt(this.page.typeId));
    BetTicket ticket = BetManager.getInstance().createTicket(Integer.parseInt(this.page.typeId), (byte)playType);
    BetManager.getInstance().generateNumbers(ticket);
    BetManager.getInstance().addTicket(ticket);
    LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte)101, new String[] { this.page.typeId, String.valueOf(playType) });
}
}
