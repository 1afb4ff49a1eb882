/*
 * Loads a paged list of match schedules, groups them by match date and keeps the user's per-match
 * flags across reloads. handleResult stores the response, has refreshSelectedCount build fresh
 * MatchBetItem groups and the distinct league names, copies flags from the old groups onto new
 * items with the same match number, and rebuilds the league filter table. groups, matchGroups and
 * sortedGroups hold shallow ArrayList clones, so they share the inner date lists and items.
 * countSelected and onMatchesLoaded reconcile flags with an outside match list. submitSelection
 * turns flagged items into a bet matrix on betManager and opens the confirmation page.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.veldevan.main.R;

import com.zenletix.core.model.base.ApiResult;
import com.zenletix.core.model.match.SportsMatchSchedule;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Hashtable;

public class MatchSelectionPage extends MatchFilterBase {

	/**
	 * Outer list of per-date lists of MatchBetItem that carries the selection flags; it is null
	 * until the first load.
	 */
	private ArrayList groups;
	/**
	 * Last response given to handleResult; refreshSelectedCount reads its model list.
	 */
	private ApiResult result;
	/**
	 * One check icon per league name, indexed like matchNames and rebuilt on each successful load.
	 */
	ImageView[] checkIcons = null;
	/**
	 * Distinct league names from the last load that had schedules, in Hashtable iteration order
	 * rather than response order.
	 */
	String[] matchNames ;
	/**
	 * Date keys in the order each date first appears; handleResult also assigns this same list to
	 * groupNames.
	 */
	private ArrayList phaseKeys = new ArrayList();
	/**
	 * Groups freshly built from the latest response, in phaseKeys order.
	 */
	private ArrayList sortedGroups = new ArrayList();

	/**
	 * Counts flagged items whose match number is in matches and clears every item whose number is
	 * not. For example, items A (flags 3), B (0) and C (1) with matches [A, B] return 1, and C is
	 * cleared; an empty matches list clears every item and returns 0.
	 */
	@Override
	public int countSelected(ArrayList matches) {
		int subtotal = 0;
        boolean b=false;
		if (groups != null) {// 统计已选比赛数，并清除不在列表中的选择
			for (int i = 0; i < groups.size(); i++) {
				ArrayList list = (ArrayList) groups.get(i);
				for (int j = 0; j < list.size(); j++) {
					b=true;
					for (int k = 0; k < matches.size(); k++) {
						if (((MatchBetItem) list.get(j)).getDate().equals(matches.get(k))) {
							b=false;
							// Only a positive flag value counts toward the total.
							if (((MatchBetItem) list.get(j)).getFlags() > 0) {
								subtotal += 1;
							}
							break;
						}else{
						   b=true;
						}
						
					}
					 // b starts true for each item; the break on a match
					 // leaves it false.
					 if(b){
					   ((MatchBetItem) list.get(j)).clearFlags();
					   ((MatchBetItem) list.get(j)).resetSelection();
				  }
				}
			}
		}
		
		return subtotal;
	}
	
	/**
	 * A zero code with a nonzero total rebuilds the groups, the filter table and the paging state;
	 * any other response empties them and shows a waiting message. updateMatchList runs in both
	 * cases, and any Throwable is printed and swallowed, keeping whatever state had already
	 * changed.
	 */
	@Override
	public void handleResult(Class c, ApiResult obj) {
		try{
		   this.result = obj;
		   if(this.result.getCode() == 0 && this.result.getData().getTotal() != 0){
			  super.setHintVisible(false);
			  // This must run before the clones below, because it refills sortedGroups, phaseKeys
			  // and matchNames from this.result.
			  refreshSelectedCount();
			  
			   // This is a shallow clone, so matchGroups gets its own outer list but shares the
			   // inner lists and items with sortedGroups and groups.
			   matchGroups = (ArrayList) this.sortedGroups.clone();
			   groupNames = phaseKeys;
			   if(groups == null || groups.isEmpty()){
			    groups = (ArrayList) this.sortedGroups.clone();
			   }else{
				  ArrayList clonedList = (ArrayList) this.sortedGroups.clone();
				  // Old items with any flag are collected so their flags can be copied onto the
				  // new item objects that replace them.
				  ArrayList selectedItems = new ArrayList();
				  
				  //获取已经选择的
					for(int i=0;i<groups.size();i++){
						ArrayList item = (ArrayList)groups.get(i);
						for(int j=0;j<item.size();j++){
							if(((MatchBetItem)item.get(j)).countFlags()>0){
							  selectedItems.add(item.get(j));	
							}
						}
					}  
				
				  //比较一下子select
				  for(int m=0;m<selectedItems.size();m++){
					  // Items are matched by match number and only FLAG_FIRST, FLAG_SECOND and
					  // FLAG_THIRD are carried over; a flagged match absent from the new response
					  // is dropped. For example, an old item with FLAG_FIRST and FLAG_THIRD gets
					  // both set on its new twin.
					  for(int n=0;n<clonedList.size();n++){
						for(int k=0;k<((ArrayList)clonedList.get(n)).size();k++){
							// The cast holds because refreshSelectedCount only creates
							// MatchBetItem.
							MatchBetItem mi0 =(MatchBetItem) ((ArrayList)clonedList.get(n)).get(k);
							if(mi0.getDate().equals(((MatchBetItem)selectedItems.get(m)).getDate())){
							  if(((MatchBetItem)selectedItems.get(m)).hasFlag(FootballMatchItem.FLAG_FIRST)){
								mi0.setFlag(true,FootballMatchItem.FLAG_FIRST);
							  }
							  if(((MatchBetItem)selectedItems.get(m)).hasFlag(FootballMatchItem.FLAG_SECOND)){
								mi0.setFlag(true,FootballMatchItem.FLAG_SECOND);
							  }
							  if(((MatchBetItem)selectedItems.get(m)).hasFlag(FootballMatchItem.FLAG_THIRD)){
								mi0.setFlag(true,FootballMatchItem.FLAG_THIRD);
							  }
							}
						}
					  }
				  }
				  
				  //set back
				  groups.clear();
				  groups = clonedList;
			   }
				
				
				// The ticket is named after the phase of the first item of the first group, which
				// needs at least one item; otherwise the exception lands in the outer catch.
				this.betManager.setName(((MatchBetItem) ((ArrayList) this.groups.get(0))
						.get(0)).getHeader());
				
				matchTable.removeAllViews();
				headerRow = new TableRow(LabelTable.mainActivity.getApplicationContext());
				
				//不同机型每行分隔间距大小
				TableRow.LayoutParams layoutParams1 = new TableRow.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
				// Widths up to 640 give each cell 3 dp side margins, and wider screens give 14 dp.
				if(LabelTable.screenWidth <= 320){
				   layoutParams1.leftMargin = layoutParams1.rightMargin = LotteryUtils.dpToPx(3);
				}else if(LabelTable.screenWidth > 320 && LabelTable.screenWidth <= 640){
				   layoutParams1.leftMargin = layoutParams1.rightMargin = LotteryUtils.dpToPx(3);
				}else{
				   layoutParams1.leftMargin = layoutParams1.rightMargin = LotteryUtils.dpToPx(14);
				}
				
				FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				layoutParams2.gravity = Gravity.LEFT | Gravity.TOP;
				TableLayout.LayoutParams layoutParams3 = new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				int m = LotteryUtils.dpToPx(5);
				layoutParams3.topMargin = m;
				layoutParams3.rightMargin = m;
				layoutParams3.leftMargin = m;
				
				// layouts and checkIcons are sized from matchNames, so index i addresses the same
				// league in all three arrays.
				View[] layouts = new View[matchNames.length];
				ArrayList checkTexts = new ArrayList();
				checkIcons = new ImageView[matchNames.length];
				
				for (int i = 0; i < matchNames.length; i++) {
					layouts[i] = LabelTable.layoutInflater.inflate(
							R.layout.match_filter_item, null);
					checkIcons[i] = ((ImageView) layouts[i]
							.findViewById(R.id.imgCheckBuy));
					checkIcons[i].setImageDrawable(LabelTable.mainActivity.getResources()
							.getDrawable(R.drawable.selected));
					checkIcons[i].setVisibility(View.GONE);
					
					CheckedTextView matcheName = (CheckedTextView) layouts[i].findViewById(R.id.chktxtabbox);
					
					String text = matchNames[i];
					// The cell shows at most three characters, while the tag keeps the full name
					// for filtering.
					if(text.length() > 3){
					   text = text.substring(0,3);
					}
					
					matcheName.setText(text);
					matcheName.setTag(matchNames[i]);
					matcheName.setTag(R.id.imageView_checkMark, checkIcons[i]);
					matcheName.setTextColor(LabelTable.mainActivity.getResources()
							.getColor(R.color.sel_compound_item_word_color));
					matcheName.setBackgroundDrawable(LabelTable.mainActivity
							.getResources().getDrawable(
									R.drawable.cornered_lightgrey_border));
					// The position is passed so the listener can read the full name and the icon
					// from the page's arrays.
					matcheName.setOnClickListener(new MatchToggleListener(this,i));
					
					checkTexts.add(matcheName);
					headerRow.addView(layouts[i], layoutParams1);					
					
					// A row closes after every third cell: with 7 names, rows are added after i =
					// 2 and i = 5, and the seventh cell stays in the open row.
					if(i > 0 && (i+1) % 3 == 0){
					   matchTable.addView(headerRow,layoutParams3);
					   headerRow = new TableRow(LabelTable.mainActivity);
					}
				}				
				
				// This adds the last partly filled row; it is skipped when the count is a multiple
				// of three, since that row was just replaced by an empty one.
				if(headerRow.getChildCount() > 0){
				   matchTable.addView(headerRow,layoutParams3);
				}
				
				super.setFilterViews(checkTexts);
				
				//判断是否允许翻页
				if(this.result.getData().getRows() >= this.result.getData().getTotal()){
				   // Pulling for more turns off once the returned rows reach the total; for
				   // example, rows 20 of total 35 keeps it on.
				   super.setPullEnabled(false);
				}else{
					super.setPullEnabled(true);
				}
				
		   }else{
				// Emptying groups here means the next successful load takes the fresh groups
				// unchanged, with no flags carried over.
				super.setHintVisible(true);
				if(groups != null){
				groups.clear();
				}
				matchTable.removeAllViews();
				if(matchGroups != null){
					matchGroups.clear();
				}
				
				LotteryUtils.showMessage("正等待官方公布新赛程，敬请关注!");
		   }
		   
		   // After a failed load this passes empty groups, or null if nothing was ever loaded.
		   super.updateMatchList(phaseKeys, groups);
		 }catch(Throwable e){
		   e.printStackTrace();
	   }
	}

	/**
	 * Copies each MatchItem's selection mask onto the grouped item whose match number equals the
	 * MatchItem's first value, and clears grouped items with no such MatchItem. The loop does not
	 * stop at a hit, so when two MatchItems share a number the later mask wins.
	 */
	@Override
	public void onMatchesLoaded(ArrayList matches) {
		if (groups != null && !groups.isEmpty()) {
			for (int i = 0; i < groups.size(); i++) {
				ArrayList list = (ArrayList) groups.get(i);
				for (int j = 0; j < list.size(); j++) {
					boolean selected = false;
					for (int k = 0; k < matches.size(); k++) {
						MatchItem ml = (MatchItem) matches.get(k);
						if (((MatchBetItem) list.get(j)).getDate().equals(
								((MatchItem) matches.get(k)).getValues()[0])) {
							((MatchBetItem) list.get(j)).setFlags(ml.getSelectionMask());
							selected = true;
						}
					}
					if (!selected) {
						((MatchBetItem) list.get(j)).clearFlags();
						((MatchBetItem) list.get(j)).resetSelection();
					}
				}
			}
		}	
	}

	/**
	 * Collects every grouped item with a flag and enforces a minimum of two for playType "1" and
	 * one for "2". It then fills betManager with the matrix, pass type and labels, adds the ticket
	 * and opens SportsBetConfirmPage. Nothing happens when groups is null or empty.
	 */
	@Override
	public void submitSelection() {
		if (groups != null && !groups.isEmpty()) {// 提交选择结果
			ArrayList selected = new ArrayList();
			for (int i = 0; i < groups.size(); i++) {
				for (int j = 0; j < ((ArrayList) groups.get(i)).size(); j++) {
					if(((MatchBetItem)((ArrayList) groups.get(i)).get(j)).countFlags() >0){
						selected.add(((ArrayList) groups.get(i)).get(j));
					}
				}
			}

			if (playType.equals("1") && selected.size() < 2) {
				LotteryUtils.showMessage("至少选择2场比赛");
			} else if (playType.equals("2") && selected.size() < 1) {
				LotteryUtils.showMessage("至少选择1场比赛");
			} else {
				int[] size = new int[2];
				size[0] = selected.size();
				size[1] = 11;
				// This equals new String[n][11]. Columns: 0 match number, 1 flags, 2 count, 3 home
				// team, 4 guest team, 5 to 7 the three parts of the schedule's sp field, 8
				// handicap, 9 empty, 10 columns 5 to 7 joined by colons, e.g. "a:b:c".
				String[][] betItems = (String[][])Array.newInstance(String.class,size);
				for (int i = 0; i < selected.size(); i++) {
					betItems[i][0] = ((MatchBetItem) selected.get(i)).getDate();
					betItems[i][1] = String.valueOf(((MatchBetItem) selected.get(i)).getFlags());
					betItems[i][2] = String.valueOf(((MatchBetItem) selected.get(i)).getCount());
					betItems[i][3] = ((MatchBetItem) selected.get(i)).getHomeTeam();
					betItems[i][4] = ((MatchBetItem) selected.get(i)).getGuestTeam();
					betItems[i][5] = ((MatchBetItem) selected.get(i)).getSpreadAway();
					betItems[i][6] = ((MatchBetItem) selected.get(i)).getTotalPoints();
					betItems[i][7] = ((MatchBetItem) selected.get(i)).getFullScore();
					betItems[i][8] = ((MatchBetItem) selected.get(i)).getSpreadHome();
					betItems[i][9] = "";
					betItems[i][10] = ((MatchBetItem) selected.get(i)).getSpreadAway() + ":"
							+ ((MatchBetItem) selected.get(i)).getTotalPoints() + ":"
							+ ((MatchBetItem) selected.get(i)).getFullScore();
				}

				// The resolved code is looked up in jczqPassCodes under sportType followed by
				// playType.
				betManager.setResolvedCode((String) LabelTable.jczqPassCodes.get(sportType
						+ playType));
				betManager.setMatrix(betItems);
				betManager.setMode(0);
				String type = "";
				// The pass type is the selection count capped at 8, so 3 items give "3串1" and 10
				// items give "8串1".
				type = betItems.length < 8 ? String.valueOf(betItems.length)
						: "8";
				type += "串1";
				betManager.setSource(type + "");
				// The label key uses "单关" in place of "1串1", which occurs only when exactly one
				// item is selected.
				betManager.setLabel((String) LabelTable.jczqPassCodes.get(sportType
						+ (type.equals("1串1") ? "单关" : type)));

				// A failure while counting bets is printed and ignored, and the ticket is still
				// added and the page still opens.
				try {
					BetManager.getInstance().calculateBetCount(betManager);
				} catch (Throwable e1) {
					e1.printStackTrace();
				}
				BetManager.getInstance().addTicket(betManager);
				LabelTable.mainActivity.pageManager.startPageWithMode(
						SportsBetConfirmPage.class, (byte) 101, new String[] {
								sportType, playType });
			}
		}
	}

	/**
	 * Clears flags and selection state on every grouped item; matchGroups from the same load holds
	 * these same items. Before the first load this does nothing.
	 */
	@Override
	public void resetSelection() {
		//reset
		if(groups != null){
		   for (int i = 0; i < groups.size(); i++) {
			  for (int j = 0; j < ((ArrayList) groups.get(i)).size(); j++) {
				 MatchBetItem mi = (MatchBetItem)((ArrayList) groups.get(i)).get(j);
				 mi.clearFlags();
				 mi.resetSelection();
			  }
		   }
		}
	}

	/**
	 * Shows the toggle again and hands mode 1 to onModeChanged.
	 */
	@Override
	public void onDataReset() {
		super.setToggleVisible(true);
		onModeChanged(1);
	}
	
	/**
	 * Builds one MatchBetItem per schedule in this.result, groups the items by the date part of
	 * the match time into sortedGroups, and collects distinct league names into matchNames. Text
	 * fields are split only when they have the expected number of parts, and otherwise those item
	 * fields stay unset. Any exception is printed and swallowed, leaving the lists partly built.
	 */
	public void refreshSelectedCount(){
		try{
			  Hashtable ht = new Hashtable();
			  Hashtable matches = new Hashtable();
			  // phaseKeys is the same object as groupNames, so clearing it here also empties that
			  // view until the loop refills it.
			  sortedGroups.clear();
			  phaseKeys.clear();
			 
			  for(int j=0;j<this.result.getData().getModelList().size();j++){
				 SportsMatchSchedule schedule = (SportsMatchSchedule)this.result.getData().getModelList().get(j);
				 
				 MatchBetItem item = new MatchBetItem();
				 item.setLotteryType(sportType);
				 item.setController(this);
				 item.setHeader(schedule.getPhase());//期次
				 item.setDate(schedule.getMatchInfo().getMatchNum());//对阵序号
				 item.setCode(schedule.getMatchInfo().getOfficialNum());//官方赛程编号
				 item.setLeague(schedule.getMatchInfo().getMatchName());//联赛名称
				 item.setDateOnly(schedule.getMatchInfo().getOfficialDate());//比赛日期星期几
				 item.setDateTime(schedule.getMatchInfo().getMatchDate());//比赛时间
				 item.setTime(schedule.getTimeEndsale());//截止销售时间
				 item.setHomeTeam(schedule.getMatchInfo().getHomeTeam());//主队名称
				 item.setGuestTeam(schedule.getMatchInfo().getAwayTeam());//客队名称
				 item.setSpreadHome(schedule.getHandicap());//让球数
				 // Euro odds are used only as exactly three comma-separated parts, e.g. "a,b,c",
				 // which fill the three fields in order.
				 if(schedule.getMatchData().getEuro() != null && schedule.getMatchData().getEuro().contains(",")
						 && schedule.getMatchData().getEuro().split(",").length == 3){
					item.setExtraInfo(schedule.getMatchData().getEuro().split(",")[0]);//欧赔主
					item.setScoreHome(schedule.getMatchData().getEuro().split(",")[1]);//欧赔平
					item.setScoreAway(schedule.getMatchData().getEuro().split(",")[2]);//欧赔客
				 }
				 // The pipe is escaped because split takes a regex, in which a bare | matches the
				 // empty string; exactly two parts are required.
				 if(schedule.getMatchData().getHistory_10() != null 
						 && schedule.getMatchData().getHistory_10().contains("|")
						 && schedule.getMatchData().getHistory_10().split("\\|").length == 2){
					item.setOddsHome(schedule.getMatchData().getHistory_10().split("\\|")[0]);//最近10场主队
					item.setOddsDraw(schedule.getMatchData().getHistory_10().split("\\|")[1]);//最近10场客队
				 }
				 // Three blank parts count as no history. For parts w,d,l the home text is w胜l负,
				 // the draw text d平 and the away text l胜w负; for example, "5,2,3" gives 5胜3负, 2平
				 // and 3胜5负.
				 if(schedule.getMatchData().getHistory_war() != null
						 && !" , , ".equals(schedule.getMatchData().getHistory_war()) 
						 && schedule.getMatchData().getHistory_war().contains(",")
						 && schedule.getMatchData().getHistory_war().split(",").length == 3){
				    item.setOddsAway(schedule.getMatchData().getHistory_war().split(",")[0] + "胜" + schedule.getMatchData().getHistory_war().split(",")[2] + "负");//历史交战主队
				    item.setNotice(schedule.getMatchData().getHistory_war().split(",")[1] + "平");//历史交战平
				    item.setRemark(schedule.getMatchData().getHistory_war().split(",")[2] + "胜" + schedule.getMatchData().getHistory_war().split(",")[0] + "负");//历史交战客队
				 }else{
				   item.setOddsAway("两队无交战历史");//历史交战主队
				 }
				 // These three parts later become columns 5 to 7 of the bet matrix in
				 // submitSelection.
				 if(schedule.getSp() != null && schedule.getSp().contains(",")
						 && schedule.getSp().split(",").length == 3){
					item.setSpreadAway(schedule.getSp().split(",")[0]);//SPEF主
				    item.setTotalPoints(schedule.getSp().split(",")[1]);//SPEF平
				    item.setFullScore(schedule.getSp().split(",")[2]);//SPEF客
				 }
				 if(schedule.getSpTrend() != null && schedule.getSpTrend().contains(",")
						 && schedule.getSpTrend().split(",").length == 3){
				    item.setHalfScore(schedule.getSpTrend().split(",")[0]);//SPEF主走向
				    item.setHandicapHome(schedule.getSpTrend().split(",")[1]);//SPEF平走向
				    item.setHandicapAway(schedule.getSpTrend().split(",")[2]);//SPEF客走向
				 }
				 
				 // The key is the text before the first space of the match time. With no space,
				 // indexOf returns -1, substring throws, and the catch ends the build.
				 String key= item.getDateTime();
				 key = key.substring(0,key.indexOf(" "));
				 
				 // Position is 1-based within its date group: the first item of a date gets 1 and
				 // the third gets 3.
				 if(ht.get(key) == null){
                    item.setPosition(1);
					ArrayList list = new ArrayList();
					list.add(item);
					ht.put(key, list);	
					phaseKeys.add(key);
				 }else{
                    item.setPosition(((ArrayList)ht.get(key)).size()+1);
					((ArrayList)ht.get(key)).add(item);
				 }
				 // The league name serves as both key and value, so duplicate names collapse to
				 // one entry.
				 matches.put(schedule.getMatchInfo().getMatchName(),schedule.getMatchInfo().getMatchName());
				 
			  }
			  
			  //自然顺序，比赛日期
			  for(int i=0;i<phaseKeys.size();i++){
				sortedGroups.add(ht.get(phaseKeys.get(i)));
			  }
			  // When there are no schedules, matchNames keeps the array from the previous load.
			  if(!matches.isEmpty()){
			     matchNames = new String[matches.size()];
			     matches.values().toArray(matchNames);
			  }
			  
		  }catch(Exception e){
			  e.printStackTrace();
		  }
	}
	
}
