/*
 * Renders one league-info row with a left title and a right value, each a third of the screen
 * wide, and a middle column holding either a subtitle or lines of colored dots built from spec.
 * The setters only store fields. bindView reads those fields on every call. On first use it
 * inflates the layout and saves a LeagueRowHolder as the view's tag, and it takes that holder back
 * from the tag when the view is recycled.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldevan.main.R;

public class LeagueRowItem extends ItemViewFactory {
	private String title;
	private String subtitle;
	private String value;
	private String spec;

	public void setTitle(String newTitle) {
		title = newTitle;
	}

	public void setHighlighted(boolean highlighted) {
		this.highlighted = highlighted;
	}

	private boolean highlighted;

	@Override
	public int getItemCount() {
		return 0;
	}

	public void setSubtitle(String newSubtitle) {
		subtitle = newSubtitle;

	}

	public void setValue(String value) {
		this.value = value;
	}

	public void setSpec(String newSpec) {
		spec = newSpec;
	}

	@Override
	public View bindView(View view) {
		// Each side column gets a third of the current display width in pixels, so a
		// 1080-pixel-wide screen gives 360.
		DisplayMetrics metrics = new DisplayMetrics();
		LabelTable.mainActivity.getWindowManager().getDefaultDisplay()
				.getMetrics(metrics);
		int width = metrics.widthPixels / 3;

		// A fresh holder is made on every call but is replaced by the tagged one when a view is
		// recycled, so a reused holder's owner stays the item that first inflated the view.
		LeagueRowHolder viewHolder = new LeagueRowHolder(this);
		if (view == null) {
			view = LabelTable.layoutInflater.inflate(
					R.layout.fragment_league_info_middle_row, null);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.league_info_left_row);
			viewHolder.subtitleView = (TextView) view
					.findViewById(R.id.league_info_middle_row);
			viewHolder.valueView = (TextView) view
					.findViewById(R.id.league_info_right_row);
			viewHolder.layout = (LinearLayout) view
					.findViewById(R.id.league_info_row_content);
			view.setTag(viewHolder);
		} else {
			viewHolder = (LeagueRowHolder) view.getTag();
		}

		viewHolder.titleView.setWidth(width);
		viewHolder.valueView.setWidth(width);

		viewHolder.titleView.setText(title);
		// value must be set before binding, since it is trimmed here; surrounding whitespace is
		// dropped from the shown text.
		viewHolder.valueView.setText(value.trim());

		// Style 0 is the normal typeface; all three views are reset so a recycled row starts from
		// a known style.
		viewHolder.titleView.setTypeface(Typeface.defaultFromStyle(0));
		viewHolder.subtitleView.setTypeface(Typeface.defaultFromStyle(0));
		viewHolder.valueView.setTypeface(Typeface.defaultFromStyle(0));
		// Both branches set a color because the view may be reused for a row with the other
		// highlight state.
		if (highlighted) {
			viewHolder.valueView.setTextColor(LabelTable.mainActivity
					.getResources().getColor(R.color.space_color));
		} else {
			viewHolder.valueView.setTextColor(LabelTable.mainActivity
					.getResources().getColor(R.color.light_gray));
		}
		// Clearing first stops dots from a previously bound item piling up in a recycled row.
		viewHolder.layout.removeAllViews();
		// With a null or empty spec the subtitle text fills the middle column instead of dots.
		if (TextUtils.isEmpty(spec)) {
			viewHolder.layout.setVisibility(View.GONE);
			viewHolder.subtitleView.setText(subtitle);
			viewHolder.subtitleView.setWidth(width);
			viewHolder.subtitleView.setVisibility(View.VISIBLE);
		} else {
			viewHolder.subtitleView.setVisibility(View.GONE);
			viewHolder.layout.setVisibility(View.VISIBLE);

			// The dot container takes the same third-width column as the title and value.
			LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(width,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			llp.gravity = Gravity.CENTER_VERTICAL;
			viewHolder.layout.setLayoutParams(llp);

			// Shared params for every dot: a 10dp square, vertically centered, with a 2dp gap on
			// its left.
			llp = new LinearLayout.LayoutParams(
					LotteryUtils.dpToPx(10.0f), LotteryUtils.dpToPx(10.0f));
			llp.gravity = Gravity.CENTER_VERTICAL;
			llp.leftMargin = LotteryUtils.dpToPx(2.0f);
			// Each spec entry becomes its own full-width horizontal line of dots, with 1dp above
			// and below and a 10dp left inset.
			LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			rowParams.gravity = Gravity.CENTER_VERTICAL;
			rowParams.topMargin = LotteryUtils.dpToPx(1.0f);
			rowParams.bottomMargin = LotteryUtils.dpToPx(1.0f);
			rowParams.leftMargin = LotteryUtils.dpToPx(10);
			// Each "|"-separated entry is "greenCount,blueCount".
			String[] spes = spec.split("\\|");
			int len = spes.length;
			for (int i = 0; i < len; i++) {
				LinearLayout linearView = new LinearLayout(
						LabelTable.mainActivity);
				// For spec "3,1|2" this loop builds two lines: three green dots then one blue dot,
				// then two green dots with no blue. A non-numeric count makes Integer.valueOf
				// throw NumberFormatException.
				String[] cs = spes[i].split(",");
				int count = Integer.valueOf(cs[0]);
				for (int j = 0; j < count; j++) {
					TextView sv = new TextView(LabelTable.mainActivity);
					sv.setBackgroundDrawable(LabelTable.mainActivity
							.getResources().getDrawable(
									R.drawable.green_round));
					linearView.addView(sv, llp);
				}
				// The blue count is optional; an entry with no comma draws only green dots.
				if (cs.length > 1) {
					int blueCount = Integer.valueOf(cs[1]);
					for (int j = 0; j < blueCount; j++) {
						TextView sv = new TextView(LabelTable.mainActivity);
						sv.setBackgroundDrawable(LabelTable.mainActivity
								.getResources().getDrawable(
										R.drawable.blue_round));
						linearView.addView(sv, llp);
					}
				}
				viewHolder.layout.addView(linearView, rowParams);
			}
		}

		return view;
	}
}
