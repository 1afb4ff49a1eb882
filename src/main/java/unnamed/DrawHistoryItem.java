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
    public boolean highlighted;
    String lotteryTypeId;
    private String[] mainBalls;
    private String[] subBalls;
    public String resultExt;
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
    public View bindView(View paramView) {
        // On a recycled view this new holder is replaced by the one stored in the view's tag.
        DrawHistoryViewHolder localItemViewHolder4 = new DrawHistoryViewHolder(this);
        View localView;
        if (paramView == null)
        {
            localView = this.inflater.inflate(2130903166, null);
            localItemViewHolder4.phaseView = ((TextView)localView.findViewById(R.id.phaseText));
            localItemViewHolder4.timeView = ((TextView)localView.findViewById(R.id.timeText));
            localItemViewHolder4.ballsLayout = ((LinearLayout)localView.findViewById(R.id.globalLayout));
            localItemViewHolder4.highlightView = ((FrameLayout)localView.findViewById(R.id.highlightView));
            localView.setTag(localItemViewHolder4);
        }
        else
        {
            localItemViewHolder4 = (DrawHistoryViewHolder)paramView.getTag();
            localView = paramView;
        }
        localItemViewHolder4.phaseView.setText("第" + this.phase + "期");
        localItemViewHolder4.timeView.setText(this.timeText);
        // Recycled views still hold the previous row's balls, so they are cleared first.
        localItemViewHolder4.ballsLayout.removeAllViews();

        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        localLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Rows without any result get no ball views and no click listener.
        if ((this.mainBalls != null) || (this.extraBalls != null))
        {
            if (this.highlighted)
            {
                localItemViewHolder4.highlightView.setVisibility(View.VISIBLE);
            }
            else
            {
                localItemViewHolder4.highlightView.setVisibility(View.GONE);
            }
            // Any failure while building ball views is caught, so the row still shows its phase
            // and time.
            try
            {
                // For codes in LotteryTypeGroup.szc or LotteryTypeGroup.gpc, main balls are drawn first,
                // then resultExt for type 52, then sub balls.
                if ((LotteryTypeGroup.szc.containsCode(this.lotteryTypeId)) || (LotteryTypeGroup.gpc.containsCode(this.lotteryTypeId)))
                {
                    localLayoutParams.rightMargin = LotteryUtils.dpToPx(5.0F);
                    int i = this.mainBalls.length;
                    // Type "560" shows each number as a picture chosen by ballDrawableFor, with
                    // empty text. Its values must parse as int.
                    if (this.lotteryTypeId.equals("560"))
                    {
                        for (String str : this.mainBalls)
                        {
                            TextView localTextView4 = new TextView(LabelTable.mainActivity);
                            localTextView4.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(ballDrawableFor(Integer.valueOf(str).intValue())));
                            localTextView4.setGravity(Gravity.CENTER);
                            localTextView4.setText("");
                            localItemViewHolder4.ballsLayout.addView(localTextView4, localLayoutParams);
                        }
                    }
                    else
                    {
                        for (int k = 0; k < i; k++)
                        {
                            TextView localTextView2 = new TextView(LabelTable.mainActivity);
                            localTextView2.setText(this.mainBalls[k]);
                            localTextView2.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837844));
                            localTextView2.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                            localTextView2.setGravity(Gravity.CENTER);
                            localItemViewHolder4.ballsLayout.addView(localTextView2, localLayoutParams);
                        }
                    }

                    if (Integer.parseInt(this.lotteryTypeId) == 52)
                    {
                        // For type 52, resultExt is a comma list shown after a separator image.
                        String[] arrayOfString2 = this.resultExt.split(",");
                        int m = arrayOfString2.length;
                        if ((arrayOfString2 != null) && (m > 0))
                        {
                            ImageView localImageView = new ImageView(LabelTable.mainActivity);
                            localImageView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837852));
                            localItemViewHolder4.ballsLayout.addView(localImageView, localLayoutParams);
                            for (int i1 = 0; i1 < m; i1++)
                            {
                                TextView localTextView3 = new TextView(LabelTable.mainActivity);
                                localTextView3.setText(arrayOfString2[i1]);
                                localTextView3.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837643));
                                localTextView3.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                                localTextView3.setGravity(Gravity.CENTER);
                                localItemViewHolder4.ballsLayout.addView(localTextView3, localLayoutParams);
                            }
                        }
                    }

                    if (this.subBalls != null)
                    {
                        int n = this.subBalls.length;
                        for (int i3 = 0; i3 < n; i3++)
                        {
                            TextView localTextView5 = new TextView(LabelTable.mainActivity);
                            localTextView5.setText(this.subBalls[i3]);
                            localTextView5.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034113));
                            localTextView5.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837643));
                            localTextView5.setGravity(Gravity.CENTER);
                            localItemViewHolder4.ballsLayout.addView(localTextView5, localLayoutParams);
                        }
                    }
                }
                else if (LotteryTypeGroup.jjc.containsCode(this.lotteryTypeId) && (this.extraBalls != null))
                {
                    int n = this.extraBalls.length;
                    localItemViewHolder4.ballsLayout.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(2131034204));
                    for (int i2 = 0; i2 < n; i2++)
                    {
                        TextView localTextView1 = new TextView(LabelTable.mainActivity);
                        localTextView1.setText(this.extraBalls[i2]);
                        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 18sp.
                        localTextView1.setTextSize(2, 18.0F);
                        localTextView1.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034143));
                        localTextView1.setGravity(Gravity.CENTER);
                        localTextView1.setPadding(2, 2, 2, 2);
                        localItemViewHolder4.ballsLayout.addView(localTextView1, localLayoutParams);
                    }
                }
            }
            catch (Exception localException)
            {
                localException.printStackTrace();
            }

            //itemClickListener: used to jump to detailed draw history.
            localView.setOnClickListener(new OpenDrawDetailListener(this));
        }
        else
        {
            localItemViewHolder4.highlightView.setVisibility(View.GONE);
            localView.setOnClickListener(null);
        }
        return localView;
    }

    public void setExtraBalls(String[] paramArrayOfString) {
        this.extraBalls = paramArrayOfString;
    }

    public void setLotteryTypeId(String paramString)
    {
        this.lotteryTypeId = paramString;
    }

    public void setMainBalls(String[] paramArrayOfString) {
        this.mainBalls = paramArrayOfString;
    }

    public void setPhase(String paramString) {
        this.phase = paramString;
    }

    public void setSubBalls(String[] paramArrayOfString) {
        this.subBalls = paramArrayOfString;
    }

    public void setTimeText(String paramString) {
        this.timeText = paramString;
    }

    /**
     * Values 2 to 6 each have their own drawable. Every other value, including 1, uses the
     * default.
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
