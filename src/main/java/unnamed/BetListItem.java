/*
 * Builds one row of the bet list. Setters fill in the ticket, the page and the three texts before
 * binding. bindView then inflates or reuses a row view, draws the coloured title and subtitle and
 * the remark, and attaches the click, long-click and layout listeners. Those listeners read bet,
 * page, holder and titleLength back from this item, so the item is the state they share.
 * setStyledText records the title length, and the later ellipsis pass uses it to recolour the
 * shortened text.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class BetListItem extends ItemViewFactory {
    BetTicket bet;
    /**
     * Length of the title part drawn by setStyledText. EllipsizeLayoutListener uses it to find
     * where the title colour ends.
     */
    int titleLength = 0;
    private int subtitleLength = 0;
    private String remarkText;
    private String subtitleText;
    private String titleText;
    BetItemHolder holder;
    private int viewType;
    NumberBetConfirmPage page;

    private void setStyledText(TextView tv, String title, String subTitle) {
        titleLength = 0;// 清空数据
        subtitleLength = 0;
        // The view is cleared first, so a null title does not keep the earlier text before the
        // subtitle.
        tv.setText("");
        if (title != null) {
            SpannableString sp = new SpannableString(title);
            titleLength = title.length();
            sp.setSpan(new ForegroundColorSpan(-2356948), 0, title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.setText(sp);
        }
        // An empty subtitle adds nothing, not even the separator. For example, title "AB" and
        // subtitle "C" give "AB | C", with titleLength 2 and subtitleLength 1.
        if (subTitle != null && !"".equals(subTitle)) {
            subtitleLength = subTitle.length();
            SpannableString spQuote = new SpannableString(" | ");
            spQuote.setSpan(new ForegroundColorSpan(-7829368), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.append(spQuote);
            SpannableString sp = new SpannableString(subTitle);
            sp.setSpan(new ForegroundColorSpan(-16744705), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv.append(sp);
        }
    }

    @Override
    public int getItemCount() {
        // Returns the value passed to setViewType, not a count of items.
        return viewType;
    }

    @Override
    public View bindView(View convertView) {
        holder = new BetItemHolder(this);
        View view = convertView;
        // A new view is inflated and its holder is stored as the tag. A reused view hands back the
        // holder stored when it was first inflated, which replaces the one created above.
        if (convertView == null) {
            view = LabelTable.layoutInflater.inflate(2130903089, null);
            holder.titleView = (TextView) view.findViewById(2131231066);
            holder.remarkView = (TextView) view.findViewById(2131231067);
            view.setTag(holder);
        } else {
            holder = (BetItemHolder) view.getTag();
        }

        // After layout, the listener trims the title to two lines, using this item's titleLength.
        holder.titleView.getViewTreeObserver().addOnGlobalLayoutListener(new EllipsizeLayoutListener(this));
        setStyledText(holder.titleView, titleText, subtitleText);
        holder.remarkView.setText(remarkText);

        view.setOnLongClickListener(new ItemLongClickListener(this));
        // 每一项的点击事件
        view.setOnClickListener(new ItemClickListener(this));
        return view;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setBet(BetTicket bet) {
        this.bet = bet;
    }

    public void setPage(NumberBetConfirmPage page) {
        this.page = page;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setSubtitleText(String subtitleText) {
        this.subtitleText = subtitleText;
    }

    public void setRemarkText(String remarkText) {
        this.remarkText = remarkText;
    }
}
