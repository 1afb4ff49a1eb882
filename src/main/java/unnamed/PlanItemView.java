/*
 * Holds one plan entry, an order or a chase, and renders it as a list row with a pay button.
 * bindView fills the row from the fields set through the setters and attaches a PayClickListener
 * unless the status is CANCELLING. That listener, the password callbacks and BetResultCallback all
 * read this item's order id, chase id, lottery value, type code and amount. The order payment, the
 * chase payment and the phase lookup all send their replies to the single betCallback held here.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenletix.core.model.request.RequestCallback;
import com.zenletix.core.model.type.PlanStatus;
import com.veldevan.main.R;

public class PlanItemView extends ItemViewFactory {

    private int iconRes;

    private String title;

    private String amount;

    private String orderId;

    private String chaseId;

    private String subtitle;

    private String lotteryName;

    private PlanStatus status;

    private String periodText;

    private String prize;

    private String cost;

    private int index;

    /**
     * Lottery value as text. BetResultCallback parses it as an int for the home page list and for
     * the phase prompt, so it must hold a number by then.
     */
    String lotteryValue;

    /**
     * Type code sent to the phase lookup for a chase; the value UN_KNOWN skips that lookup and
     * shows the prize dialog instead, so it must be set before a chase is paid.
     */
    String lotteryTypeCode;

    /**
     * Given to the payment success alert; confirming it refreshes the left menu and pops pages.
     */
    DialogInterface.OnClickListener onPaidClickListener = new ConfirmRechargeListener(this);

    private DialogInterface.OnClickListener onRechargeListener = new GoRechargeListener(this);

    /**
     * One listener for all of this item's payment and phase replies; BetResultCallback tells them
     * apart by result class.
     */
    RequestCallback betCallback = new BetResultCallback(this);

    @Override
    public int getItemCount() {
        // Reports zero items regardless of the fields set.
        return 0;
    }

    /**
     * The holder is inflated and tagged only when convertView is null. A recycled view must carry
     * an PlanItemViewHolder tag set here, and the holder created above is dropped in that case.
     */
    @Override
    public View bindView(View convertView) {
        View view = null;
        PlanItemViewHolder holder = new PlanItemViewHolder(this);

        if (null == convertView) {
            view = inflater.inflate(R.layout.list_item_plan, null);
            holder.iconView = (ImageView) view.findViewById(R.id.img_icon);
            holder.lineView = (ImageView) view.findViewById(R.id.img_line);
            holder.titleText = (TextView) view.findViewById(R.id.txt_title);
            holder.lotteryNameText = (TextView) view.findViewById(R.id.txt_lottery_name);
            holder.priceText = (TextView) view.findViewById(R.id.txt_price);
            holder.periodText = (TextView) view.findViewById(R.id.txt_period);
            holder.payButton = (TextView) view.findViewById(R.id.btn_pay);
            holder.statusText = (TextView) view.findViewById(R.id.txt_status);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (PlanItemViewHolder) view.getTag();
        }

        // An icon resource of 0 clears the background, so a recycled row does not keep another
        // item's icon.
        if (this.getIconRes() == 0) {
            holder.iconView.setBackgroundDrawable(null);
        } else {
            holder.iconView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(this.getIconRes()));
        }
        holder.titleText.setText(this.getTitle());
        holder.lotteryNameText.setText(this.getLotteryName());
        holder.priceText.setText(this.getAmount());
        holder.periodText.setText(this.getPeriod());
        holder.statusText.setText(getSubtitle());

        // Status must be set before binding, because equals is called on it. A cancelling plan
        // shows its status name on a plain button with no click listener; every other status gets
        // the pay button.
        if (getStatus().equals(PlanStatus.CANCELLING)) {
            holder.payButton.setText(getStatus().getName());
            // 待付款文字
            holder.payButton.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.brown_text));
            // 背景
            holder.payButton.setBackgroundColor(0);
            // Removing the listener stops a recycled row from paying through an earlier item's
            // handler.
            holder.payButton.setOnClickListener(null);

        } else {
            holder.payButton.setText("付款");
            // 付款按钮文字
            holder.payButton.setTextColor(LabelTable.mainActivity.getResources()
                    .getColor(R.color.red_text));
            // 付款按钮背景
            holder.payButton.setBackgroundColor(LabelTable.mainActivity.getResources()
                    .getColor(R.color.yellow_btn));
            // A new listener is built on each bind and tied to this item.
            holder.payButton.setOnClickListener(new PayClickListener(this));
        }
        return view;

    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setStatus(PlanStatus status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Prompt for a chase whose lottery type is unknown: it lists only the amount, and confirming
     * hands off to ChasePayCallback, which pays the chase by its id.
     */
    public void showPrizeDialog() {
        LotteryUtils.showPromptDialog(new StringBuffer().append("彩种：未知").append("\n金额：")
                .append(this.getAmount()).append("\n").append("星运祝你中大奖!").toString(),
                "确定", new ChasePayCallback(this));

    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public String getTitle() {
        return title;
    }

    public void setPrize(String prize) {
        this.prize = prize;
    }

    public String getAmount() {
        return amount;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * @param lotteryValue the lotteryValue to set
     */
    public void setLotteryValue(String lotteryValue) {
        this.lotteryValue = lotteryValue;
    }

    /**
     * @return the lotteryValue
     */
    public String getLotteryValue() {
        return lotteryValue;
    }

    /**
     * @param orderId the orderId to set
     */
    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * @return the orderId
     */
    public String getOrderId() {
        return orderId;
    }

    /**
     * @param chaseId the chaseId to set
     */
    public void setChaseId(String chaseId) {
        this.chaseId = chaseId;
    }

    /**
     * @return the chaseId
     */
    public String getChaseId() {
        return chaseId;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    /**
     * @param period the period to set
     */
    public void setPeriod(String period) {
        this.periodText = period;
    }

    /**
     * @return the period
     */
    public String getPeriod() {
        return periodText;
    }

    /**
     * @param lotteryTypeCode the lotteryTypeCode to set
     */
    public void setLotteryTypeCode(String lotteryTypeCode) {
        this.lotteryTypeCode = lotteryTypeCode;
    }

    public PlanStatus getStatus() {
        return status;
    }

}
