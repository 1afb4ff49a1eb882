/*
 * Shows the detail of one betting order and offers buttons to act on it. onLoadView copies
 * identifiers from an OrderListItem into fields and builds the widgets through initViews, and
 * onCreate requests the order detail. onSuccess stores the draw result, plan lines, sports lines
 * and select type, then calls showRecorder, which fills the header and prize views, derives bet
 * count and multiple, decides button visibility, and hands the number table to one of three static
 * populate methods chosen by lottery category. onSuccess also handles phase responses and bet, pay
 * or cancel responses, where the actionType field picks the success alert. Each populate method
 * rebuilds a LinearLayout from inflated row layouts and colours elements whose highlight flag is
 * true.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.hm.PlanContentSports;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.lottery.plancontent.Element;
import com.zenletix.core.model.lottery.plancontent.Group;
import com.zenletix.core.model.lottery.plancontent.PlanContentLine;
import com.zenletix.core.model.match.MatchInfo;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.model.type.OrderStatus;
import com.zenletix.core.model.type.OrderType;
import com.zenletix.core.model.type.PlanStatus;
import com.zenletix.core.model.type.PlayType;
import com.zenletix.core.model.type.ResultStatus;
import com.zenletix.core.model.type.SelectType;
import com.zenletix.core.model.user.recorder.BetRecorder;
import com.zenletix.core.model.user.recorder.BetRecorderDetail;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;
import com.zenletix.core.service.user.recorder.BetRecorderDetailHttpService;
import com.veldevan.main.model.PullToRefreshScrollView;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.veldevan.main.R;

public class BetDetailFragment extends BasePage {

	private TextView titleView;

	private ImageView backImage;

	private Button cancelButton;

	private Button betButton;

	private Button payButton;

	private TextView descView;

	private LinearLayout numbersLayout;

	private RelativeLayout headerLayout; // 头部layout

	private TextView createTimeView; // 创建时间

	private TextView amountView; // 金额

	private TextView orderStatusView; // 订单状态

	TextView lotteryNameView; // 彩种名称

	private TextView playTypeView; // 玩法

	TextView phaseView; // 期号

	private TextView prizePretaxView;// 税前奖金

	private TextView posttaxView;// 税后奖金

	private TextView resultStatusView;// 中奖状态

	private TextView planIdView;// 方案编号

	private TextView frontNumbersView;// 开奖号码

	private TextView backNumbersView;// 开奖号码

	ScrollView innerScrollView;

	/**
	 * Raw list of PlanContentLine, set in onSuccess only when the detail carries plan content; it
	 * stays null before that, and showRecorder and the populate methods read it.
	 */
	List planContentLines;

	/**
	 * Holds the play type subs of the last plan line visited in onSuccess's loop, so with several
	 * lines only the final line's subs are kept.
	 */
	List playTypeSubs;

	/**
	 * Raw list of PlanContentSports from the same detail response; populateSportsRows and
	 * populateResultRows read match info and results from it by position.
	 */
	List planContentSports;

	/**
	 * Draw numbers as one string, split by showRecorder at its first "|" into the front and back
	 * number views.
	 */
	private String drawResult;

	PullToRefreshScrollView scrollView;

	private LinearLayout bottomLayout;

	String betContent;

	private TextView tipView;

	/**
	 * Copied from the item's getChaseCount in onLoadView; a value of 4 makes showRecorder divide
	 * the amount by the multiple alone, and 2, 3, 4 or 6 put the cancel button under the
	 * unpaid-only rule.
	 */
	private int lotteryKind = 0;

	/**
	 * Copied from the item's getMultiple in onLoadView; showRecorder shows the pay button only
	 * when it equals 1.
	 */
	private int mode;

	private SelectType selectType;// 方案类型

	/**
	 * Set to 1 by showRecorder when the recorder reports an addition bet, otherwise 0; it is left
	 * at 0 on the lotteryKind 4 path.
	 */
	private int addition = 0;

	OrderType orderType;// 订单类型

	/**
	 * Copied from the item's getPayType and sent as the chase id when onCreate requests the order
	 * detail.
	 */
	String chaseId;
	/**
	 * Static, so one value is shared by every instance; isSpecialLottery, showRecorder and the bet
	 * callbacks read it, and onSuccess parses it with Integer.parseInt after a bet or pay success.
	 */
	static String lotteryId;// 彩种标识id

	/**
	 * Keeps an empty string while the result status reads as waiting for the draw; showRecorder
	 * overwrites it otherwise.
	 */
	String prizePretax = "";// 税前奖金

	/**
	 * Amount, multiple and bet count are written together by showRecorder from the same recorder.
	 */
	Double amount;

	int multiple;
	int betCount;

	String planId;

	/**
	 * Set by showRecorder from the order status; the later visibility blocks there show the cancel
	 * and bet buttons depending on it.
	 */
	boolean unpaid = false;// 是否未付款

	String orderContent;

	/**
	 * Read by onSuccess when a CommonBetResult succeeds to choose between the bet, pay and cancel
	 * alerts.
	 */
	int actionType = 0;// 0 投注, 1 支付, 2 撤销

	/**
	 * 竞彩对阵盘面
	 * @param table
	 * @param planContentLines
	 * @param planContentSports
	 * @param lotteryId
	 */
	public static View populateSportsRows(LinearLayout table,
			List planContentLines, List planContentSports, String lotteryId) {
		// Rows are inflated with the application context held by LabelTable; when the sports list
		// is null or empty the table is not cleared and comes back unchanged.
		LayoutInflater inflater = LayoutInflater.from(LabelTable.appContext);
		if (planContentSports != null && planContentSports.size() > 0) {
			table.removeAllViews();
			// The first row is a header built from the same item layout as the match rows, with
			// captions in place of team names.
			View tr = inflater.inflate(R.layout.order_view_item_sports, null);
			String homeTeam = "主";
			String awayTeam = "客";
			// For these four ids the header puts the away caption on the left and the home caption
			// on the right.
			if (lotteryId.equals("70") || lotteryId.equals("71")
					|| lotteryId.equals("72") || lotteryId.equals("73")) {
				homeTeam = "客";
				awayTeam = "主";
			}
			((TextView) tr.findViewById(R.id.pan_tv_team_left))
					.setText(homeTeam);
			((TextView) tr.findViewById(R.id.pan_tv_team_right))
					.setText(awayTeam);
			// The handicap caption appears only for ids 80, 71 and 30; other ids get a single
			// space so the column keeps its width.
			if (lotteryId.equals("80") || lotteryId.equals("71")
					|| lotteryId.equals("30")) {
				((TextView) tr.findViewById(R.id.pan_tv_handicap)).setText("让");
			} else {
				((TextView) tr.findViewById(R.id.pan_tv_handicap)).setText(" ");
			}
			((TextView) tr.findViewById(R.id.pan_tv_result_prompt))
					.setText(" ");
			((TextView) tr.findViewById(R.id.pan_tv_bet_text))
					.setText("投注");
			((TextView) tr.findViewById(R.id.pan_tv_score)).setText("比分");
			// This same list of eleven ids also decides the result caption, the team order in each
			// row and the win, draw or loss labels below.
			if (lotteryId.equals("80") || lotteryId.equals("83")
					|| lotteryId.equals("82") || lotteryId.equals("81")
					|| lotteryId.equals("84") || lotteryId.equals("85")
					|| lotteryId.equals("30") || lotteryId.equals("31")
					|| lotteryId.equals("32") || lotteryId.equals("33")
					|| lotteryId.equals("34")) {
				((TextView) tr.findViewById(R.id.pan_tv_result)).setText("结果");
			} else {
				((TextView) tr.findViewById(R.id.pan_tv_result)).setText(" ");
			}
			table.addView(tr);
			// One row per sports entry, in list order.
			for (int i = 0; i < planContentSports.size(); i++) {
				MatchInfo matchInfo = ((PlanContentSports) planContentSports
						.get(i)).getMatchInfo();
				// A null match info ends the method at once, so the table keeps the header and the
				// rows built so far and later entries are not drawn.
				if (matchInfo == null) {
					return table;
				}
				tr = inflater.inflate(R.layout.order_view_item_sports, null);
				// For the listed ids the home team is on the left; for every other id the away
				// team is on the left.
				if (lotteryId.equals("80") || lotteryId.equals("83")
						|| lotteryId.equals("82") || lotteryId.equals("81")
						|| lotteryId.equals("84") || lotteryId.equals("85")
						|| lotteryId.equals("30") || lotteryId.equals("31")
						|| lotteryId.equals("32") || lotteryId.equals("33")
						|| lotteryId.equals("34")) {
					((TextView) tr.findViewById(R.id.pan_tv_team_left))
							.setText(matchInfo.getHomeTeam());
					((TextView) tr.findViewById(R.id.pan_tv_team_right))
							.setText(matchInfo.getAwayTeam());
				} else {
					((TextView) tr.findViewById(R.id.pan_tv_team_left))
							.setText(matchInfo.getAwayTeam());
					((TextView) tr.findViewById(R.id.pan_tv_team_right))
							.setText(matchInfo.getHomeTeam());
				}
				TextView betText = ((TextView) tr
						.findViewById(R.id.pan_tv_bet_text));
				// Three maps keyed by element value, taken as the match number: its attribute
				// list, its highlight list, and whether it came from the dan list.
				Map attributeMap = new HashMap();
				Map attrMap = new HashMap();
				Map danMap = new HashMap();
				// Both lists come from the first group of the first plan line, so planContentLines
				// must be non-null with at least one line holding one group, or the call throws.
				List dans = ((Group) ((PlanContentLine) planContentLines.get(0))
						.getGroups().get(0)).getDan();
				List tuos = ((Group) ((PlanContentLine) planContentLines.get(0))
						.getGroups().get(0)).getTuo();
				// Dan entries are stored first and tuo entries second, so a match number present
				// in both keeps the tuo attributes and a dan flag of false.
				if (dans != null) {
					int size = dans.size();
					for (int j = 0; j < size; j++) {
						attributeMap.put(((Element) dans.get(j)).getElement(),
								((Element) dans.get(j)).getAttributes());
						// 高亮标识
						attrMap.put(((Element) dans.get(j)).getElement(),
								((Element) dans.get(j)).getAttrhl());
						danMap.put(((Element) dans.get(j)).getElement(), true);
					}
				}
				if (tuos != null) {
					int size = tuos.size();
					for (int j = 0; j < size; j++) {
						attributeMap.put(((Element) tuos.get(j)).getElement(),
								((Element) tuos.get(j)).getAttributes());
						// 高亮标识
						attrMap.put(((Element) tuos.get(j)).getElement(),
								((Element) tuos.get(j)).getAttrhl());
						danMap.put(((Element) tuos.get(j)).getElement(), false);
					}
				}
				// Only matches with an attribute list get bet text; the others leave the bet
				// column empty.
				if (attributeMap
						.get(((PlanContentSports) planContentSports.get(i))
								.getMatchInfo().getMatchNum()) != null) {
					int size1 = ((List) attributeMap
							.get(((PlanContentSports) planContentSports.get(i))
									.getMatchInfo().getMatchNum())).size();
					// str is not cleared per key, so a key with no label here appends the previous
					// key's label again, and a first key with no label appends nothing.
					String str = "";
					for (int j = 0; j < size1; j++) {
						String key = (String) ((List) attributeMap
								.get(((PlanContentSports) planContentSports
										.get(i)).getMatchInfo().getMatchNum()))
								.get(j);// 投注号码，比如3
						// Highlight flags line up with attributes by index; a missing highlight
						// list, or one shorter than the attribute list, leaves the flag false.
						boolean hl = false;
						// 高亮
						if (attrMap
								.get(((PlanContentSports) planContentSports
										.get(i)).getMatchInfo().getMatchNum()) != null) {
							if ((((List) attrMap
									.get(((PlanContentSports) planContentSports
											.get(i)).getMatchInfo()
											.getMatchNum())).size() > j)) {
								hl = (Boolean) ((List) attrMap
										.get(((PlanContentSports) planContentSports
												.get(i)).getMatchInfo()
												.getMatchNum())).get(j);
							}
						}
						// Labels depend on the id: for the listed ids 0, 1 and 3 become 负, 平 and
						// 胜; for 73, 1 and 2 become 小分 and 大分; otherwise 0, 1 and 3 become 客胜, 平
						// and 主胜. Under id 80, key "3" appends "胜 ".
						if (lotteryId.equals("80") || lotteryId.equals("83")
								|| lotteryId.equals("82")
								|| lotteryId.equals("81")
								|| lotteryId.equals("84")
								|| lotteryId.equals("85")
								|| lotteryId.equals("30")
								|| lotteryId.equals("31")
								|| lotteryId.equals("32")
								|| lotteryId.equals("33")
								|| lotteryId.equals("34")) {
							if (key.equals("0")) {
								str = "负 ";
							}
							if (key.equals("1")) {
								str = "平 ";
							}
							if (key.equals("3")) {
								str = "胜 ";
							}
						} else if (lotteryId.equals("73")) {
							if (key.equals("1")) {
								str = "小分 ";
							}
							if (key.equals("2")) {
								str = "大分 ";
							}
						} else {
							if (key.equals("0")) {
								str = "客胜 ";
							}
							if (key.equals("1")) {
								str = "平 ";
							}
							if (key.equals("3")) {
								str = "主胜 ";
							}
						}
						// The colour span covers the whole label including its trailing space, and
						// append keeps the span inside the TextView text.
						if (hl) {
							Spannable sp = new SpannableString(str);
							sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
									.getResources().getColor(
											R.color.red_alpha_b2)), 0,
									sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							betText.append(sp);
						} else {
							betText.append(str);
						}
					}
				}
				// 设置胆码标识
				if (danMap.get(((PlanContentSports) planContentSports.get(i))
						.getMatchInfo().getMatchNum()) != null) {
					((TextView) tr.findViewById(R.id.pan_tv_result_prompt))
							.setText((Boolean) danMap.get(
									((PlanContentSports) planContentSports
											.get(i)).getMatchInfo()
											.getMatchNum()) ? "胆" : "");
				} else {
					((TextView) tr.findViewById(R.id.pan_tv_result_prompt))
							.setText("");
				}
				((TextView) tr.findViewById(R.id.pan_tv_score))
						.setText(matchInfo.getFinalScore());
				((TextView) tr.findViewById(R.id.pan_tv_result))
						.setText(((PlanContentSports) planContentSports.get(i))
								.getResult());
				// For these ids the handicap cell is blanked; for others the entry's handicap is
				// shown in the red_alpha colour.
				TextView tvHandicap = (TextView) tr
						.findViewById(R.id.pan_tv_handicap);
				if (lotteryId.equals("82") || lotteryId.equals("83")
						|| lotteryId.equals("81") || lotteryId.equals("31")
						|| lotteryId.equals("32") || lotteryId.equals("33")
						|| lotteryId.equals("34") || lotteryId.equals("85")) {
					tvHandicap.setText("");
				} else {
					tvHandicap
							.setText(((PlanContentSports) planContentSports
									.get(i)).getHandicap());
					tvHandicap.setTextColor(tr.getResources().getColor(
							R.color.red_alpha));
				}
				table.addView(tr);
			}
		}
		// Returns the same table it was given, so callers may ignore the return value.
		return table;
	}

	/**
	 * 常规彩种
	 * @param lottery
	 * @param table
	 * @param planContentLines
	 * @param frontNumbers
	 * @param backNumbers
	 * @param isPrintNum
	 */
	public static View populateNumberRows(String lottery, LinearLayout table,
			List planContentLines, String frontNumbers, String backNumbers,
			boolean isPrintNum) {
		// The table is cleared even when there are no lines, so a null or empty list leaves it
		// empty.
		table.removeAllViews();
		List groups;
		LayoutInflater inflater = LayoutInflater.from(LabelTable.appContext);
		if (planContentLines != null && planContentLines.size() > 0) {
			View tr = null;
			TextView betLabel = null;
			TextView betLabel2 = null;
			TextView betNumbers = null;
			TextView redNumbers = null;
			// One order_view_item row is inflated per plan line; the two labels start hidden and
			// are shown again by the branches below.
			for (int i = 0; i < planContentLines.size(); i++) {
				tr = inflater.inflate(R.layout.order_view_item, null);
				betLabel = ((TextView) tr.findViewById(R.id.view_item_tv_left));
				betLabel2 = ((TextView) tr.findViewById(R.id.view_item_tv_left2));
				betLabel.setVisibility(View.GONE);
				betLabel2.setVisibility(View.GONE);
				betNumbers = ((TextView) tr
						.findViewById(R.id.view_item_tv_right));
				redNumbers = ((TextView) tr
						.findViewById(R.id.view_item_tv_right_red));
				groups = ((PlanContentLine) planContentLines.get(i)).getGroups();
				((PlanContentLine) planContentLines.get(i)).getMultiple();
				// The play type name becomes the row label on the generic path, and the play code
				// picks which name map translates elements there.
				String playType = ((PlanContentLine) planContentLines.get(i))
						.getPlayType().getName();
				int playCode = ((PlanContentLine) planContentLines.get(i))
						.getPlayType().getValue();
				// Ids 1, 54 and 50 have their own layouts; every other id goes to the generic
				// branch that joins all groups into one text view.
				if (lottery.equals("50") || lottery.equals("54")
						|| lottery.equals("1")) {
					betLabel.setVisibility(View.VISIBLE);
					betLabel2.setVisibility(View.VISIBLE);
					// Id 1 treats group 0 as the front zone and group 1 as the back zone, so it
					// needs at least two groups, each with a non-null tuo list, since the tuo
					// loops call size without a null check.
					if (lottery.equals("1")) {
						betLabel.setText("前区: ");
						betLabel2.setText("后区: ");
						// 前区
						if (((Group) groups.get(0)).getDan() != null
								&& ((Group) groups.get(0)).getDan().size() > 0) {
							// Dan numbers come first after the "胆码" prefix, comma separated;
							// "\n拖码" is added only when tuo numbers follow, which puts them on a
							// new line.
							betNumbers.append("胆码");
							for (int t = 0; t < ((Group) groups.get(0))
									.getDan().size(); t++) {
								betNumbers
										.append(((Element) ((Group) groups.get(0))
												.getDan().get(t)).getElement());
								if (t != ((Group) groups.get(0)).getDan()
										.size() - 1) {
									betNumbers.append(", ");
								}
							}
							if (((Group) groups.get(0)).getTuo() != null
									&& ((Group) groups.get(0)).getTuo().size() > 0) {
								betNumbers.append("\n拖码");
							}
						}

						// Front-zone tuo numbers are joined with ", " and none after the last; for
						// example 01, 05 and 09 give "01, 05, 09". Highlighting in this loop
						// checks only the flag and not isPrintNum.
						for (int j = 0; j < ((Group) groups.get(0)).getTuo()
								.size(); j++) {
							String num = ((Element) ((Group) groups.get(0))
									.getTuo().get(j)).getElement();
							final Spannable sp = new SpannableString(num);
							// 高亮
							if (((Element) ((Group) groups.get(0)).getTuo().get(
									j)).getHl() != null) {
								Boolean isHL = ((Element) ((Group) groups.get(0))
										.getTuo().get(j)).getHl();
								if (isHL) {
									sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
											.getResources().getColor(
													R.color.red_alpha_b2)), 0,
											sp.length(),
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									betNumbers.append(sp);
									if (j != ((Group) groups.get(0)).getTuo()
											.size() - 1) {
										betNumbers.append(", ");
									}
								} else {
									betNumbers
											.append(((Element) ((Group) groups
													.get(0)).getTuo().get(j))
													.getElement());
									if (j != ((Group) groups.get(0)).getTuo()
											.size() - 1) {
										betNumbers.append(", ");
									}
								}
							} else {
								betNumbers
										.append(((Element) ((Group) groups.get(0))
												.getTuo().get(j)).getElement());
								if (j != ((Group) groups.get(0)).getTuo()
										.size() - 1) {
									betNumbers.append(", ");
								}
							}
						}

						// 后区
						if (((Group) groups.get(1)).getDan() != null
								&& ((Group) groups.get(1)).getDan().size() > 0) {
							// The back zone repeats the dan and tuo layout of the front zone in
							// the second text view.
							redNumbers.append("胆码");
							for (int t = 0; t < ((Group) groups.get(1))
									.getDan().size(); t++) {
								redNumbers
										.append(((Element) ((Group) groups.get(1))
												.getDan().get(t)).getElement());
								if (t != ((Group) groups.get(1)).getDan()
										.size() - 1) {
									redNumbers.append(", ");
								}
							}
							if (((Group) groups.get(1)).getTuo() != null
									&& ((Group) groups.get(1)).getTuo().size() > 0) {
								redNumbers.append("\n拖码");
							}
						}
						for (int j = 0; j < ((Group) groups.get(1)).getTuo()
								.size(); j++) {
							String num = ((Element) ((Group) groups.get(1))
									.getTuo().get(j)).getElement();
							// Back-zone highlights use the red_alpha2 colour and are dropped when
							// isPrintNum is true.
							final Spannable sp = new SpannableString(num);
							if (((Element) ((Group) groups.get(1)).getTuo().get(
									j)).getHl() != null) {
								Boolean isHL = ((Element) ((Group) groups.get(1))
										.getTuo().get(j)).getHl();
								if (isHL && !isPrintNum) {
									sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
											.getResources().getColor(
													R.color.red_alpha2)), 0,
											sp.length(),
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									redNumbers.append(sp);
								} else {
									redNumbers
											.append(((Element) ((Group) groups
													.get(1)).getTuo().get(j))
													.getElement());
								}
							} else {
								redNumbers
										.append(((Element) ((Group) groups.get(1))
												.getTuo().get(j)).getElement());
							}
							if (j != ((Group) groups.get(1)).getTuo().size() - 1) {
								redNumbers.append(", ");
							}
						}
					} else if (lottery.equals("54")) {
						((LinearLayout) tr
								.findViewById(R.id.view_item_number_linLay_two))
								.setVisibility(View.GONE);
						((LinearLayout) tr
								.findViewById(R.id.view_item_number_linLay))
								.setVisibility(View.GONE);
						((LinearLayout) tr
								.findViewById(R.id.view_item_number_linLay_three))
										.setVisibility(View.VISIBLE);
						// Id 54 hides the two standard number layouts and writes everything into
						// the zodiac view, starting with the play type name and a colon.
						TextView zodiacNumbers = (TextView) tr
								.findViewById(R.id.view_item_tv_right_zodiac);
						zodiacNumbers.append(playType + ":");
						TextView rightThree = (TextView) tr
								.findViewById(R.id.view_item_tv_right_zodiac_three);
						rightThree.setVisibility(View.GONE);
						// Only the last group's elements are replaced by names from
						// LotteryConfig.zodiacNameMap; earlier groups show raw elements, and each
						// ends with "|". Groups [1, 2] and [x] give "name:1, 2|" followed by the
						// zodiac name for x.
						for (int j = 0; j < groups.size(); j++) {
							if (j == groups.size() - 1) {
								for (int k = 0; k < ((Group) groups.get(j))
										.getTuo().size(); k++) {
									if (((Element) ((Group) groups.get(j))
											.getTuo().get(k)).getHl() != null) {
										Boolean isHL = ((Element) ((Group) groups
												.get(j)).getTuo().get(k))
												.getHl();
										if (isHL && !isPrintNum) {
											String replaceNum = ((String) LotteryConfig.zodiacNameMap
													.get(((Element) ((Group) groups
															.get(j)).getTuo()
															.get(k)).getElement()));
											final Spannable sp = new SpannableString(
													replaceNum);
											sp.setSpan(new ForegroundColorSpan(
													LabelTable.mainActivity
															.getResources()
															.getColor(
																	R.color.red_alpha_b2)),
													0, sp.length(),
													Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
											zodiacNumbers.append(sp);
										} else {
											String replaceNum = (String) LotteryConfig.zodiacNameMap
													.get(((Element) ((Group) groups
															.get(j)).getTuo()
															.get(k)).getElement());
											zodiacNumbers.append(replaceNum);
										}
									} else {
										zodiacNumbers
												.append((CharSequence) LotteryConfig.zodiacNameMap
														.get(((Element) ((Group) groups
																.get(j))
																.getTuo().get(k))
																.getElement()));
									}
									if (k != ((Group) groups.get(j)).getTuo()
											.size() - 1) {
										zodiacNumbers.append(", ");
									}
								}
							} else {
								for (int k = 0; k < ((Group) groups.get(j))
										.getTuo().size(); k++) {
									String replaceNum = ((Element) ((Group) groups
											.get(j)).getTuo().get(k))
											.getElement();
									final Spannable sp = new SpannableString(
											replaceNum);
									if (((Element) ((Group) groups.get(j))
											.getTuo().get(k)).getHl() != null) {
										Boolean isHL = ((Element) ((Group) groups
												.get(j)).getTuo().get(k))
												.getHl();
										if (isHL && !isPrintNum) {
											sp.setSpan(new ForegroundColorSpan(
													LabelTable.mainActivity
															.getResources()
															.getColor(
																	R.color.red_alpha_b2)),
													0, sp.length(),
													Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
											zodiacNumbers.append(sp);
										} else {
											zodiacNumbers
													.append(((Element) ((Group) groups
															.get(j)).getTuo()
															.get(k))
															.getElement());
										}
									} else {
										zodiacNumbers
												.append(((Element) ((Group) groups
														.get(j)).getTuo()
														.get(k)).getElement());
									}
									if (k == ((Group) groups.get(j)).getTuo()
											.size() - 1) {
										zodiacNumbers.append("|");
									} else {
										zodiacNumbers.append(", ");
									}
								}
							}
						}
					} else {
						// The remaining id of the three, 50, uses red and blue labels: group 0
						// shows dan and tuo numbers, while group 1 shows only its tuo numbers.
						betLabel.setText("红球: ");
						betLabel2.setText("蓝球: ");
						// 红球
						if (((Group) groups.get(0)).getDan() != null
								&& ((Group) groups.get(0)).getDan().size() > 0) {
							betNumbers.append("胆码");
							for (int t = 0; t < ((Group) groups.get(0))
									.getDan().size(); t++) {
								betNumbers
										.append(((Element) ((Group) groups.get(0))
												.getDan().get(t)).getElement());
								if (t != ((Group) groups.get(0)).getDan()
										.size() - 1) {
									betNumbers.append(", ");
								}
							}
							if (((Group) groups.get(0)).getTuo() != null
									&& ((Group) groups.get(0)).getTuo().size() > 0) {
								betNumbers.append("\n拖码");
							}
						}

						for (int j = 0; j < ((Group) groups.get(0)).getTuo()
								.size(); j++) {
							String num = ((Element) ((Group) groups.get(0))
									.getTuo().get(j)).getElement();
							final Spannable sp = new SpannableString(num);
							// 高亮
							if (((Element) ((Group) groups.get(0)).getTuo().get(
									j)).getHl() != null) {
								Boolean isHL = ((Element) ((Group) groups.get(0))
										.getTuo().get(j)).getHl();
								if (isHL && !isPrintNum) {
									sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
											.getResources().getColor(
													R.color.red_alpha_b2)), 0,
											sp.length(),
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									betNumbers.append(sp);
								} else {
									betNumbers
											.append(((Element) ((Group) groups
													.get(0)).getTuo().get(j))
													.getElement());
								}
							} else {
								betNumbers
										.append(((Element) ((Group) groups.get(0))
												.getTuo().get(j)).getElement());
							}

							if (j != ((Group) groups.get(0)).getTuo().size() - 1) {
								betNumbers.append(", ");
							}
						}

						// 蓝球
						for (int j = 0; j < ((Group) groups.get(1)).getTuo()
								.size(); j++) {
							String num = ((Element) ((Group) groups.get(1))
									.getTuo().get(j)).getElement();
							final Spannable sp = new SpannableString(num);
							if (((Element) ((Group) groups.get(1)).getTuo().get(
									j)).getHl() != null) {
								Boolean isHL = ((Element) ((Group) groups.get(1))
										.getTuo().get(j)).getHl();
								if (isHL && !isPrintNum) {
									sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
											.getResources().getColor(
													R.color.red_alpha2)), 0,
											sp.length(),
											Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
									redNumbers.append(sp);
								} else {
									redNumbers
											.append(((Element) ((Group) groups
													.get(1)).getTuo().get(j))
													.getElement());
								}
							} else {
								redNumbers
										.append(((Element) ((Group) groups.get(1))
												.getTuo().get(j)).getElement());
							}
							if (j != ((Group) groups.get(1)).getTuo().size() - 1) {
								redNumbers.append(", ");
							}
						}
					}
				} else {
					// Every group is written into one text view; dan numbers get a "胆码：" prefix
					// with a full-width colon, and tuo numbers follow.
					for (int j = 0; j < groups.size(); j++) {
						// 胆码
						if (((Group) groups.get(j)).getDan() != null
								&& ((Group) groups.get(j)).getDan().size() > 0) {
							betNumbers.append("胆码：");
							for (int t = 0; t < ((Group) groups.get(j)).getDan()
									.size(); t++) {
								betNumbers
										.append(((Element) ((Group) groups.get(j))
												.getDan().get(t)).getElement());
								if (t != ((Group) groups.get(j)).getDan()
										.size() - 1) {
									betNumbers.append(", ");
								}
							}
						} else {
							betNumbers.append("");
						}
						// 拖码
						if (((Group) groups.get(j)).getTuo() != null
								&& ((Group) groups.get(j)).getTuo().size() > 0) {
							if (((Group) groups.get(j)).getDan() != null
									&& ((Group) groups.get(j)).getDan().size() > 0) {
								betNumbers.append("\n拖码：");
							}// 如果胆码不为空，则换行显示

							for (int k = 0; k < ((Group) groups.get(j))
									.getTuo().size(); k++) {
								String breatNumStr = "";
								// Play codes 20001, 20002, 20223 and 20224 translate elements
								// through sizeParityNameMap, and 56016 and 56003 through
								// specialNumberNameMap; other codes show the element as is.
								if (playCode == 20001 || playCode == 20002
										|| playCode == 20223
										|| playCode == 20224) {
									breatNumStr = ((String) LotteryConfig.sizeParityNameMap
											.get(((Element) ((Group) groups
													.get(j)).getTuo().get(k))
													.getElement()));
								} else if (playCode == 56016
										|| playCode == 56003) {
									breatNumStr = ((String) LotteryConfig.specialNumberNameMap
											.get(((Element) ((Group) groups.get(j))
													.getTuo().get(k)).getElement()));
								} else {
									breatNumStr = ((Element) ((Group) groups.get(j))
											.getTuo().get(k)).getElement();
								}
								final Spannable sp = new SpannableString(
										breatNumStr);

								if (((Element) ((Group) groups.get(j)).getTuo()
										.get(k)).getHl() != null) {
									Boolean isHL = ((Element) ((Group) groups.get(j))
											.getTuo().get(k)).getHl();
									if (isHL && !isPrintNum) {
										sp.setSpan(
												new ForegroundColorSpan(
														LabelTable.mainActivity.getResources()
																.getColor(
																		R.color.red_alpha_b2)),
												0,
												sp.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										betNumbers.append(sp);
									} else {
										betNumbers.append(breatNumStr);
									}
								} else {
									betNumbers.append(breatNumStr);
								}

								// 如果当前组不是本彩种的最后一组，则显示“|”，否则不显示
								if (k == ((Group) groups.get(j)).getTuo().size() - 1
										&& j != groups.size() - 1) {
									// For example, groups [1, 2] and [3] give "1, 2|3": a bar
									// after the last element of every group but the final one, and
									// commas elsewhere.
									betNumbers.append("|");
								} else if (k != ((Group) groups.get(j)).getTuo()
										.size() - 1) {
									betNumbers.append(", ");
								}
							}
						}
					}
					// 设置投注类型
					if (playType != null) {
						betLabel.setText(playType + ": ");
					} else {
						betLabel.setText("选号: ");
					}
					// Generic rows show only the first label, falling back to "选号: " when the play
					// type has no name.
					betLabel.setVisibility(View.VISIBLE);
					betLabel2.setVisibility(View.GONE);
				}
				table.addView(tr);
			}
		}
		return table;
	}

	/**
	 * 足彩对阵盘面
	 * @param table
	 * @param planContentLines
	 * @param planContentSports
	 * @param lotteryId
	 */
	public static View populateResultRows(LinearLayout table,
			List planContentLines, List planContentSports, String lotteryId) {
		// Same inflation as in populateSportsRows; with an empty or null sports list nothing is
		// drawn and the table is not cleared.
		LayoutInflater inflater = LayoutInflater.from(LabelTable.appContext);
		if (planContentSports != null && planContentSports.size() > 0) {
			List tuos = null;
			List<Element> dans = null;
			List groups;

			for (int p = 0; p < planContentLines.size(); p++) {
				groups = ((PlanContentLine) planContentLines.get(0)).getGroups();
				tuos = ((Group) groups.get(0)).getTuo();
				dans = ((Group) groups.get(0)).getDan();
			}

			// Id 8 lists the bet matches in ascending match-number order; other ids follow the
			// order of the sports list.
			if (lotteryId != null && lotteryId.equals("8")) {
				Map contentMap = new HashMap();
				Map matchMap = new HashMap();
				Map attributeMap = new HashMap();
				Map attrhl = new HashMap();
				Map danMap = new HashMap();
				Map resultMap = new HashMap();
				StringBuffer matchBuffer = new StringBuffer();
				// Tuo entries are stored with a dan flag of false and dan entries after them with
				// true, so a match number in both ends up marked as dan with the dan attributes.
				for (int i = 0; i < tuos.size(); i++) {
					matchBuffer.append(((Element) tuos.get(i)).getElement()).append(",");
					attributeMap.put(((Element) tuos.get(i)).getElement(),
							((Element) tuos.get(i)).getAttributes());
					attrhl.put(((Element) tuos.get(i)).getElement(),
							((Element) tuos.get(i)).getAttrhl());
					danMap.put(((Element) tuos.get(i)).getElement(), false);
				}
				if (dans != null && dans.size() > 0) {
					for (int k = 0; k < dans.size(); k++) {
						matchBuffer.append(dans.get(k).getElement()).append(",");
						attributeMap.put(dans.get(k).getElement(),
								dans.get(k).getAttributes());
						attrhl.put(dans.get(k).getElement(),
								dans.get(k).getAttrhl());
						danMap.put(dans.get(k).getElement(), true);
					}
				}
				// split drops the trailing empty piece left by the final comma, and the nested
				// loop then sorts the numbers ascending. For "12,3,7", i=0 gives [3,12,7] and i=1
				// gives [3,7,12]. Integer.parseInt throws on a non-numeric element, and
				// String.valueOf drops leading zeros, so "03" becomes "3" in every later lookup.
				String[] matchs = matchBuffer.toString().split(",");
				for (int i = 0; i < matchs.length; i++) {
					for (int j = i + 1; j < matchs.length; j++) {
						int a = Integer.parseInt(matchs[i]);
						int b = Integer.parseInt(matchs[j]);
						if (a <= b) {
							int c = a;
							a = b;
							b = c;
						}
						matchs[i] = String.valueOf(b);
						matchs[j] = String.valueOf(a);
					}
					// This runs after the inner loop, so matchs[i] already holds its final sorted
					// value when it is used as a key.
					matchMap.put(matchs[i],
							attributeMap.get(matchs[i]));
					// Finds the sports entry with the same match number to supply the match info
					// and result; with no such entry the key has no match info.
					for (int n = 0; n < planContentSports.size(); n++) {
						if (matchs[i].equals(((PlanContentSports) planContentSports
								.get(n)).getMatchInfo().getMatchNum())) {
							contentMap.put(matchs[i],
									((PlanContentSports) planContentSports.get(n))
											.getMatchInfo());
							resultMap.put(matchs[i],
									((PlanContentSports) planContentSports.get(n))
											.getResult());
						}
					}
				}
				for (int k = 0; k < matchs.length; k++) {
					MatchInfo matchInfo = (MatchInfo) contentMap.get(matchs[k]);
					// The first sorted match without match info ends the method, keeping only the
					// rows already added.
					if (matchInfo == null) {
						return table;
					}
					View tr = inflater.inflate(R.layout.order_view_item_new, null);
					TextView resultDan = ((TextView) tr
							.findViewById(R.id.view_item_re_tv_dan));
					resultDan.setText(null);
					((LinearLayout) tr
							.findViewById(R.id.view_item_re_linLay2)).setVisibility(View.GONE);
					((LinearLayout) tr
							.findViewById(R.id.view_item_re_linLay1)).setVisibility(View.VISIBLE);
					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_1))
							.setText(matchInfo.getHomeTeam());
					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_2))
							.setText(matchInfo.getAwayTeam());
					// An empty result shows "无"; a null result leaves the layout's default text.
					if (resultMap.get(matchs[k]) != null) {
						((TextView) tr
								.findViewById(R.id.view_item_re_tv1_result))
								.setText((((String) resultMap.get(matchs[k]))
										.equals("") ? "无" : (String) resultMap.get(matchs[k])));
					}
					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_0))
							.setText(matchs[k] + ". ");
					TextView redText = (TextView) tr
							.findViewById(R.id.view_item_re_tv1);

					// Bet options for this match come from the attribute list stored under its
					// number, so the list must not be null.
					List list = (List) matchMap.get(matchInfo.getMatchNum());

					Boolean hl = false;
					for (int j = 0; j < list.size(); j++) {
						String str = (String) list.get(j);
						hl = false;
						if (attrhl.get(matchInfo.getMatchNum()) != null) {
							if (((List) attrhl.get(matchInfo.getMatchNum())).size() > j) {
								hl = (Boolean) ((List) attrhl.get(matchInfo
										.getMatchNum())).get(j);
							}
						} else {
							hl = false;
						}
						if (hl) {
							Spannable sp = new SpannableString(str);
							sp.setSpan(new ForegroundColorSpan(LabelTable.mainActivity
									.getResources().getColor(R.color.red_alpha_b2)),
									0,sp.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
							redText.append(sp);
							redText.append(" ");
						} else {
							redText.append(str);
							redText.append(" ");
						}
					}
					// Every stored element has a dan flag, so this lookup succeeds when the sorted
					// key matches a stored element exactly.
					Boolean isD = (Boolean) danMap.get(matchs[k]);
					if (isD) {
						((TextView) tr.findViewById(R.id.view_item_re_tv_dan))
								.setText("胆");
					} else {
						((TextView) tr.findViewById(R.id.view_item_re_tv_dan))
								.setText(null);
					}
					table.addView(tr);
				}
			} else {
				// dan is reused here as an index into tuos, and number as the printed row ordinal.
				int dan = 0;
				// 行序号，只在 9、10、7 中更新
				int number = 0;
				// Ids other than 9, 10 and 7 change neither layout and never update number, so
				// their rows are labelled "0. ".
				for (int i = 0; i < planContentSports.size(); i++) {
					View tr = inflater.inflate(R.layout.order_view_item_new,
							null);
					MatchInfo matchInfo = ((PlanContentSports) planContentSports
							.get(i)).getMatchInfo();
					if ((lotteryId != null && lotteryId.equals("9"))
							|| lotteryId.equals("10")) {
						((LinearLayout) tr
								.findViewById(R.id.view_item_re_linLay1))
										.setVisibility(View.GONE);
						((LinearLayout) tr
								.findViewById(R.id.view_item_re_linLay2))
										.setVisibility(View.VISIBLE);
						TextView leftHz = ((TextView) tr
								.findViewById(R.id.view_item_re_lln2_tv_left));
						TextView rightHz = ((TextView) tr
								.findViewById(R.id.view_item_re_lln2_tv_right));
						String tuosLeft = "";
						String tuosRight = "";
						Boolean isLeft = false;
						Boolean isRight = false;
						// Ids 9 and 10 use two tuo entries per match, left at i*2 and right at
						// i*2+1; for i=2 those are entries 4 and 5. When entry i*2+1 does not
						// exist, both columns stay empty.
						dan = i * 2;
						if (dan + 1 < tuos.size()) {
							for (int m = 0; m < ((Element) tuos.get(dan))
									.getAttributes().size(); m++) {
								tuosLeft = (String) ((Element) tuos.get(dan))
										.getAttributes().get(m);
								isLeft = false;
								if (((Element) tuos.get(dan)).getAttrhl() != null
										&& ((Element) tuos.get(dan)).getAttrhl()
												.size() > m) {
									// 获取高亮，判断左胜或右胜是否高亮
									isLeft = (Boolean) ((Element) tuos.get(dan))
											.getAttrhl().get(m);
								}
								// Only id 9 turns attribute "3" into "3+"; id 10 shows it
								// unchanged.
								if (lotteryId.equals("9")
										&& tuosLeft.equals("3")) {
									// 3球显示为3+
									if (isLeft) {
										Spannable sp = new SpannableString("3+");
										sp.setSpan(
												new ForegroundColorSpan(
														LabelTable.mainActivity.getResources()
																.getColor(
																		R.color.red_alpha_b2)),
												0,
												sp.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										leftHz.append(sp);
									} else {

										leftHz.append("3+");
									}
								} else {
									// 判断高亮
									if (isLeft) {
										Spannable sp = new SpannableString(tuosLeft);
										sp.setSpan(
												new ForegroundColorSpan(
														LabelTable.mainActivity.getResources()
																.getColor(
																		R.color.red_alpha_b2)),
												0,
												sp.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										leftHz.append(sp);
									} else {
										leftHz.append(tuosLeft);
									}
								}
								leftHz.append(" ");
							}
							for (int k = 0; k < ((Element) tuos.get(dan + 1))
									.getAttributes().size(); k++) {
								tuosRight = (String) ((Element) tuos.get(dan + 1))
										.getAttributes().get(k);
								isRight = false;
								if (((Element) tuos.get(dan + 1)).getAttrhl() != null
										&& ((Element) tuos.get(dan + 1)).getAttrhl()
												.size() > k) {
									isRight = (Boolean) ((Element) tuos.get(dan + 1))
											.getAttrhl().get(k);
								}
								if (lotteryId.equals("9")
										&& tuosRight.equals("3")) {
									// 3球显示为3+
									if (isRight) {
										Spannable sp = new SpannableString("3+");
										sp.setSpan(
												new ForegroundColorSpan(
														LabelTable.mainActivity.getResources()
																.getColor(
																		R.color.red_alpha_b2)),
												0,
												sp.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										rightHz.append(sp);
									} else {

										rightHz.append("3+");
									}
								} else {
									// 判断高亮
									if (isRight) {
										Spannable sp = new SpannableString(
												tuosRight);
										sp.setSpan(
												new ForegroundColorSpan(
														LabelTable.mainActivity.getResources()
																.getColor(
																		R.color.red_alpha_b2)),
												0,
												sp.length(),
												Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
										rightHz.append(sp);
									} else {
										rightHz.append(tuosRight);
									}
								}
								rightHz.append(" ");
							}
						}
						// The row ordinal is the sports position plus one.
						number = i + 1;
					} else if (lotteryId != null && lotteryId.equals("7")) {
						((LinearLayout) tr
								.findViewById(R.id.view_item_re_linLay1))
										.setVisibility(View.VISIBLE);
						((LinearLayout) tr
								.findViewById(R.id.view_item_re_linLay2))
										.setVisibility(View.GONE);
						TextView redText = (TextView) tr
								.findViewById(R.id.view_item_re_tv1);
						String str = "";
						Boolean hl = false;
						number = i + 1;
						// Id 7 uses one tuo entry per match at the same index, so tuos needs at
						// least as many entries as there are sports rows.
						dan = i;
						for (int j = 0; j < ((Element) tuos.get(dan))
								.getAttributes().size(); j++) {
							str = (String) ((Element) tuos.get(dan))
									.getAttributes().get(j);
							if (((Element) tuos.get(dan)).getAttrhl() != null
									&& ((Element) tuos.get(dan)).getAttrhl()
											.size() > j) {
								hl = (Boolean) ((Element) tuos.get(dan))
										.getAttrhl().get(j);
							} else {
								// The flag is reset for every attribute, so an earlier highlight
								// does not carry over.
								hl = false;
							}
							if (hl) {
								Spannable sp = new SpannableString(str);
								sp.setSpan(
										new ForegroundColorSpan(
												LabelTable.mainActivity.getResources().getColor(
														R.color.red_alpha_b2)), 0,
										sp.length(),
										Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
								redText.append(sp);
							} else {
								redText.append(str);
							}
							redText.append(" ");
						}
					}

					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_1))
							.setText(matchInfo.getHomeTeam());
					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_2))
							.setText(matchInfo.getAwayTeam());
					if (((PlanContentSports) planContentSports.get(i)).getResult() != null) {
						((TextView) tr
								.findViewById(R.id.view_item_re_tv1_result))
								.setText((((PlanContentSports) planContentSports
										.get(i)).getResult().equals("") ? "无"
										: ((PlanContentSports) planContentSports
												.get(i)).getResult()));
					}
					((TextView) tr
							.findViewById(R.id.view_item_re_tv1_0))
							.setText(number + ". ");
					table.addView(tr);
				}
			}

		}
		return table;
	}

	/**
	 * 当前彩种是否在 LotteryUtils.playNames 列表中。
	 * @return
	 */
	private Boolean isSpecialLottery() {
		// Compares the static lotteryId with the first column of each LotteryUtils.playNames row;
		// a null lotteryId throws here.
		for (int i = 0; i < LotteryUtils.playNames.length; i++) {
			if (lotteryId.equals(LotteryUtils.playNames[i][0])) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void onEvent(byte eventId, Object contextData) {

	}

	@Override
	protected void onCreate() {
		// The detail request is sent only when setRefreshing returns true, and its result comes
		// back through onSuccess or onError on this object.
		if (scrollView.setRefreshing()) {
			BetRecorderDetailHttpService.findByOrderIdAndChaseId(
					LotteryConfig.loggedInUserId, chaseId, "", this);
		}
		// Later pull-to-refresh gestures go through OrderDetailLoader.
		scrollView.setOnRefreshListener(new OrderDetailLoader(this));
	}

	/**
	 * Called by onSuccess after drawResult, planContentLines, planContentSports, playTypeSubs and
	 * selectType have been stored, since it reads all of them.
	 */
	public void showRecorder(BetRecorder betRecorder) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
				Locale.CHINA);
		// Holds the numeric lottery type as a string; the category checks and the sports and
		// result populate methods use it, while populateNumberRows gets the lotteryId field.
		String lotteryType = String.valueOf(betRecorder.getLotteryType().getValue());
		createTimeView.setText(format.format(betRecorder.getCreateAt()));
		planIdView.setText(betRecorder.getPlanId());
		planId = betRecorder.getPlanId();
		// An UN_KNOWN enum value falls back to the name text sent with the recorder; the order
		// status, result status and play type below follow the same rule.
		if (betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)) {
			lotteryNameView.setText(betRecorder.getLotteryName());
		} else {
			lotteryNameView.setText(betRecorder.getLotteryType().getName());
		}
		// 订单状态
		if (betRecorder.getOrderStatus().equals(OrderStatus.UN_KNOWN)) {
			orderStatusView.setText(betRecorder.getOrderStatusName());
		} else {
			orderStatusView.setText(betRecorder.getOrderStatus().getName());
		}
		if (betRecorder.getResultStatus().equals(ResultStatus.UN_KNOWN)) {
			resultStatusView.setText(betRecorder.getResultStatusName());
		} else {
			resultStatusView.setText(betRecorder.getResultStatus().getName());
		}
		final String expectResult = "等待开奖";
		final String color = "#333333";
		final String red = "#ed2245";
		// The prize rows show "--" while the result status name is exactly the waiting-for-draw
		// text; otherwise the labels and amounts are built as HTML font markup.
		if (betRecorder.getResultStatusName().equals(expectResult)) {
			posttaxView.setText("税后：--");
			prizePretaxView.setText("税前：--");
		} else {
			String posttaxLabel = "<font color='" + color + "'>税后:</font>";
			String posttaxNum = "<font color='" + red + "'>" + '￥'
					+ betRecorder.getPrizePosttax();
			posttaxView.setText(Html.fromHtml(posttaxLabel + posttaxNum));

			String prizePretaxLabel = "<font color='" + color + "'>税前:</font>";
			String prizePretaxNum = "<font color='" + red + "'>" + '￥'
					+ betRecorder.getPrizePretax();
			prizePretaxView
					.setText(Html.fromHtml(prizePretaxLabel + prizePretaxNum));
			prizePretax = betRecorder.getPrizePretax();
		}
		// Splits only when "|" exists at an index above 0; for "01 05|03 07" the front view shows
		// "01 05" and the back view "|03 07", keeping the bar. No bar, or a bar at index 0, puts
		// the whole string in the front view.
		int splitPosition = 0;
		if (drawResult != null && drawResult.contains("|")) {
			splitPosition = drawResult.indexOf("|");
		}
		if (splitPosition > 0)		 {
			// Id 54 reverses the split: the text after the bar goes to the front view, and the
			// back view shows "|" followed by the zodiac name looked up for the text before it.
			if (lotteryId.equals("54")) {
				frontNumbersView.setText(drawResult
						.substring(splitPosition + 1));
				backNumbersView.setText(null);
				backNumbersView.append("|");
				backNumbersView.append((CharSequence) LotteryConfig.zodiacNameMap
						.get(drawResult.substring(0, splitPosition)));
			} else {
				frontNumbersView.setText(drawResult.substring(0,
						splitPosition));
				backNumbersView.setText(drawResult.substring(splitPosition));
			}
		} else {
			frontNumbersView.setText(drawResult);
			backNumbersView.setText(null);
		}

		// For special lotteries an UPLOAD plan shows the recorder's play type; other select types
		// list the names of playTypeSubs separated by spaces, skipping empty names.
		if (isSpecialLottery()) {
			if (selectType == SelectType.UPLOAD) {
				if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
					playTypeView.setText(betRecorder.getPlayTypeName());
				} else {
					playTypeView.setText(betRecorder.getPlayType().getName());
				}
			} else {
				if (playTypeSubs != null) {
					// 清空
					playTypeView.setText(null);
					for (Iterator iterator = playTypeSubs.iterator(); iterator
							.hasNext();) {
						PlayType pt = (PlayType) iterator.next();
						if (!TextUtils.isEmpty(pt.getName())) {
							playTypeView.append(pt.getName());
							playTypeView.append(" ");
						}
					}
				} else {
					playTypeView.setText(betRecorder.getPlayType().getName());
				}
			}
		} else {
			if (betRecorder.getPlayType().equals(PlayType.UN_KNOWN)) {
				playTypeView.setText(betRecorder.getPlayTypeName());
			} else {
				playTypeView.setText(betRecorder.getPlayType().getName());
			}
		}
		orderType = betRecorder.getOrderType();
		// Grouping is off so an amount of 1000 shows as "￥1000" rather than "￥1,000".
		NumberFormat format2 = NumberFormat.getNumberInstance();
		format2.setGroupingUsed(false);

		String descString;
		if (lotteryKind == 4) {
			if (!lotteryId.equals("70") && !lotteryId.equals("80")
					&& !lotteryId.equals("85") && !lotteryId.equals("30")
					&& !lotteryId.equals("9") && !lotteryId.equals("10")
					&& !lotteryId.equals("8") && lotteryId.equals("7")) {
			}
			// With lotteryKind 4 the bet count is amount / multiple; an amount of 12 with multiple
			// 3 gives "4注 3倍". The int cast truncates any fraction.
			descString = (int) (betRecorder.getAmount()
					/ betRecorder.getMultiple() / 1.0) + "注 "
					+ betRecorder.getMultiple() + "倍";
			amountView.setText('￥' + format2.format(betRecorder.getAmount()));
			amount = betRecorder.getAmount();
			betCount = (int) (betRecorder.getAmount() / betRecorder
					.getMultiple() / 1.0);
			multiple = betRecorder.getMultiple();
		} else {
			if (!lotteryId.equals("70") && !lotteryId.equals("80")
					&& !lotteryId.equals("85") && !lotteryId.equals("30")
					&& !lotteryId.equals("9") && !lotteryId.equals("10")
					&& !lotteryId.equals("8") && lotteryId.equals("7")) {
			}
			if (betRecorder.getDltAddition() == 1) {

				// An addition bet divides by 3 per bet: amount 18 and multiple 2 give 18/2/3 = 3
				// bets.
				descString = (int) (betRecorder.getAmount()
						/ betRecorder.getMultiple() / 3.0) + "注 "
						+ betRecorder.getMultiple() + "倍";
				amountView.setText('￥' + format2.format(betRecorder.getAmount())+" (追加投注)");
				amount = betRecorder.getAmount();
				betCount = (int) (betRecorder.getAmount()
						/ betRecorder.getMultiple() / 3.0);
				multiple = betRecorder.getMultiple();
				addition = 1;
			} else {
				// Without addition the divisor is 2: amount 12 and multiple 2 give "3注 2倍".
				descString = (int) (betRecorder.getAmount()
						/ betRecorder.getMultiple() / 2.0) + "注 "
						+ betRecorder.getMultiple() + "倍";
				amountView.setText('￥' + format2.format(betRecorder.getAmount()));
				amount = betRecorder.getAmount();
				betCount = (int) (betRecorder.getAmount()
						/ betRecorder.getMultiple() / 2.0);
				multiple = betRecorder.getMultiple();
				addition = 0;
			}
		}
		final String expectNumber = "期";
		// Special lotteries show no phase, and the description keeps text up to and including "倍".
		if (isSpecialLottery()) {
			phaseView.setText("");
			descString = descString.substring(0, descString.indexOf("倍") + 1);
		} else {
			phaseView.setText("第" + betRecorder.getPhase() + expectNumber);
		}
		descView.setText(descString);
		// Unpaid orders get cancel and pay captions; paid ones get buy-again and pick-numbers
		// captions. The unpaid flag also drives the visibility blocks below.
		if (betRecorder.getOrderStatus().equals(OrderStatus.PAID_NOT)) {// 未付款
			cancelButton.setText("撤销订单");
			betButton.setText("立即付款");
			unpaid = true;
		} else {
			cancelButton.setText("继续购买");
			betButton.setText("选号投注");
			unpaid = false;
		}

		// Visibility is set in layers, and each later block overrides the earlier ones for the
		// buttons it touches, so the CANCELLING check at the end has the last word on cancel and
		// bet.
		if (LotteryTypeGroup.allLottery.containsCode(lotteryId)
				&& !betRecorder.getLotteryType().equals(LotteryType.UN_KNOWN)
				&& !betRecorder.getOrderType().equals(OrderType.UN_KNOWN)) {
			if (selectType == SelectType.DEFAULT
					|| selectType == SelectType.CHOOSE_SELF
					|| selectType == SelectType.RAND) {
				// True only when the list is non-null and has at least one line.
				if (planContentLines != null
						&& (planContentLines == null || planContentLines.size() > 0)) {
					tipView.setVisibility(View.GONE);
					((LinearLayout) view.findViewById(
							R.id.order_view_lnL_viewContent))
							.setVisibility(View.VISIBLE);
					cancelButton.setVisibility(View.VISIBLE);
					betButton.setVisibility(View.VISIBLE);
					// In every branch the pay button depends only on mode being 1.
					if (1 == mode) {
						payButton.setVisibility(View.VISIBLE);
					} else {
						payButton.setVisibility(View.GONE);
					}
				} else {
					tipView.setVisibility(View.VISIBLE);
					if (unpaid) {
						// 未付款允许付款
						cancelButton.setVisibility(View.VISIBLE);
					} else {
						cancelButton.setVisibility(View.GONE);
					}
					betButton.setVisibility(View.VISIBLE);
					if (1 == mode) {
						payButton.setVisibility(View.VISIBLE);
					} else {
						payButton.setVisibility(View.GONE);
					}
					((LinearLayout) view.findViewById(
							R.id.order_view_lnL_viewContent))
							.setVisibility(View.GONE);
				}
			} else if (selectType == SelectType.UPLOAD) {
				// Uploaded plans show a tip instead of the number content.
				tipView.setText("该方案为上传方案，不支持手机查看");
				tipView.setVisibility(View.VISIBLE);
				if (unpaid) {
					// 未付款允许付款
					cancelButton.setVisibility(View.VISIBLE);
				} else {
					cancelButton.setVisibility(View.GONE);
				}
				betButton.setVisibility(View.VISIBLE);
				if (1 == mode) {
					payButton.setVisibility(View.VISIBLE);
				} else {
					payButton.setVisibility(View.GONE);
				}
				((LinearLayout) view.findViewById(
						R.id.order_view_lnL_viewContent))
						.setVisibility(View.GONE);
			} else {
				// 未知的方案
				if (1 == mode) {
					payButton.setVisibility(View.VISIBLE);
				} else {
					payButton.setVisibility(View.GONE);
				}
				betButton.setVisibility(View.VISIBLE);
				((LinearLayout) view.findViewById(
						R.id.order_view_lnL_viewContent))
						.setVisibility(View.VISIBLE);
			}
		} else {
			// Lotteries outside LotteryTypeGroup.allLottery, or with an unknown lottery or order
			// type, show cancel and bet only for unpaid orders and hide the content area.
			tipView.setVisibility(View.VISIBLE);
			if (unpaid) {
				cancelButton.setVisibility(View.VISIBLE);
				betButton.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.GONE);
				betButton.setVisibility(View.GONE);
			}
			if (1 == mode) {
				payButton.setVisibility(View.VISIBLE);
			} else {
				payButton.setVisibility(View.GONE);
			}
			((LinearLayout) view.findViewById(R.id.order_view_lnL_viewContent))
					.setVisibility(View.GONE);
		}
		// These categories and lottery kinds limit the cancel button to unpaid orders, replacing
		// what the blocks above chose.
		if (LotteryCategory.jjczz.contains(lotteryType)
				|| LotteryCategory.football.contains(lotteryType)
				|| 2 == lotteryKind || 3 == lotteryKind || 4 == lotteryKind
				|| 6 == lotteryKind) {
			if (unpaid) {
				cancelButton.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.GONE);
			}
		}
		
		 // Lottery type "544" with one of the listed play codes hides cancel and bet unless the
		 // order is unpaid, and sets the pay button from mode again.
		 if (lotteryType.equals("544") && ( 
			 String.valueOf(betRecorder.getPlayType().getValue()).equals("20013")
					|| String.valueOf(betRecorder.getPlayType().getValue()).equals("20010")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20217")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20220")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20022")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20023")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20231")
					||String.valueOf(betRecorder.getPlayType().getValue()).equals("20232"))){
			 if (unpaid) {
					cancelButton.setVisibility(View.VISIBLE);
				 betButton.setVisibility(View.VISIBLE);
				} else {
				cancelButton.setVisibility(View.GONE);
				betButton.setVisibility(View.GONE);
			}	 
			 
			 if (1 == mode) {
					payButton.setVisibility(View.VISIBLE);
				} else {
					payButton.setVisibility(View.GONE);
				}
		}
		
		// Comparing the decimal strings has the same effect as comparing the integer play type
		// value with 104, 105 or 106.
		if (String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(104))
				|| String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(105))
				|| String.valueOf(betRecorder.getPlayType().getValue()).equals(String.valueOf(106))  
				||betRecorder.getLotteryType().getValue()==54 || betRecorder.getLotteryType().getValue()==55 
		     ||  betRecorder.getLotteryType().getValue()==9  ||   betRecorder.getLotteryType().getValue()==10 
				) {		
		 if (unpaid) {
				cancelButton.setVisibility(View.VISIBLE);
				betButton.setVisibility(View.VISIBLE);
			} else {
				cancelButton.setVisibility(View.GONE);
				betButton.setVisibility(View.GONE);
			}}	
		
		
		// A plan being cancelled hides cancel and bet whatever the earlier blocks chose.
		if (betRecorder.getPlanStatus().equals(PlanStatus.CANCELLING)) {
			// 正在处理撤单中
			cancelButton.setVisibility(View.GONE);
			betButton.setVisibility(View.GONE);
		}

		// 根据彩种类型填充投注号码
		numbersLayout.removeAllViews();
		// Football uses result rows, jjczz uses sports rows, and other lotteries use number rows
		// unless they are special, in which case the table stays empty.
		if (LotteryCategory.football.contains(lotteryType)) {
			populateResultRows(numbersLayout, planContentLines,
					planContentSports, lotteryType);
		} else if (LotteryCategory.jjczz.contains(lotteryType)) {
			populateSportsRows(numbersLayout, planContentLines,
					planContentSports, lotteryType);
		} else if (!isSpecialLottery()) {
			populateNumberRows(lotteryId, numbersLayout,
					planContentLines, frontNumbersView
							.getText().toString() , backNumbersView.getText().toString() , false);
		}

	}

	@Override
	public void onError(Class responseType, int errorCode) {
		// Progress and refresh indicators are cleared before the toast.
		LotteryUtils.dismissProgress();
		Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
		scrollView.onRefreshComplete();
		// An empty create time means no detail has been shown yet, so the error view replaces the
		// container; a failed refresh after a success keeps the old content.
		if (TextUtils.isEmpty(createTimeView.getText().toString())) {
			view.findViewById(R.id.order_view_lnL_errorView)
					.setVisibility(View.VISIBLE);
			view.findViewById(R.id.order_view_lnL_viewContainer)
					.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onSuccess(Class responseType, ApiResult data) {
		// Indicators are cleared and the content container is made visible before the response
		// type is checked, whatever the result code.
		LotteryUtils.dismissProgress();
		scrollView.onRefreshComplete();
		view.findViewById(R.id.order_view_lnL_errorView).setVisibility(View.GONE);
		view.findViewById(R.id.order_view_lnL_viewContainer).setVisibility(View.VISIBLE);
		// The response class decides the handler: order detail, phase, or bet/pay/cancel action.
		if (BetRecorderDetailHttpService.BetRecorderDetailResult.class.equals(responseType)) {
			if (data.getCode() == 0) {
				// The detail is the first model of the result, so a success with no models would
				// throw.
				BetRecorder betRecorder = ((BetRecorderDetail) data.allModel()
						.get(0)).getBetRecorder();

				drawResult = ((BetRecorderDetail) data.allModel().get(0))
						.getDrawResult();// 开奖号码
				betContent = ((BetRecorderDetail) data.allModel().get(0))
						.getBetContent();// 投注号码
				// Without plan content the line, sports and subs fields keep their earlier values,
				// which are null on the first load.
				if (((BetRecorderDetail) data.allModel().get(0)).getPlanContent() != null) {
					planContentLines = ((BetRecorderDetail) data.allModel().get(0))
							.getPlanContent().getLinesList();
					planContentSports = ((BetRecorderDetail) data.allModel().get(0))
							.getPlanContentSportsList();
					for (Iterator iterator = planContentLines.iterator(); iterator
							.hasNext();) {
						PlanContentLine pcl = (PlanContentLine) iterator.next();
						playTypeSubs = pcl.getPlayTypeSubs();

					}
				}
				// selectType must be set before showRecorder, which uses it for the play type text
				// and button visibility.
				selectType = ((BetRecorderDetail) data.allModel().get(0))
						.getSelectType();
				showRecorder(betRecorder);
			} else if (!TextUtils.isEmpty(data.getMessage())) {
				LotteryUtils.showMessage(data.getMessage());
			}
		} else if (PhaseHttpService.PhaseResult.class.equals(responseType)) {
			if (data.getCode() == ResultCode.SUCCESS.getCode()) {
				// A successful phase reply refreshes the countdown with the server time and then
				// fires the cancel button's click listener in code.
				Phase phase = (Phase) data.firstModel();
				if (phase != null) {
					LotteryCountdownTask.getInstance().updatePhase(
							String.valueOf(lotteryId), phase,
							data.getServerTime().getTime());
					cancelButton.performClick();
				}
			} else if (TextUtils.isEmpty(data.getMessage()) == false) {
				LotteryUtils.showMessage(data.getMessage());
			}
		} else if (CommonBetHttpService.CommonBetResult.class.equals(responseType)) {
			if (data.getCode() == ResultCode.SUCCESS.getCode()) {
				// A bet success always saves the lottery through HomeFragment. A pay success saves
				// it only if lotteryId is listed in LabelTable.curtAllLotteryIds. Both paths parse
				// lotteryId as an int.
				if (actionType == 0) {
					final String betMsg = "投注成功！\n星河祝你中大奖!";
					HomeFragment.saveAwardLotteries(LotteryType
							.getFromValue(Integer.parseInt(lotteryId)));
					LotteryUtils.showAlert(betMsg,
							"确定", betDialogListener);
				} else if (actionType == 1) {
					// The pay success alert is shown before the lottery is saved; the loop stops
					// at the first matching id.
					LotteryUtils.showAlert("支付成功", "确定", betDialogListener);
					for (int i = 0; i < LabelTable.curtAllLotteryIds.length; i++) {
						if (LabelTable.curtAllLotteryIds[i].equals(String
								.valueOf(lotteryId))) {
							HomeFragment.saveAwardLotteries(LotteryType
									.getFromValue(Integer.parseInt(lotteryId)));
							break;
						}
					}

				} else if (actionType == 2) {
					// A cancel success only shows an alert; its dialog listener is the same one
					// used for bet and pay.
					LotteryUtils.showAlert("撤销成功", "确定", betDialogListener);
				}
			} else if (data.getCode() == ResultCode.PAY_PASSWORD_VALIDATE
					.getCode()) {
				// When a payment password is required, the dialog's input goes to
				// BetDetailPasswordRetryCallback.
				LotteryUtils.showInputDialog(data.getMessage(), "确定", true,
						new BetDetailPasswordRetryCallback(this));
			} else if (data.getCode() == ResultCode.USER_BALANCE_LACK
					.getCode()) {
				// A low balance offers two choices: the first button goes to
				// BetDetailBalanceDismissListener and the second to OpenWalletListener.
				LotteryUtils.showConfirmDialog(
						"余额不足",
						"您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。",
						"取消", "充值", new BetDetailBalanceDismissListener(this),
						new OpenWalletListener(this));
			} else if (TextUtils.isEmpty(data.getMessage()) == false) {
				LotteryUtils.showMessage(data.getMessage());
			}
		}
	}

	@Override
	protected void onLoadView(Object context) {

		// The context must be an OrderListItem, or the cast throws; its getters are used as they
		// stand for chase id, lottery kind, lottery id and mode.
		OrderListItem item = (OrderListItem) context;
		chaseId = item.getPayType();
		lotteryKind = item.getChaseCount();
		lotteryId = item.getLotteryType();// 彩种标识ID
		mode = item.getMultiple();
		// initViews runs last because it calls isSpecialLottery, which needs lotteryId already
		// set.
		initViews();
	}

	@Override
	protected void onResume() {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected boolean shouldLoad() {
		// Clears the progress and refresh indicators, pops one page from the page manager, then
		// returns true.
		LotteryUtils.dismissProgress();
		scrollView.onRefreshComplete();
		LabelTable.mainActivity.pageManager.popPages(false, 1, null);
		return true;
	}

	public void initViews() {
		// The inflated page becomes the view field that showRecorder, onError and onSuccess look
		// widgets up in.
		view = inflate(R.layout.order_view);
		LayoutInflater inflater = LayoutInflater.from(LabelTable.mainActivity);
		scrollView = (PullToRefreshScrollView) view.findViewById(R.id.order_view_pullToRefreshView_scrollView);
		// The order content is added inside the pull-to-refresh scroll view's inner ScrollView.
		innerScrollView = (ScrollView) scrollView.getRefreshableView();
		View detailView = inflater.inflate(R.layout.order_view_content, null);
		innerScrollView.addView(detailView);
		innerScrollView.setOnClickListener(new NoOpClickListener(BetDetailFragment.this));
		// The container stays invisible until the first successful response makes it visible.
		view.findViewById(R.id.order_view_lnL_viewContainer).setVisibility(View.INVISIBLE);
		view.findViewById(R.id.order_view_lnL_errorView).setVisibility(View.GONE);
		titleView = (TextView) getView().findViewById(R.id.include_tv_title);
		titleView.setText("投注详情");
		backImage = (ImageView) getView().findViewById(R.id.include_iv_back);
		backImage.setOnClickListener(new RetryClickListener(BetDetailFragment.this));
		cancelButton = (Button) view.findViewById(R.id.order_view_btn_leftControl);
		betButton = (Button) view.findViewById(R.id.order_view_btn_middleControl);
		payButton = (Button) view.findViewById(R.id.order_view_btn_rightControl);
		// The three buttons share one listener and start hidden until showRecorder decides which
		// to show.
		cancelButton.setOnClickListener(buttonClickListener);
		betButton.setOnClickListener(buttonClickListener);
		payButton.setOnClickListener(buttonClickListener);
		cancelButton.setVisibility(View.GONE);
		betButton.setVisibility(View.GONE);
		payButton.setVisibility(View.GONE);
		view.findViewById(R.id.order_view_btn_backContorl).setVisibility(
				View.GONE);
		headerLayout = (RelativeLayout) view
				.findViewById(R.id.order_view_rl_header);
		// 时间
		createTimeView = (TextView) headerLayout
				.findViewById(R.id.order_view_tv_content_1);
		// 金额
		amountView = (TextView) headerLayout
				.findViewById(R.id.order_view_tv_content_2);
		// 订单状态
		orderStatusView = (TextView) headerLayout
				.findViewById(R.id.order_view_tv_content_3);
		// 开奖号码
		frontNumbersView = (TextView) view.findViewById(R.id.order_view_tv_number_2);
		// The back number view is bound to the number_1 id and the front view to number_2, the
		// reverse of their numbering.
		backNumbersView = (TextView) view.findViewById(R.id.order_view_tv_number_1);
		// 彩种名称
		lotteryNameView = (TextView) headerLayout.findViewById(R.id.order_view_tv_layer_2_1);
		// 玩法
		playTypeView = (TextView) headerLayout.findViewById(R.id.order_view_tv_layer_2_4);
		// 期号
		phaseView = (TextView) headerLayout.findViewById(R.id.order_view_tv_layer_2_2);
		// 投注内容
		descView = (TextView) headerLayout.findViewById(R.id.order_view_tv_layer_2_3);
		// 选号号码显示
		numbersLayout = (LinearLayout) headerLayout.findViewById(R.id.order_view_tv_layer_2_3_mum);
		// 方案编号
		planIdView = (TextView) headerLayout.findViewById(R.id.order_view_tv_layer_2_5);
		prizePretaxView = (TextView) view.findViewById(R.id.order_view_tv_award_pretax);
		posttaxView = (TextView) view.findViewById(R.id.order_view_tv_award_posttax);
		resultStatusView = (TextView) view.findViewById(R.id.order_view_tv_award_status);
		tipView = (TextView) view.findViewById(R.id.order_view_tv_tip);
		bottomLayout = (LinearLayout) view.findViewById(R.id.order_view_lnL_award);
		// Special lotteries hide the award area and the tip from the start.
		if (isSpecialLottery()) {
			bottomLayout.setVisibility(View.GONE);
			tipView.setVisibility(View.GONE);
		}
	}

	/**
	 * One listener instance handles clicks on the cancel, bet and pay buttons.
	 */
	View.OnClickListener buttonClickListener = new BetActionClickListener(BetDetailFragment.this);
	private DialogInterface.OnClickListener payDialogListener = new LogoutDialogListener(BetDetailFragment.this);
	/**
	 * Passed to the bet, pay and cancel success alerts in onSuccess.
	 */
	private DialogInterface.OnClickListener betDialogListener = new ReloadDialogListener(BetDetailFragment.this);
}
