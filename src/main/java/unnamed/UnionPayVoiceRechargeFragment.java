/*
 * Runs the UnionPay voice recharge page: it collects an amount and a phone number and passes them
 * to RechargeFragment inside an AccountItem. The load parameter picks the mode. A single
 * AccountItem gives mode 0, and an ArrayList gives mode 1, which uses the list's first element.
 * The notice text is the chosen item's remark. The checks in onClick run in a fixed order, and the
 * item is filled and the next page started only when all of them pass.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import com.veldevan.main.R;

public class UnionPayVoiceRechargeFragment extends BasePage implements View.OnClickListener {

	private TextView title;
	private ImageView bartext_left;
	private RelativeLayout btn_touch;
	private EditText feet;
	private EditText tellnum;
	private Button next;
	/**
	 * Set when the passed item's mode is "1"; the notice arrow is then hidden, and the voice row
	 * stops being clickable after its first tap.
	 */
	private boolean isFirst;
	private TextView notice;
	private ImageView arrow;
	private AccountItem accountBean = new AccountItem();
	private List accountlist = new ArrayList();
	/**
	 * 0 means the single item in accountBean is used, 1 means the first element of accountlist;
	 * onLoadView sets it from the parameter type.
	 */
	private int mode = 0;
	private String noticetext = "•提交信息后，将收到02096585的来电，请根据提示完成充值。\n•首月累计充值限额2万元，最多可充值30次；第二个月以后，每次累计充值限额10万元，最多可充值60次。 \n•银联客服：020-28863558";
	/**
	 * Inclusive amount bounds: with these values, 10 and 10000 pass, 9 and 10001 are rejected.
	 */
	private int strMin = 10;
	private int strMax = 10000;

	@Override
	protected void onLoadView(Object params) {
		// Reset on every load so a flag from an earlier parameter does not carry over.
		isFirst = false;
		initView();
		bindEvent();
		if (params != null) {
			// isInstance against the default field's class tests for an AccountItem; the next test
			// matches ArrayList instances, because accountlist starts as an ArrayList.
			if (accountBean.getClass().isInstance(params)) {
				accountBean = (AccountItem) params;
				if (accountBean.getMode() != null && accountBean.getMode().equals("1")) {
					isFirst = true;
					arrow.setVisibility(View.GONE);
				}
				mode = 0;
			} else if (accountlist.getClass().isInstance(params)) {
				accountlist = (List) params;
				isFirst = false;
				mode = 1;
			} else {
				accountBean = (AccountItem) params;
				mode = 0;
			}
		}

		if (mode == 0) {
			if (accountBean != null) {
				notice.setText(accountBean.getRemark());
			}
		} else if (mode == 1) {
			// An empty list leaves the notice text as it is.
			if (accountlist.size() > 0) {
				notice.setText(((AccountItem) accountlist.get(0)).getRemark());
			}
		}
	}

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {

	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	protected void onEvent(byte action, Object obj) {
	}

	public void initView() {
		view = inflate(R.layout.account_unionpayvoice);
		title = (TextView) view.findViewById(R.id.bartext);
		title.setText("银联语音充值");
		bartext_left = (ImageView) view.findViewById(R.id.bartext_left);
		bartext_left.setOnClickListener(this);
		btn_touch = (RelativeLayout) view.findViewById(R.id.account_unionpay_voice);
		feet = (EditText) view.findViewById(R.id.account_unionpayvoice_feet);
		tellnum = (EditText) view.findViewById(R.id.tellnum);
		next = (Button) view.findViewById(R.id.account_unionpayvoice_next);
		notice = (TextView) view.findViewById(R.id.account_notice_tv);
		arrow = (ImageView) view.findViewById(R.id.account_notice_arrow);
	}

	public void bindEvent() {
		btn_touch.setOnClickListener(this);
		next.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bartext_left:
			LabelTable.mainActivity.pageManager.popPage(null);
			break;
		case R.id.account_unionpay_voice:
			if (isFirst) {
				btn_touch.setClickable(false);
			}
			break;
		case R.id.account_unionpayvoice_next:
			LotteryUtils.hideKeyboard(view);
			if (feet == null || feet.getText().toString().equals("")) {
				LotteryUtils.showMessage("请输入充值金额");
			} else if (tellnum == null || tellnum.getText().toString().equals("")) {
				LotteryUtils.showMessage("请输入电话号码");
			} else if (!LotteryUtils.isValidPhone(tellnum.getText().toString())) {
				LotteryUtils.showMessage("请输入正确的电话号码");
			} else if (feet.getText().toString().length() >= 8) {
				LotteryUtils.showMessage("每日累计充值限额" + strMax + "元");
			} else if (Integer.parseInt(feet.getText().toString()) > strMax) {
				LotteryUtils.showMessage("每日累计充值限额" + strMax + "元");
			} else if (Integer.parseInt(feet.getText().toString()) < strMin) {
				LotteryUtils.showMessage("单笔充值金额最低" + strMin + "元");
			} else {
				LotteryUtils.hideKeyboard(view);
				// The amount goes into kind and the phone number into category on the chosen item,
				// which is then passed to RechargeFragment.
				if (mode == 0) {
					accountBean.setKind(feet.getText().toString());
					accountBean.setCategory(tellnum.getText().toString());
					LabelTable.mainActivity.pageManager.startPage(RechargeFragment.class, accountBean);
				}
				if (mode == 1) {
					((AccountItem) accountlist.get(0)).setKind(feet.getText().toString());
					((AccountItem) accountlist.get(0)).setCategory(tellnum.getText().toString());
					LabelTable.mainActivity.pageManager.startPage(RechargeFragment.class, accountlist.get(0));
				}
			}
			break;
		}

	}


	/**
	 * Ignores the click; it performs no action.
	 */
	DialogInterface.OnClickListener dialogListener = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
		}
	};

}
