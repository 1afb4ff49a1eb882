/*
 * Shows a list of help questions, and tapping one opens RulesDialog on the matching help page.
 * onLoadView wraps each question in a HelpItem, hands the list to an ItemAdapter and registers
 * HelpItemClickListener. That listener looks up the page address in urls by list position. The
 * back image routes through shouldLoad, which pops this page.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import com.veldevan.main.R;

public class HelpFragment extends BasePage implements View.OnClickListener{
	private TextView titleText;
	private ImageView backButton;
	
	private ListView listView;
	private ArrayList items = new ArrayList();
	private HelpItem item = null; 
	
	/**
	 * Static, so every instance shares it; each onLoadView replaces it with the adapter of the
	 * most recently loaded help page.
	 */
	public static ItemAdapter adapter;
	/**
	 * Parallel to urls: the question at index i opens urls[i]. Both arrays must keep the same
	 * length and order, 24 entries each.
	 */
	private String[] questions = {
			"如何注册？",
			"注册时用户需要注意什么？",
			"注册时为什么要完善个人信息？",
			"注册时把身份证号填写错误有什么影响？",
			"真实姓名和身份证号填写错误如何修改？",
			"忘记登录密码怎么办？",
			"我从来没买过彩票，这些彩种都怎么玩？",
			"有银行卡就可以在星河充值了吗？",
			"如何在星河充值？",
			"没有接到银联打过来的电话怎么办？",
			"中奖后如何返奖？",
			"如何查询中奖情况？",
			"中奖后如何领奖？",
			"如何提款？",
			"提款需要手续费吗？",
			"提款什么时候可以到账？",
			"提款时需要注意哪些事项？",
			"提款不成功怎么办？",
			"如何查询提款记录？",
			"网上投注的优势有哪些？",
			"网上投注如何保证彩民利益？",
			"在星河购彩安全吗？",
			"对于用户使用星河网投注服务的约定",
			"如何对网站服务进行投诉？"};
	/**
	 * Each entry is the first host of the currently selected proxy API host row plus a fixed help
	 * path. The host is read once, when this fragment object is created, so a later change of
	 * apiHostIndex only affects fragments created afterwards. The field is package-visible because
	 * HelpItemClickListener reads it.
	 */
	String[] urls = new String[]{
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/register.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/precautions.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/profile.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/id.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/modify-profile.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/register/forget-password.html",

			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/play.html",

			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/recharge/bank.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/recharge/rechareg.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/recharge/unionpay.html",

			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/prizes.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/winning.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/award.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/withdrawals.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/fee.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/account.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/precautions.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/withdrawals-failure.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/withdrawals/records.html",

			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/superiority.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/interests.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/safe.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/bet-service.html",
			LotteryConfig.proxyApiHosts[LotteryConfig.apiHostIndex][0]
					+ "/static/help/problems/complaints.html" };

	@Override
	protected void onLoadView(Object obj) {
		view = inflate(R.layout.help);
		titleText = (TextView) view.findViewById(R.id.title_text);
		titleText.setText("帮助");
		backButton = (ImageView) view.findViewById(R.id.title_back_image);
		backButton.setOnClickListener(this);
		listView = (ListView) view.findViewById(R.id.helpList);
		
		// One HelpItem per question, added in array order. List position i therefore shows
		// questions[i], and the click listener's position maps to urls[i].
		for(int i=0;i<questions.length;i++){
			item = new HelpItem();
			item.setText(questions[i]);
			items.add(item);
		}
		
		adapter = new ItemAdapter();
		adapter.setItems(items);
		
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new HelpItemClickListener(this));
	}

	@Override
	protected void onEvent(byte type, Object data) {
	}

	@Override
	protected void onCreate() {
	}
	
	@Override
	protected void onResume() {
	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	protected void onPause() {
	}
	
	@Override
	public void onClick(View sourceView) {
		switch(sourceView.getId()){
		case R.id.title_back_image:
			this.shouldLoad();
			break;
		default:
			break;
		}
	}
}
