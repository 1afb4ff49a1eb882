/*
 * Models one row of an order or account list: it holds the row's display texts and order
 * identifiers, draws them into a recycled row view in bindView, and owns the listeners that drive
 * payment. The constructor wires a PayResultCallback as requestCallback plus success, close and
 * detail listeners, each pointing back at this item, so every HTTP reply and dialog button from
 * this row acts on its fields. Paying starts from the status view: bindView attaches
 * PayButtonClickListener when status equals one fixed label, and that listener either asks for
 * confirmation or first fetches the current phase for a chase.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletix.core.model.request.RequestCallback;

public class OrderListItem extends ItemViewFactory {

    /**
     * Handed by PayResultCallback to the payment-success alert as its button handler; a
     * ConfirmSuccessListener built in the constructor.
     */
    DialogInterface.OnClickListener successListener;
    private String title;
    private String subtitle;
    private String detail;
    private String payDeadline;
    private String amount;
    private String status;
    private String winInfo;
    private String extraInfo;
    private String remark;
    private String note;
    private int iconRes;
    private int chaseCount;
    /**
     * Written by bindView only when mode is non-zero and the subtitle is non-null: true for the
     * first group of three fixed subtitle labels, false for any other text.
     */
    private boolean payable;
    private DialogInterface.OnClickListener closeListener;
    /**
     * Compared against "UN_KNOWN" by PayButtonClickListener for chase rows, so it must be non-null
     * before a chase row's pay button is tapped.
     */
    String lotteryTypeStr;
    /**
     * Lottery code kept as text; PayResultCallback matches it against LabelTable.allTypeIds and
     * parses it with Integer.parseInt, which throws NumberFormatException on non-numeric text.
     */
    String lotteryType;
    /**
     * Passed by PayPasswordCallback and PurchaseConfirmCallback as an argument to
     * CommonBetHttpService.payOrder, and copied to the detail page.
     */
    String payType;
    /**
     * Sent to ChaseHttpService.pay whenever a chase is paid from this row, and copied to the
     * detail page.
     */
    String betNo;
    String phaseNo;
    /**
     * Selects the chase payment path in PayButtonClickListener and ChaseDetailPage in
     * OrderDetailClickListener for play types outside 1, 2, 3, 4, 6 and 7.
     */
    public boolean chase;
    int multiple;
    int playType;
    /**
     * Receives the replies of every payment and phase request this row starts; PayResultCallback
     * dispatches them on the result class.
     */
    RequestCallback requestCallback;
    public android.view.View.OnClickListener detailClickListener;
    /**
     * 0 leaves the subtitle arrow and payable untouched in bindView; any other value applies the
     * subtitle-label rules there.
     */
    public int mode;

    /**
     * Each listener is created once per item and keeps a reference back to it, so it reads the
     * item's fields when it fires, not values captured now.
     */
    public OrderListItem() {
        requestCallback = new PayResultCallback(this);
        chase = false;
        mode = 0;
        successListener = new ConfirmSuccessListener(this);
        closeListener = new CloseResultListener(this);
        detailClickListener = new OrderDetailClickListener(this);
    }

    /**
     * Fills a list row using the view-holder pattern: a null view inflates the layout and caches
     * its child views in the tag, while a recycled view reuses that tag. Most fields are written
     * on every call so a reused row does not keep another item's text; a null field usually hides
     * its view.
     */
    @Override
    public View bindView(View view) {
        // Only kept when inflating; for a recycled view it is replaced by the holder cached in the
        // tag.
        OrderItemViewHolder orderItemViewHolder = new OrderItemViewHolder(this);
        View rowView;
        if (view == null)
        {
            // Inflated with a null parent; every child lookup happens once here and is cached
            // through setTag.
            rowView = inflater.inflate(0x7f03001c, null);
            orderItemViewHolder.iconView = (ImageView)rowView.findViewById(0x7f080085);
            orderItemViewHolder.titleView = (TextView)rowView.findViewById(0x7f080087);
            orderItemViewHolder.subtitleView = (TextView)rowView.findViewById(0x7f080086);
            orderItemViewHolder.detailView = (TextView)rowView.findViewById(0x7f080088);
            orderItemViewHolder.payDeadlineView = (TextView)rowView.findViewById(0x7f08008b);
            orderItemViewHolder.amountView = (TextView)rowView.findViewById(0x7f080089);
            orderItemViewHolder.statusView = (TextView)rowView.findViewById(0x7f08008c);
            orderItemViewHolder.winInfoView = (TextView)rowView.findViewById(0x7f08008d);
            orderItemViewHolder.remarkView = (TextView)rowView.findViewById(0x7f08008e);
            orderItemViewHolder.noteView = (TextView)rowView.findViewById(0x7f08008a);
            orderItemViewHolder.arrowView = (ImageView)rowView.findViewById(0x7f08008f);
            rowView.setTag(orderItemViewHolder);
        } else
        {
            // Assumes the recycled view came from this method, since its tag is cast to
            // OrderItemViewHolder.
            orderItemViewHolder = (OrderItemViewHolder)view.getTag();
            rowView = view;
        }
        // Only null hides the title; an empty string stays visible.
        if (getTitle() == null)
        {
            orderItemViewHolder.titleView.setText("");
            orderItemViewHolder.titleView.setVisibility(View.GONE);
        } else
        {
            orderItemViewHolder.titleView.setText(getTitle());
            orderItemViewHolder.titleView.setVisibility(View.VISIBLE);
        }
        // A null subtitle clears the text but keeps the previous visibility, unless mode is
        // non-zero below.
        if (getSubtitle() == null)
        {
            orderItemViewHolder.subtitleView.setText("");
        } else
        {
            orderItemViewHolder.subtitleView.setText(getSubtitle());
            orderItemViewHolder.subtitleView.setVisibility(View.VISIBLE);
        }
        // With mode non-zero the subtitle decides the arrow and payable: null hides subtitle and
        // arrow; three fixed labels show the arrow with payable true; three other fixed labels
        // hide the arrow; any other text shows the arrow with payable false.
        if (mode != 0)
        {
            if (getSubtitle() == null)
            {
                orderItemViewHolder.subtitleView.setVisibility(View.GONE);
                orderItemViewHolder.subtitleView.setText("");
                orderItemViewHolder.arrowView.setVisibility(View.GONE);
            } else
            {
                orderItemViewHolder.subtitleView.setVisibility(View.VISIBLE);
                orderItemViewHolder.subtitleView.setText(getSubtitle());
                if (!getSubtitle().equals("\u6D88\u8D39") && !getSubtitle().equals("\u4E2D\u5956") && !getSubtitle().equals("\u5176\u4ED6"))
                {
                    if (!getSubtitle().equals("\u5145\u503C") && !getSubtitle().equals("\u63D0\u6B3E") && !getSubtitle().equals("\u9000\u6B3E"))
                    {
                        orderItemViewHolder.arrowView.setVisibility(View.VISIBLE);
                        payable = false;
                    } else
                    {
                        orderItemViewHolder.arrowView.setVisibility(View.GONE);
                        payable = false;
                    }
                } else
                {
                    orderItemViewHolder.arrowView.setVisibility(View.VISIBLE);
                    payable = true;
                }
            }
        }
        if (getDetail() == null)
        {
            orderItemViewHolder.detailView.setVisibility(View.GONE);
            orderItemViewHolder.detailView.setText("");
        } else
        {
            orderItemViewHolder.detailView.setText(getDetail());
            orderItemViewHolder.detailView.setVisibility(View.VISIBLE);
        }
        if (getPayDeadline() == null)
        {
            orderItemViewHolder.payDeadlineView.setVisibility(View.GONE);
            orderItemViewHolder.payDeadlineView.setText("");
        } else
        {
            orderItemViewHolder.payDeadlineView.setText(getPayDeadline());
            orderItemViewHolder.payDeadlineView.setVisibility(View.VISIBLE);
        }
        if (getAmount() == null)
        {
            orderItemViewHolder.amountView.setVisibility(View.GONE);
            orderItemViewHolder.amountView.setText("");
        } else
        {
            orderItemViewHolder.amountView.setText(getAmount());
            orderItemViewHolder.amountView.setVisibility(View.VISIBLE);
        }
        if (getNote() == null)
        {
            orderItemViewHolder.noteView.setVisibility(View.GONE);
            orderItemViewHolder.noteView.setText("");
        } else
        {
            orderItemViewHolder.noteView.setText(getNote());
            orderItemViewHolder.noteView.setVisibility(View.VISIBLE);
        }
        // An icon id of 0 clears the background; any other value is loaded as a drawable from the
        // main activity's resources.
        if (getIconRes() == 0)
        {
            orderItemViewHolder.iconView.setBackgroundDrawable(null);
        } else
        {
            orderItemViewHolder.iconView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(getIconRes()));
        }
        // A null status hides the status view but leaves its old text, colours and click listener
        // as they were.
        if (getStatus() == null)
        {
            orderItemViewHolder.statusView.setVisibility(View.GONE);
        } else
        {
            orderItemViewHolder.statusView.setVisibility(View.VISIBLE);
            if (getStatus() != null)
            {
                // Two fixed statuses get one text colour and open details; the pay status turns
                // the view into a padded button with PayButtonClickListener; every other status is
                // plain text that also opens details.
                if (!getStatus().equals("\u5DF2\u6D3E\u5956") && !getStatus().equals("\u5DF2\u4E2D\u5956"))
                {
                    if (getStatus().equals("\u4ED8\u6B3E"))
                    {
                        orderItemViewHolder.statusView.setTextColor(rowView.getResources().getColor(0x7f050001));
                        orderItemViewHolder.statusView.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(0x7f050068));
                        // 10 dp horizontal and 5 dp vertical padding, converted to pixels, sizes
                        // the button; the other branches reset padding to 0 so a reused row loses
                        // it.
                        orderItemViewHolder.statusView.setPadding(LotteryUtils.dpToPx(10F), LotteryUtils.dpToPx(5F), LotteryUtils.dpToPx(10F), LotteryUtils.dpToPx(5F));
                        orderItemViewHolder.statusView.setOnClickListener(new PayButtonClickListener(this));
                        orderItemViewHolder.statusView.setText("\u4ED8\u6B3E");
                        // Replaces the deadline text set above with a fixed prefix plus the
                        // deadline; with a null deadline the view stays hidden but its text ends
                        // in "null".
                        orderItemViewHolder.payDeadlineView.setText((new StringBuilder()).append("\u4ED8\u6B3E\u622A\u6B62\u65E5\u671F\uFF1A").append(getPayDeadline()).toString());
                        orderItemViewHolder.payDeadlineView.setTextColor(LabelTable.mainActivity.getResources().getColor(0x7f050068));
                    } else
                    {
                        orderItemViewHolder.statusView.setTextColor(rowView.getResources().getColor(0x7f050052));
                        orderItemViewHolder.statusView.setBackgroundColor(0);
                        orderItemViewHolder.statusView.setPadding(0, 0, 0, 0);
                        orderItemViewHolder.statusView.setText(getStatus());
                        // Tapping a non-pay status opens the detail page through
                        // detailClickListener.
                        orderItemViewHolder.statusView.setOnClickListener(detailClickListener);
                        orderItemViewHolder.payDeadlineView.setText(getPayDeadline());
                        orderItemViewHolder.payDeadlineView.setTextColor(LabelTable.mainActivity.getResources().getColor(0x7f050052));
                    }
                } else
                {
                    orderItemViewHolder.statusView.setTextColor(rowView.getResources().getColor(0x7f050068));
                    orderItemViewHolder.statusView.setBackgroundColor(0);
                    orderItemViewHolder.statusView.setPadding(0, 0, 0, 0);
                    orderItemViewHolder.statusView.setText(getStatus());
                    orderItemViewHolder.statusView.setOnClickListener(detailClickListener);
                    orderItemViewHolder.payDeadlineView.setText(getPayDeadline());
                    orderItemViewHolder.payDeadlineView.setTextColor(LabelTable.mainActivity.getResources().getColor(0x7f050052));
                }
            }
        }
        // Win info shows only when it is non-null, non-empty and the status is null or none of
        // three fixed status labels; an empty winInfo always hides the view.
        if (getWinInfo() != null && !getWinInfo().equals("") && (getStatus() == null || !getStatus().equals("\u7B49\u5F85\u5F00\u5956") && !getStatus().equals("\u672A\u4E2D\u5956") && !getStatus().equals("\u5F85\u8BA1\u7B97\u5956\u91D1")))
        {
            orderItemViewHolder.winInfoView.setVisibility(View.VISIBLE);
            orderItemViewHolder.winInfoView.setText(getWinInfo());
        } else
        {
            orderItemViewHolder.winInfoView.setVisibility(View.GONE);
            orderItemViewHolder.winInfoView.setText("");
        }
        if (getRemark() == null)
        {
            orderItemViewHolder.remarkView.setVisibility(View.GONE);
            orderItemViewHolder.remarkView.setText("");
        } else
        {
            orderItemViewHolder.remarkView.setText(getRemark());
            orderItemViewHolder.remarkView.setVisibility(View.VISIBLE);
        }
        return rowView;
    }

    public int getChaseCount() {
        return chaseCount;
    }

    public String getAmount() {
        return amount;
    }

    public String getBetNo() {
        return betNo;
    }

    public String getDetail() {
        return detail;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public int getMultiple() {
        return multiple;
    }

    public String getNote() {
        return note;
    }

    public int getPlayType() {
        return playType;
    }

    public String getPayDeadline() {
        return payDeadline;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhaseNo() {
        return phaseNo;
    }

    public String getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getWinInfo() {
        return winInfo;
    }

    /**
     * Returns 0 for every item.
     */
    @Override
    public int getItemCount() {
        return 0;
    }

    public void setBetNo(String betNumber) {
        betNo = betNumber;
    }

    public void setChase(boolean isChase) {
        chase = isChase;
    }

    public void setAmount(String amountText) {
        amount = amountText;
    }

    public void setDetail(String detailText) {
        detail = detailText;
    }

    public void setExtraInfo(String extraText) {
        extraInfo = extraText;
    }

    public void setIconRes(int iconResId) {
        iconRes = iconResId;
    }

    public void setLotteryTypeStr(String typeName) {
        lotteryTypeStr = typeName;
    }

    public void setLotteryType(String typeCode) {
        lotteryType = typeCode;
    }

    public void setMultiple(int multipleValue) {
        multiple = multipleValue;
    }

    public void setNote(String noteText) {
        note = noteText;
    }

    public void setPlayType(int playTypeValue) {
        playType = playTypeValue;
    }

    public void setPayDeadline(String deadline) {
        payDeadline = deadline;
    }

    public void setPayType(String payTypeValue) {
        payType = payTypeValue;
    }

    public void setPhaseNo(String phaseNumber) {
        phaseNo = phaseNumber;
    }

    public void setStatus(String statusText) {
        status = statusText;
    }

    public void setSubtitle(String subtitleText) {
        subtitle = subtitleText;
    }

    public void setTitle(String titleText) {
        title = titleText;
    }

    public void setWinInfo(String winInfoText) {
        winInfo = winInfoText;
    }

    /**
     * Used for chase rows whose lotteryTypeStr is UN_KNOWN: no phase is fetched, and the prompt
     * carries a ChasePurchaseCallback whose onPasswordEntered pays the chase with this bet number.
     */
    public void showPrizeDialog() {
        // A null amount appears as the text "null" in the prompt, since StringBuilder appends it
        // that way.
        LotteryUtils.showPromptDialog((new StringBuilder()).append("\u5F69\u79CD\uFF1A\u672A\u77E5").append("\n\u91D1\u989D\uFF1A").append(getAmount()).append("\n").append("\u661F\u6CB3\u795D\u4F60\u4E2D\u5927\u5956!").toString(), "\u786E\u5B9A", new ChasePurchaseCallback(this));
    }
}
