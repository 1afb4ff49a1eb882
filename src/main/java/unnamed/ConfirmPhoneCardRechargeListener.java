/*
 * Confirm button of the phone-card recharge dialog: sends the logged-in user's card face value,
 * operator, number and password with the page as the result callback, then shows a progress
 * message and logs an analytics event.
 */
package unnamed;

import android.content.DialogInterface;

import com.zenletix.core.service.user.trade.PhoneCardRechargeHttpService;
import com.umeng.analytics.MobclickAgent;

class ConfirmPhoneCardRechargeListener implements android.content.DialogInterface.OnClickListener
{
    final PhoneCardConfirmPage page;

    ConfirmPhoneCardRechargeListener(PhoneCardConfirmPage page)
    {
        this.page = page;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The page's confirm button is made clickable again before the request goes out.
        page.confirmButton.setClickable(true);
        PhoneCardRechargeHttpService.phoneCard(LotteryConfig.loggedInUserId, page.faceValue, page.operatorId, page.cardNumber, page.cardPassword, page);
        LotteryUtils.showProgress("正在充值...");
        // Counts the recharge as an Umeng event under this fixed id, attached to the main
        // activity.
        MobclickAgent.onEvent(LabelTable.mainActivity, "100412");
    }
}
