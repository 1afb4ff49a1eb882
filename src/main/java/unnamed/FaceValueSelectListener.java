/*
 * Applies a face value chosen in the recharge page's face value dialog: the clicked position is
 * stored in selectedOperatorIndex, copied to faceValueIndex, and used to index the label and
 * amount arrays of the operator currently shown in the operator view.
 */
package unnamed;

import android.content.DialogInterface;

class FaceValueSelectListener
implements DialogInterface.OnClickListener
{
final PhoneCardRechargePage page;

FaceValueSelectListener(PhoneCardRechargePage page) { this.page = page; }

@Override
public void onClick(DialogInterface dialog, int which)
{
    this.page.selectedOperatorIndex = which;
    // This default remains only when the operator text matches none of the three names.
    this.page.faceValueView.setText("50元");
    this.page.rechargeAmount = "50";
    if (this.page.operatorView.getText().toString().equals("中国移动"))
    {
        this.page.faceValueView.setText(this.page.mobileOperatorFaces[this.page.selectedOperatorIndex]);
        this.page.rechargeAmount = this.page.mobileOperatorCodes[this.page.selectedOperatorIndex];
    }
    else if (this.page.operatorView.getText().toString().equals("中国联通"))
    {
        // For example, position 2 gives 50元 and rechargeAmount "50".
        this.page.faceValueView.setText(this.page.unicomOperatorFaces[this.page.selectedOperatorIndex]);
        this.page.rechargeAmount = this.page.unicomOperatorCodes[this.page.selectedOperatorIndex];
    }
    else if (this.page.operatorView.getText().toString().equals("中国电信"))
    {
        this.page.faceValueView.setText(this.page.telecomOperatorFaces[this.page.selectedOperatorIndex]);
        this.page.rechargeAmount = this.page.telecomOperatorCodes[this.page.selectedOperatorIndex];
    }
    this.page.faceValueIndex = this.page.selectedOperatorIndex;
}
}
