/*
 * Stores bet tickets in one shared instance, grouped into lists keyed by the ticket's type as a
 * string, and fills in each ticket's derived fields. generateNumbers writes a random selection
 * into a ticket's code (and sometimes its detail) and splits them on '|' into the ticket's
 * numbers. calculateBetCount reads those numbers, or the ticket's matrix and source for
 * match-style types, to set mode and in some cases multiplier, odds and rebate. formatTicket
 * builds the note from code, detail and resolved code. addTicket and updateTicket run it before
 * storing. reset empties the map and drops the shared instance, so the next getInstance starts
 * fresh.
 */
package unnamed;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Hashtable;

/**
 * The class is not final and its fields are protected, so subclasses can read and replace the map
 * and the current ticket directly.
 */
public class BetManager {
   /**
    * Shared manager returned by getInstance. reset() sets it to null, so the next getInstance call
    * builds a new manager with an empty map.
    */
   private static BetManager instance;
   /**
    * Maps String.valueOf(ticket type) to an ArrayList of stored tickets, newest first. The
    * collections are raw, so the code casts values to ArrayList and elements to BetTicket. reset()
    * sets this field to null, so a manager kept past reset() throws NullPointerException in any
    * method that reads the map.
    */
   protected Hashtable ticketMap = new Hashtable();
   /**
    * Last ticket built by createTicket. Within this class it is only written, by createTicket, and
    * cleared, by reset.
    */
   protected BetTicket currentTicket;

   /**
    * Creates the manager on the first call and returns that same object on later calls, until
    * reset() clears it.
    */
   public static BetManager getInstance() {
      if(instance == null) {
         instance = new BetManager();
      }

      return instance;
   }

   /**
    * Builds a fresh ticket for the given type and play type and makes it currentTicket, replacing
    * any earlier one. The ticket is not put into ticketMap here; that takes a later addTicket
    * call.
    */
   public BetTicket createTicket(int type, byte playType) {
      this.currentTicket = new BetTicket();
      this.currentTicket.setType(type);
      this.currentTicket.setPlayType(playType);
      // updateTicket finds a stored ticket by this serial, so the serial has to be set before the
      // ticket is stored.
      this.currentTicket.assignSerial();
      // The name comes from the LotteryCountdownTask info keyed by String.valueOf(type), or "" when there is
      // no info. The lookup runs twice.
      this.currentTicket.setName(LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(type)) == null?"":LotteryCountdownTask.getInstance().getOrCreateInfo(String.valueOf(type)).getPeriodOrDefault());
      return this.currentTicket;
   }

   /**
    * Formats the ticket, then stores the object returned by ticket.copy(), not the argument
    * itself, at index 0 of the list for its type. getTickets therefore returns the newest first.
    * Example: adding A and then B of type 3 leaves key "3" holding [copy of B, copy of A]. Later
    * changes to the argument reach the list only through updateTicket.
    */
   public void addTicket(BetTicket ticket) {
      // formatTicket runs before copy() so the stored object already carries the note. For types
      // 200 and 202 with play type 50 it also carries the collapsed pair code.
      this.formatTicket(ticket);
      ArrayList list = (ArrayList)this.ticketMap.get(String.valueOf(ticket.getType()));
      // A missing list and an empty list both take the else branch, which starts a new list. An
      // empty list already in the map is replaced rather than reused.
      if(list != null && !list.isEmpty()) {
         try {
            list.add(0, ticket.copy());
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
         }
      } else {
         // New list for a type seen for the first time, or for a type whose stored list was empty.
         list = new ArrayList();

         try {
            list.add(0, ticket.copy());
         } catch (CloneNotSupportedException e) {
            e.printStackTrace();
         }
      }

      // For an existing key this stores the same list object again. For a new type it is the step
      // that puts the list into the map.
      this.ticketMap.put(String.valueOf(ticket.getType()), list);
   }

   /**
    * Removes the list stored under key and empties it. The removed object is the same ArrayList
    * that getTickets or removeTicket handed out earlier, so any caller still holding it sees it
    * become empty. An absent key does nothing.
    */
   public void clearKey(String key) {
      if(this.ticketMap.containsKey(key)) {
         ArrayList ticketList = (ArrayList)this.ticketMap.remove(key);
         ticketList.clear();
      }

   }

   /**
    * Removes the first element equal to ticket, as BetTicket's equals decides, from the list for
    * the ticket's type, and returns that live list. It returns null when the type has no list, and
    * returns the list unchanged when no element is equal. Because addTicket stores copies, a match
    * depends on how BetTicket defines equality.
    */
   public ArrayList removeTicket(BetTicket ticket) {
      ArrayList list = (ArrayList)this.ticketMap.get(String.valueOf(ticket.getType()));
      if(list != null && !list.isEmpty() && list.contains(ticket)) {
         list.remove(ticket);
         // The removal has already changed the list in place; this put stores the same object
         // again.
         this.ticketMap.put(String.valueOf(ticket.getType()), list);
      }

      return list;
   }

   /**
    * Returns the live list for key, or null if there is none. The key must be the type as a
    * string, for example "200" for type 200, matching what addTicket uses. Edits the caller makes
    * to the returned list show up in the map.
    */
   public ArrayList getTickets(String key) {
      return (ArrayList)this.ticketMap.get(key);
   }

   /**
    * Empties the map and drops the shared instance. This object's ticketMap becomes null, so
    * callers must go back to getInstance(). addTicket, removeTicket, getTickets, updateTicket or
    * clearKey called on the old reference throw NullPointerException.
    */
   public void reset() {
      // The null check lets reset() run twice on the same object without failing.
      if(this.ticketMap != null) {
         this.ticketMap.clear();
      }

      this.ticketMap = null;
      this.currentTicket = null;
      instance = null;
   }

   /**
    * Formats the ticket, then puts the ticket object itself in place of the first stored ticket of
    * its type with the same serial. Unlike addTicket, this stores the argument rather than a copy.
    * When the type has no list, the list is empty, or no serial matches, nothing is stored and the
    * ticket is not appended.
    */
   public void updateTicket(BetTicket ticket) {
      this.formatTicket(ticket);
      ArrayList list = (ArrayList)this.ticketMap.get(String.valueOf(ticket.getType()));
      if(list != null && !list.isEmpty()) {
         for(int i = 0; i < list.size(); ++i) {
            // Only the first serial match is replaced; the return right after it skips the rest of
            // the list.
            if(((BetTicket)list.get(i)).getSerial() == ticket.getSerial()) {
               list.set(i, ticket);
               this.ticketMap.put(String.valueOf(ticket.getType()), list);
               return;
            }
         }

      }
   }

   /**
    * Sets the ticket's bet count (mode) by picking a BetCalculator routine, first by type and then
    * by play type. For most types a count is the number of space-separated entries in one segment
    * of getNumbers(), for example "03 11 27" counts 3. Types 7 to 10, 30, 70, 71, 73, 80 and 85
    * read the matrix and source instead. A type or play type with no branch leaves mode unchanged.
    * A numbers array with fewer segments than a branch reads throws
    * ArrayIndexOutOfBoundsException.
    */
   public void calculateBetCount(BetTicket ticket) {
      // mode starts at 0 and is reused across steps. In the 20/22/23 and 544 groups its final
      // value also becomes the multiplier, even when no branch ran.
      int mode = 0;
      // These are the segments that generateNumbers builds from code and detail. trim().split(" ")
      // on an empty segment yields one empty element, so an empty segment counts as 1, not 0. Only
      // the "*" checks in type 202 produce a count of 0.
      String[] denominator = ticket.getNumbers();
      switch(ticket.getType()) {
      case 1:
         // Play type 0 passes the first segment's count third and the second segment's count
         // fifth. A random ticket from generateNumbers has five entries in code and two in detail,
         // so it passes 5 and 2.
         if(ticket.getPlayType() == 0) {
            ticket.setMode(BetCalculator.prizeCountByLevel(0, 0, denominator[0].trim().split(" ").length, 0, denominator[1].trim().split(" ").length, 0));
         } else if(ticket.getPlayType() == 2) {
            // Play type 2 needs four segments; their counts fill argument positions three to six.
            ticket.setMode(BetCalculator.prizeCountByLevel(1, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length));
         } else if(ticket.getPlayType() == 3) {
            // Play type 3 uses only the first segment's count. The two names generateNumbers picks
            // for it give 2.
            ticket.setMode(BetCalculator.prizeCountByLevel(2, denominator[0].trim().split(" ").length, 0, 0, 0, 0));
         }
         break;
      case 2:
         // Seven segments, one per position. generateNumbers joins seven single digits with '|',
         // so a random ticket passes seven 1s.
         mode = BetCalculator.productOf7(denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, denominator[4].trim().split(" ").length, denominator[5].trim().split(" ").length, denominator[6].trim().split(" ").length);
         ticket.setMode((long)mode);
         break;
      case 3:
         // Play type 0 passes three positional segments. Play types 4 and 5 pass only the first
         // segment's count, with selector 1 or 2.
         if(ticket.getPlayType() == 0) {
            mode = BetCalculator.countSpecial(0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 4) {
            mode = BetCalculator.countSpecial(1, denominator[0].trim().split(" ").length, 0, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 5) {
            mode = BetCalculator.countSpecial(2, denominator[0].trim().split(" ").length, 0, 0, 0);
            ticket.setMode((long)mode);
         }
         break;
      case 4:
         // Five positional segments, matching the five '|'-joined digits generateNumbers makes for
         // this type.
         mode = BetCalculator.productOf5(denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, denominator[4].trim().split(" ").length);
         ticket.setMode((long)mode);
         break;
      case 7:
         // Types 7 to 10 take their count from the matrix alone, each with its own routine, and
         // ignore play type and numbers.
         mode = BetCalculator.totalMultiplier(ticket.getMatrix());
         ticket.setMode((long)mode);
         break;
      case 8:
         mode = BetCalculator.countSubsets(ticket.getMatrix());
         ticket.setMode((long)mode);
         break;
      case 9:
         mode = BetCalculator.totalMultiplierMin(ticket.getMatrix());
         ticket.setMode((long)mode);
         break;
      case 10:
         mode = BetCalculator.totalMultiplierAlt(ticket.getMatrix());
         ticket.setMode((long)mode);
         break;
      case 20:
      case 22:
      case 23:
         // Play types 13, 16 and 15 are separate ifs, and 14 through 47 form one else-if chain. A
         // play type is a single value, so at most one branch sets mode. A play type outside all
         // of them still reaches setMultiplier below, with mode still 0.
         if(ticket.getPlayType() == 13) {
            mode = BetCalculator.binomialByCase(0, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 16) {
            mode = BetCalculator.binomialByCase(1, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 15) {
            mode = BetCalculator.binomialByCase(2, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 14) {
            mode = BetCalculator.binomialByCase(3, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 17) {
            mode = BetCalculator.binomialByCase(4, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 18) {
            mode = BetCalculator.binomialByCase(5, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 19) {
            mode = BetCalculator.binomialByCase(6, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 20) {
            mode = BetCalculator.binomialByCase(7, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 21) {
            // Play type 21 uses two lanes. countOverlap over the two segments' entries becomes the
            // count, and the case-8 value over their lengths becomes the multiplier. That value is
            // set again after the chain.
            mode = BetCalculator.countOverlap(denominator[0].trim().split(" "), denominator[1].trim().split(" "), null);
            ticket.setMode((long)mode);
            mode = BetCalculator.binomialByCase(8, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMultiplier(mode);
         } else if(ticket.getPlayType() == 22) {
            // Play type 22 works the same way with three lanes. Its case-9 value is only left in
            // mode here and reaches the ticket through the setMultiplier call after the chain.
            mode = BetCalculator.countOverlap(denominator[0].trim().split(" "), denominator[1].trim().split(" "), denominator[2].trim().split(" "));
            ticket.setMode((long)mode);
            mode = BetCalculator.binomialByCase(9, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length);
         } else if(ticket.getPlayType() == 23) {
            mode = BetCalculator.binomialByCase(10, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 24) {
            mode = BetCalculator.binomialByCase(11, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 44) {
            // Play types 41 to 47 pass two segment counts, to cases 12 to 18, so their numbers
            // must hold at least two segments.
            mode = BetCalculator.binomialByCase(12, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 41) {
            mode = BetCalculator.binomialByCase(13, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 42) {
            mode = BetCalculator.binomialByCase(14, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 43) {
            mode = BetCalculator.binomialByCase(15, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 45) {
            mode = BetCalculator.binomialByCase(16, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 46) {
            mode = BetCalculator.binomialByCase(17, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 47) {
            mode = BetCalculator.binomialByCase(18, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         }

         // This runs for every play type in the group and stores the last value of mode, which is
         // 0 where no branch matched.
         ticket.setMultiplier(mode);
         break;
      case 30: {
         // Each space-separated source entry is an '_'-separated record. Field 3 must parse as an
         // int for every entry, and field 4 must too while no layout row has been seen.
         String[] idx = ticket.getSource().split(" ");
         int bestIndex = 0;
         // Running total of sumCount over all entries; it becomes the bet count.
         long prizeMore = 0L;
         // Latches true at the first entry whose first layout value is non-empty and is never
         // reset inside the loop.
         boolean hasLayout = false;
         // -1 means no reference has been chosen yet, so the first entry always becomes the
         // reference in either branch.
         int bestLevel = -1;
         // Running total of sumPrizeByType over all entries; it becomes the odds after rounding.
         float prizeAmount = 0.0F;

         // choose the entry that serves as reference for the maximum prize
         for(int i2 = 0; i2 < idx.length; ++i2) {
            prizeMore += (long)BetCalculator.sumCount(ticket.getMatrix(), idx[i2]);
            prizeAmount += BetCalculator.sumPrizeByType(ticket.getMatrix(), idx[i2], ticket.getSequence());
            String[] entryFields = idx[i2].split("_");
            if(LabelTable.beiDanLayouts.get(idx[i2]) != null && !((String[])LabelTable.beiDanLayouts.get(idx[i2]))[0].equals("")) {
               hasLayout = true;
            }

            if(hasLayout) {
               // Once any entry has a non-empty first layout value in LabelTable.beiDanLayouts, hasLayout
               // stays true for the rest of the loop. From then on, the current entry becomes the
               // reference in two cases. The first is when it has a non-empty layout and its field
               // 3 is no greater than the current best. The second is when its field 3 is larger
               // but the current best has no layout row or an empty one.
               if(bestLevel < 0 || bestLevel >= Integer.parseInt(entryFields[3]) && LabelTable.beiDanLayouts.get(idx[i2]) != null && !((String[])LabelTable.beiDanLayouts.get(idx[i2]))[0].equals("") || bestLevel < Integer.parseInt(entryFields[3]) && (LabelTable.beiDanLayouts.get(idx[bestIndex]) == null || LabelTable.beiDanLayouts.get(idx[bestIndex]) != null && ((String[])LabelTable.beiDanLayouts.get(idx[bestIndex]))[0].equals(""))) {
                  bestLevel = Integer.parseInt(entryFields[3]);
                  bestIndex = i2;
               }
            } else if(bestLevel < 0 || bestLevel > Integer.parseInt(entryFields[3]) || bestLevel == Integer.parseInt(entryFields[3]) && Integer.parseInt(idx[bestIndex].split("_")[4]) < Integer.parseInt(entryFields[4])) {
               bestLevel = Integer.parseInt(entryFields[3]);
               bestIndex = i2;
            }
         }

         // Only the reference entry feeds maxAmount, and its result becomes the rebate.
         float prizeRea = BetCalculator.maxAmount(ticket.getMatrix(), idx[bestIndex], ticket.getSequence());
         // setScale(2, 4) rounds half up to two places, so 12.3456 becomes 12.35. A value that
         // rounds to zero or below is replaced by 1.0, so odds and rebate are never stored as zero
         // or negative.
         float roundedAmount = (new BigDecimal((double)prizeAmount)).setScale(2, 4).floatValue();
         prizeAmount = roundedAmount <= 0.0F?1.0F:roundedAmount;
         float roundedRea = (new BigDecimal((double)prizeRea)).setScale(2, 4).floatValue();
         prizeRea = roundedRea <= 0.0F?1.0F:roundedRea;
         // The count comes from the summed matrix counts. Type 30 never reads getNumbers().
         ticket.setMode(prizeMore);
         ticket.setOdds(prizeAmount);
         ticket.setRebate(prizeRea);
         break;
      }
      case 50:
         if(ticket.getPlayType() == 0) {
            // Play type 0 passes the first two segments' counts with a fixed 6. The six picks and
            // one detail number from generateNumbers give 6, 1 and 6.
            ticket.setMode(BetCalculator.weightedBinomial(denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 6));
         } else if(ticket.getPlayType() == 2) {
            // Play type 2 reads three segments and lowers the fixed 6 by the first segment's
            // count. For example, two entries in segment 0 make the third argument 4, with the
            // counts of segments 1 and 2 as the first two arguments.
            ticket.setMode(BetCalculator.weightedBinomial(denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, 6 - denominator[0].trim().split(" ").length));
         }
         break;
      case 51:
         if(ticket.getPlayType() == 0) {
            // Play type 0 counts the first segment. Play type 2 counts the first two, in the third
            // and fourth argument positions.
            ticket.setMode(BetCalculator.prizeCountSeven(0, denominator[0].trim().split(" ").length, 0, 0));
         } else if(ticket.getPlayType() == 2) {
            ticket.setMode(BetCalculator.prizeCountSeven(1, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length));
         }
         break;
      case 52:
         if(ticket.getPlayType() == 0) {
            // Same shape as type 3: three positional segments for play type 0, and only the first
            // segment's count for play types 4 and 5.
            mode = BetCalculator.combinationCount(0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 4) {
            mode = BetCalculator.combinationCount(1, denominator[0].trim().split(" ").length, 0, 0, 0);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 5) {
            mode = BetCalculator.combinationCount(2, denominator[0].trim().split(" ").length, 0, 0, 0);
            ticket.setMode((long)mode);
         }
         break;
      case 54:
         // Seven segments. generateNumbers for type 54 writes six single digits and one name
         // joined by '|', so a random ticket passes seven 1s.
         mode = BetCalculator.productOf7Reverse(denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, denominator[4].trim().split(" ").length, denominator[5].trim().split(" ").length, denominator[6].trim().split(" ").length);
         ticket.setMode((long)mode);
         break;
      case 55:
         if(ticket.getPlayType() == 0) {
            // Play type 0 counts one segment and play type 2 counts two, with the same argument
            // layout as type 51.
            ticket.setMode(BetCalculator.prizeCount(0, denominator[0].trim().split(" ").length, 0, 0));
         } else if(ticket.getPlayType() == 2) {
            ticket.setMode(BetCalculator.prizeCount(1, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length));
         }
         break;
      case 70:
      case 71:
      case 73:
      case 80:
      case 85:
         // Play type 25 counts from the matrix alone. Play type 26 walks the space-separated
         // source entries and sets count, odds and rebate. Other play types leave the ticket
         // unchanged.
         if(ticket.getPlayType() == 25) {
            mode = BetCalculator.sumCounts(ticket.getMatrix());
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() == 26) {
            String[] sourceEntries = ticket.getSource().split(" ");
            long betCount = 0L;
            float oddsTotal = 0.0F;

            for(int i3 = 0; i3 < sourceEntries.length; ++i3) {
               // When getIndex() is 0, only the first character of each entry is passed as the
               // key, for example "2" from "2串1". Otherwise the whole entry is passed. Count and
               // odds are summed over all entries.
               betCount += (long)BetCalculator.countBets(ticket.getMatrix(), ticket.getIndex(), ticket.getIndex() == 0?sourceEntries[i3].substring(0, 1):sourceEntries[i3]);
               oddsTotal += BetCalculator.sumPrizeByMode(ticket.getMatrix(), ticket.getIndex(), ticket.getIndex() == 0?sourceEntries[i3].substring(0, 1):sourceEntries[i3], ticket.getSequence());
            }

            // fourthRate holds the index of the entry with the smallest level, and smallestCount
            // holds that level. -1 means no entry has been chosen yet.
            int fourthRate = 0;
            int smallestCount = -1;

            for(int j = 0; j < sourceEntries.length; ++j) {
               // With getIndex() 0 the level is the number before "串"; otherwise it is '_' field
               // 3. Example: "2串1 3串1" gives levels 2 and 3, so smallestCount is 2 and fourthRate
               // is 0. A tie keeps the earlier entry because the test is strictly greater. An
               // entry without "串" makes indexOf return -1, and substring throws.
               int book = Integer.parseInt(ticket.getIndex() == 0?sourceEntries[j].substring(0, sourceEntries[j].indexOf("串")):sourceEntries[j].split("_")[3]);
               if(smallestCount < 0 || smallestCount > book) {
                  fourthRate = j;
                  smallestCount = book;
               }
            }

            // With index 0 the smallest level is passed as text; otherwise the chosen entry is
            // passed whole.
            float prizeRea = BetCalculator.maxWinnings(ticket.getMatrix(), ticket.getIndex(), ticket.getIndex() == 0?String.valueOf(smallestCount):sourceEntries[fourthRate], ticket.getSequence());
            // Same half-up rounding to two places, with 1.0 substituted for non-positive results,
            // as in type 30.
            float roundedOdds = (new BigDecimal((double)oddsTotal)).setScale(2, 4).floatValue();
            oddsTotal = roundedOdds <= 0.0F?1.0F:roundedOdds;
            float roundedRea = (new BigDecimal((double)prizeRea)).setScale(2, 4).floatValue();
            prizeRea = roundedRea <= 0.0F?1.0F:roundedRea;
            ticket.setMode(betCount);
            ticket.setOdds(oddsTotal);
            ticket.setRebate(prizeRea);
         }
         break;
      case 200:
         // Play types 6 and 7 fall to the last else and count two segments with case 6. Play types
         // 10 and 11 count five positional segments. Play types 49 and 51 pass the trimmed first
         // segment as text, not a count. A play type with no branch leaves mode unchanged.
         if(ticket.getPlayType() == 12) {
            mode = BetCalculator.countByType(4, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() != 7 && ticket.getPlayType() != 6) {
            if(ticket.getPlayType() == 8) {
               mode = BetCalculator.countByType(3, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 9) {
               // Play type 9's three segment counts go in argument positions four to six, with the
               // first three left at zero.
               mode = BetCalculator.countByType(5, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 4) {
               mode = BetCalculator.countByType(1, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 5) {
               mode = BetCalculator.countByType(2, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() != 10 && ticket.getPlayType() != 11) {
               if(ticket.getPlayType() == 49) {
                  mode = BetCalculator.countByType(8, 0, 0, 0, 0, 0, 0, denominator[0].trim(), (String)null);
                  ticket.setMode((long)mode);
               } else if(ticket.getPlayType() == 51) {
                  mode = BetCalculator.countByType(10, 0, 0, 0, 0, 0, 0, denominator[0].trim(), (String)null);
                  ticket.setMode((long)mode);
               } else if(ticket.getPlayType() == 50) {
                  // For play type 50 the count comes from the two segments' text (case 9). The
                  // multiplier comes from their lengths (case 6), which is the same call play
                  // types 6 and 7 use as their count.
                  mode = BetCalculator.countByType(9, 0, 0, 0, 0, 0, 0, denominator[0].trim(), denominator[1].trim());
                  ticket.setMode((long)mode);
                  mode = BetCalculator.countByType(6, 0, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, (String)null, (String)null);
                  ticket.setMultiplier(mode);
               }
            } else {
               mode = BetCalculator.countByType(0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, denominator[4].trim().split(" ").length, (String)null, (String)null);
               ticket.setMode((long)mode);
            }
         } else {
            mode = BetCalculator.countByType(6, 0, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, (String)null, (String)null);
            ticket.setMode((long)mode);
         }
         break;
      case 202:
         // Same selectors as type 200 for the shared play types, plus play type 48 with four
         // segments and case 7. Play types 52 and 53 re-read the code instead of the numbers.
         if(ticket.getPlayType() == 12) {
            mode = BetCalculator.countByType(4, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
            ticket.setMode((long)mode);
         } else if(ticket.getPlayType() != 7 && ticket.getPlayType() != 6) {
            if(ticket.getPlayType() == 8) {
               mode = BetCalculator.countByType(3, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 9) {
               mode = BetCalculator.countByType(5, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 49) {
               mode = BetCalculator.countByType(8, 0, 0, 0, 0, 0, 0, denominator[0].trim(), (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 51) {
               mode = BetCalculator.countByType(10, 0, 0, 0, 0, 0, 0, denominator[0].trim(), (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 48) {
               // Play type 48's four segment counts fill argument positions three to six, matching
               // the four '|' slots generateNumbers writes.
               mode = BetCalculator.countByType(7, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 4) {
               mode = BetCalculator.countByType(1, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() == 50) {
               mode = BetCalculator.countByType(9, 0, 0, 0, 0, 0, 0, denominator[0].trim(), denominator[1].trim());
               ticket.setMode((long)mode);
               mode = BetCalculator.countByType(6, 0, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, (String)null, (String)null);
               ticket.setMultiplier(mode);
            } else if(ticket.getPlayType() == 5) {
               mode = BetCalculator.countByType(2, denominator[0].trim().split(" ").length, 0, 0, 0, 0, 0, (String)null, (String)null);
               ticket.setMode((long)mode);
            } else if(ticket.getPlayType() != 10 && ticket.getPlayType() != 11) {
               if(ticket.getPlayType() == 52) {
                  // Play types 52 and 53 split getCode() again and store the result as the
                  // numbers, so any detail segment is dropped. A segment that is exactly "*"
                  // counts 0, so "*|3|*|*|*" gives 0, 1, 0, 0, 0. Five segments are required.
                  denominator = ticket.getCode().split("\\|");
                  ticket.setNumbers(denominator);
                  mode = BetCalculator.countByType(11, 0, denominator[0].equals("*")?0:denominator[0].trim().split(" ").length, denominator[1].equals("*")?0:denominator[1].trim().split(" ").length, denominator[2].equals("*")?0:denominator[2].trim().split(" ").length, denominator[3].equals("*")?0:denominator[3].trim().split(" ").length, denominator[4].equals("*")?0:denominator[4].trim().split(" ").length, (String)null, (String)null);
                  ticket.setMode((long)mode);
               } else if(ticket.getPlayType() == 53) {
                  denominator = ticket.getCode().split("\\|");
                  ticket.setNumbers(denominator);
                  // Same as play type 52 but with selector 12. generateNumbers fills two of the
                  // five slots for this play type.
                  mode = BetCalculator.countByType(12, 0, denominator[0].equals("*")?0:denominator[0].trim().split(" ").length, denominator[1].equals("*")?0:denominator[1].trim().split(" ").length, denominator[2].equals("*")?0:denominator[2].trim().split(" ").length, denominator[3].equals("*")?0:denominator[3].trim().split(" ").length, denominator[4].equals("*")?0:denominator[4].trim().split(" ").length, (String)null, (String)null);
                  ticket.setMode((long)mode);
               }
            } else {
               mode = BetCalculator.countByType(0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length, denominator[3].trim().split(" ").length, denominator[4].trim().split(" ").length, (String)null, (String)null);
               ticket.setMode((long)mode);
            }
         } else {
            mode = BetCalculator.countByType(6, 0, 0, 0, 0, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, (String)null, (String)null);
            ticket.setMode((long)mode);
         }
         break;
      case 544:
         // Each play type has its own if, and a play type is a single value, so at most one fires.
         // Play types 27 and 28 share case 7, 16 and 29 share case 1, and 15 and 32 share case 2.
         if(ticket.getPlayType() == 15) {
            mode = BetCalculator.binomialByCase(2, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 27) {
            mode = BetCalculator.binomialByCase(7, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 28) {
            mode = BetCalculator.binomialByCase(7, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 16) {
            mode = BetCalculator.binomialByCase(1, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 30) {
            // Play type 30: the overlap of the two lanes is the count, and the case-8 value left
            // in mode becomes the multiplier below.
            mode = BetCalculator.countOverlap(denominator[0].trim().split(" "), denominator[1].trim().split(" "), null);
            ticket.setMode((long)mode);
            mode = BetCalculator.binomialByCase(8, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
         }

         if(ticket.getPlayType() == 29) {
            mode = BetCalculator.binomialByCase(1, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 31) {
            mode = BetCalculator.countOverlap(denominator[0].trim().split(" "), denominator[1].trim().split(" "), denominator[2].trim().split(" "));
            ticket.setMode((long)mode);
            mode = BetCalculator.binomialByCase(9, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, denominator[2].trim().split(" ").length);
         }

         if(ticket.getPlayType() == 32) {
            mode = BetCalculator.binomialByCase(2, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 14) {
            mode = BetCalculator.binomialByCase(3, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 13) {
            mode = BetCalculator.binomialByCase(0, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         // The multiplier gets the last value assigned to mode. For play types 30 and 31 that is
         // the binomial result, while the count is the overlap. Play type 29 passes its case-1
         // value here, as 16 does.
         ticket.setMultiplier(mode);
         break;
      case 560:
         // Play types 33, 35 and 36 count the first segment with case 7. Play types 34 and 40 are
         // one fixed bet. Play type 37 counts two segments with case 8. Unlike the 544 group, no
         // multiplier is set here.
         if(ticket.getPlayType() == 33 || ticket.getPlayType() == 35 || ticket.getPlayType() == 36) {
            mode = BetCalculator.binomialByCase(7, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 34) {
            // Play type 34 is one fixed selection, so the count is 1 without a calculator call.
            // Play type 40 below works the same way.
            ticket.setMode(1L);
         }

         if(ticket.getPlayType() == 37) {
            mode = BetCalculator.binomialByCase(8, denominator[0].trim().split(" ").length, denominator[1].trim().split(" ").length, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 38) {
            mode = BetCalculator.binomialByCase(2, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 39) {
            mode = BetCalculator.binomialByCase(1, denominator[0].trim().split(" ").length, 0, 0);
            ticket.setMode((long)mode);
         }

         if(ticket.getPlayType() == 40) {
            ticket.setMode(1L);
         }
      }

   }

   /**
    * Builds the ticket's note. Number-style types pass resolveCode, code and detail to
    * buildNumberBet. Matrix-based types pass type, resolveCode, label, matrix and the selected
    * flag to buildBetContent. A type with no case leaves the note as it was. The note reflects the
    * code at the moment of the call, so the code must be final before addTicket or updateTicket
    * runs.
    */
   public void formatTicket(BetTicket ticket) {
      switch(ticket.getType()) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 20:
      case 22:
      case 23:
      case 50:
      case 51:
      case 52:
      case 54:
      case 55:
      case 544:
         ticket.setNote(LotteryUtils.buildNumberBet(ticket.resolveCode(), ticket.getCode(), ticket.getDetail()));
         break;
      case 7:
      case 8:
      case 9:
      case 10:
      case 30:
      case 70:
      case 71:
      case 73:
      case 80:
      case 85:
         // These are the same types whose counts calculateBetCount takes from the matrix and
         // source rather than from numbers.
         ticket.setNote(LotteryUtils.buildBetContent(ticket.getType(), ticket.resolveCode(), ticket.getLabel(), ticket.getMatrix(), ticket.isSelected()));
         break;
      case 200:
      case 202:
         // Play type 50 codes hold a pair written as two equal digits, and each replace turns it
         // into one digit. For example, "33|5" becomes "3|5" and "00|2" becomes "0|2". The single
         // digit after '|' has no repeat and is left alone. For the pair codes generateNumbers
         // makes, a second call changes nothing.
         if(ticket.getPlayType() == 50) {
            ticket.setCode(ticket.getCode().replace("00", "0"));
            ticket.setCode(ticket.getCode().replace("11", "1"));
            ticket.setCode(ticket.getCode().replace("22", "2"));
            ticket.setCode(ticket.getCode().replace("33", "3"));
            ticket.setCode(ticket.getCode().replace("44", "4"));
            ticket.setCode(ticket.getCode().replace("55", "5"));
            ticket.setCode(ticket.getCode().replace("66", "6"));
            ticket.setCode(ticket.getCode().replace("77", "7"));
            ticket.setCode(ticket.getCode().replace("88", "8"));
            ticket.setCode(ticket.getCode().replace("99", "9"));
         }

         // This runs for every play type of 200 and 202, after any collapsing above.
         ticket.setNote(LotteryUtils.buildNumberBet(ticket.resolveCode(), ticket.getCode(), ticket.getDetail()));
         break;
      case 560:
         // resolveCode must parse as an int here, or Integer.valueOf throws NumberFormatException.
         // The codes 56003 and 56016 get the fixed texts "777" and "789" in place of the ticket's
         // code; these are the codes generateNumbers sets for play types 34 and 40.
         if(56003 == Integer.valueOf(ticket.resolveCode()).intValue()) {
            ticket.setNote(LotteryUtils.buildNumberBet(ticket.resolveCode(), "777", ticket.getDetail()));
         } else if(56016 == Integer.valueOf(ticket.resolveCode()).intValue()) {
            ticket.setNote(LotteryUtils.buildNumberBet(ticket.resolveCode(), "789", ticket.getDetail()));
         } else {
            ticket.setNote(LotteryUtils.buildNumberBet(ticket.resolveCode(), ticket.getCode(), ticket.getDetail()));
         }
      }

      // Every call, including one for a type with no case, passes a labelled copy of the note to
      // LotteryUtils.ignore.
      LotteryUtils.ignore("发送给服务器的投注串:" + ticket.getNote());
   }

   /**
    * Fills a ticket with one random selection for its type and play type. It writes the code (and
    * for types 1 and 50 the detail), sets mode directly, and sets a resolved code. It then splits
    * code and detail on '|' into the numbers that calculateBetCount counts. Each type's work sits
    * in a try that catches Throwable and prints it. A failure leaves the ticket partly filled but
    * still reaches the final split.
    */
   public void generateNumbers(BetTicket ticket) {
      int[] temp;
      // secondBall is reused: it holds the second draw in the pair play types and serves as the
      // slot counter in type 202 play types 52 and 53.
      int secondBall = 0;
      switch(ticket.getType()) {
      case 1:
         try {
            switch(ticket.getPlayType()) {
            case 0:
            case 2:
               // Play types 0 and 2 put five sorted picks in code and two sorted picks in detail.
               // The final split turns them into two segments, which calculateBetCount counts as 5
               // and 2.
               temp = LotteryUtils.pickRandomNumbers(5, 1, 35);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               int[] detail = LotteryUtils.pickRandomNumbers(2, 1, 12);
               LotteryUtils.sortInts(detail);
               ticket.setDetail(LotteryUtils.joinNumbers(detail, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(101));
               break;
            case 3:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 12);
               LotteryUtils.sortInts(temp);
               // Play type 3 turns two sorted picks into names from the first column of
               // LabelTable.zodiacAnimals, joined by a space, which gives one segment with two
               // entries.
               ticket.setCode(LabelTable.zodiacAnimals[temp[0]][0] + " " + LabelTable.zodiacAnimals[temp[1]][0]);
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(104));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 2:
         try {
            int[] firstDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] secondDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] thirdDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] fourthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] fifthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] sixthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] seventhDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            // Seven independent single-digit draws joined by '|' give seven one-entry segments.
            // The draws are separate, so positions may repeat a digit.
            ticket.setCode(LotteryUtils.joinNumbers(new int[]{firstDigit[0], secondDigit[0], thirdDigit[0], fourthDigit[0], fifthDigit[0], sixthDigit[0], seventhDigit[0]}, "|", false));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(201));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 3:
         try {
            switch(ticket.getPlayType()) {
            case 0:
               temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
               int[] secondDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
               int[] thirdDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
               ticket.setCode(LotteryUtils.joinNumbers(new int[]{temp[0], secondDigit[0], thirdDigit[0]}, "|", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(302));
               break;
            case 4:
               // Play type 4 sets mode to 2 directly for its two digits, without calling the
               // calculator.
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(2L);
               ticket.setResolvedCode(String.valueOf(308));
               break;
            case 5:
               // Play type 5 puts three sorted digits in one space-separated segment, with mode 1.
               temp = LotteryUtils.pickRandomNumbers(3, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(309));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 4:
         try {
            temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] secondDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] thirdDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] fourthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] fifthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            ticket.setCode(LotteryUtils.joinNumbers(new int[]{temp[0], secondDigit[0], thirdDigit[0], fourthDigit[0], fifthDigit[0]}, "|", false));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(401));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 20:
         try {
            switch(ticket.getPlayType()) {
            case 13:
            case 44:
               // Each play type writes one sorted group from pickRandomNumbers(k, 1, 11) and sets
               // mode 1. k is 5 for 13/44, 4 for 14/43, 3 for 15/42, 2 for 16/41, 6 for 17/45, 7
               // for 18/46, 8 for 19/47 and 1 for 20.
               temp = LotteryUtils.pickRandomNumbers(5, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2009));
               break;
            case 14:
            case 43:
               temp = LotteryUtils.pickRandomNumbers(4, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2007));
               break;
            case 15:
            case 42:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2005));
               break;
            case 16:
            case 41:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2003));
               break;
            case 17:
            case 45:
               temp = LotteryUtils.pickRandomNumbers(6, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2011));
               break;
            case 18:
            case 46:
               temp = LotteryUtils.pickRandomNumbers(7, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2013));
               break;
            case 19:
            case 47:
               temp = LotteryUtils.pickRandomNumbers(8, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2015));
               break;
            case 20:
               temp = LotteryUtils.pickRandomNumbers(1, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2001));
               break;
            case 21:
               StringBuffer twoLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               // Play type 21 sorts its two picks and puts the smaller in the first lane and the
               // larger in the second. For example, picks 7 and 2 put 2 before the '|' and 7 after
               // it.
               ticket.setCode(twoLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2024));
               break;
            case 22:
               StringBuffer threeLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               // Play type 22 does the same with three sorted picks, one per lane, joined by two
               // '|'.
               ticket.setCode(threeLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[2]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2028));
               break;
            case 23:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2026));
               break;
            case 24:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2030));
            }
         } catch (Throwable ex) {
            ex.printStackTrace();
         }
         break;
      // Same draws and modes as type 20 for each play type; only the resolved codes differ.
      case 22:
         try {
            switch(ticket.getPlayType()) {
            case 13:
            case 44:
               temp = LotteryUtils.pickRandomNumbers(5, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2209));
               break;
            case 14:
            case 43:
               temp = LotteryUtils.pickRandomNumbers(4, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2207));
               break;
            case 15:
            case 42:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2205));
               break;
            case 16:
            case 41:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2203));
               break;
            case 17:
            case 45:
               temp = LotteryUtils.pickRandomNumbers(6, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2211));
               break;
            case 18:
            case 46:
               temp = LotteryUtils.pickRandomNumbers(7, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2213));
               break;
            case 19:
            case 47:
               temp = LotteryUtils.pickRandomNumbers(8, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2215));
               break;
            case 20:
               temp = LotteryUtils.pickRandomNumbers(1, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2201));
               break;
            case 21:
               StringBuffer twoLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2224));
               break;
            case 22:
               StringBuffer threeLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(threeLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[2]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2228));
               break;
            case 23:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2226));
               break;
            case 24:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2230));
            }
         } catch (Throwable ex) {
            ex.printStackTrace();
         }
         break;
      // Same draws and modes as types 20 and 22; only the resolved codes differ.
      case 23:
         try {
            switch(ticket.getPlayType()) {
            case 13:
            case 44:
               temp = LotteryUtils.pickRandomNumbers(5, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2309));
               break;
            case 14:
            case 43:
               temp = LotteryUtils.pickRandomNumbers(4, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2307));
               break;
            case 15:
            case 42:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2305));
               break;
            case 16:
            case 41:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2303));
               break;
            case 17:
            case 45:
               temp = LotteryUtils.pickRandomNumbers(6, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2311));
               break;
            case 18:
            case 46:
               temp = LotteryUtils.pickRandomNumbers(7, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2313));
               break;
            case 19:
            case 47:
               temp = LotteryUtils.pickRandomNumbers(8, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2315));
               break;
            case 20:
               temp = LotteryUtils.pickRandomNumbers(1, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2301));
               break;
            case 21:
               StringBuffer twoLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2324));
               break;
            case 22:
               StringBuffer threeLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(threeLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[2]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2328));
               break;
            case 23:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2326));
               break;
            case 24:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 11);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(2330));
            }
         } catch (Throwable ex) {
            ex.printStackTrace();
         }
         break;
      case 50:
         try {
            // Six sorted picks go in code and one pick goes in detail, so the final split gives
            // the two segments calculateBetCount reads for play type 0.
            temp = LotteryUtils.pickRandomNumbers(6, 1, 33);
            LotteryUtils.sortInts(temp);
            ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
            ticket.setDetail(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 1, 16), " ", true));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(5001));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 51:
         try {
            // Seven sorted picks in one segment and no detail.
            temp = LotteryUtils.pickRandomNumbers(7, 1, 30);
            LotteryUtils.sortInts(temp);
            ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(5101));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 52:
         try {
            switch(ticket.getPlayType()) {
            case 0:
               temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
               int[] secondDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
               // The third digit is kept in secondBall rather than an array. The code is three
               // '|'-separated single digits, matching play type 0's three positional segments.
               secondBall = LotteryUtils.pickRandomNumbers(1, 0, 9)[0];
               ticket.setCode(LotteryUtils.joinNumbers(new int[]{temp[0], secondDigit[0], secondBall}, "|", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(5201));
               break;
            case 4:
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(2L);
               ticket.setResolvedCode(String.valueOf(5206));
               break;
            case 5:
               temp = LotteryUtils.pickRandomNumbers(3, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(5210));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 54:
         try {
            temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] secondDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] thirdDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            int[] fourthDigit = LotteryUtils.pickRandomNumbers(1, 0, 9);
            // Six single digits and one name from LotteryUtils.joinZodiacNames make seven segments
            // in all, which is what calculateBetCount reads for type 54.
            ticket.setCode(LotteryUtils.joinNumbers(new int[]{temp[0], secondDigit[0], thirdDigit[0], fourthDigit[0], LotteryUtils.pickRandomNumbers(1, 0, 9)[0], secondBall = LotteryUtils.pickRandomNumbers(1, 0, 9)[0]}, "|", false) + "|" + LotteryUtils.joinZodiacNames(LotteryUtils.pickRandomNumbers(1, 1, 12)));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(5401));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 55:
         try {
            // Five sorted picks in one segment, with mode 1.
            temp = LotteryUtils.pickRandomNumbers(5, 1, 15);
            LotteryUtils.sortInts(temp);
            ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
            ticket.setMode(1L);
            ticket.setResolvedCode(String.valueOf(5501));
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 200:
         try {
            switch(ticket.getPlayType()) {
            case 4:
               // Play type 4 sets mode 2 directly for two sorted digits, as type 3 does.
               StringBuffer twoDigitBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoDigitBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(2L);
               ticket.setResolvedCode(String.valueOf(20014));
               break;
            case 5:
               StringBuffer threeDigitBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(threeDigitBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20017));
               break;
            case 6:
               // Play type 6 draws two indices into this four-entry array independently, so both
               // slots may hold the same label.
               String[] sizeParityLabels = new String[]{"大", "小", "单", "双"};
               int[] firstLabelIndex = LotteryUtils.pickRandomNumbers(1, 0, 3);
               int[] secondLabelIndex = LotteryUtils.pickRandomNumbers(1, 0, 3);
               ticket.setCode(sizeParityLabels[firstLabelIndex[0]] + "|" + sizeParityLabels[secondLabelIndex[0]]);
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20001));
               break;
            case 7:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20006));
               break;
            case 8:
               StringBuffer twoDigitGroupBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoDigitGroupBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20008));
               break;
            case 9:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20011));
               break;
            case 10:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20018));
               break;
            case 11:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20019));
               break;
            case 12:
               ticket.setCode(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20004));
               break;
            case 49:
               StringBuffer sumBuffer = new StringBuffer();
               // Play type 49 draws one value and takes the count from countByType case 8 on its
               // text. That is the same call calculateBetCount makes for this play type, so mode
               // need not be 1.
               temp = LotteryUtils.pickRandomNumbers(1, 0, 27);
               ticket.setCode(sumBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode((long)BetCalculator.countByType(8, 0, 0, 0, 0, 0, 0, String.valueOf(temp[0]), (String)null));
               ticket.setResolvedCode(String.valueOf(20013));
               break;
            case 50:
               StringBuffer pairBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
               // Maps the drawn digit to a two-digit pair value. 0 stays 0 because an int cannot
               // hold "00", so it is written as "00" below.
               switch(temp[0]) {
               case 0:
                  temp = new int[]{0};
                  break;
               case 1:
                  temp = new int[]{11};
                  break;
               case 2:
                  temp = new int[]{22};
                  break;
               case 3:
                  temp = new int[]{33};
                  break;
               case 4:
                  temp = new int[]{44};
                  break;
               case 5:
                  temp = new int[]{55};
                  break;
               case 6:
                  temp = new int[]{66};
                  break;
               case 7:
                  temp = new int[]{77};
                  break;
               case 8:
                  temp = new int[]{88};
                  break;
               case 9:
                  temp = new int[]{99};
               }

               if(temp[0] == 0) {
                  pairBuffer.append("00");
               } else {
                  pairBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", false));
               }

               StringBuffer pairPrefix = pairBuffer.append("|");
               boolean searching = true;

               // draw until the single digit differs from the pair digit
               while(searching) {
                  secondBall = LotteryUtils.pickRandomNumbers(1, 0, 9)[0];
                  // The test is on the pair's decimal text: pair 33 rejects a draw of 3, and pair
                  // 0 rejects 0. The loop ends only when the single digit differs from the pair
                  // digit.
                  if(!String.valueOf(temp[0]).contains(String.valueOf(secondBall))) {
                     searching = false;
                  }
               }

               LotteryUtils.ignore("temp[0] = " + temp[0] + "secondBall = " + secondBall);
               // The result looks like "33|5" or "00|2". formatTicket later collapses the pair to
               // one digit.
               ticket.setCode(pairPrefix.append(LotteryUtils.joinNumbers(new int[]{secondBall}, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20022));
               break;
            case 51:
               StringBuffer spanBuffer = new StringBuffer();
               // Play type 51 draws from pickRandomNumbers(1, 0, 18) and counts with countByType
               // case 10, the same call calculateBetCount uses.
               temp = LotteryUtils.pickRandomNumbers(1, 0, 18);
               ticket.setCode(spanBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode((long)BetCalculator.countByType(10, 0, 0, 0, 0, 0, 0, String.valueOf(temp[0]), (String)null));
               ticket.setResolvedCode(String.valueOf(20010));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      // Same draws as type 200 for play types 4 to 12, 49, 50 and 51, but with different resolved
      // codes. It adds play types 48, 52 and 53.
      case 202:
         try {
            switch(ticket.getPlayType()) {
            case 4:
               StringBuffer twoDigitBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoDigitBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(2L);
               ticket.setResolvedCode(String.valueOf(20218));
               break;
            case 5:
               StringBuffer threeDigitBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(threeDigitBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20219));
               break;
            case 6:
               String[] sizeParityLabels = new String[]{"大", "小", "单", "双"};
               int[] firstLabelIndex = LotteryUtils.pickRandomNumbers(1, 0, 3);
               int[] secondLabelIndex = LotteryUtils.pickRandomNumbers(1, 0, 3);
               ticket.setCode(sizeParityLabels[firstLabelIndex[0]] + "|" + sizeParityLabels[secondLabelIndex[0]]);
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20223));
               break;
            case 7:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20207));
               break;
            case 8:
               StringBuffer twoDigitGroupBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 0, 9);
               LotteryUtils.sortInts(temp);
               ticket.setCode(twoDigitGroupBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20221));
               break;
            case 9:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20205));
               break;
            case 10:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20201));
               break;
            case 11:
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20215));
               break;
            case 12:
               ticket.setCode(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20209));
               break;
            case 48:
               // Play type 48 writes four '|'-separated single digits, matching the four segments
               // calculateBetCount reads with case 7.
               ticket.setCode((new StringBuffer()).append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).append("|").append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20203));
               break;
            case 49:
               StringBuffer sumBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 0, 27);
               ticket.setCode(sumBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode((long)BetCalculator.countByType(8, 0, 0, 0, 0, 0, 0, String.valueOf(temp[0]), (String)null));
               ticket.setResolvedCode(String.valueOf(20217));
               break;
            case 50:
               StringBuffer pairBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
               switch(temp[0]) {
               case 0:
                  temp = new int[]{0};
                  break;
               case 1:
                  temp = new int[]{11};
                  break;
               case 2:
                  temp = new int[]{22};
                  break;
               case 3:
                  temp = new int[]{33};
                  break;
               case 4:
                  temp = new int[]{44};
                  break;
               case 5:
                  temp = new int[]{55};
                  break;
               case 6:
                  temp = new int[]{66};
                  break;
               case 7:
                  temp = new int[]{77};
                  break;
               case 8:
                  temp = new int[]{88};
                  break;
               case 9:
                  temp = new int[]{99};
               }

               if(temp[0] == 0) {
                  pairBuffer.append("00");
               } else {
                  pairBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", false));
               }

               StringBuffer pairPrefix = pairBuffer.append("|");
               boolean searching = true;

               // draw until the single digit differs from the pair digit
               while(searching) {
                  secondBall = LotteryUtils.pickRandomNumbers(1, 0, 9)[0];
                  if(!String.valueOf(temp[0]).contains(String.valueOf(secondBall))) {
                     searching = false;
                  }
               }

               LotteryUtils.ignore("temp[0] = " + temp[0] + "secondBall = " + secondBall);
               ticket.setCode(pairPrefix.append(LotteryUtils.joinNumbers(new int[]{secondBall}, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20231));
               break;
            case 51:
               StringBuffer spanBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 0, 18);
               ticket.setCode(spanBuffer.append(LotteryUtils.joinNumbers(temp, " ", false)).toString());
               ticket.setMode((long)BetCalculator.countByType(10, 0, 0, 0, 0, 0, 0, String.valueOf(temp[0]), (String)null));
               ticket.setResolvedCode(String.valueOf(20220));
               break;
            case 52:
               StringBuffer positionBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 0, 9);
               // One random digit goes in one of five slots chosen by pickRandomNumbers(1, 0, 4),
               // and the rest are "*". Position 2 with digit d gives "*|*|d|*|*", which
               // calculateBetCount counts as 0, 0, 1, 0, 0.
               int digitPosition = LotteryUtils.pickRandomNumbers(1, 0, 4)[0];

               for(secondBall = 0; secondBall < 5; ++secondBall) {
                  if(digitPosition == secondBall) {
                     positionBuffer.append(LotteryUtils.joinNumbers(temp, " ", false));
                  } else {
                     positionBuffer.append("*");
                  }

                  // Stopping at slot 4 before appending keeps the code from ending with '|'.
                  if(secondBall == 4) {
                     break;
                  }

                  positionBuffer.append("|");
               }

               ticket.setCode(positionBuffer.toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20225));
               break;
            case 53:
               StringBuffer twoPositionBuffer = new StringBuffer();
               int firstPosition = LotteryUtils.pickRandomNumbers(1, 0, 4)[0];
               int secondPosition = LotteryUtils.pickRandomNumbers(1, 0, 4)[0];

               // Redraws until the two positions differ, so exactly two slots get digits, each
               // from its own independent draw.
               while(firstPosition == secondPosition) {
                  secondPosition = LotteryUtils.pickRandomNumbers(1, 0, 4)[0];
               }

               for(secondBall = 0; secondBall < 5; ++secondBall) {
                  if(firstPosition == secondBall) {
                     twoPositionBuffer.append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false));
                  } else if(secondPosition == secondBall) {
                     twoPositionBuffer.append(LotteryUtils.joinNumbers(LotteryUtils.pickRandomNumbers(1, 0, 9), " ", false));
                  } else {
                     twoPositionBuffer.append("*");
                  }

                  if(secondBall == 4) {
                     break;
                  }

                  twoPositionBuffer.append("|");
               }

               ticket.setCode(twoPositionBuffer.toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(20227));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 544:
         try {
            switch(ticket.getPlayType()) {
            case 13:
               // Each play type draws a sorted group from 1 to 20 with a size set by the play
               // type: 5, 4, 3 and 2 for 13 to 16, 2 for 29 and 3 for 32, with mode 1.
               temp = LotteryUtils.pickRandomNumbers(5, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54424));
               break;
            case 14:
               temp = LotteryUtils.pickRandomNumbers(4, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54421));
               break;
            case 15:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54413));
               break;
            case 16:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54405));
               break;
            case 27:
               // Play type 27 draws one value from 1 to 18, and play type 28 draws one from 19 to
               // 20; calculateBetCount counts both with case 7.
               temp = LotteryUtils.pickRandomNumbers(1, 1, 18);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54401));
               break;
            case 28:
               temp = LotteryUtils.pickRandomNumbers(1, 19, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54403));
               break;
            case 29:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54408));
               break;
            case 30:
               StringBuffer twoLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(2, 1, 20);
               LotteryUtils.sortInts(temp);
               // Play type 30 puts the two sorted picks in separate lanes, smaller first, like
               // type 20 play type 21.
               ticket.setCode(twoLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54411));
               break;
            case 31:
               StringBuffer threeLaneBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(3, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(threeLaneBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[1]}, " ", true)).append("|").append(LotteryUtils.joinNumbers(new int[]{temp[2]}, " ", true)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54419));
               break;
            case 32:
               temp = LotteryUtils.pickRandomNumbers(3, 1, 20);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", true));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(54416));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 560:
         try {
            switch(ticket.getPlayType()) {
            case 33:
               // Play type 33 draws one value from pickRandomNumbers(1, 3, 18) as a single entry.
               temp = LotteryUtils.pickRandomNumbers(1, 3, 18);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56001));
               break;
            case 34:
               // Play type 34 always gets code 777 and resolved code 56003, which formatTicket
               // turns back into the fixed text "777".
               ticket.setCode(LotteryUtils.joinNumbers(new int[]{777}, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56003));
               break;
            case 35:
               temp = LotteryUtils.pickRandomNumbers(1, 1, 6);
               // Play type 35 maps a draw of 1 to 6 to the triple of that digit, for example 4
               // gives 444.
               switch(temp[0]) {
               case 1:
                  temp = new int[]{111};
                  break;
               case 2:
                  temp = new int[]{222};
                  break;
               case 3:
                  temp = new int[]{333};
                  break;
               case 4:
                  temp = new int[]{444};
                  break;
               case 5:
                  temp = new int[]{555};
                  break;
               case 6:
                  temp = new int[]{666};
               }

               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56004));
               break;
            case 36:
               temp = LotteryUtils.pickRandomNumbers(1, 1, 6);
               // Play type 36 maps a draw of 1 to 6 to the pair of that digit, for example 4 gives
               // 44.
               switch(temp[0]) {
               case 1:
                  temp = new int[]{11};
                  break;
               case 2:
                  temp = new int[]{22};
                  break;
               case 3:
                  temp = new int[]{33};
                  break;
               case 4:
                  temp = new int[]{44};
                  break;
               case 5:
                  temp = new int[]{55};
                  break;
               case 6:
                  temp = new int[]{66};
               }

               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56006));
               break;
            case 37:
               StringBuffer pairBuffer = new StringBuffer();
               temp = LotteryUtils.pickRandomNumbers(1, 1, 6);
               switch(temp[0]) {
               case 1:
                  temp = new int[]{11};
                  break;
               case 2:
                  temp = new int[]{22};
                  break;
               case 3:
                  temp = new int[]{33};
                  break;
               case 4:
                  temp = new int[]{44};
                  break;
               case 5:
                  temp = new int[]{55};
                  break;
               case 6:
                  temp = new int[]{66};
               }

               // Play type 37 writes a pair from 11 to 66, then a single from 1 to 6 drawn until
               // its digit is not in the pair, for example "22|5".
               StringBuffer pairPrefix = pairBuffer.append(LotteryUtils.joinNumbers(new int[]{temp[0]}, " ", false)).append("|");
               boolean searching = true;

               while(searching) {
                  secondBall = LotteryUtils.pickRandomNumbers(1, 1, 6)[0];
                  if(!String.valueOf(temp[0]).contains(String.valueOf(secondBall))) {
                     searching = false;
                  }
               }

               LotteryUtils.ignore("temp[0] = " + temp[0] + "secondBall = " + secondBall);
               ticket.setCode(pairPrefix.append(LotteryUtils.joinNumbers(new int[]{secondBall}, " ", false)).toString());
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56008));
               break;
            case 38:
               // Play type 38 writes three sorted draws from 1 to 6, and play type 39 below writes
               // two.
               temp = LotteryUtils.pickRandomNumbers(3, 1, 6);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56010));
               break;
            case 39:
               temp = LotteryUtils.pickRandomNumbers(2, 1, 6);
               LotteryUtils.sortInts(temp);
               ticket.setCode(LotteryUtils.joinNumbers(temp, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56013));
               break;
            case 40:
               // Play type 40 always gets code 789 and resolved code 56016, which formatTicket
               // maps to the fixed text "789".
               ticket.setCode(LotteryUtils.joinNumbers(new int[]{789}, " ", false));
               ticket.setMode(1L);
               ticket.setResolvedCode(String.valueOf(56016));
            }
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      // Appends detail after the code with '|' only when detail is non-empty, then splits on '|',
      // which is escaped because split takes a regex. Code with five entries plus a detail of two
      // gives two segments, and type 2's seven '|'-joined digits give seven. If the code was never
      // set and is null, StringBuilder appends the text "null".
      StringBuilder numbersText = new StringBuilder();
      numbersText.append(ticket.getCode());
      if(!TextUtils.isEmpty(ticket.getDetail())) {
         numbersText.append("|").append(ticket.getDetail());
      }

      ticket.setNumbers(numbersText.toString().split("\\|"));
   }
}
