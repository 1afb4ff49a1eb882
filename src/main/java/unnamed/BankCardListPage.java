package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevan.main.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bound bank cards, opened from the user centre's withdraw button with the AccountItem list
 * that UserCenterPage.toBankCardItem builds. A tap opens WithdrawPage with that card.
 */
public class BankCardListPage extends BasePage implements View.OnClickListener,
		AdapterView.OnItemClickListener {
	private ImageView backButton;
	private ListView cardListView;
	private ItemAdapter adapter;
	private ArrayList items;

	@Override
	protected void onCreate() {
	}

	@Override
	protected void onEvent(byte eventType, Object param) {
	}

	@Override
	protected void onLoadView(Object param) {
		// A copy, since the user centre clears and refills its list on every request.
		items = new ArrayList((List) param);
		view = inflate(R.layout.bank_card_list);
		((TextView) view.findViewById(R.id.bank_card_title)).setText("我的银行卡");
		backButton = (ImageView) view.findViewById(R.id.bank_card_back);
		backButton.setOnClickListener(this);
		cardListView = (ListView) view.findViewById(R.id.bank_card_list);
		adapter = new ItemAdapter();
		adapter.setMode(ItemAdapter.MODE_NONE);
		cardListView.setAdapter(adapter);
		adapter.setItems(items);
		cardListView.setOnItemClickListener(this);
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager.popPage(null);
		return true;
	}

	@Override
	public void onClick(View v) {
		shouldLoad();
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		LabelTable.mainActivity.pageManager.startPage(WithdrawPage.class, items.get(position));
	}
}
