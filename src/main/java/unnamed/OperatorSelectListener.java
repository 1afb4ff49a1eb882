/*
 * Applies an operator picked in the recharge page's operator dialog: the position selects the name
 * from operators, each operator gets its smallest face value as the default (10, 20 or 50),
 * faceValueIndex resets to 0, and operatorId becomes position plus one, so 中国联通 at position 1
 * gives id 2.
 */
package unnamed;

import android.content.DialogInterface;

class OperatorSelectListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

OperatorSelectListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.selectedOperatorIndex = which;
    this.page.operatorView.setText(this.page.operators[this.page.selectedOperatorIndex]);
    if (this.page.operatorView.getText().toString().equals("中国移动"))
    {
        this.page.faceValueView.setText("10元");
        this.page.rechargeAmount = "10";
    }
    else if (this.page.operatorView.getText().toString().equals("中国联通"))
    {
        this.page.faceValueView.setText("20元");
        this.page.rechargeAmount = "20";
    }
    else if (this.page.operatorView.getText().toString().equals("中国电信"))
    {
        this.page.faceValueView.setText("50元");
        this.page.rechargeAmount = "50";
    }
    this.page.faceValueIndex = 0;
    this.page.operatorId = (this.page.selectedOperatorIndex + 1);
}
}
