/*
 * Click handler that records an analytics event, adds a given number of tickets with generated
 * numbers to BetManager, and opens NumberBetConfirmPage in mode 101 for the lottery and play type.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class RepeatBetClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage owner;
    private int repeats;

    RepeatBetClickListener(LotteryBetPage that, int i) {
        super();
        owner = that;
        repeats = i;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(LabelTable.mainActivity, "100510");
        // Each pass replaces betRecord, so afterwards it refers to the last ticket added; with
        // repeats 0 no ticket is added but the page still opens.
        for (int i = 0; i < repeats; i++)
        {
            owner.betRecord = BetManager.getInstance().createTicket(owner.lotteryType, (byte)owner.playType);
            BetManager.getInstance().generateNumbers(owner.betRecord);
            BetManager.getInstance().addTicket(owner.betRecord);
        }

        LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte)101, new String[] {
            String.valueOf(owner.lotteryType), String.valueOf(owner.playType), "true"
        });
    }
}
