package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

class RepeatBetClickListener implements android.view.View.OnClickListener {
    private final LotteryBetPage view$owner;
    private int repeats;

    RepeatBetClickListener(LotteryBetPage that, int i) {
        super();
        view$owner = that;
        repeats = i;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(LabelTable.mainActivity, "100510");
        // Each pass creates a ticket, fills it with generated numbers and stores it, so betRecord
        // ends on the last one. With zero repeats nothing is added, but the next page still opens.
        for (int i = 0; i < repeats; i++)
        {
            view$owner.betRecord = BetManager.getInstance().createTicket(view$owner.lotteryType, (byte)view$owner.playType);
            BetManager.getInstance().generateNumbers(view$owner.betRecord);
            BetManager.getInstance().addTicket(view$owner.betRecord);
        }

        LabelTable.mainActivity.pageManager.startPageWithMode(NumberBetConfirmPage.class, (byte)101, new String[] {
            String.valueOf(view$owner.lotteryType), String.valueOf(view$owner.playType), "true"
        });
    }
}
