/*
 * Click handler for the fragment's submit button: it saves the current picks into the ticket and
 * opens PoolBetConfirmPage only when the bet count lies between 1 and 100000.
 */
package unnamed;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

// 提交
class SubmitBetListener implements android.view.View.OnClickListener {
    private final MatchSelectFragment owner;

    SubmitBetListener(MatchSelectFragment that) {
        super();
        owner = that;
    }

    @Override
    public void onClick(View v) {
        MobclickAgent.onEvent(LabelTable.mainActivity, "100499");
        long price = owner.saveSelectionAndGetCost();
        // Both bounds are inclusive: 1 and 100000 pass, while 0 or 100001 show a message and stay
        // on the page.
        if (price < 1L)
        {
            LotteryUtils.showMessage("\u8BF7\u9009\u62E9\u6B63\u786E\u5185\u5BB9\u8FDB\u884C\u6295\u6CE8");
        } else
        if (price > 100000L)
        {
            LotteryUtils.showMessage("\u6295\u6CE8\u6CE8\u6570\u4E0D\u80FD\u8D85\u8FC7100000\u6CE8");
        } else
        {
            LabelTable.mainActivity.pageManager.startPage(PoolBetConfirmPage.class, String.valueOf(owner.ticket.getType()));
        }
    }
}
