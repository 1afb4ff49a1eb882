/*
 * Toggles one BetOptionPanel tab: the clicked view's Integer tag is the tab position, so bit
 * FLAG_BASE << index is flipped, the tab restyled and the change reported.
 */
package unnamed;

import android.view.View;

class BetOptionClickListener implements View.OnClickListener
{
	final BetOptionPanel owner;

	BetOptionClickListener(BetOptionPanel panel)
	{
		this.owner = panel;
	}

	@Override
	public void onClick(View v)
	{
		int index = (Integer)v.getTag();
		BetOptionPanel panel = owner;

		// A null listener allows every change; otherwise allowItemChange can veto it, leaving
		// flags and styling untouched.
		if (owner.listener == null || owner.listener.allowItemChange(panel, index))
		{
			panel.toggleFlag(SelectableItem.FLAG_BASE << index);
			owner.styleTab(v, panel.isFlagSet(SelectableItem.FLAG_BASE << index), index);

			if (owner.listener != null)
			{
				owner.listener.onItemChanged(panel, index);
			}
		}
	}
}
