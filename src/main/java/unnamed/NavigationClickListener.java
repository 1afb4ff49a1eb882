/*
 * Dispatches a navigation click by the Integer tag on the clicked view. The targets are draw
 * history, news, hot and cold number lists, the trend page and the rules dialog. For news it pops
 * one page and scrolls to this lottery's category. The lists are requested through
 * CoolHotLostListHttpService with the page as callback. After any tag, unhandled ones included,
 * the optional callback receives the tag.
 */
package unnamed;

import android.view.View;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.service.lottery.CoolHotLostListHttpService;
import com.umeng.analytics.MobclickAgent;

class NavigationClickListener implements View.OnClickListener {

    final LotteryBetPage owner;
    final String title;
    final int lotteryType;
    final RecordListCallback callback;

    NavigationClickListener(final LotteryBetPage betPage, final String title,
            final int lotteryType, final RecordListCallback c) {
        owner = betPage;
        this.title = title;
        this.lotteryType = lotteryType;
        callback = c;
    }

    public void onClick(final View v) {
        // The view's tag must be an Integer; a missing tag throws on unboxing.
        final int flag = (Integer) v.getTag();
        switch (flag) {
            case 2:
                LabelTable.mainActivity.pageManager.startPage(DrawHistoryFragment.class, title);
                break;
            case 3:
                LabelTable.mainActivity.pageManager.popPages(true, 1, null);
                NewsMainFragment.scrollToCategory(String.valueOf(lotteryType));
                break;
            case 5:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100870");
                // Cases 5 and 6 make the same request and differ only in statMode, which is set
                // before the call.
                owner.statMode = 0;
                CoolHotLostListHttpService.findByLotteryTypeAndPlayType(LotteryType.getFromValue(lotteryType),
                        PlayType.getFromValue(Integer.parseInt(owner.betRecord.resolveCode())), owner);
                break;
            case 6:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100871");
                owner.statMode = 1;
                CoolHotLostListHttpService.findByLotteryTypeAndPlayType(LotteryType.getFromValue(lotteryType),
                        PlayType.getFromValue(Integer.parseInt(owner.betRecord.resolveCode())), owner);
                break;
            case 7:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100872");
                // Only lottery types 50 and 1 open the trend page; other types do nothing here.
                if (lotteryType == 50 || lotteryType == 1) {
                    LabelTable.mainActivity.pageManager.startPage(TrendFragment.class, Integer.valueOf(lotteryType));
                }
                break;
            case 8:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100873");
                // The empty second entry makes RulesDialog fall back to its default title.
                LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] { LabelTable.resolvePath(title), "" });
                break;
        }
        if (callback != null) {
            callback.trigger(flag);
        }
    }
}
