package unnamed;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator {
   public int compareIgnoreCase(String str1, String str2) {
      return str1.toLowerCase().compareTo(str2.toLowerCase());
   }

   public int compare(Object o1, Object o2) {
      return compareIgnoreCase((String) o1, (String) o2);
   }
}
