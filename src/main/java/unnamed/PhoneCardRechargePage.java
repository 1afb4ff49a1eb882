/*
 * Phone card recharge form: the user picks an operator and a face value, enters the card's serial
 * number and password, and on submit the inputs are checked and handed as a string map to the
 * confirmation page. Operator and face value are chosen through list dialogs, whose listeners
 * write back into this page's package-visible fields, or through a wheel in a sliding drawer whose
 * confirm button reads mode to decide which of the two it sets. Loading the view also requests
 * help text for the phone card section; a reply replaces the built-in text and is cached under
 * "help5", which a later failed request falls back to.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.RechargeInfoType;
import com.zenletix.core.model.type.RechargePartType;
import com.zenletix.core.model.user.trade.RechargeInfo;
import com.zenletix.core.service.user.trade.RechargeInfoHttpService;
import com.veldevan.main.model.WheelView;

import java.util.HashMap;
import java.util.Map;

public class PhoneCardRechargePage extends BasePage
  implements View.OnClickListener
{
  /**
   * Disabled while a submit click is handled; EnableButtonListener turns it back on after a
   * validation alert.
   */
  Button submitButton;
  WheelView operatorWheel;
  private TextView titleView;
  private TextView userNameView;
  TextView operatorView;
  TextView faceValueView;
  /**
   * Amount as a digit string, e.g. "50", sent as rechargeMoney; it stays null until an operator or
   * face value is chosen.
   */
  String rechargeAmount;
  private EditText serialInput;
  private EditText passwordInput;
  private SlidingDrawer drawer;
  private Button wheelConfirmButton;
  private Button wheelCancelButton;
  // Holds the chosen operator index, or the chosen face value index after a face value dialog
  int selectedOperatorIndex = 0;
  // 0 = the drawer confirms an operator, 1 = it confirms a face value; a wheel turn or a cancelled
  // face value dialog sets it back to 0
  int mode = 0;

  /**
   * 1, 2 or 3: the chosen operator's position in operators plus one, so 中国电信 gives 3.
   */
  int operatorId = 1;
  /**
   * The order here fixes operatorId, and the three names are compared literally throughout the
   * page and its listeners.
   */
  String[] operators = { "中国移动", "中国联通", "中国电信" };

  /**
   * Each Faces array pairs by index with the Codes array of the same operator: the label shown and
   * the amount sent.
   */
  String[] mobileOperatorFaces = { "10元", "20元", "30元", "50元", "100元", "300元", "500元" };

  String[] mobileOperatorCodes = { "10", "20", "30", "50", "100", "300", "500" };

  String[] unicomOperatorFaces = { "20元", "30元", "50元", "100元", "300元", "500元" };

  String[] unicomOperatorCodes = { "20", "30", "50", "100", "300", "500" };

  String[] telecomOperatorFaces = { "50元", "100元" };

  String[] telecomOperatorCodes = { "50", "100" };

  /**
   * Position of the chosen face value within the operator's arrays; reset to 0 whenever the
   * operator changes.
   */
  int faceValueIndex = 0;

  private RelativeLayout operatorRow;
  private RelativeLayout faceValueRow;
  private ImageView backButton;
  private TextView helpText;
  /**
   * Built-in help text, shown until a server reply or the cache supplies another.
   */
  private String helpContent = "•手续费：神州行3.5%、联通、电信均为充值卡金额的4%（运营商收取）。 \n•移动支持：全国17为卡、浙江10位卡、辽宁16位卡、福建16位卡、广东17位卡。 \n•联通支持：全国15位卡。 \n•电信支持：全国19位卡。";

  /**
   * Shared listeners that each hold this page.
   */
  DialogInterface.OnClickListener noopListener = new NoopDialogListener(this);

  DialogInterface.OnClickListener enableButtonListener = new EnableButtonListener(this);

  @Override
  protected void onCreate()
  {
  }

  @Override
  protected void onEvent(byte eventType, Object data)
  {
  }

  @Override
  public void onError(Class serviceClass, int errorCode)
  {
    // Any failure, not only of the help request, re-enables submit and shows the same toast.
    this.submitButton.setClickable(true);
    LotteryUtils.dismissProgress();
    Toast.makeText(LabelTable.mainActivity, "网络连接失败", 1000).show();
    // Uses cached help text from an earlier successful reply, if there is any; otherwise the
    // current text stays.
    if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help5")))
    {
      this.helpContent = LocalCache.getInstance().getString("help5");
      this.helpText.setText(this.helpContent);
    }
  }

  @Override
  public void onSuccess(Class serviceClass, ApiResult result) {
    LotteryUtils.dismissProgress();
    // Only recharge info replies are handled; any other service's reply just dismisses progress.
    if (RechargeInfoHttpService.RechargeInfoResult.class.equals(serviceClass))
    {
      if (result.getCode() == ResultCode.SUCCESS.getCode())
      {
        int i = 0;
        while (i < result.allModel().size())
        {
          RechargeInfo info = (RechargeInfo)result.allModel().get(i);
          // A null entry ends the whole method, so entries after it are not processed.
          if (info == null)
            return;
          // Only HELP entries change the help text; an empty one falls back to the cached text,
          // and if that is empty too the current text stays.
          if (info.getRechargeInfoType().equals(RechargeInfoType.HELP))
          {
            String content = info.getContent();
            if (TextUtils.isEmpty(content))
            {
              if (!TextUtils.isEmpty(LocalCache.getInstance().getString("help5")))
                this.helpContent = LocalCache.getInstance().getString("help5");
            }
            else
              this.helpContent = content;
            this.helpText.setText(this.helpContent);
            // Non-empty content is cached as received and replaces any earlier cached text.
            LocalCache.getInstance().saveNonEmptyString("help5", content);
          }
          i++;
        }
      }
      else
      {
        // A non-success code shows the server's message in place of the help text.
        LotteryUtils.showMessage("" + result.getMessage());
      }
    }
  }

  @Override
  protected void onLoadView(Object data)
  {
    // The reply comes back through this page's onSuccess or onError.
    RechargeInfoHttpService.findByRechargePartType(RechargePartType.PHONECARD, this);
    this.view = inflate(2130903134);
    this.titleView = ((TextView)this.view.findViewById(2131230764));
    this.titleView.setText("手机充值卡充值");

    this.backButton = ((ImageView)this.view.findViewById(2131230929));
    this.backButton.setOnClickListener(this);

    this.userNameView = ((TextView)this.view.findViewById(2131231453));
    this.userNameView.setText(LotteryConfig.loginUserName);

    this.operatorRow = ((RelativeLayout)this.view.findViewById(2131231454));
    this.operatorRow.setOnClickListener(this);

    this.faceValueRow = ((RelativeLayout)this.view.findViewById(2131231456));
    this.faceValueRow.setOnClickListener(this);

    this.operatorView = ((TextView)this.view.findViewById(2131231455));

    this.faceValueView = ((TextView)this.view.findViewById(2131231457));

    this.serialInput = ((EditText)this.view.findViewById(2131231458));

    this.passwordInput = ((EditText)this.view.findViewById(2131231460));

    this.submitButton = ((Button)this.view.findViewById(2131231461));

    this.submitButton.setOnClickListener(this);
    this.submitButton.setClickable(true);
    this.drawer = ((SlidingDrawer)this.view.findViewById(2131231683));

    // The wheel and its two buttons are looked up inside the drawer rather than the page view.
    this.operatorWheel = ((WheelView)this.drawer.findViewById(2131231686));
    this.wheelConfirmButton = ((Button)this.drawer.findViewById(2131231685));
    this.wheelConfirmButton.setOnClickListener(this);
    this.wheelCancelButton = ((Button)this.drawer.findViewById(2131231684));
    this.wheelCancelButton.setOnClickListener(this);
    // Drawer offset depends on the screen size
    int i = 0;
    // Example: a screen height of 800 falls in the 481–854 band and gets offset 374; anything
    // above 960 gets 740.
    if (LabelTable.screenHeight <= 480){
        i = 162;
    } else if ((LabelTable.screenHeight > 480) && (LabelTable.screenHeight <= 854)){
        i = 374;
    } else if ((LabelTable.screenHeight > 854) && (LabelTable.screenHeight <= 960)){
    	i = 474;
    } else { 
        i = 740;
    }
    LotteryUtils.setDrawerTopOffset(this.drawer, i);
    // Starts on the first operator; OperatorWheelListener copies the wheel position into
    // selectedOperatorIndex after each scroll.
    this.operatorWheel.setCurrentItem(0);
    this.operatorWheel.addScrollingListener(new OperatorWheelListener(this));
    this.helpText = ((TextView)this.view.findViewById(2131231403));
    this.helpText.setText(this.helpContent);
  }

  @Override
  protected void onResume()
  {
  }

  @Override
  protected void onPause() {
  }

  @Override
  protected boolean shouldLoad() {
    // Pops the top page from the page manager and still returns true.
    LabelTable.mainActivity.pageManager.popPage(null);
    return true;
  }

  @Override
  public void onClick(View v) {
    AlertDialog.Builder builder;
    switch (v.getId())
    {
    // The back icon pops this page.
    case 2131230929:
      LabelTable.mainActivity.pageManager.popPage(null);
      break;
    case 2131230765:
      // Shows the current help text, which may already have been replaced by the server reply or
      // the cache.
      LotteryUtils.showAlert(this.helpContent, "确定", this.noopListener);
      break;
    case 2131231454:
      if ((this.operatorView != null) && (!this.operatorView.getText().toString().equals("")))
        for (int i = 0; (i < this.operators.length) && (!this.operators[i].equals(this.operatorView.getText().toString())); i++);
      // Operator list dialog: picking an entry runs OperatorSelectListener; cancel only dismisses
      // it.
      builder = new AlertDialog.Builder(LabelTable.mainActivity).setTitle("运营商").setItems(this.operators, new OperatorSelectListener(this)).setNegativeButton("取消", new CancelOperatorDialogListener(this));
      builder.show();
      break;
    case 2131231456:
      // The face value dialog needs an operator first; empty or placeholder text stops here.
      if ((this.operatorView.getText().toString().trim().equals("")) || (this.operatorView.getText().toString().trim().equals("选择运营商")))
      {
        LotteryUtils.showMessage("请先选择运营商");
      }
      else
      {
        String[] faceLabels;
        if ((this.faceValueView != null) && (!this.faceValueView.getText().toString().equals("")))
          if (this.operatorView.getText().toString().equals("中国移动"))
            for (int k = 0; (k < this.mobileOperatorFaces.length) && (!this.mobileOperatorCodes[k].equals(this.faceValueView.getText().toString())); k++);
          else if (this.operatorView.getText().toString().equals("中国联通"))
            for (int j = 0; (j < this.unicomOperatorFaces.length) && (!this.unicomOperatorCodes[j].equals(this.faceValueView.getText().toString())); j++);
          else if (this.operatorView.getText().toString().equals("中国电信")) {
            for (int i = 0; (i < this.telecomOperatorFaces.length) && (!this.telecomOperatorCodes[i].equals(this.faceValueView.getText().toString())); i++);
          }
        // Labels follow the shown operator; an unrecognised name leaves an empty list.
        faceLabels = new String[0];
        if (this.operatorView.getText().toString().equals("中国移动"))
          faceLabels = this.mobileOperatorFaces;
        else if (this.operatorView.getText().toString().equals("中国联通"))
          faceLabels = this.unicomOperatorFaces;
        else if (this.operatorView.getText().toString().equals("中国电信")) {
          faceLabels = this.telecomOperatorFaces;
        }
        // Set before the dialog opens; while it is 1, the drawer confirm reads
        // selectedOperatorIndex as a face value position rather than an operator.
        this.mode = 1;
        AlertDialog.Builder faceBuilder = new AlertDialog.Builder(LabelTable.mainActivity).setTitle("充值面额").setItems(faceLabels, new FaceValueSelectListener(this)).setNegativeButton("取消", new CancelFaceValueDialogListener(this));
        faceBuilder.show();
      }
      break;
    case 2131231685:
      // Mode 0: the wheel item becomes the operator and gets its first face value as default, the
      // same steps as OperatorSelectListener.
      if (this.mode == 0)
      {
        this.selectedOperatorIndex = this.operatorWheel.getCurrentItem();
        this.operatorView.setText(this.operators[this.selectedOperatorIndex]);

        if (this.operatorView.getText().toString().equals("中国移动"))
        {
          this.faceValueView.setText("10元");
          this.rechargeAmount = "10";
        }
        else if (this.operatorView.getText().toString().equals("中国联通"))
        {
          this.faceValueView.setText("20元");
          this.rechargeAmount = "20";
        }
        else if (this.operatorView.getText().toString().equals("中国电信"))
        {
          this.faceValueView.setText("50元");
          this.rechargeAmount = "50";
        }
        this.faceValueIndex = 0;
        this.operatorId = (this.selectedOperatorIndex + 1);
      }
      else if (this.mode == 1)
      {
        // Mode 1 repeats FaceValueSelectListener: selectedOperatorIndex indexes the shown
        // operator's face arrays, e.g. 中国电信 with index 1 gives 100元 and "100".
        this.faceValueView.setText("50元");
        this.rechargeAmount = "50";
        if (this.operatorView.getText().toString().equals("中国移动"))
        {
          this.faceValueView.setText(this.mobileOperatorFaces[this.selectedOperatorIndex]);
          this.rechargeAmount = this.mobileOperatorCodes[this.selectedOperatorIndex];
        }
        else if (this.operatorView.getText().toString().equals("中国联通"))
        {
          this.faceValueView.setText(this.unicomOperatorFaces[this.selectedOperatorIndex]);
          this.rechargeAmount = this.unicomOperatorCodes[this.selectedOperatorIndex];
        }
        else if (this.operatorView.getText().toString().equals("中国电信"))
        {
          this.faceValueView.setText(this.telecomOperatorFaces[this.selectedOperatorIndex]);
          this.rechargeAmount = this.telecomOperatorCodes[this.selectedOperatorIndex];
        }
        this.faceValueIndex = this.selectedOperatorIndex;
      }
      // The drawer closes after either mode.
      this.drawer.close();
      break;
    case 2131231684:
      // Wheel cancel closes the drawer without changing any selection.
      this.drawer.close();
      break;
    case 2131231461:
      // Disabled first; every failed check shows an alert whose listener re-enables it, and the
      // success path re-enables it directly.
      this.submitButton.setClickable(false);
      // Checks run in order and stop at the first failure: operator, face value, serial present,
      // serial digits, password present, password digits, then the minimum serial length for the
      // operator.
      if ((this.operatorView == null) || (this.operatorView.getText().toString().trim().equals("")) || (this.operatorView.getText().toString().trim().equals("选择运营商")))
      {
        LotteryUtils.showAlert("请选择运营商", "确定", this.enableButtonListener);
      }
      else if ((this.faceValueView == null) || (this.faceValueView.getText().toString().trim().equals("")) || (this.faceValueView.getText().toString().trim().equals("选择充值面额")))
      {
        LotteryUtils.showAlert("请选择充值卡面额", "确定", this.enableButtonListener);
      }
      else if ((this.serialInput == null) || (this.serialInput.getText().toString().trim().equals("")))
      {
        LotteryUtils.showAlert("请输入充值卡序列号", "确定", this.enableButtonListener);
      }
      else if (!LotteryUtils.matchesPattern("^[0-9]*$", this.serialInput.getText().toString()))
      {
        LotteryUtils.showAlert("充值卡序列号只能输入数字", "确定", this.enableButtonListener);
      }
      else if ((this.passwordInput == null) || (this.passwordInput.getText().toString().trim().equals("")))
      {
        LotteryUtils.showAlert("请输入充值卡密码", "确定", this.enableButtonListener);
      }
      else if (!LotteryUtils.matchesPattern("^[0-9]*$", this.passwordInput.getText().toString()))
      {
        LotteryUtils.showAlert("充值卡密码只能输入数字", "确定", this.enableButtonListener);
      }
      else if ((this.operatorId == 1) && (this.serialInput.length() < 10))
      {
        LotteryUtils.showAlert("非法序列号和密码", "确定", this.enableButtonListener);
      }
      else if ((this.operatorId == 2) && (this.serialInput.length() < 15))
      {
        LotteryUtils.showAlert("非法序列号和密码", "确定", this.enableButtonListener);
      }
      else if ((this.operatorId == 3) && (this.serialInput.length() < 19))
      {
        LotteryUtils.showAlert("非法序列号和密码", "确定", this.enableButtonListener);
      }
      else
      {
        // Every value goes in as a string; the confirm page parses operator_id and rechargeMoney
        // back into ints.
        Map params = new HashMap();
        params.put("userName", this.userNameView.getText().toString());
        params.put("value", this.faceValueView.getText().toString());
        params.put("operator_id", String.valueOf(this.operatorId));
        params.put("rechargeMoney", this.rechargeAmount);
        params.put("card_number", this.serialInput.getText().toString());
        params.put("card_password", this.passwordInput.getText().toString());
        // Re-enabled before the confirm page opens, so the button works again when the user
        // returns here.
        this.submitButton.setClickable(true);
        LabelTable.mainActivity.pageManager.startPage(PhoneCardConfirmPage.class, params);
      }
      break;
    default:
      break;
    }
  }
}
