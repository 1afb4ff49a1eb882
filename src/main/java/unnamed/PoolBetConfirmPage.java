/*
 * Confirmation page for a pooled bet. It takes the first stored ticket for the lottery code given
 * on load, lists its rows, and computes the amount from the ticket's mode and the multiple. The
 * bet button checks amount, login and sale state, then either fetches the current period
 * (onSuccess then opens the confirm dialog) or opens the confirm dialog directly. onSuccess
 * handles both period and bet replies, re-enabling the button except while a payment password is
 * asked again. Joint buy hands the ticket back to the bet store and opens the bet dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

import java.util.ArrayList;
import java.util.Iterator;

public class PoolBetConfirmPage extends BasePage implements View.OnClickListener {
    private ListView betList;
    private ItemAdapter adapter;
    private TextView titleView;
    /**
     * Rows shown in the list, rebuilt from the ticket's matrix on load. shouldLoad tests it to
     * decide whether leaving needs a prompt.
     */
    private ArrayList selectedItems;
    private BetNumberItem currentItem;
    /**
     * Set true when onLoadView starts a period request, so that reply only updates the period. The
     * bet button sets it false before its own request, so its reply goes on to the confirm dialog.
     */
    private boolean waitingPhase = false;
    /**
     * The store's tickets for this code at load time. The joint buy path reads its first entry.
     */
    ArrayList betRecords;
    TextView totalView;
    Button betButton;
    /**
     * unitAmount times multiple times 2, shown as yuan in the confirm text.
     */
    long totalAmount;
    /**
     * Set only from a loaded ticket's mode. It stays 0 without a ticket, which blocks both bet and
     * joint buy.
     */
    long unitAmount;
    int multiple = 1;
    EditText multipleInput;
    boolean updatingMultiple;
    /**
     * Parsed with Integer.parseInt on the bet, load and period paths, so it must be a numeric code
     * by then.
     */
    String lotteryTypeCode = "";
    /**
     * Current period, read from the countdown cache just before the confirm dialog is built.
     */
    String phaseNumber;
    private TextView jointBuyButton;

    /**
     * Empties the rows and amounts and clears this code's entry in the bet store. shouldLoad calls
     * it on leaving without rows, and the reset listener path is given this page.
     */
    final void reset() {
        if (selectedItems != null && !selectedItems.isEmpty()) {
            selectedItems.clear();
        }
        totalAmount = 0;
        unitAmount = 0;
        BetManager.getInstance().clearKey(lotteryTypeCode);
    }

    /**
     * Builds the text from phaseNumber, the game name mapped from the code and totalAmount; for
     * example, an amount of 12 reads 12元. BetPlanCallback on this page runs when the bet is
     * confirmed.
     */
    private void showConfirmDialog() {
        LotteryUtils.showPromptDialog(
                (new StringBuffer()).append("彩期:第").append(phaseNumber).append("期").append("\n彩种:")
                        .append((String) LotteryConfig.gameCodeNameMap.get(lotteryTypeCode)).append("\n金额:")
                        .append(totalAmount).append("元").append("\n").append("星河祝你中大奖!").toString(), "立即投注",
                new BetPlanCallback(this));
    }

    @Override
    protected void onCreate() {
        betButton.setEnabled(true);
    }

    /**
     * Any failed request, period or bet, ends the progress and lets the user press the bet button
     * again.
     */
    @Override
    public void onError(Class class1, int i) {
        LotteryUtils.dismissProgress();
        betButton.setEnabled(true);
        Toast.makeText(LabelTable.appContext, "\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25!", 1000).show();
    }

    @Override
    public void onSuccess(Class class1, ApiResult result) {
        LotteryUtils.dismissProgress();
        // A period reply is told apart from a bet reply by its result class.
        if (PhaseHttpService.PhaseResult.class.equals(class1)) {
            Phase phase = (Phase) result.firstModel();
            if (phase != null) {
                // The phase is stored with the server time and cached. It is then read back
                // through the countdown info, so the same placeholder check as the click path
                // applies.
                LotteryCountdownTask.getInstance().updatePhase(lotteryTypeCode, phase, result.getServerTime().getTime());
                LotteryCountdownTask.getInstance().saveToCache();
                phaseNumber = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryTypeCode).getPeriodOrDefault();
                // The confirm dialog opens only for a period the bet button asked for and only
                // when a real period came back. The placeholder text means no period is known yet
                // and is reported as a failure.
                if (!waitingPhase && !phaseNumber.equals("\u6b63\u5728\u83b7\u53d6\u5f69\u671f!")) {
                    betButton.setEnabled(true);
                    showConfirmDialog();
                } else if (phaseNumber.equals("\u6b63\u5728\u83b7\u53d6\u5f69\u671f!")) {
                    betButton.setEnabled(true);
                    LotteryUtils.showMessage("\u83b7\u53d6\u5f69\u671f\u5931\u8d25\uff01");
                }
            } else {
                betButton.setEnabled(true);
                LotteryUtils.showMessage("\u83b7\u53d6\u5f69\u671f\u5931\u8d25\uff01");
            }
        } else if (result.getCode() == ResultCode.SUCCESS.getCode()) {
            // On bet success, the lottery is saved among award lotteries and a success dialog
            // shows with listeners on this page.
            HomeFragment.saveAwardLotteries(LotteryType.getFromValue(Integer.parseInt(lotteryTypeCode)));
            LotteryUtils.showDialog("\u63d0\u793a", "\u6295\u6ce8\u6210\u529f\uff01\n星河祝你中大奖!",
                    "\u786e\u5b9a", new BetConfirmListener(this), new BetCancelResetListener(this));
        } else if (result.getCode() != ResultCode.PAY_PASSWORD_VALIDATE.getCode()
                && result.getCode() != ResultCode.PAY_PASSWORD_VALIDATE_FAIL.getCode()) {
            // A low balance offers a recharge, and the order can still be paid later from the
            // unpaid orders.
            if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                betButton.setEnabled(true);
                LotteryUtils.showConfirmDialog("\u4f59\u989d\u4e0d\u8db3",
                        "\u60a8\u7684\u4f59\u989d\u4e0d\u8db3\uff0c\u70b9\u51fb\u8fdb\u884c\u5145\u503c\uff01\u82e5\u53d6\u6d88\u5145\u503c\u4e5f\u53ef\u5728\u201c\u672a\u652f\u4ed8\u8ba2\u5355\u201d\u4e2d\u4ed8\u6b3e\u3002",
                        "\u53d6\u6d88", "\u5145\u503c", new DismissBalanceListener(this), new RechargeListener(this));
            } else if (result.getCode() != ResultCode.NO_LOGIN.getCode()
                    && result.getCode() != ResultCode.NO_SIGN_KEY.getCode()) {
                betButton.setEnabled(true);
                if (result.getMessage() != null && !"".equals(result.getMessage())) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            } else {
                // NO_LOGIN or NO_SIGN_KEY: the side menu logs the user out before the login page
                // opens.
                betButton.setEnabled(true);
                SlidingMenuPage.getInstance().leftFragment.logout();
                LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
            }
        } else {
            // Password codes: the button stays disabled while the input dialog asks again, and the
            // entered text goes to BetPlanRetryCallback.
            betButton.setEnabled(false);
            LotteryUtils.showInputDialog(result.getMessage(), "\u786e\u5b9a", true, new BetPlanRetryCallback(this));
        }
    }

    @Override
    protected void onEvent(byte byte0, Object obj) {
    }

    /**
     * obj is the lottery code. A null obj keeps the previous code and ticket list and only
     * rebuilds the view.
     */
    @Override
    protected void onLoadView(Object obj) {
        String s;
        if (obj != null) {
            lotteryTypeCode = obj.toString();
            // A list of its own: the record taken out of the store below stays in it for the bet.
            betRecords = BetManager.getInstance().getTickets(lotteryTypeCode) == null ? null : new ArrayList(BetManager.getInstance().getTickets(lotteryTypeCode));
        }
        if (betRecords == null) {
            betRecords = new ArrayList();
        }
        multiple = 1;
        s = (String) LotteryConfig.gameCodeNameMap.get(lotteryTypeCode);
        view = inflate(R.layout.lottery_bet_page);
        titleView = (TextView) ((BasePage) this).getView().findViewById(R.id.title);
        titleView.setText(s);
        titleView.setVisibility(View.VISIBLE);
        view.findViewById(R.id.title_button).setVisibility(View.GONE);
        view.findViewById(R.id.clear_button).setVisibility(View.GONE);
        view.findViewById(R.id.back_button).setOnClickListener(this);
        view.findViewById(R.id.read_button).setOnClickListener(this);
        selectedItems = new ArrayList();
        Iterator iterator = betRecords.iterator();
        // only the first stored record is shown
        if (iterator.hasNext()) {
            BetTicket betrecord = (BetTicket) iterator.next();
            // Each matrix row gives index (column 0), mask (column 1) and two texts (columns 3 and
            // 4). Column 2 is not read here.
            String matrix[][] = betrecord.getMatrix();
            int j = 0;
            do {
                if (j >= matrix.length) {
                    break;
                }
                currentItem = new BetNumberItem();
                currentItem.setType(Integer.parseInt(lotteryTypeCode));
                currentItem.setIndex(Integer.parseInt(matrix[j][0]));
                currentItem.setMask(Integer.parseInt(matrix[j][1]));
                currentItem.setText1(matrix[j][3]);
                currentItem.setText2(matrix[j][4]);
                selectedItems.add(currentItem);
                j++;
            } while (true);
            // The ticket leaves the store so it is not listed again. A failure there is only
            // logged, and betRecords still holds the ticket.
            try {
                BetManager.getInstance().removeTicket(betrecord);
            }catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            unitAmount = betrecord.getMode();
        }
        adapter = new ItemAdapter();
        adapter.setItems(selectedItems);
        betList = (ListView) view.findViewById(R.id.bet_list);
        betList.setAdapter(adapter);
        // The starting multiple is the shared LotteryConfig.betMultiple. The text watcher keeps
        // it in step with the input, and it returns to 1 after a bet.
        multiple = LotteryConfig.betMultiple;
        // The placeholder period means the countdown has no period yet, so one is fetched in the
        // background with waitingPhase set.
        if ("正在获取彩期!".equals(LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryTypeCode).getPeriodOrDefault())) {
            waitingPhase = true;
            PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer
                    .parseInt(lotteryTypeCode)), this);
        }
        totalView = (TextView) view.findViewById(R.id.total_amount);
        view.findViewById(R.id.total_text).setVisibility(View.VISIBLE);

        // amount = count * multiple * 2
        totalAmount = unitAmount * (long) multiple * 2L;
        // For example, a ticket mode of 3 with multiple 2 gives totalAmount 3*2*2 = 12 before the
        // text is set.
        NumberBetConfirmPage.setAmountText(totalView, unitAmount, multiple, totalAmount);
        jointBuyButton = (TextView) view.findViewById(R.id.joint_buy_button);
        jointBuyButton.setOnClickListener(this);
        betButton = (Button) view.findViewById(R.id.bottom_button);
        betButton.setText("投注");
        view.findViewById(R.id.bottom_buttons).setVisibility(View.VISIBLE);
        betButton.setVisibility(View.VISIBLE);
        betButton.setOnClickListener(this);
        multipleInput = (EditText) view.findViewById(R.id.multiple_input);
        multipleInput.setText(String.valueOf(multiple));
        multipleInput.addTextChangedListener(new MultipleTextWatcher(this));
        multipleInput.setOnFocusChangeListener(new MultipleFocusListener(this));
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected void onResume() {
    }

    /**
     * Handles leaving the page and always returns true. Without rows it resets and the page
     * manager pops pages; with rows a confirm dialog asks first, and its two listeners keep or
     * reset the selection.
     */
    @Override
    protected boolean shouldLoad() {
        if (selectedItems == null || selectedItems.isEmpty()) {
            reset();
            LabelTable.mainActivity.pageManager.popPages(false, 2, null);
        } else {
            LotteryUtils.showConfirmDialog("提示", new StringBuilder("返回将清空选号!").toString(),
                    "取消", "确定", new PoolKeepSelectionListener(this), new ResetSelectionListener(this));
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                // The back button goes through the same leave path as the system back.
                shouldLoad();
                break;
            case R.id.bottom_button:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100520");
                if (multiple > 1) {
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100516");
                }
                // A zero amount means either no ticket or a multiple of 0 or less, and the message
                // tells which. For example, a multiple of 0 shows the unset-multiple text.
                if (unitAmount <= 0L || totalAmount <= 0L) {
                    if (multiple <= 0) {
                        LotteryUtils.showMessage("未设置倍数!");
                    } else {
                        LotteryUtils.showMessage("请正确投注!");
                    }
                    return;
                }
                if (!LotteryConfig.isLoggedIn()) {
                    LotteryUtils.showConfirmDialog("\u63D0\u793A", "\u60A8\u9700\u8981\u767B\u5F55\u624D\u53EF\u4EE5\u6295\u6CE8", "\u53D6\u6D88", "\u53BB\u767B\u5F55\u9875",
                            dismissNoticeListener, setLoginAndOpenListener);
                    return;
                }
                // Betting is refused when a one-entry draw cache lacks this code or the countdown
                // info marks pause sale as "1".
                if ((LotteryConfig.cachedDrawCount == 1 && LotteryConfig.cachedDrawResults.get(lotteryTypeCode) == null)
                        || (LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryTypeCode) != null && LotteryCountdownTask.getInstance()
                        .getOrCreateInfo(lotteryTypeCode).getPauseSale().equals("1"))) {

                    LotteryUtils.showUnsaleMessage(lotteryTypeCode);
                    betButton.setEnabled(true);
                    return;
                }
                phaseNumber = LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryTypeCode).getPeriodOrDefault();
                // The button stays disabled until onSuccess, onError or the loading dialog path
                // re-enables it, which prevents a second tap from sending a second bet.
                betButton.setEnabled(false);
                // With no period yet, pending requests are cancelled and the period is fetched.
                // Because waitingPhase is false, onSuccess then opens the confirm dialog, and
                // cancelling the loading dialog cancels all requests.
                if (phaseNumber.equals("正在获取彩期!")) {
                    waitingPhase = false;
                    ApiRequester.cancelAll();
                    PhaseHttpService.findByLotteryType(LotteryType.getFromValue(Integer
                            .parseInt(lotteryTypeCode)), this);
                    LotteryUtils.showLoadingDialog("正在获取彩期!", new PhaseLoadingCancelListener(this));
                } else {
                    waitingPhase = false;
                    showConfirmDialog();
                }
                break;
            case R.id.read_button:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100882");
                LabelTable.mainActivity.pageManager.popPage(null);
                break;
            case R.id.joint_buy_button:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100883");
                // The same checks as betting, except that the button is not disabled here.
                if (unitAmount <= 0L || totalAmount <= 0L) {
                    if (multiple <= 0) {
                        LotteryUtils.showMessage("未设置倍数!");
                    } else {
                        LotteryUtils.showMessage("请正确投注!");
                    }
                    return;
                }
                if (!LotteryConfig.isLoggedIn()) {
                    LotteryUtils.showConfirmDialog("\u63D0\u793A", "\u60A8\u9700\u8981\u767B\u5F55\u624D\u53EF\u4EE5\u53D1\u8D77\u5408\u4E70", "\u53D6\u6D88", "\u53BB\u767B\u5F55\u9875",
                            dismissNoticeListener, setLoginAndOpenListener);
                    return;
                }
                if ((LotteryConfig.cachedDrawCount == 1 && LotteryConfig.cachedDrawResults.get(lotteryTypeCode) == null)
                        || (LotteryCountdownTask.getInstance().getOrCreateInfo(lotteryTypeCode) != null && LotteryCountdownTask.getInstance()
                        .getOrCreateInfo(lotteryTypeCode).getPauseSale().equals("1"))) {
                    LotteryUtils.showUnsaleMessage(lotteryTypeCode);
                    return;
                }
                // A positive unitAmount comes only from a loaded ticket, so betRecords has an
                // entry at index 0. Putting it back in the store makes it available to the bet
                // dialog, which gets the code, "0", unitAmount and multiple.
                BetTicket betrecord = (BetTicket) betRecords.get(0);
                BetManager.getInstance().addTicket(betrecord);
                LabelTable.mainActivity.pageManager.startPage(BetDialog.class, new String[] {
                        lotteryTypeCode, "0", String.valueOf(unitAmount), String.valueOf(multiple)
                });
                break;
            default:
                break;
        }

    }

    /**
     * Dialog listeners are built when the page is constructed. The login prompts above use the
     * last two: dismissing, or opening the login page.
     */
    DialogInterface.OnClickListener dismissEnableListener = new EnableAndDismissListener(this);
    DialogInterface.OnClickListener openTicketListener = new EnableAndOpenListener(this);
    DialogInterface.OnClickListener dismissNoticeListener = new DismissNoticeListener(this);
    DialogInterface.OnClickListener setLoginAndOpenListener = new SetLoginAndOpenListener(this);
}
