package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public enum LotteryTypeGroup {
   togetherBuyCenter(LabelTable.allGameIds), szc(LabelTable.gameIdsSubsetT),
   gpc(LabelTable.gameIdsSubsetU), jjc(LabelTable.gameIdsSubsetW, LabelTable.gameIdsSubsetAa), jjc4(LabelTable.gameIdsSubsetV),
   all(LabelTable.numbersO),
   allLottery(LabelTable.gameIdsSubsetT, LabelTable.gameIdsSubsetU,
           LabelTable.gameIdsSubsetW, LabelTable.gameIdsSubsetAa, LabelTable.gameIdsSubsetAb), sport(LabelTable.gameIdsSubsetW),
   football(LabelTable.gameIdsSubsetAa), jclq(LabelTable.gameIdsSubsetX), jczq(LabelTable.gameIdsSubsetY), jcdc(
           LabelTable.gameIdsSubsetZ),
   curtAllLottery(LabelTable.numbersN);

   private String[] codes;

   LotteryTypeGroup(String[]... varArgs) {
      if (varArgs.length == 1) {
         codes = varArgs[0];
      } else {
         ArrayList<String> buf = new ArrayList<String>();
         for (int i = 0; i < varArgs.length; i++) {
            Collections.addAll(buf, varArgs[i]);
         }
         codes = new String[buf.size()];
         buf.toArray(codes);
      }
   }

   public boolean containsCode(String code) {
      for (int i = 0; i < codes.length; i++) {
         if (codes[i].equals(code)) {
            return true;
         }
      }
      return false;
   }
}
