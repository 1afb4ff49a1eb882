/*
 * Turns a schedule result into match items grouped by date, builds a grid of league filter labels,
 * and turns the user's picks into a bet ticket. handleResult is the entry point: it rebuilds the
 * date groups through refreshSelectedCount, carries earlier selection flags over to the new items,
 * lays out the league labels, and hands the groups to the base class. onMatchesLoaded,
 * countSelected and resetSelection change the selection flags held on the items in groupedMatches.
 * submitSelection reads those flags to fill the bet manager and open the confirm page.
 */
package unnamed;

import android.view.Gravity;
import android.view.View;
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

public class ScheduleFilterView extends MatchFilterBase {
	/**
	 * Distinct league names from the latest result, in Hashtable value order. Indexes here match
	 * filterViews2 and each listener's position. The array is replaced only when a result has at
	 * least one league.
	 */
	String[] leagueNames;
	/**
	 * Check-mark images, one per league, hidden until that league's label is checked.
	 */
	ImageView[] filterViews2 = null;

	/**
	 * Last result given to handleResult, read by refreshSelectedCount.
	 */
	private ApiResult apiResult;
	/**
	 * Date keys in first-seen order; dateGroups holds the matching item lists at the same indexes.
	 */
	private ArrayList dateKeys = new ArrayList();
	private ArrayList dateGroups = new ArrayList();
	/**
	 * Date groups that carry the user's selection flags. The list survives across results, so
	 * earlier picks can be matched by getDate and applied again.
	 */
	private ArrayList groupedMatches;

	/**
	 * Rebuilds dateKeys, dateGroups and leagueNames from apiResult, turning each schedule into a
	 * FootballMatchItem. Any exception is printed and swallowed, which can leave the lists partly
	 * filled.
	 */
	private void refreshSelectedCount() {
		try {
			Hashtable groupsByDate = new Hashtable();
			Hashtable leagueSet = new Hashtable();
			dateGroups.clear();
			dateKeys.clear();

			for (int i = 0; i < this.apiResult.getData().getModelList().size(); i++) {
				SportsMatchSchedule schedule = (SportsMatchSchedule) this.apiResult.getData().getModelList().get(i);
				FootballMatchItem matchItem = new FootballMatchItem();
				matchItem.setMatchType(this.sportType);
				matchItem.setHandicapType(this.playType);
				matchItem.setController(this);
				matchItem.setHeader(schedule.getPhase());
				matchItem.setDate(schedule.getMatchInfo().getMatchNum());
				matchItem.setCode(schedule.getMatchInfo().getOfficialNum());
				matchItem.setLeague(schedule.getMatchInfo().getMatchName());
				matchItem.setDateOnly(schedule.getMatchInfo().getOfficialDate());
				matchItem.setDateTime(schedule.getMatchInfo().getMatchDate());
				matchItem.setTime(schedule.getTimeEndsale());
				matchItem.setHomeTeam(schedule.getMatchInfo().getHomeTeam());
				matchItem.setGuestTeam(schedule.getMatchInfo().getAwayTeam());
				matchItem.setTotalLine(schedule.getHandicap());
				matchItem.setHomeOdds(schedule.getHandicap());
				matchItem.setDrawOdds(schedule.getPresetScore());
				matchItem.setAwayOdds(schedule.getPresetScore());

				// sp is used only when it splits into exactly two comma-separated parts: the first
				// part becomes the spread and the second the full score, whatever the sportType.
				if ((schedule.getSp() != null) && (schedule.getSp().contains(",")) && (schedule.getSp().split(",").length == 2)) {
					if (sportType.equals("73")) {
						matchItem.setSpreadAway(schedule.getSp().split(",")[0]);
						matchItem.setFullScore(schedule.getSp().split(",")[1]);
					} else {
						matchItem.setSpreadAway(schedule.getSp().split(",")[0]);
						matchItem.setFullScore(schedule.getSp().split(",")[1]);
					}

				}

				// spTrend follows the same two-part rule: the first part becomes the half score
				// and the second the away handicap.
				if ((schedule.getSpTrend() != null) && (schedule.getSpTrend().contains(",")) && (schedule.getSpTrend().split(",").length == 2)) {
					if (sportType.equals("73")) {
						matchItem.setHalfScore(schedule.getSpTrend().split(",")[0]);
						matchItem.setHandicapAway(schedule.getSpTrend().split(",")[1]);
					} else {
						matchItem.setHalfScore(schedule.getSpTrend().split(",")[0]);
						matchItem.setHandicapAway(schedule.getSpTrend().split(",")[1]);
					}

				}

				String dateTime = matchItem.getDateTime();
				// The key is the text before the first space, so "A B" groups under "A". A value
				// with no space makes indexOf return -1, and substring then throws into the catch
				// below.
				String dateKey = dateTime.substring(0, dateTime.indexOf(" "));

				// A new key is appended to dateKeys only on first sight, which keeps the groups in
				// the order the results arrive.
				if (groupsByDate.get(dateKey) == null) {
					ArrayList dateMatches = new ArrayList();
					dateMatches.add(matchItem);
					groupsByDate.put(dateKey, dateMatches);
					this.dateKeys.add(dateKey);
				} else {
					((ArrayList) groupsByDate.get(dateKey)).add(matchItem);
				}

				// Keying by name stores each league once, however many matches it has.
				leagueSet.put(schedule.getMatchInfo().getMatchName(), schedule.getMatchInfo().getMatchName());
			}

			// Groups are copied out in dateKeys order because Hashtable iteration order is
			// unspecified.
			for (int j = 0; j < this.dateKeys.size(); j++) {
				this.dateGroups.add(groupsByDate.get(this.dateKeys.get(j)));
			}

			// With no matches, leagueNames keeps its previous array.
			if (!leagueSet.isEmpty()) {
				this.leagueNames = new String[leagueSet.size()];
				leagueSet.values().toArray(this.leagueNames);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Counts the matches in groupedMatches whose getDate is in selectedIds and whose flags are
	 * above zero. Any match missing from the list has its flags and selection cleared. For
	 * example, ids [a, b] with a flagged and b unflagged return 1. An empty list clears every
	 * match and returns 0.
	 */
	@Override
	public int countSelected(ArrayList selectedIds) {
		int selectedCount;

		if (this.groupedMatches != null) {
			selectedCount = 0;
			// true while the current match is not among the given ids
			boolean notFound = false;

			for (int m = 0; m < this.groupedMatches.size(); m++) {
				ArrayList dateMatches = (ArrayList) this.groupedMatches.get(m);

				for (int n = 0; n < dateMatches.size(); n++) {
					notFound = true;
					for (int i1 = 0; i1 < selectedIds.size(); i1++) {
						if (((MatchSelectionItem) dateMatches.get(n)).getDate().equals(selectedIds.get(i1))) {
							if (((MatchSelectionItem) dateMatches.get(n)).getFlags() > 0) {
								++selectedCount;
							}

							notFound = false;
							break;
						}

						notFound = true;
					}

					if (notFound) {
						((MatchSelectionItem) dateMatches.get(n)).clearFlags();
						((MatchSelectionItem) dateMatches.get(n)).resetSelection();
					}
				}
			}
		} else {
			selectedCount = 0;
		}

		return selectedCount;
	}

	/**
	 * Success needs code 0 and a non-zero total. Otherwise the hint shows, the groups are emptied,
	 * the table is cleared and a toast appears. Both paths end in updateMatchList, and any
	 * Throwable is printed and swallowed.
	 */
	@Override
	public void handleResult(Class resultClass, ApiResult result) {
		try {
			this.apiResult = result;

			if ((this.apiResult.getCode() == 0L) && (this.apiResult.getData().getTotal() != 0L)) {
				super.setHintVisible(false);
				refreshSelectedCount();
				// These are shallow ArrayList clones: the outer lists are separate, but the date
				// lists and items are shared with dateGroups. groupNames shares the dateKeys list
				// itself.
				this.matchGroups = ((ArrayList) this.dateGroups.clone());
				this.groupNames = this.dateKeys;
				
				// On the first load, or after the groups were emptied, the new groups are taken as
				// they are.
				if ((this.groupedMatches == null) || (this.groupedMatches.isEmpty())) {
			      this.groupedMatches = ((ArrayList)this.dateGroups.clone());
			    } else {
			      ArrayList newGroups = (ArrayList)this.dateGroups.clone();
			      ArrayList checkedItems = new ArrayList();

			      // Collects every item that had any flag set before this refresh.
			      for (int i = 0; i < this.groupedMatches.size(); i++) {
			    	 for (int m = 0; m < ((ArrayList)this.groupedMatches.get(i)).size(); m++) {
				        if (((MatchSelectionItem)((ArrayList) this.groupedMatches.get(i)).get(m)).countFlags() > 0){
				        	checkedItems.add((FootballMatchItem) ((ArrayList) this.groupedMatches.get(i)).get(m));
				        }
				      }
			      }

			      for (int j = 0; j < checkedItems.size(); j++) {
				        // Old and new items are matched by getDate. Only FLAG_FIRST and FLAG_THIRD
				        // are copied to the fresh item.
				        for (int n = 0; n < newGroups.size(); n++) {
				          for (int i1 = 0; i1 < ((ArrayList)newGroups.get(n)).size(); i1++) {
				            FootballMatchItem newItem = (FootballMatchItem)((ArrayList)newGroups.get(n)).get(i1);
				            if (newItem.getDate().equals(((FootballMatchItem)checkedItems.get(j)).getDate()))
				            {
				              if (((FootballMatchItem)checkedItems.get(j)).hasFlag(FootballMatchItem.FLAG_FIRST)) {
				            	  newItem.setFlag(true, FootballMatchItem.FLAG_FIRST);
				              }
				              if (((FootballMatchItem)checkedItems.get(j)).hasFlag(FootballMatchItem.FLAG_THIRD)) {
				            	  newItem.setFlag(true, FootballMatchItem.FLAG_THIRD);
				              }
				            }
				          }
				        }
				      }

			      this.groupedMatches.clear();
			      this.groupedMatches = newGroups;
			    }

				// Names the bet manager after the header of the first item in the first group, so
				// at least one group with one item is needed here.
				this.betManager.setName(((MatchSelectionItem)((ArrayList)this.groupedMatches.get(0)).get(0)).getHeader());
				this.matchTable.removeAllViews();
				headerRow = new TableRow(LabelTable.mainActivity.getApplicationContext());
				TableRow.LayoutParams cellParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

				int cellMargin;

				// Screens up to 320 wide get 3 dp, screens wider than 640 get 14 dp, and the
				// widths in between get 3 dp.
				cellMargin = LotteryUtils.dpToPx(LabelTable.screenWidth <= 320 ? 3.0F
						: (LabelTable.screenWidth <= 320) || (LabelTable.screenWidth > 640) ? 14.0F : 3.0F);

				cellParams.leftMargin = cellMargin;
				cellParams.rightMargin = cellMargin;
				TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
				int rowMargin = LotteryUtils.dpToPx(5.0F);
				rowParams.topMargin = rowMargin;
				rowParams.rightMargin = rowMargin;
				rowParams.leftMargin = rowMargin;
				FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				frameParams.gravity = Gravity.TOP | Gravity.LEFT;
				ArrayList filterLabels = new ArrayList();
				// One check-mark slot per league, indexed like leagueNames.
				this.filterViews2 = new ImageView[this.leagueNames.length];
				int leagueIndex = 0;

				// When every league is placed, the loop adds any partly filled row, registers the
				// labels with the base class and sets pull-to-load, then exits.
				while (true) {
					if (leagueIndex >= this.leagueNames.length) {
						if (headerRow.getChildCount() > 0) {
							this.matchTable.addView(headerRow, rowParams);
						}

						super.setFilterViews(filterLabels);

						
						// Pull-to-load is turned off once getRows reaches getTotal, for example 20
						// of 20. A result of 20 of 35 keeps it on.
						if (this.apiResult.getData().getRows() >= this.apiResult.getData().getTotal()){
							super.setPullEnabled(false);
						}else{
							super.setPullEnabled(true);
						}

						break;
					}

					View cellView = LabelTable.layoutInflater.inflate(2130903099, null);

					this.filterViews2[leagueIndex] = ((ImageView) cellView.findViewById(2131231148));
					this.filterViews2[leagueIndex].setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837677));
					this.filterViews2[leagueIndex].setVisibility(View.GONE);
					CheckedTextView leagueLabel = (CheckedTextView) cellView.findViewById(2131231147);

					// Labels show at most the first three characters. The full name goes into the
					// default tag and the check-mark image into a keyed tag.
					String shortName = this.leagueNames[leagueIndex].length() > 3 ? this.leagueNames[leagueIndex].substring(0, 3) : this.leagueNames[leagueIndex];

					leagueLabel.setText(shortName);
					leagueLabel.setTag(this.leagueNames[leagueIndex]);
					leagueLabel.setTag(R.id.imageView_checkMark, this.filterViews2[leagueIndex]);
					leagueLabel.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034194));
					leagueLabel.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837533));
					leagueLabel.setOnClickListener(new LeagueFilterClickListener(this, leagueIndex));

					filterLabels.add(leagueLabel);
					headerRow.addView(cellView, cellParams);

					// A row is added after indexes 2, 5, 8 and so on, giving three labels per row,
					// and a new row is started.
					if ((leagueIndex > 0) && ((leagueIndex + 1) % 3 == 0)) {
						this.matchTable.addView(headerRow, rowParams);
						headerRow = new TableRow(LabelTable.mainActivity);
					}

					++leagueIndex;
				}

			} else {

				// With an error code or zero total, the selections and displayed groups are
				// emptied, so no earlier picks carry over to the next result.
				super.setHintVisible(true);
				
				if(this.groupedMatches != null){
					groupedMatches.clear();
				}
				
				if(this.matchGroups != null){
					matchGroups.clear();
				}
				
				this.matchTable.removeAllViews();
				
				LotteryUtils.showToast("正等待官方公布新赛程，敬请关注!");
			}

			// Runs on both paths, so after a failure the base class gets the cleared
			// groupedMatches, or null if none was ever built.
			super.updateMatchList(this.dateKeys, this.groupedMatches);
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}

	/**
	 * Copies each loaded item's selection mask onto the match whose getDate equals that item's
	 * first value. If several loaded items match, the last one's mask wins. Matches with no loaded
	 * counterpart are cleared.
	 */
	@Override
	public void onMatchesLoaded(ArrayList loadedItems) {
		if ((this.groupedMatches != null) && (!this.groupedMatches.isEmpty())) {
			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList dateMatches = (ArrayList) this.groupedMatches.get(i);
				int j;

				for (j = 0; j < dateMatches.size(); j++) {
					int matched = 0;

					for (int m = 0; m < loadedItems.size(); m++) {
						if (((MatchSelectionItem) dateMatches.get(j)).getDate().equals(((MatchItem) loadedItems.get(m)).getValues()[0])) {
							((MatchSelectionItem) dateMatches.get(j)).setFlags(((MatchItem) loadedItems.get(m)).getSelectionMask());
							matched = 1;
						}

					}

					if (matched == 0) {
						((MatchSelectionItem) dateMatches.get(j)).clearFlags();
						((MatchSelectionItem) dateMatches.get(j)).resetSelection();
					}
				} // end for j

			} // end for i
		} // end if
	}

	/**
	 * Gathers the flagged matches and, if enough are picked, fills the bet manager and opens the
	 * confirm page. playType "1" needs at least 2 matches and "2" needs at least 1; other play
	 * types have no minimum.
	 */
	@Override
	public void submitSelection() {
		if ((this.groupedMatches != null) && (!groupedMatches.isEmpty())) {
			ArrayList selectedMatches = new ArrayList();

			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList dateMatches = (ArrayList) this.groupedMatches.get(i);
				for (int j = 0; j < dateMatches.size(); j++) {
					if (((MatchSelectionItem)dateMatches.get(j)).countFlags() > 0){
						selectedMatches.add(dateMatches.get(j));
					}
				}
			}

			if ((playType.equals("1")) && (selectedMatches.size() < 2)) {
				LotteryUtils.showToast("至少选择2场比赛");
			} else if ((this.playType.equals("2")) && (selectedMatches.size() < 1)) {
				LotteryUtils.showToast("至少选择1场比赛");
			} else {

				// One row per selected match with 11 columns. Column 10 joins columns 5, 6 and 7
				// with colons.
				String[][] betMatrix = (String[][]) Array.newInstance(String.class, new int[] { selectedMatches.size(),
						11 });

				for (int m = 0; m < selectedMatches.size(); m++) {
					betMatrix[m][0] = ((MatchSelectionItem) selectedMatches.get(m)).getDate();
					betMatrix[m][1] = String.valueOf(((MatchSelectionItem) selectedMatches.get(m)).getFlags());
					betMatrix[m][2] = String.valueOf(((MatchSelectionItem) selectedMatches.get(m)).getCount());
					betMatrix[m][3] = ((MatchSelectionItem) selectedMatches.get(m)).getHomeTeam();
					betMatrix[m][4] = ((MatchSelectionItem) selectedMatches.get(m)).getGuestTeam();
					betMatrix[m][5] = ((MatchSelectionItem) selectedMatches.get(m)).getSpreadAway();
					betMatrix[m][6] = ((MatchSelectionItem) selectedMatches.get(m)).getTotalPoints();
					betMatrix[m][7] = ((MatchSelectionItem) selectedMatches.get(m)).getFullScore();
					betMatrix[m][8] = ((FootballMatchItem) selectedMatches.get(m)).getTotalLine();
					betMatrix[m][9] = ((FootballMatchItem) selectedMatches.get(m)).getDrawOdds();
					betMatrix[m][10] = (((MatchSelectionItem) selectedMatches.get(m)).getSpreadAway() + ":"
							+ ((MatchSelectionItem) selectedMatches.get(m)).getTotalPoints() + ":" + ((MatchSelectionItem) selectedMatches.get(m)).getFullScore());
				}

				if(this.sportType.equals("73")){
					this.betManager.setSelected(true);
				}else{
					this.betManager.setSelected(false);
				}
				
				// The code is looked up by sportType followed by playType.
				this.betManager.setResolvedCode((String) LabelTable.jclqCodes.get(this.sportType + this.playType));

				this.betManager.setMatrix(betMatrix);

				this.betManager.setIndex(0);
				// The count is capped at 8, so 3 matches give "3" plus the fixed suffix and 12
				// give "8".
				String passType = new StringBuilder().append((betMatrix.length >= 8) ? 8 : betMatrix.length).append("串1").toString();

				// Play type "2" uses a fixed source text instead of the pass count.
				if (this.playType.equals("2")) {
					this.betManager.setSource("单关");
				} else {
					this.betManager.setSource(passType);
				}
				
				// The label key is built from the source set just above, so setSource must run
				// before this line.
				this.betManager.setLabel((String) LabelTable.jclqCodes.get(this.sportType + this.betManager.getSource()));
				
				try {
					// A failure in counting is printed, and the ticket is still added afterwards.
					BetManager.getInstance().calculateBetCount(betManager);
				} catch (Throwable e) {
					e.printStackTrace();
				}

				BetManager.getInstance().addTicket(betManager);

				LabelTable.mainActivity.pageManager.startPageWithMode(SportsBetConfirmPage.class, (byte) 101, new String[] { this.sportType, this.playType });

			}
		}
	}

	/**
	 * Clears flags and selection on every item in groupedMatches. The items are shared with
	 * dateGroups and matchGroups through the shallow clones, so those lists see the cleared state
	 * too.
	 */
	@Override
	public void resetSelection() {
		if (this.groupedMatches != null) {
			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList dateMatches = (ArrayList) this.groupedMatches.get(i);
				for (int j = 0; j < dateMatches.size(); j++) {
					((MatchSelectionItem)dateMatches.get(j)).clearFlags();
					((MatchSelectionItem)dateMatches.get(j)).resetSelection();
				}
			}
		}
	}
	
	/**
	 * Shows the toggle, switches the base class to mode 1 and sets the filter button text.
	 */
	@Override
	public void onDataReset() {
		this.setToggleVisible(true);
		this.onModeChanged(1);
		this.setFilterButtonText("仅NBA");
	}
}
