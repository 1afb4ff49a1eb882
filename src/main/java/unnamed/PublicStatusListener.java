/*
 * Maps the publicity radio buttons onto BetDialog.isPublic: the immediate button sets true and the
 * delay button sets false; any other id leaves it unchanged. SyndicateSubmitter turns the flag
 * into a PublicStatus.
 */
package unnamed;

import android.widget.RadioGroup;

import com.veldevan.main.R;

class PublicStatusListener implements RadioGroup.OnCheckedChangeListener {

	final BetDialog owner;
	
	PublicStatusListener(BetDialog betDialog) {
		owner = betDialog;
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

		if (checkedId == R.id.public_immediate) {
			owner.isPublic = true;
		} else if (checkedId == R.id.public_delay) {
			owner.isPublic = false;
		}
	}

}
