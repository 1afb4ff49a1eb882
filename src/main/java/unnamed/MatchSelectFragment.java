/*
 * Drives a match-selection screen: the lottery type passed on load fixes how many matches must be
 * picked and which FootballType applies, the current phase is fetched on create, and once the
 * lottery is open the schedule is requested and turned into selectable panels. Picks flow from the
 * panels through MatchSelectionListener into updateSelectionCount, which re-saves the ticket
 * through saveSelectionAndGetCost to show its cost. The last non-empty schedule is kept in a
 * static field so a later instance can show it at once while its phase still matches.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.lottery.Phase;
import com.zenletix.core.model.match.MatchInfo;
import com.zenletix.core.model.match.SportsMatchSchedule;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.lottery.PhaseHttpService;
import com.zenletix.core.service.match.SportsMatchScheduleHttpService;
import com.veldevan.main.model.XListView;

import java.util.ArrayList;
import java.util.List;

public class MatchSelectFragment extends BasePage
    implements OnRefreshListener
{
	/**
	 * This one listener is shared by every panel built in addMatches.
	 */
	private ItemSelectionListener listener = new MatchSelectionListener(this);
    private TextView phaseText;
    private XListView listView;
    /**
     * Holds the SelectableItem panels in schedule order; it stays null until the first schedule
     * arrives, so saveSelectionAndGetCost must not run before then.
     */
    ArrayList matches;
    View detailView;
    private TextView summaryText;
    LinearLayout panel;
    MatchListAdapter adapter;
    private TextView moneyText;
    private TextView titleText;
    int lotteryType;
    private ImageView helpImage;
    int specialCount;
    private Button submitButton;
    private boolean firstShow;
    /**
     * Number of matches that must be picked before submit is enabled, set in onLoadView from the
     * lottery type.
     */
    private int requiredCount;
    FootballType gameType;
    BetTicket ticket;
    ImageButton expandButton;
    /**
     * Static, so the last non-empty schedule result outlives this page and is reused by onCreate
     * of a later instance when the phase still matches.
     */
    private static ApiResult cachedResult = null;
    private static boolean firstLoad = true;

    /**
     * Builds one panel per schedule entry. An existing panel at the same index is reused, so its
     * selections survive a reload.
     */
    private void addMatches(List result)
    {
        if (matches == null)
            matches = new ArrayList();
        for (int i = 0; i < result.size(); i++)
        {
            SportsMatchSchedule schedule = (SportsMatchSchedule)result.get(i);
            MatchInfo info = schedule.getMatchInfo();
            SelectableItem option = null;
            boolean modified = false;
            switch (lotteryType) {
                case 9:
                case 10:
                	// An index beyond the current list yields a new panel, which is appended
                	// below; a panel already at index i is refilled in place.
                	if (matches.size() > i)
                		option = (SelectableItem)matches.get(i);
                	if (option == null) {
                        option = new HalfFullBetPanel();
                        modified = true;
                	}
                	break;
                case 7:
                case 8:
                	if (matches.size() > i)
                		option = (SelectableItem)matches.get(i);
                	if (option == null) {
                        option = new BetOptionPanel();
                        modified = true;
                	}
                	break;
            }
            option.setIndex(i + 1);
            option.setType(gameType);
            option.setLabel(info.getMatchNum());
            option.setDetail(info.getMatchName());
            // The official date must have at least 16 characters: characters 5 to 9 go to the
            // extra field and 11 to 15 to the note.
            option.setExtra(info.getOfficialDate().substring(5, 10));
            option.setNote(info.getOfficialDate().substring(11, 16));
            option.setText(info.getHomeTeam());
            option.setHint(info.getAwayTeam());
            // The sp string must hold at least three comma-separated parts; for "x,y,z" the
            // summary gets x, the subtitle y and the footer z.
            option.setSummary(schedule.getSp().split(",")[0]);
            option.setSubtitle(schedule.getSp().split(",")[1]);
            option.setFooter(schedule.getSp().split(",")[2]);
            option.setListener(listener);
            if (modified) {
                matches.add(option);
            }
        }

        adapter.setItems(matches);
        adapter.notifyDataSetChanged();
        // The submit handler is attached here, each time a schedule is added, rather than when the
        // views are built.
        submitButton.setOnClickListener(new SubmitBetListener(this));
    }

    void updateSelectionCount(int selected)
    {
        // Pending is clamped at zero: with 9 required and 11 picked it shows 0, and with 14
        // required and 10 picked it shows 4 and keeps submit disabled.
        int pending = requiredCount - selected;
        if (pending <= 0)
        {
        	pending = 0;
            submitButton.setEnabled(true);
            // Reached only when enough matches are picked; the ticket is saved twice, and its
            // count is shown as the first value and twice that as the second, e.g. 3 and 6.
            showAmountText(moneyText, saveSelectionAndGetCost(), saveSelectionAndGetCost() * 2L);
        } else
        {
            submitButton.setEnabled(false);
            showAmountText(moneyText, 0L, 0L);
        }

        StringBuilder b = new StringBuilder();
        b.append("\u5DF2\u9009<font color='#F64361'>").append(selected).append("</font>\u573A");
        b.append(" \u8FD8\u9700\u9009\u62E9<font color='#F64361'>").append(pending).append("</font>\u573A");
        summaryText.setText(Html.fromHtml(b.toString()));
    }

    private void initViews()
    {
        detailView = view.findViewById(0x7f08013d);
        panel = (LinearLayout)view.findViewById(0x7f08013e);
        titleText = (TextView)view.findViewById(0x7f08013b);
        helpImage = (ImageView)view.findViewById(0x7f0800d1);
        expandButton = (ImageButton)view.findViewById(0x7f08002d);
        expandButton.setImageResource(0x7f020031);
        expandButton.setVisibility(View.VISIBLE);
        phaseText = (TextView)view.findViewById(0x7f08002c);
        // The view hidden here is fetched again below as summaryText and made visible, so it ends
        // up shown.
        view.findViewById(0x7f0800d4).setVisibility(View.GONE);
        submitButton = (Button)view.findViewById(0x7f0800dd);
        submitButton.setVisibility(View.VISIBLE);
        view.findViewById(0x7f0800dc).setVisibility(View.VISIBLE);
        summaryText = (TextView)view.findViewById(0x7f0800d4);
        summaryText.setTextSize(12F);
        moneyText = (TextView)view.findViewById(0x7f0800d3);
        view.findViewById(0x7f0800d2).setVisibility(View.VISIBLE);
        summaryText.setVisibility(View.VISIBLE);
        moneyText.setVisibility(View.VISIBLE);
        listView = (XListView)view.findViewById(0x7f08013c);
        // Pulling the list calls back into this page's onRefresh; loading more is turned off.
        listView.setRefreshListener(this, "LotteryHall", "");
        listView.setPullLoadEnable(false, false);
        adapter = new MatchListAdapter(this);
        listView.setAdapter(adapter);
        phaseText.setText(LotteryIconTable.getLotteryName(lotteryType));
        firstShow = true;
        // Click wiring: the help image runs shouldLoad, the detail view and expand button toggle
        // the panel, and a click on the panel opens RulesDialog.
        helpImage.setOnClickListener(new HelpToggleListener(this));
        detailView.setOnClickListener(new ExpandButtonListener(this));
        expandButton.setOnClickListener(new PanelToggleListener(this));
        panel.setOnClickListener(new OpenRulesListener(this));
        // Starts with zero picked; as requiredCount is positive for the four handled types, this
        // takes the disabled branch and never touches the still-null matches.
        updateSelectionCount(0);
    }

    @Override
    protected void onCreate()
    {
    	String title = LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryType)).getStatusText();

    		titleText.setText(title);

    	LotteryPhaseInfo info = LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryType));
    	if (info != null && info.getCountdown() > 0L) {
    		// The cached schedule is shown at once only while the countdown runs and its first
    		// entry's phase equals the current period; clearing firstShow makes the later phase
    		// success call onRefresh directly instead of listView.startRefresh.
    		if (cachedResult != null && (cachedResult.firstModel() instanceof SportsMatchSchedule)) {
    			SportsMatchSchedule schedule = (SportsMatchSchedule)cachedResult.firstModel();
    			if (schedule.getPhase().equals(info.getPeriod())) {
    				firstShow = false;
    				addMatches(cachedResult.allModel());
    			}
    		}
    	}
        // The phase is requested in every case; its success handler decides whether the schedule
        // is fetched.
        PhaseHttpService.findByLotteryType(LotteryType.getFromValue(lotteryType), this);
    }

    @Override
    protected void onEvent(byte type, Object param)
    {
    }

    public void showAmountText(TextView textView, long price, long prize)
    {
        StringBuilder b = new StringBuilder();
        b.append(price).append("\u6CE8");
        b.append("  <font color='#F64361'>").append(prize).append("</font>\u5143");
        textView.setText(Html.fromHtml(b.toString()));
    }

    @Override
    public void onError(Class clazz, int requestId)
    {
        Toast.makeText(LabelTable.appContext, "\u7F51\u7EDC\u8FDE\u63A5\u5931\u8D25!", 1000).show();
        if (com.zenletix.core.service.match.SportsMatchScheduleHttpService.SportsMatchScheduleResult.class.equals(clazz))
            listView.stopRefresh();
        if (PhaseHttpService.PhaseResult.class.equals(clazz))
            titleText.setText("\u83B7\u53D6\u5F69\u671F\u5931\u8D25");
    }

    @Override
    public void onSuccess(Class clazz, ApiResult apiResult)
    {
        // A non-success code shows the server message and stops a schedule refresh; the list and
        // title stay unchanged.
        if (apiResult.getCode() == ResultCode.SUCCESS.getCode()) {
        	if (com.zenletix.core.service.match.SportsMatchScheduleHttpService.SportsMatchScheduleResult.class.equals(clazz))
                {
                	listView.stopRefresh();
                    List result = apiResult.allModel();
                    if (result != null && result.size() > 0) {
                    	// Only a non-empty result is cached, so an empty schedule keeps both the
                    	// previous cache and the current list.
                    	cachedResult = apiResult;
                        addMatches(result);
                    } else {
                    	firstLoad = false;
                        LotteryUtils.showMessage("\u6B63\u7B49\u5F85\u5B98\u65B9\u516C\u5E03\u65B0\u8D5B\u7A0B\uff0c\u656C\u8BF7\u5173\u6CE8!");
                    }
                } else if (PhaseHttpService.PhaseResult.class.equals(clazz)) {
                    Phase result = (Phase)apiResult.firstModel();
                    if (result != null) {
                    	// The new phase and server time feed the countdown, which is saved and
                    	// then supplies the title text.
                    	LotteryCountdownTask.getInstance().updatePhase(String.valueOf(lotteryType), result, apiResult.getServerTime().getTime());
                    	LotteryCountdownTask.getInstance().saveToCache();
                		titleText.setText(LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(lotteryType)).getStatusText());
                	}
                    
                    if (LotteryGroupAdapter.isLotteryOpen(lotteryType)) {
                    	if (firstShow) {
                           firstShow = false;
                        	listView.startRefresh();
                        } else
                        	onRefresh();
                    } else {
                        // A closed lottery shows an alert whose button pops this page instead of
                        // loading matches.
                        LotteryUtils.showUnsaleAlert(String.valueOf(lotteryType), new DismissDialogListener(this));
                    }
                }
        } else {
            if (com.zenletix.core.service.match.SportsMatchScheduleHttpService.SportsMatchScheduleResult.class.equals(clazz))
                listView.stopRefresh();
            LotteryUtils.showMessage("" + apiResult.getMessage());
        }
    }

    @Override
    protected void onLoadView(Object param)
    {
        // param must be an Integer lottery type; it is read first because the ticket and initViews
        // depend on it.
        lotteryType = ((Integer)param).intValue();
        view = inflate(0x7f03002d);
        ticket = BetManager.getInstance().createTicket(lotteryType, (byte)0);
        // Types 9, 10, 7 and 8 require 4, 6, 14 and 9 picks; any other type leaves requiredCount 0
        // and gameType null.
        switch (lotteryType) {
            case 9:
            	requiredCount = 4;
            	gameType = FootballType.FOOTBALL_4CH;
            	break;
            case 10:
            	requiredCount = 6;
            	gameType = FootballType.FOOTBALL_6CH;
            	break;
            case 7:
            	requiredCount = 14;
            	gameType = FootballType.FOOTBALL_14CH;
            	break;
            case 8:
            	gameType = FootballType.FOOTBALL_R9CH;
            	requiredCount = 9;
            	break;
        }
        initViews();
    }

    @Override
    protected void onResume()
    {
    }

    @Override
    protected void onPause()
    {
    }

    @Override
    protected boolean shouldLoad()
    {
        // With the panel open, the expand button's click closes it and the page stays; only when
        // the panel is already hidden is the page popped. Always returns true.
        if (panel.getVisibility() == View.VISIBLE)
            expandButton.performClick();
        else
            LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    public long saveSelectionAndGetCost()
    {
        // Each picked item becomes one 8-column row: label, flags, a "1" only for an R9CH item
        // with FLAG_FOURTH set, then text, hint, summary, subtitle and footer.
        List selection = new ArrayList();
        for (int i = 0; i < matches.size(); i++)
            if (((SelectableItem)matches.get(i)).hasFlags())
                selection.add(new String[] {
                    ((SelectableItem)matches.get(i)).getLabel(), String.valueOf(((SelectableItem)matches.get(i)).getFlags()),
                    gameType == FootballType.FOOTBALL_R9CH && ((SelectableItem)matches.get(i)).isFlagSet(SelectableItem.FLAG_FOURTH) ? "1" : "0", ((SelectableItem)matches.get(i)).getText(), ((SelectableItem)matches.get(i)).getHint(),
                    ((SelectableItem)matches.get(i)).getSummary(), ((SelectableItem)matches.get(i)).getSubtitle(), ((SelectableItem)matches.get(i)).getFooter()
                });

        ticket.setMatrix((String[][])selection.toArray(new String[0][]));
        // The type's key is cleared before the ticket is added, so each save starts from an empty
        // entry for this type.
        BetManager.getInstance().clearKey(String.valueOf(ticket.getType()));
        BetManager.getInstance().addTicket(ticket);
        try
        {
            // A failure in the count calculation is only printed; the method still returns
            // whatever mode the ticket then holds.
            BetManager.getInstance().calculateBetCount(ticket);
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
        return ticket.getMode();
    }

	@Override
	public void onLoadMore() {
		
	}

	@Override
	public void onRefresh() {
		SportsMatchScheduleHttpService.findByLotteryTypeAndBetTypeAndSelectConditionAndHandicap(LotteryType.getFromValue(lotteryType), "1", "1", "1,2", this);
	}
}
