/*
 * Supplies the header view and the row view for a football match item, which holds odds strings, a
 * match type, a handicap type and selection flags. fillGroupView fills a date header from dateTime
 * and the child count. bindView fills a recycled or newly inflated row through a
 * FootballViewHolder and picks the draw text and spread text by matchType and handicapType. The
 * win and lost cells get click listeners that toggle FLAG_FIRST or FLAG_THIRD, restyle the cell
 * through applyPressedStyle and ask the controller to update the selected count. The holder field
 * keeps the last row bound, so resetSelection can restyle that row while it still shows this item.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import com.veldevan.main.R;

public class FootballMatchItem extends MatchSelectionItem {
    /**
     * totalLine starts empty and textBuffer is shared by every bindView call. matchType and
     * handicapType stay null until set, and bindView calls equals on both, so both must be set
     * before the row is bound.
     */
    public FootballMatchItem() {
        totalLine = "";
        textBuffer = new StringBuffer();
    }


    /**
     * Restyles an odds cell; view must be a LinearLayout whose plain tag is the TextView to
     * recolour, as bindView sets for the win and lost cells. Pressed gives the selected
     * background, and gives the selected text colour only for flag_place 0 or 2. Unpressed
     * restores the default drawable and the default odds text colour, whatever flag_place is.
     */
    final void applyPressedStyle(View view, boolean pressed, int flag_place) {
        ((LinearLayout) view).setPressed(pressed);
        if (pressed) {
            view.setBackgroundColor((LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.select_bg_color)));
            // Any other flag_place, such as 1, keeps the text colour the cell already had.
            switch (flag_place) {
                case 0:
                    ((TextView) view.getTag()).setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.select_color));
                    break;
                case 2:
                    ((TextView) view.getTag()).setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.select_color));
                    break;
                default:
                    break;
            }
        } else {
            view.setBackgroundDrawable(LabelTable.mainActivity.getApplicationContext().getResources().getDrawable(R.drawable.defult_select));
            ((TextView) view.getTag()).setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.odd_defult));
        }
    }

    public void setHomeOdds(String odds) {
        homeOdds = odds;
    }

    public void setDrawOdds(String odds) {
        drawOdds = odds;
    }

    public void setAwayOdds(String odds) {
        awayOdds = odds;
    }

    public void setMatchType(String typeCode) {
        matchType = typeCode;
    }

    public void setHandicapType(String typeCode) {
        handicapType = typeCode;
    }

    @Override
    public int getItemCount() {
        return R.id.main_football_match_item;
    }

    @Override
    public View prepareView(View convertView) {
        return null;
    }

    @Override
    protected View fillGroupView(View recycled, boolean expanded, int childCount) {
        View view;
        // A recycled header is reused as it is; only the fields set below are refreshed.
        if (recycled != null) {
            view = recycled;
        } else {
            view = LabelTable.layoutInflater.inflate(R.layout.teamlist_header,
                    null);
        }
        Date date = null;
        // If dateTime is null or does not match the pattern, parse throws, the trace is printed
        // and date stays null, so both date labels are blanked and the header is still filled.
        try {
            String datePattern = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat sdf = new SimpleDateFormat(datePattern);
            String dateText = dateTime;
            date = sdf.parse(dateText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The header's tag is the item itself.
        view.setTag(this);
        ((TextView) view.findViewById(R.id.header_hot_issue_text)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.header_week_issue)).setText(date == null ? "" : dateFormat.format(date));
        ((TextView) view.findViewById(R.id.header_week_name)).setText(date == null ? "" : weekdayFormat.format(date));
        // With childCount 5 the count label reads 共有5场比赛可投注.
        StringBuilder sb = new StringBuilder();
        sb.append("共有");
        sb.append(childCount);
        sb.append("场比赛可投注");
        ((TextView) view.findViewById(R.id.header_match_count)).setText(sb.toString());
        ((TextView) view.findViewById(R.id.header_match_play_mode)).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.header_match_pass_mode)).setVisibility(View.GONE);
        // statusIcon is replaced on every call, so it refers to the last header this item filled;
        // it is enabled only while the group is expanded.
        statusIcon = (ImageView) view.findViewById(R.id.header_progress);
        statusIcon.setEnabled(expanded);

        return view;
    }

    @Override
    public void setCurrentItem(int toIndex) {
    }

    @Override
    public int getCurrentItem() {
        return R.id.innner_view;
    }

    @Override
    protected View bindView(View convertView) {
        View view;
        // A recycled row must carry a FootballViewHolder as its tag, as set below when the row was
        // inflated, so its views are rebound without being looked up again.
        if (convertView != null) {
            view = convertView;
            holder = (FootballViewHolder) view.getTag();
        } else {
            // A fresh row gets a holder built with this item, a hidden postpone icon and a
            // disabled innner_view; this runs once per inflated row, so a recycled row keeps these
            // settings.
            view = LabelTable.layoutInflater.inflate(R.layout.teamlist_item,
                    null);
            holder = new FootballViewHolder(this);
            holder.leagueText = (TextView) view.findViewById(R.id.ch_info_league);
            holder.homeTeamText = (TextView) view.findViewById(R.id.ch_info_home_team);
            holder.postponeIcon = (ImageView) view.findViewById(R.id.ch_info_match_postpone);
            holder.postponeIcon.setVisibility(View.INVISIBLE);
            holder.awayTeamText = (TextView) view.findViewById(R.id.ch_info_away_team);
            holder.matchNoText = (TextView) view.findViewById(R.id.ch_info_matchno);
            holder.winLayout = (LinearLayout) view.findViewById(R.id.ch_odds_win);
            holder.drawLayout = (LinearLayout) view.findViewById(R.id.ch_odds_draw);
            holder.lostLayout = (LinearLayout) view.findViewById(R.id.ch_odds_lost);
            holder.winText = (TextView) view.findViewById(R.id.ch_info_win);
            holder.drawText = (TextView) view.findViewById(R.id.ch_info_draw);
            holder.lostText = (TextView) view.findViewById(R.id.ch_info_lost);
            holder.spreadText = (TextView) view.findViewById(R.id.ch_spread);
            view.findViewById(R.id.innner_view).setEnabled(false);
            view.setTag(holder);
        }

        holder.leagueText.setText(getLeague());
        holder.homeTeamText.setText(homeTeam + " " + time);
        holder.awayTeamText.setText(getGuestTeam());

        // Match type 71 only makes drawText visible and keeps the text and colour left by the
        // row's previous binding; type 73 fills it with a signed value; any other type shows VS.
        if (matchType.equals("71") == true) {
            holder.drawText.setVisibility(View.VISIBLE);
        } else if (matchType.equals("73") == true) {
            holder.drawText.setVisibility(View.VISIBLE);
            // For type 73, handicapType 1 shows drawOdds and handicapType 2 shows awayOdds,
            // coloured by sign: a + gives the positive colour, a - the negative one, and neither
            // gives the default. Any other handicapType leaves drawText's text and colour
            // unchanged.
            if (handicapType.equals("1")) {
                if (getDrawOdds() != null && getDrawOdds().contains("+")) {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                } else if (getDrawOdds() != null && getDrawOdds().contains("-")) {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_negative_color));
                } else {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.odd_defult));
                }
                holder.drawText.setText(getDrawOdds());
            } else if (handicapType.equals("2")) {
                if (getAwayOdds() != null && getAwayOdds().contains("+")) {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                } else if (getAwayOdds() != null && getAwayOdds().contains("-")) {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_negative_color));
                } else {
                    holder.drawText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.odd_defult));
                }
                holder.drawText.setText(getAwayOdds());
            }
        } else {
            holder.drawText.setText("VS");
            holder.drawText.setVisibility(View.VISIBLE);
        }

        // The shared buffer is cleared so that text from the previous bind does not carry over.
        textBuffer.setLength(0);
        // The spread shows only for type 71, when handicapType is 1 with a totalLine, or 2 with a
        // homeOdds, that is non-null, non-empty and not 0. For example, type 71, handicapType 2
        // and homeOdds -1.5 give (-1.5) in the negative colour, hide vs and show the spread
        // layout.
        if (matchType.equals("71") == true && ((handicapType.equals("1") && getTotalLine() != null && !getTotalLine().equals("") && !getTotalLine().equals("0")) || (handicapType.equals("2") && getHomeOdds() != null && !getHomeOdds().equals("") && !getHomeOdds().equals("0")))) {
            holder.spreadText.setVisibility(View.VISIBLE);
            textBuffer.append("(");
            if (handicapType.equals("1")) {
                if (getTotalLine().contains("+")) {
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                } else if (getTotalLine().contains("-")) {
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_negative_color));
                } else {
                    // An unsigned value takes the positive colour here, while drawText above gives
                    // it the default colour.
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                }
                textBuffer.append(getTotalLine());
            } else if (handicapType.equals("2")) {
                if (getHomeOdds().contains("+")) {
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                } else if (getHomeOdds().contains("-")) {
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_negative_color));
                } else {
                    holder.spreadText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.spread_positive_color));
                }
                textBuffer.append(getHomeOdds());
            }
            textBuffer.append(")");
            holder.spreadText.setText(textBuffer.toString());
            view.findViewById(R.id.vs).setVisibility(View.GONE);
            view.findViewById(R.id.ch_spread_layout).setVisibility(View.VISIBLE);
        } else {
            // Otherwise the spread is hidden and vs is shown in its place.
            holder.spreadText.setVisibility(View.GONE);
            view.findViewById(R.id.vs).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ch_spread_layout).setVisibility(View.GONE);
        }
        holder.matchNoText.setText(getCode());

        // The plain tag gives applyPressedStyle the text to recolour; the keyed tag marks which
        // item currently owns the row, and resetSelection checks it.
        holder.winLayout.setTag(holder.winText);
        holder.winLayout.setTag(R.id.main_football_match_item, this);
        // A new listener is attached on every bind, replacing the one from the item that last used
        // this row.
        holder.winLayout.setOnClickListener(new HomeOddsClickListener(this));

        // The text colour is reset first, then the pressed state and style come from FLAG_FIRST,
        // so a recycled row does not keep another item's selection.
        holder.winText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources()
                .getColor(R.color.odd_defult));
        if (hasFlag(MatchSelectionItem.FLAG_FIRST)) {
            holder.winLayout.setPressed(true);
            applyPressedStyle(holder.winLayout, true, 0);
        } else {
            holder.winLayout.setPressed(false);
            applyPressedStyle(holder.winLayout, false, 0);
        }

        // Type 73 labels this cell 大分 and other types 客胜; the getSpreadAway value is appended
        // unless it is 0, so a value of 1.85 gives 客胜 1.85.
        if (matchType.equals("73")) {
            holder.winText.setText(getSpreadAway().equals("0") ? "大分"
                    : "大分 " + getSpreadAway());
        } else {
            holder.winText.setText(getSpreadAway().equals("0") ? "客胜"
                    : "客胜 " + getSpreadAway());
        }

        // The draw cell is hidden but keeps its layout space, so the other cells do not shift.
        holder.drawLayout.setVisibility(View.INVISIBLE);

        // The lost cell gets only the plain tag, not the owner tag that the win cell carries.
        holder.lostLayout.setTag(holder.lostText);
        holder.lostLayout.setOnClickListener(new AwayOddsClickListener(this));

        holder.lostText.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources()
                .getColor(R.color.odd_defult));
        // Same reset-then-restyle as the win cell, driven by FLAG_THIRD with flag place 2.
        if (hasFlag(MatchSelectionItem.FLAG_THIRD)) {
            holder.lostLayout.setPressed(true);
            applyPressedStyle(holder.lostLayout, true, 2);
        } else {
            holder.lostLayout.setPressed(false);
            applyPressedStyle(holder.lostLayout, false, 2);
        }

        // Type 73 labels this cell 小分 and other types 主胜, with the getFullScore value appended
        // unless it is 0.
        if (matchType.equals("73")) {
            holder.lostText.setText(getFullScore().equals("0") ? "小分"
                    : "小分 " + getFullScore());
        } else {
            holder.lostText.setText(getFullScore().equals("0") ? "主胜"
                    : "主胜 " + getFullScore());
        }

        return view;
    }

    @Override
    public void setVisibleCount(int itemsCount) {
    }

    @Override
    public void cancelScrolling() {
    }

    @Override
    public void startScrolling(int move) {
    }

    @Override
    public void resetSelection() {
        // There is nothing to restyle before the first bind, or once the row shows another item.
        // Only the look is reset; the flags stay as they are.
        if (holder == null || holder.winLayout == null
                || holder.winLayout.getTag(R.id.main_football_match_item) != this) return;

        // Both odds cells go back to the default background and text colour; the draw cell is
        // skipped because bindView keeps it invisible.
        holder.winLayout.setPressed(false);
        holder.lostLayout.setPressed(false);
        applyPressedStyle(holder.winLayout, false, 0);
        applyPressedStyle(holder.lostLayout, false, 2);
    }

    public String getTotalLine() {
        return totalLine;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public String getDrawOdds() {
        return drawOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    /**
     * A null line is ignored and the previous value is kept; since the constructor starts it as an
     * empty string, totalLine is never null.
     */
    public void setTotalLine(String line) {
        if (line != null) {
            totalLine = line;
        }
    }

    /**
     * The holder of the row this item last bound; that row may since have been rebound to another
     * item, so resetSelection checks the owner tag first.
     */
    private FootballViewHolder holder;
    private String totalLine;
    private String homeOdds;
    private String drawOdds;
    private String awayOdds;
    /**
     * bindView compares these codes: matchType 71 or 73 sets how the draw and spread texts are
     * shown, and handicapType 1 or 2 picks which odds field fills them.
     */
    private String matchType;
    private String handicapType;
    /**
     * Reused across binds to build the bracketed spread text.
     */
    private StringBuffer textBuffer;

}
