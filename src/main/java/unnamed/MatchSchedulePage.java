/*
 * Builds a day-grouped match list from a server result, draws league-name filter cells, and turns
 * flagged matches into a bet ticket. handleResult stores the response and calls
 * refreshSelectedCount to rebuild items, day keys and league names. It copies flags from the
 * previous list onto the reloaded items by match number, rebuilds the filter table, and hands the
 * list to the base class. countSelected, onMatchesLoaded and resetSelection bring each item's
 * flags in line with an outside selection list. submitSelection packs flagged items into an
 * 11-column matrix on betManager before opening the confirm page.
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
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

public class MatchSchedulePage extends MatchFilterBase {
   /**
    * One check-mark image per entry in matchNames, at the same index; recreated on each non-empty
    * load and shown only while that name's cell is checked.
    */
   ImageView[] markerViews = null;
   /**
    * Last result given to handleResult; refreshSelectedCount reads its model list.
    */
   private ApiResult response;
   /**
    * Distinct day strings in the order they were first seen; dateGroups holds the matching item
    * lists in the same order.
    */
   private ArrayList dateKeys = new ArrayList();
   private ArrayList dateGroups = new ArrayList();
   /**
    * Distinct league names; their order comes from Hashtable.values(), which has no defined order.
    */
   String[] matchNames;
   /**
    * Item groups that carry the user's choices; on reload their flags are copied onto the new
    * items instead of being lost.
    */
   private ArrayList matchGroups2;

   @Override
   public int countSelected(ArrayList codes) {
      int count;
      if(this.matchGroups2 != null) {
         count = 0;
         boolean unmatched = false;

         for(int groupIndex = 0; groupIndex < this.matchGroups2.size(); ++groupIndex) {
            ArrayList group = (ArrayList)this.matchGroups2.get(groupIndex);

            for(int itemIndex = 0; itemIndex < group.size(); ++itemIndex) {
               // Starting true means an empty codes list clears every item.
               unmatched = true;
               for(int codeIndex = 0; codeIndex < codes.size(); ++codeIndex) {
                  if(((MatchBetItem)group.get(itemIndex)).getDate().equals(codes.get(codeIndex))) {
                     if(((MatchBetItem)group.get(itemIndex)).getFlags() > 0) {
                        ++count;
                     }

                     unmatched = false;
                     break;
                  }

                  unmatched = true;
               }

               // Items whose code is not in the given list lose their selection
               if(unmatched) {
                  ((MatchBetItem)group.get(itemIndex)).clearFlags();
                  ((MatchBetItem)group.get(itemIndex)).resetSelection();
               }
            }
         }
      } else {
         count = 0;
      }

      return count;
   }

   // Times before 10:00 are counted to the previous day
   public String requestMatches(String dateText) {
      // Parsing and formatting use the same pattern, so 09:30:00 comes back as 09:30:00 on the day
      // before, while 10:00:00 comes back unchanged.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      Date parsed = null;
      Date adjusted = new Date();

      try {
         parsed = format.parse(dateText);
      } catch (ParseException e) {
         e.printStackTrace();
      }

      if(parsed.getHours() < 10) {
         // 86400000 ms is 24 hours.
         adjusted.setTime(parsed.getTime() - 86400000L);
      } else {
         adjusted.setTime(parsed.getTime());
      }

      return format.format(adjusted);
   }

   @Override
   public void handleResult(Class type, ApiResult result) {
      try {
         this.response = result;
         // Only a zero code with a nonzero total counts as data; anything else shows the hint,
         // clears both lists and empties the table.
         if(this.response.getCode() == 0L && this.response.getData().getTotal() != 0L) {
            super.setHintVisible(false);
            // Rebuilds dateGroups, dateKeys and matchNames from the response before they are
            // copied below.
            this.refreshSelectedCount();
            // The clone is shallow: a new outer list that holds the same group lists.
            this.matchGroups = (ArrayList)this.dateGroups.clone();
            this.groupNames = this.dateKeys;
            // The first load takes the fresh groups as they are; later loads merge the old choices
            // into them.
            if(this.matchGroups2 == null || this.matchGroups2.isEmpty()) {
               this.matchGroups2 = (ArrayList)this.dateGroups.clone();
            } else {
               ArrayList newGroups = (ArrayList)this.dateGroups.clone();
               ArrayList selected = new ArrayList();

               // Gathers every old item that has at least one flag set.
               for(int groupIndex = 0; groupIndex < this.matchGroups2.size(); ++groupIndex) {
                  ArrayList group = (ArrayList)this.matchGroups2.get(groupIndex);

                  for(int itemIndex = 0; itemIndex < group.size(); ++itemIndex) {
                     if(((MatchBetItem)group.get(itemIndex)).countFlags() > 0) {
                        selected.add((MatchBetItem)group.get(itemIndex));
                     }
                  }
               }

               // Carry the chosen options over to the reloaded items
               for(int selectedIndex = 0; selectedIndex < selected.size(); ++selectedIndex) {
                  for(int groupIndex = 0; groupIndex < newGroups.size(); ++groupIndex) {
                     for(int itemIndex = 0; itemIndex < ((ArrayList)newGroups.get(groupIndex)).size(); ++itemIndex) {
                        MatchBetItem item = (MatchBetItem)((ArrayList)newGroups.get(groupIndex)).get(itemIndex);
                        // Items are paired by match number. Each of the three flags set on the old
                        // item is turned on in the new one, and flags the old item lacks are left
                        // as the new item has them.
                        if(item.getDate().equals(((MatchBetItem)selected.get(selectedIndex)).getDate())) {
                           if(((MatchBetItem)selected.get(selectedIndex)).hasFlag(MatchBetItem.FLAG_FIRST)) {
                              item.setFlag(true, MatchBetItem.FLAG_FIRST);
                           }

                           if(((MatchBetItem)selected.get(selectedIndex)).hasFlag(MatchBetItem.FLAG_SECOND)) {
                              item.setFlag(true, MatchBetItem.FLAG_SECOND);
                           }

                           if(((MatchBetItem)selected.get(selectedIndex)).hasFlag(MatchBetItem.FLAG_THIRD)) {
                              item.setFlag(true, MatchBetItem.FLAG_THIRD);
                           }
                        }
                     }
                  }
               }

               this.matchGroups2.clear();
               this.matchGroups2 = newGroups;
            }

            betManager.setName(((MatchBetItem)((ArrayList)this.matchGroups2.get(0)).get(0)).getHeader());
            this.matchTable.removeAllViews();
            this.headerRow = new TableRow(LabelTable.mainActivity.getApplicationContext());
            TableRow.LayoutParams cellParams = new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT);
            // Widths up to 640 get 3dp side margins; wider screens get 14dp.
            if(LabelTable.screenWidth <= 320) {
               cellParams.leftMargin = cellParams.rightMargin = LotteryUtils.dpToPx(3.0F);
            } else if(LabelTable.screenWidth > 320 && LabelTable.screenWidth <= 640) {
               cellParams.leftMargin = cellParams.rightMargin = LotteryUtils.dpToPx(3.0F);
            } else {
               cellParams.leftMargin = cellParams.rightMargin = LotteryUtils.dpToPx(14.0F);
            }

            TableLayout.LayoutParams rowParams = new TableLayout.LayoutParams(TableLayout.LayoutParams.WRAP_CONTENT, TableLayout.LayoutParams.WRAP_CONTENT);
            int margin = LotteryUtils.dpToPx(5.0F);
            rowParams.topMargin = margin;
            rowParams.rightMargin = margin;
            rowParams.leftMargin = margin;
            (new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)).gravity = Gravity.TOP | Gravity.LEFT;
            ArrayList filterViews = new ArrayList();
            // MatchClickListener uses the same index in this array and in matchNames, so both must
            // have the same length and order.
            this.markerViews = new ImageView[this.matchNames.length];

            for(int index = 0; index < this.matchNames.length; ++index) {
               View cell = LabelTable.layoutInflater.inflate(2130903099, null);
               this.markerViews[index] = (ImageView)cell.findViewById(2131231148);
               this.markerViews[index].setImageDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837677));
               this.markerViews[index].setVisibility(View.GONE);
               CheckedTextView nameView = (CheckedTextView)cell.findViewById(2131231147);
               String label;
               // Labels show at most the first three characters; the full name is kept as the tag.
               if(this.matchNames[index].length() > 3) {
                  label = this.matchNames[index].substring(0, 3);
               } else {
                  label = this.matchNames[index];
               }

               nameView.setText(label);
               nameView.setTag(this.matchNames[index]);
               // The marker is also stored under a keyed tag, so it can be reached from the cell's
               // view.
               nameView.setTag(R.id.imageView_checkMark, this.markerViews[index]);
               nameView.setTextColor(LabelTable.mainActivity.getResources().getColor(2131034194));
               nameView.setBackgroundDrawable(LabelTable.mainActivity.getResources().getDrawable(2130837533));
               nameView.setOnClickListener(new MatchClickListener(this, index));
               filterViews.add(nameView);
               this.headerRow.addView(cell, cellParams);
               // Three names per row
               if(index > 0 && (index + 1) % 3 == 0) {
                  this.matchTable.addView(this.headerRow, rowParams);
                  this.headerRow = new TableRow(LabelTable.mainActivity);
               }
            }

            // Adds the last, partly filled row: 7 names give rows of 3, 3 and 1, with the last row
            // added here.
            if(this.headerRow.getChildCount() > 0) {
               this.matchTable.addView(this.headerRow, rowParams);
            }

            super.setFilterViews(filterViews);
            // Pull-to-load stays on only while fewer rows than the total have been loaded.
            if(this.response.getData().getRows() >= this.response.getData().getTotal()) {
               super.setPullEnabled(false);
            } else {
               super.setPullEnabled(true);
            }
         } else {
            super.setHintVisible(true);
            if(this.matchGroups2 != null) {
               this.matchGroups2.clear();
            }

            if(this.matchGroups != null) {
               this.matchGroups.clear();
            }

            this.matchTable.removeAllViews();
            LotteryUtils.showMessage("正等待官方公布新赛程，敬请关注!");
         }

         // Runs on both branches, so an empty result passes the cleared list to the base class.
         super.updateMatchList(this.dateKeys, this.matchGroups2);
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   @Override
   public void onDataReset() {
      super.setToggleVisible(false);
      this.onModeChanged(0);
   }

   @Override
   public void onMatchesLoaded(ArrayList selections) {
      if(this.matchGroups2 != null && !this.matchGroups2.isEmpty()) {
         for(int groupIndex = 0; groupIndex < this.matchGroups2.size(); ++groupIndex) {
            ArrayList group = (ArrayList)this.matchGroups2.get(groupIndex);

            for(int itemIndex = 0; itemIndex < group.size(); ++itemIndex) {
               boolean found = false;

               for(int selectionIndex = 0; selectionIndex < selections.size(); ++selectionIndex) {
                  if(((MatchBetItem)group.get(itemIndex)).getDate().equals(((MatchItem)selections.get(selectionIndex)).getValues()[0])) {
                     ((MatchBetItem)group.get(itemIndex)).setFlags(((MatchItem)selections.get(selectionIndex)).getSelectionMask());
                     found = true;
                  }
               }

               if(!found) {
                  ((MatchBetItem)group.get(itemIndex)).clearFlags();
                  ((MatchBetItem)group.get(itemIndex)).resetSelection();
               }
            }
         }
      }

   }

   /**
    * Converts every schedule in the response into a MatchBetItem, groups the items by day, and
    * collects the distinct league names.
    */
   public void refreshSelectedCount() {
      try {
         Hashtable groupsByDate = new Hashtable();
         Hashtable nameSet = new Hashtable();
         this.dateGroups.clear();
         this.dateKeys.clear();

         for(int index = 0; index < this.response.getData().getModelList().size(); ++index) {
            SportsMatchSchedule schedule = (SportsMatchSchedule)this.response.getData().getModelList().get(index);
            MatchBetItem item = new MatchBetItem();
            item.setLotteryType(this.sportType);
            item.setController(this);
            item.setHeader(schedule.getPhase());
            item.setDate(schedule.getMatchInfo().getMatchNum());
            item.setLeague(schedule.getMatchInfo().getMatchName());
            item.setTime(schedule.getTimeEndsale());
            String matchDate = schedule.getMatchInfo().getMatchDate();
            // Both times pass through requestMatches, so a match before 10:00 is filed under the
            // previous day.
            item.setDateOnly(this.requestMatches(schedule.getMatchInfo().getOfficialDate()));
            item.setDateTime(this.requestMatches(matchDate));
            // The code is the text between the first '-' and the first space; for "yyyy-MM-dd
            // HH:mm:ss" that is "MM-dd".
            item.setCode(matchDate.substring(matchDate.indexOf("-") + 1, matchDate.indexOf(" ")));
            item.setHomeTeam(schedule.getMatchInfo().getHomeTeam());
            item.setGuestTeam(schedule.getMatchInfo().getAwayTeam());
            item.setSpreadHome(schedule.getHandicap());
            // sp is used only when it splits into exactly three parts, which go to spreadAway,
            // totalPoints and fullScore; otherwise these stay unset.
            if(schedule.getSp() != null && schedule.getSp().contains(",") && schedule.getSp().split(",").length == 3) {
               item.setSpreadAway(schedule.getSp().split(",")[0]);
               item.setTotalPoints(schedule.getSp().split(",")[1]);
               item.setFullScore(schedule.getSp().split(",")[2]);
            }

            // spTrend follows the same three-part rule, filling halfScore, handicapHome and
            // handicapAway.
            if(schedule.getSpTrend() != null && schedule.getSpTrend().contains(",") && schedule.getSpTrend().split(",").length == 3) {
               item.setHalfScore(schedule.getSpTrend().split(",")[0]);
               item.setHandicapHome(schedule.getSpTrend().split(",")[1]);
               item.setHandicapAway(schedule.getSpTrend().split(",")[2]);
            }

            String dateTime = item.getDateTime();
            // The day key is the adjusted time's text before its first space.
            String day = dateTime.substring(0, dateTime.indexOf(" "));
            // The first item of a day gets position 1 and adds the day to dateKeys. Later items
            // get the group size plus one, so positions within a day run 1, 2, 3 and so on.
            if(groupsByDate.get(day) == null) {
               item.setPosition(1);
               ArrayList group = new ArrayList();
               group.add(item);
               groupsByDate.put(day, group);
               this.dateKeys.add(day);
            } else {
               item.setPosition(((ArrayList)groupsByDate.get(day)).size() + 1);
               ((ArrayList)groupsByDate.get(day)).add(item);
            }

            // Keying by the name itself removes duplicates.
            nameSet.put(schedule.getMatchInfo().getMatchName(), schedule.getMatchInfo().getMatchName());
         }

         // Filling dateGroups in dateKeys order keeps the two lists parallel.
         for(int keyIndex = 0; keyIndex < this.dateKeys.size(); ++keyIndex) {
            this.dateGroups.add(groupsByDate.get(this.dateKeys.get(keyIndex)));
         }

         // With no schedules, matchNames keeps its previous array.
         if(!nameSet.isEmpty()) {
            this.matchNames = new String[nameSet.size()];
            nameSet.values().toArray(this.matchNames);
         }

      } catch (Exception e) {
         // On a failure, whatever was built so far stays in dateGroups and dateKeys.
         e.printStackTrace();
      }
   }

   /**
    * Clears the flags and selection of every loaded item; does nothing before the first load.
    */
   @Override
   public void resetSelection() {
      if(this.matchGroups2 != null) {
         for(int groupIndex = 0; groupIndex < this.matchGroups2.size(); ++groupIndex) {
            ArrayList group = (ArrayList)this.matchGroups2.get(groupIndex);

            for(int itemIndex = 0; itemIndex < group.size(); ++itemIndex) {
               ((MatchBetItem)group.get(itemIndex)).clearFlags();
               ((MatchBetItem)group.get(itemIndex)).resetSelection();
            }
         }
      }

   }

   /**
    * Collects items with at least one flag, shows a message if there are none, and otherwise fills
    * betManager and opens the confirm page.
    */
   @Override
   public void submitSelection() {
      if(this.matchGroups2 != null && !this.matchGroups2.isEmpty()) {
         ArrayList selected = new ArrayList();

         int index;
         for(index = 0; index < this.matchGroups2.size(); ++index) {
            ArrayList group = (ArrayList)this.matchGroups2.get(index);

            for(int itemIndex = 0; itemIndex < group.size(); ++itemIndex) {
               if(((MatchBetItem)group.get(itemIndex)).countFlags() > 0) {
                  selected.add(group.get(itemIndex));
               }
            }
         }

         if(selected.size() < 1) {
            LotteryUtils.showMessage("至少选择1场比赛");
         } else {
            // One row per selected item, with 11 columns: code, selection, banker flag ("0"), home,
            // away, the win, draw and lose odds, handicap, an empty column, and win:draw:lose odds.
            int[] dimensions = new int[]{selected.size(), 11};
            String[][] rows = (String[][])Array.newInstance(String.class, dimensions);

            for(index = 0; index < selected.size(); ++index) {
               rows[index][0] = ((MatchBetItem)selected.get(index)).getDate();
               rows[index][1] = String.valueOf(((MatchBetItem)selected.get(index)).getFlags());
               rows[index][2] = String.valueOf(((MatchBetItem)selected.get(index)).getCount());
               rows[index][3] = ((MatchBetItem)selected.get(index)).getHomeTeam();
               rows[index][4] = ((MatchBetItem)selected.get(index)).getGuestTeam();
               rows[index][5] = ((MatchBetItem)selected.get(index)).getSpreadAway();
               rows[index][6] = ((MatchBetItem)selected.get(index)).getTotalPoints();
               rows[index][7] = ((MatchBetItem)selected.get(index)).getFullScore();
               rows[index][8] = ((MatchBetItem)selected.get(index)).getSpreadHome();
               rows[index][9] = "";
               // Column 10 joins the three odds with ':', for example "a:b:c".
               rows[index][10] = ((MatchBetItem)selected.get(index)).getSpreadAway() + ":" + ((MatchBetItem)selected.get(index)).getTotalPoints() + ":" + ((MatchBetItem)selected.get(index)).getFullScore();
            }

            // The resolved code is looked up under the key "0".
            betManager.setResolvedCode((String)LabelTable.bjdcCodes.get("0"));
            betManager.setMatrix(rows);
            betManager.setIndex(0);
            // At most 15 matches per pass
            String passName = String.valueOf(rows.length);
            if(rows.length >= 15) {
               passName = "15";
            }

            passName = passName + "串1";
            // For example, 4 items give "4串1" and "BEI_DAN_SPF_4_1", while 20 items give "15串1"
            // and "BEI_DAN_SPF_15_1".
            String passType = "BEI_DAN_SPF_" + String.valueOf(rows.length) + "_1";
            if(rows.length >= 15) {
               passType = "BEI_DAN_SPF_15_1";
            }

            betManager.setSource(passType);
            // A single match is renamed "单关" before its label is looked up.
            if(passName.equals("1串1")) {
               passName = "单关";
            }

            betManager.setLabel((String)LabelTable.bjdcCodes.get(passName));

            try {
               // If the count calculation fails, the error is printed and the ticket is still
               // added below.
               BetManager.getInstance().calculateBetCount(betManager);
            } catch (Throwable e) {
               e.printStackTrace();
            }

            BetManager.getInstance().addTicket(betManager);
            // Opens the confirm page in mode 101, passing the sport and play types.
            LabelTable.mainActivity.pageManager.startPageWithMode(SportsBetConfirmPage.class, (byte)101, new String[]{this.sportType, this.playType});
         }
      }

   }
}
