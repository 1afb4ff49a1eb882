/*
 * Caches a help row's label view so recycled rows skip findViewById.
 */
package unnamed;

import android.widget.TextView;

public class HelpItemViewHolder {
	public TextView label;
	final HelpItem item;
		
	public HelpItemViewHolder(HelpItem holditem){
		this.item = holditem;
	}
}
