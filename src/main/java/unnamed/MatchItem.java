/*
 * Represents one match row on the bet confirmation page and renders it into a list layout that may
 * be recycled. setValues stores the row's string array and seeds a bit mask of chosen options from
 * index 1. bindView fills the views from that array, the type code, handicap and label, and paints
 * each option from the mask. Option taps go through the Win, Draw and Lose listeners into
 * toggleSelection, which flips one bit, writes the mask back into the array and hands the item to
 * screen.replaceMatch. Long presses lead to the delete dialog.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.veldevan.main.R;

public class MatchItem extends ItemViewFactory {
    /**
     * Bit set of chosen options, one bit per option view, mirrored as a decimal string in
     * values[1].
     */
    protected int selectionMask ;
    /**
     * Receives replaceMatch and removeMatch calls; it must be set through setScreen before any
     * option tap reaches toggleSelection.
     */
    public SportsBetConfirmPage screen;

    public boolean canBet;
    public String type;
    private String label;//标签
    private String remark;
    public boolean selected;//是否已设胆
    private String handicap;//让球数
    private String status;
    /**
     * Row data as used here: index 1 holds the mask, 2 is reset to "0" when nothing is chosen, 3
     * and 4 hold the team names, and 5 to 7 hold option values where "0" hides the number.
     */
    private String[] values;
    /**
     * A single instance is attached to the row container and to every option and bet view in
     * bindView.
     */
    private View.OnLongClickListener longClickListener = new LongClickDeleteListener(this);

    private View.OnClickListener itemClickListener = new ScreenClickListener(this);
    private View.OnClickListener betClickListener = new BankerToggleClickListener(this);

    /**
     * Gives an option the unselected halfTransparent text color; the index argument does not
     * affect the result.
     */
    private void resetTextColor(int optionIndex, View optionView) {
        ((TextView) optionView).setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.halfTransparent));
    }

    //通用选择方法,接受切换按钮和标志位
    void toggleSelection(View v, int flag) {
        // The toggle is decided from the view's current text color rather than from the mask:
        // white text marks an option that this method or bindView painted as chosen.
        int currColor = ((TextView) v).getTextColors().getDefaultColor();
        if (currColor == LabelTable.mainActivity.getResources().getColor(R.color.white)) {
            v.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));
            resetTextColor(flag >> 1, v);
            this.setFlag(false, flag);
        } else {
            v.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.shape_start_color));
            ((TextView) v).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
            this.setFlag(true, flag);
        }
        // Only the three option bits are counted; when none remain, the whole mask is zeroed and
        // the banker state and the bet view held in the tag are reset too.
        int selCount = countSelected();
        if (selCount == 0) {
            selectionMask = 0;
            selected = false;
            ((TextView) v.getTag()).setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));

            ((TextView) v.getTag()).setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.halfTransparent));
            // Written together with clearing selected, so the array agrees with the field once no
            // option is chosen.
            values[2] = "0";

        }
        // Keeps the array in step with the mask; for example, a mask of 5 is stored as "5".
        values[1] = String.valueOf(selectionMask);
        // Hands the changed item back to the page; a null screen here would throw.
        screen.replaceMatch(this);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public View bindView(View view) {
        // A fresh holder is built on every call, but on reuse it is replaced by the one stored in
        // the view's tag.
        MatchItemViewHolder vh = new MatchItemViewHolder(this);
        View layout = view;
        // Views are looked up only when a new layout is inflated; recycled layouts supply them
        // through the holder tag.
        if (view == null) {
            layout = LabelTable.layoutInflater.inflate(R.layout.page4_charideline,
                    null);
            vh.container = (LinearLayout) layout.findViewById(R.id.container_match_p5);
            vh.homeName = (TextView) layout.findViewById(R.id.home_name_pager5);
            vh.awayName = (TextView) layout.findViewById(R.id.away_name_pager5);
            vh.vsLabel = (TextView) layout.findViewById(R.id.vs_title_pager5);

            vh.winText = (TextView) layout.findViewById(R.id.win_icon_pager5);
            vh.drawText = (TextView) layout.findViewById(R.id.lose_icon_pager5);
            vh.loseText = (TextView) layout.findViewById(R.id.draw_icon_pager5);

            vh.betView = (TextView) layout.findViewById(R.id.bet_icon_pager5);

            vh.handicapView = (TextView) layout.findViewById(R.id.win_score_pager5);
            vh.extraView = (TextView) layout.findViewById(R.id.draw_text_pager5);
            layout.setTag(vh);
        } else {
            vh = (MatchItemViewHolder) view.getTag();
        }
        // A long press on the row or on any option or bet view opens the same delete dialog.
        vh.container.setOnLongClickListener(longClickListener);

        vh.winText.setOnLongClickListener(longClickListener);
        vh.drawText.setOnLongClickListener(longClickListener);
        vh.loseText.setOnLongClickListener(longClickListener);
        vh.betView.setOnLongClickListener(longClickListener);


        if (type.equals("73") || type.equals("70") || type.equals("71"))//大小分、胜负、让球
        {
            // Two-option types put values[4] in the home slot and values[3] in the away slot, the
            // reverse of the three-option branch.
            vh.homeName.setText(values[4]);
            vh.awayName.setText(values[3]);

            vh.drawText.setVisibility(View.GONE);
            vh.handicapView.setVisibility(View.GONE);
            if (type.equals("73"))//大小分
            {
                vh.vsLabel.setText(label);
                vh.vsLabel.setVisibility(View.VISIBLE);

                // An option value of "0" shows the label alone with nothing after the space.
                vh.winText.setText("大分 " + (values[5].equals("0") ? "" : values[5]));
                vh.loseText.setText("小分 " + (values[7].equals("0") ? "" : values[7]));
            } else {
                vh.vsLabel.setText("VS");
                vh.vsLabel.setVisibility(View.VISIBLE);

                vh.winText.setText("客胜 " + (values[5].equals("0") ? "" : values[5]));
                vh.loseText.setText("主胜 " + (values[7].equals("0") ? "" : values[7]));
            }

            if (type.equals("71"))//让球
            {
                // A "+" or unsigned handicap is shown in green and a "-" handicap in middle_blood.
                if (handicap.startsWith("+"))
                    vh.extraView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.green));
                else if (handicap.startsWith("-"))
                    vh.extraView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.middle_blood));
                else
                    vh.extraView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.green));

                vh.extraView.setText("(" + handicap + ")");
                vh.extraView.setVisibility(View.VISIBLE);

                // Types 71 and 70 show lose_title and hide win_title, while 73 does the reverse.
                layout.findViewById(R.id.win_title_pager5).setVisibility(View.GONE);
                layout.findViewById(R.id.lose_title_pager5).setVisibility(View.VISIBLE);
            } else {
                vh.extraView.setVisibility(View.GONE);//不是让球，就隐藏让球数

                if (type.equals("70"))//胜负
                {
                    layout.findViewById(R.id.win_title_pager5).setVisibility(View.GONE);
                    layout.findViewById(R.id.lose_title_pager5).setVisibility(View.VISIBLE);
                } else//大小分
                {
                    layout.findViewById(R.id.win_title_pager5).setVisibility(View.VISIBLE);
                    layout.findViewById(R.id.lose_title_pager5).setVisibility(View.GONE);
                }
            }
        } else {
            vh.vsLabel.setText("VS");
            vh.homeName.setText(values[3]);
            vh.awayName.setText(values[4]);
            vh.drawText.setVisibility(View.VISIBLE);
            vh.extraView.setVisibility(View.GONE);

            vh.winText.setText("胜 " + (values[5].equals("0") ? "" : values[5]));
            vh.drawText.setText("平 " + (values[6].equals("0") ? "" : values[6]));
            vh.loseText.setText("负 " + (values[7].equals("0") ? "" : values[7]));
            // The handicap view appears only for types 80 and 30 with a non-zero handicap; for
            // example, type 80 with "-1" shows "(-1)" in middle_blood, while type 30 with "0"
            // hides it.
            if ((!type.equals("80") && !type.equals("30")) || handicap.equals("0")) {
                vh.handicapView.setVisibility(View.GONE);
            } else {
                if (handicap.startsWith("+"))
                    vh.handicapView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.green));
                else if (handicap.startsWith("-"))
                    vh.handicapView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.middle_blood));
                else
                    vh.handicapView.setTextColor(LabelTable.mainActivity.getApplicationContext().getResources().getColor(R.color.halfTransparent));

                vh.handicapView.setText("(" + handicap + ")");
                vh.handicapView.setVisibility(View.VISIBLE);
            }

        }


        // Each option carries the bet view as its tag, so toggleSelection can restyle that view
        // when the last option is cleared.
        vh.winText.setTag(vh.betView);
        vh.winText.setOnClickListener(new WinClickListener(this));

        vh.drawText.setTag(vh.betView);
        vh.drawText.setOnClickListener(new DrawClickListener(this));

        vh.loseText.setTag(vh.betView);
        vh.loseText.setOnClickListener(new LoseClickListener(this));

        // Each option is repainted from the mask on every bind, because a recycled layout may
        // still show another item's state.
        if (this.hasFlag(MatchSelectionItem.FLAG_FIRST)) {
            vh.winText.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.shape_start_color));
            vh.winText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
        } else {
            vh.winText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));
            resetTextColor(0, vh.winText);

        }

        if (this.hasFlag(MatchSelectionItem.FLAG_SECOND)) {

            vh.drawText.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.shape_start_color));
            vh.drawText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
        } else {
            vh.drawText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));
            resetTextColor(1, vh.drawText);

        }

        if (this.hasFlag(MatchSelectionItem.FLAG_THIRD)) {
            vh.loseText.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.shape_start_color));
            vh.loseText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
        } else {
            vh.loseText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));
            resetTextColor(2, vh.loseText);

        }


        vh.betView.setOnClickListener(betClickListener);

        // The win_line divider and the bet view's styling are set only when betting is allowed;
        // otherwise this method leaves them untouched.
        if (canBet) {
            layout.findViewById(R.id.win_line_pager5).setVisibility(View.VISIBLE);
            if (selected) {
                vh.betView.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(R.color.shape_start_color));
                vh.betView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.white));
            } else {
                vh.betView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.item_bg));
                vh.betView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.halfTransparent));
            }
        }


        return layout;
    }

    public void setScreen(SportsBetConfirmPage screen) {
        this.screen = screen;
    }


    public void setStatus(String status) {

        this.status = status;
    }


    public void setSelected(boolean selected) {

        this.selected = selected;
    }


    //标志位设置与复位
    public void setFlag(boolean value, int num) {
        // Sets or clears every bit in num; for example, a mask of 1 with value true and num 4
        // becomes 5, and clearing 1 then leaves 4.
        if (value) {
            selectionMask |= num;
        } else
            selectionMask &= ~num;
    }


    public void setValues(String[] values) {

        // The array is stored by reference, so later writes by toggleSelection change the caller's
        // array too.
        this.values = values;
        // Index 1 must hold a decimal integer, or parseInt throws NumberFormatException.
        selectionMask = Integer.parseInt(this.values[1]);

    }


    /**
     * True only when every bit of mask is set; a mask of 0 always returns true.
     */
    public boolean hasFlag(int mask) {
        // For example, a mask of 3 against a selectionMask of 1 returns false, because bit 2 is
        // missing.
        if ((mask & this.selectionMask) == mask)
            return true;
        return false;
    }


    public int getSelectionMask() {
        return selectionMask;
    }


    public void setRemark(String remark) {

        this.remark = remark;
    }

    public void setCanBet(boolean betAllowed) {
        this.canBet = betAllowed;
    }


    public int countSelected() {
        int selectedCount = 0;

        // Checks FLAG_FIRST shifted by 0, 1 and 2; for example, a selectionMask holding the first
        // and third of these counts 2.
        for (int j = 0; j < 3; j++) {

            if (hasFlag(MatchSelectionItem.FLAG_FIRST << j))
                selectedCount++;
        }

        return selectedCount;
    }


    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }


    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Returns the same array that setValues stored and toggleSelection updates.
     */
    public String[] getValues() {
        return values;
    }

}
