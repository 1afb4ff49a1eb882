/*
 * Orders strings by comparing their lower-cased forms. compare casts both arguments to String, so
 * other types throw ClassCastException.
 */
package unnamed;

import java.util.Comparator;

final class CaseInsensitiveComparator implements Comparator {
   public int compareIgnoreCase(String first, String second) {
      return first.toLowerCase().compareTo(second.toLowerCase());
   }

   public int compare(Object o1, Object o2) {
      return compareIgnoreCase((String) o1, (String) o2);
   }
}
