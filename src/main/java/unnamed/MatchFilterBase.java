package unnamed;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;
import com.veldevan.main.R;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.match.SportsMatchScheduleHttpService;
import com.veldevan.main.model.ExpandListView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * All view clicks are routed through onClick, keyed on the view id; subclasses supply parsing,
 * counting, submitting and resetting through the abstract methods at the end of the class.
 */
public  abstract class MatchFilterBase extends BasePage implements
	View.OnClickListener,ExpandActionListener {
	
	/**
	 * Play type sent with each schedule request; updateSelectedCount requires at least 2 selected
	 * matches when it is "1" and at least 1 when it is "2".
	 */
	protected String playType = "1";
	/**
	 * Committed league filter: a comma-terminated list of league tags such as "A,B,", or "1"
	 * meaning every league, which applyFilterSelection expands into the full tag list.
	 */
	protected String checkedFilter = "1";
	public final int requestDelay = 500;
	/**
	 * Page counter maintained by requestPage: action 0 restarts it at 1 and every request
	 * increments it afterwards.
	 */
	private int pageCounter = 1;
	/**
	 * League filter being edited in the bottom panel; only the confirm button copies it into
	 * checkedFilter, and cancel, back and onSuccess overwrite it with checkedFilter.
	 */
	protected String pendingFilter = "1";
	/**
	 * Sport code taken from the page parameter; it chooses the tabs, hints, list key and submit
	 * rules, and it must be numeric because it is passed to Integer.parseInt.
	 */
	protected String sportType;
	protected int initialPage = 1;
	/**
	 * 已确认的赔率区间选项，取消选择时回退到该选项
	 */
	private int committedMode;
	
	/**
	 * 刷新后是否按筛选结果统计已选场次
	 */
	public boolean hasSelection = false;
	protected String defaultSelection = "1,2";
	
	/**
	 * Group headers kept parallel to matchGroups; filterMatches copies them unchanged only when no
	 * filter is active.
	 */
	protected ArrayList groupNames;
	/**
	 * Each element is an ArrayList of MatchSelectionItem; filterMatches reads it and basketball
	 * tab switches clear it in place.
	 */
	protected ArrayList matchGroups;
	/**
	 * Output of filterMatches; both fields are replaced by new lists on every filtered run and
	 * cleared when matchGroups is empty.
	 */
	private ArrayList filteredGroups = new ArrayList();
	private ArrayList filteredNames = new ArrayList();
	/**
	 * League checkboxes: each CheckedTextView must carry its league name as getTag() and its
	 * check-mark ImageView under the tag key R.id.imageView_checkMark, or the casts in onClick and
	 * applyFilterSelection fail.
	 */
	protected ArrayList filterViews;
	
	/**
	 * Range mode currently chosen in the bottom panel (0 to 3); filterMatches reads it, and it
	 * becomes committedMode only on confirm.
	 */
	private int currentMode;
	
	private ImageButton backButton, infoButton;
	private TextView titleText;
	private ImageView arrowIcon;
	/**
	 * Drop-down holding the play-type tabs; the title toggles it and the arrow icon follows its
	 * state.
	 */
	private LinearLayout filterPanel;
	private TextView tabOneText, tabTwoText, tabThreeText; // 玩法选择标签
	private LinearLayout bottomPanel; // 底部联赛选择
	private TextView matchCountText;
	protected TextView selectedCountText;
	private Button confirmButton;
	private Button cancelButton;
	private Button allButton;
	private Button reverseButton;
	private Button quickButton;

	private LinearLayout option0Layout; // 选项0按钮
	private LinearLayout option1Layout; // 选项1按钮
	private LinearLayout option2Layout; // 选项2按钮
	private LinearLayout option3Layout; // 选项3按钮
	private ImageView option0Icon, option1Icon, option2Icon, option3Icon; // 选项图标
	/**
	 * Emptied with removeAllViews whenever a basketball tab switches to a different code.
	 */
	public TableLayout matchTable;
	public TableRow headerRow;

	private ExpandListView matchList;
	private ExpandableMatchListAdapter matchAdapter;
	private LinearLayout hintLayout;
	private ImageView expandIcon;
	private Button submitButton;
	/**
	 * Set true when event 101 arrives and false in onPause; onCreate calls stopLoading on the list
	 * only while it is false.
	 */
	private boolean loaded2;
	/**
	 * Ticket created in onLoadView for the current code and re-typed on every tab switch.
	 */
	protected BetTicket betManager;

	/**
	 * Ends any refresh or load-more animation, collapses both panels, lets the subclass reset its
	 * state, then empties the adapter so stale rows are not shown.
	 */
	@Override
	protected void onCreate() {
		resetMatchList();
		// 已加载过数据，不重新请求
		if (!loaded2){
			matchList.stopLoading();
		}

		bottomPanel.setVisibility(View.GONE);
		arrowIcon.setImageResource(R.drawable.history_open);
		filterPanel.setVisibility(View.GONE);
		
		onDataReset();
		matchAdapter.clearItems();
	}

	@Override
	protected void onResume() {
		
	}

	@Override
	protected void onPause() {
		// Cleared so the next onCreate treats the page as not loaded and stops the list's loading
		// state.
		loaded2 = false;
	}

	@Override
	protected void onLoadView(Object param) {
		// A null param keeps the previous sportType; if none was ever set, the equals calls below
		// throw a NullPointerException.
		if (param != null) {
			sportType = param.toString();
		}
		view = inflate(R.layout.match_eventgame_select);
		backButton = (ImageButton)view.findViewById(R.id.imageButton_back);
		infoButton = (ImageButton)view.findViewById(R.id.imageButton_settings);
		titleText = (TextView) view.findViewById(R.id.textView_title);
		arrowIcon = (ImageView) view.findViewById(R.id.imageView_listSwitch);
		
		backButton.setVisibility(View.VISIBLE);
		
		// The title comes from a map keyed by the sport code; the value is cast to CharSequence,
		// so the map must hold text for this key.
		Object obj = LotteryConfig.gameCodeNameMap.get(sportType);
		titleText.setText((CharSequence)obj);
		if (sportType.equals("30")){
			((TextView)view.findViewById(R.id.textView_selectEvent)).setText("至少选择1场比赛");
		}
		
		backButton.setOnClickListener(this);
		infoButton.setOnClickListener(this);
		infoButton.setVisibility(View.VISIBLE);
		titleText.setOnClickListener(this);
		
		filterPanel = (LinearLayout)view.findViewById(R.id.linearLayout_filterPanel);
		tabOneText = (TextView) view.findViewById(R.id.textView_sportsType0);
		tabTwoText = (TextView) view.findViewById(R.id.textView_sportsType1);
		tabThreeText = (TextView) view.findViewById(R.id.textView_sportsType2);
		
		
		// By default the first tab is marked checked; the branches below move the mark for the
		// codes that start on another tab.
		tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
		tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
		tabThreeText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
		tabOneText.setOnClickListener(this);
		tabTwoText.setOnClickListener(this);
		tabThreeText.setOnClickListener(this);
		
		filterPanel.setOnClickListener(this);
		// Codes 85 and 80 show two tabs with the third hidden; 80 starts with the second tab
		// checked.
		if (sportType.equals("85") || sportType.equals("80")){
			if (sportType.equals("80")){
				tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
				tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			}
			tabOneText.setText("竞彩胜平负");
			tabTwoText.setText("让球胜平负");			
			tabThreeText.setVisibility(View.GONE);
			((TextView)view.findViewById(R.id.textView_selectEvent)).setText("至少选择2场比赛");
			view.findViewById(R.id.textView_shortHint).setVisibility(View.VISIBLE);
			view.findViewById(R.id.checkBox_autoCloseOrder).setVisibility(View.VISIBLE);
		}else if(sportType.equals("71") || sportType.equals("70") || sportType.equals("73")){
			tabOneText.setText("让分胜负");
			tabTwoText.setText("大小分");			
			tabThreeText.setText("胜负");			
			tabThreeText.setVisibility(View.VISIBLE);
			
			if (sportType.equals("70")){
				tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
				tabThreeText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
			}else if(sportType.equals("73")){
				tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
				tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			}
			((TextView)view.findViewById(R.id.textView_selectEvent)).setText("至少选择2场比赛");
			view.findViewById(R.id.textView_shortHint).setVisibility(View.GONE);
			view.findViewById(R.id.checkBox_autoCloseOrder).setVisibility(View.GONE);
		}
		
		option0Layout = (LinearLayout) view.findViewById(R.id.linearLayout_0fullTime);
		option1Layout = (LinearLayout) view.findViewById(R.id.linearLayout_1fullTime);
		option2Layout = (LinearLayout) view.findViewById(R.id.linearLayout_2fullTime);
		option3Layout = (LinearLayout) view.findViewById(R.id.linearLayout_3fullTime);
		option0Icon = (ImageView) view.findViewById(R.id.imageView_0fullTime);
		option1Icon = (ImageView) view.findViewById(R.id.imageView_1fullTime);
		option2Icon = (ImageView) view.findViewById(R.id.imageView_2fullTime);
		option3Icon = (ImageView) view.findViewById(R.id.imageView_3fullTime);
		option0Layout.setOnClickListener(this);
		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);
		// The first option starts checked, matching the initial currentMode of 0.
		option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
		option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));

		bottomPanel = (LinearLayout) view.findViewById(R.id.linearLayout_bottomPanel);
		matchTable = (TableLayout)view.findViewById(R.id.tableLayout_matches);
		matchCountText = (TextView)view.findViewById(R.id.textView_matchCount);
		allButton = (Button)view.findViewById(R.id.button_selectAll);
		reverseButton = (Button)view.findViewById(R.id.button_reverseSelect);
		quickButton = (Button)view.findViewById(R.id.button_quickSelect);
		confirmButton = (Button)view.findViewById(R.id.button_confirmSelect);
		cancelButton = (Button)view.findViewById(R.id.button_cancelSelect);
		
		cancelButton.setOnClickListener(this);
		allButton.setOnClickListener(this);
		reverseButton.setOnClickListener(this);
		quickButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		bottomPanel.setOnClickListener(this);
		
		String type = sportType;
		if (sportType.equals("71")||sportType.equals("70") || sportType.equals("73")) {
		} else if(sportType.equals("85") || sportType.equals("80")) {
			type = sportType;
		} else if(sportType.equals("30")) {
			type = sportType;
		}
		
		matchList = (ExpandListView)view.findViewById(R.id.expandableListView_matchList);
		matchAdapter = new ExpandableMatchListAdapter();
		// The list key depends only on codes 70, 85 and 30; every other code, including 71, 73 and
		// 80, passes an empty key to setup.
		String key = "";
		if (! TextUtils.isEmpty(sportType)){
			if (sportType.equals("70")){
				key = "Sport_JCLQ";
			}else if (sportType.equals("85")){
				key = "Sport_JCZQ";
			}else if (sportType.equals("30")){
				key = "Sport_DC";
			}
		}
		matchList.setup(this, key);
		// Load-more starts disabled; setPullEnabled can turn it back on later.
		matchList.setLoadMoreEnabled(false, false);
		matchList.setAdapter(matchAdapter);
		hintLayout = (LinearLayout)view.findViewById(R.id.linearLayout_noDataText);
		submitButton = (Button)view.findViewById(R.id.button_submitEventGameSelect);
		submitButton.setVisibility(View.VISIBLE);
		expandIcon = (ImageView)view.findViewById(R.id.imageView_expand);
		selectedCountText = (TextView)view.findViewById(R.id.textView_selectedCount);
		// Html.fromHtml renders the count inside a coloured font tag; every count update in this
		// class uses the same markup.
		selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ 0 +"</font>场"));
		submitButton.setOnClickListener(this);
		expandIcon.setOnClickListener(this);
		submitButton.setEnabled(false);
		
		// Entries stored under this code are cleared before a new ticket is created, so the ticket
		// starts empty; parseInt throws on a non-numeric code.
		BetManager.getInstance().clearKey(sportType);
		betManager = BetManager.getInstance().createTicket(Integer.parseInt(sportType), (byte) 26);
		setConfirmEnabled(false);
		// Commits the starting mode so a cancel before any confirm returns to it.
		committedMode = currentMode;
	}

	/**
	 * 设置快速过滤按钮文本
	 * @param text 文本内容
	 */
	protected void setFilterButtonText(String text) {
		// Relabels the quick-select button; the onClick handler and its league sets stay the same.
		quickButton.setText(text);
	}
	
	/**
	 * A fresh request (action 0 restarts the page counter), and hasSelection is set so the count
	 * after loading is computed from the filtered matches.
	 */
	@Override
	public void onScrollEnd(){
		requestPage(sportType, 0);
		hasSelection = true;
	}
	
	@Override
	public void onReset(){
		// Action 1 requests again without resetting the counter.
		requestPage(sportType, 1);
	}
	
	/**
	 * Action 0 restarts the counter at 1, action 1 continues, action 2 steps back one page but
	 * never below 1; each then requests and increments. Example: counter 1 with action 2 becomes
	 * 0, is clamped to 1, requests, then becomes 2. Any other action sends no request.
	 */
	protected void requestPage(String type, int action) {
		if(action == 0) {
			pageCounter = 1;
			requestMatches(type);
			pageCounter++;
		} else if(action == 1) {
			requestMatches(type);
			pageCounter++;
		} else if(action == 2) {
			pageCounter--;
			if(pageCounter <= 0) {
				pageCounter = 1;
			}
			requestMatches(type);
			pageCounter++;
		}
	}
	


	/**
	 * 允许进行下拉刷新
	 * @param pull
	 */
	public void setPullEnabled(boolean pull){
		// The second argument is always false from here; only the first flag is switched.
		matchList.setLoadMoreEnabled(pull, false);
	}
	
	public void setFilterViews(ArrayList views) {
		// Stores the caller's list itself, so clearing it on a basketball tab switch also empties
		// the caller's list.
		this.filterViews = views;
	}
	/**
	 * 设置确认按钮状态
	 * @param enabled
	 */
	public void setConfirmEnabled(boolean enabled){
		// Only this button's enabled state changes; the selection itself is untouched.
		if(enabled){
			submitButton.setEnabled(true);			
		}else{
			submitButton.setEnabled(false);			
		}
	}
	
	/**
	 * 设置toggle按钮的可视化状态，同时会设置标题的enabled
	 * @param visible
	 */
	public void setToggleVisible(boolean visible){
		// Hiding the arrow also disables the title, so the drop-down cannot be opened without its
		// indicator.
		if(!visible){
			arrowIcon.setVisibility(View.GONE);
			titleText.setEnabled(false);			
		}else{
			arrowIcon.setVisibility(View.VISIBLE);
			titleText.setEnabled(true);						
		}
	}
	
	/**
	 * 按彩种请求比赛数据
	 * @param sportType
	 */
	private void requestMatches(String sportType) {
		// The code is parsed into a LotteryType and sent with playType and fixed selection
		// arguments; this page is passed as the listener argument.
		LotteryType type = LotteryType.getFromValue(Integer.parseInt(sportType));
		SportsMatchScheduleHttpService.findByLotteryTypeAndBetTypeAndSelectConditionAndHandicap(type, playType, "1", "1,2", this);
	}
	
	protected void updateMatchList(ArrayList groupList, ArrayList childList) {
		// A null or empty child list shows the empty hint, which also zeroes the count, disables
		// submit and calls resetSelection.
		if(childList == null || childList.isEmpty()) {
			setHintVisible(true);
			
		} else {
			setHintVisible(false);
		}
		// The adapter is cleared before the new group and child lists are set, then every group is
		// expanded so no matches start hidden.
		matchAdapter.clearItems();
		matchAdapter.setGroupItems(groupList); // 用在expandableListView中
		matchAdapter.setChildItems(childList); // 用在ExpandablListView中
		matchAdapter.notifyDataSetChanged();
		int groupCount = matchAdapter.getGroupCount();
		for (int i = 0; i < groupCount; i++) { // 展开所有的选项
			matchList.expandGroup(i);
		}
	}
	
	
	protected void setHintVisible(boolean hasMatch){
		// True shows the empty-data hint and resets the selection state; false only hides the
		// hint.
		if(hasMatch){
			hintLayout.setVisibility(View.VISIBLE);
			submitButton.setEnabled(false);
			selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ 0 +"</font>场"));
			resetSelection();
		}else{
			hintLayout.setVisibility(View.GONE);
		}
	}
	
	
	@Override
	protected void onEvent(byte event, Object param) {
		// Only event 101 is handled; it marks the data as loaded, lets the subclass process the
		// list and recounts selected matches from the adapter.
		switch (event) {
		case 101:
			loaded2 = true;
			if(param != null) {
				onMatchesLoaded((ArrayList) param);
				updateSelectedCount();
			}
			matchAdapter.notifyDataSetChanged();// 数据适配器
			// Scrolls back to the first row after the data changes.
			matchList.setSelection(0);
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onError(Class c, int error) {
		// Stops the refresh animation before showing the failure toast, so the list does not stay
		// in its loading state.
		resetMatchList();
		Toast.makeText(LabelTable.appContext, "网络连接失败!",1000).show();
	}
	
	@Override
	public void onSuccess(Class c, ApiResult ret) {
		LotteryUtils.dismissProgress();
		resetMatchList();
		// 获取比赛数据
		handleResult(c,ret);
		
		// Discards any pending league or mode edits so the reloaded list uses the last confirmed
		// filter.
		pendingFilter = checkedFilter;
		currentMode = committedMode;
		applyFilterSelection();
		filterMatches();
		
		// 数据源
		updateMatchList(filteredNames,filteredGroups);
		// Counts against the filtered lists just built, or shows 0 when hasSelection is false.
		refreshSelectedCount();
		// Re-enables the back button that a tab switch disabled.
		backButton.setEnabled(true);
	}
	
	/**
	 * With hasSelection false it zeroes the count and disables submit; otherwise it collects
	 * getDate() from every filtered match, in group order, and lets the subclass count the
	 * selected ones.
	 */
	private void refreshSelectedCount(){
		if(!hasSelection){
			resetSelection();
			setConfirmEnabled(false);
			selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ 0 +"</font>场"));
		}else{
			int selectCount = 0;
			
			ArrayList arrayList = new ArrayList();
			for (int i = 0; i < filteredGroups.size(); i++) {
				for (int i2 = 0; i2 < ((ArrayList)filteredGroups.get(i)).size(); i2++) {
					arrayList.add(((MatchSelectionItem)((ArrayList)filteredGroups.get(i)).get(i2)).getDate());
				}
			}
			
			selectCount = countSelected(arrayList);
			
			selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ selectCount +"</font>场"));
		}
	}

	/**
	 * Handles every registered view; ids without a case are ignored.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.imageButton_back:
			// Closes the drop-down, reverts the pending filter and mode to the committed ones,
			// redraws and re-filters, then opens the bottom panel.
			filterPanel.setVisibility(View.GONE);
			arrowIcon.setImageResource(R.drawable.history_open);
			pendingFilter = checkedFilter;
			currentMode = committedMode;
			applyFilterSelection();
			filterMatches();
			bottomPanel.setVisibility(View.VISIBLE);
			break;
		case R.id.imageButton_settings:
			// Opens the rules page with the resolved path for the current code.
			LabelTable.mainActivity.pageManager.startPage(RulesDialog.class, new String[] {LabelTable.resolvePath(sportType),""});
			break;

		// A tap on the drop-down's background closes it.
		case R.id.linearLayout_filterPanel:
			filterPanel.setVisibility(View.GONE);
			arrowIcon.setImageResource(R.drawable.history_open);
			break;
			
		case R.id.textView_title:
			if(filterPanel.isShown()) {
				filterPanel.setVisibility(View.GONE);
				arrowIcon.setImageResource(R.drawable.history_open);
			} else {
				filterPanel.setVisibility(View.VISIBLE);
				arrowIcon.setImageResource(R.drawable.history_close);
			}
			break;
		case R.id.textView_sportsType0 :
			// Within the basketball codes, moving to 71 from another code empties the list, the
			// filter views, the match groups and the table and sets the list refresh flag; staying
			// on 71 keeps the data.
			if (sportType.equals("70") || sportType.equals("71") || sportType.equals("73")) {
				if(!sportType.equals("71")) {
					updateMatchList(new ArrayList(), new ArrayList());
					if (filterViews != null){
						filterViews.clear();
					}
					if (matchGroups != null) {
						matchGroups.clear();
					}
					matchTable.removeAllViews();
					LotteryConfig.listRefreshFlag = 1;
				}
				sportType = "71";
				titleText.setText("篮彩-让分胜负");
				LotteryConfig.basketballPlayTitle = "篮彩-让分胜负";
			}
			else if (sportType.equals("85") || sportType.equals("80")) {
				// Moving to 85 from 80 sets the refresh flag; staying on 85 leaves it as is.
				if (!sportType.equals("85")){
					LotteryConfig.listRefreshFlag = 1;
				}
				sportType = "85";
				titleText.setText("竞彩胜平负");
				LotteryConfig.footballPlayTitle = "竞彩胜平负";
			}
			else if (sportType.equals("30")){
				sportType = "30";
				titleText.setText("单场胜平负");
			}

			// Back stays disabled until the next onSuccess re-enables it.
			backButton.setEnabled(false);
			// 重置checknumber
			checkedFilter = "1";
			pendingFilter = "1";
			currentMode = 0;
			committedMode = 0;
			
			
			// Re-types the existing ticket to the new code instead of creating a new one.
			betManager.setType(Integer.parseInt(sportType));
			arrowIcon.setImageResource(R.drawable.history_open);
			filterPanel.setVisibility(View.GONE);
			// With hasSelection false, refreshSelectedCount shows 0 and disables submit.
			hasSelection = false;
			refreshSelectedCount();
			matchList.stopLoading();
			
			tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
			tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			tabThreeText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			break;
			
		case R.id.textView_sportsType1 : // 亚盘 竞彩
			// Same reset sequence as the first tab; the basketball codes move to 73 and the
			// football codes to 80.
			if (sportType.equals("70")||sportType.equals("71") || sportType.equals("73")) {
				if(!sportType.equals("73")) {
					updateMatchList(new ArrayList(), new ArrayList());
					if (filterViews != null){
						filterViews.clear();
					}
					if (matchGroups != null) {
						matchGroups.clear();
					}
					matchTable.removeAllViews();
					LotteryConfig.listRefreshFlag = 1;
				}
				sportType = "73";
				titleText.setText("篮彩-大小分");
				LotteryConfig.basketballPlayTitle = "篮彩-大小分";
			}
			else if (sportType.equals("85") || sportType.equals("80")) {
				if (!sportType.equals("80")){
					LotteryConfig.listRefreshFlag = 1;
				}
				sportType = "80";
				titleText.setText("让球胜平负");
				LotteryConfig.footballPlayTitle = "让球胜平负";
			}else if (sportType.equals("30")){
				sportType = "30";
				titleText.setText("单场胜平负");
			}
			backButton.setEnabled(false);

			// 重置checkbox
			checkedFilter = "1";
			pendingFilter = "1";
			currentMode = 0;
			committedMode = 0;
			
			betManager.setType(Integer.parseInt(sportType));
			arrowIcon.setImageResource(R.drawable.history_open);
			filterPanel.setVisibility(View.GONE);
			hasSelection = false;
			refreshSelectedCount();
			matchList.stopLoading();
			tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
			tabThreeText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			break;

		case R.id.textView_sportsType2 : // 篮彩
			// Same reset sequence; the basketball codes move to 70, code 80 keeps its code and
			// code 30 keeps its code.
			if (sportType.equals("70")||sportType.equals("71") || sportType.equals("73")) {
				if(!sportType.equals("70")) {
					updateMatchList(new ArrayList(), new ArrayList());
					if (filterViews != null){
						filterViews.clear();
					}
					if (matchGroups != null) {
						matchGroups.clear();
					}
					matchTable.removeAllViews();
					LotteryConfig.listRefreshFlag = 1;
				}
				sportType = "70";
				titleText.setText("篮彩-胜负");
				LotteryConfig.basketballPlayTitle = "篮彩-胜负";
			}
			else if (sportType.equals("80")) {
				sportType = "80";
				titleText.setText("竞彩胜平负");
			}
			else if (sportType.equals("30")){
				sportType = "30";
				titleText.setText("单场胜平负");
			}
			backButton.setEnabled(false);
			// 重置checkbox
			checkedFilter = "1";
			pendingFilter = "1";
			currentMode = 0;
			committedMode = 0;
			
			betManager.setType(Integer.parseInt(sportType));
			arrowIcon.setImageResource(R.drawable.history_open);
			filterPanel.setVisibility(View.GONE);
			hasSelection = false;
			refreshSelectedCount();
			matchList.stopLoading();
			tabOneText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			tabTwoText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
			tabThreeText.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
			break;
			
			
		case R.id.button_submitEventGameSelect: // 确定购买按钮
			// Records an analytics event, clears this code's stored entries, lets the subclass
			// submit, then cleans up request threads and ends list animations.
			MobclickAgent.onEvent(LabelTable.mainActivity, "100499");// 统计功能
			BetManager.getInstance().clearKey(sportType);
			submitSelection();
			ApiRequester.cleanupThreads();
			resetMatchList();
			break;
		case R.id.button_cancelSelect: // 底部取消按钮
			// Drops pending edits to the league filter and mode and hides the panel.
			pendingFilter = checkedFilter;
			currentMode = committedMode;
			bottomPanel.setVisibility(View.GONE);
			break;
		case R.id.button_confirmSelect: // 底部确定按钮
			// Commits the pending filter, shows the lists the last filterMatches call produced and
			// counts the selections among them.
			checkedFilter = pendingFilter;
			updateMatchList(filteredNames, filteredGroups);
			bottomPanel.setVisibility(View.GONE);
			
			ArrayList arrayList = new ArrayList();
			for (int i = 0; i < filteredGroups.size(); i++) {
				for (int i2 = 0; i2 < ((ArrayList)filteredGroups.get(i)).size(); i2++) {
					arrayList.add(((MatchSelectionItem)((ArrayList)filteredGroups.get(i)).get(i2)).getDate());
				}
			}
			
			int selectCount = countSelected(arrayList);
			selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ selectCount +"</font>场"));
			
			// Cleared after counting, so a later refresh without onScrollEnd shows 0 again.
			hasSelection = false;
			// The mode is committed last, making the chosen range the fallback for later cancels.
			committedMode = currentMode;
			break;
		case R.id.imageView_expand: // 底部多功能收缩和扩展
			// Same as the back handling: closes the bottom panel if it is showing, otherwise
			// leaves the page.
			shouldLoad();
			break;
		case R.id.button_reverseSelect: // 底部反选按钮
			// The pending filter is rebuilt from the boxes that end up checked. Example: A checked
			// and B unchecked give A unchecked, B checked and a pending filter of "B,". With no
			// filter views it stays empty and no filtering runs.
			pendingFilter = "";
			if(filterViews != null && !filterViews.isEmpty()) {
				for(int i = 0; i < filterViews.size(); i++){
					CheckedTextView tv = (CheckedTextView)filterViews.get(i);
					if(tv.isChecked()){
						tv.setChecked(false);
						((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.GONE);
						tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
					}else{
						tv.setChecked(true);
						((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
						tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
						pendingFilter += tv.getTag().toString() + ",";
					}
				}
				filterMatches();
			}
			break;
		case R.id.button_selectAll: // 底部全选按钮
			// Lists every tag explicitly, for example "A,B,C,", rather than "1", so filterMatches
			// takes the filtering branch.
			pendingFilter = "";
			if(filterViews != null && !filterViews.isEmpty()) {
				for(int i = 0; i < filterViews.size(); i++){
					((CheckedTextView)filterViews.get(i)).setChecked(true);
					((ImageView)((CheckedTextView)filterViews.get(i)).getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
					((CheckedTextView)filterViews.get(i)).setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
					pendingFilter += ((CheckedTextView)filterViews.get(i)).getTag().toString() + ",";
				}
				filterMatches();
			}
			break;
		case R.id.button_quickSelect: // 底部快捷选欧盘主流联赛
			// Nothing changes when there are no filter views; pendingFilter is cleared only inside
			// this check.
			if(filterViews != null && !filterViews.isEmpty()) {
				pendingFilter = "";
				if(sportType.equals("70")|| sportType.equals("71") || sportType.equals("73")){
					// For the basketball codes the pending filter is "NBA," even if no box carries
					// that tag.
					pendingFilter = "NBA,";
					for(int i = 0; i < filterViews.size(); i++){
						CheckedTextView tv = (CheckedTextView)filterViews.get(i);
						if(tv.getTag().toString().equals("NBA")) {
							tv.setChecked(true);
							((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
							tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
						}else{
							tv.setChecked(false);
							((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.GONE);
							tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
						}
					}
				} else if(sportType.equals("80")||sportType.equals("85") || sportType.equals("30")){
					// For the football codes and code 30, exactly the five named league tags are
					// checked and appended to the pending filter.
					for(int i = 0; i < filterViews.size(); i++){
						CheckedTextView tv = (CheckedTextView)filterViews.get(i);
						if(tv.getTag().toString().equals("法甲") || tv.getTag().toString().equals("德甲") || tv.getTag().toString().equals("西甲") || tv.getTag().toString().equals("英超") || tv.getTag().toString().equals("意甲")) {
							tv.setChecked(true);
							((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
							tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
							pendingFilter += tv.getTag().toString() + ",";
						}else{
							tv.setChecked(false);
							((ImageView)tv.getTag(R.id.imageView_checkMark)).setVisibility(View.GONE);
							tv.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
						}
					}
				}
				// Only the pending filter and the counts change; the shown list updates on
				// confirm.
				filterMatches();
			}
			break;
		case R.id.linearLayout_0fullTime: // 选项0数字框
			// Each option turns its own icon on and the others off, sets the pending mode and
			// re-filters; committedMode is unchanged until confirm.
			option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
			option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			currentMode = 0;
			filterMatches();
			break;
		case R.id.linearLayout_1fullTime:
			option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
			option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			currentMode = 1;
			filterMatches();
			break;
		case R.id.linearLayout_2fullTime:
			option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
			option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			currentMode = 2;
			filterMatches();
			break;
		case R.id.linearLayout_3fullTime:
			option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
			option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
			currentMode = 3;
			filterMatches();
			break;
		}
	}

	/** 重新设置联赛checkbox状态 */
	public void applyFilterSelection() {
		// Redraws the checkboxes from checkedFilter: "1" checks every box and replaces "1" in both
		// filters with the explicit list, for example tags A and B give "A,B,"; any other value
		// checks only the boxes whose tags appear in it.
		if (filterViews != null && !filterViews.isEmpty()) {
			String[] checkedFilters;
			// An explicit empty array is used for an empty filter, so no box is compared against
			// an empty tag and none ends up checked.
			if (checkedFilter.equals("")) {
				checkedFilters = new String[0];
			}else {
				checkedFilters = checkedFilter.split(",");
			}
			String filters = "";
			for (int i = 0; i < filterViews.size(); i++) {
				CheckedTextView checkbox = (CheckedTextView) filterViews.get(i);
				if ( ! checkedFilter.equals("1")){
					checkbox.setChecked(false);
					checkbox.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.uncheck));
					((ImageView)checkbox.getTag(R.id.imageView_checkMark)).setVisibility(View.GONE);
					for (int j = 0; j < checkedFilters.length; j++) {
						if (checkbox.getTag().toString().equals(checkedFilters[j])) {
							checkbox.setChecked(true);
							checkbox.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
							((ImageView)checkbox.getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
							break;
						} 
					}
				} else {
					checkbox.setChecked(true);
					checkbox.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.checked));
					((ImageView)checkbox.getTag(R.id.imageView_checkMark)).setVisibility(View.VISIBLE);
					filters += checkbox.getTag().toString() + ",";
				}
			}
			// Filled only in the "1" branch, so a filter that is already explicit is left as it
			// is.
			if ( ! filters.equals("")){
				checkedFilter = filters;
				pendingFilter = filters;
			}
		}
		// The radio icons follow committedMode, not currentMode, so unconfirmed mode choices are
		// not shown.
		option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_off));
		if(committedMode == 0){
			option0Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
		}
		else if(committedMode== 1){
			option1Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
		}
		else if(committedMode == 2){
			option2Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
		}
		else if(committedMode == 3){
			option3Icon.setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(R.drawable.radio_on));
		}
	}
	
	/**
	 * 返回处理：底部面板显示时先将其关闭
	 */
	@Override
	protected boolean shouldLoad() {
		// Always returns true; the bottom panel, if shown, is closed before the page itself is
		// popped.
		if(bottomPanel.isShown()){
			bottomPanel.setVisibility(View.GONE);
		}else{
			LabelTable.mainActivity.pageManager.popPage(null);
		}
		return true;
	}
	/**
	 * 提交选中结果
	 */
	public abstract void submitSelection();
	
	/**
	 * 关闭子页面时的重置
	 */
	public abstract void onDataReset();
	
	/**
	 * 模式变化时的反应
	 * @param currentMode
	 */
	protected void onModeChanged(int currentMode){
		
	};
	
	public void resetMatchList(){
		// Ends both the pull-to-refresh and the load-more state; it is called on create, error,
		// success and submit.
		matchList.finishRefresh();
		matchList.finishLoadMore();
	}
	

	/**
	 * 需要根据选中的玩法，对底部显示进行反应
	 */
	public abstract void resetSelection();
	
	/**
	 * 处理请求结果
	 * @param c
	 * @param ret
	 */
	public abstract void handleResult(Class c,ApiResult ret);

	/**
	 * 处理获取到的比赛数据，子类可以对数据稍做处理
	 * @param matches
	 */
	public abstract void onMatchesLoaded(ArrayList matches) ;
	
	/**
	 * 计算选中场次
	 * @param list
	 * @return
	 */
	public abstract int countSelected(ArrayList list);

	/**
	 * Takes one name off pendingFilter, a comma-terminated list. The name is matched literally and
	 * only as a whole entry, so "甲," is not cut out of "德甲,".
	 */
	void uncheckFilter(String name) {
		// Example: pending "德甲,甲," and name "甲" give ",德甲,甲,", then ",德甲," after the replace, then
		// "德甲,". A name that is not present leaves the filter unchanged.
		pendingFilter = ("," + pendingFilter).replace("," + name + ",", ",").substring(1);
	}
	
	/**
	 * 调用时刷新已选场次
	 */
	public void updateSelectedCount(){
		// Counts matches in the adapter whose countFlags() is above 0, so a match counts once
		// however many options it has chosen.
		int count = 0;
		ArrayList childItems = matchAdapter.getChildItems();
		if(childItems != null){
			for(int i = 0; i< childItems.size(); i++){
				ArrayList items = (ArrayList) childItems.get(i);
				for(int j = 0; j < items.size(); j++){
					MatchSelectionItem item = (MatchSelectionItem) items.get(j);
					int countFlags = item.countFlags();
					if(countFlags > 0){
						count++;
					}
				}
			}
		}
		selectedCountText.setText(Html.fromHtml("已选<font color='#8f3800'>"+ count +"</font>场"));
		// Codes 80 and 85 need at least 2 matches under play type "1" and at least 1 under "2";
		// any other play type enables submit. Example: code 85, type "1", one match selected keeps
		// submit disabled.
		if (sportType.equals("80")||sportType.equals("85")){
			if (playType.equals("1") && count < 2) {
				setConfirmEnabled(false);
			}else if(playType.equals("2") && count < 1){
				setConfirmEnabled(false);
			}else {
				setConfirmEnabled(true);
			}
		}else if(sportType.equals("30")){
			// Code 30 needs at least one selected match regardless of play type.
			if (count < 1){
				setConfirmEnabled(false);
			}else{
				setConfirmEnabled(true);
			}
			
		}else if(sportType.equals("70")||sportType.equals("71") || sportType.equals("73")){
			// The basketball codes use the same thresholds as 80 and 85; codes outside all three
			// groups leave the button state unchanged.
			if (playType.equals("1") && count < 2){
				setConfirmEnabled(false);
			}else if (playType.equals("2") && count < 1 ){
				setConfirmEnabled(false);
			}else{
				setConfirmEnabled(true);
			}
		}

	}
	/** 过滤比赛 */
	public void filterMatches() {
		
		// 无数据不进行过滤
		if(matchGroups == null || matchGroups.isEmpty()){
			// With no match data both outputs are emptied and the count shows 0.
			filteredGroups.clear();
			filteredNames.clear();
			matchCountText.setText("共0场比赛");
			return ;
		}
		
		// 符合指定过滤条件的比赛数
		int matchCount = 0;
		
		// Works on the pending filter, so panel edits are previewed before they are confirmed.
		String filter = pendingFilter;
		ArrayList itemlist = new ArrayList();
		ArrayList namelist = new ArrayList();
		// With all leagues ("1") and mode 0, every group and name is copied unchanged and the
		// total is summed over the groups.
		if (filter.equals("1") && currentMode == 0) {
			int count = 0;
			for (int i = 0; i < matchGroups.size(); i++) {
				itemlist.add(matchGroups.get(i));
				count += ((ArrayList) matchGroups.get(i)).size();
			}
			for(int i = 0; i < groupNames.size(); i++){
				namelist.add(groupNames.get(i));
			}
			filteredGroups = itemlist;
			filteredNames = namelist;
			matchCountText.setText("共" + count + "场比赛");
		}else {
			// The list is comma-terminated, so the trailing comma is removed before splitting into
			// tags.
			if (filter.endsWith(",")){
				filter = filter.substring(0,filter.length() -1);
			}
			String[] splitFilters = filter.split(",");
			
			ArrayList<Integer> filterMode = new ArrayList<Integer>();
			// 每组
			for (int i = 0; i < matchGroups.size(); i++) {
				// 每组中选中的值
				ArrayList selectedItems = new ArrayList();
				// Each item is reduced to one value, the smallest of its three parsed numbers,
				// with an empty string standing for -1; a non-numeric, non-empty string makes
				// parseFloat throw.
				for (int j = 0; j < ((ArrayList) matchGroups.get(i)).size(); j++) {
					float spreadAway = 0.0f;
					if (((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getSpreadAway().equals("")){
						spreadAway = -1;
					}else{
						spreadAway = Float.parseFloat(((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getSpreadAway());
					}
					float totalPoint = 0.0f;
					if (((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getTotalPoints().equals("")){
						totalPoint = -1;
					}else{
						totalPoint = Float.parseFloat(((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getTotalPoints());
					}
					float rangerBall = 0.0f;
					if (((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getFullScore().equals("")){
						rangerBall = -1;
					}else{
						rangerBall = Float.parseFloat(((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getFullScore());
					}
					
					
					// The nested comparisons always pick the minimum. Example: spreadAway "2.5",
					// totalPoints "" and fullScore "1.0" give 2.5, -1 and 1.0, so the value is -1
					// and only mode 0 keeps the match.
					if (spreadAway >  totalPoint){
						if (totalPoint > rangerBall){
							spreadAway = rangerBall;
						}else{
							spreadAway = totalPoint;
						}
					}else{
						if (spreadAway > rangerBall){
							if (rangerBall > totalPoint){
								spreadAway = totalPoint;
							}else{
								spreadAway = rangerBall;
							}
						}
					}
					
					// An item is kept only if its league equals one of the tags; the inner break
					// stops after the first equal tag, so an item is never added twice.
					for (int k = 0; k < splitFilters.length; k++) {
						// 符合筛选条件
						if (splitFilters[k].equals(((MatchSelectionItem)((ArrayList) matchGroups.get(i)).get(j)).getLeague())) {
							// Mode 1 keeps values in [0, 1.5), mode 2 keeps [1.5, 2.0], mode 3
							// keeps values above 2, and mode 0 keeps every league match.
							if ((currentMode == 0)
									|| (currentMode == 1 && (spreadAway>=0 && spreadAway<1.5))
									|| (currentMode == 2 && (spreadAway >= 1.5 && spreadAway <= 2.0))
									|| (currentMode == 3 && spreadAway > 2)) {
								selectedItems.add(((ArrayList) matchGroups.get(i)).get(j));
								matchCount++;
							}
							break;
						}
					}
				}
				// A group is added only if it kept an item; its header is the first kept item's
				// date-time, and a date-time already in the list is not added again.
				if (!selectedItems.isEmpty()) {
					String date = ((MatchSelectionItem)selectedItems.get(0)).getDateTime();
					if (!namelist.contains(date)) {
						namelist.add(date);
					}
					itemlist.add(selectedItems);
				}
			}
			// New lists replace the old ones, so any list passed to the adapter earlier keeps its
			// previous contents.
			filteredGroups = itemlist;
			filteredNames = namelist;
			matchCountText.setText("共" + matchCount + "场比赛");
		}
	}
}
