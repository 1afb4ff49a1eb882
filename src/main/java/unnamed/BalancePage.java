/*
 * Shows three balance strings on a titled page with a back icon. onLoadView takes the balances as
 * a String[] argument and writes elements 0, 1 and 2 into three text views. The back icon and
 * shouldLoad both pop this page.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldevan.main.R;

public class BalancePage extends BasePage implements View.OnClickListener {

	/** 页面标题 */
	private TextView titleView;
	/** 余额金额 */
	private TextView amountView;
	private TextView secondAmountView;
	private TextView thirdAmountView;
	/** 余额金额 */
	private String[] balances;

	@Override
	protected void onCreate() {

	}

	@Override
	protected void onLoadView(Object obj) {
		view = inflate(R.layout.page_balance_view);
		// 标题
		titleView = (TextView) view.findViewById(R.id.activity_title);
		titleView.setText("账户余额");
		ImageView backButton = (ImageView) view.findViewById(R.id.navi_back_icon);
		backButton.setOnClickListener(this);

		// 加载数据
		if (obj != null) {
			// A null argument keeps whatever array an earlier load stored; the array must hold at
			// least three elements for the indexing below.
			balances = (String[]) obj;
		}

		amountView = (TextView) view.findViewById(R.id.balance_info);
		amountView.setText(balances[0]);
		secondAmountView = (TextView) view.findViewById(R.id.second_balance_info);
		secondAmountView.setText(balances[1]);
		thirdAmountView = (TextView) view.findViewById(R.id.third_balance_info);
		thirdAmountView.setText(balances[2]);

	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onEvent(byte cmd, Object obj) {

	}

	@Override
	protected void onPause() {

	}

	@Override
	protected boolean shouldLoad() {
		// Pops the page and returns true, the same step the back icon takes.
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.navi_back_icon) {
			LabelTable.mainActivity.pageManager.popPage(null);
		}
	}

}
