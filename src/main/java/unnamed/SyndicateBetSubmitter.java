/*
 * Receives the outcome of the bet dialog's password prompt and submits the syndicate plan.
 * Cancelling re-enables the submit button and the percentage layout. Entering a password disables
 * them, builds the ticket notes and reads and range-checks the subscribe and guarantee amounts. It
 * then calls SyndicateHttpService.syndicate with the dialog as result callback and shows a
 * progress dialog.
 */
package unnamed;

import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.service.lottery.bet.SyndicateHttpService;

import java.util.ArrayList;

class SyndicateBetSubmitter implements PasswordCallback
{
    final BetDialog fragment;

    SyndicateBetSubmitter(BetDialog betDialog)
    {
        fragment = betDialog;
    }

    @Override
    public void onCancelled()
    {
        fragment.submitButton.setEnabled(true);
        fragment.percentLayout.setClickable(true);
    }

    @Override
    public void onPasswordEntered(String password)
    {
        fragment.submitButton.setEnabled(false);
        fragment.percentLayout.setClickable(false);
        // The notes of all tickets for the lottery code are joined by "^": notes a, b, c give
        // "a^b^c", and no tickets give an empty string.
        StringBuffer notes = new StringBuffer();
        ArrayList tickets = BetManager.getInstance().getTickets(fragment.lotteryCode);
        for(int i = 0; i < tickets.size(); i++)
        {
            BetTicket ticket = (BetTicket)tickets.get(i);
            if(i != 0)
                notes.append("^");
            notes.append(ticket.getNote());
        }

        String subscribeAmount;
        String guaranteeAmount;
        if(fragment.subscribeInput.getText().toString().equals(""))
            subscribeAmount = String.valueOf(fragment.minAmount);
        else
            subscribeAmount = fragment.subscribeInput.getText().toString();
        if(fragment.guaranteeInput.getText().toString().equals(""))
            guaranteeAmount = "0";
        else
            guaranteeAmount = fragment.guaranteeInput.getText().toString();
        String percentText = fragment.percentView.getText().toString();
        // Drops the last character of the percent label, so "20%" gives 20.
        int percent = Integer.parseInt(percentText.substring(0, -1 + percentText.length()));
        // Both amounts later go through Integer.parseInt, so each must fit an int. Under 11
        // characters keeps parseLong in range, and 0x7fffffff is Integer.MAX_VALUE. "2147483648"
        // passes the length test but fails the value test.
        if(subscribeAmount.length() < 11 && Long.parseLong(subscribeAmount) <= 0x7fffffffL)
        {
            if(guaranteeAmount.length() < 11 && Long.parseLong(guaranteeAmount) <= 0x7fffffffL)
            {
                SyndicateHttpService.syndicate(LotteryConfig.loggedInUserId, LotteryType.getFromValue(Integer.parseInt(fragment.lotteryCode)), Integer.parseInt(fragment.multiple), notes.toString(), Integer.parseInt(subscribeAmount), Integer.parseInt(guaranteeAmount), "\u624B\u673A\u7528\u6237\u53D1\u8D77\u7684\u5408\u4E70\u65B9\u6848", fragment.isPublic ? PublicStatus.PUBLIC : PublicStatus.PUBLIC_AFTER_TERMINATED, password, fragment.issue, Integer.parseInt(fragment.playType), "", percent, fragment);
                LotteryUtils.showProgressDialog("\u6B63\u5728\u8FDB\u884C\u6295\u6CE8...", false, new SyndicateBetCancelNoop(this));
            } else
            {
                // Rejected input re-enables the controls so the amount can be corrected.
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
