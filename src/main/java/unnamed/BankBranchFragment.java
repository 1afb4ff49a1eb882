/*
 * Search page for bank branches with two tabs. The keyword tab queries BankBranchHttpService for
 * the area passed in. The name tab hands the typed branch name back through popPages. The area
 * array arrives through onLoadView or onEvent and must be present before a keyword search, because
 * two of its entries go into the request. A successful reply is split into parallel name and id
 * arrays that open BankBranchListFragment. onLoadView runs initViews before the watcher and
 * listener setup, because those two use the views that initViews finds.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.user.trade.BankBranch;
import com.zenletix.core.service.user.trade.BankBranchHttpService;

import java.util.ArrayList;
import java.util.List;
import com.veldevan.main.R;

public class BankBranchFragment extends BasePage implements View.OnClickListener {
    private TextView titleText;
    private ImageView backButton;
    private Button firstTabButton;
    private Button secondTabButton;
    private Button searchButton;
    private Button nameSearchButton;
    private LinearLayout keywordLayout;
    private LinearLayout nameLayout;
    private EditText keywordInput;
    private EditText nameInput;
    ImageView clearKeywordButton;
    ImageView clearNameButton;

    /**
     * Area chosen before this page opened. Index 0 and index 2 are sent with the keyword search,
     * and index 1 is not read here.
     */
    private String[] selectedArea;
    /**
     * Handed to the branch list page as a two-element list. Element 0 is the names array and
     * element 1 is the ids array, matched by position.
     */
    List resultData = new ArrayList();

    @Override
    protected void onCreate() {

    }

    @Override
    protected void onEvent(byte eventType, Object param) {
        // A null param keeps the previous area; otherwise the passed array replaces it.
        if (param != null) {
            selectedArea = new String[3];
            selectedArea = (String[]) param;
        }
    }

    /**
     * Keyword-search callback. Progress is dismissed first, so it closes on every reply, including
     * replies for other model classes.
     */
    @Override
    public void onSuccess(Class modelClass, ApiResult data) {
        LotteryUtils.dismissProgress();
        if (BankBranchHttpService.BankBranchResult.class.equals(modelClass)) {
            if (data.getCode() == 0L) {
                // Each model fills the same slot in both arrays. For example, three branches give
                // names[0..2] and ids[0..2], so a list row index picks its id directly.
                int count = data.allModel().size();
                if (count > 0) {
                    String[] bankBranches = new String[count];
                    String[] bankBranchId = new String[count];
                    for (int i = 0; i < count; i++) {
                        BankBranch model = (BankBranch) data.allModel()
                                .get(i);
                        bankBranches[i] = model.getBranchName();
                        bankBranchId[i] = model.getBankBranchId();
                    }
                    // A new list is built for each successful search and passed to the page
                    // started below.
                    resultData = new ArrayList();
                    resultData.add(bankBranches);
                    resultData.add(bankBranchId);
                    LabelTable.mainActivity.pageManager.startPage(
                            BankBranchListFragment.class, resultData);
                } else {
                    // A successful reply with no branches only shows a toast and stays on this
                    // page.
                    LotteryUtils.showToast("暂无记录");
                }
            } else {
                // An error code with an empty message shows nothing.
                if (!TextUtils.isEmpty(data.getMessage())) {
                    LotteryUtils.showToast(data.getMessage());
                }
            }
        }
    }

    @Override
    protected void onLoadView(Object param) {
        if (param != null) {
            selectedArea = new String[3];
            selectedArea = (String[]) param;
        }
        initViews();
        bindTextWatchers();
        bindClickListeners();
    }

    @Override
    protected void onResume() {

    }

    @Override
    protected void onPause() {

    }

    @Override
    protected boolean shouldLoad() {
        // Pops this page with no result and returns true.
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    public void initViews() {
        view = inflate(2130903144);
        titleText = (TextView) view.findViewById(R.id.text);
        titleText.setText("银行网点");
        backButton = (ImageView) view.findViewById(R.id.back);
        backButton.setOnClickListener(this);

        firstTabButton = (Button) view.findViewById(R.id.tab1);
        secondTabButton = (Button) view.findViewById(R.id.tab2);
        searchButton = (Button) view.findViewById(R.id.search);
        nameSearchButton = (Button) view.findViewById(R.id.search_name);

        keywordInput = (EditText) view.findViewById(R.id.input_name);
        nameInput = (EditText) view.findViewById(R.id.input_search_name);

        keywordLayout = (LinearLayout) view.findViewById(R.id.tab_name_input);
        // The keyword row starts visible, matching the first tab being marked selected in
        // bindClickListeners.
        keywordLayout.setVisibility(View.VISIBLE);
        nameLayout = (LinearLayout) view.findViewById(R.id.tab_name);
        nameLayout.setVisibility(View.GONE);

        clearKeywordButton = (ImageView) view.findViewById(R.id.clear_txt);
        clearKeywordButton.setOnClickListener(this);
        clearNameButton = (ImageView) view.findViewById(R.id.clear_search_name);
        clearNameButton.setOnClickListener(this);
    }

    public void bindTextWatchers() {
        keywordInput.addTextChangedListener(new KeywordTextWatcher(this));
        nameInput.addTextChangedListener(new NameTextWatcher(this));
    }

    public void bindClickListeners() {
        firstTabButton.setSelected(true);
        firstTabButton.setOnClickListener(this);
        secondTabButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
        nameSearchButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A tab switch swaps which input row shows and flips selection, background and text
            // colour on both buttons, so each case sets all of them for both buttons.
            case R.id.tab1:
                keywordLayout.setVisibility(View.VISIBLE);
                nameLayout.setVisibility(View.GONE);
                firstTabButton.setSelected(true);
                secondTabButton.setSelected(false);
                // 选中button的搜索栏
                firstTabButton
                        .setBackgroundDrawable(LabelTable.mainActivity.getResources()
                                .getDrawable(
                                        2130837518));
                secondTabButton
                        .setBackgroundDrawable(LabelTable.mainActivity.getResources()
                                .getDrawable(
                                        2130837531));
                firstTabButton
                        .setTextColor(LabelTable.mainActivity.getResources().getColor(
                                2131034113));
                secondTabButton.setTextColor(LabelTable.mainActivity.getResources().getColor(
                        2131034194));
                break;
            case R.id.tab2:
                keywordLayout.setVisibility(View.GONE);
                nameLayout.setVisibility(View.VISIBLE);
                firstTabButton.setSelected(false);
                secondTabButton.setSelected(true);
                // 选中button的搜索栏
                firstTabButton
                        .setBackgroundDrawable(LabelTable.mainActivity.getResources()
                                .getDrawable(
                                        2130837531));
                secondTabButton
                        .setBackgroundDrawable(LabelTable.mainActivity.getResources()
                                .getDrawable(
                                        2130837518));

                firstTabButton.setTextColor(LabelTable.mainActivity.getResources().getColor(
                        2131034194));
                secondTabButton
                        .setTextColor(LabelTable.mainActivity.getResources().getColor(
                                2131034113));
                break;
            case R.id.back:
                LabelTable.mainActivity.pageManager.popPage(null);
                break;
            case R.id.clear_txt:
                keywordInput.setText("");
                break;
            case R.id.clear_search_name:
                nameInput.setText("");
                break;
            case R.id.search:// 关键词搜索
                String bankKeyword = keywordInput.getText().toString();
                // Needs selectedArea with at least three entries, supplied through onLoadView or
                // onEvent. The progress dialog shown next is closed in onSuccess.
                BankBranchHttpService.findByKeyWordsAndBankTypeAndCityId(LotteryConfig.loggedInUserId,
                        bankKeyword, selectedArea[0], selectedArea[2], this);
                LotteryUtils.showProgress("正在获取数据...");
                LotteryUtils.hideKeyboard(view);
                break;
            case R.id.search_name:// 名称搜索
                LotteryUtils.hideKeyboard(view);
                // Only an exactly empty name is rejected; the text is not trimmed.
                if (nameInput == null
                        || nameInput.getText().toString().equals("")) {
                    LotteryUtils.showToast("请输入银行网点名称");
                } else {
                    // Returns through popPages with a two-entry array: the tag "bankbranch"
                    // followed by the typed name.
                    LabelTable.mainActivity.pageManager.popPages(false, 1, new String[]{
                            "bankbranch", nameInput.getText().toString()});
                }
                break;
        }
    }
}
