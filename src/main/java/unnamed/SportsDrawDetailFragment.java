/*
 * Shows the drawn results of sports lottery games as a list grouped by match date or by phase,
 * with a filter panel of related play types and pickers for a date or a phase. onLoadView reads
 * the type code and phase, builds the header, filter buttons and dialogs; onScrollEnd sends the
 * request with this page as callback; onSuccess routes the returned Detail to showSportsResults or
 * showDefaultResults. Both builders key rows by a group label in a Hashtable and hand parallel
 * group and child lists to fillGroups, which feeds the adapter and expands every group. The
 * swapTeams, showHandicap, showTotalScore and hideResult flags shape each row, and onLoadView must
 * run first because it assigns the views and flags the other methods use.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.veldevan.main.R;
import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.draw.detail.Detail;
import com.zenletix.core.model.draw.detail.SportsResult;
import com.zenletix.core.model.match.MatchInfo;
import com.zenletix.core.model.type.LotteryType;
import com.zenletix.core.service.draw.detail.DetailHttpService;
import com.veldevan.main.model.ExpandListView;
import com.umeng.analytics.MobclickAgent;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 竞技彩开奖详情
 */
public class SportsDrawDetailFragment extends BasePage implements View.OnClickListener, ExpandActionListener {

    // 游戏类型
    String typeCode;
    // 期号或日期
    String phase;
    // 列表
    ExpandListView listView;
    // 筛选展开按钮
    Button expandButton;
    // 跳转按钮
    Button detailButton;
    // 返回按钮
    private Button backButton;
    /** 隐藏的view */
    View toggleRow;
    /** 筛选的TableLayout */
    private TableLayout optionTable;
    /** 自定义ListView的适配器 */
    private GroupedListAdapter adapter;
    // 日期选择对话框
    DatePickerDialog dateDialog;
    // 期号选择对话框
    StringPickerDialog phaseDialog;
    // 期号
    String[] phaseArray = null;
    // 是否交换主客队
    private boolean swapTeams;
    /**
     * Set to true by onLoadView; onScrollEnd seeds the date dialog with the current time only
     * while this is still false.
     */
    private boolean initialized;
    // 是否显示让分
    boolean showHandicap;
    // 是否显示总分
    boolean showTotalScore;
    // 是否隐藏赛事结果
    boolean hideResult;
    int index;
    /**
     * Header column labels, filled by setHeaderTitles according to typeCode.
     */
    private TextView firstTeamView;
    private TextView matchInfoView;
    private TextView resultView;
    private TextView secondTeamView;
    private Button pickerButton;
    /**
     * Only used as dayCount - 4, which gives the three days (today, yesterday and the day before)
     * that the default view fills in.
     */
    private final int dayCount = 7;
    /**
     * Indexed by Calendar.DAY_OF_WEEK - 1, so SUNDAY (1) maps to the first entry and SATURDAY (7)
     * to the last.
     */
    private String[] weekdayNames = new String[] { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六" };

    /**
     * Builds a yyyyMMdd code: the zero-based month gets 1 added, and the month and day are padded
     * to two digits by the "00" pattern, so month index 2 and day 5 end in "0305".
     */
    private String formatDateCode(Calendar cal) {
        DecimalFormat format = new DecimalFormat("00");
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return y + format.format((m + 1)) + format.format(d);
    }

    /**
     * Returns an empty string for a null date and null only when DAY_OF_WEEK is outside 1 to 7;
     * otherwise the weekday label is appended after a date in every group title.
     */
    private String weekdayName(Date date) {
        Calendar calendar = Calendar.getInstance();
        String text = "";
        if (date != null) {
            calendar.setTime(date);
            int w = calendar.get(Calendar.DAY_OF_WEEK);
            if (w > 0 && w <= 7) {
                text = weekdayNames[w - 1];
            } else {
                text = null;
            }
        }
        return text;
    }

    /**
     * Unpadded y-m-d text, so month 3 and day 5 give "-3-5"; the yyyy-MM-dd SimpleDateFormat used
     * elsewhere still parses it because the dashes separate the numeric fields.
     */
    String formatDate(Calendar cal) {
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH) + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        return y + "-" + m + "-" + d;
    }

    /**
     * Type codes 80 to 85 open MatchSelectionPage, 30 to 34 open MatchSchedulePage and every other
     * code opens ScheduleFilterView, each receiving the code as a string.
     */
    private void openDetailPage(int lotteryType) {
        if (lotteryType >= 80 && lotteryType <= 85) {
            LabelTable.mainActivity.pageManager.startPage(MatchSelectionPage.class, String.valueOf(lotteryType));
        } else if (lotteryType >= 30 && lotteryType <= 34) {
            LabelTable.mainActivity.pageManager.startPage(MatchSchedulePage.class, String.valueOf(lotteryType));
        } else {
            LabelTable.mainActivity.pageManager.startPage(ScheduleFilterView.class, String.valueOf(lotteryType));
        }
    }

    /**
     * Same yyyyMMdd result as formatDateCode, with the two-digit padding done by hand instead of
     * DecimalFormat.
     */
    private String formatCompactDate(Calendar cal) {
        int y = cal.get(Calendar.YEAR);
        int m = cal.get(Calendar.MONTH);
        m = m + 1;
        int d = cal.get(Calendar.DAY_OF_MONTH);
        String mt = "";
        if (m < 10) {
            mt = "0" + m;
        } else {
            mt = "" + m;
        }
        String dd = "";
        if (d < 10) {
            dd = "0" + d;
        } else {
            dd = "" + d;
        }
        return "" + y + mt + dd;
    }

    /**
     * 筛选区域显示时将其收起
     * 
     * @return 是否收起了筛选区域
     */
    final boolean closeFilterTable() {
        boolean closed;
        // Closing goes through expandButton.performClick so onClick hides both the table and the
        // toggle row and swaps the arrow icon together, keeping them consistent.
        if (optionTable.getVisibility() == View.VISIBLE) {
            expandButton.performClick();
            closed = true;
        } else {
            closed = false;
        }
        return closed;
    }

    /**
     * BasePage hooks that need no work here; all setup happens in onLoadView.
     */
    @Override
    protected void onCreate() {
    }

    @Override
    protected void onEvent(byte eventId, Object data) {
    }

    /**
     * 计算赛事结果的内容
     */
    public void showSportsResults(Detail detail) {
        // Any parse, split or index exception inside the loop is caught at the end, so none of
        // this response reaches the adapter and the list keeps its previous contents.
        try {
            ArrayList<String> groups = new ArrayList<String>();
            ArrayList<ArrayList<LotteryResultRow>> childs = new ArrayList<ArrayList<LotteryResultRow>>();

            // Maps each group label to its rows; groups keeps labels in first-seen order because a
            // Hashtable has no iteration order.
            Hashtable<String, ArrayList<LotteryResultRow>> subitems = new Hashtable<String, ArrayList<LotteryResultRow>>();

            childs.clear();
            groups.clear();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            DateFormat dateFormat2 = new SimpleDateFormat("yyyyMMdd");
            Calendar calendar = Calendar.getInstance();
            List<SportsResult> resultList = detail.getSportsResultList();
            // A null or empty result list falls to the else branch, which shows a single "no draw"
            // placeholder row.
            if (resultList != null && resultList.size() > 0) {
                String dateStr = "";
                for (SportsResult result : resultList) {
                    MatchInfo matchInfo = result.getMatchInfo();
                    LotteryResultRow row = new LotteryResultRow();
                    // matchDate must contain a date and a time separated by a space; element 1 is
                    // the time and element 0 the date used for grouping.
                    String[] matchDate = matchInfo.getMatchDate().split(" ");
                    String time = matchDate[1];
                    // Keeps the first five characters of the time, so "19:35:00" is shown as "
                    // 19:35".
                    row.setCell5(" " + time.substring(0, 5));
                    // 30/32/33 显示赛事编号, 其余显示官方编号
                    if (typeCode.equals("30")
                            || typeCode.equals("32")
                            || typeCode.equals("33")) {
                        // Types 30, 32 and 33 show the match number; every other type shows the
                        // official number.
                        row.setCell1(matchInfo.getMatchNum());
                    } else
                        row.setCell1(matchInfo.getOfficialNum());
                    row.setCell3(matchInfo.getMatchName());
                    // A handicap such as "-1" is shown as "(-1)" after the home team, or dropped
                    // entirely when showHandicap is false.
                    String tmpS = result.getHandicap();
                    if (TextUtils.isEmpty(tmpS)) {
                        tmpS = "";
                    } else {
                        tmpS = "(" + tmpS + ")";
                    }
                    if (!showHandicap) {
                        tmpS = "";
                    }

                    // An empty score is shown as "-:-" so the score column is never blank.
                    if (TextUtils.isEmpty(matchInfo.getFinalScore())) {
                        row.setCell10("-:-");
                    } else {
                        row.setCell10(matchInfo.getFinalScore());
                    }

                    // 需要此结构
                    String globalResult = result.getResult();
                    // status keeps the raw result even when the badge below is replaced by a total
                    // or cleared.
                    row.status = globalResult;

                    // When totals are requested, a score without "*" is split on ":" and its two
                    // sides added, so "2:1" gives a badge of "3"; a score with no ":" makes tmp[1]
                    // throw and ends the method through the outer catch.
                    if (showTotalScore && matchInfo.getFinalScore() != null
                            && !TextUtils.isEmpty(matchInfo.getFinalScore())
                            && !matchInfo.getFinalScore().contains("*")) {
                        String[] tmp = matchInfo.getFinalScore().split(":");
                        if (tmp != null && tmp.length > 0) {
                            if (!TextUtils.isEmpty(tmp[0]) && !TextUtils.isEmpty(tmp[1])) {
                                globalResult = String.valueOf(Integer.valueOf(tmp[0]) + Integer.valueOf(tmp[1]));
                            }
                        }
                    }

                    // An empty result becomes "-" on the badge; the null check inside the else
                    // branch cannot trigger because TextUtils.isEmpty is true for null.
                    if (TextUtils.isEmpty(globalResult)) {
                        row.setBadge("-");
                    } else {
                        if (globalResult == null) {
                            globalResult = "";
                        }
                        row.setBadge(globalResult);
                    }

                    // 隐藏赛果
                    if (hideResult) {
                        // Clearing the badge last overrides both the raw result and the computed
                        // total.
                        row.setBadge("");
                    }
                    // 交换主客队的显示位置
                    if (!swapTeams) {
                        // By default the away team goes in cell7 and the home team with its
                        // handicap in cell8; swapTeams, set for type 71, reverses the two.
                        row.setCell7(matchInfo.getAwayTeam());
                        row.setCell8(matchInfo.getHomeTeam() + tmpS);
                    } else {
                        row.setCell7(matchInfo.getHomeTeam() + tmpS);
                        row.setCell8(matchInfo.getAwayTeam());
                    }
                    // 30/32/33 按期号显示, 其余按日期分组
                    if (typeCode.equals("30") || typeCode.equals("32")
                            || typeCode.equals("33")) {
                        // For 30, 32 and 33 the row shows the phase, but dateStr stays "", so
                        // every row lands in one group whose label is the empty string.
                        row.setCell6("第" + detail.getPhase() + "期");
                    } else {
                        // Other types group by the date part plus weekday, for example "yyyy-MM-dd
                        // 星期三".
                        dateStr = matchDate[0] + " " + weekdayName(dateFormat.parse(matchDate[0]));
                        row.setCell6(dateStr);
                    }
                    // The first row for a label creates its list and records the label in groups;
                    // later rows with the same label are appended to that list.
                    if (subitems.get(dateStr) == null) {
                        ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                        newArrayList.add(row);
                        subitems.put(dateStr, newArrayList);
                        groups.add(dateStr);
                    } else {
                        subitems.get(dateStr).add(row);
                    }
                }
                // childs is filled from the last recorded label back to the first, while groups
                // keeps first-seen order.
                for (int i = groups.size() - 1; i >= 0; i--) {
                    childs.add(subitems.get(groups.get(i)));
                }
                fillGroups(groups, childs);

                // The phase list is handled only when results exist; it replaces the picker's
                // choices and makes the picker button clickable, which onLoadView turned off for
                // type 30.
                List<String> phaseList = detail.getBdPhaseList();

                if (phaseList != null && phaseList.size() > 0) {
                    phaseArray = null;
                    phaseArray = new String[phaseList.size()];
                    phaseList.toArray(phaseArray);
                    phaseDialog.setItems(phaseArray);
                    // 使选期按钮可选
                    pickerButton.setClickable(true);
                }
            }
            // 当天没有开奖信息
            else {
                // Placeholder row in summary mode carrying only the no-draw message.
                LotteryResultRow row = new LotteryResultRow();
                String dateStr = "";
                row.setSummaryMode(true);
                row.setCell7("此日无开奖信息!");
                if (typeCode.equals("30") || typeCode.equals("32")
                        || typeCode.equals("33")) {
                    row.setCell6("第" + detail.getPhase() + "期");
                } else {
                    // phase is parsed as yyyyMMdd and reformatted to yyyy-MM-dd with the weekday,
                    // so a phase ending in "0305" shows as "...-03-05" plus its weekday; an
                    // unparsable phase ends the method through the outer catch.
                    Date date = dateFormat2.parse(phase);
                    dateStr = dateFormat.format(date) + " " + weekdayName(date);
                    row.setCell6(dateStr);
                }
                ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                newArrayList.add(row);
                subitems.put(dateStr, newArrayList);
                groups.add(dateStr);
                calendar = Calendar.getInstance();
                int length = groups.size();
                for (int i = 0; i < length; i++) {
                    childs.add(subitems.get(groups.get(i)));
                }
                // One group with one placeholder row, so the list is never left empty on this
                // path.
                fillGroups(groups, childs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onError(Class t, int errorCode) {
        // Stops the pull-to-refresh indicator first so it does not keep spinning after a failed
        // request.
        listView.finishRefresh();
        Toast.makeText(LabelTable.mainActivity, "网络连接失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(Class t, ApiResult result) {
        listView.finishRefresh();
        long code = result.getCode();
        // Code 0 means success; any other code shows the server's message as a toast.
        if (code == 0) {
            List models = result.allModel();
            if (models != null && models.size() > 0) {
                // Only the first model is used and it must be a Detail; another type throws
                // ClassCastException, which the enclosing try does not cover.
                Detail detail = (Detail) models.get(0);
                if (detail != null) {
                    try {
                        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
                        Calendar calendar = Calendar.getInstance();
                        String currentDate = formatCompactDate(calendar);
                        // A non-empty phase or a phase-based type (30, 32, 33) uses the grouped
                        // sports layout; an empty phase for other types uses the three-day default
                        // layout.
                        if (!TextUtils.isEmpty(phase) || typeCode.equals("30")
                                || typeCode.equals("32")
                                || typeCode.equals("33")) {
                            showSportsResults(detail);
                        } else {
                            showDefaultResults(detail);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            Toast.makeText(LabelTable.mainActivity, result.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onLoadView(Object param) {
        // param must be a String[] with at least two entries: the numeric type code first and the
        // phase or date second.
        String[] arg = (String[]) param;
        this.typeCode = arg[0];
        this.phase = arg[1];
        // Set before anything else, so the onScrollEnd branch that seeds the date dialog is
        // skipped once the view has loaded.
        initialized = true;
        view = inflate(R.layout.match_result);

        expandButton = (Button) view.findViewById(R.id.match_expand_btn);
        expandButton.setOnClickListener(this);

        // 设置头
        matchInfoView = (TextView) view.findViewById(R.id.match_info);
        firstTeamView = (TextView) view.findViewById(R.id.first_team);
        resultView = (TextView) view.findViewById(R.id.match_result);
        secondTeamView = (TextView) view.findViewById(R.id.second_team);
        // Must run after typeCode is assigned and the four header views are found, since it writes
        // into them based on the type.
        setHeaderTitles();
        backButton = (Button) view.findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);
        // 日期选择按钮
        pickerButton = (Button) view.findViewById(R.id.picker_btn);
        pickerButton.setOnClickListener(this);

        detailButton = (Button) view.findViewById(R.id.ticket_detail_btn);
        detailButton.setOnClickListener(this);
        // Types 71 and 85 clear phase, so requests carry an empty phase and onSuccess routes them
        // to showDefaultResults; 71 also swaps teams and shows handicaps.
        if (typeCode.equals("71")) {
            expandButton.setText("让分胜负");
            swapTeams = true;
            showHandicap = true;
            phase = "";
        } else
        if (typeCode.equals("85")) {
            expandButton.setText("胜平负");
            phase = "";
        } else
        if (typeCode.equals("30")) {
            expandButton.setText("胜平负");
            showHandicap = true;
            // The phase picker stays disabled for type 30 until showSportsResults receives a phase
            // list.
            pickerButton.setClickable(false);
        }
        optionTable = (TableLayout) view.findViewById(R.id.filter_view);
        toggleRow = view.findViewById(R.id.toggle_row);
        // Tapping the toggle row is handled by CloseFilterClickListener, which is given this page.
        toggleRow.setOnClickListener(new CloseFilterClickListener(this));
        listView = (ExpandListView) view.findViewById(R.id.match_list);
        // The page is the list's callback; loading more is switched off, so only refreshes trigger
        // requests through onScrollEnd.
        listView.setup(this, "UIRewardDetails4");
        listView.setLoadMoreEnabled(false, false);
        // 设置自定义的数据适配器
        adapter = new GroupedListAdapter();
        listView.setAdapter(adapter);
        // Needs optionTable, so it must follow its lookup; it also clicks the first button to set
        // the default selection.
        buildFilterButtons();
        // 创建日期选择的dialog
        dateDialog = new DatePickerBuilder(LabelTable.mainActivity).setTitle("日期设置").setNegativeButton("取消", new DateTodayListener(this)).setPositiveButton("确定", new DateConfirmListener(this)).create();

        // Outside touches do not dismiss the dialogs, so they close only through their two buttons
        // and listeners.
        dateDialog.setCanceledOnTouchOutside(false);

        // 创建期号选择的dialog
        phaseDialog = new StringPickerBuilder(LabelTable.mainActivity).setTitle("彩期设置").setNegativeButton("取消", new PickerCancelListener(this)).setPositiveButton("确定", new PickerConfirmListener(this)).create();
        // The phase dialog starts with no items; showSportsResults sets them once a phase list
        // arrives.
        phaseDialog.setCanceledOnTouchOutside(false);
    }

    protected void fillGroups(ArrayList<String> groups, ArrayList<ArrayList<LotteryResultRow>> childs) {
        // A null or empty child list calls showEmptyView(true) and leaves the adapter's data
        // unchanged.
        if (childs == null || childs.isEmpty()) {
            showEmptyView(true);
        } else {
            showEmptyView(false);
            adapter.setGroups(groups);
            adapter.setChildLists(childs);
            adapter.notifyDataSetChanged();
            int size = adapter.getGroupCount();
            // Every group is expanded so all rows show without tapping a header.
            for (int i = 0; i < size; i++) {
                listView.expandGroup(i);
            }

        }
    }

    @Override
    protected void onResume() {
        // listView is null until onLoadView has run, so the guard covers a resume before the view
        // exists.
        if (listView != null)
            listView.stopLoading();
    }

    /**
     * Builds the date-grouped view when no phase is given: matches dated after today are dropped
     * and fewer than three days are padded with placeholder days.
     */
    public void showDefaultResults(Detail detail) {
        try {
            ArrayList<String> groups = new ArrayList<String>();
            ArrayList<ArrayList<LotteryResultRow>> childs = new ArrayList<ArrayList<LotteryResultRow>>();
            ArrayList<Date> sortList = new ArrayList<Date>();
            Hashtable<String, ArrayList<LotteryResultRow>> subitems = new Hashtable<String, ArrayList<LotteryResultRow>>();
            childs.clear();
            groups.clear();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calendar = Calendar.getInstance();
            List<SportsResult> resultList = detail.getSportsResultList();
            // 没有数据时显示最近三天的空信息
            if ((TextUtils.isEmpty(phase) && resultList == null) || resultList.size() <= 0) {
                // With no results, three placeholder groups are made: i = 0 is today, 1 yesterday
                // and 2 the day before, using unpadded labels from formatDate.
                for (int i = 0; i < dayCount - 4; i++) {
                    LotteryResultRow row = new LotteryResultRow();
                    String dateStr = "";
                    row.setSummaryMode(true);
                    row.setCell7("此日无开奖信息!");
                    // The calendar is reset at the end of each pass, so the offset of -i always
                    // counts back from now rather than adding up.
                    calendar.add(Calendar.DAY_OF_MONTH, 0 - i);
                    dateStr = formatDate(calendar);
                    dateStr = dateStr + " " + weekdayName(dateFormat.parse(dateStr));
                    row.setCell6(dateStr);
                    ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                    newArrayList.add(row);
                    subitems.put(dateStr, newArrayList);
                    groups.add(dateStr);
                    // Reset so the next pass steps back from the current time.
                    calendar = Calendar.getInstance();
                }
                int length = groups.size();
                for (int i = 0; i < length; i++) {
                    childs.add(subitems.get(groups.get(i)));
                }
                fillGroups(groups, childs);
            } else {
                String dateStr = "";
                // 加载当日数据
                dateStr = formatDate(calendar);
                // Today's date at midnight, parsed back from formatDate, is the cut-off for
                // keeping rows.
                Date todayDate = dateFormat.parse(dateStr);

                // 过滤出当日及之前的数据
                for (SportsResult result : resultList) {
                    MatchInfo matchInfo = result.getMatchInfo();
                    LotteryResultRow row = new LotteryResultRow();
                    String[] matchDate = matchInfo.getMatchDate().split(" ");
                    String time = matchDate[1];
                    time = time.substring(0, 5);
                    Date compareDate = dateFormat.parse(matchDate[0]);
                    int compareResult = compareDate.compareTo(todayDate);
                    // compareTo of 0 or below keeps matches dated today or earlier; later matches
                    // get no row at all.
                    if (compareResult <= 0) {
                        row.setCell5(" " + time);
                        row.setCell1(matchInfo.getOfficialNum());
                        row.setCell3(matchInfo.getMatchName());
                        String tmpS = result.getHandicap();
                        if (TextUtils.isEmpty(tmpS)) {
                            tmpS = "";
                        } else {
                            tmpS = "(" + tmpS + ")";
                        }
                        if (!showHandicap) {
                            tmpS = "";
                        }

                        // Unlike showSportsResults the score is set as returned, without the "-:-"
                        // placeholder, and the badge below has no "-" substitute.
                        row.setCell10(matchInfo.getFinalScore());

                        // 需要此结构
                        String globalResult = result.getResult();
                        row.status = globalResult;
                        if (showTotalScore && matchInfo.getFinalScore() != null
                                && !TextUtils.isEmpty(matchInfo.getFinalScore())
                                && !matchInfo.getFinalScore().contains("*")) {
                            String[] tmp = matchInfo.getFinalScore().split(":");

                            if (tmp != null && tmp.length > 0) {
                                if (!TextUtils.isEmpty(tmp[0]) && !TextUtils.isEmpty(tmp[1])) {
                                    globalResult = String.valueOf(Integer.valueOf(tmp[0]) + Integer.valueOf(tmp[1]));
                                }
                            }
                        }

                        // The empty-result check is skipped here, so an empty result gives an
                        // empty badge rather than "-".
                        if (globalResult == null) {
                            globalResult = "";
                        }
                        row.setBadge(globalResult);

                        // 隐藏赛果
                        if (hideResult) {
                            row.setBadge("");
                        }

                        // 交换主客队的显示位置
                        if (!swapTeams) {
                            row.setCell7(matchInfo.getAwayTeam());
                            row.setCell8(matchInfo.getHomeTeam() + tmpS);
                        } else {
                            row.setCell7(matchInfo.getHomeTeam() + tmpS);
                            row.setCell8(matchInfo.getAwayTeam());
                        }
                        // 按日期分组
                        String mDate = matchDate[0];
                        // The group label is the match date plus weekday, so rows from the same
                        // day share one group.
                        dateStr = mDate + " " + weekdayName(dateFormat.parse(mDate));
                        row.setCell6(dateStr);
                        LotteryUtils.ignore("time = " + dateStr);
                        if (subitems.get(dateStr) == null) {
                            ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                            newArrayList.add(row);
                            subitems.put(dateStr, newArrayList);
                            groups.add(dateStr);
                        } else {
                            subitems.get(dateStr).add(row);
                        }
                    }
                }
                int gpsize = groups.size();
                // Three or more dated groups are shown as they are, in first-seen order, with no
                // padding.
                if (gpsize >= 3) {
                    for (int i = 0; i < gpsize; i++) {
                        childs.add(subitems.get(groups.get(i)));
                    }
                    fillGroups(groups, childs);
                    return;
                }

                // 补充缺失的日期
                dateStr = formatDate(calendar);
                // sortList holds today, yesterday and the day before, in that order, each at
                // midnight; the padding below compares against and inserts at these indexes.
                Date td = dateFormat.parse(dateStr);
                sortList.add(td);
                // 昨天
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                dateStr = formatDate(calendar);
                Date yday = dateFormat.parse(dateStr);
                sortList.add(yday);
                // 前天
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                dateStr = formatDate(calendar);
                Date yyday = dateFormat.parse(dateStr);
                sortList.add(yyday);

                // 如果没期号参数且数据不够三天
                if (TextUtils.isEmpty(phase) && gpsize < 3) {
                    // onSuccess routes here only with an empty phase, so this block runs whenever
                    // fewer than three groups were built.
                    final int missing = 3 - gpsize;
                    Calendar modelGmtCal = Calendar.getInstance();
                    String modelDateStr = formatDate(modelGmtCal);
                    // Collects the date part of every group key, splitting at the space before the
                    // weekday.
                    Iterator it = subitems.entrySet().iterator();
                    String tmp = "" + System.currentTimeMillis();
                    ArrayList<String> keys = new ArrayList<String>();
                    while (it.hasNext()) {
                        Map.Entry entry = (Map.Entry) it.next();
                        tmp = entry.getKey().toString().split(" ")[0];
                        keys.add(tmp);
                    }
                    if (keys != null) {
                        int keysSize = keys.size();
                        Date kd;
                        // gpsize is the number of dated groups found: 1 adds up to two placeholder
                        // days, 2 adds one, and 0 falls through so fillGroups receives an empty
                        // list and shows the empty view.
                        switch (gpsize) {
                        case 1:// 缺两天
                            // Each of the three days unequal to the single existing date gets a
                            // placeholder inserted at index i; with data only for yesterday, today
                            // is inserted at 0 and the day before at 2, giving today, yesterday,
                            // day before.
                            for (int i = 0; i < dayCount - 4; i++) {
                                kd = dateFormat.parse(keys.get(0));
                                if (kd.compareTo(sortList.get(0)) <= 0) {
                                    // If the existing date is older than the day before, none of
                                    // the three days match, so all three are inserted at 0, 1 and
                                    // 2 and the older group ends up fourth.
                                    if (kd.compareTo(sortList.get(i)) != 0) {
                                        LotteryResultRow row = new LotteryResultRow();
                                        String dStr = "";
                                        row.setSummaryMode(true);
                                        row.setCell7("此日无开奖信息!");
                                        dStr = dateFormat.format(sortList.get(i)) + " "
                                                + weekdayName(sortList.get(i));
                                        row.setCell6(dStr);
                                        ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                                        newArrayList.add(row);
                                        subitems.put(dStr, newArrayList);
                                        groups.add(i, dStr);
                                    }
                                }

                            }
                            break;
                        case 2: // 缺一天
                            // 取出存在的日期
                            Calendar cal = Calendar.getInstance();
                            // The order of the two keys does not matter, as they are only tested
                            // for membership against the three days.
                            cal.setTime(dateFormat.parse(keys.get(0)));
                            Calendar cal2 = Calendar.getInstance();
                            cal2.setTime(dateFormat.parse(keys.get(1)));
                            // Ends as the last of the three indexes that matches neither existing
                            // date, and stays 0 if every day matches.
                            int getDay = 0;
                            Date d1 = cal.getTime();
                            Date d2 = cal2.getTime();
                            for (int i = 0; i < dayCount - 4; i++) {
                                kd = sortList.get(i);
                                // With data for today and the day before, only i = 1 (yesterday)
                                // matches neither, so getDay becomes 1.
                                if (d1.compareTo(kd) != 0 && d2.compareTo(kd) != 0) {
                                    getDay = i;
                                }
                            }
                            LotteryResultRow row = new LotteryResultRow();
                            String dStr = "";
                            row.setSummaryMode(true);
                            row.setCell7("此日无开奖信息!");
                            dStr = dateFormat.format(sortList.get(getDay)) + " "
                                    + weekdayName(sortList.get(getDay));
                            row.setCell6(dStr);
                            ArrayList<LotteryResultRow> newArrayList = new ArrayList<LotteryResultRow>();
                            newArrayList.add(row);
                            subitems.put(dStr, newArrayList);
                            // The placeholder is inserted at the missing day's position, so the
                            // list holds three labels.
                            groups.add(getDay, dStr);
                            // If either existing date is older than the day before, the
                            // relabelling is skipped (-1); otherwise the other two slots are
                            // rewritten with yesterday's and today's labels by position, so groups
                            // read today, yesterday, day before whatever order the data came in.
                            switch (d1.compareTo(sortList.get(2)) < 0 || d2.compareTo(sortList.get(2)) < 0 ? -1 : getDay) {
                            case 0:// 缺了 今天
                                groups.set(1,
                                        dateFormat.format(sortList.get(1)) + " " + weekdayName(sortList.get(1)));
                                groups.set(2,
                                        dateFormat.format(sortList.get(2)) + " " + weekdayName(sortList.get(2)));
                                break;
                            case 1:// 缺了 昨天
                                groups.set(0,
                                        dateFormat.format(sortList.get(0)) + " " + weekdayName(sortList.get(0)));
                                groups.set(2,
                                        dateFormat.format(sortList.get(2)) + " " + weekdayName(sortList.get(2)));
                                break;
                            case 2:// 缺了 前天
                                groups.set(0,
                                        dateFormat.format(sortList.get(0)) + " " + weekdayName(sortList.get(0)));
                                groups.set(1,
                                        dateFormat.format(sortList.get(1)) + " " + weekdayName(sortList.get(1)));
                            // Case 2 has no break and falls into default, which only breaks, so
                            // the result is unchanged.
                            default:
                                break;
                            }

                            break;
                        // No dated group survived the cut-off, so groups stays empty.
                        case 0: // 无数据
                            break;
                        default:
                            break;
                        }
                    }
                    // childs is filled in the same order as groups, so label i and child list i
                    // share the same key.
                    int size = groups.size();
                    for (int i = 0; i < size; i++) {
                        childs.add(subitems.get(groups.get(i)));
                    }
                    fillGroups(groups, childs);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by fillGroups with true for no data and false otherwise; the body here does nothing.
     */
    protected void showEmptyView(boolean show) {

    }

    @Override
    protected void onPause() {
    }

    @Override
    protected boolean shouldLoad() {
        // Pops this page off the page stack and reports that the event was handled; the back
        // button also uses it.
        LabelTable.mainActivity.pageManager.popPage(null);
        return true;
    }

    @Override
    public void onScrollEnd() {
        // Runs only while initialized is false, presetting the date dialog to the current time.
        if (!initialized) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            dateDialog.setDate(calendar);
        }

        // typeCode must be numeric for Integer.valueOf and map to a LotteryType; the response
        // comes back through onSuccess or onError because this page is the callback.
        DetailHttpService.findByLotteryTypeAndPhase(LotteryType.getFromValue(Integer.valueOf(typeCode)), phase, this);
    }

    @Override
    public void onReset() {
    }

    /**
     * Sets the four header labels per type group; types 71, 30 and 80 add "/让球" to one team
     * column, and any unknown type gets the plain home-then-away labels.
     */
    public void setHeaderTitles() {
        if (typeCode.equals("73") || typeCode.equals("70")) {
            matchInfoView.setText("赛事信息");
            firstTeamView.setText("客队");
            resultView.setText("赛果");
            secondTeamView.setText("主队");
        }
        else if (typeCode.equals("71")) {
            matchInfoView.setText("赛事信息");
            firstTeamView.setText("客队");
            resultView.setText("赛果");
            secondTeamView.setText("主队/让球");
        } else
        if (typeCode.equals("81") || typeCode.equals("85")
                || typeCode.equals("82")) {
            matchInfoView.setText("赛事信息");
            firstTeamView.setText("主队");
            resultView.setText("赛果");
            secondTeamView.setText("客队");
        } else
        if (typeCode.equals("30") || typeCode.equals("80")) {
            matchInfoView.setText("赛事信息");
            firstTeamView.setText("主队/让球");
            resultView.setText("赛果");
            secondTeamView.setText("客队");
        } else {
            matchInfoView.setText("赛事信息");
            firstTeamView.setText("主队");
            resultView.setText("赛果");
            secondTeamView.setText("客队");
        }
    }

    /**
     * 设置筛选按钮
     */
    public void buildFilterButtons() {
        // Each type family gets its own set of play options with matching type codes; typeCode
        // must belong to one of the three families, because items.length is read without a null
        // check.
        String[] items;
        String[] codes;
        if (typeCode.equals("71") || typeCode.equals("70")
                || typeCode.equals("73")) {
            items = new String[] { "让分胜负", "胜负", "大小分" };
            codes = new String[] { "71", "70", "73" };
        }
        else if (typeCode.equals("80") || typeCode.equals("85")
                || typeCode.equals("82") || typeCode.equals("81")) {
            items = new String[] { "胜平负", "让球胜平负", "总进球", "比分" };
            codes = new String[] { "85", "80", "82", "81" };
        }
        else if (typeCode.equals("30") || typeCode.equals("32")
                || typeCode.equals("33")) {
            items = new String[] { "胜平负", "总进球", "比分" };
            codes = new String[] { "30", "32", "33" };
        } else {
            items = null;
            codes = null;
        }

        // 清除原来的筛选按钮
        optionTable.removeAllViews();
        // Holds the current row; it is created at each even index, so two buttons share one row.
        LinearLayout linearLayout = null;
        int dp5 = LotteryUtils.dpToPx(5);
        int dp36 = LotteryUtils.dpToPx(36);
        // Space for the outer margins is taken off the screen width before halving, so with dp5 =
        // 15 px on a 1080 px screen each button is (1080 - 60 - 60) / 2 = 480 px wide.
        int width = (LabelTable.screenWidth - (dp5) * 4 - dp5 * 2 * 2) / 2;
        int height = dp36;
        for (int i = 0; i < items.length; i++) {
            RelativeLayout container = new RelativeLayout(LabelTable.appContext);
            // The container adds dp5 on each side around the button to leave room for the check
            // image in its corner.
            LinearLayout.LayoutParams cLP = new LinearLayout.LayoutParams(width + 2 * dp5, height + 2 * dp5);
            // Only the first button of a row gets left and right margins and creates the row, and
            // a new row is added to the table right away.
            if (i % 2 == 0) {
                cLP.rightMargin = dp5;
                cLP.leftMargin = dp5;
                linearLayout = new LinearLayout(LabelTable.appContext);
                optionTable.addView(linearLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            linearLayout.addView(container, cLP);
            TextView infoView = new TextView(LabelTable.appContext);
            infoView.setTag("text");
            // The plain tag and the keyed tag under R.string.reward_detail are separate slots, so
            // the view carries both "text" and its type code.
            infoView.setTag(R.string.reward_detail, codes[i]);
            infoView.setText(items[i]);
            infoView.setTextColor(LabelTable.mainActivity.getResources().getColor(R.color.text_color_blue));
            infoView.setBackgroundResource(R.drawable.screen_selected);
            infoView.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(width, height);
            lp.setMargins(dp5, dp5, dp5, dp5);
            container.addView(infoView, lp);
            // A small check image pinned at the top-left, hidden until a button is selected and
            // tagged "check_image".
            ImageView checkerImage = new ImageView(LabelTable.appContext);
            checkerImage.setImageResource(R.drawable.screen_selected_arrow_topleft);
            checkerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            lp = new RelativeLayout.LayoutParams(LotteryUtils.dpToPx(15), LotteryUtils.dpToPx(15));
            lp.topMargin = lp.leftMargin = LotteryUtils.dpToPx(2);
            checkerImage.setTag("check_image");
            checkerImage.setVisibility(View.GONE);
            container.addView(checkerImage, lp);
            // Every container shares a LotteryTypeClickListener bound to this page, which handles
            // the selection.
            container.setOnClickListener(new LotteryTypeClickListener(this));
            // 默认选中第一项
            if (i == 0) {
                // Clicking the first container through its listener makes the first option the
                // default selection.
                container.performClick();
            }
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Buttons are told apart by view id; other ids are ignored.
        switch (view.getId()) {
        case R.id.match_expand_btn:
            // Toggles the filter table and the toggle row together, so they are always both shown
            // or both hidden.
            int visibility = optionTable.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
            optionTable.setVisibility(visibility);
            toggleRow.setVisibility(visibility);
            // The drop-down icon is used while the table is open and the drop-up icon while it is
            // closed.
            int resId = visibility == View.VISIBLE ? R.drawable.selection_button_drop_down
                    : R.drawable.selection_button_drop_up;
            Drawable drawable = LabelTable.appContext.getResources().getDrawable(resId);
            expandButton.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            break;
        case R.id.picker_btn:
            if (typeCode.equals("30") || typeCode.equals("32")
                    || typeCode.equals("33")) {
                // Phase-based types pick a phase from the list; all other types pick a date.
                phaseDialog.show();
            } else {
                dateDialog.show();
            }
            break;
        case R.id.back_btn:
            // Back goes through shouldLoad, which pops this page.
            shouldLoad();
            break;
        case R.id.ticket_detail_btn:
            // Logs an analytics event with MobclickAgent before opening the type's schedule or
            // selection page.
            MobclickAgent.onEvent(LabelTable.mainActivity, "100821");
            openDetailPage(Integer.valueOf(typeCode));
            break;
        default:
            break;
        }
    }

}
