/*
 * Builds one row of a bet-number list: an index, two texts and a set of option views whose content
 * depends on the type code and a bit mask. bindView inflates one of two layouts for a new row and
 * caches its views in a holder kept as the view's tag, which later calls reuse. The setters must
 * fill index, texts, mask and type before bindView, because it reads only those fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import com.veldevan.main.R;

public class BetNumberItem extends ItemViewFactory {
    private int index;
    private String text1;
    private String text2;
    /**
     * Bit flags of the chosen options; each option view tests one bit through
     * LotteryUtils.hasFlag.
     */
    private int mask;
    /**
     * Types 7 and 8 use the single-row option layout, 9 and 10 the two-row layout.
     */
    private int type;

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public View bindView(View view) {
        BetNumberItemHolder holder = new BetNumberItemHolder(this);
        View itemView;
        // type is the numeric lottery type code
        if(view == null){
            if(type == 8 || type == 7){
                itemView = LabelTable.layoutInflater.inflate(R.layout.sports_view, null);
                holder.optionView1 = (TextView)itemView.findViewById(R.id.base);
                holder.optionView2 = (TextView)itemView.findViewById(R.id.second);
                holder.optionView3 = (TextView)itemView.findViewById(R.id.third);
                holder.optionView4 = (TextView)itemView.findViewById(R.id.fourth);
            } else if(type == 9 || type == 10){
                itemView = LabelTable.layoutInflater.inflate(R.layout.sports2_view, null);
                holder.firstRowView1 = (TextView)itemView.findViewById(R.id.base1);
                holder.firstRowView2 = (TextView)itemView.findViewById(R.id.second1);
                holder.firstRowView3 = (TextView)itemView.findViewById(R.id.third1);
                holder.firstRowView4 = (TextView)itemView.findViewById(R.id.fourth1);
                holder.secondRowView1 = (TextView)itemView.findViewById(R.id.base2);
                holder.secondRowView2 = (TextView)itemView.findViewById(R.id.second2);
                holder.secondRowView3 = (TextView)itemView.findViewById(R.id.third2);
                holder.secondRowView4 = (TextView)itemView.findViewById(R.id.fourth2);
            } else {
                itemView = view;
            }
            // These three views are looked up in both layouts, so each layout must contain the
            // index, text1 and text2 ids.
            holder.indexView = (TextView)itemView.findViewById(R.id.index);
            holder.text1View = (TextView)itemView.findViewById(R.id.text1);
            holder.text2View = (TextView)itemView.findViewById(R.id.text2);
            // Keeping the holder as the tag lets a reused view skip these lookups.
            itemView.setTag(holder);
        }else{
            itemView = view;
            // The reused view must come from this method with a layout of the same type group, or
            // the option fields of the holder are null.
            holder = (BetNumberItemHolder)itemView.getTag();
        }
        // An index of 3 is shown as 3 followed by a period.
        holder.indexView.setText(String.valueOf(index) + ".");
        holder.text1View.setText(text1);
        holder.text2View.setText(text2);
        // Type 9 turns each set bit into a label: the first row maps the four low flags to 0, 1, 2
        // and 3+, and the second row maps bitEight shifted left by 1 to 4 to the same labels; a
        // clear bit leaves its view empty.
        if(type == 9) {
            holder.firstRowView1.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitOne)?"0 ":"");
            holder.firstRowView2.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitTwo)?"1 ":"");
            holder.firstRowView3.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitFour)?"2 ":"");
            holder.firstRowView4.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight)?"3+ ":"");
            holder.secondRowView1.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 1)?"0 ":"");
            holder.secondRowView2.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 2)?"1 ":"");
            holder.secondRowView3.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 3)?"2 ":"");
            holder.secondRowView4.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 4)?"3+ ":"");
        }else if(type == 10) {
            holder.firstRowView1.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitOne)?"3 ":"");
            holder.firstRowView2.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitTwo)?"1 ":"");
            holder.firstRowView3.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitFour)?"0 ":"");
            holder.firstRowView4.setVisibility(View.GONE);
            holder.secondRowView1.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 1)?"3 ":"");
            holder.secondRowView2.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 2)?"1 ":"");
            holder.secondRowView3.setText(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight << 3)?"0 ":"");
            holder.secondRowView4.setVisibility(View.GONE);
        }else if(type == 8 || type == 7) {
            holder.optionView1.setVisibility(LotteryUtils.hasFlag(mask, LotteryUtils.bitOne)?View.VISIBLE:View.GONE);
            holder.optionView2.setVisibility(LotteryUtils.hasFlag(mask, LotteryUtils.bitTwo)?View.VISIBLE:View.GONE);
            holder.optionView3.setVisibility(LotteryUtils.hasFlag(mask, LotteryUtils.bitFour)?View.VISIBLE:View.GONE);
            if(type == 8)
                holder.optionView4.setVisibility(LotteryUtils.hasFlag(mask, LotteryUtils.bitEight)?View.VISIBLE:View.GONE);
            else if(type == 7)
                holder.optionView4.setVisibility(View.GONE);
        }
        return itemView;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setType(int type) {
        this.type = type;
    }
}
