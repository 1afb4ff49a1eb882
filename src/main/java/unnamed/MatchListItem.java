/*
 * Holds the data for one entry in a match or draw list and builds its row view. The type code
 * picks one of three layouts: lottery numbers drawn as colored balls, a list of plain score lines,
 * or a home-score-away line for codes 85, 30 and 71. prepareView inflates the row once and keeps a
 * MatchViewHolder as its tag. On each call it resets every part it touches and rebinds the six
 * click listeners to this item. It also remembers the last bound arrow view, which setCurrentItem
 * and setVisibleCount later swap between two drawables.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.List;
import com.veldevan.main.R;

public class MatchListItem implements WheelContainer {

	public String leagueName = null;
	public String roundName = null;
	public String matchDate = null;
	public String typeCode = null;
	public String homeTeam = null;
	public String awayTeam = null;
	public String score = null;
	public String extraInfo = null;
	/**
	 * Raw lists whose items are read as String; scores holds drawn numbers or, for type 560,
	 * numeric event codes.
	 */
	public List scores = null;
	public List events = null;
	/**
	 * Set by prepareView to the arrow of the most recently bound view and null until then, so
	 * setCurrentItem and setVisibleCount need a prior prepareView.
	 */
	private ImageView iconView;
	private ImageView flagView;

	// Maps a live event type to its icon drawable.
	private int getIconRes(int evt) {
		// Any event code outside 2 to 6 falls back to the half-time icon.
		int id = R.drawable.live_events_Half;
		switch (evt) {
		case 2:
			id = R.drawable.live_events_Goal;
			break;
		case 3:
			id = R.drawable.live_events_Own_goal;
			break;
		case 4:
			id = R.drawable.live_events_Substitution;
			break;
		case 5:
			id = R.drawable.live_events_Yellow_card;
			break;
		case 6:
			id = R.drawable.live_events_Red_card;
			break;
		}
		return id;
	}

	@Override
	public int getItemCount() {
		// Returns the row layout's resource id rather than a count.
		return R.id.fragment_match_list_item;
	}

	@Override
	public View prepareView(View view) {
		MatchViewHolder viewHolder = null;
		// A null view means a fresh inflate; otherwise the holder saved in the tag supplies the
		// cached child views.
		if (view == null) {
			viewHolder = new MatchViewHolder(this);
			view = LabelTable.layoutInflater.inflate(
					R.layout.fragment_match_list_item, null);
			viewHolder.frameLayout = (FrameLayout) view
					.findViewById(R.id.item_match_framelayout);
			viewHolder.titleView = (TextView) view
					.findViewById(R.id.item_match_title);
			viewHolder.roundView = (TextView) view
					.findViewById(R.id.item_match_round);
			viewHolder.dateView = (TextView) view
					.findViewById(R.id.item_match_date);
			viewHolder.scoreLayout = (LinearLayout) view
					.findViewById(R.id.item_match_scores);
			viewHolder.iconView = (ImageView) view
					.findViewById(R.id.item_match_arrow);
			viewHolder.detailButton = (ImageButton) view
					.findViewById(R.id.item_match_open_page2);
			viewHolder.rankButton = (ImageButton) view
					.findViewById(R.id.item_match_open_page3);
			viewHolder.liveButton = (ImageButton) view
					.findViewById(R.id.item_match_open_page4);
			viewHolder.betButton = (ImageButton) view
					.findViewById(R.id.item_match_open_page5);
			viewHolder.favoriteButton = (ImageButton) view
					.findViewById(R.id.item_match_favorite);
			viewHolder.flagView = (ImageView) view
					.findViewById(R.id.item_match_flag);
			viewHolder.leftPanel = (LinearLayout) view
					.findViewById(R.id.item_match_panel_left);
			viewHolder.infoPanel = (LinearLayout) view
					.findViewById(R.id.item_match_panel_info);
			viewHolder.badgePanel = (LinearLayout) view
					.findViewById(R.id.item_match_panel_badge);
			viewHolder.extraPanel = (LinearLayout) view
					.findViewById(R.id.item_match_panel_extra);
			viewHolder.eventPanel = (LinearLayout) view
					.findViewById(R.id.item_match_panel_event);
			view.setTag(viewHolder);
		} else {
			viewHolder = (MatchViewHolder) view.getTag();
		}

		// Arrow and flag are reset on every bind because a recycled view may still show the
		// drawable setVisibleCount set for another item.
		viewHolder.iconView.setImageDrawable(LabelTable.mainActivity
				.getResources().getDrawable(R.drawable.selector_match_arrow));
		viewHolder.flagView.setVisibility(View.GONE);

		iconView = viewHolder.iconView;
		flagView = viewHolder.flagView;

		// Listeners are recreated each time so a recycled row's buttons act on this item, not the
		// one shown before.
		viewHolder.detailButton
				.setOnClickListener(new MatchDetailClickListener(this));
		viewHolder.rankButton.setOnClickListener(new MatchRankClickListener(
				this));
		viewHolder.liveButton.setOnClickListener(new MatchLiveClickListener(
				this));
		viewHolder.betButton
				.setOnClickListener(new MatchBetClickListener(this));
		viewHolder.favoriteButton
				.setOnClickListener(new MatchFavoriteClickListener(this));

		viewHolder.frameLayout
				.setOnClickListener(new MatchTitleClickListener(this));

		viewHolder.titleView.setText(leagueName);
		viewHolder.roundView.setText(roundName);
		viewHolder.dateView.setText(matchDate);

		viewHolder.dateView.setVisibility(View.VISIBLE);
		viewHolder.roundView.setVisibility(View.VISIBLE);

		// One LayoutParams is shared by every child added below; it is created per call, so the
		// 5dp right margin set in the lottery branch does not carry into other branches or later
		// binds.
		viewHolder.scoreLayout.removeAllViews();
		viewHolder.scoreLayout.setBackgroundColor(Color.TRANSPARENT);
		LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		llp.gravity = Gravity.CENTER_VERTICAL;

		// Defaults before the type branches: badge hidden and info shown. Codes that match no
		// branch keep these defaults and an empty score strip.
		viewHolder.badgePanel.setVisibility(View.GONE);
		viewHolder.infoPanel.setVisibility(View.VISIBLE);
		// Lottery types draw only when scores is present; with null scores the strip stays empty.
		if (LotteryTypeGroup.szc.containsCode(typeCode) || LotteryTypeGroup.gpc.containsCode(typeCode)) {
			if (scores != null) {
				// Type 50 or 1 shows the badge panel, and the codes in the next test hide the info
				// panel.
				if (typeCode.equals("50") || typeCode.equals("1")) {
					viewHolder.badgePanel.setVisibility(View.VISIBLE);
				}
				if (typeCode.equals("51") || typeCode.equals("2")
						|| typeCode.equals("558") || typeCode.equals("22")
						|| typeCode.equals("202") || typeCode.equals("200")
						|| typeCode.equals("544") || typeCode.equals("560")) {
					viewHolder.infoPanel.setVisibility(View.GONE);
				}

				viewHolder.eventPanel.setVisibility(View.VISIBLE);
				llp.rightMargin = LotteryUtils.dpToPx(5);

				// Type 560 treats each score as an event code and shows only its icon, so "2"
				// gives an empty cell on the goal icon.
				if (typeCode.equals("560")) {
					for (Object s : scores) {
						TextView sv = new TextView(LabelTable.mainActivity);
						sv.setText("");
						sv.setBackgroundDrawable(LabelTable.mainActivity
								.getResources().getDrawable(
										getIconRes(Integer.valueOf((String) s))));
						sv.setTextColor(LabelTable.mainActivity.getResources()
								.getColor(R.color.white));
						sv.setGravity(Gravity.CENTER);
						viewHolder.scoreLayout.addView(sv, llp);
					}
				} else {
					// All other lottery types show each number as white text on a green ball.
					for (Object s : scores) {
						TextView sv = new TextView(LabelTable.mainActivity);
						sv.setText((String) s);
						sv.setBackgroundDrawable(LabelTable.mainActivity
								.getResources().getDrawable(
										R.drawable.green_round));
						sv.setTextColor(LabelTable.mainActivity.getResources()
								.getColor(R.color.white));
						sv.setGravity(Gravity.CENTER);
						viewHolder.scoreLayout.addView(sv, llp);
					}
				}
				// For type 52 the extra numbers follow a red marker as blue balls, so extraInfo
				// "03,11" adds the marker and then two blue balls.
				if (typeCode.equals("52") && !TextUtils.isEmpty(extraInfo)) {
					String[] split = this.extraInfo.split(",");
					if (split != null && split.length > 0) {
						int length = split.length;

						ImageView iv = new ImageView(LabelTable.mainActivity);
						iv.setBackgroundDrawable(LabelTable.mainActivity
								.getResources().getDrawable(
										R.drawable.vs_red_round));
						viewHolder.scoreLayout.addView(iv, llp);

						for (int i = 0; i < length; i++) {
							TextView sv = new TextView(LabelTable.mainActivity);
							sv.setText(split[i]);
							sv.setBackgroundDrawable(LabelTable.mainActivity
									.getResources().getDrawable(
											R.drawable.blue_round));
							sv.setTextColor(LabelTable.mainActivity
									.getResources().getColor(R.color.white));
							sv.setGravity(Gravity.CENTER);
							viewHolder.scoreLayout.addView(sv, llp);
						}
					}
				}

				// Events, when present, are appended after the numbers as blue balls carrying
				// their text.
				if (events != null) {
					for (Object s : events) {
						TextView sv = new TextView(LabelTable.mainActivity);
						sv.setText((String) s);
						sv.setTextColor(LabelTable.mainActivity.getResources()
								.getColor(R.color.white));
						sv.setBackgroundDrawable(LabelTable.mainActivity
								.getResources().getDrawable(
										R.drawable.blue_round));
						sv.setGravity(Gravity.CENTER);
						viewHolder.scoreLayout.addView(sv, llp);
					}
				}
			}
		} else if (typeCode.equals("7") || typeCode.equals("8")) {
			viewHolder.eventPanel.setVisibility(View.GONE);
			viewHolder.infoPanel.setVisibility(View.GONE);
			viewHolder.scoreLayout.setBackgroundColor(LabelTable.mainActivity
					.getResources().getColor(R.color.item_match_line_bg));
			// With no scores, a placeholder message replaces the list and the date and round are
			// hidden.
			if (scores == null) {
				TextView sv = new TextView(LabelTable.mainActivity);
				sv.setText("无赛事信息");
				sv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
				sv.setTextColor(LabelTable.mainActivity.getResources().getColor(
						R.color.item_match_text));
				sv.setGravity(Gravity.CENTER);
				sv.setPadding(2, 2, 2, 2);
				viewHolder.scoreLayout.addView(sv, llp);
				viewHolder.dateView.setVisibility(View.GONE);
				viewHolder.roundView.setVisibility(View.GONE);
			} else {
				for (Object s : scores) {
					TextView sv = new TextView(LabelTable.mainActivity);
					sv.setText((String) s);
					sv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
					sv.setTextColor(LabelTable.mainActivity.getResources()
							.getColor(R.color.item_match_text));
					sv.setGravity(Gravity.CENTER);
					sv.setPadding(2, 2, 2, 2);
					viewHolder.scoreLayout.addView(sv, llp);
				}
			}
		} else if (typeCode.equals("85") || typeCode.equals("30")
				|| typeCode.equals("71")) {
			viewHolder.eventPanel.setVisibility(View.GONE);
			if (typeCode.equals("30")) {
				viewHolder.titleView.setText("北单");
			} else if (typeCode.equals("85")) {
				viewHolder.titleView.setText("竞彩足球");
			} else if (typeCode.equals("71")) {
				viewHolder.titleView.setText("竞彩篮球");
				viewHolder.infoPanel.setVisibility(View.GONE);
			}
			viewHolder.roundView.setVisibility(View.GONE);
			// Type 30 shows the round name in the date slot; the other two put a label before the
			// match date.
			if (typeCode.equals("30")) {
				viewHolder.dateView.setText(roundName);
			} else {
				viewHolder.dateView.setText("比赛日:" + matchDate);
			}

			// The placeholder appears only when home, away and score are all empty; if any one is
			// present, the three-cell line is drawn.
			if (TextUtils.isEmpty(homeTeam) && TextUtils.isEmpty(awayTeam)
					&& TextUtils.isEmpty(score)) {
				TextView sv = new TextView(LabelTable.mainActivity);
				sv.setText("无赛事信息");
				sv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
				sv.setTextColor(LabelTable.mainActivity.getResources().getColor(
						R.color.item_match_text));
				sv.setGravity(Gravity.CENTER);
				viewHolder.scoreLayout.addView(sv, llp);
				viewHolder.dateView.setVisibility(View.GONE);
				viewHolder.roundView.setVisibility(View.GONE);
			} else {
				LinearLayout.LayoutParams tllp = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				// Weight 1 on each of the three cells splits the strip evenly between home, score
				// and away.
				tllp.weight = 1;
				// A missing score is written back to the field as "- : -", so the item keeps that
				// value for later binds.
				if (TextUtils.isEmpty(score)) {
					score = "- : -";
				}
				String[] values = new String[] { this.homeTeam, this.score,
						this.awayTeam };
				viewHolder.scoreLayout.setBackgroundColor(LabelTable.mainActivity
						.getResources().getColor(R.color.item_match_line_bg));
				for (int i = 0; i < 3; i++) {
					TextView sv = new TextView(LabelTable.mainActivity);
					sv.setText(values[i]);
					sv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f);
					sv.setTextColor(LabelTable.mainActivity.getResources()
							.getColor(R.color.item_match_text));
					sv.setGravity(Gravity.CENTER);
					viewHolder.scoreLayout.addView(sv, tllp);
				}
			}
		}
		return view;
	}

	@Override
	public void setCurrentItem(int i) {
		// Restores the normal arrow on the view from the last prepareView, which must have run
		// first.
		iconView.setImageDrawable(LabelTable.mainActivity.getResources()
				.getDrawable(R.drawable.selector_match_arrow));
	}

	@Override
	public void setVisibleCount(int ii) {
		// Logs an analytics event and swaps the arrow for the wheel_bg_match drawable.
		MobclickAgent.onEvent(LabelTable.mainActivity, "100802");
		iconView.setImageDrawable(LabelTable.mainActivity.getResources()
				.getDrawable(R.drawable.wheel_bg_match));
	}

	@Override
	public int getCurrentItem() {
		// Returns the arrow's view id, not a position.
		return R.id.item_match_arrow;
	}

	@Override
	public void cancelScrolling() {

	}

	@Override
	public void startScrolling(int direction) {

	}
}
