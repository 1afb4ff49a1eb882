/*
 * Renders a match as a grid of bet cells, four table slots per row, drawn from the four-choice or
 * six-choice drawable table picked by type. Each cell's ItemTag keeps its slot index, and a cell
 * is selected when bit FLAG_BASE << index is set. Slots 0–3 form the first group and 4–7 the
 * second. hasFlags needs a pick in both groups, and countFlags returns the product of the
 * per-group counts.
 */
package unnamed;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import com.veldevan.main.R;

public class HalfFullBetPanel extends SelectableItem
{
	/**
	 * Eight slots per table give two rows.
	 */
	private static int columnsPerRow = 4;

	private static int[][] fourChBetButtons = {
		{ R.drawable.bet_cell_0_normal, R.drawable.bet_cell_0_selected }, { R.drawable.bet_cell_1_normal, R.drawable.bet_cell_1_selected },
		{ R.drawable.bet_cell_2_normal, R.drawable.bet_cell_2_selected }, { R.drawable.bet_cell_3plus_normal, R.drawable.bet_cell_3plus_selected },
		{ R.drawable.bet_cell_0_normal, R.drawable.bet_cell_0_selected }, { R.drawable.bet_cell_1_normal, R.drawable.bet_cell_1_selected },
		{ R.drawable.bet_cell_2_normal, R.drawable.bet_cell_2_selected }, { R.drawable.bet_cell_3plus_normal, R.drawable.bet_cell_3plus_selected } };

	/**
	 * Slots 3 and 7 are -1 pairs, so each row here gets three cells, but tag.index keeps the slot
	 * number: the cells carry 0, 1, 2, 4, 5 and 6.
	 */
	private static int[][] sixChBetButtons = {
		{ R.drawable.bet_cell_3_normal, R.drawable.bet_cell_3_selected }, { R.drawable.bet_cell_1_normal, R.drawable.bet_cell_1_selected },
		{ R.drawable.bet_cell_0_normal, R.drawable.bet_cell_0_selected }, { -1, -1 },
		{ R.drawable.bet_cell_3_normal, R.drawable.bet_cell_3_selected }, { R.drawable.bet_cell_1_normal, R.drawable.bet_cell_1_selected },
		{ R.drawable.bet_cell_0_normal, R.drawable.bet_cell_0_selected }, { -1, -1 } };

	private View.OnClickListener cellClickListener = new HalfFullCellClickListener(this);

	@Override
	protected View bindView(View convertView)
	{

		TableRow row;

		// Set only when a new view is inflated; cells are created once per view and kept when the
		// view is reused.
		int initializing = 0;
		View view = convertView;

		if (convertView == null)
		{
			view = LabelTable.layoutInflater.inflate(R.layout.bet_halffull_panel, null);
			initializing = 1;
		}

		TableLayout table = (TableLayout)view.findViewById(R.id.bet_option_table);
		table.setStretchAllColumns(true);

		if (initializing != 0)
		{
			row = null;
			int[][] buttons;

			if (type == FootballType.FOOTBALL_4CH)
			{
				buttons = fourChBetButtons;
			}
			else
			{
				buttons = sixChBetButtons;
			}

			for (int i = 0; i < buttons.length; i++)
			{
				// Slot 0 always opens the first row, so row is never null when a cell is added.
				if (i % columnsPerRow == 0)
				{
					row = new TableRow(LabelTable.appContext);
					table.addView(row);
				}

				int normalDrawable = buttons[i][0];
				int selectedDrawable = buttons[i][1];

				// Cells without both drawables are left out
				if (normalDrawable == -1 || selectedDrawable == -1)
				{
					continue;
				}

				TextView button = new TextView(LabelTable.appContext);
				ItemTag tag = new ItemTag(this);
				tag.index = i;

				button.setTag(tag);
				row.addView(button);
			}
		}

		// Runs for fresh and reused views alike: a reused view may have been bound to another
		// panel, so each tag and listener is pointed at this item and the cell is restyled from
		// the current flags.
		for (int c = 0; c < table.getChildCount(); c++)
		{
			row = (TableRow)table.getChildAt(c);
			int cols = row.getChildCount();

			for (int col = 0; col < cols; col++)
			{
				TextView button = (TextView)row.getChildAt(col);
				ItemTag tag = (ItemTag)button.getTag();
				tag.item = this;
				button.setOnClickListener(cellClickListener);
				styleCell(button, isFlagSet(SelectableItem.FLAG_BASE << tag.index), tag.index);
			}
		}

		if (type == FootballType.FOOTBALL_4CH)
		{
			((TextView)view.findViewById(R.id.zhuduizhu)).setText("主队");
			((TextView)view.findViewById(R.id.kedui)).setText("客队");
		}
		else
		{
			((TextView)view.findViewById(R.id.zhuduizhu)).setText("半场");
			((TextView)view.findViewById(R.id.kedui)).setText("全场");
		}

		((TextView)view.findViewById(R.id.jinqishu)).setText(detail);
		((TextView)view.findViewById(R.id.vs)).setText(text + "    VS    " + hint);
		((TextView)view.findViewById(R.id.zhudui)).setText(extra);
		((TextView)view.findViewById(R.id.kedui2)).setText(note);
		return view;
	}

	final void styleCell(View cell, boolean selected, int index)
	{
		int[][] buttons;

		if (type == FootballType.FOOTBALL_4CH)
		{
			buttons = fourChBetButtons;
		}
		else
		{
			buttons = sixChBetButtons;
		}

		// Takes column 1 when selected and column 0 otherwise, from the same table bindView picked
		// for this type.
		cell.setBackgroundResource(selected ? buttons[index][1] : buttons[index][0]);
	}

	@Override
	public boolean hasFlags()
	{
		if (flags == 0)
		{
			return false;
		}

		boolean hasFirstHalf = false;

		for (int i = 0; i < 4; i++)
		{
			if (isFlagSet(SelectableItem.FLAG_BASE << i))
			{
				hasFirstHalf = true;
			}
		}

		boolean hasSecondHalf = false;

		for (int i = 0; i < 4; i++)
		{
			if (isFlagSet(SelectableItem.FLAG_BASE << (i + 4)))
			{
				hasSecondHalf = true;
			}
		}

		// Both groups need a pick; for example, slots 1 and 6 set returns true, while slots 1 and
		// 2 alone return false.
		return hasFirstHalf & hasSecondHalf;
	}

	@Override
	public int countFlags()
	{
		// Four slots per group for FOOTBALL_4CH, three for FOOTBALL_6CH to match its cells, and
		// zero for any other type, which makes the result 0.
		int groups = type == FootballType.FOOTBALL_4CH ? 4 : type == FootballType.FOOTBALL_6CH ? 3 : 0;

		int hCount = 0;
		int fCount = 0;

		for (int i = 0; i < groups; i++)
		{
			if (isFlagSet(SelectableItem.FLAG_BASE << i))
			{
				hCount++;
			}

			if (isFlagSet(SelectableItem.FLAG_BASE << (i + 4)))
			{
				fCount++;
			}
		}

		// Example for FOOTBALL_4CH with slots 0, 2 and 5 set: hCount 2, fCount 1, result 2.
		return hCount * fCount;
	}
}
