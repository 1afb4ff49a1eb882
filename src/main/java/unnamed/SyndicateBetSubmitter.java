package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

import java.util.ArrayList;

/**
 * Receives the password prompt result for a syndicate bet and submits it, keeping the dialog's
 * controls locked while a submission is in progress.
 */
class SyndicateBetSubmitter implements PasswordCallback
{
    final BetDialog fragment;

    SyndicateBetSubmitter(BetDialog betdialog)
    {
        fragment = betdialog;
    }

    @Override
    public void onCancelled()
    {
        // Cancelling the prompt undoes the lock that onPasswordEntered applies, so the user can
        // try again.
        fragment.submitButton.setEnabled(true);
        fragment.percentLayout.setClickable(true);
    }

    @Override
    public void onPasswordEntered(String s1)
    {
        // Controls are locked first and unlocked again on either validation failure below.
        fragment.submitButton.setEnabled(false);
        fragment.percentLayout.setClickable(false);
        StringBuffer stringbuffer = new StringBuffer();
        ArrayList arraylist = BetManager.getInstance().getTickets(fragment.lotteryCode);
        for(int i = 0; i < arraylist.size(); i++)
        {
            BetTicket betticket = (BetTicket)arraylist.get(i);
            // Ticket notes are joined with "^", so notes a and b give "a^b"; no tickets give an
            // empty string.
            if(i != 0)
                stringbuffer.append("^");
            stringbuffer.append(betticket.getNote());
        }

        String s2;
        String s3;
        // An empty subscription counts as minAmount and an empty guarantee as zero.
        if(fragment.subscribeInput.getText().toString().equals(""))
            s2 = String.valueOf(fragment.minAmount);
        else
            s2 = fragment.subscribeInput.getText().toString();
        if(fragment.guaranteeInput.getText().toString().equals(""))
            s3 = "0";
        else
            s3 = fragment.guaranteeInput.getText().toString();
        String s4 = fragment.percentView.getText().toString();
        // The percent label ends in one suffix character, so "10%" yields 10.
        int j = Integer.parseInt(s4.substring(0, -1 + s4.length()));
        // The length test keeps Long.parseLong in range, and both amounts must fit an int before
        // Integer.parseInt; "2147483648" is rejected.
        if(s2.length() < 11 && Long.parseLong(s2) <= 0x7fffffffL)
        {
            if(s3.length() < 11 && Long.parseLong(s3) <= 0x7fffffffL)
            {
                // A plan that is not public is sent as PUBLIC_AFTER_TERMINATED.
                SyndicateHttpService.syndicate(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(fragment.lotteryCode)), Integer.parseInt(fragment.multiple), stringbuffer.toString(), Integer.parseInt(s2), Integer.parseInt(s3), "\u624B\u673A\u7528\u6237\u53D1\u8D77\u7684\u5408\u4E70\u65B9\u6848", fragment.isPublic ? PublicStatus.PUBLIC : PublicStatus.PUBLIC_AFTER_TERMINATED, s1, fragment.issue, Integer.parseInt(fragment.playType), "", j, fragment);
                LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u6295\u6CE8...", false, new SyndicateBetCancelNoop(this));
            } else
            {
                fragment.submitButton.setEnabled(true);
                fragment.percentLayout.setClickable(true);
                LotteryUtils.showMessage("\u4FDD\u5E95\u4EFD\u6570\u8FC7\u591A!");
            }
        } else
        {
            fragment.submitButton.setEnabled(true);
            fragment.percentLayout.setClickable(true);
            LotteryUtils.showMessage("\u8BA4\u8D2D\u4EFD\u6570\u8FC7\u591A!");
        }
    }

}
