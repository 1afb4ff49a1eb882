/*
 * Displays the detail of one syndicate (joint purchase) order and runs the actions its buttons
 * trigger. onLoadView copies the ids and flags it needs from the passed OrderListItem into fields,
 * then initViews inflates the layout and binds every view. onCreate needs refreshScrollView from
 * initViews, so the view must already be loaded. It starts a refresh and requests the order detail
 * with this page as callback. onSuccess stores the draw result, plan lines, sub play types and
 * select type in fields before calling fillDetail, which reads them to set texts, content rows and
 * button visibility. The same onSuccess also handles phase and bet replies, choosing its message
 * by actionType.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.SyndicateInfo;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.lottery.plancontent.PlanContentLine;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.PublicStatus;
import com.zenletix.core.model.type.ResultStatus;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;
import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.PullToRefreshScrollView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class BetRecorderDetailView extends BasePage{
	private OrderListItem pageData;
	PullToRefreshScrollView refreshScrollView;
	ScrollView contentScrollView;
	/**
	 * Copied from the list item's play type in onLoadView; fillDetail only checks it for the
	 * values 2, 3, 4 and 6, which make the primary button follow cancellable.
	 */
	private int stateCode=0 ;
	private String orderTime;
	private String amountString;
	String prizePosttax;
	private String orderStatusName;
	
	private TextView createTimeView;
	private TextView orderTypeText;
	private TextView betAmountText;
	private TextView reserveText;
	private TextView tipText;
	private TextView prizeText;
	private TextView prizeAmountText;
	private TextView orderStatusText;
	private TextView drawResultText;
	private TextView betContentText;
	private TextView lotteryTypeText;
	private TextView progressText;
	private LinearLayout contentLayout;
	TextView phaseText;
	private TextView playTypeText;
	private TextView planIdText;
	private TextView usernameText;
	private TextView createTimeText;
	private TextView amountText;
	private TextView planStatusText;
	private TextView beforeTaxText;
	private TextView afterTaxText;
	private TextView resultStatusText;
	private TextView multipleText;
	private TextView titleText;
	private LinearLayout secretContainer;
	
	private ImageView backImage;
	private Button primaryButton;
	private Button secondaryButton;
	private Button thirdButton;
	
	/**
	 * Copied from the list item's multiple in onLoadView; the value 1 shows thirdButton in every
	 * visibility branch of fillDetail, and any other value hides it.
	 */
	private int shareMode;
	
	String planId;
	String lotteryCode;
	/**
	 * Taken from the list item's pay type and sent as the chase id of the detail request.
	 */
	String chaseId;
	int perBetAmount;
	OrderType orderType;
	Double orderAmount;
	int multiple;
	String betContent;
	String detailText;
	private String drawResult;
	/**
	 * Raw list of PlanContentLine from the plan content. It stays at its previous value (null at
	 * first) when a reply carries no plan content, and fillDetail shows plan rows only when it is
	 * non-null and non-empty.
	 */
	List planLines;
	List planSportsContent;
	/**
	 * Holds the sub play types of the last plan line only. It is read for custom lotteries whose
	 * select type is not UPLOAD.
	 */
	List playTypeSubs;
	private SelectType selectType;
	
	/// 用于识别隐藏彩种
	private Boolean isCustomLottery(){
		// Linear scan of the first column of LotteryUtils.playNames. lotteryCode must be non-null,
		// since equals is called on it. For example, a lotteryCode equal to playNames[2][0]
		// returns true on the third pass.
		for(int i=0; i< LotteryUtils.playNames.length; i++){
			if(lotteryCode.equals(LotteryUtils.playNames[i][0])){
				return true;
			}
		}
		
		return false;
	}

	@Override
	protected void onCreate() {
		// The request is sent only when setRefreshing reports true. The order id is passed as an
		// empty string, so only the user id and chase id identify the order, and the reply arrives
		// in onSuccess or onError.
		if(refreshScrollView.setRefreshing()) {
			BetRecorderDetailHttpService.findByOrderIdAndChaseId(LotteryConfig.loggedInUserId, chaseId, "", this);
		} 
		// Later pull gestures are handled by the loader, which is given this page.
		refreshScrollView.setOnRefreshListener(new SyndicateOrderDetailLoader(this));
	}

	private DialogInterface.OnClickListener confirmListener = new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int which) {

		}
	};

	/**
	 * Used as the only button listener of every success alert shown in onSuccess.
	 */
	private DialogInterface.OnClickListener dismissListener = new DialogInterface.OnClickListener() {

		public void onClick(DialogInterface dialog, int which) {
			LotteryUtils.dismissAlert();
		}
	};


	

	@Override
	protected void onEvent(byte eventType, Object eventData) {

	}

	public void fillDetail(BetRecorder betRecorder,SyndicateInfo syndicateInfo) {
		
		// Both formatters are built per call. With grouping off, an amount of 12345.0 prints as
		// "12345" rather than "12,345".
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
		NumberFormat format = NumberFormat.getNumberInstance();
		format.setGroupingUsed(false);
		// Numeric lottery type value as a string, used for the category and group lookups further
		// down.
		String lotteryTypeCode = String.valueOf(betRecorder.getLotteryType().getValue());
		// When the create time is null, orderTime keeps whatever an earlier fill stored, or null
		// on the first fill.
		if (betRecorder.getCreateAt() != null) {
			orderTime = sdf.format(betRecorder.getCreateAt());
		}
		
		amountString = format.format(betRecorder.getAmount());
		prizePosttax = betRecorder.getPrizePosttax();
		
		// For an UN_KNOWN enum the server-supplied name is shown instead of the enum's own name;
		// the order type, lottery type, result status and play type use the same fallback.
		if (betRecorder.getOrderStatus().equals(OrderStatus.UN_KNOWN)) {
			orderStatusName = betRecorder.getOrderStatusName();
		} else {
			orderStatusName = betRecorder.getOrderStatus().getName();
		}
		
		createTimeView.setText(orderTime);
		orderStatusText.setText(orderStatusName);
		
		orderType = betRecorder.getOrderType();
		if (betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
			orderTypeText.setText(betRecorder.getOrderTypeName());
		} else {
			orderTypeText.setText(betRecorder.getOrderType().getName());
		}
		
		if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
			lotteryTypeText.setText(betRecorder.getLotteryName());
		} else {
			lotteryTypeText.setText(betRecorder.getLotteryType().getName());
		}
		
		planIdText.setText(betRecorder.getPlanId());
		planId = betRecorder.getPlanId();
		
		if (betRecorder.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
			resultStatusText.setText(betRecorder.getResultStatusName());
		} else {
			resultStatusText.setText(betRecorder.getResultStatus().getName());
		}

		usernameText.setText(syndicateInfo.getUsername());
		// A missing syndicate create time leaves that view empty instead of formatting null.
		createTimeText.setText(syndicateInfo.getCreateAt() == null ? null : sdf.format(syndicateInfo.getCreateAt()));
		amountText.setText("￥" + String.valueOf(syndicateInfo.getAmount()));
		planStatusText.setText(syndicateInfo.getPlanStatus().getName());
		// The int cast drops any fraction, so a progress of 66.7 shows as "66%".
		progressText.setText((int)syndicateInfo.getProgress() + "%");
		
		// Custom lotteries show no phase number.
		if (isCustomLottery()) {
			phaseText.setText(null);
		} else {
			phaseText.setText("第" + betRecorder.getPhase() + "期"); 
		}
		
		// Result status value 1 shows "--" in place of the rebate amount.
		if (betRecorder.getResultStatus().getValue() == 1) {
			prizeText.setText("--");
		} else {
			prizeText.setText("￥" + syndicateInfo.getRebateAmount());
		}
		
		// The three names matched here are the texts set on orderTypeText just above, so they
		// depend on the enum names or server names. Follow orders show the whole order amount as
		// the subscription and hide the reserve line.
		if (orderTypeText != null) {
			if (orderTypeText.getText().toString().equals("合买跟单") || orderTypeText.getText().toString().equals("自动跟单") || orderTypeText.getText().toString().equals("合买跟单保底")) {
				betAmountText.setText("认购：￥" + amountString);
				reserveText.setVisibility(View.GONE);
				// A prize string of exactly "0.0", or a null one, shows "--" in black; any other
				// value is shown with a currency sign in red.
				if (prizePosttax != null) {
					if (prizePosttax.equals("0.0")) {
						prizeAmountText.setText("--");
						prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.black_normal));
					} else {
						prizeAmountText.setText("￥" + prizePosttax);
						prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.red_dark));
					}
				} else {
					prizeAmountText.setText("--");
					prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.black_normal));
				}					
			} else {
				// Per-part price: amount 1000 over 100 parts gives 10.0, so 5 parts bought show
				// "认购：￥50.0" and 20 reserved parts show "保底：￥200.0". Because the amount is cast to
				// double, zero parts yields Infinity or NaN instead of throwing.
				double single = (double) syndicateInfo.getAmount() / syndicateInfo.getParts();
				betAmountText.setText("认购：￥" + String.valueOf(syndicateInfo.getPartsbuy() * single));
				reserveText.setText("保底：￥" + String.valueOf(single * syndicateInfo.getPartsReserved()));
				reserveText.setVisibility(View.VISIBLE);
				if (prizePosttax != null) {
					if (prizePosttax.equals("0.0")) {
						prizeAmountText.setText("--");
						prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.black_normal));
					} else {
						prizeAmountText.setText("￥" + prizePosttax);
						prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.red_dark));
					}
				} else {
					prizeAmountText.setText("--");
					prizeAmountText.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.black_normal));
				}	
			}
		}
		
		// token stays 0 both when there is no '|' and when '|' is the first character, and in both
		// cases the whole draw result is shown unsplit.
		int token = 0;
		
		if (drawResult != null && drawResult.contains("|")) {
			token = drawResult.indexOf("|");
		}
		
		if (token > 0) {
			// For code "54", the part after '|' is the draw result. The part before it is looked
			// up in LotteryConfig.zodiacNameMap and shown after a '|'.
			if(lotteryCode.equals("54")){
				drawResultText.setText(drawResult.substring(token + 1));
				betContentText.setText(null);
				betContentText.append("|");
				betContentText.append((CharSequence) LotteryConfig.zodiacNameMap.get(drawResult.substring(0, token)));
			}else{
				// For other codes, "01 02 03|04" gives token 8, so drawResultText shows "01 02 03"
				// and betContentText shows "|04", keeping the separator.
				drawResultText.setText(drawResult.substring(0, token));
				betContentText.setText(drawResult.substring(token));		
			}
		} else {
			drawResultText.setText(drawResult);
			betContentText.setText("");
		}
		// Custom lotteries with a select type other than UPLOAD list the last plan line's sub play
		// types, separated by spaces and with empty names skipped: names "A", "", "B" give "A B ".
		if (isCustomLottery()) {
			if (selectType == SelectType.UPLOAD) {
				if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
					playTypeText.setText(betRecorder.getPlayTypeName());
				} else {
					playTypeText.setText(betRecorder.getPlayType().getName());
				}
			} else {
				if (playTypeSubs != null) {
					playTypeText.setText(null);
					for (PlayType item : (List<PlayType>)playTypeSubs) {
						if (TextUtils.isEmpty(item.getName())) {
							continue;
						}
						playTypeText.append(item.getName());
						playTypeText.append(" ");
					}
				} else {
					playTypeText.setText(betRecorder.getPlayType().getName());
				}
			}
		} else {
			if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
				playTypeText.setText(betRecorder.getPlayTypeName());
			} else {
				 playTypeText.setText(betRecorder.getPlayType().getName());
			}
		}
		
		// The server's result status name, which must be non-null here, is matched against the
		// awaiting-draw text; only then are both tax lines shown as "--".
		if (betRecorder.getResultStatusName().equals("等待开奖")) {
			afterTaxText.setText("税后：--");
			beforeTaxText.setText("税前：--");
		} else {
			// Html.fromHtml renders the label and the amount in two different colours.
			String html = "<font color='#333333'>税后:</font><font color='#ed2245'>" + "￥" + syndicateInfo.getPrizePosttax();
			afterTaxText.setText(Html.fromHtml(html));
			
			String htmlTwo = "<font color='#333333'>税前:</font><font color='#ed2245'>" + "￥" + syndicateInfo.getPrizePretax();
			beforeTaxText.setText(Html.fromHtml(htmlTwo));
		}
		
		if (betRecorder.getDltAddition() == 1) {//大乐透追加

			// Notes are the amount divided by 3 per note with the addition, otherwise by 2, then
			// by the multiple. Amount 60 and multiple 5 give 4 notes with the addition and 6
			// without. Integer division drops remainders, and a multiple of 0 throws
			// ArithmeticException.
			multipleText.setText(syndicateInfo.getAmount() / 3 / betRecorder.getMultiple() + "注，" + betRecorder.getMultiple() + "倍 ，" + syndicateInfo.getAmount() + "元");
			perBetAmount = syndicateInfo.getAmount() / 3 / betRecorder.getMultiple();
			dltAddition = 1;
		} else {
			multipleText.setText(syndicateInfo.getAmount() / 2 / betRecorder.getMultiple() + "注，" + betRecorder.getMultiple() + "倍 ，" + syndicateInfo.getAmount() + "元");
			perBetAmount = syndicateInfo.getAmount() / 2 / betRecorder.getMultiple();
			dltAddition = 0;
		}
		
		orderAmount = betRecorder.getAmount();
		multiple = betRecorder.getMultiple();
		
		// Old rows are removed first so that a refresh does not add a second copy of the plan
		// rows.
		contentLayout.removeAllViews();
		// Football codes are checked before the jjczz category. Number-lottery rows receive the
		// draw and bet texts split above, and custom lotteries get no rows at all.
		if (LotteryCategory.football.contains(lotteryTypeCode)) {
			BetDetailFragment.populateResultRows(contentLayout, planLines, planSportsContent, lotteryCode);
		} else if (LotteryCategory.jjczz.contains(lotteryTypeCode)) {
			BetDetailFragment.populateSportsRows(contentLayout, planLines, planSportsContent, lotteryCode);
		} else if (!isCustomLottery()){
			BetDetailFragment.populateNumberRows(lotteryCode,contentLayout, planLines, drawResultText.getText().toString(), betContentText.getText().toString(), false);
		}
		
		// Only unpaid orders become cancellable, with cancel and pay labels; cancellable is
		// recomputed on every fill and read by all the visibility blocks below.
		if (betRecorder.getOrderStatus().equals(OrderStatus.PAID_NOT)) {
			primaryButton.setText("撤销订单");
			secondaryButton.setText("立即付款");
			cancellable = true;
		} else {
			primaryButton.setText("继续购买");
			secondaryButton.setText("选号投注");
			cancellable = false;
		}

		// Visibility is decided by a cascade: this block sets a base state, and each later block
		// overrides it for its own cases. The CANCELLING check at the end runs last and wins, so
		// the order of these blocks matters.
		if (LotteryTypeGroup.allLottery.containsCode(lotteryTypeCode) && !betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN) && !betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
			if (selectType == SelectType.DEFAULT || selectType == SelectType.CHOOSE_SELF || selectType == SelectType.RAND) {
				// Passes only when planLines is non-null and non-empty.
				if (planLines != null && (planLines == null || planLines.size()> 0)) {
					// Once the order is settled as not won or rewarded, content is shown without
					// checking the public status; tipText is left as it was.
					if (betRecorder.getResultStatus().equals(ResultStatus.NOT_WON) || betRecorder.getResultStatus().equals(ResultStatus.REWARDED)) {
						if (1 == shareMode) {
							thirdButton.setVisibility(View.VISIBLE);
						} else {
							thirdButton.setVisibility(View.GONE);
						}
						contentLayout.setVisibility(View.VISIBLE);
						secondaryButton.setVisibility(View.VISIBLE);
					} else {
						// When the syndicate username equals LotteryConfig.loginUserName, content is
						// shown whatever the public status is.
						if (syndicateInfo.getUsername().equals(LotteryConfig.loginUserName)) {
							contentLayout.setVisibility(View.VISIBLE);
							tipText.setVisibility(View.GONE);
							secondaryButton.setVisibility(View.VISIBLE);
							if (1 == shareMode) {
								thirdButton.setVisibility(View.VISIBLE);
							} else {
								thirdButton.setVisibility(View.GONE);
							}
						} else {
							// PRIVATE and UN_KNOWN both hide the content behind the confidential
							// tip. Each of the three deferred-public statuses gets its own tip,
							// and any other status shows the content.
							if (syndicateInfo.getPublicStatus() == PublicStatus.PRIVATE || syndicateInfo.getPublicStatus() == PublicStatus.UN_KNOWN) {
								tipText.setText("该方案状态设置为保密，不公开方案内容");
								tipText.setVisibility(View.VISIBLE);
								contentLayout.setVisibility(View.GONE);
							} else if (syndicateInfo.getPublicStatus() == PublicStatus.PUBLIC_AFTER_TERMINATED) {
								tipText.setText("该方案状态设置为保密，方案内容至投注截止后公开");
								tipText.setVisibility(View.VISIBLE);
								contentLayout.setVisibility(View.GONE);
							} else if (syndicateInfo.getPublicStatus() == PublicStatus.PUBLIC_AFTER_DREW) {
								tipText.setText("该方案状态设置为保密，方案内容在开奖后公开");
								tipText.setVisibility(View.VISIBLE);
								contentLayout.setVisibility(View.GONE);
							} else if (syndicateInfo.getPublicStatus() == PublicStatus.PUBLIC_AFTER_WON) {
								tipText.setText("该方案状态设置为保密，方案内容在中奖后公开");
								tipText.setVisibility(View.VISIBLE);
								contentLayout.setVisibility(View.GONE);
							} else {
								tipText.setVisibility(View.GONE);
								contentLayout.setVisibility(View.VISIBLE);
							}

							secondaryButton.setVisibility(View.VISIBLE);
							if (1 == shareMode) {
								thirdButton.setVisibility(View.VISIBLE);
							} else {
								thirdButton.setVisibility(View.GONE);
							}
						}
					}
				} else {
					// Without plan lines the tip is shown with whatever text it already has, the
					// content is hidden, and the primary button appears only for cancellable
					// orders.
					tipText.setVisibility(View.VISIBLE);
					if (cancellable) {
						primaryButton.setVisibility(View.VISIBLE);
						secondaryButton.setVisibility(View.VISIBLE);
					} else {
						primaryButton.setVisibility(View.GONE);
						secondaryButton.setVisibility(View.VISIBLE);
					}
					if (1 == shareMode) {
						thirdButton.setVisibility(View.VISIBLE);
					} else {
						thirdButton.setVisibility(View.GONE);
					}
					contentLayout.setVisibility(View.GONE);
				}
			} else if (selectType == SelectType.UPLOAD) {
				// Uploaded plans cannot be viewed on the phone, so the content and the primary
				// button are hidden.
				tipText.setText("该方案为上传方案，不支持手机查看");
				tipText.setVisibility(View.VISIBLE);
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.VISIBLE);
				
				if (1 == shareMode) {
					thirdButton.setVisibility(View.VISIBLE);
				} else {
					thirdButton.setVisibility(View.GONE);
				}
			
				contentLayout.setVisibility(View.GONE);
			} else {
				// Any other select type shows the content directly.
				if (1 == shareMode) {
					thirdButton.setVisibility(View.VISIBLE);
				} else {
					thirdButton.setVisibility(View.GONE);
				}
				
				contentLayout.setVisibility(View.VISIBLE);
				secondaryButton.setVisibility(View.VISIBLE);
			}
			
		} else {
			// Lotteries outside allLottery, or with an unknown type, hide the content. Both order
			// buttons appear only when the order is cancellable.
			tipText.setVisibility(View.VISIBLE);
			if (cancellable) {
				primaryButton.setVisibility(View.VISIBLE);
				secondaryButton.setVisibility(View.VISIBLE);
			} else {
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.GONE);
			}
			
			if (1 == shareMode) {
				thirdButton.setVisibility(View.VISIBLE);
			} else {
				thirdButton.setVisibility(View.GONE);
			}
			
			contentLayout.setVisibility(View.GONE);
		}
		
		// For sports categories or the listed state codes, only the primary button is re-decided;
		// the secondary keeps its earlier state.
		if (LotteryCategory.jjczz.contains(lotteryTypeCode) || LotteryCategory.football.contains(lotteryTypeCode) || 2 == stateCode || 3 == stateCode || 4 == stateCode || 6 == stateCode) {
			if (cancellable) {
				primaryButton.setVisibility(View.VISIBLE);
			} else {
				primaryButton.setVisibility(View.GONE);
			}
		}
		// Play type values are compared as strings against a fixed list, together with lottery
		// code "544". For these, both order buttons follow cancellable and thirdButton follows
		// shareMode.
		if (String.valueOf(betRecorder.getPlayType().getValue()).equals("20013") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20010") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20217") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20220") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20022") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20023") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20231") || String.valueOf(betRecorder.getPlayType().getValue()).equals("20232") || lotteryTypeCode.equals("544")) {
			if (cancellable) {
				primaryButton.setVisibility(View.VISIBLE);
				secondaryButton.setVisibility(View.VISIBLE);
			} else {
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.GONE);
			}
			
			if (1 == shareMode) {
				thirdButton.setVisibility(View.VISIBLE);
			} else {
				thirdButton.setVisibility(View.GONE);
			}
		}
		
		// Play types 104 to 106 and lottery values 54, 55, 9 and 10 also tie both order buttons to
		// cancellable, leaving thirdButton as already set.
		if (String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(104)) || String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(105)) || String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(106)) || betRecorder.getLotteryType().getValue() == 54 || betRecorder.getLotteryType().getValue() == 55 || betRecorder.getLotteryType().getValue() == 9 || betRecorder.getLotteryType().getValue() == 10) {
			if (cancellable) {
				primaryButton.setVisibility(View.VISIBLE);
				secondaryButton.setVisibility(View.VISIBLE);
			} else {
				primaryButton.setVisibility(View.GONE);
				secondaryButton.setVisibility(View.GONE);
			}
		}

		// The tip is forced visible for lotteries outside allLottery or of unknown type, whatever
		// the blocks above decided.
		if (!LotteryTypeGroup.allLottery.containsCode(lotteryTypeCode) || betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
			tipText.setVisibility(View.VISIBLE);
		}
		
		// A plan being cancelled always ends with both order buttons hidden.
		if (betRecorder.getPlanStatus().equals(PlanStatus.CANCELLING)) {
			primaryButton.setVisibility(View.GONE);
			secondaryButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError(Class clazz, int code) {
		// Besides the toast, the loading view is shown and the loading text hidden, the reverse of
		// what onSuccess sets.
		Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
		LotteryUtils.dismissProgress();
		refreshScrollView.onRefreshComplete();
		view.findViewById(R.id.loading).setVisibility(View.VISIBLE);
		view.findViewById(R.id.loading_text).setVisibility(View.INVISIBLE);
	}

	@Override
	public void onSuccess(Class clazz, ApiResult result) {
		LotteryUtils.dismissProgress();
		refreshScrollView.onRefreshComplete();
		view.findViewById(R.id.loading).setVisibility(View.GONE);
		view.findViewById(R.id.loading_text).setVisibility(View.VISIBLE);
		// All three request types share this callback, so the result class tells which reply
		// arrived.
		if (BetRecorderDetailHttpService.BetRecorderDetailResult.class.equals(clazz)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				if (result.firstModel() instanceof BetRecorderDetail) {
					BetRecorderDetail detail = (BetRecorderDetail) result.allModel().get(0);
					BetRecorder betRecorder = detail.getBetRecorder();
					SyndicateInfo syndicateInfo = detail.getSyndicateInfo();
					drawResult = detail.getDrawResult();
					betContent = detail.getBetContent();
					// Without plan content, planLines, planSportsContent and playTypeSubs keep
					// their values from an earlier load.
					if (detail.getPlanContent() != null) {
						planLines = detail.getPlanContent().getLinesList();
						planSportsContent = detail.getPlanContentSportsList();
						// 保留最后一行的子玩法
						Iterator iterator = planLines.iterator();
						// Each pass overwrites playTypeSubs, so after the loop it holds the last
						// line's list; an empty plan leaves the previous value.
						while (iterator.hasNext()) {
							playTypeSubs = ((PlanContentLine) iterator.next()).getPlayTypeSubs();
						}
					}
					// selectType must be stored before fillDetail, which reads it when choosing
					// the play type text and the visibility branch.
					selectType = detail.getSelectType();
					fillDetail(betRecorder, syndicateInfo);
				}
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showToast(result.getMessage());
			}
		} else if (PhaseHttpService.PhaseResult.class.equals(clazz)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				Phase phase = (Phase) result.firstModel();
				if (phase != null) {
					// The countdown for this lottery is updated using the server time, and then
					// the primary button's click handler is run again.
					LotteryCountdownTask.getInstance().updatePhase(String.valueOf(lotteryCode), phase, result.getServerTime().getTime());
					primaryButton.performClick();
				}
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showToast(result.getMessage());
			}
		} else if (CommonBetHttpService.CommonBetResult.class.equals(clazz)) {
			if (result.getCode() == ResultCode.SUCCESS.getCode()) {
				// actionType picks the success message: 0 shows the bet alert after saving the
				// lottery, 1 the payment alert and 2 the cancel alert.
				if (actionType == 0) {
					HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryCode)));
					LotteryUtils.showAlert("投注成功！\n星辰祝你中大奖!", "确定", dismissListener);
				} else if (actionType == 1) {
					LotteryUtils.showAlert("支付成功", "确定", dismissListener);
					// After payment, the lottery is recorded as recent only if its code is already
					// in LabelTable.curtAllLotteryIds. The method returns in both cases.
					for (int index = 0; index < LabelTable.curtAllLotteryIds.length; index++) {
						if (LabelTable.curtAllLotteryIds[index].equals(String.valueOf(lotteryCode))) {
							HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryCode)));
							return;
						}
					}
					return;
				} else if (actionType == 2) {
					LotteryUtils.showAlert("撤销成功", "确定", dismissListener);
				}
			} else if (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()) {
				// A pay password is required, so an input dialog is shown and its result goes to
				// PlanOrPayPasswordCallback.
				LotteryUtils.showInputDialog(result.getMessage(), "确定", true, new PlanOrPayPasswordCallback(this));
			} else if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
				// A lack of balance offers a recharge. The cancel button goes to the balance
				// dismiss listener and the recharge button to OpenPageListener.
				LotteryUtils.showConfirmDialog("余额不足", "您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。", "取消", "充值", new SyndicateOrderBalanceDismissListener(this), new OpenPageListener(this));
			} else if (!TextUtils.isEmpty(result.getMessage())) {
				LotteryUtils.showToast(result.getMessage());
			}
		}
	}
	
	/**
	 * Selects which success message onSuccess shows for a bet reply; it is 0 until something sets
	 * it.
	 */
	int actionType = 0;
	
	/**
	 * Set to 1 or 0 by fillDetail according to the recorder's addition flag.
	 */
	private int dltAddition = 0;
	/**
	 * True only while the shown order is unpaid; many of the visibility branches in fillDetail
	 * depend on it.
	 */
	boolean cancellable = false;
	/**
	 * A single listener instance is shared by all three action buttons.
	 */
	View.OnClickListener buttonClickListener = new BetButtonsClickListener(this);
	

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {

	}

	
  @Override
  protected boolean shouldLoad() {
	// Pops one page from the page manager before this one loads, and always allows loading.
	LabelTable.mainActivity.pageManager.popPages(false, 1, null);
    return true;
  }
  
  @Override
  protected void onLoadView(Object sendValue) {
	  // The list item's fields are reused for other purposes: payType supplies chaseId,
	  // lotteryType supplies lotteryCode, playType supplies stateCode and multiple supplies
	  // shareMode. A sendValue that is not an OrderListItem throws ClassCastException.
	  pageData = (OrderListItem)sendValue;
	  chaseId = pageData.getPayType();
	  lotteryCode = pageData.getLotteryType();
	  stateCode = pageData.getPlayType();
	  shareMode = pageData.getMultiple();
	  initViews();
  }
	public void initViews() {
		// The outer layout holds the pull-to-refresh view, and the detail layout is inflated
		// separately and added into its inner ScrollView.
		view = inflate(R.layout.secretary_maidan001);
		LayoutInflater inflater = LayoutInflater.from(LabelTable.mainActivity);
		refreshScrollView = (PullToRefreshScrollView)view.findViewById(R.id.fragment_center_refresh_scrollview);
		contentScrollView = refreshScrollView.getRefreshableView();
		View contentView = inflater.inflate(R.layout.secretary_maidan006, null);
		contentScrollView.addView(contentView);
		contentScrollView.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {

			}

		});
		// Both loading indicators start hidden; the request callbacks switch them.
		view.findViewById(R.id.loading_text).setVisibility(View.INVISIBLE);
		view.findViewById(R.id.loading).setVisibility(View.GONE);
		backImage = (ImageView) getView().findViewById(R.id.back);
		titleText = (TextView) getView().findViewById(R.id.title);	
		backImage.setOnClickListener(new ReloadClickListener(this));
		titleText.setText("合买详情");
		primaryButton = (Button)this.view.findViewById(R.id.maidan010);
		secondaryButton = (Button)this.view.findViewById(R.id.maidan011);
		thirdButton = (Button)this.view.findViewById(R.id.maidan012);
		primaryButton.setOnClickListener(buttonClickListener);
		secondaryButton.setOnClickListener(buttonClickListener);
		thirdButton.setOnClickListener(buttonClickListener);
		// Both order buttons stay hidden until fillDetail decides on them; thirdButton keeps its
		// layout default.
		primaryButton.setVisibility(View.GONE);
		secondaryButton.setVisibility(View.GONE);
		
		view.findViewById(R.id.maidan013).setVisibility(View.GONE);
		
		createTimeView = (TextView) view.findViewById(R.id.maidan015);
		orderTypeText = (TextView) view.findViewById(R.id.maidan016);
		betAmountText = (TextView) view.findViewById(R.id.maidan018);
		reserveText = (TextView) view.findViewById(R.id.maidan019);
		prizeText = (TextView) view.findViewById(R.id.maidan119);
		prizeAmountText = (TextView) view.findViewById(R.id.maidan020);
		orderStatusText = (TextView) view.findViewById(R.id.maidan021);
		drawResultText = (TextView) view.findViewById(R.id.maidan023);
		betContentText = (TextView) view.findViewById(R.id.maidan024);
		lotteryTypeText = (TextView) view.findViewById(R.id.maidan027);
		progressText = (TextView) view.findViewById(R.id.maidan035);
		contentLayout = (LinearLayout) view.findViewById(R.id.maidan043);
		phaseText = (TextView) view.findViewById(R.id.maidan028);
		playTypeText = (TextView) view.findViewById(R.id.maidan029);
		planIdText = (TextView) view.findViewById(R.id.maidan031);
		usernameText = (TextView) view.findViewById(R.id.maidan032);
		createTimeText = (TextView) view.findViewById(R.id.maidan033);
		amountText = (TextView) view.findViewById(R.id.maidan034);
		planStatusText = (TextView) view.findViewById(R.id.maidan036);
		beforeTaxText = (TextView) view.findViewById(R.id.maidan133);
		afterTaxText = (TextView) view.findViewById(R.id.maidan134);
		resultStatusText = (TextView) view.findViewById(R.id.maidan132);
		multipleText = (TextView) view.findViewById(R.id.maidan039);
		tipText = (TextView) view.findViewById(R.id.maidan042);
		secretContainer = (LinearLayout) view.findViewById(R.id.maidan022);
		
		// lotteryCode has already been set by onLoadView here, so custom lotteries can hide the
		// secret container and tip from the start.
		if(isCustomLottery()) {
			secretContainer.setVisibility(View.GONE);
			tipText.setVisibility(View.GONE);
		}
		
	}
}
