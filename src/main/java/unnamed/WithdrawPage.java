/*
 * Runs a withdrawal screen. The user picks a bank, province, city and, for some banks, a branch,
 * then types a card number and amount; submitWithdraw validates them and sends the request through
 * WithDrawHttpService. The same layout holds a withdrawal history list paged through
 * TradeHistoryHttpService. Picks arrive as a String[] whose first element names the kind, either
 * as onLoadView params or later through onEvent, while an AccountItem fills the form from a stored
 * account. Both services answer through onSuccess and onError, which branch on the result class.
 * showingHistory decides whether back returns to the form or closes the page.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.TradeHistoryType;
import com.zenletix.core.model.user.trade.TradeHistory;
import com.zenletix.core.service.user.trade.TradeHistoryHttpService;
import com.zenletix.core.service.user.trade.WithDrawHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as its own click listener for the title bar, the form rows and submit, and as the refresh
 * and load-more listener of the history list.
 */
public class WithdrawPage extends BasePage implements View.OnClickListener, OnRefreshListener{
	/**提款银行*/
	String[] mBankNames = { "中国银行", "中国工商银行", "招商银行", "中国建设银行", "交通银行",
		"中国农业银行", "上海浦东发展银行", "兴业银行", "广发银行股份有限公司", "中信银行", "光大银行",
		"民生银行", "中国邮政储蓄银行", "华夏银行", "农村信用社", "农村合作银行", "农村商业银行" };
	/**提款银行编码*/
	String[] mBankCodes = { "1", "2", "3", "4", "5", "6", "7", "8", "9", "11",
	"12", "13", "24", "33", "25", "31", "32" };
	
	private RelativeLayout bankRow;
	private RelativeLayout provinceRow;
	private RelativeLayout cityRow;
	/**
	 * Hidden by default in initViews and shown only for the four bank names checked in onLoadView.
	 */
	RelativeLayout branchRow;
	private Button historyButton;
	
	private ItemAdapter adapter;
	private XListView historyList;
	/**
	 * Holds the TradeHistoryItem rows the adapter shows; a refresh replaces them on the next
	 * successful history result, and load more appends to them.
	 */
	private ArrayList records;
	/**
	 * Set by onRefresh and cleared by onLoadMore or by the first successful history result after a
	 * refresh.
	 */
	private boolean refreshing;
	/**
	 * pageIndex is 1-based; pageSize times pageIndex is compared with the server total to decide
	 * whether more pages exist.
	 */
	private int pageSize = 20;
	private int pageIndex = 1;
	
	/**
	 * cityCode is built as provinceCode + the picked city code + "00", so it carries the province
	 * prefix.
	 */
	private String provinceCode, cityCode;
	/**
	 * Parsed once in onLoadView and used both for the balance label and for the
	 * insufficient-balance check.
	 */
	private double balance = 0;
	/**
	 * The account the form was last filled from; any accepted region or branch pick sets it to
	 * null.
	 */
	private AccountItem withdrawInfo = new AccountItem();
	private TextView balanceView, accountView;
	TextView bankView, provinceView, cityView, branchView;
	EditText cardEdit, amountEdit;
	private TextView titleView;
	private ImageView backView;
	Button submitButton;
	private String[] pickResult;
	/** 提款银行编码*/
	String bankCode;
	/**提款银行支行编码*/
	private String branchCode = "";
	private String TipsText = "注：支持14家银行，暂不支持信用卡和存折\n\n"
			+ "温馨提示:\n\n"
			+ "1，暂不支持信用卡和存折。\n\n"
			+ "2，为保障您的资金安全，您的提款申请成功并核对无误后，"
			+ "将人工处理到第三方支付平台再汇到您的账户，请在1-3个工作日后查询"
			+ "您的银行账户。\n\n" + "3，手续费：\n"
			+ "农行、建行、工行、招行：\n提款金额<5万               手续费：2元\n"
			+ "提款金额>5万               手续费：10元\n其他银行：\n"
			+ "提款金额<5万               手续费：1元\n"
			+ "提款金额>5万               手续费：5元\n\n"
			+ "4，双色球、大乐透、足彩一等奖，由于兑换流程等原因，无法保证"
			+ "第一时间到账，网站客服会直接与您沟通，协调提款到账的时间。";
	
	private boolean showingHistory = false;
	/**
	 * Dialog button listeners that hold this page, reused across the alerts here; successListener
	 * is only given to the withdrawal success alert, and loginListener only to the login prompts.
	 */
	DialogInterface.OnClickListener okListener = new OkClickListener(this);
	DialogInterface.OnClickListener cancelListener = new CancelClickListener(this);
	DialogInterface.OnClickListener loginListener = new LoginClickListener(this);
	DialogInterface.OnClickListener successListener = new SuccessClickListener(this);
	/**
	 * 检查用户当前输入的卡号，是否已经绑定了。
	 * @param bindNumber 用户输入的卡号number
	 * @return	true，该卡号已被绑定。<br>false，该卡号未被绑定。
	 */
	private boolean isBoundCard(final String bindNumber) {
		boolean returnValue = false;
		// Linear scan of UserCenterPage.boundCardNumbers with exact equals; an empty list gives
		// false. The caller trims its input, but list entries are compared as stored.
		for (int i = 0; i < UserCenterPage.boundCardNumbers.size(); i++) {
			final String element = (String) UserCenterPage.boundCardNumbers.get(i);
			if (element.equals(bindNumber)) {
				returnValue = true;
				break;
			}
		}
		return returnValue;
	}

	/**
	 * Accepts anything Double.parseDouble accepts, including surrounding spaces and forms such as
	 * "1e3" (1000) or "NaN". A NaN amount fails both the balance and the range comparison, so it
	 * gets the range alert.
	 */
	private boolean isNumber(String text) {
		try {
			Double.parseDouble(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	
	/**
	 * Removes, or puts back, the right arrow drawn at the end of the bank, province, city and
	 * branch labels; onEvent hides them when a mode "1" account makes those rows unclickable.
	 */
	private void setArrowsHidden(boolean hidden) {
		if (hidden) {
			bankView.setCompoundDrawablesWithIntrinsicBounds(null, null, null,
					null);
			provinceView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			cityView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
			branchView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					null, null);
		} else {
			bankView.setCompoundDrawablesWithIntrinsicBounds(
					null, null, LabelTable.mainActivity.getResources().getDrawable(
							R.drawable.arrow_right), null);
			provinceView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					LabelTable.mainActivity.getResources().getDrawable(
							R.drawable.arrow_right), null);
			cityView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					LabelTable.mainActivity.getResources().getDrawable(
							R.drawable.arrow_right), null);
			branchView.setCompoundDrawablesWithIntrinsicBounds(null, null,
					LabelTable.mainActivity.getResources().getDrawable(
							R.drawable.arrow_right), null);
		}
	}

	/**
	 * 提交提款
	 */
	private void submitWithdraw() {
		// Checks run in this order and stop at the first failure, showing one alert. Card length
		// must be 13 to 19 characters inclusive. Amount text that is not a number is rejected
		// with an alert. The balance check comes before the range check, so an amount of 5
		// against a balance of 3 reports insufficient balance. The allowed range is 10 to 500000
		// inclusive.
		if (bankView == null || bankView.getText().toString().equals("")) {
			LotteryUtils.showAlert("请输入银行", "确定", okListener);
		} else if (provinceView == null || provinceView.getText().toString().equals("")) {
			LotteryUtils.showAlert("请输入省份", "确定", okListener);
		} else if (cityView == null || cityView.getText().toString().equals("")) {
			LotteryUtils.showAlert("请输入城市", "确定", okListener);
		} else if (cardEdit == null || cardEdit.getText().toString().equals("")) {
			LotteryUtils.showAlert("请输入银行卡号", "确定", okListener);
		} else if (cardEdit != null
				&& (cardEdit.getText().toString().length() < 13 || cardEdit
						.getText().toString().length() > 19)) {
			LotteryUtils.showAlert("银行卡号长度必须在13~19之间", "确定", okListener);
		} else if (LotteryConfig.bindCheckEnabled
				&& isBoundCard(cardEdit.getText().toString().trim())) {
			// Checked only when LotteryConfig.bindCheckEnabled is set. The trimmed card is
			// compared, while the length check above counts the untrimmed text.
			LotteryUtils.showAlert("本银行已经绑定，无法重复绑定", "确定", okListener);
		} else if (amountEdit == null
				|| amountEdit.getText().toString().equals("")) {
			LotteryUtils.showAlert("请输入提款金额", "确定", okListener);
		} else if (!isNumber(amountEdit.getText().toString())) {
			LotteryUtils.showAlert("请输入提款金额", "确定", okListener);
		} else if (Double
				.parseDouble(amountEdit.getText().toString()) > balance) {
			LotteryUtils.showAlert("账户余额不足", "确定", okListener);
		} else if (!(Double.parseDouble(amountEdit.getText().toString()) >= 10
				&& Double.parseDouble(amountEdit.getText().toString()) <= 500000)) {
			LotteryUtils.showAlert("提款金额最低10元,最高50万元", "确定", okListener);
		} else {
			// A branch picked, typed or bound (for any bank) is sent with its code; without one
			// both are sent empty.
			if (branchView.getText().toString() == null
					|| branchView.getText().toString().equals("")) {
				// Arguments in order: logged-in user id, amount text as typed (not the parsed
				// double), bankCode, branch name, card text, branch code, cityCode, provinceCode.
				WithDrawHttpService.withDraw(LotteryConfig.loggedInUserId, amountEdit
						.getText().toString(), bankCode, "", cardEdit.getText()
						.toString(), "", cityCode, provinceCode, this);
			} else {
				WithDrawHttpService.withDraw(LotteryConfig.loggedInUserId, amountEdit
						.getText().toString(), bankCode, branchView
						.getText().toString(), cardEdit.getText()
						.toString(), branchCode, cityCode, provinceCode, this);
			}
			// Both onSuccess and onError dismiss this dialog.
			LotteryUtils.showProgressDialog("正在提交数据...", false, new SubmitCallback(this));
		}
	}
	
	/**
	 * Ends the list's refresh and load-more indicators and turns load more off. Both callbacks
	 * call it first, and onSuccess turns load more back on only when more pages remain.
	 */
	private void resetHistoryList() {
		historyList.stopRefresh();
		historyList.stopLoadMore();
		historyList.setPullLoadEnable(false, false);
	}
	
	@Override
	protected void onCreate() {
		historyList.requestLayout();
	}
	
	/**
	 * Handles a result delivered to an already loaded page, with the same two shapes as onLoadView
	 * params. Element 1 of a region pick is "code+name", e.g. "12+Name" gives provinceCode "12"
	 * and shows "Name". Unlike onLoadView, a new province or city here also empties the branch and
	 * the card, and an AccountItem does not change the branch row's visibility.
	 */
	@Override
	protected void onEvent(byte event, Object data) {
		if (data != null) {
			// The empty String[] is made only so its class can test whether data is a String[];
			// anything else is matched against AccountItem.
			pickResult = new String[3];
			if (pickResult.getClass().isInstance(data)) {
				pickResult = (String[]) data;
				if (pickResult != null
						&& !pickResult[0].equals("")) {
					if (pickResult[0].equals("province")) {
						provinceCode = pickResult[1].substring(0,
								pickResult[1].indexOf("+"));
						provinceView
								.setText(pickResult[1].substring(pickResult[1]
										.indexOf("+") + 1, pickResult[1].length()));
						// A new province empties the city, and cityCode is reset so the old
						// province prefix is not kept.
						cityView.setText("");
						branchView.setText("");
						cardEdit.setText("");
						cityCode = "";
					} else if (pickResult[0].equals("city")) {
						String searchKey = pickResult[1];
						cityCode = searchKey
								.substring(0, searchKey.indexOf("+"));
						// e.g. provinceCode "12" and a pick of "34+Town" give cityCode "123400"
						// and show "Town".
						cityCode = provinceCode + cityCode + "00";
						cityView.setText(searchKey.substring(
								searchKey.indexOf("+") + 1, searchKey.length()));
						branchView.setText("");
						cardEdit.setText("");
					} else if (pickResult[0].equals("bankbranch")) {
						branchView.setText(pickResult[1]);
						// A bankbranch result carries only a name, so branchCode becomes "0"; a
						// branchList result supplies its code in element 2.
						branchCode = "0";
					} else if (pickResult[0].equals("branchList")) {
						branchView.setText(pickResult[1]);
						branchCode = pickResult[2];
					}
					withdrawInfo = null;
				}
			} else if (data instanceof AccountItem) {
				pickResult = null;
				withdrawInfo = (AccountItem) data;
				// Mode "1" fills the form and makes the bank, province, city and branch rows
				// unclickable, disables the card and hides the arrows; other modes fill the same
				// fields and leave them editable. Mapping: code is the bank name, note the
				// province, status the city, hint the branch, value the card, number the branch
				// code, detail the bank code, tag the province code and extra the city code.
				if (!TextUtils.isEmpty(withdrawInfo.getMode())
						&& withdrawInfo.getMode().equals("1")) {
					bankView.setText(withdrawInfo.getCode());
					bankRow.setClickable(false);
					provinceView.setText(withdrawInfo.getNote());
					provinceRow.setClickable(false);
					cityView.setText(withdrawInfo.getStatus());
					cityRow.setClickable(false);
					branchView.setText(withdrawInfo.getHint());
					branchRow.setClickable(false);
					cardEdit.setText(withdrawInfo.getValue());
					cardEdit.setEnabled(false);
					branchCode = withdrawInfo.getNumber();
					bankCode = withdrawInfo.getDetail();
					provinceCode = withdrawInfo.getTag();
					cityCode = withdrawInfo.getExtra();
					setArrowsHidden(true);
				} else {
					bankView.setText(withdrawInfo.getCode());
					provinceView.setText(withdrawInfo.getNote());
					cityView.setText(withdrawInfo.getStatus());
					branchView.setText(withdrawInfo.getHint());
					cardEdit.setText(withdrawInfo.getValue());
					branchCode = withdrawInfo.getNumber();
					bankCode = withdrawInfo.getDetail();
					provinceCode = withdrawInfo.getTag();
					cityCode = withdrawInfo.getExtra();
				}
			}
		}
	}
	
	/**
	 * Runs for a failure of either request. It re-enables submit, empties the history and shows
	 * the empty layout with the empty text hidden, which is how a failure looks different from a
	 * zero-total result.
	 */
	@Override
	public void onError(Class type, int statusCode) {
		LotteryUtils.dismissProgress();
		resetHistoryList();
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
		submitButton.setEnabled(true);
		submitButton.setClickable(true);
		records.clear();
		adapter.notifyDataSetChanged();
		((TextView) view.findViewById(R.id.tradehistory_empty_text))
				.setVisibility(View.GONE);
		((LinearLayout) view.findViewById(R.id.tradehistory_empty))
				.setVisibility(View.VISIBLE);
	}

	/**
	 * Branches on the result class. A withdraw result with code 0 shows the success alert. Any
	 * other code shows the server message and re-enables submit, but only when a message is
	 * present.
	 */
	@Override
	public void onSuccess(Class type, ApiResult result) {
		resetHistoryList();
		LotteryUtils.dismissProgress();
		if (WithDrawHttpService.WithDrawResult.class.equals(type)) {
			if (result.getCode() == 0) {
				MobclickAgent.onEvent(LabelTable.mainActivity, "100421");
				LotteryUtils
				.showAlert("您的提款申请已经提交。工作人员将尽快为您办理提款，请1-3个工作日后查询您的银行账户。如有疑问请致电400-000-0000。",
						"确定", successListener);
			} else {
				if (!TextUtils.isEmpty(result.getMessage())) {
					LotteryUtils.showMessage(result.getMessage());
					submitButton.setEnabled(true);
					submitButton.setClickable(true);
				}
			}
		} else if (TradeHistoryHttpService.TradeHistoryResult.class.equals(type)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// 如果是刷新数据
				if (refreshing) {
					records.clear();
					refreshing = false;
				}
				List<TradeHistory> recordItems = result.allModel();
				if (result.getData().getTotal() > 0) {
					for (final TradeHistory recordItem : recordItems) {
						TradeHistoryItem itemItem = new TradeHistoryItem();
						if (recordItem.getTime() != null) {
							// Times are shown as yyyy-MM-dd HH:mm; a null time leaves the date
							// unset.
							itemItem.setDate((new SimpleDateFormat(
									"yyyy-MM-dd HH:mm", Locale.CHINA))
									.format(recordItem.getTime()));
						}
						itemItem.setOrderNo(recordItem.getOrderId());
						// The item's amount field receives the status name, and its title receives
						// the amount.
						itemItem.setAmount(recordItem.getTradeStatusName());
						itemItem.setTitle(recordItem.getAmount());
						itemItem.setNote(recordItem.getPartName());
						itemItem.setType(recordItem.getTradeHistoryType());
						records.add(itemItem);
					}
					adapter.setItems(records);
					adapter.notifyDataSetChanged();
					// e.g. pageSize 20 and total 45: after page 2, 40 < 45 keeps load more on;
					// after page 3, 60 >= 45 turns it off.
					if (pageSize * pageIndex >= result.getData().getTotal()) {
						historyList.setPullLoadEnable(false, false);
					} else {
						historyList.setPullLoadEnable(true, false);
					}

					((TextView) view.findViewById(R.id.tradehistory_empty_text))
							.setVisibility(View.GONE);
					((LinearLayout) view.findViewById(R.id.tradehistory_empty))
							.setVisibility(View.GONE);
				} else {
					// A total of zero empties the list and shows the empty text; the empty layout
					// stays hidden, unlike in onError.
					records.clear();
					adapter.notifyDataSetChanged();
					((TextView) view.findViewById(R.id.tradehistory_empty_text))
							.setVisibility(View.VISIBLE);
					((LinearLayout) view.findViewById(R.id.tradehistory_empty))
							.setVisibility(View.GONE);
				}
			} else {
				// Prefixing "" turns the message into a String even when it is null.
				LotteryUtils.showMessage("" + result.getMessage());
			}
		}
	}
	
	/**
	 * The balance is parsed before initViews because initViews formats it into the balance label.
	 * An empty LotteryConfig.cashBalanceText leaves it at 0.
	 */
	@Override
	protected void onLoadView(Object params) {
		view = inflate(R.layout.withdraw_page);
		if (!TextUtils.isEmpty(LotteryConfig.cashBalanceText)) {
			balance = Double.parseDouble(LotteryConfig.cashBalanceText);
		}
		// initViews must come after inflate, because it looks up every view in view.
		initViews();
		// 清除焦点
		submitButton.clearFocus();
		
		// For a province pick, only the city is cleared here; the branch and card keep their text.
		if (params != null) {
			pickResult = new String[3];
			if (pickResult.getClass().isInstance(params)) {
				pickResult = (String[]) params;
				if (pickResult != null
						&& !pickResult[0].equals("")) {
					if (pickResult[0].equals("province")) {
						provinceCode = pickResult[1].substring(0,
								pickResult[1].indexOf("+"));
						provinceView
								.setText(pickResult[1].substring(pickResult[1]
										.indexOf("+") + 1, pickResult[1].length()));
						cityView.setText("");
						cityCode = "";
					} else if (pickResult[0].equals("city")) {
						String searchKey = pickResult[1];
						cityCode = searchKey
								.substring(0, searchKey.indexOf("+"));
						cityCode = provinceCode + cityCode + "00";
						cityView.setText(searchKey.substring(
								searchKey.indexOf("+") + 1, searchKey.length()));
					} else if (pickResult[0].equals("bankbranch")) {
						branchView.setText(pickResult[1]);
						branchCode = "0";
					} else if (pickResult[0].equals("branchList")) {
						branchView.setText(pickResult[1]);
						branchCode = pickResult[2];
					}
					withdrawInfo = null;
				}
			} else if (withdrawInfo.getClass().isInstance(params)) {
				pickResult = null;
				withdrawInfo = (AccountItem) params;
				if (!TextUtils.isEmpty(withdrawInfo.getMode())
						&& withdrawInfo.getMode().equals("1")) {
					setArrowsHidden(true);
					bankView.setText(withdrawInfo.getCode());
					bankRow.setClickable(false);
					provinceView.setText(withdrawInfo.getNote());
					provinceRow.setClickable(false);
					cityView.setText(withdrawInfo.getStatus());
					cityRow.setClickable(false);
					branchView.setText(withdrawInfo.getHint());
					// Only these four bank names show the branch row; for any other bank it stays
					// hidden, as set in initViews.
					if (withdrawInfo.getCode().equals("华夏银行")
							|| withdrawInfo.getCode().equals("农村合作银行")
							|| withdrawInfo.getCode().equals("农村商业银行")
							|| withdrawInfo.getCode().equals("农村信用社")) {
						branchRow.setVisibility(View.VISIBLE);
						// In mode "1" the branch row stays tappable only when the account has no
						// stored branch, so one can still be picked. Both paths clear the arrow.
						if (!TextUtils.isEmpty(withdrawInfo.getHint())) {
							branchView.setText(withdrawInfo.getHint());
							branchRow.setClickable(false);
							branchView.setCompoundDrawablesWithIntrinsicBounds(
									null, null, null, null);
						} else {
							branchRow.setClickable(true);
							branchView.setCompoundDrawablesWithIntrinsicBounds(
									null, null, null, null);
						}
					} else {
						branchRow.setVisibility(View.GONE);
					}
					cardEdit.setText(withdrawInfo.getValue());
					cardEdit.setEnabled(false);
					branchCode = withdrawInfo.getNumber();
					bankCode = withdrawInfo.getDetail();
					provinceCode = withdrawInfo.getTag();
					cityCode = withdrawInfo.getExtra();
				} else {
					bankView.setText(withdrawInfo.getCode());
					branchView.setText(withdrawInfo.getHint());
					if (withdrawInfo.getCode().equals("华夏银行")
							|| withdrawInfo.getCode().equals("农村合作银行")
							|| withdrawInfo.getCode().equals("农村商业银行")
							|| withdrawInfo.getCode().equals("农村信用社")) {
						branchRow.setVisibility(View.VISIBLE);
					} else {
						branchRow.setVisibility(View.GONE);
					}
					provinceView.setText(withdrawInfo.getNote());
					cityView.setText(withdrawInfo.getStatus());
					cardEdit.setText(withdrawInfo.getValue());
					branchCode = withdrawInfo.getNumber();
					bankCode = withdrawInfo.getDetail();
					provinceCode = withdrawInfo.getTag();
					cityCode = withdrawInfo.getExtra();
				}
			}
		}
	}
	
	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}
	
	/**
	 * Called by the back arrow in onClick. With history showing, it restores the form, hides the
	 * history area and empty markers, shows the history button and resets the title, keeping the
	 * page open. Otherwise it pops this page and refreshes the left sliding menu. It returns true
	 * in both cases.
	 */
	@Override
	protected boolean shouldLoad() {
		if (showingHistory) {
			view.findViewById(R.id.withdraw_view).setVisibility(View.VISIBLE);
			view.findViewById(R.id.history_navigate_area).setVisibility(
					View.GONE);
			((TextView) view.findViewById(R.id.tradehistory_empty_text))
					.setVisibility(View.GONE);
			((LinearLayout) view.findViewById(R.id.tradehistory_empty))
					.setVisibility(View.GONE);
			historyButton.setVisibility(View.VISIBLE);
			showingHistory = false;
			titleView.setText("提款");
		} else {
			LabelTable.mainActivity.pageManager.popPage(null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		}
		return true;
	}
	
	/**
	 * Looks up and wires every view, so no handler may touch a view field before it runs. Each row
	 * and button uses this page as its click listener, and the branch row starts hidden. The
	 * history list starts with an empty records list and load more off, with the form view
	 * visible.
	 */
	public void initViews() {
		titleView = (TextView) view.findViewById(R.id.top_bar_title);
		titleView.setText("提款");
		backView = (ImageView) view.findViewById(R.id.top_bar_back);
		backView.setOnClickListener(this);
		historyButton = (Button) view.findViewById(R.id.top_bar_button);
		historyButton.setOnClickListener(this);
		historyButton.setText("提款历史");
		historyButton.setVisibility(View.VISIBLE);
		((TextView) view.findViewById(R.id.risk)).setText(TipsText);
		NumberFormat numberformat = NumberFormat.getNumberInstance();
		numberformat.setMaximumFractionDigits(2);
		balanceView = (TextView) view.findViewById(R.id.balance);
		// At most two decimals are kept, e.g. a balance of 1234.567 shows as 1,234.57元 in a locale
		// that groups by commas.
		balanceView.setText(numberformat.format(balance) + "元");
		accountView = (TextView) view.findViewById(R.id.user_name);
		accountView.setText(LotteryConfig.loginUserName);
		bankView = (TextView) view.findViewById(R.id.bank);
		provinceView = (TextView) view.findViewById(R.id.province);
		cityView = (TextView) view.findViewById(R.id.city);
		branchView = (TextView) view.findViewById(R.id.branch_name);
		cardEdit = (EditText) view.findViewById(R.id.card);
		amountEdit = (EditText) view.findViewById(R.id.amount);
		bankRow = (RelativeLayout) view.findViewById(R.id.bank_row);
		bankRow.setOnClickListener(this);
		provinceRow = (RelativeLayout) view.findViewById(R.id.province_row);
		provinceRow.setOnClickListener(this);
		cityRow = (RelativeLayout) view.findViewById(R.id.city_row);
		cityRow.setOnClickListener(this);
		branchRow = (RelativeLayout) view.findViewById(R.id.branch_name_row);
		branchRow.setOnClickListener(this);
		branchRow.setVisibility(View.GONE);
		submitButton = (Button) view.findViewById(R.id.submit);
		submitButton.setOnClickListener(this);

		bankView.setCompoundDrawablesWithIntrinsicBounds(
				null,
				null,
				LabelTable.mainActivity.getResources().getDrawable(
						R.drawable.arrow_right), null);
		provinceView.setCompoundDrawablesWithIntrinsicBounds(null, null,
				LabelTable.mainActivity.getResources().getDrawable(
						R.drawable.arrow_right), null);
		cityView.setCompoundDrawablesWithIntrinsicBounds(
				null,
				null,
				LabelTable.mainActivity.getResources().getDrawable(
						R.drawable.arrow_right), null);
		branchView.setCompoundDrawablesWithIntrinsicBounds(null, null,
				LabelTable.mainActivity.getResources().getDrawable(
						R.drawable.arrow_right), null);
		view.findViewById(R.id.withdraw_view).setVisibility(View.VISIBLE);
		view.findViewById(R.id.history_navigate_area).setVisibility(View.GONE);
		
		historyList = (XListView) view.findViewById(R.id.tradehistory_list);
		historyList.setRefreshListener(this, "UIRechargeMain",	null);
		historyList.setPullLoadEnable(false, false);
		adapter = new ItemAdapter();
		// records is handed to the adapter here; later code changes records and then calls
		// notifyDataSetChanged.
		records = new ArrayList();
		adapter.setItems(records);
		adapter.setMode(ItemAdapter.MODE_NONE);
		historyList.setAdapter(adapter);
		((TextView) view.findViewById(R.id.tradehistory_empty_text))
				.setVisibility(View.GONE);
		((LinearLayout) view.findViewById(R.id.tradehistory_empty))
				.setVisibility(View.GONE);
	}

	/**
	 * Restarts paging at page 1 and sets refreshing so the next successful result replaces the
	 * list. Without a login it shows the login prompt instead of sending a request; the empty
	 * markers are hidden either way.
	 */
	@Override
	public void onRefresh() {
		historyList.setPullLoadEnable(false, false);
		adapter.notifyDataSetChanged();
		pageIndex = 1;
		refreshing = true;
		if (!LotteryConfig.isLoggedIn()) {
			LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页",
					cancelListener, loginListener);
		} else {
			TradeHistoryHttpService.findByTradeHistoryType(LotteryConfig.loggedInUserId,
					TradeHistoryType.ZENLETIX_WITHDRAW, pageIndex, pageSize, this);
		}
		((TextView) view.findViewById(R.id.tradehistory_empty_text))
				.setVisibility(View.GONE);
		((LinearLayout) view.findViewById(R.id.tradehistory_empty))
				.setVisibility(View.GONE);
	}

	/**
	 * pageIndex advances only when a request is sent, so the login prompt does not skip a page;
	 * refreshing is cleared so the result is appended.
	 */
	@Override
	public void onLoadMore() {
		refreshing = false;
		if (!LotteryConfig.isLoggedIn()) {
			LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页",
					cancelListener, loginListener);
		} else {
			pageIndex += 1;
			TradeHistoryHttpService.findByTradeHistoryType(LotteryConfig.loggedInUserId,
					TradeHistoryType.ZENLETIX_WITHDRAW, pageIndex, pageSize, this);
		}
	}
	
	/**
	 * The title is set before dispatch: the history button sets the history title, and every other
	 * view, including the form rows and the back arrow, sets the withdraw title.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.top_bar_button) {
			titleView.setText("提款历史");
		} else {
			titleView.setText("提款");
		}
		switch (v.getId()) {
		case R.id.bank_row:
			LotteryUtils.hideKeyboard(view);
			AlertDialog.Builder chooseBankDig = new AlertDialog.Builder(
					LabelTable.mainActivity).setTitle("提款银行");
			// The dialog lists mBankNames, whose 17 entries pair by index with the 17 entries of
			// mBankCodes.
			chooseBankDig.setItems(mBankNames, new BankPickListener(this));
			chooseBankDig.setNegativeButton("取消", new BankPickCancelListener(this));
			chooseBankDig.show();
			break;
		case R.id.province_row:
			LotteryUtils.hideKeyboard(view);
			// Picker requests are two-element arrays: the kind, plus an argument that is empty for
			// provinces.
			pickResult = new String[2];
			pickResult[0] = "province";
			pickResult[1] = "";
			LabelTable.mainActivity.pageManager.startPage(RegionPickerFragment.class, pickResult);
			break;
		case R.id.city_row:
			LotteryUtils.hideKeyboard(view);
			if (provinceView == null
					|| provinceView.getText().toString().equals("")) {
				LotteryUtils.showAlert("请先选择省份", "确定", okListener);
			} else {
				pickResult = new String[2];
				pickResult[0] = "city";
				// The province label holds only a name, so indexOf("+") is -1 and the substring
				// starts at 0, passing the whole name, e.g. "Name" stays "Name".
				pickResult[1] = provinceView.getText().toString()
						.substring(provinceView.getText().toString().indexOf("+") + 1,
								provinceView.getText().toString().length());
				LabelTable.mainActivity.pageManager.startPage(RegionPickerFragment.class, pickResult);
			}
			break;
		case R.id.branch_name_row:
			// Requires bank, province and city in that order, each with its own alert, and then
			// passes bankCode, provinceCode and cityCode to BankBranchFragment.
			if (bankView == null
					|| bankView.getText().toString().equals("")) {
				LotteryUtils.showAlert("请先选择银行", "确定", okListener);
			} else if (provinceView == null
					|| provinceView.getText().toString().equals("")) {
				LotteryUtils.showAlert("请先选择省份", "确定", okListener);
			} else if (cityView == null
					|| cityView.getText().toString().equals("")) {
				LotteryUtils.showAlert("请先选择城市", "确定", okListener);
			} else {
				LotteryUtils.hideKeyboard(view);
				String[] args = new String[3];
				args[0] = bankCode;
				args[1] = provinceCode;
				args[2] = cityCode;
				LabelTable.mainActivity.pageManager.startPage(BankBranchFragment.class, args);
			}
			break;
		case R.id.submit:
			// Submit is made unclickable before validation; onError, or a rejected withdraw result
			// that carries a message, makes it clickable again.
			submitButton.setClickable(false);
			submitWithdraw();
			break;
			
		case R.id.top_bar_back:
			// Going through shouldLoad means the back arrow first leaves the history view before
			// it closes the page.
			shouldLoad();
			break;
			
		case R.id.top_bar_button:
			// Switches the layout to the history area and hides the history button until
			// shouldLoad switches back. The list is refreshed only for a logged-in user; otherwise
			// the login prompt appears.
			showingHistory = true;
			this.view.findViewById(R.id.withdraw_view).setVisibility(View.GONE);
			this.view.findViewById(R.id.history_navigate_area).setVisibility(
					View.VISIBLE);
			((TextView) this.view.findViewById(R.id.tradehistory_empty_text))
					.setVisibility(View.GONE);
			((LinearLayout) this.view.findViewById(R.id.tradehistory_empty))
					.setVisibility(View.GONE);
			historyList.setPullLoadEnable(false, false);
			if (!LotteryConfig.isLoggedIn()) {
				LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页",
						cancelListener, loginListener);
			} else {
				historyList.startRefresh();
			}
			historyButton.setVisibility(View.GONE);
			break;
		}
	}
	
}
