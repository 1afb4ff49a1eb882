/*
 * Computes bet counts and prize amounts for a set of selection rows, plus a group of small integer
 * counting helpers. A row is a String array read by column: column 1 holds an integer mask parsed
 * at each use, column 2 equal to "1" marks a row that joins every combination, and columns 5, 6
 * and 7 hold odds text read only when the mask carries LotteryUtils.bitOne, bitTwo or bitFour. The
 * row-based methods split rows into fixed and free and ask Combinatorics.combinations for 1-based
 * index lists over the free rows. They then multiply flag counts or odds per combination and sum
 * the results. Layout-driven variants look a name up in LabelTable.jczqLayouts or
 * LabelTable.beiDanLayouts and repeat the single-size calculation for each non-empty entry, using
 * entry index plus one as the pick size.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Keeps no fields of its own; every method is static and works only from its arguments and the
 * shared LabelTable and LotteryUtils values, so calls depend on no order.
 */
public final class BetCalculator {

   /**
    * With secondHalf 0, value is the number of rows in each combination; with 1, value is a key
    * into LabelTable.jczqLayouts; any other mode gives 0. Rows whose column 2 is "1" join every
    * combination, and the rest are chosen from.
    */
   public static float sumPrizeByMode(String[][] firstHalf, int secondHalf, String value, int tableNo) {
      float result;
      if(secondHalf == 0) {
         ArrayList saveTableNo = new ArrayList();
         int firstBetType = 1;
         float firstHalfSelectNo = 1.0F;
         int regularBetCount = 0;

         int regularOddsCarry;
         float betCount;
         for(regularOddsCarry = 0; regularOddsCarry < firstHalf.length; ++regularOddsCarry) {
            // Fixed rows contribute their best odds once to the shared product; other rows are
            // kept whole for the combination step.
            if(firstHalf[regularOddsCarry][2].equals("1")) {
               firstBetType *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[regularOddsCarry][1]));
               ++regularBetCount;
               betCount = 0.0F;
               float odds;
               // Each odds column is read only when its flag is set in the column 1 mask and the
               // text is non-empty; otherwise it counts as 0, which loses to any positive odds in
               // the max below. Column 6 is also checked for null, columns 5 and 7 are not.
               if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[regularOddsCarry][1]), LotteryUtils.bitOne) && !firstHalf[regularOddsCarry][5].equals("")) {
                  odds = Float.valueOf(firstHalf[regularOddsCarry][5]).floatValue();
               } else {
                  odds = 0.0F;
               }

               float odds1;
               if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[regularOddsCarry][1]), LotteryUtils.bitTwo) && firstHalf[regularOddsCarry][6] != null && !firstHalf[regularOddsCarry][6].equals("")) {
                  odds1 = Float.valueOf(firstHalf[regularOddsCarry][6]).floatValue();
               } else {
                  odds1 = 0.0F;
               }

               if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[regularOddsCarry][1]), LotteryUtils.bitFour) && !firstHalf[regularOddsCarry][7].equals("")) {
                  betCount = Float.valueOf(firstHalf[regularOddsCarry][7]).floatValue();
               }

               // After these two steps betCount holds the largest of the three odds; for example
               // columns 2.1, 3.4 and an empty column 7 give 3.4.
               if(!(odds > odds1)) {
                  odds = odds1;
               }

               if(!(odds < betCount)) {
                  betCount = odds;
               }

               firstHalfSelectNo *= betCount;
            } else {
               saveTableNo.add(firstHalf[regularOddsCarry]);
            }
         }

         // When every row is fixed there is nothing to choose, and -1 is returned instead of a
         // prize; an empty array also lands here, since 0 is not below 0.
         if(regularBetCount >= firstHalf.length) {
            result = -1.0F;
         } else {
            // The pick size is value minus the fixed rows, because fixed rows are already in the
            // product; the index lists are 1-based positions in saveTableNo, hence the minus one
            // below.
            ArrayList combos = Combinatorics.combinations(saveTableNo.size(), Integer.parseInt(value) - regularBetCount);
            result = 0.0F;

            for(regularOddsCarry = 0; regularOddsCarry < combos.size(); ++regularOddsCarry) {
               ArrayList regularBetTypeProduct = (ArrayList)combos.get(regularOddsCarry);
               // Each combination starts from the fixed-row product, so fixed rows count in every
               // combination.
               betCount = firstHalfSelectNo;

               for(int pickIndex = 0; pickIndex < regularBetTypeProduct.size(); ++pickIndex) {
                  String[] cur = (String[])saveTableNo.get(((Integer)regularBetTypeProduct.get(pickIndex)).intValue() - 1);
                  float oddsA;
                  if(LotteryUtils.hasFlag(Integer.parseInt(cur[1]), LotteryUtils.bitOne) && !cur[5].equals("")) {
                     oddsA = Float.valueOf(cur[5]).floatValue();
                  } else {
                     oddsA = 0.0F;
                  }

                  float oddsB;
                  if(LotteryUtils.hasFlag(Integer.parseInt(cur[1]), LotteryUtils.bitTwo) && cur[6] != null && !cur[6].equals("")) {
                     oddsB = Float.valueOf(cur[6]).floatValue();
                  } else {
                     oddsB = 0.0F;
                  }

                  float oddsF;
                  if(LotteryUtils.hasFlag(Integer.parseInt(cur[1]), LotteryUtils.bitFour) && !cur[7].equals("")) {
                     oddsF = Float.valueOf(cur[7]).floatValue();
                  } else {
                     oddsF = 0.0F;
                  }

                  if(!(oddsA > oddsB)) {
                     oddsA = oddsB;
                  }

                  if(!(oddsA < oddsF)) {
                     oddsF = oddsA;
                  }

                  betCount = oddsF * betCount;
               }

               // Each combination adds 2 × product × tableNo rounded to two decimals; a product of
               // 3.125 with tableNo 1 gives 625 hundredths, 6.25. Rounding happens per
               // combination, before the sum.
               result = Math.round(2.0F * betCount * tableNo * 100.0F) / 100.0F + result;
            }
         }
      } else if(secondHalf == 1) {
         // Mode 1 treats value as a layout name; each non-empty entry at index k adds the mode-0
         // prize for k+1 rows, so entries like "", "x", "x" sum the 2-row and 3-row results.
         String[] layout = (String[])LabelTable.jczqLayouts.get(value);
         result = 0.0F;

         for(int layoutIndex = 0; layoutIndex < layout.length; ++layoutIndex) {
            if(!layout[layoutIndex].equals("")) {
               result += sumPrizeByMode(firstHalf, 0, String.valueOf(layoutIndex + 1), tableNo);
            }
         }
      } else {
         result = 0.0F;
      }

      return result;
   }

   /**
    * Picks the row count from the bet-type name and sums computeScaled results; a null name gives
    * 0. Three name forms are handled: the exact single-match name, a name ending in an underscore,
    * a one- or two-digit count and "_1", and any other name looked up in LabelTable.beiDanLayouts.
    */
   public static float sumPrizeByType(String[][] firstHalf, String secondHalf, int tableNo) {
      float suffixPrize = 0.0F;
      float singlePrize = 0.0F;
      float layoutPrize = 0.0F;
      if(secondHalf != null) {
         int length = secondHalf.length();
         if(secondHalf.equals("BEI_DAN_SPF_1_1")) {
            singlePrize = singlePrize + computeScaled(firstHalf, "1", tableNo);
         } else if(secondHalf.substring(length - 1, length).equals("1") && secondHalf.substring(length - 2, length - 1).equals("_")) {
            byte start;
            if(secondHalf.substring(length - 4, length - 3).equals("_")) {
               start = 3;
            } else {
               start = 4;
            }

            suffixPrize += computeScaled(firstHalf, secondHalf.substring(length - start, length - 2), tableNo);
         } else {
            // Any other name is a layout key; each non-empty entry at index k adds computeScaled
            // for k+1 rows, and a null or empty layout leaves the total at 0.
            String[] beiDanTypeArray = (String[])LabelTable.beiDanLayouts.get(secondHalf);
            if(beiDanTypeArray != null && beiDanTypeArray.length > 0) {
               for(int typeIndex = 0; typeIndex < beiDanTypeArray.length; ++typeIndex) {
                  if(!beiDanTypeArray[typeIndex].equals("")) {
                     layoutPrize += computeScaled(firstHalf, String.valueOf(typeIndex + 1), tableNo);
                  }
               }
            }
         }
      }

      // Only one branch runs, so at most one of the three partial sums is set; a -1 from
      // computeScaled is added into the total like any other value.
      return layoutPrize + (suffixPrize + singlePrize);
   }

   /**
    * Case 0 multiplies three factors; case 1 gives (n − 1) × n, twice the number of pairs; case 2
    * gives n(n − 1)(n − 2)/6, the number of 3-element subsets. With levelNum 5 case 1 yields 20
    * and case 2 yields 10; other cases return 0.
    */
   public static int combinationCount(int caseValue, int levelNum, int nums, int factor4, int factor5) {
      int result = 0;
      switch(caseValue) {
      case 0:
         result = nums * factor4 * factor5;
         break;
      case 1:
         result = (levelNum - 1) * levelNum;
         break;
      case 2:
         result = (levelNum - 1) * levelNum * (levelNum - 2) / 6;
      }

      return result;
   }

   /**
    * Plain int product of all seven factors; it wraps on overflow, and any zero factor gives 0.
    */
   public static int productOf7(int factor1, int factor2, int factor3, int factor4, int factor5, int factor6, int factor7) {
      return factor1 * factor2 * factor3 * factor4 * factor5 * factor6 * factor7;
   }

   /**
    * Dispatches on type to one of thirteen counting rules; any other type gives 0. firstText is
    * read only by types 8, 9 and 10 and secondText only by type 9; the numeric arguments serve the
    * rest.
    */
   public static int countByType(int type, int levelNum, int factor1, int factor2, int factor3, int factor4, int factor5, String firstText, String secondText) {
      int letvelNum = 0;
      switch(type) {
      case 0:
         letvelNum = factor1 * factor2 * factor3 * factor4 * factor5;
         break;
      case 1:
         letvelNum = (levelNum - 1) * levelNum;
         break;
      case 2:
         letvelNum = (levelNum - 1) * levelNum * (levelNum - 2) / 6;
         break;
      case 3:
         // A Throwable from Combinatorics.combinationCount is printed and turned into 0 rather
         // than passed on; the long result is truncated to int.
         try {
            letvelNum = (int)Combinatorics.combinationCount(levelNum, 2);
         } catch (Throwable e) {
            e.printStackTrace();
            letvelNum = 0;
         }
         break;
      case 4:
         // the level number is returned unchanged
         letvelNum = levelNum;
         break;
      case 5:
         letvelNum = factor3 * factor4 * factor5;
         break;
      case 6:
         letvelNum = factor4 * factor5;
         break;
      case 7:
         letvelNum = factor2 * factor3 * factor4 * factor5;
         break;
      case 8:
         // firstText must be integers separated by single spaces; a double space yields an empty
         // token and Integer.valueOf throws, which is not caught here.
         String[] buyBetNumber = firstText.split(" ");
         int buyBetCount = buyBetNumber.length;
         int[] buyBetNum = new int[buyBetCount];

         for(int i = 0; i < buyBetCount; ++i) {
            buyBetNum[i] = Integer.valueOf(buyBetNumber[i]).intValue();
         }

         letvelNum = countSumMatches(buyBetNum);
         break;
      case 9:
         // Counts pairs across the two space-split lists where the first token does not contain
         // the second as a substring.
         letvelNum = countMismatches(firstText.split(" "), secondText.split(" "));
         break;
      case 10:
         String[] pairBetNumber = firstText.split(" ");
         int pairBetCount = pairBetNumber.length;
         int[] pairBetNum = new int[pairBetCount];

         for(int i = 0; i < pairBetCount; ++i) {
            pairBetNum[i] = Integer.valueOf(pairBetNumber[i]).intValue();
         }

         letvelNum = countSumMatchesTwo(pairBetNum);
         break;
      case 11:
         // Type 11 is the plain sum of the five factors.
         letvelNum = factor1 + factor2 + factor3 + factor4 + factor5;
         break;
      case 12:
         // Type 12 sums the product of every unordered pair of the five factors, ten terms; with
         // all factors 2 that is 10 × 4 = 40.
         letvelNum = factor1 * factor2 + factor1 * factor3 + factor1 * factor4 + factor1 * factor5 + factor2 * factor3 + factor2 * factor4 + factor2 * factor5 + factor3 * factor4 + factor3 * factor5 + factor4 * factor5;
         break;
      default:
         letvelNum = 0;
         break;
      }

      return letvelNum;
   }

   /**
    * For each target, counts ordered triples of digits 0 to 9 whose sum equals it and adds the
    * counts up. Target 1 gives 3 (1+0+0 in three orders), 27 gives 1, and anything below 0 or
    * above 27 gives 0; the 1000-step scan runs once per target.
    */
   private static int countSumMatches(int[] buyBetNum) {
      int buyBetNumLen = buyBetNum.length;
      int letvelNum = 0;

      for(int idx = 0; idx < buyBetNumLen; ++idx) {
         int count = 0;

         for(int i = 0; i <= 9; ++i) {
            for(int j = 0; j <= 9; ++j) {
               for(int m = 0; m <= 9; ++m) {
                  if(i + j + m == buyBetNum[idx]) {
                     ++count;
                  }
               }
            }
         }

         letvelNum += count;
      }

      return letvelNum;
   }

   /**
    * Every pair (i, j) is checked, so the result is at most first.length × second.length; "12"
    * against "1" and "3" counts 1, because "12" contains "1" but not "3".
    */
   private static int countMismatches(String[] first, String[] second) {
      int outLen1 = first.length;
      int outLen2 = second.length;
      int letvelNum = 0;

      for(int i = 0; i < outLen1; ++i) {
         for(int j = 0; j < outLen2; ++j) {
            if(!first[i].contains(second[j])) {
               ++letvelNum;
            }
         }
      }

      return letvelNum;
   }

   /**
    * Counts the ways to pick one entry from each list so that all picked values differ, by
    * inclusion–exclusion: all picks, minus picks where some pair is equal, plus twice the picks
    * where all three are equal. A null third list reduces this to two lists.
    */
   public static int countOverlap(String[] first, String[] second, String[] third) {
      int outLen1 = first.length;
      int outLen2 = second.length;
      int outLen3;
      if(third == null) {
         outLen3 = 0;
      } else {
         outLen3 = third.length;
      }

      // A null third list counts as a single slot, so the two-list product stays as it is.
      int total = first.length * second.length * (third == null?1:third.length);
      int duplicates = 0;

      int caseValue;
      for(caseValue = 0; caseValue < outLen1; ++caseValue) {
         for(int j = 0; j < outLen2; ++j) {
            // Each equal first/second pair rules out one pick per third entry, or a single pick
            // when there is no third list.
            if(first[caseValue].equals(second[j])) {
               if(outLen3 == 0) {
                  ++duplicates;
               } else {
                  duplicates += outLen3;
               }
            }
         }
      }

      // setCount reaches 3 when a third list is present; picks with all three values equal are
      // subtracted once in each of the three pair sums, so adding back (3 − 1) × varEight leaves
      // them removed exactly once.
      int setCount = 0 + 1;
      if(outLen3 != 0) {
         for(caseValue = 0; caseValue < outLen1; ++caseValue) {
            for(int i = 0; i < outLen3; ++i) {
               if(first[caseValue].equals(third[i])) {
                  duplicates += outLen2;
               }
            }
         }

         ++setCount;

         for(int secondIndex = 0; secondIndex < outLen2; ++secondIndex) {
            for(caseValue = 0; caseValue < outLen3; ++caseValue) {
               if(second[secondIndex].equals(third[caseValue])) {
                  duplicates += outLen1;
               }
            }
         }

         ++setCount;
      }

      // varEight counts index triples whose three values are equal; without a third list the inner
      // loop never runs and it stays 0.
      int varEight = 0;

      for(caseValue = 0; caseValue < outLen1; ++caseValue) {
         for(int i = 0; i < outLen2; ++i) {
            if(first[caseValue].equals(second[i])) {
               for(int thirdIndex = 0; thirdIndex < outLen3; ++thirdIndex) {
                  if(first[caseValue].equals(third[thirdIndex])) {
                     ++varEight;
                  }
               }
            }
         }
      }

      // Example: first {1,2}, second {2,3}, third {3,4}: total 8, the 2=2 match removes 2, the 3=3
      // match removes 2, no triple matches, so the result is 4.
      caseValue = total - duplicates + (setCount - 1) * varEight;
      return caseValue;
   }

   /**
    * Multiplies LotteryUtils.countFlags of each row's column 1 mask; returns 0 for a null array or
    * as soon as the product reaches 0, and 1 for an empty array.
    */
   public static int totalMultiplier(String[][] firstHalf) {
      if(firstHalf != null) {
         int listConut = 1;

         for(int i = 0; i < firstHalf.length; ++i) {
            listConut *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[i][1]));
            if(listConut == 0) {
               return 0;
            }
         }

         return listConut;
      } else {
         return 0;
      }
   }

   /**
    * Counts bets rather than odds, with the same modes as sumPrizeByMode: "1串1" sums per-row
    * counts, buyCount 0 treats selectNo as a pick size, buyCount 1 treats it as a layout key, and
    * any other mode gives 0. buyCount is reused as the loop index once the mode is chosen.
    */
   public static int countBets(String[][] firstHalf, int buyCount, String selectNo) {
      int result;
      if(selectNo.equals("1串1")) {
         result = sumCounts(firstHalf);
      } else if(buyCount == 0) {
         ArrayList saveBetType = new ArrayList();
         int regularBetCount = 0;
         int regularBetTypeProduct = 1;

         for(buyCount = 0; buyCount < firstHalf.length; ++buyCount) {
            // Fixed rows multiply into the base count; free rows keep only their mask text for the
            // combination step.
            if(firstHalf[buyCount][2].equals("1")) {
               regularBetTypeProduct *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[buyCount][1]));
               ++regularBetCount;
            } else {
               saveBetType.add(firstHalf[buyCount][1]);
            }
         }

         // -1 marks the case where every row is fixed, or the array is empty, and no combination
         // can be formed.
         if(regularBetCount >= firstHalf.length) {
            result = -1;
         } else {
            ArrayList combos = Combinatorics.combinations(saveBetType.size(), Integer.parseInt(selectNo) - regularBetCount);
            result = 0;

            for(buyCount = 0; buyCount < combos.size(); ++buyCount) {
               ArrayList combo = (ArrayList)combos.get(buyCount);
               // Each combination's count is the fixed product times each picked row's flag count;
               // a fixed product 2 with picked counts 3 and 1 adds 6.
               int buyCountTemp = regularBetTypeProduct;

               for(int countBetCount = 0; countBetCount < combo.size(); ++countBetCount) {
                  buyCountTemp *= LotteryUtils.countFlags(Integer.parseInt((String)saveBetType.get(((Integer)combo.get(countBetCount)).intValue() - 1)));
               }

               result += buyCountTemp;
            }
         }
      } else if(buyCount == 1) {
         String[] layout = (String[])LabelTable.jczqLayouts.get(selectNo);
         result = 0;

         // Each non-empty layout entry at index k adds the mode-0 count for k+1 rows.
         for(buyCount = 0; buyCount < layout.length; ++buyCount) {
            if(!layout[buyCount].equals("")) {
               result += countBets(firstHalf, 0, String.valueOf(buyCount + 1));
            }
         }
      } else {
         result = 0;
      }

      return result;
   }

   /**
    * Bet-count counterpart of sumPrizeByType with the same name parsing; a null name gives 0.
    */
   public static int sumCount(String[][] firstHalf, String secondHalf) {
      int layoutCount = 0;
      int suffixCount = 0;
      int singleCount = 0;
      if(secondHalf != null) {
         int length = secondHalf.length();
         // The single-match name sums every row's flag count, ignoring the fixed marker and any
         // combination.
         if(secondHalf.equals("BEI_DAN_SPF_1_1")) {
            for(int i = 0; i < firstHalf.length; ++i) {
               singleCount += LotteryUtils.countFlags(Integer.parseInt(firstHalf[i][1]));
            }
         } else if(secondHalf.substring(length - 1, length).equals("1") && secondHalf.substring(length - 2, length - 1).equals("_")) {
            byte start;
            if(secondHalf.substring(length - 4, length - 3).equals("_")) {
               start = 3;
            } else {
               start = 4;
            }

            suffixCount += countBetsMin(firstHalf, secondHalf.substring(length - start, length - 2));
         } else {
            String[] beiDanTypeArray = (String[])LabelTable.beiDanLayouts.get(secondHalf);
            if(beiDanTypeArray != null && beiDanTypeArray.length > 0) {
               for(int typeIndex = 0; typeIndex < beiDanTypeArray.length; ++typeIndex) {
                  if(!beiDanTypeArray[typeIndex].equals("")) {
                     // Layout entry 0 sums flag counts over all rows; later entries use
                     // countBetsMin with k+1 rows, whose -1 for all-fixed rows is added as it
                     // stands.
                     if(typeIndex == 0) {
                        for(int i = 0; i < firstHalf.length; ++i) {
                           singleCount += LotteryUtils.countFlags(Integer.parseInt(firstHalf[i][1]));
                        }
                     } else {
                        layoutCount += countBetsMin(firstHalf, String.valueOf(typeIndex + 1));
                     }
                  }
               }
            }
         }
      }

      return layoutCount + (suffixCount + singleCount);
   }

   /**
    * Multiplies the count Combinatorics.combinationCount gives for (weight, levelMax) by levelNum,
    * with levelNum widened to long before the multiplication.
    */
   public static long weightedBinomial(int weight, int levelNum, int levelMax) {
      return Combinatorics.combinationCount(weight, levelMax) * (long)levelNum;
   }

   /**
    * Case 0 asks Combinatorics.combinationCount for (a, 5) only when a is at least 5; case 1 asks
    * for (c, 5 − b) only when b + c reaches 5; otherwise 0. With b 3 and c 4, case 1 asks for (4,
    * 2).
    */
   public static long prizeCount(int caseValue, int a, int b, int c) {
      long result = 0L;
      switch(caseValue) {
      case 0:
         if(a >= 5) {
            result = Combinatorics.combinationCount(a, 5);
         }
         break;
      case 1:
         if(b + c >= 5) {
            result = Combinatorics.combinationCount(c, 5 - b);
         }
      }

      return result;
   }

   /**
    * Case 0 multiplies the counts for (a, 5) and (c, 2); case 1 multiplies the count for (b, 5 −
    * a) by c and d; case 2 is the count for (count, 2); case 3 is a × c. Case 3 multiplies in int
    * before widening, so a product past the int range wraps before it becomes a long.
    */
   public static long prizeCountByLevel(int caseValue, int count, int a, int b, int c, int d) {
      long result = 0L;
      switch(caseValue) {
      case 0:
         result = Combinatorics.combinationCount(a, 5) * Combinatorics.combinationCount(c, 2);
         break;
      case 1:
         result = Combinatorics.combinationCount(b, 5 - a) * (long)c * (long)d;
         break;
      case 2:
         result = Combinatorics.combinationCount(count, 2);
         break;
      case 3:
         result = (long)(a * c);
      }

      return result;
   }

   /**
    * Follows sumPrizeByMode's modes but keeps one odds value per row (the lower of columns 5 and
    * 6, capped by column 7) and multiplies one product instead of summing over combinations. -1
    * stands for an absent odds value and, when every row is fixed, for the result.
    */
   public static float maxWinnings(String[][] arrValue, int value, String type, int tableNo) {
      float result;
      float inBaseResult = 0.0F;
      if(value == 0) {
         ArrayList saveBetType = new ArrayList();
         int betCount = 0;
         int rMin = 1;
         float oddsProduct = 1.0F;

         float rCurMax;
         int index;
         for(index = 0; index < arrValue.length; ++index) {
            if(arrValue[index][2].equals("1")) {
               rMin *= LotteryUtils.countFlags(Integer.parseInt(arrValue[index][1]));
               ++betCount;
               rCurMax = -1.0F;
               float list;
               if(LotteryUtils.hasFlag(Integer.parseInt(arrValue[index][1]), LotteryUtils.bitOne) && !arrValue[index][5].equals("")) {
                  list = Float.valueOf(arrValue[index][5]).floatValue();
               } else {
                  list = -1.0F;
               }

               float regular;
               if(LotteryUtils.hasFlag(Integer.parseInt(arrValue[index][1]), LotteryUtils.bitTwo) && arrValue[index][6] != null && !arrValue[index][6].equals("")) {
                  regular = Float.valueOf(arrValue[index][6]).floatValue();
               } else {
                  regular = -1.0F;
               }

               if(LotteryUtils.hasFlag(Integer.parseInt(arrValue[index][1]), LotteryUtils.bitFour) && !arrValue[index][7].equals("")) {
                  rCurMax = Float.valueOf(arrValue[index][7]).floatValue();
               }

               // The four tests cover every sign pattern of the two odds: one present takes that
               // one, both present take the smaller, neither present falls back to column 7, or -1
               // if that is absent too.
               if(list >= 0.0F && regular < 0.0F) {
                  inBaseResult = list;
               }

               if(regular >= 0.0F && list < 0.0F) {
                  inBaseResult = regular;
               }

               if(regular >= 0.0F && list >= 0.0F) {
                  if(list < regular) {
                     inBaseResult = list;
                  } else {
                     inBaseResult = regular;
                  }
               }

               if(list < 0.0F && regular < 0.0F) {
                  inBaseResult = rCurMax;
               }

               // A present column 7 value caps the choice: odds 2.5 and 1.8 with column 7 at 2.0
               // give 1.8, while 2.5 alone would be cut to 2.0.
               if(rCurMax >= 0.0F && inBaseResult > rCurMax) {
                  inBaseResult = rCurMax;
               }

               oddsProduct *= inBaseResult;
            } else {
               saveBetType.add(arrValue[index]);
            }
         }

         if(betCount >= arrValue.length) {
            result = -1.0F;
         } else {
            // One entry per free row; the loop over row.length repeats the same calculation on the
            // same row, so each entry holds the value from the final pass.
            float[] minOdds = new float[saveBetType.size()];

            for(index = 0; index < saveBetType.size(); ++index) {
               String[] row = (String[])saveBetType.get(index);

               for(int column = 0; column < row.length; ++column) {
                  rCurMax = -1.0F;
                  float list2;
                  if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitOne) && !row[5].equals("")) {
                     list2 = Float.valueOf(row[5]).floatValue();
                  } else {
                     list2 = -1.0F;
                  }

                  float regularOdds;
                  if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitTwo) && row[6] != null && !row[6].equals("")) {
                     regularOdds = Float.valueOf(row[6]).floatValue();
                  } else {
                     regularOdds = -1.0F;
                  }

                  if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitFour) && !row[7].equals("")) {
                     rCurMax = Float.valueOf(row[7]).floatValue();
                  }

                  if(list2 >= 0.0F && regularOdds < 0.0F) {
                     inBaseResult = list2;
                  }

                  if(regularOdds >= 0.0F && list2 < 0.0F) {
                     inBaseResult = regularOdds;
                  }

                  if(regularOdds >= 0.0F && list2 >= 0.0F) {
                     if(list2 < regularOdds) {
                        inBaseResult = list2;
                     } else {
                        inBaseResult = regularOdds;
                     }
                  }

                  if(list2 < 0.0F && regularOdds < 0.0F) {
                     inBaseResult = rCurMax;
                  }

                  if(rCurMax >= 0.0F && inBaseResult > rCurMax) {
                     inBaseResult = rCurMax;
                  }
               }

               minOdds[index] = inBaseResult;
            }

            // The pick count type − betCount must not exceed the number of free rows, or minOdds
            // is indexed past its end; the product takes the first entries in the order
            // LotteryUtils.sortFloats leaves them.
            LotteryUtils.sortFloats(minOdds);

            for(index = 0; index < Integer.parseInt(type) - betCount; ++index) {
               oddsProduct *= minOdds[index];
            }

            // Rounded like sumPrizeByMode, 2 × product × tableNo to two decimals; a product 1.8 ×
            // 2.0 = 3.6 with tableNo 2 gives 14.4.
            result = 0.0F + Math.round(2.0F * oddsProduct * tableNo * 100.0F) / 100.0F;
         }
      } else if(value == 1) {
         // Mode 1 returns the result for the first non-empty layout entry only, with index k
         // giving pick size k+1; later entries are never reached, and an all-empty layout gives 0.
         String[] arrListItem = (String[])LabelTable.jczqLayouts.get(type);

         for(int cur = 0; cur < arrListItem.length; ++cur) {
            if(!arrListItem[cur].equals("")) {
               cur += 1;
               return maxWinnings(arrValue, 0, String.valueOf(cur), tableNo) + 0.0F;
            }
         }

         return 0.0F;
      } else {
         result = 0.0F;
      }

      return result;
   }

   /**
    * Counterpart of sumPrizeByType built on computeMaxScaled, with the same name parsing; a null
    * name gives 0.
    */
   public static float maxAmount(String[][] firstHalf, String secondHalf, int tableNo) {
      float suffixPrize = 0.0F;
      float singlePrize = 0.0F;
      float layoutPrize = 0.0F;
      if(secondHalf != null) {
         int length = secondHalf.length();
         if(secondHalf.equals("BEI_DAN_SPF_1_1")) {
            singlePrize += computeMaxScaled(firstHalf, "1", tableNo);
         } else if(secondHalf.substring(length - 1, length).equals("1") && secondHalf.substring(length - 2, length - 1).equals("_")) {
            byte start;
            if(secondHalf.substring(length - 4, length - 3).equals("_")) {
               start = 3;
            } else {
               start = 4;
            }

            suffixPrize += computeMaxScaled(firstHalf, secondHalf.substring(length - start, length - 2), tableNo);
         } else {
            String[] layout = (String[])LabelTable.beiDanLayouts.get(secondHalf);
            if(layout != null && layout.length > 0) {
               for(int typeIndex = 0; typeIndex < layout.length; ++typeIndex) {
                  if(!layout[typeIndex].equals("")) {
                     // only the first available layout entry counts
                     layoutPrize = computeMaxScaled(firstHalf, String.valueOf(typeIndex + 1), tableNo) + 0.0F;
                     return layoutPrize + (suffixPrize + singlePrize);
                  }
               }
            }
         }
      }

      return layoutPrize + (suffixPrize + singlePrize);
   }

   /**
    * Same three rules as combinationCount with a different argument order: case 0 multiplies a, b
    * and c, case 1 gives (value − 1) × value, case 2 gives the number of 3-element subsets of
    * value; other cases give 0.
    */
   public static int countSpecial(int caseValue, int value, int a, int b, int c) {
      int result = 0;
      switch(caseValue) {
      case 0:
         result = a * b * c;
         break;
      case 1:
         result = (value - 1) * value;
         break;
      case 2:
         result = (value - 1) * value * (value - 2) / 6;
      }

      return result;
   }

   /**
    * Multiplies in reverse order; int multiplication wraps modulo 2^32 and stays commutative, so
    * the result equals productOf7 on the same arguments, overflow included.
    */
   public static int productOf7Reverse(int factor1, int factor2, int factor3, int factor4, int factor5, int factor6, int factor7) {
      return factor7 * factor6 * factor5 * factor4 * factor3 * factor2 * factor1;
   }

   /**
    * Two-digit counterpart of countSumMatches: for each target it counts ordered digit pairs 0 to
    * 9 summing to it; 0 gives 1, 9 gives 10, 18 gives 1, and anything outside 0 to 18 gives 0.
    */
   private static int countSumMatchesTwo(int[] buyBetNum) {
      int buyBetNumLen = buyBetNum.length;
      int letvelNum = 0;

      for(int i = 0; i < buyBetNumLen; ++i) {
         int count = 0;

         for(int j = 0; j <= 9; ++j) {
            for(int m = 0; m <= 9; ++m) {
               if(j + m == buyBetNum[i]) {
                  ++count;
               }
            }
         }

         letvelNum += count;
      }

      return letvelNum;
   }

   /**
    * Same product with early exit as totalMultiplier, but uses LotteryUtils.countCrossBets on each
    * row's mask.
    */
   public static int totalMultiplierMin(String[][] firstHalf) {
      if(firstHalf != null) {
         int totalBetCount = 1;

         for(int i = 0; i < firstHalf.length; ++i) {
            totalBetCount *= LotteryUtils.countCrossBets(Integer.parseInt(firstHalf[i][1]));
            if(totalBetCount == 0) {
               return 0;
            }
         }

         return totalBetCount;
      } else {
         return 0;
      }
   }

   /**
    * Mode-0 bet count on its own: fixed rows multiply into a base, free rows are chosen selectNo
    * minus fixed at a time, and each combination adds the base times the picked rows' flag counts.
    * The result is -1 when every row is fixed, and also for an empty array.
    */
   public static int countBetsMin(String[][] firstHalf, String selectNo) {
      ArrayList saveBetType = new ArrayList();
      int regularBetCount = 0;
      int regularBetTypeProduct = 1;

      int buyCount;
      for(buyCount = 0; buyCount < firstHalf.length; ++buyCount) {
         if(firstHalf[buyCount][2].equals("1")) {
            regularBetTypeProduct *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[buyCount][1]));
            ++regularBetCount;
         } else {
            saveBetType.add(firstHalf[buyCount][1]);
         }
      }

      if(regularBetCount >= firstHalf.length) {
         buyCount = -1;
      } else {
         ArrayList combos = Combinatorics.combinations(saveBetType.size(), Integer.parseInt(selectNo) - regularBetCount);
         buyCount = 0;

         for(int comboIndex = 0; comboIndex < combos.size(); ++comboIndex) {
            ArrayList combo = (ArrayList)combos.get(comboIndex);
            int product = regularBetTypeProduct;

            for(int pickIndex = 0; pickIndex < combo.size(); ++pickIndex) {
               // Combination entries are 1-based positions in saveBetType.
               product *= LotteryUtils.countFlags(Integer.parseInt((String)saveBetType.get(((Integer)combo.get(pickIndex)).intValue() - 1)));
            }

            buyCount += product;
         }
      }

      return buyCount;
   }

   /**
    * Seven-number version of prizeCount: case 0 needs a of at least 7, and case 1 needs b + c of
    * at least 7 and asks for (c, 7 − b).
    */
   public static long prizeCountSeven(int caseValue, int a, int b, int c) {
      long result = 0L;
      switch(caseValue) {
      case 0:
         if(a >= 7) {
            result = Combinatorics.combinationCount(a, 7);
         }
         break;
      case 1:
         if(b + c >= 7) {
            result = Combinatorics.combinationCount(c, 7 - b);
         }
      }

      return result;
   }

   /**
    * Same combination walk as sumPrizeByMode mode 0, taking the largest odds per row, but each
    * combination's amount is also scaled by 0.65; -1 when every row is fixed or the array is
    * empty.
    */
   public static float computeScaled(String[][] firstHalf, String secondHalf, int tableNo) {
      ArrayList saveBetType = new ArrayList();
      int regularBetTypeProduct = 1;
      float regularOddsCarry = 1.0F;
      int regularBetCount = 0;

      int index;
      float betCount;
      for(index = 0; index < firstHalf.length; ++index) {
         if(firstHalf[index][2].equals("1")) {
            regularBetTypeProduct *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[index][1]));
            ++regularBetCount;
            betCount = 0.0F;
            float odds;
            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitOne) && !firstHalf[index][5].equals("")) {
               odds = Float.valueOf(firstHalf[index][5]).floatValue();
            } else {
               odds = 0.0F;
            }

            float odds1;
            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitTwo) && firstHalf[index][6] != null && !firstHalf[index][6].equals("")) {
               odds1 = Float.valueOf(firstHalf[index][6]).floatValue();
            } else {
               odds1 = 0.0F;
            }

            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitFour) && !firstHalf[index][7].equals("")) {
               betCount = Float.valueOf(firstHalf[index][7]).floatValue();
            }

            if(!(odds > odds1)) {
               odds = odds1;
            }

            if(!(odds < betCount)) {
               betCount = odds;
            }

            regularOddsCarry *= betCount;
         } else {
            saveBetType.add(firstHalf[index]);
         }
      }

      float result;
      if(regularBetCount >= firstHalf.length) {
         result = -1.0F;
      } else {
         // The pick size is parsed from secondHalf minus the fixed rows, so non-numeric text
         // throws NumberFormatException.
         ArrayList combos = Combinatorics.combinations(saveBetType.size(), Integer.parseInt(secondHalf) - regularBetCount);
         result = 0.0F;

         for(index = 0; index < combos.size(); ++index) {
            ArrayList combo = (ArrayList)combos.get(index);
            betCount = regularOddsCarry;

            for(int j = 0; j < combo.size(); ++j) {
               String[] row = (String[])saveBetType.get(((Integer)combo.get(j)).intValue() - 1);
               float oddsA;
               if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitOne) && !row[5].equals("")) {
                  oddsA = Float.valueOf(row[5]).floatValue();
               } else {
                  oddsA = 0.0F;
               }

               float oddsB;
               if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitTwo) && row[6] != null && !row[6].equals("")) {
                  oddsB = Float.valueOf(row[6]).floatValue();
               } else {
                  oddsB = 0.0F;
               }

               float oddsF;
               if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitFour) && !row[7].equals("")) {
                  oddsF = Float.valueOf(row[7]).floatValue();
               } else {
                  oddsF = 0.0F;
               }

               if(!(oddsA > oddsB)) {
                  oddsA = oddsB;
               }

               if(!(oddsA < oddsF)) {
                  oddsF = oddsA;
               }

               betCount = oddsF * betCount;
            }

            // The 0.65 factor makes the expression double, so Math.round returns a long; a product
            // of 3.0 with tableNo 1 gives 2 × 3 × 0.65 = 3.9, that is 390 hundredths.
            result = Math.round(2.0F * betCount * tableNo * 0.65 * 100.0) / 100.0F + result;
         }
      }

      return result;
   }

   /**
    * Cases 0 to 6 ask Combinatorics.combinationCount for levelNum with 5, 2, 3, 4, 6, 7 or 8; 10
    * and 11 repeat 2 and 3; 7, 8, 9 and 13 are plain products or copies; 12 and 14 to 18 ask for
    * value1 with k − levelNum for k of 5, 3, 4, 6, 7 or 8. Other cases give 0.
    */
   public static int binomialByCase(int caseValue, int levelNum, int value1, int value1copy) {
      int result = 0;
      switch(caseValue) {
      case 0:
         try {
            // A Throwable from Combinatorics is printed and the result stays 0; each long count is
            // truncated to int.
            result = (int)Combinatorics.combinationCount(levelNum, 5);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 1:
      case 10:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 2);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 2:
      case 11:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 3);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 3:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 4);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 4:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 6);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 5:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 7);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 6:
         try {
            result = (int)Combinatorics.combinationCount(levelNum, 8);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 7:
         result = levelNum;
         break;
      case 8:
         result = levelNum * value1;
         break;
      case 9:
         result = levelNum * value1 * value1copy;
         break;
      case 12:
         try {
            // Case 12 asks for value1 with the places left to reach 5, as prizeCount case 1 does;
            // with levelNum 3 it asks for (value1, 2).
            result = (int)Combinatorics.combinationCount(value1, 5 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 13:
         result = value1;
         break;
      case 14:
         try {
            result = (int)Combinatorics.combinationCount(value1, 3 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 15:
         try {
            result = (int)Combinatorics.combinationCount(value1, 4 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 16:
         try {
            result = (int)Combinatorics.combinationCount(value1, 6 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 17:
         try {
            result = (int)Combinatorics.combinationCount(value1, 7 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
         break;
      case 18:
         try {
            result = (int)Combinatorics.combinationCount(value1, 8 - levelNum);
         } catch (Throwable e) {
            e.printStackTrace();
         }
      }

      return result;
   }

   /**
    * Plain int product of five factors; wraps on overflow.
    */
   public static int productOf5(int factor1, int factor2, int factor3, int factor4, int factor5) {
      return factor1 * factor2 * factor3 * factor4 * factor5;
   }

   /**
    * Same as totalMultiplier, with LotteryUtils.countSpecialBets applied to each row's mask.
    */
   public static int totalMultiplierAlt(String[][] firstHalf) {
      if(firstHalf != null) {
         int listCount = 1;

         for(int i = 0; i < firstHalf.length; ++i) {
            listCount *= LotteryUtils.countSpecialBets(Integer.parseInt(firstHalf[i][1]));
            if(listCount == 0) {
               return 0;
            }
         }

         return listCount;
      } else {
         return 0;
      }
   }

   /**
    * Counts bets over combinations of exactly nine rows: rows with column 2 "1" join every
    * combination, the others fill the remaining places, and each combination adds the product of
    * its rows' flag counts. A null array, or fewer than nine rows in total, gives 0.
    */
   public static int countSubsets(String[][] firstHalf) {
      int i;
      if(firstHalf == null) {
         i = 0;
      } else {
         ArrayList selectTableNo = new ArrayList();
         ArrayList saveTableNo = new ArrayList();

         for(int startFromTenth = 0; startFromTenth < firstHalf.length; ++startFromTenth) {
            if(firstHalf[startFromTenth][2].equals("1")) {
               selectTableNo.add(firstHalf[startFromTenth][1]);
            } else {
               saveTableNo.add(firstHalf[startFromTenth][1]);
            }
         }

         if(selectTableNo.size() + saveTableNo.size() < 9) {
            i = 0;
         } else {
            // Nine rows with none fixed and one flag each give a single combination and a total of
            // 1; ten such rows give ten combinations and 10.
            ArrayList combos = Combinatorics.combinations(saveTableNo.size(), 9 - selectTableNo.size());
            int selectedProduct = 1;

            // The fixed-row product is computed once and serves as each combination's starting
            // value.
            for(Object selected : selectTableNo) {
               selectedProduct *= LotteryUtils.countFlags(Integer.parseInt((String)selected));
            }

            i = 0;

            for(int comboIndex = 0; comboIndex < combos.size(); ++comboIndex) {
               ArrayList combo = (ArrayList)combos.get(comboIndex);
               int regularBetTypeProduct = selectedProduct;

               for(int cross = 0; cross < combo.size(); ++cross) {
                  regularBetTypeProduct = LotteryUtils.countFlags(Integer.parseInt((String)saveTableNo.get(((Integer)combo.get(cross)).intValue() - 1))) * regularBetTypeProduct;
               }

               i += regularBetTypeProduct;
            }
         }
      }

      return i;
   }

   /**
    * Like maxWinnings mode 0 but with no -1 result for all-fixed rows and a factor of 1.3 in place
    * of 2: fixed rows multiply their capped minimum odds in directly, and free rows add the first
    * secondHalf minus fixed entries of minOdds.
    */
   public static float computeMaxScaled(String[][] firstHalf, String secondHalf, int tableNo) {
      ArrayList saveBetType = new ArrayList();
      // regularOdds is shared by every row in both loops; when a free row's flag count is 0 its
      // inner loop never runs, and the row records whatever regularOdds held before, or 1.0 if
      // nothing has set it.
      float regularOdds = 1.0F;
      int regularBetTypeProduct = 1;
      float oddsProduct = 1.0F;
      int regularBetCount = 0;

      int index;
      float limitOdds;
      for(index = 0; index < firstHalf.length; ++index) {
         if(firstHalf[index][2].equals("1")) {
            regularBetTypeProduct *= LotteryUtils.countFlags(Integer.parseInt(firstHalf[index][1]));
            ++regularBetCount;
            limitOdds = -1.0F;
            float rCurMax;
            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitOne) && !firstHalf[index][5].equals("")) {
               rCurMax = Float.valueOf(firstHalf[index][5]).floatValue();
            } else {
               rCurMax = -1.0F;
            }

            float lineOdds;
            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitTwo) && firstHalf[index][6] != null && !firstHalf[index][6].equals("")) {
               lineOdds = Float.valueOf(firstHalf[index][6]).floatValue();
            } else {
               lineOdds = -1.0F;
            }

            if(LotteryUtils.hasFlag(Integer.parseInt(firstHalf[index][1]), LotteryUtils.bitFour) && !firstHalf[index][7].equals("")) {
               limitOdds = Float.valueOf(firstHalf[index][7]).floatValue();
            }

            // Same selection as maxWinnings: the lower of the two present odds, column 7 when both
            // are absent, and column 7 as an upper cap when present.
            if(rCurMax >= 0.0F && lineOdds < 0.0F) {
               regularOdds = rCurMax;
            }

            if(lineOdds >= 0.0F && rCurMax < 0.0F) {
               regularOdds = lineOdds;
            }

            if(lineOdds >= 0.0F && rCurMax >= 0.0F) {
               if(rCurMax < lineOdds) {
                  regularOdds = rCurMax;
               } else {
                  regularOdds = lineOdds;
               }
            }

            if(rCurMax < 0.0F && lineOdds < 0.0F) {
               regularOdds = limitOdds;
            }

            if(limitOdds >= 0.0F && regularOdds > limitOdds) {
               regularOdds = limitOdds;
            }

            oddsProduct *= regularOdds;
         } else {
            saveBetType.add(firstHalf[index]);
         }
      }

      float[] minOdds = new float[saveBetType.size()];

      for(index = 0; index < saveBetType.size(); ++index) {
         String[] row = (String[])saveBetType.get(index);

         // The loop repeats the same calculation as many times as the row's flag count, and only
         // the last pass is kept.
         for(int value1 = 0; value1 < LotteryUtils.countFlags(Integer.parseInt(row[1])); ++value1) {
            limitOdds = -1.0F;
            float oddsA;
            if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitOne) && !row[5].equals("")) {
               oddsA = Float.valueOf(row[5]).floatValue();
            } else {
               oddsA = -1.0F;
            }

            float oddsB;
            if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitTwo) && row[6] != null && !row[6].equals("")) {
               oddsB = Float.valueOf(row[6]).floatValue();
            } else {
               oddsB = -1.0F;
            }

            if(LotteryUtils.hasFlag(Integer.parseInt(row[1]), LotteryUtils.bitFour) && !row[7].equals("")) {
               limitOdds = Float.valueOf(row[7]).floatValue();
            }

            if(oddsA >= 0.0F && oddsB < 0.0F) {
               regularOdds = oddsA;
            }

            if(oddsB >= 0.0F && oddsA < 0.0F) {
               regularOdds = oddsB;
            }

            if(oddsB >= 0.0F && oddsA >= 0.0F) {
               if(oddsA < oddsB) {
                  regularOdds = oddsA;
               } else {
                  regularOdds = oddsB;
               }
            }

            if(oddsA < 0.0F && oddsB < 0.0F) {
               regularOdds = limitOdds;
            }

            if(limitOdds >= 0.0F && regularOdds > limitOdds) {
               regularOdds = limitOdds;
            }
         }

         minOdds[index] = regularOdds;
      }

      // The pick count must not exceed the number of free rows; with every row fixed minOdds is
      // empty, so any positive count indexes past its end and throws.
      LotteryUtils.sortFloats(minOdds);

      for(index = 0; index < Integer.parseInt(secondHalf) - regularBetCount; ++index) {
         oddsProduct *= minOdds[index];
      }

      // The product is multiplied by 1.3 and tableNo in double and rounded to two decimals; a
      // product of 2.0 with tableNo 1 gives 2.6.
      return Math.round(oddsProduct * 1.3 * tableNo * 100.0) / 100.0F;
   }

   /**
    * Adds each row's flag count, ignoring column 2; countBets uses it for the "1串1" bet type, and
    * an empty array gives 0.
    */
   public static int sumCounts(String[][] firstHalf) {
      int totalBetCount = 0;

      for(int i = 0; i < firstHalf.length; ++i) {
         totalBetCount += LotteryUtils.countFlags(Integer.parseInt(firstHalf[i][1]));
      }

      return totalBetCount;
   }

}
