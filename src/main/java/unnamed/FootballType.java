/*
 * Lists four football variants; setType stores one on each item.
 */
package unnamed;

public enum FootballType {
    FOOTBALL_14CH, FOOTBALL_R9CH, FOOTBALL_4CH, FOOTBALL_6CH;
}
