/*
 * Confirms and submits a number lottery bet. It lists the tickets that BetManager holds for one
 * lottery type, lets the user add random tickets or remove rows, and keeps totalAmount, multiple
 * and periods in step with the cost line. onLoadView reads the lottery type, play type and
 * optional back target from a String array and builds the list. The bet button checks login and
 * sale state, fetches the current phase or the chase phase list over HTTP as needed, and then
 * shows a confirm dialog whose callback submits the order. onSuccess routes each HTTP reply by its
 * result class, and the dialog listeners are built with this page so they can act on its fields.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.ChasePhaseHttpService;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.lottery.bet.ChaseHttpService;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

import java.util.ArrayList;
import java.util.List;

public class NumberBetConfirmPage extends BasePage implements View.OnClickListener {

    TextView totalAmountView;
    Button betButton;
    String lotteryType;
    EditText multipleEdit;
    EditText periodsEdit;
    /**
     * Phase models returned for a chase request; their count, not the periods field, sets how many
     * periods the chase confirm dialog bills.
     */
    List chasePhases;
    byte playType;
    /**
     * Set at bet tap time to periods > 1; it decides whether a fetched phase leads to a chase
     * phase list request or straight to the single bet confirm.
     */
    boolean isChase;
    boolean stopOnWin;
    /**
     * Third launch parameter; only the exact string "true" makes leaving the page pop two pages
     * instead of one.
     */
    String backTarget = "false";
    private LinearLayout playTypeLayout;
    private LinearLayout chaseButtonLayout;
    private LinearLayout chaseHintLayout;
    private TextView titleView;
    private ListView betListView;
    private ArrayList betItems;
    private ItemAdapter betListAdapter;
    private BetListItem currentItem;
    /**
     * When true each note costs 3 instead of 2. It starts from LotteryConfig.appendBetEnabled and
     * is forced off unless the lottery type is "1" and the play type is not 3.
     */
    boolean threeUnitMode;
    private String lotteryName;
    private CheckBox multiCheckBox;
    private CheckBox stopWinCheckBox;
    /**
     * Tickets BetManager holds for lotteryType, reloaded after each add or remove; betItems holds
     * the matching list rows.
     */
    ArrayList betList;
    String phase;
    /**
     * Sum of getMode() over the listed tickets, which the cost line shows as the note count before
     * multiple and periods are applied.
     */
    long totalAmount;
    int multiple = 1;
    int periods = 1;
    boolean selectedFlag;

    /**
     * Dialog listeners built with this page; loginNavListener and loginPromptListener are the
     * button listeners of the login prompt shown when a bet is tapped while logged out.
     */
    DialogInterface.OnClickListener retainListener = new EnableOnClickListener(this);

    DialogInterface.OnClickListener discardListener = new NavigateOnClickListener(this);

    DialogInterface.OnClickListener loginNavListener = new OkDismissListener(this);

    DialogInterface.OnClickListener loginPromptListener = new ResetModeListener(this);

    /**
     * Builds a two-color cost line. Text up to and including the note marker is gray, the money
     * part between the two markers is pink, and text from the currency marker on is gray. For
     * example 3 notes costing 12 give "3注 12元", with " 12" in pink.
     */
    public static void setAmountText(TextView target, long periodCount, long multipleVal, long moneyTotal) {
        String text = "" + periodCount + "注 " + moneyTotal + "元";
        SpannableStringBuilder style = new SpannableStringBuilder(text);
        style.setSpan(
                new ForegroundColorSpan(Color.rgb(0x55, 0x55, 0x55)),
                0, text.indexOf("注") + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        style.setSpan(
                new ForegroundColorSpan(Color.rgb(0xF6, 0x43, 0x61)),
                text.indexOf("注") + 1, text.indexOf("元"),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        style.setSpan(
                new ForegroundColorSpan(Color.rgb(0x55, 0x55, 0x55)),
                text.indexOf("元"), text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        target.setText(style);
    }

    /**
     * Returns true and changes nothing when input is within max. Otherwise the first max
     * characters of target are written into multipleEdit, the cursor is put after them, and false
     * is returned; input 5, max 4 and text "12345" leave "1234". The substring needs target to
     * hold at least max characters.
     */
    final boolean limitInputLength(int input, int max, Editable target) {
        boolean ret = true;
        if (input > max) {
            String sub = target.toString().substring(0, max);
            multipleEdit.setText(sub);
            Selection.setSelection(multipleEdit.getText(), max);
            ret = false;
        }
        return ret;
    }

    /**
     * Recomputes the cost line from totalAmount, multiple and periods, then redraws the bet list;
     * the chase hint row shows only when periods is above 1.
     */
    final void updateTotal() {
        if (periods > 1) {
            chaseHintLayout.setVisibility(View.VISIBLE);
        } else {
            chaseHintLayout.setVisibility(View.GONE);
        }
        // each note costs 2, or 3 with the add-on option
        if (threeUnitMode) {
            // For example 5 notes, multiple 2 and 3 periods cost 3*5*2*3 = 90 here, or 60 at the
            // standard price on the other branch.
            setAmountText(totalAmountView, totalAmount, multiple, periods * totalAmount * multiple * 3L);
        } else {
            setAmountText(totalAmountView, totalAmount, multiple, periods * totalAmount * multiple * 2L);
        }
        betListAdapter.notifyDataSetChanged();
    }

    /**
     * Drops every row and the BetManager tickets for this lottery type and zeroes the total; on a
     * null or empty list it does nothing, so the cost line is left as it was.
     */
    final void clearBets() {
        if (betItems != null && !betItems.isEmpty()) {
            betItems.clear();
            BetManager.getInstance().clearKey(lotteryType);
            totalAmount = 0;
            updateTotal();
        }
    }

    /**
     * The amount multiplies by the number of returned chase phases; the dialog's submit button
     * runs ChaseSubmitCallback with this page.
     */
    private void showChaseConfirm() {
        LotteryUtils.showPromptDialog(
                "彩期:第" + phase + "期"
                        + "\n彩种:" + lotteryName
                        + "\n追号:" + chasePhases.size() + "期"
                        + "\n金额:" + (totalAmount * multiple * (threeUnitMode ? 3 : 2) * chasePhases.size()) + "元"
                        + "\n星运祝你中大奖!",
                "立即投注", new ChaseSubmitCallback(this));
    }

    /**
     * Single-period confirm: cost is totalAmount × multiple × unit price with no periods factor,
     * so 4 notes, multiple 3 and the standard price give 24; submit goes through
     * PlanSubmitCallback.
     */
    private void showBetConfirm() {
        LotteryUtils.showPromptDialog(
                "彩期:第" + phase + "期"
                        + "\n彩种:" + lotteryName
                        + "\n金额:" + (totalAmount * multiple * (threeUnitMode ? 3 : 2)) + "元"
                        + "\n星运祝你中大奖!",
                "立即投注", new PlanSubmitCallback(this));
    }

    @Override
    protected void onCreate() {
        // Re-enables the bet button and sets the window to resize for the keyboard; onResume later
        // switches it to pan mode.
        betButton.setEnabled(true);
        LabelTable.mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onEvent(byte type, Object obj) {
    }

    /**
     * Removes a row and its ticket, matching the ticket's serial against the row's item count.
     * totalAmount is then rebuilt from the tickets BetManager still holds rather than reduced by
     * subtraction, so it always equals the sum over stored tickets. A row not in betItems is
     * ignored.
     */
    public void removeBetItem(BetListItem item) {
        if (betItems.contains(item)) {
            betItems.remove(item);
            totalAmount = 0;
            // Reloaded when null or empty so the serial search runs over the current tickets.
            if (betList == null || betList.isEmpty()) {
                betList = BetManager.getInstance().getTickets(lotteryType);
            }

            for (int index = 0; index < betList.size(); index++) {
                if (((BetTicket) betList.get(index)).getSerial() == item.getItemCount()) {
                    BetTicket ticket = (BetTicket) betList.get(index);
                    BetManager.getInstance().removeTicket(ticket);
                    // Only the first ticket with a matching serial is removed.
                    break;
                }
            }
            betList = BetManager.getInstance().getTickets(lotteryType);

            for (int o = 0; o < betList.size(); o++) {
                totalAmount += ((BetTicket) betList.get(o)).getMode();
            }

            updateTotal();
        }
    }

    /**
     * Any request failure closes the progress dialog and re-enables the bet button so the user can
     * tap again.
     */
    @Override
    public void onError(Class source, int mark) {
        betButton.setEnabled(true);
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
    }

    @Override
    public void onSuccess(Class source, ApiResult result) {
        LotteryUtils.dismissProgress();
        // Order replies, plain or chase, come first. Success saves the lottery type for awards and
        // shows a dialog whose listeners reset the page. Payment password codes open an input
        // dialog answered by BetSubmitCallback. Every other code re-enables the button and shows
        // its own dialog, page or message.
        if (CommonBetHttpService.CommonBetResult.class.equals(source)
                || ChaseHttpService.ChaseResult.class.equals(source)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryType)));

                LotteryUtils.showDialog("提示", "投注成功！\n星运祝你中大奖!",
                        "确定", new ResetOnClickListener(this), new ResetOnCancelListener(this));
            } else if (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE.getCode()
                    || result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE_FAIL.getCode()) {
                betButton.setEnabled(true);
                LotteryUtils.showInputDialog(result.getMessage(), "确定",
                        true, new BetSubmitCallback(this));
            } else if (result.getCode() == ResultCode.NOT_PAY_ORDER_TOO_MORE.getCode()) {
                betButton.setEnabled(true);
                LotteryUtils.showDialog("订单过多", "您已有5个未支付追号订单，请先支付。",
                        "确定", new ResetBetConfirmListener(this), new ResetBetCancelListener(this));
            } else if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                betButton.setEnabled(true);
                LotteryUtils.showConfirmDialog("余额不足",
                        "您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。",
                        "取消", "充值", new TicketBetBalanceDismissListener(this), new RechargeClickListener(this));
            } else if (result.getCode() == ResultCode.NO_LOGIN.getCode() || result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
                betButton.setEnabled(true);
                // A login or sign-key failure logs the user out through the sliding menu's left
                // fragment and opens the login page.
                SlidingMenuPage.getInstance().leftFragment.logout();
                LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
            } else {
                betButton.setEnabled(true);
                // A reply with an unknown code and a null or empty message shows nothing.
                if (result.getMessage() != null && !"".equals(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }

            }

        } else if (PhaseHttpService.PhaseResult.class.equals(source)) {
            // A returned phase updates the countdown cache using the server time, and phase is
            // then re-read from the countdown info, so a reply without a model still yields the
            // stored or default period.
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                Phase phaseModel = (Phase) result.firstModel();
                if (phaseModel != null) {
                    LotteryCountdownTask.getInstance().updatePhase(lotteryType, phaseModel, result.getServerTime().getTime());
                    LotteryCountdownTask.getInstance().saveToCache();
                }
                phase = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryType).getPeriodOrDefault();
                // The placeholder text means no period is known yet, so the bet stops here and the
                // button is re-enabled.
                if (!phase.equals("正在获取彩期!")) {
                    if (isChase) {
                        ChasePhaseHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(Integer.parseInt(lotteryType)),
                                String.valueOf(periods), this);
                        ChasePhaseHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(Integer.parseInt(lotteryType)),
                                String.valueOf(periods), this);
                        LotteryUtils.showLoadingDialog("正在获取彩期列表!", new BetCancelListener(this));
                    } else {
                        // The button is disabled at the bet tap while that tap's phase request is
                        // pending, so only then does this reply re-enable it and open the confirm
                        // dialog.
                        if (!betButton.isEnabled()) {
                            betButton.setEnabled(true);
                            showBetConfirm();
                        }
                    }
                } else {
                    betButton.setEnabled(true);
                    LotteryUtils.showMessage("获取彩期失败！");
                }
            } else {
                LotteryUtils.showMessage(result.getMessage()+"");
                betButton.setEnabled(true);

            }
        } else if (ChasePhaseHttpService.ChasePhaseResult.class.equals(source)) {
            // The chase phase list is stored and confirmed only while the bet button is still
            // disabled by a pending tap.
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                if (!betButton.isEnabled()) {
                    betButton.setEnabled(true);
                    chasePhases = result.allModel();
                    showChaseConfirm();
                }
            } else {
                LotteryUtils.showMessage(result.getMessage()+"");
                betButton.setEnabled(true);

            }
        }
    }

    /**
     * prevData must be a String array holding the lottery type, the play type as a byte string,
     * and an optional back target. With a null prevData the earlier betList is kept, or an empty
     * one is used.
     */
    @Override
    protected void onLoadView(Object prevData) {
        if (prevData != null) {
            String[] params = (String[]) prevData;
            lotteryType = params[0];

            playType = Byte.parseByte(params[1]);

            betList = BetManager.getInstance().getTickets(lotteryType);
            if (params.length > 2) {
                backTarget = params[2];
            }
        }
        if (betList == null) {
            betList = new ArrayList();

        }
        threeUnitMode = LotteryConfig.appendBetEnabled;
        multiple = 1;
        lotteryName = (String) LabelTable.gameNames.get(lotteryType);

        view = inflate(R.layout.lottery_bet_page2);

        titleView = (TextView) getView().findViewById(R.id.title);
        titleView.setText(lotteryName + "投注");
        titleView.setVisibility(View.VISIBLE);

        view.findViewById(R.id.choose_number_top_btns).setVisibility(View.GONE);
        view.findViewById(R.id.lottery_charge).setVisibility(View.GONE);
        view.findViewById(R.id.lottery_bet_btns).setVisibility(View.VISIBLE);
        view.findViewById(R.id.back_btn).setOnClickListener(this);
        view.findViewById(R.id.play_type_add).setOnClickListener(this);

        betItems = new ArrayList();
        // Each stored ticket becomes a row and adds its mode to totalAmount. Its type name
        // overwrites phase, so phase ends as the last ticket's value, or stays unchanged when
        // there are no tickets.
        for (Object entry : betList) {
            currentItem = new BetListItem();
            BetTicket ticket = (BetTicket) entry;
            // Play types 34 and 40 show a fixed label in place of their numbers.
            if (ticket.getPlayType() == 34) {
                ticket.setCode("三同号通选");
            }
            if (ticket.getPlayType() == 40) {
                ticket.setCode("三连号通选");
            }

            // strip leading zeros from the displayed numbers
            if (ticket.getPlayType() == 33 || ticket.getPlayType() == 37 ||
                    ticket.getPlayType() == 38 || ticket.getPlayType() == 39) {
                // For example "01 02 11" becomes "1 2 11".
                ticket.setCode(ticket.getCode().replaceAll("01", "1"));
                ticket.setCode(ticket.getCode().replaceAll("02", "2"));
                ticket.setCode(ticket.getCode().replaceAll("03", "3"));
                ticket.setCode(ticket.getCode().replaceAll("04", "4"));
                ticket.setCode(ticket.getCode().replaceAll("05", "5"));
                ticket.setCode(ticket.getCode().replaceAll("06", "6"));
                ticket.setCode(ticket.getCode().replaceAll("07", "7"));
                ticket.setCode(ticket.getCode().replaceAll("08", "8"));
                ticket.setCode(ticket.getCode().replaceAll("09", "9"));
            }
            currentItem.setBet(ticket);
            currentItem.setTitleText(ticket.getCode());
            currentItem.setSubtitleText(ticket.getDetail());
            currentItem.setPage(this);
            currentItem.setRemarkText(ticket.buildDisplayText() + " " + ticket.getMode() + "注");
            currentItem.setViewType(ticket.getSerial());
            phase = ticket.getTypeName();
            betItems.add(currentItem);
            totalAmount += ticket.getMode();
        }
        // A phase still holding the placeholder text or empty triggers a phase request at load;
        // with no tickets phase can stay null, and then nothing is requested.
        if (phase != null && (phase.equals("正在获取彩期!") || phase.equals(""))) {
            PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(lotteryType)), this);
        }
        betListAdapter = new ItemAdapter();
        betListAdapter.setItems(betItems);
        betListView = (ListView) view.findViewById(R.id.bet_list);
        betListView.setAdapter(betListAdapter);
        betListView.setOnItemClickListener(new BetItemClickListener(this));
        totalAmountView = (TextView) view.findViewById(R.id.total_amount_ext);

        multiCheckBox = (CheckBox) view.findViewById(R.id.multi_check);

        // The add-on option is offered only for lottery type "1" with a play type other than 3.
        // Otherwise it is hidden and switched off both on the page and in LotteryConfig.
        if (lotteryType.equals("1") && 3 != playType) {
            multiCheckBox.setChecked(LotteryConfig.appendBetEnabled);
            multiCheckBox.setOnCheckedChangeListener(new ToggleListener(this));
        } else {
            threeUnitMode = false;
            LotteryConfig.appendBetEnabled = false;
            multiCheckBox.setVisibility(View.GONE);
        }

        stopWinCheckBox = (CheckBox) view.findViewById(R.id.stop_when_win);
        // Stop-on-win always starts unchecked on load.
        stopOnWin = false;
        stopWinCheckBox.setChecked(stopOnWin);
        stopWinCheckBox.setOnCheckedChangeListener(new StopOnWinCheckListener(this));

        playTypeLayout = (LinearLayout) view.findViewById(R.id.play_type_layout);
        playTypeLayout.setOnClickListener(this);

        multipleEdit = (EditText) view.findViewById(R.id.multipleText);
        multipleEdit.clearFocus();
        // The multiple comes from LotteryConfig.betMultiple; a value below 1 is reset to 1 both
        // locally and in the config before it is shown, so a stored 0 shows as 1.
        multiple = LotteryConfig.betMultiple;
        if (multiple < 1) {
            LotteryConfig.betMultiple = 1;
            multiple = 1;
        }
        multipleEdit.setText("" + multiple);

        multipleEdit.setText(String.valueOf(LotteryConfig.betMultiple));
        chaseHintLayout = (LinearLayout) view.findViewById(R.id.zhnum_cost_layout);
        periodsEdit = (EditText) view.findViewById(R.id.periods_key);
        periodsEdit.clearFocus();
        periodsEdit.setText("1");

        // The text watchers are added after the initial setText calls, so loading the default
        // values does not trigger them.
        multipleEdit.addTextChangedListener(new QuantityWatcher(this));

        periodsEdit.addTextChangedListener(new MultiplierWatcher(this));

        chaseButtonLayout = (LinearLayout) view.findViewById(R.id.start_periods_bet);
        // Types in LotteryCategory.gpc get no chase button.
        if (LotteryCategory.gpc.contains(lotteryType)) {
            chaseButtonLayout.setVisibility(View.GONE);
        } else {
            chaseButtonLayout.setOnClickListener(this);
        }

        view.findViewById(R.id.btn_group_layout).setVisibility(View.VISIBLE);
        betButton = (Button) view.findViewById(R.id.start_bet);
        betButton.setText("投注");
        betButton.setVisibility(View.VISIBLE);
        betButton.clearFocus();

        betButton.setOnClickListener(this);
        // Draws the first cost line from the tickets loaded above.
        updateTotal();
    }

    @Override
    protected void onResume() {
        LabelTable.mainActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onPause() {
    }

    /**
     * Back handling. With rows present it only asks for confirmation and leaves the rest to
     * ConfirmOrderListener. With no rows it clears bets and pops one page, or two when backTarget
     * is "true". It returns true in every case.
     */
    @Override
    protected boolean shouldLoad() {
        LotteryUtils.dismissProgress();
        if (betItems != null && !betItems.isEmpty()) {
            LotteryUtils.showConfirmDialog("提示",
                    "返回将清空选号", "取消", "确定", new NoopDismissListener(this), new ConfirmOrderListener(this));
        } else {
            clearBets();
            if ("true".equals(backTarget)) {
                LabelTable.mainActivity.pageManager.popPages(false, 2, null);
            } else {
                LabelTable.mainActivity.pageManager.popPage(null);
            }
        }
        return true;
    }

    @Override
    public boolean isFullscreen() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // The keyboard is hidden before any click is handled.
        LotteryUtils.hideKeyboard(view);
        switch (v.getId()) {
            case R.id.back_btn:
                shouldLoad();
                break;
            case R.id.start_bet:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100520");
                if (periods > 1) {
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100515");
                }
                if (multiple > 1) {
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100516");
                }

                // A bet needs notes, a multiple and periods all above zero; otherwise the first
                // failing check picks the message, with multiple checked before periods.
                if (totalAmount > 0 && multiple > 0 && periods > 0) {
                    if (!LotteryConfig.isLoggedIn()) {
                        LotteryUtils.showConfirmDialog("提示",
                                "您需要登录才可以投注", "取消", "去登录页", loginNavListener, loginPromptListener);
                    } else {
                        // Sale is blocked when the cached draw count is 1 and no draw result is
                        // cached for this type, or when the countdown info reports pause sale "1".
                        boolean drawResultReady = LotteryConfig.cachedDrawCount == 1 && LotteryConfig.cachedDrawResults.get(lotteryType) == null;
                        if (drawResultReady || (LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryType) != null &&
                                LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryType).getPauseSale().equals("1"))) {
                            LotteryUtils.showUnsaleMessage(lotteryType);
                            betButton.setEnabled(true);
                        } else {
                            phase = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryType).getPeriodOrDefault();
                            // The button stays disabled until a later reply or error re-enables
                            // it, which blocks a second tap in the meantime.
                            betButton.setEnabled(false);
                            if (periods > 1) {
                                isChase = true;
                            } else {
                                isChase = false;
                            }

                            // For types in LotteryCategory.gpc, a countdown at or below zero
                            // forces a fresh phase request even when a phase is known.
                            boolean needRefresh = LotteryCategory.gpc.contains(lotteryType) &&
                                    LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryType).getCountdown() <= 0;
                            // With a known phase and no forced refresh, a chase requests the phase
                            // list for periods issues and a single bet is confirmed at once.
                            // Otherwise pending request threads are cleaned up and the phase is
                            // fetched, and the flow continues in onSuccess.
                            if (!phase.equals("正在获取彩期!") && !needRefresh) {
                                if (isChase) {
                                    ChasePhaseHttpService.findByLotteryTypeAndSize(LotteryType.getFromValue(Integer.parseInt(lotteryType)),
                                            String.valueOf(periods), this);
                                    LotteryUtils.showLoadingDialog("正在获取彩期列表!", new PlanCancelListener(this));
                                } else {
                                    showBetConfirm();
                                }
                            } else {
                                ApiRequester.cleanupThreads();
                                PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer.parseInt(lotteryType)), this);
                                LotteryUtils.showLoadingDialog("正在获取彩期!", new ChaseCancelListener(this));
                            }
                        }
                    }
                } else if (multiple <= 0) {
                    LotteryUtils.showMessage("未设置倍数!");
                } else if (periods <= 0) {
                    LotteryUtils.showMessage("未设置追号期数!");
                } else {
                    LotteryUtils.showMessage("请正确投注!");
                }
                break;
            case R.id.play_type_layout:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100880");
                // A random ticket of the lottery's default play type is generated and stored in
                // BetManager, then shown as the top row with its notes added to the total.
                playType = (byte) LotteryBetPage.getDefaultPlayType(Integer.parseInt(lotteryType));
                BetTicket ticket = BetManager.getInstance().createTicket(Integer.parseInt(lotteryType), playType);
                BetManager.getInstance().generateNumbers(ticket);
                // map the random play type to the play type stored on the ticket
                if (playType == 2) {
                    ticket.setPlayType(0);
                } else if (playType == 41) {
                    ticket.setPlayType(16);
                } else if (playType == 42) {
                    ticket.setPlayType(15);
                } else if (playType == 43) {
                    ticket.setPlayType(14);
                } else if (playType == 44) {
                    ticket.setPlayType(13);
                } else if (playType == 45) {
                    ticket.setPlayType(17);
                } else if (playType == 46) {
                    ticket.setPlayType(18);
                } else if (playType == 47) {
                    ticket.setPlayType(19);
                }

                BetManager.getInstance().addTicket(ticket);
                betList = BetManager.getInstance().getTickets(lotteryType);
                currentItem = new BetListItem();
                currentItem.setTitleText(ticket.getCode());
                currentItem.setSubtitleText(ticket.getDetail());
                currentItem.setPage(this);
                currentItem.setRemarkText(ticket.buildDisplayText() + ticket.getMode() + "注");
                currentItem.setViewType(ticket.getSerial());
                currentItem.setBet(ticket);
                // New rows go to the top of the list, while onLoadView adds rows in stored order.
                betItems.add(0, currentItem);
                totalAmount += ticket.getMode();
                updateTotal();
                betButton.setEnabled(true);
                chaseButtonLayout.setEnabled(true);
                break;
            case R.id.play_type_add:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100881");
                // This page is popped before LotteryBetPage opens for the same lottery type.
                LabelTable.mainActivity.pageManager.popPage(null);
                LabelTable.mainActivity.pageManager.navigatePage(LotteryBetPage.class, Integer.parseInt(lotteryType), (byte) 1);
                break;
            case R.id.start_periods_bet:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100883");
                // BetDialog opens only with notes and a multiple above zero, a login and an open
                // lottery. Its params are the type, the add-on flag "1" or "0", the note total and
                // the multiple, all as strings.
                if (totalAmount > 0 && multiple > 0) {
                    if (!LotteryConfig.isLoggedIn()) {
                        LotteryUtils.showConfirmDialog("提示",
                                "您需要登录才可以发起合买", "取消", "去登录页", loginNavListener, loginPromptListener);
                    } else if (LotteryGroupAdapter.isLotteryOpen(Integer.parseInt(lotteryType))) {
                        String[] params = new String[4];
                        params[0] = lotteryType;
                        params[1] = threeUnitMode ? "1" : "0";
                        params[2] = String.valueOf(totalAmount);
                        params[3] = String.valueOf(multiple);
                        LabelTable.mainActivity.pageManager.startPage(BetDialog.class, params);
                    } else {
                        LotteryUtils.showUnsaleMessage(lotteryType);
                    }
                } else if (multiple <= 0) {
                    LotteryUtils.showMessage("未设置倍数!");
                } else {
                    LotteryUtils.showMessage("请正确投注!");
                }
                break;
        }
    }
}
