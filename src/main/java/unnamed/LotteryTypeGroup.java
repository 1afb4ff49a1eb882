/*
 * Each constant is a fixed set of lottery code strings drawn from LabelTable arrays, and
 * containsCode tests a code against it by exact string match. Constants built from several arrays
 * get one merged array when the enum initializes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public enum LotteryTypeGroup {
   togetherBuyCenter(LabelTable.togetherBuyCenterIds), szc(LabelTable.szcIds),
   gpc(LabelTable.gpcIds), jjc(LabelTable.sportIds, LabelTable.footballIds), jjc4(LabelTable.jjc4Ids),
   all(LabelTable.allTypeIds),
   allLottery(LabelTable.szcIds, LabelTable.gpcIds,
           LabelTable.sportIds, LabelTable.footballIds, LabelTable.allLotteryExtraIds), sport(LabelTable.sportIds),
   football(LabelTable.footballIds), jclq(LabelTable.jclqIds), jczq(LabelTable.jczqIds), jcdc(
           LabelTable.jcdcIds),
   curtAllLottery(LabelTable.curtAllLotteryIds);

   private String[] codes;

   LotteryTypeGroup(String[]... varArgs) {
      // A single array is kept by reference, so any later change to that LabelTable array shows up
      // in the group.
      if (varArgs.length == 1) {
         codes = varArgs[0];
      } else {
         // Arrays are joined in argument order and duplicates stay, so allLottery's length is the
         // sum of its five arrays' lengths.
         ArrayList<String> buf = new ArrayList<String>();
         for (int i = 0; i < varArgs.length; i++) {
            Collections.addAll(buf, varArgs[i]);
         }
         codes = new String[buf.size()];
         buf.toArray(codes);
      }
   }

   /**
    * Linear scan. A null code gives false, but a null entry in codes throws NullPointerException.
    */
   public boolean containsCode(String code) {
      for (int i = 0; i < codes.length; i++) {
         if (codes[i].equals(code)) {
            return true;
         }
      }
      return false;
   }
}
