/*
 * Lists provinces or the cities of one province for the user to pick; data[0] chooses the list and
 * data[1] names the province for cities. initViews fills the adapter and sets level, and
 * RegionItemClickListener later reads level and data to map a tapped position back to the same
 * array index, so items must stay in array order. Any level other than province or city becomes
 * bank with an empty list.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.veldevan.main.R;

import java.util.ArrayList;

public class RegionPickerFragment extends BasePage
		implements
			View.OnClickListener {

	/************************************************************
	 * Constants
	 *************************************************************/
	private final String provinceKey = "province";
	private final String cityKey = "city";
	private final String bankKey = "bank";

	/************************************************************
	 * Global vars
	 *************************************************************/
	ItemAdapter adapter;
	ArrayList items;
	private ListView listView;
	/**
	 * Replaced in onLoadView by the caller's array; it must be non-null with data[0] set, and
	 * data[1] too for the city level.
	 */
	String[] data = new String[2];
	
	/**
	 * Set by initViews to province, city or bank; read by the item click listener.
	 */
	String level = "province";

	/************************************************************
	 * UI Elements
	 *************************************************************/
	private TextView titleView;
	private ImageView backButton;

	/************************************************************
	 * Inherit Override
	 *************************************************************/
	@Override
	protected void onCreate() {
	}

	@Override
	public void onLoadView(Object data) {
		this.data = (String[]) data;
		initViews();
		loadData();
		bindListeners();
	}

	@Override
	protected void onEvent(byte event, Object message) {
	}

	@Override
	protected void onResume() {
	}

	@Override
	protected void onPause() {
	}

	@Override
	protected boolean shouldLoad() {
		LabelTable.mainActivity.pageManager
				.popPage(null);
		return true;
	}

	/************************************************************
	 * Internal Method
	 *************************************************************/
	public void initViews() {
		view = inflate(R.layout.fragment_region_picker);
		listView = (ListView) getView().findViewById(
				R.id.list_view);
		adapter = new ItemAdapter();
		items = new ArrayList<>();
		adapter.setMode(ItemAdapter.MODE_NONE);
		listView.setAdapter(adapter);
		adapter.setItems(items);
		TextItem textItem = new TextItem();
		String title = "";
		// Shown names are the text after the first "+" of each entry; the full entry is what the
		// click listener returns.
		if(((String[])data)[0].equals(provinceKey))
		{
			level = provinceKey;
			for(int i=0; i<LotteryConfig.provinceCodeNames.length; i++)
			{
				textItem = new TextItem();
				textItem.setName(LotteryConfig.provinceCodeNames[i].substring(LotteryConfig.provinceCodeNames[i].indexOf("+")+1, LotteryConfig.provinceCodeNames[i].length()));
				items.add(textItem);
			}
			title = "省份列表";
		}
		else
		{
			if(((String[])data)[0].equals(cityKey))
			{
				title = "城市列表";
				level = cityKey;
				// Looks up the province's city array in provinceCityCodeMap by the text after the
				// first "+" in data[1], the same key the click listener uses.
				for(int i=0; i<((String[])LotteryConfig.provinceCityCodeMap.get(((String[])data)[1].substring(((String[])data)[1].indexOf("+")+1, ((String[])data)[1].length()))).length; i++)
				{
					textItem = new TextItem();
					textItem.setName(((String[])LotteryConfig.provinceCityCodeMap.get(((String[])data)[1].substring(((String[])data)[1].indexOf("+")+1, ((String[])data)[1].length())))[i].substring(((String[])LotteryConfig.provinceCityCodeMap.get(((String[])data)[1].substring(((String[])data)[1].indexOf("+")+1, ((String[])data)[1].length())))[i].indexOf("+")+1, ((String[])LotteryConfig.provinceCityCodeMap.get(((String[])data)[1].substring(((String[])data)[1].indexOf("+")+1, ((String[])data)[1].length())))[i].length()));
					items.add(textItem);
				}
			}
			else
			{
				level = bankKey;
				title = "银行列表";
			}
		}
		
		titleView = (TextView) view
				.findViewById(R.id.title);
		titleView.setText(title);
		backButton = (ImageView) view
				.findViewById(R.id.top_left_button);
		backButton.setOnClickListener(this);
	}

	public void loadData() {
	}

	public void bindListeners() {
		listView.setOnItemClickListener(new RegionItemClickListener(this));
	}

	@Override
	public void onClick(View v) {
		// Back pops this page, passing null.
		if (v == backButton) {
			LabelTable.mainActivity.pageManager
					.popPage(null);
		}
	}
}
