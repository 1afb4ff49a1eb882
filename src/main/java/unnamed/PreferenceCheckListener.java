/*
 * Forwards checkbox toggles to a CheckBoxPreference: after its accessibility-pending flag is set,
 * the new state is applied with setChecked only when dispatchChange returns true.
 */
package unnamed;

import android.widget.CompoundButton;

import com.veldevan.main.model.CheckBoxPreference;

public class PreferenceCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final CheckBoxPreference preference;

	public PreferenceCheckListener(CheckBoxPreference preference)
	{
		this.preference = preference;
	}

	@Override
	public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked)
	{
		CheckBoxPreference.setAccessibilityPending(preference, true);

		if (CheckBoxPreference.dispatchChange(preference, Boolean.valueOf(isChecked)))
		{
			preference.setChecked(isChecked);
		}
	}
}
