/*
 * Holds one parsed draw record and builds its list row. bindView reuses a recycled row through the
 * DrawHistoryViewHolder stored in its tag, clears the ball area, and redraws the record. Codes in
 * LotteryTypeGroup.szc or gpc get main balls, type-52 extension values and sub balls, jjc codes
 * get plain text values, and other codes get none. Rows with any result get the highlight when
 * flagged, plus a click listener; rows with none have both removed, so a recycled row keeps
 * nothing from its last record.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import com.veldevan.main.R;

/**
 * This class is used as an item in showing the item info in
 * historyList
 */
public class DrawHistoryItem extends ItemViewFactory
{
    /**
     * Set by DrawHistoryFragment for the first row of a refreshed page, and shown only when the
     * row has balls.
     */
    public boolean highlighted;
    String lotteryTypeId;
    /**
     * The parts before "|" in the result, split on ","; subBalls holds the parts after it and
     * stays null when there is no "|".
     */
    private String[] mainBalls;
    private String[] subBalls;
    /**
     * Used only when the type id is 52, where it is split on ",".
     */
    public String resultExt;
    /**
     * The whole comma-split result, set only for football types.
     */
    private String[] extraBalls;
    String phase;
    public ArrayList items = new ArrayList<String>();
    public String timeText;

    @Override
    public int getItemCount()
    {
        return 0;
    }

    @Override
    public View bindView(View convertView) {
        // A fresh holder is kept only for a newly inflated row; a recycled row brings its own
        // holder from the tag, so its view lookups happen once.
        DrawHistoryViewHolder holder = new DrawHistoryViewHolder(this);
        View rowView;
        if (convertView == null)
        {
            rowView = this.inflater.inflate(2130903166, null);
            holder.phaseView = ((TextView)rowView.findViewById(R.id.phaseText));
            holder.timeView = ((TextView)rowView.findViewById(R.id.timeText));
            holder.ballsLayout = ((LinearLayout)rowView.findViewById(R.id.globalLayout));
            holder.highlightView = ((FrameLayout)rowView.findViewById(R.id.highlightView));
            rowView.setTag(holder);
        }
        else
        {
            holder = (DrawHistoryViewHolder)convertView.getTag();
            rowView = convertView;
        }
        // Phase 101 shows as 第101期, and an empty phase gives 第期.
        holder.phaseView.setText("第" + this.phase + "期");
        holder.timeView.setText(this.timeText);
        // Recycled rows still hold the previous record's balls, so those views are removed before
        // drawing.
        holder.ballsLayout.removeAllViews();

        LinearLayout.LayoutParams ballParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        ballParams.gravity = Gravity.CENTER_VERTICAL;
        // Rows without any result get no ball views and no click listener.
        if ((this.mainBalls != null) || (this.extraBalls != null))
        {
            if (this.highlighted)
            {
                holder.highlightView.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.highlightView.setVisibility(View.GONE);
            }
            try
            {
                // For codes in LotteryTypeGroup.szc or LotteryTypeGroup.gpc, main balls are drawn first,
                // then resultExt for type 52, then sub balls.
                if ((LotteryTypeGroup.szc.containsCode(this.lotteryTypeId)) || (LotteryTypeGroup.gpc.containsCode(this.lotteryTypeId)))
                {
                    // Each ball gets a right margin of 5 dp converted to pixels; every view added
                    // below shares this one ballParams.
                    ballParams.rightMargin = LotteryUtils.dpToPx(5.0F);
                    int mainCount = this.mainBalls.length;
                    // Type "560" draws each value as a picture chosen by ballDrawableFor, with no
                    // text; a non-numeric value throws, and the catch ends drawing.
                    if (this.lotteryTypeId.equals("560"))
                    {
                        for (String ballValue : this.mainBalls)
                        {
                            TextView pictureBall = new TextView(LabelTable.mainActivity);
                            pictureBall.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(ballDrawableFor(Integer.valueOf(ballValue).intValue())));
                            pictureBall.setGravity(Gravity.CENTER);
                            pictureBall.setText("");
                            holder.ballsLayout.addView(pictureBall, ballParams);
                        }
                    }
                    else
                    {
                        for (int k = 0; k < mainCount; k++)
                        {
                            TextView mainBall = new TextView(LabelTable.mainActivity);
                            mainBall.setText(this.mainBalls[k]);
                            mainBall.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837844));
                            mainBall.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                            mainBall.setGravity(Gravity.CENTER);
                            holder.ballsLayout.addView(mainBall, ballParams);
                        }
                    }

                    // If resultExt is null, the split throws and the catch ends drawing, so no sub
                    // balls are added, though the row still gets its listener.
                    if (Integer.parseInt(this.lotteryTypeId) == 52)
                    {
                        String[] extValues = this.resultExt.split(",");
                        int extCount = extValues.length;
                        if ((extValues != null) && (extCount > 0))
                        {
                            // An image separates the main balls from the extension values.
                            ImageView separatorImage = new ImageView(LabelTable.mainActivity);
                            separatorImage.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837852));
                            holder.ballsLayout.addView(separatorImage, ballParams);
                            for (int i1 = 0; i1 < extCount; i1++)
                            {
                                TextView extBall = new TextView(LabelTable.mainActivity);
                                extBall.setText(extValues[i1]);
                                extBall.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837643));
                                extBall.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                                extBall.setGravity(Gravity.CENTER);
                                holder.ballsLayout.addView(extBall, ballParams);
                            }
                        }
                    }

                    if (this.subBalls != null)
                    {
                        int subCount = this.subBalls.length;
                        for (int i3 = 0; i3 < subCount; i3++)
                        {
                            TextView subBall = new TextView(LabelTable.mainActivity);
                            subBall.setText(this.subBalls[i3]);
                            subBall.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                            subBall.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837643));
                            subBall.setGravity(Gravity.CENTER);
                            holder.ballsLayout.addView(subBall, ballParams);
                        }
                    }
                }
                else if (LotteryTypeGroup.jjc.containsCode(this.lotteryTypeId) && (this.extraBalls != null))
                {
                    int extraCount = this.extraBalls.length;
                    // jjc rows draw their values as larger plain text on a colored ball area, with
                    // no ball drawables.
                    holder.ballsLayout.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(2131034204));
                    for (int i2 = 0; i2 < extraCount; i2++)
                    {
                        TextView extraBall = new TextView(LabelTable.mainActivity);
                        extraBall.setText(this.extraBalls[i2]);
                        extraBall.setTextSize(2, 18.0F);
                        extraBall.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034143));
                        extraBall.setGravity(Gravity.CENTER);
                        extraBall.setPadding(2, 2, 2, 2);
                        holder.ballsLayout.addView(extraBall, ballParams);
                    }
                }
            }
            catch (Exception e)
            {
                // Drawing errors are only logged, and views added before the error stay in the
                // row.
                e.printStackTrace();
            }

            //itemClickListener: used to jump to detailed draw history.
            rowView.setOnClickListener(new OpenDrawDetailListener(this));
        }
        else
        {
            // A recycled row may carry a highlight and a listener from its last record, so both
            // are cleared.
            holder.highlightView.setVisibility(View.GONE);
            rowView.setOnClickListener(null);
        }
        return rowView;
    }

    public void setExtraBalls(String[] balls) {
        this.extraBalls = balls;
    }

    public void setLotteryTypeId(String typeId)
    {
        this.lotteryTypeId = typeId;
    }

    public void setMainBalls(String[] balls) {
        this.mainBalls = balls;
    }

    public void setPhase(String phaseNumber) {
        this.phase = phaseNumber;
    }

    public void setSubBalls(String[] balls) {
        this.subBalls = balls;
    }

    public void setTimeText(String text) {
        this.timeText = text;
    }

    /**
     * Values 2 to 6 each map to their own drawable; any other value, 1 and 7 included, gets the
     * default one.
     */
    private int ballDrawableFor(int value)
    {
        switch (value) {
            case 2:
                return 2130837752;
            case 3:
                return 2130837753;
            case 4:
                return 2130837754;
            case 5:
                return 2130837755;
            case 6:
                return 2130837756;
            default:
                return 2130837751;
        }
    }
}
