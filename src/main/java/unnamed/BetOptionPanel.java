/*
 * Renders one bet row as up to four selectable tabs in a reusable view. bindView inflates the
 * layout only when no view is passed in, fills the labels from the item's fields, and tags each
 * tab with its position 0–3. The shared BetOptionClickListener reads that tag to flip the matching
 * flag bit and call styleTab. The wheel-container methods are no-ops.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.veldevan.main.R;

public class BetOptionPanel extends SelectableItem implements WheelContainer
{
	/**
	 * One listener instance serves every tab and tells them apart by their Integer tag.
	 */
	private View.OnClickListener tabClickListener = new BetOptionClickListener(this);

	@Override
	public void setCurrentItem(int item)
	{
	}

	@Override
	public int getCurrentItem()
	{
		return 2131231196;
	}

	@Override
	public int getItemCount()
	{
		return 2131231189;
	}

	@Override
	protected View bindView(View convertView)
	{

		View view = convertView;

		if (convertView == null)
		{
			// Inflated with no parent; when convertView is given it is reused, and every field
			// below is rebound.
			view = LabelTable.layoutInflater.inflate(R.layout.bet_option_panel, null);
		}

		view.findViewById(2131231196).setVisibility(View.GONE);
		view.findViewById(2131231192).setVisibility(View.GONE);
		((TextView)view.findViewById(2131231176)).setText("3");
		((TextView)view.findViewById(2131231193)).setText("(" + summary + ")");
		view.findViewById(2131231193).setVisibility(View.VISIBLE);
		View tab = view.findViewById(2131231175);
		tab.setTag(Integer.valueOf(0));
		tab.setOnClickListener(tabClickListener);
		styleTab(tab, isFlagSet(FLAG_BASE), 0);

		((TextView)view.findViewById(2131231181)).setText("1");
		((TextView)view.findViewById(2131231194)).setText("(" + subtitle + ")");
		view.findViewById(2131231194).setVisibility(View.VISIBLE);
		tab = view.findViewById(2131231180);
		tab.setTag(Integer.valueOf(1));
		tab.setOnClickListener(tabClickListener);
		styleTab(tab, isFlagSet(FLAG_SECOND), 1);

		((TextView)view.findViewById(2131231185)).setText("0");
		((TextView)view.findViewById(2131231195)).setText("(" + footer + ")");
		view.findViewById(2131231195).setVisibility(View.VISIBLE);
		tab = view.findViewById(2131231184);
		tab.setTag(Integer.valueOf(2));
		tab.setOnClickListener(tabClickListener);
		styleTab(tab, isFlagSet(FLAG_THIRD), 2);

		// The fourth tab is shown and wired only for FOOTBALL_R9CH; other types wire only the
		// first three.
		if (type == FootballType.FOOTBALL_R9CH)
		{
			view.findViewById(2131231186).setVisibility(View.VISIBLE);
			tab = view.findViewById(2131231187);
			tab.setVisibility(View.VISIBLE);
			tab.setTag(Integer.valueOf(3));
			tab.setOnClickListener(tabClickListener);
			styleTab(tab, isFlagSet(FLAG_FOURTH), 3);
		}

		((TextView)view.findViewById(2131231173)).setText(text);
		((TextView)view.findViewById(2131231182)).setText(hint);
		TextView indexText = (TextView)view.findViewById(2131231190);
		TextView detailText = (TextView)view.findViewById(2131231191);
		detailText.setText(detail);
		detailText.setTextSize(14);
		// "" + index hands setText a string; if index is an int, setText(int) would instead be
		// read as a string resource id.
		indexText.setText("" + index);
		indexText.setTextSize(14);
		return view;
	}

	/**
	 * Selected tabs get the selected background and white text, others the default shape and
	 * another fixed text color. tab must be a ViewGroup or the cast throws, and only its direct
	 * TextView children are recolored; nested ones keep their color.
	 */
	final void styleTab(View tab, boolean selected, int index)
	{
		if (selected)
		{
			tab.setBackgroundResource(2131034202);
		}
		else
		{
			tab.setBackgroundResource(R.drawable.shape_layout);
		}

		ViewGroup group = (ViewGroup)tab;
		for (int i = 0; i < group.getChildCount(); i++)
		{
			View child = group.getChildAt(i);
			if (child instanceof TextView)
			{
				if (selected)
				{
					((TextView)child).setTextColor(Color.WHITE);
				}
				else
				{
					((TextView)child).setTextColor(0xff666666);
				}
			}
		}
	}

	@Override
	public void startScrolling(int direction)
	{
	}

	@Override
	public void cancelScrolling()
	{
	}

	@Override
	public void setVisibleCount(int position)
	{
	}

}
