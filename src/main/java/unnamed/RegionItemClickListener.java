/*
 * Turns a tapped position into the entry for the owner's level and pops one page, returning
 * {level, region}.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

class RegionItemClickListener
		implements
			AdapterView.OnItemClickListener {
	final RegionPickerFragment owner;
	RegionItemClickListener(RegionPickerFragment owner) {
		this.owner = owner;
	}
	@Override
	public void onItemClick(AdapterView<?> parent,
			View view, int position, long id) {
		String region = "";
		if(owner.level.equals("province"))
		{
			region = LotteryConfig.provinceCodeNames[position];
		}
		else
		{
			if(owner.level.equals("city"))
			{
				// The city array is keyed by the text after the first "+" in data[1]; with no "+"
				// the whole string is the key.
				region = ((String[])LotteryConfig.provinceCityCodeMap.get(((String[])owner.data)[1].substring(((String[])owner.data)[1].indexOf("+")+1, ((String[])owner.data)[1].length())))[position];
			}
			else
			{
				//银行列表
				
			}
		}
		// At bank level region stays empty.
		LabelTable.mainActivity.pageManager.popPages(false, 1,
				new String[] { owner.level, region });
	}
}
