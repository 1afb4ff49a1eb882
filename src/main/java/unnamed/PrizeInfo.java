/*
 * Supplies a lottery game's prize table as three parallel string lists: names, rules and bonuses.
 * Game ids "50", "1" and "51" use tables built into the class; any other id reads a String[][]
 * from LabelTable.lookupMap. The constructor only fixes the row count, and fill must then be
 * called with the same id to populate the lists.
 */
package unnamed;

import java.util.ArrayList;

public class PrizeInfo {
    public ArrayList<String> bonuses;
    private int count = 0;
    /**
     * These bonuses line up by index with detailNames and detailRules; all three arrays hold 15
     * entries.
     */
    private String[] detailBonuses = new String[]{"浮动", "浮动", "浮动", "浮动", "浮动", "浮动", "3,000", "1,500", "600", "300", "100", "50", "10", "5", "5"};
    private String[] detailNames = new String[]{"一等奖基本", "一等奖追加", "二等奖基本", "二等奖追加", "三等奖基本", "三等奖追加", "四等奖基本", "四等奖追加", "五等奖基本", "五等奖追加", "六等奖基本", "六等奖追加", "七等奖基本", "七等奖追加", "八等奖"};
    private String[] detailRules = new String[]{"5,2", "5,2", "5,1", "5,1", "5", "5", "4,2", "4,2", "4,1", "4,1", "4|3,2", "4|3,2", "3,1|2,2", "3,1|2,2", "3|1,2|2,1|0,2"};
    public ArrayList<String> names;
    private String[] names51 = new String[]{"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖", "七等奖"};
    private String[] bonuses51 = new String[]{"浮动", "浮动", "浮动", "200", "50", "10", "5"};
    private String[] rules51 = new String[]{"7", "6,1", "6", "5,1", "5", "4,1", "4"};
    /**
     * The prize arrays hold 6 entries each and the "51" arrays hold 7, matching by index within
     * each set.
     */
    private String[] prizeBonuses = new String[]{"浮动", "浮动", "3,000", "200", "10", "5"};
    private String[] prizeNames = new String[]{"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖"};
    private String[] prizeRules = new String[]{"6,1", "6", "5,1", "5|4,1", "4|3,1", "2,1|1,1|0,1"};
    public ArrayList<String> rules;
    private String[][] remoteRows;

    public PrizeInfo(String gameName) {
        this.names = new ArrayList();
        this.rules = new ArrayList();
        this.bonuses = new ArrayList();
        loadTable(gameName);
    }

    private void loadTable(String gameName) {
        if (gameName.equals("50")) {
            this.count = this.prizeNames.length;
        } else if (gameName.equals("1")) {
            this.count = this.detailNames.length;
        } else if (gameName.equals("51")) {
            this.count = this.names51.length;
        } else {
            // Remote rows are expected as {name, rule, bonus}; an id missing from the map yields
            // null, and reading its length throws.
            this.remoteRows = (String[][]) LabelTable.lookupMap.get(gameName);
            this.count = this.remoteRows.length;
        }
    }

    public int getCount() {
        return this.count;
    }

    /**
     * Clears the lists first, so repeated calls do not accumulate. The loop bound is the count
     * fixed by the constructor, so fill("1") on an instance built for "50" copies only the first 6
     * of the 15 detail rows.
     */
    public void fill(String gameName) {
        this.names.clear();
        this.rules.clear();
        this.bonuses.clear();
        int i;
        if (gameName.equals("50")) {
            for (i = 0; i < this.count; i++) {
                this.names.add(this.prizeNames[i]);
                this.bonuses.add(this.prizeBonuses[i]);
                this.rules.add(this.prizeRules[i]);
            }
        } else if (gameName.equals("1")) {
            for (i = 0; i < this.count; i++) {
                this.names.add(this.detailNames[i]);
                this.bonuses.add(this.detailBonuses[i]);
                this.rules.add(this.detailRules[i]);
            }
        } else if (gameName.equals("51")) {
            for (i = 0; i < this.count; i++) {
                this.names.add(this.names51[i]);
                this.bonuses.add(this.bonuses51[i]);
                this.rules.add(this.rules51[i]);
            }
        } else {
            for (i = 0; i < this.count; i++) {
                // The column order in remote rows is name, rule, bonus, so index 2 goes to bonuses
                // and index 1 to rules.
                this.names.add(this.remoteRows[i][0]);
                this.bonuses.add(this.remoteRows[i][2]);
                this.rules.add(this.remoteRows[i][1]);
            }
        }
    }
}
