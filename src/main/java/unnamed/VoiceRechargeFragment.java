/*
 * Voice-call bank recharge form. onLoadView asks RechargeInfoHttpService for the IVRYL recharge
 * info, then inflates and wires the views; onSuccess and onError fill the help text, the amount
 * hint and the min/max limits from the server or from the LocalCache keys "help1", "inputInfo1",
 * "strMin1" and "strMax1". The user picks a bank from a dialog or the drawer wheel, then a
 * province and a city through RegionPickerFragment, and onEvent receives each pick as a
 * "code+name" string. Every step writes into the one shared AccountItem request, and submit runs
 * validateForm, which fills the rest of request and, only if all checks pass, pushes
 * RechargeFragment with it.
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
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.RechargeInfoType;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeInfo;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.veldevan.main.R;
import com.veldevan.main.model.WheelView;

public class VoiceRechargeFragment extends BasePage implements View.OnClickListener {

    private TextView titleView;
    private ImageView backButton;
    private SlidingDrawer drawer;
    private Button drawerConfirmButton;
    private Button drawerCancelButton;
    private LinearLayout bankRow;
    private LinearLayout provinceRow;
    private LinearLayout cityRow;
    private EditText cardNumberEdit;
    private EditText amountEdit;
    private EditText phoneEdit;
    private TextView userNameView;
    TextView bankView;
    private TextView provinceView;
    private TextView cityView;
    /**
     * Two-string exchange array with RegionPickerFragment: [0] is "province" or "city", [1] is the
     * payload.
     */
    private String[] requestParams;

    private TextView helpTextView;

    /**
     * Its clickable flag is turned off during validation and the region-row checks, and turned
     * back on by enableSubmitListener when the alert is closed.
     */
    Button submitButton;
    WheelView bankWheel;

    /**
     * Set from bankCodes at the wheel's current item, on drawer confirm and again on a successful
     * submit.
     */
    String bankCode;

    /**
     * bankNames and bankCodes are parallel arrays of 10 entries, so the name at an index pairs
     * with the code at the same index. For example, index 1 gives the second name and code "3".
     * Add or move entries in both arrays together.
     */
    String[] bankNames = new String[] { "中国工商银行", "招商银行", "中国建设银行", "中国农业银行", "兴业银行", "深圳发展银行",
            "中信银行", "中国邮政储蓄银行", "华夏银行", "交通银行" };
    String[] bankCodes = new String[] { "2", "3", "4", "6", "8", "10", "11",
            "24", "33", "5" };
    /**
     * Index whose name the drawer confirm shows in bankView; drawer cancel restores it from
     * savedBankIndex.
     */
    int bankIndex = 0;

    private String provinceCode;
    private String cityCode;
    /**
     * Shared form record: note and tag hold the province name and code, remark and extra the city
     * name and full city code, detail and code the bank code and name. label, value, category and
     * kind hold the user name, card number, phone and amount.
     */
    AccountItem request = new AccountItem();

    /**
     * Last confirmed wheel index, so a drawer cancel can roll the wheel back to it.
     */
    int savedBankIndex = 0;
    private String helpText = "•提交信息后，将收到02096585的来电，请根据提示完成充值。 \n•首月累计充值限额2万元，最多可充值30次；第二个月以后，每次累计充值限额10万元，最多可充值60次。 \n•银联客服：020-28863558";
    private String amountHint = "最低10元";
    private String tipText = "温馨提示:\n\n1.提交信息后，您将收到银联02096585的来电，请按语音电话提示输入银行卡密码完成支付。\n\n2.日累计充值限额1000元，每日最多可充30次。\n\n3.•银联客服：020-28863558";

    /**
     * Default limits of 10 and 10000. The recharge-info response or the cached "strMin1" and
     * "strMax1" values overwrite them, and validateForm checks the amount against them.
     */
    private int minAmount = 10;
    private int maxAmount = 10000;

    DialogInterface.OnClickListener noopListener = new NoopClickListener(this);
    DialogInterface.OnClickListener enableSubmitListener = new EnableSubmitListener(this);

    @Override
    protected void onCreate() {
    }

    /**
     * Takes a picker result as a String[]: [0] is "province" or "city", and [1] is "code+name".
     * The text before the first "+" is the code and the text after it is the label. The payload
     * must contain "+", because with no "+" substring(0, -1) throws.
     */
    @Override
    protected void onEvent(byte event, Object data) {
        // Submit is re-enabled for every event, even when data is null.
        submitButton.setClickable(true);
        if (data != null) {
            requestParams = new String[2];
            requestParams = (String[]) data;
            // An empty kind in [0] means no pick was made, so the fields are left as they are.
            if (requestParams != null && !requestParams[0].equals("")) {
                if (requestParams[0].equals("province")) {
                    // For example, "44+P" shows "P" in provinceView and sets provinceCode to "44".
                    // The same split is copied into request.note and request.tag.
                    provinceView.setText(requestParams[1].substring(
                            requestParams[1].indexOf("+") + 1,
                            requestParams[1].length()));
                    // 省份id
                    provinceCode = requestParams[1].substring(0,
                            requestParams[1].indexOf("+"));

                    request.setNote(requestParams[1].substring(
                            requestParams[1].indexOf("+") + 1,
                            requestParams[1].length()));
                    request.setTag(requestParams[1].substring(0,
                            requestParams[1].indexOf("+")));

                    // A new province makes any earlier city invalid, so the city code and label
                    // are cleared. validateForm then rejects the empty city until a new city is
                    // picked.
                    cityCode = "";
                    cityView.setText("");
                } else if (requestParams[0].equals("city")) {
                    String cityInfo = requestParams[1];
                    cityView.setText(cityInfo.substring(
                            cityInfo.indexOf("+") + 1, cityInfo.length()));
                    cityCode = cityInfo.substring(0, cityInfo.indexOf("+"));
                    // The full city code joins the province code, the city code and "00". For
                    // example, provinceCode "44" and payload "03+C" give "440300". This depends on
                    // a province having been picked first.
                    cityCode = provinceCode + cityCode + "00";

                    request.setRemark(cityInfo.substring(
                            cityInfo.indexOf("+") + 1, cityInfo.length()));
                    request.setExtra(cityCode);// cityId
                }
            }
        }
    }

    /**
     * Any request failure re-enables submit, hides the progress dialog and shows a toast. Each
     * cached value that is non-empty then replaces the current help text, hint or limit, and empty
     * keys leave the defaults in place.
     */
    @Override
    public void onError(Class type, int errorCode) {
        submitButton.setEnabled(true);
        LotteryUtils.dismissProgress();
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
        // 如果接口没折成功，则采用本地缓存数据

        if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help1"))) {
            helpText = LocalCache.getInstance().getString("help1");
            helpTextView.setText(helpText);
        }
        if (!TextUtils
                .isEmpty(LocalCache.getInstance().getString("inputInfo1"))) {
            amountHint = LocalCache.getInstance().getString("inputInfo1");
            amountEdit.setHint(amountHint);
        }

        // The cached limits go through Integer.parseInt, so non-numeric cached text would throw
        // NumberFormatException here.
        if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMin1"))) {
            minAmount = Integer.parseInt(LocalCache.getInstance().getString(
                    "strMin1"));
        }

        if (!TextUtils.isEmpty(LocalCache.getInstance().getString("strMax1"))) {
            maxAmount = Integer.parseInt(LocalCache.getInstance().getString(
                    "strMax1"));
        }
    }

    /**
     * Handles only RechargeInfoResult. For each model, HELP sets the help text and AMOUNT sets the
     * hint and limits. Each value is taken from the server if non-empty, otherwise from the cache
     * if non-empty, otherwise the current value is kept. For example, an empty amountMini with a
     * cached "20" sets minAmount to 20, and both empty leaves it at 10.
     */
    @Override
    public void onSuccess(Class type, ApiResult result) {
        if (RechargeInfoHttpService.RechargeInfoResult.class.equals(type)) {
            if (result.getCode() == ResultCode.SUCCESS.getCode()) {
                for (int i = 0; i < result.allModel().size(); i++) {
                    RechargeInfo rechargeInfo = (RechargeInfo) result
                            .allModel().get(i);
                    // A null model returns from the whole method, so the models after it are not
                    // applied.
                    if (rechargeInfo == null) {
                        return;
                    }

                    /*
                     * 设置帮助信息
                     */
                    if (rechargeInfo.getRechargeInfoType().equals(
                            RechargeInfoType.HELP)) {
                        String content = rechargeInfo.getContent();
                        if (TextUtils.isEmpty(content)) {
                            if (!TextUtils.isEmpty(LocalCache.getInstance()
                                    .getString("help1"))) {
                                helpText = LocalCache.getInstance().getString(
                                        "help1");

                            }
                        } else {
                            helpText = content;
                        }
                        helpTextView.setText(helpText);
                        // Only non-empty content is saved, so an empty server value keeps
                        // "help1" for the next fallback.
                        LocalCache.getInstance().saveNonEmptyString("help1", content);
                    }

                    /*
                     * 输入框提示信息
                     */
                    if (rechargeInfo.getRechargeInfoType().equals(
                            RechargeInfoType.AMOUNT)) {
                        String content = rechargeInfo.getContent();
                        String amountMini = rechargeInfo.getAmountMini();
                        String amountMax = rechargeInfo.getAmountMax();
                        if (TextUtils.isEmpty(content)) {
                            if (!TextUtils.isEmpty(LocalCache.getInstance()
                                    .getString("inputInfo1"))) {
                                amountHint = LocalCache.getInstance()
                                        .getString("inputInfo1");
                            }
                        } else {
                            amountHint = content;
                        }
                        amountEdit.setHint(amountHint);
                        // The same server-then-cache order is used for the minimum and the
                        // maximum, each on its own, so one can come from the server and the other
                        // from the cache.
                        if (TextUtils.isEmpty(amountMini)) {
                            if (!TextUtils.isEmpty(LocalCache.getInstance()
                                    .getString("strMin1"))) {
                                minAmount = Integer
                                        .parseInt(LocalCache.getInstance()
                                                .getString("strMin1"));
                            }
                        } else {
                            // A non-numeric server value makes parseInt throw
                            // NumberFormatException.
                            minAmount = Integer.parseInt(amountMini);
                        }
                        if (TextUtils.isEmpty(amountMax)) {
                            if (!TextUtils.isEmpty(LocalCache.getInstance()
                                    .getString("strMax1"))) {
                                maxAmount = Integer
                                        .parseInt(LocalCache.getInstance()
                                                .getString("strMax1"));
                            }
                        } else {
                            maxAmount = Integer.parseInt(amountMax);
                        }
                        // These cached values feed onError and later responses whose fields are
                        // empty.
                        LocalCache.getInstance().saveNonEmptyString("inputInfo1", content); // 缓存该信息
                        LocalCache.getInstance().saveNonEmptyString("strMin1", amountMini); // 缓存该信息
                        LocalCache.getInstance().saveNonEmptyString("strMax1", amountMax); // 缓存该信息
                    }
                }
            } else {
                // A non-success code shows the server message, and the current hint and limits are
                // kept.
                LotteryUtils.showMessage("" + result.getMessage());
                return;
            }
        }
    }

    @Override
    protected void onLoadView(Object data) {

        // The info request starts before inflate and initViews. Its handlers use helpTextView and
        // amountEdit, which are assigned only in initViews.
        RechargeInfoHttpService.findByRechargePartType(RechargePartType.IVRYL,
                this);
        view = inflate(R.layout.membercenter_voice_recharge);
        initViews();
        bindListeners();
    }

    @Override
    protected void onResume() {
        // The drawer is closed on every resume, so the bank wheel is never left open when the page
        // comes back.
        drawer.close();
    }

    @Override
    protected void onPause() {
    }

    @Override
    protected boolean shouldLoad() {
        // Pops the current page and reports true.
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    public void initViews() {
        titleView = (TextView) view.findViewById(R.id.title);
        titleView.setText("银联语音充值");
        backButton = (ImageView) view.findViewById(R.id.btn_left);
        backButton.setOnClickListener(this);

        drawer = (SlidingDrawer) view.findViewById(R.id.slidingDrawer);
        // The wheel and both drawer buttons are looked up inside the drawer, not the page root.
        bankWheel = (WheelView) drawer.findViewById(R.id.wheel);
        drawerConfirmButton = (Button) drawer.findViewById(R.id.btn_right);
        drawerCancelButton = (Button) drawer.findViewById(R.id.btn_drawer_cancel);

        // 设置选择栏的位置
        int drawerTop = 0;
        // Drawer top offset by LabelTable.screenHeight band: up to 480 gives 162, 481–854 gives 374,
        // 855–960 gives 474, and anything above gives 740.
        if (LabelTable.screenHeight <= 480) {
            drawerTop = 162;
        } else if (LabelTable.screenHeight > 480
                && LabelTable.screenHeight <= 854) {
            drawerTop = 374;
        } else if (LabelTable.screenHeight > 854
                && LabelTable.screenHeight <= 960) {
            drawerTop = 474;
        } else {
            drawerTop = 740;
        }
        // The offset from the screen-height bands is applied to the drawer here.
        LotteryUtils.setDrawerTopOffset(drawer, drawerTop);

        bankRow = (LinearLayout) view.findViewById(R.id.row_bank);
        provinceRow = (LinearLayout) view.findViewById(R.id.row_province);
        cityRow = (LinearLayout) view.findViewById(R.id.row_city);
        cardNumberEdit = (EditText) view.findViewById(R.id.et_cardNumber);
        amountEdit = (EditText) view.findViewById(R.id.et_amount);
        phoneEdit = (EditText) view.findViewById(R.id.et_phoneNumber);
        userNameView = (TextView) view.findViewById(R.id.tv_username);
        bankView = (TextView) view.findViewById(R.id.tv_bank);
        provinceView = (TextView) view.findViewById(R.id.tv_province);
        cityView = (TextView) view.findViewById(R.id.tv_city);

        submitButton = (Button) view.findViewById(R.id.btn_submit);
        // Submit starts clickable. The validation and region-row paths are what turn it off.
        submitButton.setClickable(true);

        userNameView.setText(LotteryConfig.userRealName);
        // The wheel starts at 0 to match the default bankIndex and savedBankIndex.
        // BankWheelListener gets this page so it can react to scrolling.
        bankWheel.setCurrentItem(0);
        bankWheel.addScrollingListener(new BankWheelListener(this));

        helpTextView = (TextView) view.findViewById(R.id.help);
        helpTextView.setText(helpText);
    }

    /**
     * Every control, including the two drawer buttons, routes to this page's onClick, which tells
     * them apart by view id.
     */
    public void bindListeners() {
        submitButton.setOnClickListener(this);
        bankRow.setOnClickListener(this);
        provinceRow.setOnClickListener(this);
        cityRow.setOnClickListener(this);
        drawerConfirmButton.setOnClickListener(this);
        drawerCancelButton.setOnClickListener(this);
    }

    /**
     * Checks the fields in a fixed order: user name, bank, province, city, card number, phone,
     * amount. The first failure shows an alert with enableSubmitListener and returns false. Each
     * passing check copies its value into request, so a failed run can leave request partly
     * updated.
     */
    private boolean validateForm() {
        boolean isValidate = true;
        // Submit stays unclickable even when every check passes, until onClick re-enables it after
        // a successful submit.
        submitButton.setClickable(false);// 先设置提交按钮不可点击，当所有的验证都通过时再恢复
        if (userNameView != null
                && !userNameView.getText().toString().equals("")) {
            request.setLabel(userNameView.getText().toString());
        } else {
            isValidate = false;
            LotteryUtils.showAlert("用户名不能为空", "确定", enableSubmitListener);
            return isValidate;
        }

        // The placeholder labels "选择银行", "选择省份" and "选择城市" count as nothing chosen, just like
        // empty text.
        if (bankView != null && !bankView.getText().toString().equals("")
                && !bankView.getText().toString().equals("选择银行")) {
            request.setCode(bankView.getText().toString());
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请选择充值银行", "确定", enableSubmitListener);
            return isValidate;
        }

        if (provinceView != null
                && !provinceView.getText().toString().equals("")
                && !provinceView.getText().toString().equals("选择省份")) {
            // The province code was already put in tag by onEvent; it is written again here.
            request.setTag(provinceCode);
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请选择开户省份", "确定", enableSubmitListener);
            return isValidate;
        }

        // The city check only gates submission, because onEvent already put the city code into
        // request.extra.
        if (cityView != null && !cityView.getText().toString().equals("")
                && !cityView.getText().toString().equals("选择城市")) {
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请选择开户城市", "确定", enableSubmitListener);
            return isValidate;
        }

        if (cardNumberEdit != null
                && !cardNumberEdit.getText().toString().equals("")) {
            int len = cardNumberEdit.getText().toString().length();
            // The card number must be 13 to 19 characters long. For example, 16 digits passes and
            // 12 fails. Only the length is checked, not the characters.
            if (len >= 13 && len <= 19) {
                request.setValue(cardNumberEdit.getText().toString());
            } else {
                isValidate = false;
                LotteryUtils.showAlert("银行卡号长度必须在13-19之间", "确定", enableSubmitListener);
                return isValidate;
            }
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请输入银行卡号", "确定", enableSubmitListener);
            return isValidate;
        }

        if (phoneEdit != null && !phoneEdit.getText().toString().equals("")) {
            int len = phoneEdit.getText().toString().length();
            // The phone must be 10 to 12 characters, which allows both landline and mobile
            // lengths.
            if (len >= 10 && len <= 12) {
                request.setCategory(phoneEdit.getText().toString());
            } else {
                isValidate = false;
                LotteryUtils.showAlert("电话号码位数有误", "确定", enableSubmitListener);
                return isValidate;
            }
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请输入固话或者手机号码", "确定", enableSubmitListener);
            return isValidate;
        }

        if (amountEdit != null && !amountEdit.getText().toString().equals("")) {
            try {
                int len = amountEdit.getText().toString().length();
                // Limiting the text to 7 characters keeps parseInt within int range (at most
                // 9,999,999). Texts of 8 or more characters get the limit alert without being
                // parsed.
                if (len < 8) {
                    // With the default limits, "5" gives the minimum alert, "20000" gives the
                    // limit alert, and "100" is stored in request.kind.
                    if (Integer.parseInt(amountEdit.getText().toString()) >= minAmount
                            && Integer.parseInt(amountEdit.getText().toString()) <= maxAmount) {
                        request.setKind(amountEdit.getText().toString());
                    } else {
                        // Which alert appears depends on which bound the amount failed.
                        if (Integer.parseInt(amountEdit.getText().toString()) < minAmount) {
                            LotteryUtils.showAlert("最低充值" + minAmount + "元", "确定",
                                    enableSubmitListener);
                        } else if (Integer.parseInt(amountEdit.getText()
                                .toString()) > maxAmount) {
                            LotteryUtils.showAlert("每日累计充值限额" + maxAmount + "元",
                                    "确定", enableSubmitListener);
                        }
                        isValidate = false;
                        return isValidate;
                    }
                } else {
                    isValidate = false;
                    LotteryUtils.showAlert("每日累计充值限额" + maxAmount + "元", "确定",
                            enableSubmitListener);
                    return isValidate;
                }
            } catch (Exception e) {
                // Non-numeric text such as "1.5" or "abc" makes parseInt throw, and the error
                // lands here.
                isValidate = false;
                LotteryUtils.showAlert("请输入正确金额", "确定", enableSubmitListener);
                return isValidate;
            }
        } else {
            isValidate = false;
            LotteryUtils.showAlert("请输入充值金额", "确定", enableSubmitListener);
            return isValidate;
        }

        return isValidate;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id, covering the back button, the three rows, the
        // drawer buttons and submit.
        switch (v.getId()) {
        case R.id.btn_left:
            LabelTable.mainActivity.pageManager.popPage(null);
            break;
        case R.id.row_bank:
            // The bank dialog lists bankNames. A pick goes to VoiceBankPickListener and cancel
            // goes to VoiceBankPickCancelListener.
            new AlertDialog.Builder(LabelTable.mainActivity)
                    .setTitle("开户银行")
                    .setItems(bankNames, new VoiceBankPickListener(this))
                    .setNegativeButton("取消", new VoiceBankPickCancelListener(this)).show();
            break;
        case R.id.row_province:
            // Submit is turned off first. It comes back on either before the picker starts or
            // through the alert's listener, if no bank has been chosen yet.
            submitButton.setClickable(false);
            if (bankView != null && !bankView.getText().toString().equals("")
                    && !bankView.getText().toString().equals("选择银行")) {
                requestParams = new String[2];
                requestParams[0] = "province";
                requestParams[1] = "";
                submitButton.setClickable(true);
                // Starts the province picker with ["province", ""].
                LabelTable.mainActivity.pageManager.startPage(
                        RegionPickerFragment.class, requestParams);
            } else {
                LotteryUtils.showAlert("请先选择开户银行", "确定", enableSubmitListener);
            }
            break;
        case R.id.row_city:
            submitButton.setClickable(false);
            if (provinceView != null
                    && !provinceView.getText().toString().equals("")
                    && !provinceView.getText().toString().equals("选择省份")) {
                requestParams = new String[2];
                requestParams[0] = "city";
                // provinceView holds only the name after "+", so indexOf returns -1, and -1 + 1
                // gives substring(0), the whole name. That name becomes the city picker's payload.
                requestParams[1] = (provinceView.getText().toString().substring(
                        provinceView.getText().toString().indexOf("+") + 1,
                        provinceView.getText().toString().length()));
                submitButton.setClickable(true);
                LabelTable.mainActivity.pageManager.startPage(
                        RegionPickerFragment.class, requestParams);
            } else {
                LotteryUtils.showAlert("请先选择开户省份", "确定", enableSubmitListener);
            }
            break;
        case R.id.btn_right:
            // The confirmed index becomes savedBankIndex for later cancels. bankCode and
            // request.code are read from the wheel's current item.
            bankView.setText(bankNames[bankIndex]);
            savedBankIndex = bankIndex;
            bankCode = bankCodes[bankWheel.getCurrentItem()];
            request.setDetail("" + bankCode);
            request.setCode(bankNames[bankWheel.getCurrentItem()]);
            drawer.close();
            break;
        case R.id.btn_drawer_cancel:
            // Cancel rolls bankIndex and the wheel back to the last confirmed bank.
            bankIndex = savedBankIndex;
            bankWheel.setCurrentItem(savedBankIndex);
            drawer.close();
            break;
        case R.id.btn_submit:
            // After a passing validation, submit is re-enabled, RechargeFragment is pushed with
            // the filled request, and the keyboard is hidden.
            if (validateForm()) {
                bankCode = bankCodes[bankWheel.getCurrentItem()];
                submitButton.setClickable(true);
                LabelTable.mainActivity.pageManager.pushPage(
                        new RechargeFragment(), request);
                LotteryUtils.hideKeyboard(view);
            }
            break;
        default:
            break;
        }
    }
}
