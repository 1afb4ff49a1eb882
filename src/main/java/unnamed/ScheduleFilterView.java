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

/**
 * Schedule screen that groups matches by date, builds a league filter grid and turns the checked
 * matches into one bet ticket.
 */
public class ScheduleFilterView extends MatchFilterBase {
	String[] leagueNames;
	ImageView[] filterViews2 = null;

	private ApiResult apiResult;
	private ArrayList dateKeys = new ArrayList();
	private ArrayList dateGroups = new ArrayList();
	private ArrayList groupedMatches;

	/**
	 * Rebuilds dateKeys and dateGroups from apiResult and collects the league names. Any exception
	 * is only logged, so the lists can be left partly filled.
	 */
	private void refreshSelectedCount() {
		try {
			Hashtable localHashtable = new Hashtable();
			Hashtable localHashtable2 = new Hashtable();
			// Both lists are cleared in place. groupNames points at the same dateKeys list, so it
			// is emptied too.
			dateGroups.clear();
			dateKeys.clear();

			for (int i = 0; i < this.apiResult.getData().getModelList().size(); i++) {
				SportsMatchSchedule localSportsMatchSchedule = (SportsMatchSchedule) this.apiResult.getData().getModelList().get(i);
				FootballMatchItem localFootballMatchItem = new FootballMatchItem();
				localFootballMatchItem.setMatchType(this.sportType);
				localFootballMatchItem.setHandicapType(this.playType);
				localFootballMatchItem.setController(this);
				localFootballMatchItem.setHeader(localSportsMatchSchedule.getPhase());
				localFootballMatchItem.setDate(localSportsMatchSchedule.getMatchInfo().getMatchNum());
				localFootballMatchItem.setCode(localSportsMatchSchedule.getMatchInfo().getOfficialNum());
				localFootballMatchItem.setLeague(localSportsMatchSchedule.getMatchInfo().getMatchName());
				localFootballMatchItem.setDateOnly(localSportsMatchSchedule.getMatchInfo().getOfficialDate());
				localFootballMatchItem.setDateTime(localSportsMatchSchedule.getMatchInfo().getMatchDate());
				localFootballMatchItem.setTime(localSportsMatchSchedule.getTimeEndsale());
				localFootballMatchItem.setHomeTeam(localSportsMatchSchedule.getMatchInfo().getHomeTeam());
				localFootballMatchItem.setGuestTeam(localSportsMatchSchedule.getMatchInfo().getAwayTeam());
				localFootballMatchItem.setTotalLine(localSportsMatchSchedule.getHandicap());
				localFootballMatchItem.setHomeOdds(localSportsMatchSchedule.getHandicap());
				localFootballMatchItem.setDrawOdds(localSportsMatchSchedule.getPresetScore());
				localFootballMatchItem.setAwayOdds(localSportsMatchSchedule.getPresetScore());

				if ((localSportsMatchSchedule.getSp() != null) && (localSportsMatchSchedule.getSp().contains(",")) && (localSportsMatchSchedule.getSp().split(",").length == 2)) {
					if (sportType.equals("73")) {
						localFootballMatchItem.setSpreadAway(localSportsMatchSchedule.getSp().split(",")[0]);
						localFootballMatchItem.setFullScore(localSportsMatchSchedule.getSp().split(",")[1]);
					} else {
						localFootballMatchItem.setSpreadAway(localSportsMatchSchedule.getSp().split(",")[0]);
						localFootballMatchItem.setFullScore(localSportsMatchSchedule.getSp().split(",")[1]);
					}

				}

				if ((localSportsMatchSchedule.getSpTrend() != null) && (localSportsMatchSchedule.getSpTrend().contains(",")) && (localSportsMatchSchedule.getSpTrend().split(",").length == 2)) {
					if (sportType.equals("73")) {
						localFootballMatchItem.setHalfScore(localSportsMatchSchedule.getSpTrend().split(",")[0]);
						localFootballMatchItem.setHandicapAway(localSportsMatchSchedule.getSpTrend().split(",")[1]);
					} else {
						localFootballMatchItem.setHalfScore(localSportsMatchSchedule.getSpTrend().split(",")[0]);
						localFootballMatchItem.setHandicapAway(localSportsMatchSchedule.getSpTrend().split(",")[1]);
					}

				}

				String str2 = localFootballMatchItem.getDateTime();
				// The date key is the text before the first space, so every match on the same day
				// shares one key. A value with no space throws, and the catch below ends the whole
				// rebuild.
				String str3 = str2.substring(0, str2.indexOf(" "));

				// A Hashtable has no order, so dateKeys records each date when it first appears.
				// The groups therefore follow the order of the response.
				if (localHashtable.get(str3) == null) {
					ArrayList localArrayList = new ArrayList();
					localArrayList.add(localFootballMatchItem);
					localHashtable.put(str3, localArrayList);
					this.dateKeys.add(str3);
				} else {
					((ArrayList) localHashtable.get(str3)).add(localFootballMatchItem);
				}

				// Used as a set, so a league with many matches gives one name. The resulting array
				// follows the table's own order, not the order of the response.
				localHashtable2.put(localSportsMatchSchedule.getMatchInfo().getMatchName(), localSportsMatchSchedule.getMatchInfo().getMatchName());
			}

			for (int j = 0; j < this.dateKeys.size(); j++) {
				this.dateGroups.add(localHashtable.get(this.dateKeys.get(j)));
			}

			// With no names found, leagueNames keeps the array from the previous call.
			if (!localHashtable2.isEmpty()) {
				this.leagueNames = new String[localHashtable2.size()];
				localHashtable2.values().toArray(this.leagueNames);
			}

		} catch (Exception localException) {
			localException.printStackTrace();
		}
	}

	@Override
	public int countSelected(ArrayList paramArrayList) {
		int i;

		if (this.groupedMatches != null) {
			i = 0;
			// true while the current match is not among the given ids
			boolean bool = false;

			for (int m = 0; m < this.groupedMatches.size(); m++) {
				ArrayList localArrayList = (ArrayList) this.groupedMatches.get(m);

				for (int n = 0; n < localArrayList.size(); n++) {
					bool = true;
					for (int i1 = 0; i1 < paramArrayList.size(); i1++) {
						if (((MatchSelectionItem) localArrayList.get(n)).getDate().equals(paramArrayList.get(i1))) {
							if (((MatchSelectionItem) localArrayList.get(n)).getFlags() > 0) {
								++i;
							}

							bool = false;
							break;
						}

						bool = true;
					}

					if (bool) {
						((MatchSelectionItem) localArrayList.get(n)).clearFlags();
						((MatchSelectionItem) localArrayList.get(n)).resetSelection();
					}
				}
			}
		} else {
			i = 0;
		}

		return i;
	}

	@Override
	public void handleResult(Class paramClass, ApiResult paramApiResult) {
		try {
			this.apiResult = paramApiResult;

			// Only a zero code with a nonzero total builds the table. Anything else shows the hint
			// and clears the lists.
			if ((this.apiResult.getCode() == 0L) && (this.apiResult.getData().getTotal() != 0L)) {
				super.setHintVisible(false);
				refreshSelectedCount();
				// clone copies only the outer list. The inner date lists and items stay shared
				// with dateGroups.
				this.matchGroups = ((ArrayList) this.dateGroups.clone());
				this.groupNames = this.dateKeys;
				
				if ((this.groupedMatches == null) || (this.groupedMatches.isEmpty())) {
			      this.groupedMatches = ((ArrayList)this.dateGroups.clone());
			    } else {
			      // On a refresh, the new items replace the old ones. Checked first and second
			      // options are copied by match id, so picks survive a reload.
			      ArrayList localArrayList1 = (ArrayList)this.dateGroups.clone();
			      ArrayList localArrayList2 = new ArrayList();

			      for (int i = 0; i < this.groupedMatches.size(); i++) {
			    	 for (int m = 0; m < ((ArrayList)this.groupedMatches.get(i)).size(); m++) {
				        if (((MatchSelectionItem)((ArrayList) this.groupedMatches.get(i)).get(m)).countFlags() > 0){
				        	localArrayList2.add((FootballMatchItem) ((ArrayList) this.groupedMatches.get(i)).get(m));
				        }
				      }
			      }

			      for (int j = 0; j < localArrayList2.size(); j++) {
				        for (int n = 0; n < localArrayList1.size(); n++) {
				          for (int i1 = 0; i1 < ((ArrayList)localArrayList1.get(n)).size(); i1++) {
				            FootballMatchItem localFootballMatchItem = (FootballMatchItem)((ArrayList)localArrayList1.get(n)).get(i1);
				            if (localFootballMatchItem.getDate().equals(((FootballMatchItem)localArrayList2.get(j)).getDate()))
				            {
				              if (((FootballMatchItem)localArrayList2.get(j)).hasFlag(FootballMatchItem.FLAG_FIRST)) {
				            	  localFootballMatchItem.setFlag(true, FootballMatchItem.FLAG_FIRST);
				              }
				              if (((FootballMatchItem)localArrayList2.get(j)).hasFlag(FootballMatchItem.FLAG_THIRD)) {
				            	  localFootballMatchItem.setFlag(true, FootballMatchItem.FLAG_THIRD);
				              }
				            }
				          }
				        }
				      }

			      // This clears the old outer list only. matchGroups is a separate clone and is
			      // not affected.
			      this.groupedMatches.clear();
			      this.groupedMatches = localArrayList1;
			    }

				// Takes the phase from the first match of the first date group.
				this.betManager.setName(((MatchSelectionItem)((ArrayList)this.groupedMatches.get(0)).get(0)).getHeader());
				this.matchTable.removeAllViews();
				headerRow = new TableRow(LabelTable.mainActivity.getApplicationContext());
				TableRow.LayoutParams localLayoutParams1 = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);

				int k;

				// Gives 3 dp for pageIndex up to 640 and 14 dp above 640.
				k = LotteryUtils.dpToPx(LabelTable.screenWidth <= 320 ? 3.0F
						: (LabelTable.screenWidth <= 320) || (LabelTable.screenWidth > 640) ? 14.0F : 3.0F);

				localLayoutParams1.leftMargin = k;
				localLayoutParams1.rightMargin = k;
				TableLayout.LayoutParams localLayoutParams2 = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
				int i2 = LotteryUtils.dpToPx(5.0F);
				localLayoutParams2.topMargin = i2;
				localLayoutParams2.rightMargin = i2;
				localLayoutParams2.leftMargin = i2;
				FrameLayout.LayoutParams localLayoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				localLayoutParams3.gravity = Gravity.TOP | Gravity.LEFT;
				ArrayList localArrayList3 = new ArrayList();
				// Holds one check mark per league, indexed like leagueNames. The click listener
				// looks it up by position.
				this.filterViews2 = new ImageView[this.leagueNames.length];
				int i3 = 0;

				while (true) {
					if (i3 >= this.leagueNames.length) {
						// Adds the last, partly filled row. For example, 7 leagues give rows of 3,
						// 3 and 1.
						if (headerRow.getChildCount() > 0) {
							this.matchTable.addView(headerRow, localLayoutParams2);
						}

						super.setFilterViews(localArrayList3);

						
						// Pulling is allowed only while fewer rows than the total have been
						// loaded.
						if (this.apiResult.getData().getRows() >= this.apiResult.getData().getTotal()){
							super.setPullEnabled(false);
						}else{
							super.setPullEnabled(true);
						}

						break;
					}

					View localView = LabelTable.layoutInflater.inflate(2130903099, null);

					this.filterViews2[i3] = ((ImageView) localView.findViewById(2131231148));
					this.filterViews2[i3].setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837677));
					this.filterViews2[i3].setVisibility(View.GONE);
					CheckedTextView localCheckedTextView = (CheckedTextView) localView.findViewById(2131231147);

					// The label shows at most 3 characters. The full name goes in the tag.
					String str1 = this.leagueNames[i3].length() > 3 ? this.leagueNames[i3].substring(0, 3) : this.leagueNames[i3];

					localCheckedTextView.setText(str1);
					localCheckedTextView.setTag(this.leagueNames[i3]);
					localCheckedTextView.setTag(R.id.imageView_checkMark, this.filterViews2[i3]);
					localCheckedTextView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034194));
					localCheckedTextView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837533));
					localCheckedTextView.setOnClickListener(new LeagueFilterClickListener(this, i3));

					localArrayList3.add(localCheckedTextView);
					headerRow.addView(localView, localLayoutParams1);

					// Closes a row after every third league, at indices 2, 5, 8 and so on.
					if ((i3 > 0) && ((i3 + 1) % 3 == 0)) {
						this.matchTable.addView(headerRow, localLayoutParams2);
						headerRow = new TableRow(LabelTable.mainActivity);
					}

					++i3;
				}

			} else {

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

			// Runs in both branches, so the list view is refreshed even when it is now empty.
			super.updateMatchList(this.dateKeys, this.groupedMatches);
		} catch (Throwable localThrowable) {
			localThrowable.printStackTrace();
		}
	}

	@Override
	public void onMatchesLoaded(ArrayList paramArrayList) {
		if ((this.groupedMatches != null) && (!this.groupedMatches.isEmpty())) {
			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList localArrayList = (ArrayList) this.groupedMatches.get(i);
				int j;

				for (j = 0; j < localArrayList.size(); j++) {
					int k = 0;

					for (int m = 0; m < paramArrayList.size(); m++) {
						if (((MatchSelectionItem) localArrayList.get(j)).getDate().equals(((MatchItem) paramArrayList.get(m)).getValues()[0])) {
							((MatchSelectionItem) localArrayList.get(j)).setFlags(((MatchItem) paramArrayList.get(m)).getSelectionMask());
							k = 1;
						}

					}

					if (k == 0) {
						((MatchSelectionItem) localArrayList.get(j)).clearFlags();
						((MatchSelectionItem) localArrayList.get(j)).resetSelection();
					}
				} // end for j

			} // end for i
		} // end if
	}

	@Override
	public void submitSelection() {
		if ((this.groupedMatches != null) && (!groupedMatches.isEmpty())) {
			ArrayList localArrayList = new ArrayList();

			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList localArrayList2 = (ArrayList) this.groupedMatches.get(i);
				for (int j = 0; j < localArrayList2.size(); j++) {
					if (((MatchSelectionItem)localArrayList2.get(j)).countFlags() > 0){
						localArrayList.add(localArrayList2.get(j));
					}
				}
			}

			// Play type "1" needs at least 2 matches and "2" needs at least 1. Any other play type
			// has no minimum.
			if ((playType.equals("1")) && (localArrayList.size() < 2)) {
				LotteryUtils.showToast("至少选择2场比赛");
			} else if ((this.playType.equals("2")) && (localArrayList.size() < 1)) {
				LotteryUtils.showToast("至少选择1场比赛");
			} else {

				// One row per selected match with 11 fields. Field 10 joins the odds as
				// win:draw:lose, e.g. "1.5:3.2:4.0".
				String[][] arrayOfString = (String[][]) Array.newInstance(String.class, new int[] { localArrayList.size(),
						11 });

				for (int m = 0; m < localArrayList.size(); m++) {
					arrayOfString[m][0] = ((MatchSelectionItem) localArrayList.get(m)).getDate();
					arrayOfString[m][1] = String.valueOf(((MatchSelectionItem) localArrayList.get(m)).getFlags());
					arrayOfString[m][2] = String.valueOf(((MatchSelectionItem) localArrayList.get(m)).getCount());
					arrayOfString[m][3] = ((MatchSelectionItem) localArrayList.get(m)).getHomeTeam();
					arrayOfString[m][4] = ((MatchSelectionItem) localArrayList.get(m)).getGuestTeam();
					arrayOfString[m][5] = ((MatchSelectionItem) localArrayList.get(m)).getSpreadAway();
					arrayOfString[m][6] = ((MatchSelectionItem) localArrayList.get(m)).getTotalPoints();
					arrayOfString[m][7] = ((MatchSelectionItem) localArrayList.get(m)).getFullScore();
					arrayOfString[m][8] = ((FootballMatchItem) localArrayList.get(m)).getTotalLine();
					arrayOfString[m][9] = ((FootballMatchItem) localArrayList.get(m)).getDrawOdds();
					arrayOfString[m][10] = (((MatchSelectionItem) localArrayList.get(m)).getSpreadAway() + ":"
							+ ((MatchSelectionItem) localArrayList.get(m)).getTotalPoints() + ":" + ((MatchSelectionItem) localArrayList.get(m)).getFullScore());
				}

				if(this.sportType.equals("73")){
					this.betManager.setSelected(true);
				}else{
					this.betManager.setSelected(false);
				}
				
				// The lottery code is looked up by sportType plus playType.
				this.betManager.setResolvedCode((String) LabelTable.jclqCodes.get(this.sportType + this.playType));

				this.betManager.setMatrix(arrayOfString);

				this.betManager.setIndex(0);
				// Gives a pass type of "N串1" with N capped at 8. For example, 3 matches give "3串1"
				// and 10 give "8串1".
				String str = new StringBuilder().append((arrayOfString.length >= 8) ? 8 : arrayOfString.length).append("串1").toString();

				if (this.playType.equals("2")) {
					this.betManager.setSource("单关");
				} else {
					this.betManager.setSource(str);
				}
				
				// Must come after setPassType, because the key is sportType plus the pass type
				// just set.
				this.betManager.setLabel((String) LabelTable.jclqCodes.get(this.sportType + this.betManager.getSource()));
				
				try {
					// A failed count is only logged. The ticket is still added and the page still
					// opens.
					BetManager.getInstance().calculateBetCount(betManager);
				} catch (Throwable localThrowable) {
					localThrowable.printStackTrace();
				}

				BetManager.getInstance().addTicket(betManager);

				LabelTable.mainActivity.pageManager.startPageWithMode(SportsBetConfirmPage.class, (byte) 101, new String[] { this.sportType, this.playType });

			}
		}
	}

	@Override
	public void resetSelection() {
		if (this.groupedMatches != null) {
			for (int i = 0; i < this.groupedMatches.size(); i++) {
				ArrayList localArrayList = (ArrayList) this.groupedMatches.get(i);
				for (int j = 0; j < localArrayList.size(); j++) {
					((MatchSelectionItem)localArrayList.get(j)).clearFlags();
					((MatchSelectionItem)localArrayList.get(j)).resetSelection();
				}
			}
		}
	}
	
	@Override
	public void onDataReset() {
		this.setToggleVisible(true);
		this.onModeChanged(1);
		this.setFilterButtonText("仅NBA");
	}
}
