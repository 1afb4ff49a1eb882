/*
 * Recharge screen that holds two views in one inflated layout: a menu of payment entries and a
 * paged history list, switched by the isHistory flag. Menu taps check login or the stored real
 * name and ID number, then open a payment page or show a confirm dialog whose buttons are the
 * listener fields declared at the end. History loads through TradeHistoryHttpService using
 * pageNumber and pageSize. Both history results and bank-bind lookups come back to onSuccess,
 * which tells them apart by service class. The refresh flag set by onRefresh makes the next
 * successful history result replace the list instead of adding to it.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.TradeHistoryType;
import com.zenletix.core.model.user.trade.TradeHistory;
import com.zenletix.core.model.user.trade.UserBankBind;
import com.zenletix.core.model.user.trade.UserBankInfo;
import com.zenletix.core.service.user.trade.TradeHistoryHttpService;
import com.zenletix.core.service.user.trade.UserBankBindHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.XListView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RechargePage extends BasePage implements View.OnClickListener, OnRefreshListener {
	private TextView title;
	private ImageView backBtn;
	private Button historyBtn;
	private RelativeLayout unionRl;
	/**
	 * True while the history layout is shown. The history button sets it and shouldLoad clears it,
	 * so back first returns to the menu before the page is left.
	 */
	private boolean isHistory;
	/**
	 * String form of the params given to onLoadView, stays null when none were given;
	 * SubmitRechargeListener reads it to build the PhoneInfoPage argument.
	 */
	String roleName;
	/**
	 * Set by onRefresh and cleared by onLoadMore or by the first successful history result, so
	 * only a fresh query clears the old items.
	 */
	private boolean refresh;
	private RelativeLayout bankBindRl;

	private XListView listView;
	private ItemAdapter adapter;
	/**
	 * Backing list shared with the adapter; history rows are added here and the adapter is then
	 * told to redraw.
	 */
	private ArrayList items;
	private RelativeLayout alipayRl;

	private RelativeLayout mNagrandRl;

	private RelativeLayout bankCardRl;

	private RelativeLayout quickRl;

	private RelativeLayout doubleBankRl;

	/**
	 * Page size and 1-based page index sent with each history query; their product is compared
	 * with the server total to decide whether more pages exist.
	 */
	private int pageSize = 20;
	private int pageNumber = 1;

	@Override
	protected void onEvent(byte action, Object message) {

	}

	// 重置下拉刷新
	private void resetListView() {
		listView.stopRefresh();
		listView.stopLoadMore();
		listView.setPullLoadEnable(false, false);
	}

	@Override
	protected void onLoadView(Object params) {
		// Records an analytics event each time the view is loaded, before the layout is inflated.
		MobclickAgent.onEvent(LabelTable.mainActivity, "100400"); // 友盟统计 : 进入充值页
		view = inflate(R.layout.recharge_main);
		title = (TextView) view.findViewById(R.id.topbar_title);
		title.setText("充值");

		backBtn = (ImageView) view.findViewById(R.id.topbar_back);
		backBtn.setOnClickListener(this);

		historyBtn = (Button) view.findViewById(R.id.topbar_right_button);
		historyBtn.setOnClickListener(this);
		historyBtn.setText("充值历史");
		historyBtn.setVisibility(View.VISIBLE);

		bankBindRl = (RelativeLayout) view.findViewById(R.id.recharge_bank_bind_rl);
		quickRl = (RelativeLayout) view.findViewById(R.id.recharge_quick_rl);
		alipayRl = (RelativeLayout) view.findViewById(R.id.recharge_alipay_rl);
		mNagrandRl = (RelativeLayout) view.findViewById(R.id.recharge_nagrand_rl);
		unionRl = (RelativeLayout) view.findViewById(R.id.recharge_union_rl);
		doubleBankRl = (RelativeLayout) view.findViewById(R.id.recharge_double_bank_rl);
		bankCardRl = (RelativeLayout) view.findViewById(R.id.recharge_bank_card_rl);

		bankBindRl.setOnClickListener(this);
		quickRl.setOnClickListener(this);
		alipayRl.setOnClickListener(this);
		mNagrandRl.setOnClickListener(this);
		unionRl.setOnClickListener(this);
		doubleBankRl.setOnClickListener(this);
		bankCardRl.setOnClickListener(this);

		// Start in menu mode, with the history layout and both the empty-text and error markers
		// hidden.
		view.findViewById(R.id.recharge_main_layout).setVisibility(View.VISIBLE);
		view.findViewById(R.id.recharge_history_layout).setVisibility(View.GONE);
		listView = (XListView) view.findViewById(R.id.recharge_history_list);
		listView.setRefreshListener(this, "UIRechargeMain", null);
		// Load-more stays off until a history page reports more rows than have been fetched so
		// far.
		listView.setPullLoadEnable(false, false);
		adapter = new ItemAdapter();
		items = new ArrayList();
		adapter.setItems(items);
		adapter.setMode(ItemAdapter.MODE_NONE);
		listView.setAdapter(adapter);

		// 保存从哪个页面进入的
		if (params != null) {
			roleName = params.toString();
		}

		((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
		((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);

	}

	@Override
	protected void onResume() {

	}

	@Override
	protected boolean shouldLoad() {
		// Handles back. In history mode it restores the menu layout and the history button without
		// leaving; otherwise it pops this page and refreshes the sliding menu's left fragment.
		// Returns true in both branches.
		if (isHistory) {
			view.findViewById(R.id.recharge_main_layout).setVisibility(View.VISIBLE);
			view.findViewById(R.id.recharge_history_layout).setVisibility(View.GONE);
			((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
			((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);
			isHistory = false;
			historyBtn.setVisibility(View.VISIBLE);
		} else {
			LabelTable.mainActivity.pageManager.popPage(null);
			SlidingMenuPage.getInstance().leftFragment.refreshPage();
		}

		return true;
	}

	@Override
	protected void onPause() {

	}

	@Override
	protected void onCreate() {
		listView.requestLayout();
	}

	@Override
	public void onRefresh() {
		// Pull-down refresh restarts at page 1, and refresh=true tells onSuccess to clear old rows
		// before adding the first page.
		listView.setPullLoadEnable(false, false);
		adapter.notifyDataSetChanged();
		// 刷新当前页数
		pageNumber = 1;
		refresh = true;

		// Without login no request is sent; the dialog offers cancel or a jump to the login page.
		if (!LotteryConfig.isLoggedIn()) {
			LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页", dismissListener,
					goLoginListener);
		} else {
			// 查询充值历史
			TradeHistoryHttpService.findByTradeHistoryType(LotteryConfig.loggedInUserId, TradeHistoryType.ZENLETIX_RECHARGE,
					pageNumber, pageSize, this);
		}

		((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
		((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);

	}

	@Override
	public void onLoadMore() {
		// The next successful result is added after the existing rows.
		refresh = false;

		if (!LotteryConfig.isLoggedIn()) {
			LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页", dismissListener,
					goLoginListener);
		} else {
			// The page index only moves forward when a request is actually sent.
			++pageNumber;
			TradeHistoryHttpService.findByTradeHistoryType(LotteryConfig.loggedInUserId, TradeHistoryType.ZENLETIX_RECHARGE,
					pageNumber, pageSize, this);
		}
	}

	@Override
	public void onSuccess(Class serviceClass, ApiResult data) {
		// Both response types pass through here, so the list indicators and the progress dialog
		// are cleared first.
		resetListView();
		LotteryUtils.dismissProgress();
		// Answer to the bank-bind lookup started from the bank-bind entry in onClick.
		if (UserBankBindHttpService.UserBankBindResult.class.equals(serviceClass)) {
			if (data.getCode() == ResultCode.SUCCESS.getCode()) {
				boolean hasBoundCard = false;
				if (data.firstModel() != null) {
					UserBankBind bankBind = (UserBankBind) data.firstModel();
					// Only an ivrLock of 1 with a non-empty bank list counts as a bound card, and
					// only the first card in the list is used.
					if (bankBind.getIvrLock() == 1) {
						List<UserBankInfo> bankList = bankBind.getUserBankList();
						if (bankList != null && bankList.size() > 0) {
							hasBoundCard = true;
							UserBankInfo bankInfo = bankList.get(0);
							AccountItem item = new AccountItem();
							item.setHint(bankInfo.getBankName());
							item.setDetail(bankInfo.getBankType());
							// Maps the card's bank type string to a display name in
							// majorBankNames. The first nine type constants use their parsed value
							// minus one as the index, the next three use minus two, and the last
							// five take fixed slots counted from the end of the array. Example: a
							// constant that parses to 3 picks index 2. A type that matches none
							// leaves the code unset.
							if (item.getDetail().equals(LotteryConfig.bankTypeOne)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeOne) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeTwo)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeTwo) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeThree)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeThree) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeFour)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeFour) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeFive)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeFive) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeSix)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeSix) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeSeven)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeSeven) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeEight)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeEight) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeNine)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeNine) - 1]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeEleven)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeEleven) - 2]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeTwelve)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeTwelve) - 2]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeThirteen)) {
								item.setCode(LotteryConfig.majorBankNames[Integer.parseInt(LotteryConfig.bankTypeThirteen) - 2]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeTwentyFour)) {
								item.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 5]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeThirtyThree)) {
								item.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 4]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeThirtyOne)) {
								item.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 3]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeThirtyTwo)) {
								item.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 2]);
							} else if (item.getDetail().equals(LotteryConfig.bankTypeTwentyFive)) {
								item.setCode(LotteryConfig.majorBankNames[LotteryConfig.majorBankNames.length - 1]);
							}
							// Card number, city, province, mode "1" and the real name travel in
							// the item to UnionPayVoiceRechargeFragment.
							item.setValue(bankInfo.getBankCardNum());
							item.setExtra(bankInfo.getCityId());
							item.setTag(bankInfo.getProvinceId());
							item.setMode("1");
							item.setLabel(LotteryConfig.userRealName);

							// 卡号只显示首尾各四位，中间用 * 遮挡
							String cardNo = item.getValue();
							// Needs a card number of at least eight characters. For 16 characters
							// the result is the first 4, then eight asterisks, then the last 4.
							int length = cardNo.length();
							String firstFour = cardNo.substring(0, 4);
							String lastFour = cardNo.substring(length - 4, length);
							String middleDigits = cardNo.substring(4, length - 4);

							String maskedMiddle = "";
							for (int i = 0; i < middleDigits.length(); i++) {
								maskedMiddle += "*";
							}
							String maskedNumber = firstFour + maskedMiddle + lastFour;
							// Remark has the form name-bankName-maskedNumber, joined with hyphens.
							item.setRemark(item.getLabel() + "-" + item.getCode() + "-" + maskedNumber);
							LabelTable.mainActivity.pageManager.startPage(UnionPayVoiceRechargeFragment.class,
									item);
						}
					}
				}
				// When there is no model, the lock is not 1, or the list is empty, the voice
				// recharge page opens with the real name instead.
				if (!hasBoundCard) {
					LabelTable.mainActivity.pageManager.startPage(VoiceRechargeFragment.class, new String[] {"roleName", LotteryConfig.userRealName});
				}
			} else {
				// A non-success code only shows the server message and opens no page.
				LotteryUtils.showMessage("" + data.getMessage());
			}
		} else if (TradeHistoryHttpService.TradeHistoryResult.class.equals(serviceClass)) {
			if (data.getCode() == ResultCode.SUCCESS.getCode()) {
				// The first page of a refresh replaces the old rows; the flag is cleared so later
				// load-more pages are added after them.
				if (refresh) {
					items.clear();
					refresh = false;
				}
				List historyList = data.allModel();
				if (data.getData().getTotal() > 0) {
					for (TradeHistory rechargeHistory : (List<TradeHistory>) historyList) {
						TradeHistoryItem historyItem = new TradeHistoryItem();
						if (rechargeHistory.getTime() != null) {
							// Rows without a time get no date; the format uses the Chinese locale
							// and shows minutes.
							historyItem.setDate(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(rechargeHistory.getTime()));
						}
						historyItem.setOrderNo(rechargeHistory.getOrderId());
						historyItem.setTitle(rechargeHistory.getTradeStatusName());
						historyItem.setAmount(rechargeHistory.getAmount());
						historyItem.setNote(rechargeHistory.getPartName());
						historyItem.setType(rechargeHistory.getTradeHistoryType());
						items.add(historyItem);
					}
					adapter.setItems(items);
					adapter.notifyDataSetChanged();
					// More pages exist while the fetched capacity is below the total. With
					// pageSize 20 and page 2: a total of 35 gives 40 >= 35, so load-more is off; a
					// total of 45 gives 40 < 45, so load-more is on.
					if ((pageSize * pageNumber) >= data.getData().getTotal()) {
						listView.setPullLoadEnable(false, false);
					} else {
						listView.setPullLoadEnable(true, false);
					}
					((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
					((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);

				} else {
					// A total of 0 empties the list and shows the empty-text marker in place of
					// rows.
					items.clear();
					adapter.notifyDataSetChanged();
					((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.VISIBLE);
					((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);
				}

			} else {
				// A failure code keeps the current rows and only shows the message.
				LotteryUtils.showMessage("" + data.getMessage());
			}
		}
	}

	@Override
	public void onError(Class serviceClass, int code) {
		// Any failed request, from either service, empties the list and shows the error layout
		// instead of the empty text.
		super.onError(serviceClass, code);
		resetListView();
		items.clear();
		adapter.notifyDataSetChanged();
		((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
		((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.topbar_back: {
			// The back arrow uses the same logic as the system back path.
			shouldLoad();
			break;
		}
		case R.id.topbar_right_button:
			// Switches to history mode; only logged-in users get an immediate startRefresh on the
			// list.
			isHistory = true;
			view.findViewById(R.id.recharge_main_layout).setVisibility(View.GONE);
			view.findViewById(R.id.recharge_history_layout).setVisibility(View.VISIBLE);
			((TextView)view.findViewById(R.id.invalid_tx)).setVisibility(View.GONE);
			((LinearLayout)view.findViewById(R.id.lin_invalid)).setVisibility(View.GONE);
			if (!LotteryConfig.isLoggedIn()) {
				LotteryUtils.showConfirmDialog("提示", "您需要登录才可以查看历史记录", "取消", "去登录页", dismissListener,
						goLoginListener);
			} else {
				listView.startRefresh();
			}
			listView.setPullLoadEnable(false, false);
			// The history button stays hidden while the history view is up; shouldLoad shows it
			// again.
			historyBtn.setVisibility(View.GONE);
			break;
		case R.id.recharge_bank_bind_rl:
			// The bank-bind entry needs login plus the real name and ID number. It then queries
			// the bound card and shows progress, which onSuccess dismisses.
			if (!LotteryConfig.isLoggedIn()) {
				LotteryUtils.showConfirmDialog("提示", "您需要登录", "取消", "去登录页", dismissListener, goLoginListener);
			} else {
				// Every payment entry except bank transfer needs both userRealName and userIdCardNumber.
				// Otherwise it asks the user to complete the profile.
				if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
					UserBankBindHttpService.userBankBindInfo(LotteryConfig.loggedInUserId, this);
					LotteryUtils.showProgress("正在获取数据...");
				} else {
					// Both return-mode flags are set to 2 before the profile prompt. Its confirm
					// button opens PhoneInfoPage through SubmitRechargeListener.
					LotteryConfig.loginReturnMode = 2;
					LotteryConfig.userInfoReturnMode = 2;
					LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
							confirmListener);
				}
			}
			break;
		case R.id.recharge_quick_rl:
			// Unlike the bank-bind entry, this entry and the ones after it check only the stored
			// profile fields, not login, and open their page with no params.
			if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
				LabelTable.mainActivity.pageManager.startPage(UnionPayRechargeFragment.class, null);
			} else {
				LotteryConfig.loginReturnMode = 2;
				LotteryConfig.userInfoReturnMode = 2;
				LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
						confirmListener);
			}
			break;
		case R.id.recharge_alipay_rl:
			if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
				LabelTable.mainActivity.pageManager.startPage(AlipayRechargeFragment.class, null);
			} else {
				LotteryConfig.loginReturnMode = 2;
				LotteryConfig.userInfoReturnMode = 2;
				LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
						confirmListener);
			}
			break;
		case R.id.recharge_nagrand_rl:
			if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
				LabelTable.mainActivity.pageManager.startPage(BankCardRechargeFragment.class, null);
			} else {
				LotteryConfig.loginReturnMode = 2;
				LotteryConfig.userInfoReturnMode = 2;
				LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
						confirmListener);
			}
			break;
		case R.id.recharge_union_rl:
			if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
				LabelTable.mainActivity.pageManager.startPage(PhoneCardRechargePage.class, null);
			} else {
				LotteryConfig.loginReturnMode = 2;
				LotteryConfig.userInfoReturnMode = 2;
				LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
						confirmListener);
			}
			break;
		case R.id.recharge_double_bank_rl:
			// Bank transfer skips every check and opens RulesDialog with bankIndexUrl and a title
			// string.
			LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] {LabelTable.bankIndexUrl, "银行转账"} );
			break;
		case R.id.recharge_bank_card_rl: {
			if (!TextUtils.isEmpty(LotteryConfig.userRealName) && !TextUtils.isEmpty(LotteryConfig.userIdCardNumber)) {
				LabelTable.mainActivity.pageManager.startPage(ZenletixCardRechargeFragment.class, null);
			} else {
				LotteryConfig.loginReturnMode = 2;
				LotteryConfig.userInfoReturnMode = 2;
				LotteryUtils.showConfirmDialog("提示", "请先完善用户信息", "取消", "确定", cancelListener,
						confirmListener);
			}
			break;
		}
		default:
			break;
		}
		}
	/**
	 * Dialog button handlers, each holding this page. Confirm and cancel serve the profile prompt;
	 * dismiss and goLogin serve the login prompt.
	 */
	DialogInterface.OnClickListener confirmListener = new SubmitRechargeListener(this);
		DialogInterface.OnClickListener cancelListener = new ProfilePromptCancelListener(this);
		DialogInterface.OnClickListener dismissListener = new RechargeLoginDismissListener(this);
		// 跳转到登录页面
		DialogInterface.OnClickListener goLoginListener = new GoLoginListener(this);

}
