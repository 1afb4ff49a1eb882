/*
 * Confirmation page for a sports-match ticket. It loads the first ticket BetManager keeps for the
 * lottery code and lists its matches. The user can mark bankers, pick a pass method in a pop-up
 * panel and set a multiple, then either start a bet through a confirm prompt or hand the ticket to
 * BetDialog. Pass choices live in two pairs of strings. selectedCodes/selectedLabels hold the
 * working choice edited while the panel is open, and selectedCodesDraft/selectedLabelsDraft hold
 * the committed choice that refreshTotals writes into the ticket. removeMatch, replaceMatch and
 * toggleMatchSelection prune the committed choice against the current counts of valid matches and
 * bankers before recomputing totals. Replies to the bet request arrive in onSuccess and onError.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.bet.CommonBetHttpService;
import com.umeng.analytics.MobclickAgent;
import com.veldevan.main.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

public class SportsBetConfirmPage extends BasePage implements View.OnClickListener{
    /**
     * Taken from args[0] in onLoadView. The codes "30", "70", "71", "73", "80" and "85" each
     * choose different branches for building widgets, pruning, defaults and label mapping. Any
     * other code gets no pass widgets at all.
     */
    String lotteryCode = "";
    private String lotteryName;
    private TextView backButton;
    private TextView titleText;
    private ImageView clearIcon;
    private ListView matchList;
    ItemAdapter matchAdapter;
    /**
     * One MatchItem per row of the loaded ticket matrix. removeMatch shrinks this list,
     * replaceMatch swaps entries by the id in values column 0, and the back button hands the list
     * to popPage.
     */
    ArrayList selectedMatches;
    /**
     * Rows of the match matrix. Column 0 is the match id and column 1 the pick mask, where "0"
     * means no pick and so not a valid match. Column 2 is the banker flag "1" or "0", and columns
     * 3, 8 and 9 feed the MatchItem status, handicap and label.
     */
    private String[][] matchData;
    private Button confirmSelectionButton;
    private LinearLayout selectionPanel;
    private LinearLayout secondaryPanel;
    private TextView quickBuyButton;
    private Button passButton;
    private Button freePassButton;
    private Button multiPassButton;
    private Button cancelSelectionButton;
    /**
     * Working pass codes for the open panel, space-separated with a trailing space. Confirm copies
     * them into selectedCodesDraft, and cancel restores them from it.
     */
    String selectedCodes;
    /**
     * Working pass labels, kept in step with selectedCodes and shown on the widgets. Confirm and
     * cancel copy them to and from selectedLabelsDraft.
     */
    String selectedLabels;
    EditText multiplierInput;
    /**
     * Bet multiple. onLoadView replaces the initial 1 with LotteryConfig.betMultiple, and
     * refreshTotals multiplies the amount by it.
     */
    int multiplier = 1;
    private TextView minOddsText;
    private TextView maxOddsText;
    private TextView bonusText;
    private TextView amountText;
    /**
     * Bet count read from the ticket's getMode in refreshTotals and shown followed by 注. It is
     * clamped to at least 0, and quick buy and submit both need it to be positive.
     */
    private long totalBonus;
    /**
     * Amount computed in refreshTotals as bet count times 2 times multiplier. It is shown on the
     * page and in the bet confirm prompt.
     */
    private long totalAmount;
    /**
     * Values read back from the ticket's getOdds and getRebate after the bet count is calculated.
     * Both are zeroed when there is no committed choice.
     */
    private float minOdds;
    private float maxOdds;
    Button submitButton;
    private MatchItem currentMatch;
    /**
     * Number of bankers, meaning MatchItems whose selected flag is set. Passes over no more
     * matches than this count are hidden or dropped, and it must stay below the number of valid
     * matches.
     */
    private int selectedCount;
    /**
     * First ticket BetManager holds for lotteryCode. It stays null when there is none, and
     * refreshTotals then shows zeros without touching it.
     */
    BetTicket lotteryTicket;
    private TableLayout singleBetTable;
    private TableLayout multiBetTable;
    private TextView tipText;
    /**
     * Committed pass codes, which refreshTotals stores as the ticket source. Lottery 30 uses
     * singleCodeMap codes such as BEI_DAN_SPF_3_1. The other lotteries use labels such as "2串1" in
     * free pass and fixedCodeMap codes such as JCZQ_SPF_GD_3_3 in multi pass.
     */
    String selectedCodesDraft = "";
    /**
     * Committed mode: "0" is free pass, with checkboxes in singleBetTable, and "1" is multi pass,
     * with radios in multiBetTable. refreshTotals also parses it as the ticket index, and for
     * lottery 30 uses it as the bjdcCodes key.
     */
    private String betMode = "0";
    /**
     * Committed pass labels, mapped to ticket labels by refreshTotals and shown on the pass
     * button.
     */
    String selectedLabelsDraft = "";
    /**
     * Combination passes by row: row m holds labels over m + 1 matches. Rows 0 and 1 are therefore
     * empty and the 3串 row sits at index 2. onLoadView maps each label to a JCZQ_SPF_GD code.
     */
    private String[][] comboLabels = {
            new String[0],
            new String[0],
            { "3串3", "3串4" },
            { "4串4", "4串5", "4串6", "4串11" },
            { "5串5", "5串6", "5串10", "5串16", "5串20", "5串26" },
            { "6串6", "6串7", "6串15", "6串20", "6串22", "6串35",
                    "6串42", "6串50", "6串57" },
            { "7串7", "7串8", "7串21", "7串35", "7串120" },
            { "8串8", "8串9", "8串28", "8串56", "8串70", "8串247" } };
    /**
     * Maps a combo label to its fixed code, for example "4串11" to JCZQ_SPF_GD_4_11. The match
     * count is read as the label's first character, which covers every label up to 8串.
     */
    Hashtable<String, String> fixedCodeMap = new Hashtable();
    /**
     * Maps a lottery-30 label to its code. "单关" becomes BEI_DAN_SPF_1_1 and "7串1" becomes
     * BEI_DAN_SPF_7_1.
     */
    Hashtable<String, String> singleCodeMap = new Hashtable();
    /**
     * Row i holds the single pass over i + 1 matches, from "单关" up to "15串1". Lottery 30 builds
     * both its radio and its checkboxes from these rows.
     */
    private String[][] optionLabels = { { "单关" }, { "2串1" }, { "3串1" }, { "4串1" }, { "5串1" }, { "6串1" }, { "7串1" },
            { "8串1" }, { "9串1" }, { "10串1" }, { "11串1" }, { "12串1" }, { "13串1" }, { "14串1" }, { "15串1" } };
    /**
     * Radios from the last buildSelectionGrid. Confirm reads the first checked one, and the
     * multi-pass button checks the one matching the working label.
     */
    ArrayList radioList = new ArrayList();
    /**
     * Checkboxes from the last buildSelectionGrid. Confirm reads every checked one, and the pass
     * button opens the panel only when this list is not empty.
     */
    private ArrayList checkList = new ArrayList();
    private View contentView;
    /**
     * Table row being filled. Each row takes three widgets before it is added to its table.
     */
    private TableRow currentRow;
    /**
     * Taken from args[1]. "1" gives play type 26 and "2" gives play type 25. For lotteries 70s and
     * 80s, "2" also commits the single pass and disables the pass button, and it always forbids
     * bankers.
     */
    private String passType = "";
    /**
     * Mode picked in the panel. The free-pass and multi-pass buttons set it, confirm copies it
     * into betMode, and cancel and the pass button reset it from betMode.
     */
    private String previousMode;
    /**
     * Set by buildSelectionGrid when a lottery 70s or 80s widget matches the working codes. When
     * true, confirm commits the working fields as they are instead of reading the widgets.
     */
    boolean singleSelected;
    /**
     * Lottery 30 only: set when a built widget matches the working choice. When it is false,
     * confirm rebuilds the choice from the checked widgets.
     */
    boolean hasPreselected;
    private ArrayList betTickets;
    DialogInterface.OnClickListener clearConfirmListener = new EnableDismissListener(this);
    DialogInterface.OnClickListener returnConfirmListener = new EnableOpenListener(this);
    /**
     * These two listeners are the buttons of the login prompt that quick buy and submit show when
     * no user is logged in.
     */
    DialogInterface.OnClickListener loginNavigateListener = new DismissListener(this);
    DialogInterface.OnClickListener cancelLoginListener = new OpenTicketPageListener(this);

    /**
     * Appends to the working pass codes (with their trailing space); the check listeners build
     * the choice with it.
     */
    static String appendCode(SportsBetConfirmPage page, String code) {
        // The assignment's value, which is the whole updated string, is what gets returned.
        return page.selectedCodes = page.selectedCodes + code;
    }

    /**
     * Appends to the working pass labels, the counterpart of appendCode.
     */
    static String appendLabel(SportsBetConfirmPage page, String label) {
        return page.selectedLabels = page.selectedLabels + label;
    }

    /**
     * With no matches left there is nothing to lose, so the ticket key is cleared in BetManager
     * and popPages(false, 2, null) runs at once. Otherwise a confirm dialog warns that going back
     * clears the picks. SportsKeepSelectionListener and ClearSelectionListener then decide what
     * happens.
     */
    private void returnToSelection() {
        if (selectedMatches == null || selectedMatches.isEmpty()) {
            BetManager.getInstance().clearKey(lotteryCode);
            LabelTable.mainActivity.pageManager.popPages(false, 2, null);
            return;
        }
        LotteryUtils.showConfirmDialog("提示", "返回将清空选号!", "取消", "确定",
                new SportsKeepSelectionListener(this), new ClearSelectionListener(this));
    }

    /**
     * 点击投注开启复选框或单选框
     */
    private void buildSelectionGrid() {
        // Both tables are emptied and matchData is reread from the ticket. removeMatch and
        // replaceMatch may have stored a filtered matrix since the last build.
        singleBetTable.removeAllViews();
        multiBetTable.removeAllViews();
        this.matchData = lotteryTicket.getMatrix();

        // Rows get 10 dp side and top margins and widgets get 5 dp side margins, converted to
        // pixels by dpToPx.
        TableLayout.LayoutParams layoutParams = new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.leftMargin = LotteryUtils.dpToPx(10);
        layoutParams.rightMargin = LotteryUtils.dpToPx(10);
        layoutParams.topMargin = LotteryUtils.dpToPx(10);
        TableRow.LayoutParams itemParams = new TableRow.LayoutParams(
                TableRow.LayoutParams.WRAP_CONTENT,
                TableRow.LayoutParams.WRAP_CONTENT);
        itemParams.leftMargin = LotteryUtils.dpToPx(5);
        itemParams.rightMargin = LotteryUtils.dpToPx(5);
        this.currentRow = new TableRow(LabelTable.mainActivity);
        int validCount = 0;
        int j;
        int count;
        int k;
        int m;
        // validCount ends as the number of valid matches, those whose column 1 is not "0".
        for (j = 0; j < this.matchData.length; j++) {
            if (!this.matchData[j][1].equals("0"))
                validCount++;
        }
        // The widget lists are cleared together with the tables, so confirm and the mode buttons
        // only see widgets from this build.
        this.radioList.clear();
        this.checkList.clear();
        // Stays empty when there is no working choice. This matters because "".trim().split(" ")
        // would give one empty entry.
        String[] selectedEntries = new String[0];
        if (!this.selectedCodes.equals(""))
            selectedEntries = this.selectedCodes.trim().split(" ");
        // Lottery 30 builds one radio for the pass over all valid matches in multiBetTable, plus
        // single-pass checkboxes in singleBetTable.
        if (this.lotteryCode.equals("30")) {
            // The radio only exists for 1 to 15 valid matches, since optionLabels has 15 rows.
            // With none valid, nothing is built here.
            if (validCount <= 15 && validCount > 0) {
                count = 0;
                // Only one radio is built here, since optionLabels[validCount - 1] holds just the pass over
                // all validCount valid matches ("单关" when validCount is 1).
                for (k = 0; k < optionLabels[validCount - 1].length; k++) {
                    RadioButton radioBtn = new RadioButton(LabelTable.mainActivity);
                    radioBtn.setText(optionLabels[validCount - 1][k]);
                    radioBtn.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034146));
                    if (!(this.selectedLabels.equals(""))) {
                        if (optionLabels[validCount - 1][k].equals(this.selectedLabels.trim())) {
                            radioBtn.setChecked(true);
                            hasPreselected = true;
                        }
                    }
                    this.radioList.add(radioBtn);
                    radioBtn.setOnClickListener(new MapRadioListener(this));
                    // count holds how many widgets the current row already has. The third widget
                    // (count == 2) closes the row, adds it to the table and starts a new row.
                    if (count == 2) {
                        this.currentRow.addView(radioBtn);
                        this.multiBetTable.addView(currentRow, layoutParams);
                        this.currentRow = new TableRow(LabelTable.mainActivity);
                        count = 0;
                    } else {
                        this.currentRow.addView(radioBtn);
                        count++;
                    }
                }
                // A partly filled last row is added too. A row that was just started and is still
                // empty is left out.
                if (count >= 1) {
                    this.multiBetTable.addView(this.currentRow, layoutParams);
                }

            }
            count = 0;
            // The checkboxes stop at 15 matches, the number of optionLabels rows.
            if (validCount > 15) {
                validCount = 15;
            }
            this.currentRow = new TableRow(LabelTable.mainActivity);
            for (m = 0; m < validCount; m++) {
                for (k = 0; k < optionLabels[m].length; k++) {
                    // With bankers set, 单关 (m == 0) and every pass over no more matches than the
                    // bankers are left out. The test on the part after 串 never holds, since each
                    // optionLabels entry ends in 串1. With 5 valid matches and 2 bankers, 单关 and
                    // 2串1 are skipped and 3串1 to 5串1 are built.
                    if ((selectedCount > 0)
                            && ((m == 0)
                            || (Integer.parseInt(optionLabels[m][k].substring(0, optionLabels[m][k].indexOf("串"))) <= selectedCount) || (Integer.parseInt(optionLabels[m][k].substring(optionLabels[m][k].indexOf("串") + 1, optionLabels[m][k].length())) > 1))) {
                        continue;
                    }
                    CheckBox checkBox = new CheckBox(LabelTable.mainActivity);

                    checkBox.setButtonDrawable(LabelTable.mainActivity.getResources()
                            .getDrawable(R.drawable.checkbox_bg));

                    checkBox.setText(optionLabels[m][k]);
                    // The working codes are lottery-30 codes, so each checkbox label is mapped
                    // through singleCodeMap before comparing. A match checks the box, swaps in the
                    // checked drawable and sets hasPreselected.
                    for (int i2 = 0; i2 < selectedEntries.length; i2++) {
                        if (selectedEntries[i2].equals(singleCodeMap
                                .get(checkBox.getText().toString()))) {
                            hasPreselected = true;
                            checkBox.setChecked(true);
                            checkBox.setButtonDrawable(LabelTable.mainActivity
                                    .getResources().getDrawable(
                                            R.drawable.checkbox2_bg));
                        }
                    }

                    this.checkList.add(checkBox);
                    checkBox.setTextColor(LabelTable.mainActivity.getResources().getColor(
                            2131034195));
                    // Checkbox clicks go to ItemCheckListener, and the map radio to
                    // MapRadioListener. Both receive this page.
                    checkBox.setOnClickListener(new ItemCheckListener(this));
                    if (count == 2) {
                        this.currentRow.addView(checkBox, itemParams);
                        this.singleBetTable.addView(this.currentRow, layoutParams);
                        this.currentRow = new TableRow(LabelTable.mainActivity);
                        count = 0;
                    } else {
                        this.currentRow.addView(checkBox, itemParams);
                        count++;
                    }
                }
            }
            if (count >= 1) {
                this.singleBetTable.addView(this.currentRow, layoutParams);
            }
        } else {
            int i3;
            // Lotteries 80 and 85 build free-pass checkboxes and multi-pass combo radios.
            if (this.lotteryCode.equals("80") || this.lotteryCode.equals("85")) {
                StringBuffer buffer = new StringBuffer();
                count = 0;
                // The label is (j + 1)串1, so passes run from 2串1 up to validCount串1. Passes over
                // no more matches than the bankers are skipped, and the loop stops after 8串1. With
                // 4 valid matches and 1 banker this gives 2串1, 3串1 and 4串1.
                for (j = 1; j < validCount; j++) {
                    if (j + 1 <= selectedCount) continue;
                    if (j > 7)
                        break;
                    CheckBox checkBox = new CheckBox(LabelTable.mainActivity);
                    buffer.setLength(0);
                    checkBox.setButtonDrawable(LabelTable.mainActivity.getResources()
                            .getDrawable(R.drawable.checkbox_bg));
                    buffer.append(j + 1);
                    buffer.append("串1");
                    checkBox.setText(buffer.toString());
                    // For these lotteries the free-pass codes are the labels themselves, so the
                    // box text is compared directly. singleSelected is only set while free pass is
                    // the committed mode.
                    for (i3 = 0; i3 < selectedEntries.length; i3++) {
                        if (selectedEntries[i3].equals(checkBox.getText().toString())) {
                            checkBox.setChecked(true);
                            checkBox.setButtonDrawable(LabelTable.mainActivity
                                    .getResources().getDrawable(
                                            R.drawable.checkbox2_bg));
                            if (this.betMode.equals("0")) {
                                this.singleSelected = true;

                            }
                        }
                    }
                    this.checkList.add(checkBox);
                    checkBox.setTextColor(LabelTable.mainActivity.getResources().getColor(
                            2131034195));
                    // Checkbox clicks here go to PrefixResetCheckListener, while lotteries 70, 71
                    // and 73 use ResetCheckListener.
                    checkBox.setOnClickListener(new PrefixResetCheckListener(this));
                    if (count == 2) {
                        this.currentRow.addView(checkBox, itemParams);
                        this.singleBetTable.addView(this.currentRow, layoutParams);
                        this.currentRow = new TableRow(LabelTable.mainActivity);
                        count = 0;
                    } else {
                        this.currentRow.addView(checkBox, itemParams);
                        count++;
                    }
                }
                if (count >= 1) {
                    this.singleBetTable.addView(this.currentRow, layoutParams);
                }
                // Radios start a fresh row count and row, separate from the checkbox table.
                count = 0;
                this.currentRow = new TableRow(LabelTable.mainActivity);
                // comboLabels[m] holds passes over m + 1 matches, so m < validCount offers only combos that
                // fit the valid matches, and m > 7 stops at the 8-match row. With 5 valid matches
                // this gives the 3串, 4串 and 5串 rows.
                for (m = 2; m < validCount; m++) {
                    if (m > 7)
                        break;
                    for (k = 0; k < this.comboLabels[m].length; k++) {
                        RadioButton radioBtn = new RadioButton(LabelTable.mainActivity);
                        radioBtn.setText(this.comboLabels[m][k]);
                        radioBtn.setTextColor(LabelTable.mainActivity.getResources()
                                .getColor(2131034146));
                        this.radioList.add(radioBtn);
                        // Multi pass keeps one combo, so a radio is checked only when its label
                        // equals the whole trimmed working label. singleSelected is only set while
                        // multi pass is the committed mode.
                        if (!(this.selectedLabels.equals(""))) {
                            if (this.comboLabels[m][k].equals(this.selectedLabels
                                    .trim())) {
                                radioBtn.setChecked(true);
                                if (this.betMode.equals("1")) {
                                    this.singleSelected = true;

                                }
                            }
                        }
                        radioBtn.setOnClickListener(new AltRadioListener(this));
                        if (count == 2) {
                            this.currentRow.addView(radioBtn);
                            this.multiBetTable.addView(this.currentRow,
                                    layoutParams);
                            this.currentRow = new TableRow(LabelTable.mainActivity);
                            count = 0;
                        } else {
                            this.currentRow.addView(radioBtn);
                            count++;
                        }
                    }
                }
                if (count >= 1) {
                    this.multiBetTable.addView(this.currentRow, layoutParams);
                }
            } else {
                // Lotteries 70, 71 and 73 get only free-pass checkboxes, built the same way as for
                // 80 and 85, so radioList stays empty. Here a match sets singleSelected whatever
                // betMode is.
                if ((this.lotteryCode.equals("71")) || (this.lotteryCode.equals("70")) || (this.lotteryCode.equals("73"))) {
                    StringBuffer buffer = new StringBuffer();
                    count = 0;
                    for (j = 1; j < validCount; j++) {
                        if (j + 1 <= selectedCount) continue;
                        if (j > 7)
                            break;
                        CheckBox checkBox = new CheckBox(LabelTable.mainActivity);
                        buffer.setLength(0);
                        checkBox.setButtonDrawable(LabelTable.mainActivity.getResources()
                                .getDrawable(R.drawable.checkbox_bg));
                        buffer.append(j + 1);
                        buffer.append("串1");
                        checkBox.setText(buffer.toString());
                        for (i3 = 0; i3 < selectedEntries.length; i3++) {
                            if (selectedEntries[i3].equals(checkBox.getText().toString())) {
                                checkBox.setChecked(true);
                                checkBox.setButtonDrawable(LabelTable.mainActivity
                                        .getResources().getDrawable(
                                                R.drawable.checkbox2_bg));
                                this.singleSelected = true;
                            }
                        }

                        this.checkList.add(checkBox);
                        checkBox.setTextColor(LabelTable.mainActivity.getResources()
                                .getColor(2131034195));
                        checkBox.setOnClickListener(new ResetCheckListener(this));
                        if (count == 2) {
                            this.currentRow.addView(checkBox, itemParams);
                            this.singleBetTable.addView(this.currentRow,
                                    layoutParams);
                            this.currentRow = new TableRow(LabelTable.mainActivity);
                            count = 0;
                        } else {
                            this.currentRow.addView(checkBox, itemParams);
                            count++;
                        }
                    }
                    if (count >= 1)
                        this.singleBetTable.addView(this.currentRow, layoutParams);
                }
            }
        }
    }

    /**
     * 清空勾选项，将比赛的状态恢复到初始状态，并将状态保存
     */
    private void clearAllSelections() {
        // Bankers are cleared by list position. The bound check keeps the write inside matchData,
        // which can hold fewer rows than selectedMatches after filtering.
        for (int i = 0; i < selectedMatches.size(); i++) {
            MatchItem matchItem = (MatchItem) selectedMatches.get(i);
            if (!(matchItem.selected)) continue;
            matchItem.setSelected(false);

            if (i < this.matchData.length) {
                this.matchData[i][2] = "0";
            }
        }

        // selectedCount drops to 0, and the adapter is notified so the list reflects the cleared
        // flags.
        this.selectedCount = 0;
        this.matchAdapter.notifyDataSetChanged();
    }

    /**
     * The prompt shows the lottery name and the totalAmount from the last refreshTotals, and
     * PlanBetCallback receives the "立即投注" button. Submit is disabled before this call. onCreate,
     * onError or onSuccess turn it back on.
     */
    private void showBetConfirmDialog() {
        LotteryUtils.showPromptDialog(new StringBuffer().append("彩种:")
                .append(this.lotteryName).append("\n金额:").append(this.totalAmount)
                .append("元").append("\nsp值仅供参考，实际奖金以出票时sp值为准。")
                .append("星辰祝你中大奖!").toString(), "立即投注",
                new PlanBetCallback(this));
    }


    /**
     * Turns submit back on, which the submit click disables while its confirm prompt and request
     * are pending.
     */
    @Override
    protected void onCreate() {
        this.submitButton.setEnabled(true);
    }

    @Override
    protected void onEvent(byte eventType, Object param) {

    }

    /**
     * 删除比赛项，并更新有效比赛集合和选号状态
     */
    public void removeMatch(MatchItem matchItem) {
        // Nothing happens when the item is not in the list.
        if (this.selectedMatches.contains(matchItem)) {
            this.selectedMatches.remove(matchItem);
            // First the values of every remaining match are copied. Then only the rows with a pick
            // are kept.
            this.matchData = new String[this.selectedMatches.size()][];
            ArrayList validRows = new ArrayList();
            int validCount = 0;
            LotteryUtils.ignore(new StringBuilder().append("当前剩余比赛数据:")
                    .append(this.matchData.length).toString());
            for (int j = 0; j < this.selectedMatches.size(); j++) {
                this.matchData[j] = ((MatchItem) this.selectedMatches.get(j))
                        .getValues();
                if (!(this.matchData[j][1].equals("0"))) {
                    validCount++;
                    validRows.add(this.matchData[j]);
                }
            }

            // matchData keeps only rows whose column 1 is not "0", meaning matches with at least
            // one pick, and the ticket stores this filtered matrix. validCount is its row count and bounds
            // every pass choice below.
            this.matchData = new String[validCount][];
            for (int j = 0; j < validRows.size(); j++) {
                this.matchData[j] = ((String[]) validRows.get(j));
            }
            this.lotteryTicket.setMatrix(this.matchData);
            this.matchAdapter.notifyDataSetChanged();
            int bankerCount;
            // With no matches left, the committed choice is cleared so refreshTotals shows zeros.
            if (this.selectedMatches.isEmpty()) {
                this.selectedCodesDraft = "";
                this.selectedLabelsDraft = "";
                refreshTotals();
            } else {
                bankerCount = 0;
                // Bankers are counted again over the remaining matches.
                for (int k = 0; k < this.selectedMatches.size(); k++) {
                    bankerCount = (((MatchItem) this.selectedMatches.get(k)).selected) ? bankerCount + 1
                            : bankerCount;
                }

                this.selectedCount = bankerCount;
                // Bankers must stay fewer than the valid matches. Otherwise every banker flag is
                // cleared, both in the loop and through clearAllSelections. With 3 valid matches
                // and 3 bankers, no banker remains.
                if (this.selectedCount >= validCount) {
                    for (int k = 0; k < validCount; k++) {
                        ((MatchItem) this.selectedMatches.get(k)).setSelected(false);
                        this.matchData[k][2] = "0";
                    }
                    clearAllSelections();
                }
                // Lottery-30 codes look like BEI_DAN_SPF_n_c, so split on "_" field 3 is the match
                // count n and field 4 the combo count c.
                if (this.lotteryCode.equals("30")) {
                    String[] splitCodes;
                    // A free-pass code survives when n differs from the banker count and fits
                    // within the valid matches. Its label is rebuilt as n串c, with 1串1 shown as 单关.
                    // "BEI_DAN_SPF_3_1 BEI_DAN_SPF_5_1 " with 4 valid matches and no bankers keeps
                    // only the first code, labelled "3串1 ".
                    if (this.betMode.equals("0")) {
                        String[] spilts = this.selectedCodesDraft.trim()
                                .split(" ");
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";

                        for (int k = 0; k < spilts.length; k++) {
                            // An empty committed string splits into one empty entry, which is
                            // skipped before any parsing.
                            if (spilts[k].equals("")) continue;
                            splitCodes = spilts[k].split("_");

                            if ((Integer.parseInt(splitCodes[3]) != this.selectedCount)
                                    && (Integer
                                    .parseInt(splitCodes[3]) <= validCount)) {
                                this.selectedCodesDraft = new StringBuilder()
                                        .append(this.selectedCodesDraft)
                                        .append(spilts[k]).append(" ").toString();
                                String passLabel = splitCodes[3] + "串"
                                        + splitCodes[4];
                                this.selectedLabelsDraft = new StringBuilder()
                                        .append(this.selectedLabelsDraft)
                                        .append(passLabel.equals("1串1") ? "单关 "
                                                : new StringBuilder().append(passLabel)
                                                .append(" ").toString())
                                        .toString();
                            }
                        }
                    } else if (this.betMode.equals("1")) {
                        // Multi pass keeps a single code. It is dropped when its match count
                        // exceeds the valid matches.
                        if (!(this.selectedCodesDraft.equals(""))) {
                            splitCodes = this.selectedCodesDraft.split("_");
                            if ((!splitCodes[3].equals(""))
                                    && (Integer.parseInt(splitCodes[3]) > validCount)) {
                                this.selectedCodesDraft = "";
                                this.selectedLabelsDraft = "";
                            }
                        } else {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        }
                    }
                } else if (this.passType.equals("1")) {
                    // For other lotteries with passType "1", free-pass codes are labels such as
                    // "3串1", read by their first character as the match count. Multi-pass codes
                    // are JCZQ_SPF_GD_n_c and are only checked when they start with J.
                    String[] splitCodes;
                    if (this.betMode.equals("0")) {
                        String[] spilts = this.selectedCodesDraft.trim()
                                .split(" ");
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";
                        for (int k = 0; k < spilts.length; k++) {
                            if (spilts[k].equals("")) continue;
                            if ((Integer.parseInt(spilts[k].substring(0, 1)) != this.selectedCount)
                                    && (Integer
                                    .parseInt(spilts[k].substring(0, 1)) <= validCount)) {
                                this.selectedCodesDraft = new StringBuilder()
                                        .append(this.selectedCodesDraft)
                                        .append(spilts[k]).append(" ").toString();
                                this.selectedLabelsDraft = new StringBuilder()
                                        .append(this.selectedLabelsDraft)
                                        .append(spilts[k]).append(" ").toString();
                            }
                        }
                    } else if (this.betMode.equals("1")) {
                        if (!(this.selectedCodesDraft.equals(""))) {
                            splitCodes = this.selectedCodesDraft.split("_");
                            if ((this.selectedCodesDraft.startsWith("J"))
                                    && (!splitCodes[3].equals(""))
                                    && (Integer.parseInt(splitCodes[3]) > validCount)) {
                                this.selectedCodesDraft = "";
                                this.selectedLabelsDraft = "";
                            }
                        } else {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        }
                    }
                }
                // Totals and the pass button are recomputed from whatever committed choice
                // survived.
                refreshTotals();
            }
        }
    }

    /**
     * 设胆/取消设胆的点击响应
     */
    public void toggleMatchSelection(MatchItem matchItem, View bankerView) {
        // Bankers are refused whenever multi pass is the committed mode, for any lottery, and also
        // when passType is "2".
        if ((((this.lotteryCode.equals("30")) && (this.betMode.equals("1")))
                || ((!(this.lotteryCode.equals("30"))) && (this.betMode.equals("1")))
                || (this.passType.equals("2")))) {
            LotteryUtils.showMessage("此玩法不支持设胆!");
            return;

        }
        // A match with no pick (mask 0) cannot become a banker, so the click is ignored.
        if (matchItem.getSelectionMask() == 0)
            return;
        // validCount counts valid matches (column 1 not "0") before the toggle. bankerCount below counts bankers
        // after it.
        this.matchData = new String[this.selectedMatches.size()][];
        int validCount = 0;
        for (int k = 0; k < this.selectedMatches.size(); k++) {
            this.matchData[k] = ((MatchItem) this.selectedMatches.get(k))
                    .getValues();
            validCount = this.matchData[k][1].equals("0") ? validCount : validCount + 1;
        }
        // The flag is flipped and styled first. If a limit below is broken, the toggle is undone.
        matchItem.selected = (!(matchItem.selected));
        if (matchItem.selected) {
            bankerView.setBackgroundColor(LabelTable.mainActivity.getResources().getColor(
                    2131034202));
            ((TextView) bankerView).setTextColor(LabelTable.mainActivity.getResources()
                    .getColor(2131034113));
            matchItem.setSelected(true);
        } else {
            matchItem.setSelected(false);
            bankerView.setBackgroundDrawable(LabelTable.mainActivity.getResources()
                    .getDrawable(R.drawable.match_item_icon_bg));
            ((TextView) bankerView).setTextColor(LabelTable.mainActivity.getResources()
                    .getColor(2131034194));
        }
        // The count includes the toggle just made, so the limits below see the new number of
        // bankers.
        int bankerCount = 0;
        for (int i1 = 0; i1 < this.selectedMatches.size(); i1++) {
            bankerCount = (((MatchItem) this.selectedMatches.get(i1)).selected) ? bankerCount + 1
                    : bankerCount;
        }

        StringBuffer keptEntries;
        StringBuffer keptLabels;
        String[] codeParts;
        boolean isRefresh = false;
        this.selectedCount = bankerCount;
        if (this.lotteryCode.equals("30")) {
            // Lottery 30 allows fewer bankers than valid matches, and fewer than 15. A rejected
            // toggle restores the unmarked look, calls setSelected(false) and takes the extra
            // banker back off selectedCount.
            if ((bankerCount >= validCount) || (!(this.lotteryCode.equals("30")))
                    || (bankerCount >= 15)) {
                LotteryUtils.showMessage("胆码个数要小于所选比赛个数并且小于15个!");
                bankerView.setBackgroundDrawable(LabelTable.mainActivity.getResources()
                        .getDrawable(R.drawable.match_item_icon_bg));
                ((TextView) bankerView).setTextColor(LabelTable.mainActivity.getResources()
                        .getColor(2131034194));
                matchItem.setSelected(false);
                this.selectedCount -= 1;
            } else if ((this.selectedCodesDraft != null)
                    && (!(this.selectedCodesDraft.equals("")))) {
                // With a committed choice, codes whose match count equals the new banker count, or
                // whose combo count is not 1, are dropped, and labels are rebuilt as n串c.
                // "BEI_DAN_SPF_1_1 BEI_DAN_SPF_3_1 " with one banker keeps only BEI_DAN_SPF_3_1.
                String[] spilts = this.selectedCodesDraft.trim().split(" ");
                keptEntries = new StringBuffer();
                keptLabels = new StringBuffer();
                for (int i = 0; i < spilts.length; i++) {
                    codeParts = spilts[i].split("_");
                    if ((Integer.parseInt(codeParts[3]) == bankerCount) || (!(codeParts[4].equals("1"))))
                        continue;
                    keptEntries.append(spilts[i]).append(" ");
                    keptLabels.append(codeParts[3]).append("串").append(codeParts[4])
                            .append(" ");
                }
                this.selectedCodesDraft = keptEntries.toString();
                this.selectedLabelsDraft = keptLabels.toString();
                isRefresh = true;
            }
        } else if ((bankerCount >= validCount) || (this.lotteryCode.equals("30")) || (bankerCount >= 8)) {
            // Other lotteries allow fewer bankers than valid matches, and fewer than 8, with the
            // same undo on rejection.
            LotteryUtils.showMessage("胆码个数要小于所选比赛个数并且小于8个!");
            bankerView.setBackgroundDrawable(LabelTable.mainActivity.getResources()
                    .getDrawable(R.drawable.match_item_icon_bg));
            ((TextView) bankerView).setTextColor(LabelTable.mainActivity.getResources()
                    .getColor(2131034194));
            matchItem.setSelected(false);
            this.selectedCount -= 1;
        } else if ((this.selectedCodesDraft != null)
                && (!(this.selectedCodesDraft.equals("")))) {
            // Codes here are labels, so the first character is the match count. Entries equal to
            // the banker count are dropped, and the labels get the same text as the codes.
            String[] spilts = this.selectedCodesDraft.trim().split(" ");
            keptEntries = new StringBuffer();
            for (int i = 0; i < spilts.length; i++) {
                if (Integer.parseInt(spilts[i].substring(0, 1)) == bankerCount) continue;
                keptEntries.append(spilts[i]).append(" ");
            }

            this.selectedCodesDraft = keptEntries.toString();
            this.selectedLabelsDraft = keptEntries.toString();
            isRefresh = true;
        }
        // The banker flag goes into column 2 of the row whose column 0 holds the same id as the
        // toggled match.
        for (int i = 0; i < this.matchData.length; i++) {
            if (this.matchData[i][0].equals(matchItem.getValues()[0])) {
                this.matchData[i][2] = ((matchItem.selected) ? "1" : "0");
                break;
            }
        }


        // Totals are only recomputed when a committed choice was pruned. A rejected toggle, or one
        // with no committed choice, leaves the shown totals as they were.
        if (isRefresh) {
            refreshTotals();
        }
    }

    /**
     * A failed request turns submit back on and dismisses the progress dialog before showing the
     * network toast.
     */
    @Override
    public void onError(Class type, int errorCode) {
        super.onError(type, errorCode);
        this.submitButton.setEnabled(true);
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.appContext, "网络连接失败!", 1000).show();
    }

    @Override
    public void onSuccess(Class type, ApiResult result) {
        LotteryUtils.dismissProgress();
        // Only CommonBetResult replies are handled. Any other type just dismisses the progress
        // dialog.
        if (CommonBetHttpService.CommonBetResult.class.equals(type)) {
            //投注成功
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                // Lotteries 70, 71 and 73 all record the award lottery as type 70. Every other
                // code is parsed as an int and used as its own type.
                if ((this.lotteryCode.equals("70")) || (this.lotteryCode.equals("71")) || (this.lotteryCode.equals("73")))
                    HomeFragment.saveAwardLotteries(LotteryType.getFromValue(70));
                else
                    HomeFragment.saveAwardLotteries(
                            LotteryType.getFromValue(Integer
                                    .parseInt(this.lotteryCode)));
                LotteryUtils.showDialog("提示", "投注成功！\n星辰祝你中大奖!", "确定",
                        new ConfirmCancelListener(this),
                        new ExitCancelListener(this));
            } else if ((result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE
                    .getCode())
                    || (result.getCode() == ResultCode.PAY_PASSWORD_VALIDATE_FAIL
                    .getCode())) {
                // A pay-password challenge keeps submit disabled while the input dialog is up. The
                // dialog's button goes to AltPlanBetCallback.
                this.submitButton.setEnabled(false);
                LotteryUtils.showInputDialog(result.getMessage(), "确定", true,
                        new AltPlanBetCallback(this));
            } else if (result.getCode() == ResultCode.USER_BALANCE_LACK.getCode()) {
                // A lack of balance turns submit back on and offers recharge, through
                // MatchBetBalanceDismissListener and OpenOrderPageListener.
                this.submitButton.setEnabled(true);
                LotteryUtils.showConfirmDialog("余额不足",
                        "您的余额不足，点击进行充值！若取消充值也可在“未支付订单”中付款。", "取消", "充值",
                        new MatchBetBalanceDismissListener(this),
                        new OpenOrderPageListener(this));
            } else {
                // Every other code turns submit back on. A server message is only shown when it is
                // non-empty.
                this.submitButton.setEnabled(true);
                // A lost login or sign key clears the stored login and opens the login page
                // instead of showing the server message.
                if (result.getCode() == ResultCode.NO_LOGIN.getCode()
                        || result.getCode() == ResultCode.NO_SIGN_KEY.getCode()) {
                    SlidingMenuPage.getInstance().leftFragment.logout();
                    LabelTable.mainActivity.pageManager.startPage(LoginPage.class, null);
                } else if ((result.getMessage() != null)
                        && (!("".equals(result.getMessage())))) {
                    LotteryUtils.showMessage(result.getMessage());
                }
            }
        }
    }

    @Override
    protected void onLoadView(Object args) {
        // args, when given, is a String[] holding the lottery code and then passType. Without
        // args, the earlier values stay.
        if (args != null) {
            String[] params = (String[]) args;
            this.lotteryCode = params[0];
            this.passType = params[1];
        }
        this.multiplier = 1;
        int i;
        int j;
        // Combo labels become fixed codes, for example "5串16" becomes JCZQ_SPF_GD_5_16. Rows 0 and
        // 1 are skipped because they are empty.
        for (i = 2; i < this.comboLabels.length; i++) {
            for (j = 0; j < this.comboLabels[i].length; j++) {
                String matchCount = this.comboLabels[i][j].substring(0, 1);
                String comboCount = this.comboLabels[i][j].substring(this.comboLabels[i][j].indexOf("串") + 1, this.comboLabels[i][j].length());
                this.fixedCodeMap.put(this.comboLabels[i][j], "JCZQ_SPF_GD_" + matchCount + "_" + comboCount);
            }
        }

        // Row 0 maps "单关" to BEI_DAN_SPF_1_1. Every other row splits its label at 串, so "12串1"
        // becomes BEI_DAN_SPF_12_1.
        for (i = 0; i < this.optionLabels.length; i++) {
            if (i == 0) {
                this.singleCodeMap.put(this.optionLabels[i][0], "BEI_DAN_SPF_1_1");
            } else {
                for (j = 0; j < this.optionLabels[i].length; j++) {
                    String matchCount = this.optionLabels[i][j].substring(0, this.optionLabels[i][j].indexOf("串"));
                    String comboCount = this.optionLabels[i][j].substring(this.optionLabels[i][j].indexOf("串") + 1, this.optionLabels[i][j].length());
                    this.singleCodeMap.put(this.optionLabels[i][j], "BEI_DAN_SPF_" + matchCount + "_" + comboCount);
                }
            }
        }
        // view and contentView both hold the inflated layout. The title, however, is looked up
        // through getView().
        view = contentView = inflate(R.layout.lottery_bet_page4);
        this.lotteryName = (String) LotteryConfig.gameCodeNameMap.get(this.lotteryCode);
        this.backButton = (TextView) contentView.findViewById(R.id.lottery_bet_page4_menu_back);
        this.backButton.setOnClickListener(this);
        this.titleText = (TextView) getView().findViewById(R.id.activity_title);
        this.titleText.setText(this.lotteryName);
        this.clearIcon = (ImageView) contentView.findViewById(R.id.lottery_bet_page4_menu_empty4);
        this.clearIcon.setOnClickListener(this);
        this.matchList = ((ListView) contentView.findViewById(R.id.lottery_bet_page4_listview));
        //比赛列表适配器
        this.matchAdapter = new ItemAdapter();
        selectedMatches = new ArrayList();
        // Only the first stored ticket is shown. With no ticket, the list stays empty and
        // lotteryTicket stays null.
        betTickets = BetManager.getInstance().getTickets(lotteryCode);
        if (betTickets != null && !betTickets.isEmpty()) {
            lotteryTicket = (BetTicket) betTickets.get(0);
            matchData = lotteryTicket.getMatrix();
            matchData = lotteryTicket.getMatrix();
            for (i = 0; i < matchData.length; i++) {
                // remark lists one word for each bit set in the column-1 pick mask. Lottery 73,
                // lotteries 70 and 71, and the rest each use their own words. On a lottery such as
                // 80, a mask with bitOne and bitFour gives "胜 负 ".
                String remark = "";
                currentMatch = new MatchItem();
                currentMatch.setStatus(this.matchData[i][3]);
                currentMatch.setHandicap(this.matchData[i][8]);
                currentMatch.setLabel(this.matchData[i][9]);
                currentMatch.type = lotteryCode;

                if ((lotteryCode.equals("71")) || (lotteryCode.equals("70")) || (lotteryCode.equals("73"))) {
                    if (lotteryCode.equals("73")) {
                        if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitFour)) {
                            remark = new StringBuilder().append(remark).append("小分　").toString();
                        }

                        if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitOne)) {
                            remark = new StringBuilder().append(remark).append("大分　").toString();
                        }
                    } else {
                        if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitOne)) {
                            remark = new StringBuilder().append(remark).append("客胜　").toString();
                        }

                        if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitFour)) {
                            remark = new StringBuilder().append(remark).append("主胜　").toString();
                        }
                    }
                } else {
                    if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitOne)) {
                        remark = new StringBuilder().append(remark).append("胜 ").toString();
                    }

                    if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitTwo)) {
                        remark = new StringBuilder().append(remark).append("平 ").toString();
                    }
                    if (LotteryUtils.hasFlag(Integer.parseInt(matchData[i][1]), LotteryUtils.bitFour)) {
                        remark = new StringBuilder().append(remark).append("负 ").toString();
                    }
                }
                currentMatch.setRemark(remark);
                currentMatch.setValues(this.matchData[i]);
                currentMatch.setScreen(this);
                // canBet is true only when passType is "1".
                if (this.passType.equals("1")) {
                    currentMatch.setCanBet(true);
                } else {
                    currentMatch.setCanBet(false);
                }
                selectedMatches.add(currentMatch);
            }
        }

        this.matchAdapter.setItems(selectedMatches);
        this.matchList.setAdapter(this.matchAdapter);
        // The selection panel starts hidden, and only the pass button opens it.
        this.selectionPanel = ((LinearLayout) contentView.findViewById(R.id.lottery_bet_page4_layout7));
        this.selectionPanel.setVisibility(View.GONE);
        this.selectionPanel.setOnClickListener(this);
        this.passButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_button2));
        this.passButton.setOnClickListener(this);

        this.singleBetTable = ((TableLayout) contentView.findViewById(R.id.lottery_bet_page4_table1));
        this.multiBetTable = ((TableLayout) contentView.findViewById(R.id.lottery_bet_page4_table2));
        this.tipText = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_match_tips));
        this.multiplierInput = ((EditText) contentView.findViewById((R.id.lottery_bet_page4_edit1)));
        this.multiplierInput.clearFocus();
        // The multiple comes from LotteryConfig.betMultiple, and ScoreWatcher follows edits to the
        // input.
        this.multiplier = LotteryConfig.betMultiple;
        this.multiplierInput.setText(String.valueOf(this.multiplier));
        this.multiplierInput.addTextChangedListener(new ScoreWatcher(this));
        this.minOddsText = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_minodds));
        this.maxOddsText = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_maxodds));
        this.bonusText = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_yingli));
        this.amountText = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_money));
        this.quickBuyButton = ((TextView) contentView.findViewById(R.id.lottery_bet_page4_kj));
        this.quickBuyButton.setOnClickListener(this);
        this.submitButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_cz));
        this.submitButton.setOnClickListener(this);
        this.freePassButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_freepass));
        this.freePassButton.setOnClickListener(this);
        this.multiPassButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_multipass));
        this.multiPassButton.setOnClickListener(this);

        this.confirmSelectionButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_confirm_btn));
        this.confirmSelectionButton.setOnClickListener(this);
        this.cancelSelectionButton = ((Button) contentView.findViewById(R.id.lottery_bet_page4_cancel_btn));
        this.cancelSelectionButton.setOnClickListener(this);

        // Lotteries 70, 71 and 73 hide the multi-pass button. passType "2" commits "1串1" with
        // label "单关", disables the pass button and clears its drawables. Otherwise the default is
        // the largest free pass, capped at 8: 10 matches give "8串1 " for both code and label.
        if ((this.lotteryCode.equals("71")) || (this.lotteryCode.equals("70")) || (this.lotteryCode.equals("73"))) {
            this.freePassButton.setText("自由过关");
            this.multiPassButton.setVisibility(View.GONE);
            this.tipText.setText("至少选择2场比赛进行投注");
            if ((!(this.selectedMatches.isEmpty()))) {
                if (this.passType.equals("2")) {
                    this.passButton.setEnabled(false);
                    if (this.secondaryPanel != null)
                        this.secondaryPanel.setVisibility(View.GONE);
                    this.selectedCodesDraft = "1串1";
                    this.selectedLabelsDraft = "单关";
                    this.passButton.setCompoundDrawables(null, null, null, null);
                } else {
                    this.selectedCodesDraft = new StringBuilder().append(String.valueOf((this.selectedMatches.size() >= 8) ? 8 : this.selectedMatches.size())).append("串1 ").toString();
                    this.selectedLabelsDraft = new StringBuilder().append(String.valueOf((this.selectedMatches.size() >= 8) ? 8 : this.selectedMatches.size())).append("串1 ").toString();
                }
            }
        } else if ((this.lotteryCode.equals("80")) || (this.lotteryCode.equals("85"))) {
            // Lotteries 80 and 85 start on the checkbox table, with the same defaults as lotteries
            // 70, 71 and 73.
            this.freePassButton.setText("自由过关");
            this.multiPassButton.setText("多串过关");
            this.tipText.setText("至少选择2场比赛进行投注");
            this.multiPassButton.setBackgroundResource(R.drawable.button_middle_normal_bg);
            this.singleBetTable.setVisibility(View.VISIBLE);
            this.multiBetTable.setVisibility(View.GONE);
            if (!(this.selectedMatches.isEmpty())) {
                if (this.passType.equals("2")) {
                    this.passButton.setEnabled(false);
                    if (this.secondaryPanel != null)
                        this.secondaryPanel.setVisibility(View.GONE);
                    this.selectedCodesDraft = "1串1";
                    this.selectedLabelsDraft = "单关";
                    this.passButton.setCompoundDrawables(null, null, null, null);
                } else {
                    this.selectedCodesDraft = new StringBuilder().append(String.valueOf((this.selectedMatches.size() >= 8) ? 8 : this.selectedMatches.size())).append("串1 ").toString();
                    this.selectedLabelsDraft = new StringBuilder().append(String.valueOf((this.selectedMatches.size() >= 8) ? 8 : this.selectedMatches.size())).append("串1 ").toString();
                }
            }
        } else if (this.lotteryCode.equals("30")) {
            // Lottery 30 commits "单关" for one match and nothing for more than 15. From 2 to 15
            // matches it commits the pass over all of them: 4 matches give BEI_DAN_SPF_4_1 with
            // label "4串1 ".
            this.freePassButton.setText("自由过关");
            this.multiPassButton.setText("多串过关");
            this.tipText.setText("至少选择1场比赛进行投注");
            this.multiPassButton.setBackgroundResource(R.drawable.button_middle_normal_bg);
            this.singleBetTable.setVisibility(View.VISIBLE);
            this.multiBetTable.setVisibility(View.GONE);
            if (!(this.selectedMatches.isEmpty())) {
                if (this.selectedMatches.size() == 1) {
                    this.selectedCodesDraft = "BEI_DAN_SPF_1_1";
                    this.selectedLabelsDraft = "单关";
                } else if (this.selectedMatches.size() > 15) {
                    this.selectedCodesDraft = "";
                    this.selectedLabelsDraft = "";
                } else {
                    this.selectedCodesDraft = new StringBuilder().append("BEI_DAN_SPF_").append((this.selectedMatches.size() >= 15) ? 15 : this.selectedMatches.size()).append("_1 ").toString();

                    this.selectedLabelsDraft = new StringBuilder().append((this.selectedMatches.size() >= 15) ? 15 : this.selectedMatches.size()).append("串1 ").toString();
                }
            }
        }
        // The panel starts from the committed mode. refreshTotals then fills the totals and the
        // pass button from these defaults.
        this.previousMode = this.betMode;
        refreshTotals();
    }

    @Override
    protected void onResume() {

    }

    /**
     * Works like removeMatch, but swaps matchItem in for the entry with the same id in values
     * column 0 instead of removing one. It then refilters, prunes and recomputes the same way, and
     * it does not notify the adapter.
     */
    public void replaceMatch(MatchItem matchItem) {
        if ((this.selectedMatches.contains(matchItem))) {
            this.matchData = new String[this.selectedMatches.size()][];
            ArrayList validRows = new ArrayList();
            int emptyCount = 0;
            int validCount = 0;
            // Every match's values are copied. Rows with a pick are collected for the filtered
            // matrix and the rest counted in emptyCount.
            for (int j = 0; j < this.selectedMatches.size(); j++) {
                this.matchData[j] = ((MatchItem) this.selectedMatches.get(j)).getValues();
                //替换对应的比赛项
                if (this.matchData[j][0].equals(matchItem.getValues()[0])) {
                    this.selectedMatches.set(j, matchItem);
                }

                if ((this.matchData[j][1].equals("0"))) {
                    emptyCount++;
                } else {
                    validCount++;
                    validRows.add(this.matchData[j]);
                }
            }

            // validCount is the number of matches that still have a pick, and it bounds the pass choices
            // below.
            this.matchData = new String[validCount][];

            for (int j = 0; j < validRows.size(); j++) {
                this.matchData[j] = ((String[]) validRows.get(j));
            }
            this.lotteryTicket.setMatrix(this.matchData);

            // No valid match left clears the committed choice, and refreshTotals then shows zeros.
            if (validCount == 0) {
                this.selectedCodesDraft = "";
                this.selectedLabelsDraft = "";
                refreshTotals();
            } else {
                int bankerCount = 0;
                for (int m = 0; m < this.selectedMatches.size(); m++) {
                    bankerCount = (((MatchItem) this.selectedMatches.get(m)).selected) ? bankerCount + 1
                            : bankerCount;
                }
                this.selectedCount = bankerCount;
                // Same banker rule as removeMatch: bankers must stay fewer than the valid matches,
                // or all of them are cleared.
                if (this.selectedCount >= validCount) {
                    for (int m = 0; m < this.matchData.length; m++) {
                        ((MatchItem) this.selectedMatches.get(m))
                                .setSelected(false);
                        this.matchData[m][2] = "0";
                    }
                    clearAllSelections();
                }
                if (this.lotteryCode.equals("30")) {
                    String[] spilts;
                    // Lottery-30 free-pass codes are kept when their match count (field 3) differs
                    // from the bankers and fits the valid matches. Labels are rebuilt from fields
                    // 3 and 4, with 1串1 shown as 单关.
                    if (this.betMode.equals("0")) {
                        spilts = this.selectedCodesDraft.trim()
                                .split(" ");
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";

                        for (int m = 0; m < spilts.length; m++) {
                            if (spilts[m].equals("")) continue;
                            String[] codeParts = spilts[m].split("_");

                            if ((Integer.parseInt(codeParts[3]) != this.selectedCount)
                                    && (Integer
                                    .parseInt(codeParts[3]) <= validCount)) {
                                this.selectedCodesDraft = new StringBuilder()
                                        .append(this.selectedCodesDraft)
                                        .append(spilts[m]).append(" ").toString();
                                String passLabel = codeParts[3] + "串"
                                        + codeParts[4];
                                this.selectedLabelsDraft = new StringBuilder()
                                        .append(this.selectedLabelsDraft)
                                        .append(passLabel.equals("1串1") ? "单关 "
                                                : new StringBuilder().append(passLabel)
                                                .append(" ").toString())
                                        .toString();
                            }
                        }
                    } else if (this.betMode.equals("1")) {
                        if (!(this.selectedCodesDraft.equals(""))) {
                            spilts = this.selectedCodesDraft.split("_");
                            if ((!spilts[3].equals(""))
                                    && (Integer.parseInt(spilts[3]) > validCount)) {
                                this.selectedCodesDraft = "";
                                this.selectedLabelsDraft = "";
                            }
                        } else {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        }
                    }
                } else if (this.passType.equals("1")) {
                    // Other lotteries with passType "1": label-style codes are filtered by their
                    // first character, and a J code is dropped when its match count exceeds the
                    // valid matches.
                    String[] spilts;
                    if (this.betMode.equals("0")) {
                        spilts = this.selectedCodesDraft.trim()
                                .split(" ");
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";
                        for (int m = 0; m < spilts.length; m++) {
                            if (spilts[m].equals("")) continue;
                            if ((Integer.parseInt(spilts[m].substring(0, 1)) != this.selectedCount)
                                    && (Integer
                                    .parseInt(spilts[m].substring(0, 1)) <= validCount)) {
                                this.selectedCodesDraft = new StringBuilder()
                                        .append(this.selectedCodesDraft)
                                        .append(spilts[m]).append(" ").toString();
                                this.selectedLabelsDraft = new StringBuilder()
                                        .append(this.selectedLabelsDraft)
                                        .append(spilts[m]).append(" ").toString();
                            }
                        }
                    } else if (this.betMode.equals("1")) {
                        if (!(this.selectedCodesDraft.equals(""))) {
                            spilts = this.selectedCodesDraft.split("_");
                            if ((this.selectedCodesDraft.startsWith("J"))
                                    && (!spilts[3].equals(""))
                                    && (Integer.parseInt(spilts[3]) > validCount)) {
                                this.selectedCodesDraft = "";
                                this.selectedLabelsDraft = "";
                            }
                        } else {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        }
                    }
                }
                // Totals and the pass button are recomputed from the pruned committed choice.
                refreshTotals();
            }
        }
    }

    @Override
    protected void onPause() {

    }

    /**
     * Runs returnToSelection, which either pops pages itself or asks first, and always returns
     * true.
     */
    @Override
    protected boolean shouldLoad() {
        returnToSelection();
        return true;
    }

    public void refreshTotals() {
        // Without a committed choice or a ticket, everything is zeroed and the ticket is left
        // untouched.
        if (selectedCodesDraft.equals("") || lotteryTicket == null) {
            totalBonus = 0;
            minOdds = 0;
            maxOdds = 0;
            totalAmount = 0;
        } else {
            // passType sets the play type: "1" gives 26 and "2" gives 25. Any other value leaves
            // the play type as it was.
            if (this.passType.equals("1")) {
                this.lotteryTicket.setPlayType(26);
            } else if (this.passType.equals("2")) {
                this.lotteryTicket.setPlayType(25);
            }
            // Lottery 30 also stores the code that bjdcCodes gives for betMode.
            if (this.lotteryCode.equals("30")) {
                this.lotteryTicket.setResolvedCode((String) LabelTable.bjdcCodes.get(this.betMode));
            }


            // The ticket receives the mode as its index, the committed codes as its source and the
            // multiple as its sequence, and calculateBetCount then fills what is read back below.
            // An exception from it is printed and swallowed, so the values read are whatever the
            // ticket holds afterwards.
            this.lotteryTicket.setIndex(Integer.parseInt(this.betMode));
            this.lotteryTicket.setSource(this.selectedCodesDraft);
            this.lotteryTicket.setSequence(this.multiplier);
            try {
                BetManager.getInstance().calculateBetCount(lotteryTicket);
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // getMode gives the bet count, and getOdds and getRebate give the two odds values
            // shown on the page.
            totalBonus = this.lotteryTicket.getMode();
            minOdds = this.lotteryTicket.getOdds();
            maxOdds = this.lotteryTicket.getRebate();



            // Each committed label is mapped to a ticket label and the results are joined with
            // commas. Lottery 30 looks the label up in bjdcCodes, 80 and 85 look up code plus
            // label in jczqPassCodes, and the rest look up code plus label in jclqCodes. For
            // lottery 80 with "2串1 3串1 " the keys are "802串1" and "803串1".
            if ((this.selectedLabelsDraft != null) && (!(this.selectedLabelsDraft.equals("")))) {
                String[] passLabels = this.selectedLabelsDraft.trim()
                        .split(" ");
                String ticketLabel = "";
                for (int i = 0; i < passLabels.length; i++) {
                    if (i > 0) {
                        ticketLabel = new StringBuilder().append(ticketLabel).append(",").toString();
                    }
                    if (this.lotteryCode.equals("30")) {
                        ticketLabel = new StringBuilder().append(ticketLabel).append((String) LabelTable.bjdcCodes.get(passLabels[i])).toString();
                    } else if ((this.lotteryCode.equals("80")) || (this.lotteryCode.equals("85"))) {
                        ticketLabel = new StringBuilder().append(ticketLabel).append((String) LabelTable.jczqPassCodes.get(new StringBuilder().append(this.lotteryCode).append(passLabels[i]).toString())).toString();
                    } else {
                        ticketLabel = new StringBuilder().append(ticketLabel).append((String) LabelTable.jclqCodes.get(new StringBuilder().append(this.lotteryCode).append(passLabels[i]).toString())).toString();
                    }
                }
                this.lotteryTicket.setLabel(ticketLabel);
            } else {
                this.lotteryTicket.setLabel(null);
            }
        }
        // Negative counts become 0, so the amount below can never be negative.
        if (this.totalBonus <= 0) {
            this.totalBonus = 0;
        }
        // Amount is bet count times 2 times the multiple: 6 bets at multiple 3 give 36.
        this.totalAmount = this.totalBonus * 2 * this.multiplier;
        // Going through the float's String form and toPlainString avoids the exponent form
        // Float.toString uses for small values. 1.0E-4 is shown as 0.00010.
        BigDecimal minOddsValue = new BigDecimal(String.valueOf(this.minOdds));
        BigDecimal maxOddsValue = new BigDecimal(String.valueOf(this.maxOdds));
        this.minOddsText.setText(minOddsValue.toPlainString());
        this.maxOddsText.setText(maxOddsValue.toPlainString());
        this.bonusText.setText(String.valueOf(this.totalBonus) + "注  ");
        this.amountText.setText(String.valueOf(this.totalAmount));
        // The pass button shows the committed labels, or 过关方式 when there are none. Lotteries 80
        // and 85 with passType "2" always show 过关方式: followed by the labels, in both modes.
        if (this.betMode.equals("0")) {
            if (this.lotteryCode.equals("30")) {
                this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
            } else if ((this.lotteryCode.equals("80")) || (this.lotteryCode.equals("85"))) {
                if (this.passType.equals("2")) {
                    this.passButton.setText(new StringBuilder().append("过关方式:").append(this.selectedLabelsDraft).toString());
                } else {
                    this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
                }
            } else {
                this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
            }

        } else if (this.betMode.equals("1")) {
            if (this.lotteryCode.equals("30")) {
                this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
            } else if ((this.lotteryCode.equals("80")) || (this.lotteryCode.equals("85"))) {
                if (this.passType.equals("2")) {
                    this.passButton.setText(new StringBuilder().append("过关方式:").append(this.selectedLabelsDraft).toString());
                } else {
                    this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
                }
            } else {
                this.passButton.setText(this.selectedLabelsDraft.equals("") ? "过关方式" : this.selectedLabelsDraft);
            }
        }
    }


    /**
     * Buttons of the page and of the selection panel all land here, told apart by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back records a MobclickAgent event and pops the page, handing selectedMatches to
            // popPage.
            case R.id.lottery_bet_page4_menu_back:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100882");
                LabelTable.mainActivity.pageManager.popPage(selectedMatches);
                break;
            // Quick buy needs a positive count and amount, and a logged-in user. Sale counts as
            // unavailable when the cached draw count is 1 with no cached result for this code, or
            // when the code's countdown info has pauseSale "1". Otherwise the ticket is formatted
            // and BetDialog opens with the code, "0", the bet count and the multiple.
            case R.id.lottery_bet_page4_kj:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100883");
                if ((this.totalBonus > 0) && (this.totalAmount > 0)) {
                    if (LotteryConfig.isLoggedIn()) {
                        if (((LotteryConfig.cachedDrawCount == 1) && (LotteryConfig.cachedDrawResults.get(this.lotteryCode) == null)) || ((LotteryCountdownTask.getInstance().getOrCreateInfo(this.lotteryCode) != null) && (LotteryCountdownTask.getInstance().getOrCreateInfo(this.lotteryCode).getPauseSale().equals("1")))) {
                            LotteryUtils.showUnsaleMessage(this.lotteryCode);
                        } else {
                            BetManager.getInstance().formatTicket(lotteryTicket);
                            LabelTable.mainActivity.pageManager.startPage(BetDialog.class, new String[]{this.lotteryCode, "0", String.valueOf(this.totalBonus), String.valueOf(this.multiplier)});
                        }
                    } else {
                        LotteryUtils.showConfirmDialog("提示",
                                "您需要登录才可以发起合买",
                                "取消", "去登录页", this.loginNavigateListener,
                                this.cancelLoginListener);
                    }
                } else if (this.multiplier <= 0) {
                    // With nothing to bet, the message names a non-positive multiple first, and
                    // otherwise reports an incomplete choice.
                    LotteryUtils.showMessage("未设置倍数!");
                } else {
                    LotteryUtils.showMessage("请正确投注!");
                }

                break;
            // The panel needs at least a bet or a match. It restores the committed mode into
            // betMode and empties the working choice before the mode button runs.
            case R.id.lottery_bet_page4_button2:
                if ((totalBonus <= 0) && (selectedMatches.isEmpty())) {
                    LotteryUtils.showMessage("请选择比赛!");
                } else {
                    betMode = previousMode;
                    selectedLabels = ("");
                    selectedCodes = ("");

                    // performClick on the mode's button copies the committed choice back into the
                    // working fields. buildSelectionGrid then reads them to pre-check widgets.
                    // Without this step the panel would open with nothing checked.
                    if (betMode.equals("0"))
                        freePassButton.performClick();
                    else if (betMode.equals("1")) {
                        multiPassButton.performClick();
                    }
                    // hasPreselected is reset so that only the coming build can set it.
                    hasPreselected = false;

                    buildSelectionGrid();
                    // The panel opens only when at least one checkbox was built, even in multi
                    // pass. Lottery 30 needs one valid match for that. The others need two,
                    // because their checkboxes start at 2串1.
                    if (checkList.isEmpty()) {
                        if (lotteryCode.equals("30")) {
                            Toast.makeText(LabelTable.appContext, "至少选择一场比赛", Toast.LENGTH_SHORT)
                                    .show();
                        } else {
                            Toast.makeText(LabelTable.appContext, "至少选择两场比赛", Toast.LENGTH_SHORT)
                                    .show();
                        }
                    } else {
                        selectionPanel.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // The clear icon goes through the same confirm-or-pop path as leaving the page.
            case R.id.lottery_bet_page4_menu_empty4:
                returnToSelection();
                break;
            // Submit records one event, plus a second when the multiple is above 1.
            case R.id.lottery_bet_page4_cz:
                MobclickAgent.onEvent(LabelTable.mainActivity, "100520");
                if (this.multiplier > 1) {
                    MobclickAgent.onEvent(LabelTable.mainActivity, "100516");
                }
                // Submit runs the same count, login and sale checks as quick buy. When sale is
                // open it disables itself and shows the bet confirm prompt. A closed sale leaves
                // it enabled.
                if ((this.totalBonus > 0) && (this.totalAmount > 0)) {
                    if (LotteryConfig.isLoggedIn()) {
                        if (((LotteryConfig.cachedDrawCount == 1) && (LotteryConfig.cachedDrawResults.get(this.lotteryCode) == null)) || ((LotteryCountdownTask.getInstance().getOrCreateInfo(this.lotteryCode) != null) && (LotteryCountdownTask.getInstance().getOrCreateInfo(this.lotteryCode).getPauseSale().equals("1")))) {
                            LotteryUtils.showUnsaleMessage(this.lotteryCode);
                            submitButton.setEnabled(true);
                        } else {
                            submitButton.setEnabled(false);
                            showBetConfirmDialog();
                        }
                    } else {
                        LotteryUtils.showConfirmDialog("提示", "您需要登录才可以投注",
                                "取消", "去登录页", this.loginNavigateListener,
                                this.cancelLoginListener);
                    }
                } else if (this.multiplier <= 0) {
                    LotteryUtils.showMessage("未设置倍数!");
                } else {
                    LotteryUtils.showMessage("请正确投注!");
                }

                break;
            /**
             * 自由过关的点击事件
             */
            case R.id.lottery_bet_page4_freepass:
                int selections = 0;
                for (int i = 0; i < matchData.length; i++) {
                    if (!this.matchData[i][1].equals("0")) {
                        selections++;
                    }
                }
                // Free pass copies the committed choice into the working fields. It then re-checks
                // the checkboxes from the previous build whose text equals a committed label.
                if (!this.lotteryCode.equals("30")) {
                    tipText.setText("至少选择2场比赛进行投注");
                    selectedCodes = selectedCodesDraft;
                    selectedLabels = selectedLabelsDraft;
                    if (!checkList.isEmpty()) {
                        String[] committedLabels = selectedLabels.trim()
                                .split(" ");
                        for (int i = 0; i < checkList.size(); i++) {
                            for (int i2 = 0; i2 < committedLabels.length; i2++) {
                                ((CheckBox) checkList.get(i))
                                        .setChecked(false);
                                if (((CheckBox) checkList.get(i)).getText()
                                        .toString().equals(committedLabels[i2])) {
                                    ((CheckBox) checkList.get(i))
                                            .setChecked(true);
                                    ((CheckBox) checkList.get(i))
                                            .setButtonDrawable(LabelTable.mainActivity
                                                    .getResources()
                                                    .getDrawable(
                                                            R.drawable.checkbox2_bg));
                                    break;
                                }
                            }
                        }
                    }

                } else {
                    tipText.setText("至少选择1场比赛进行投注");
                    selectedCodes = selectedCodesDraft;
                    selectedLabels = selectedLabelsDraft;
                    if (!checkList.isEmpty()) {
                        String[] committedLabels = this.selectedLabels.trim()
                                .split(" ");
                        for (int i = 0; i < checkList.size(); i++) {
                            ((CheckBox) checkList.get(i)).setChecked(false);
                            for (int i2 = 0; i2 < committedLabels.length; i2++) {
                                if (((CheckBox) checkList.get(i)).getText()
                                        .toString().equals(committedLabels[i2])) {
                                    ((CheckBox) checkList.get(i))
                                            .setChecked(true);
                                    ((CheckBox) checkList.get(i))
                                            .setButtonDrawable(LabelTable.mainActivity
                                                    .getResources()
                                                    .getDrawable(
                                                            R.drawable.checkbox2_bg));
                                    break;
                                }
                            }
                        }
                    }
                }

                // Only the tables, singleSelected and previousMode change here. betMode changes on
                // confirm.
                singleBetTable.setVisibility(View.VISIBLE);
                multiBetTable.setVisibility(View.GONE);
                singleSelected = false;

                previousMode = "0";
                break;
            /**
             * 多串过关按钮
             */
            case R.id.lottery_bet_page4_multipass:
                // Outside lottery 30, a committed choice is reused only while multi pass is the
                // committed mode. Otherwise the working choice starts at 3串3 with code
                // JCZQ_SPF_GD_3_3.
                if (!this.lotteryCode.equals("30")) {
                    tipText.setText("至少选择3场比赛进行投注");

                    if (!selectedCodesDraft.equals("")
                            && (selectedCodesDraft.equals("") || !betMode
                            .equals("0"))) {
                        selectedCodes = selectedCodesDraft;
                        selectedLabels = selectedLabelsDraft;

                    } else {
                        selectedLabels = "3串3 ";
                        selectedCodes = "JCZQ_SPF_GD_3_3 ";
                    }

                    // The radio whose text equals the trimmed working label is checked, and every
                    // other radio is unchecked.
                    if (!radioList.isEmpty()) {
                        for (int i = 0; i < radioList.size(); i++) {
                            if (((RadioButton) radioList.get(i)).getText()
                                    .toString()
                                    .equals(selectedLabels.trim())) {
                                ((RadioButton) radioList.get(i)).setChecked(true);
                            } else {
                                ((RadioButton) radioList.get(i))
                                        .setChecked(false);
                            }
                        }
                    }
                } else {
                    // For lottery 30, more than 15 matches clears the working choice. Otherwise
                    // the default is the pass over all matches, 单关 for one: 6 matches give
                    // BEI_DAN_SPF_6_1 and "6串1 ".
                    if (selectedMatches.size() > 15) {
                        tipText.setText("超过15场比赛请选择组合过关!");
                        selectedCodes = "";
                        selectedLabels = "";
                    } else {
                        tipText.setText("至少选择1场比赛进行投注");

                        if (!selectedCodesDraft.equals("")
                                && (selectedCodesDraft.equals("") || !betMode
                                .equals("0"))) {
                            selectedCodes = selectedCodesDraft;
                            selectedLabels = selectedLabelsDraft;

                        } else {
                            selectedCodes = "BEI_DAN_SPF_"
                                    + String.valueOf(((selectedMatches.size() >= 15) ? 15
                                    : selectedMatches.size()))
                                    + "_1 ";
                            selectedLabels = (selectedMatches.size() == 1) ? "单关"
                                    : new StringBuilder().append(String.valueOf(((selectedMatches.size() >= 15) ? 15
                                    : selectedMatches.size()))).append("串1 ").toString();
                        }

                        if (!radioList.isEmpty()) {
                            for (int i = 0; i < radioList.size(); i++) {
                                if (((RadioButton) radioList.get(i)).getText()
                                        .toString()
                                        .equals(selectedLabels.trim())) {
                                    ((RadioButton) radioList.get(i)).setChecked(true);
                                } else {
                                    ((RadioButton) radioList.get(i))
                                            .setChecked(false);
                                }
                            }
                        }
                    }
                }
                // The multi-pass view then shows the radio table and marks previousMode as "1"
                // until confirm or cancel.
                multiPassButton
                        .setBackgroundResource(R.drawable.button_middle_normal_bg);
                singleBetTable.setVisibility(View.GONE);
                multiBetTable.setVisibility(View.VISIBLE);

                this.previousMode = "1";
                this.singleSelected = false;


                break;
            // Cancel throws away the panel edits. The working fields and previousMode go back to
            // the committed values.
            case R.id.lottery_bet_page4_cancel_btn:
                selectedCodes = selectedCodesDraft;
                previousMode = betMode;
                selectedLabels = selectedLabelsDraft;

                selectionPanel.setVisibility(View.GONE);
                break;
            // Confirm turns the panel state into the committed choice. It then copies previousMode
            // into betMode and recomputes the totals.
            case R.id.lottery_bet_page4_confirm_btn:
                selectionPanel.setVisibility(View.GONE);
                //有效比赛数
                int currMatchDataLength = 0;
                for (int i = 0; i < matchData.length; i++) {
                    if (!this.matchData[i][1].equals("0")) currMatchDataLength += 1;
                }

                // For lottery 30 without a preselected widget, the choice is read back from the
                // widgets. Multi pass commits nothing for more than 15 matches. Otherwise it takes
                // the first checked radio and maps its label through singleCodeMap.
                if ((this.lotteryCode.equals("30")) && (!this.hasPreselected)) {
                    if (this.previousMode.equals("1")) {
                        if (this.selectedMatches.size() > 15) {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        } else if (!(this.radioList.isEmpty())) {
                            this.selectedLabels = "";
                            this.selectedCodes = "";
                            for (int i = 0; i < this.radioList.size(); i++) {
                                if (((RadioButton) this.radioList.get(i)).isChecked()) {
                                    this.selectedLabels = new StringBuilder().append(((RadioButton) this.radioList.get(i)).getText().toString()).append(" ").toString();
                                    this.selectedCodes = (this.singleCodeMap.get(this.selectedLabels.trim())) + " ";
                                    break;
                                }
                            }
                            this.selectedCodesDraft = this.selectedCodes;
                            this.selectedLabelsDraft = this.selectedLabels;
                        } else {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        }
                    } else if (this.previousMode.equals("0"))
                        if (this.checkList.isEmpty()) {
                            this.selectedCodesDraft = "";
                            this.selectedLabelsDraft = "";
                        } else {
                            // Free pass joins every checked checkbox label together with its
                            // singleCodeMap code. Checking 单关 and 3串1 gives "BEI_DAN_SPF_1_1
                            // BEI_DAN_SPF_3_1 ".
                            this.selectedLabels = "";
                            this.selectedCodes = "";
                            for (int i = 0; i < this.checkList.size(); i++)
                                if (((CheckBox) this.checkList.get(i)).isChecked()) {
                                    this.selectedLabels = new StringBuilder().append(this.selectedLabels).append(((CheckBox) this.checkList.get(i)).getText().toString()).append(" ").toString();
                                    this.selectedCodes = this.selectedCodes + ((String) this.singleCodeMap.get(((CheckBox) this.checkList.get(i)).getText().toString())) + " ";
                                }
                            this.selectedCodesDraft = this.selectedCodes;
                            this.selectedLabelsDraft = this.selectedLabels;
                        }
                }
                else if ((this.lotteryCode.equals("30")) || (this.singleSelected)) {
                    // In the remaining cases, lottery 30 or a 70s or 80s panel whose widgets
                    // matched the working codes, the working fields are committed as the widget
                    // listeners left them.
                    this.selectedCodesDraft = this.selectedCodes;
                    this.selectedLabelsDraft = this.selectedLabels;
                }
                else if (this.previousMode.equals("0")) {
                    // Free pass for the other lotteries joins the checked labels and uses the
                    // label text as the code too. Checking 2串1 and 4串1 gives "2串1 4串1 " for both.
                    if (this.checkList.isEmpty()) {
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";
                    } else {
                        this.selectedLabels = "";
                        this.selectedCodes = "";
                        for (int i = 0; i < this.checkList.size(); i++) {
                            if (((CheckBox) this.checkList.get(i)).isChecked()) {
                                this.selectedLabels = new StringBuilder().append(this.selectedLabels).append(((CheckBox) this.checkList.get(i)).getText().toString()).append(" ").toString();
                                this.selectedCodes = new StringBuilder().append(this.selectedCodes).append(((CheckBox) this.checkList.get(i)).getText().toString()).append(" ").toString();

                            }
                        }
                        this.selectedCodesDraft = this.selectedCodes;
                        this.selectedLabelsDraft = this.selectedLabels;
                    }
                } else if (this.previousMode.equals("1")) {
                    // Multi pass takes the first checked radio and its fixedCodeMap code, so "4串6"
                    // gives JCZQ_SPF_GD_4_6. With no radios built, it commits nothing.
                    if (this.radioList.isEmpty()) {
                        this.selectedCodesDraft = "";
                        this.selectedLabelsDraft = "";
                    } else {
                        this.selectedLabels = "";
                        this.selectedCodes = "";
                        for (int i = 0; i < this.radioList.size(); i++) {
                            if (((RadioButton) this.radioList.get(i)).isChecked()) {
                                this.selectedLabels = new StringBuilder().append(((RadioButton) this.radioList.get(i)).getText().toString()).append(" ").toString();
                                this.selectedCodes = new StringBuilder().append(this.fixedCodeMap.get(new StringBuilder().append(this.selectedLabels.trim()).toString())).append(" ").toString();
                                break;
                            }
                        }
                        this.selectedCodesDraft = this.selectedCodes;
                        this.selectedLabelsDraft = this.selectedLabels;
                    }
                }
                // The panel's mode becomes the committed one before the totals are recomputed from
                // the new committed choice.
                this.betMode = this.previousMode;
                refreshTotals();
                break;
            default:
                break;
        }
    }

}
