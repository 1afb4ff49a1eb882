/*
 * A process-wide cache of item lists for eight news categories, keyed by the short codes in the
 * first column of categoryTable. setCategoryItems replaces one category's stored list, and
 * selectCategory copies a stored list into the public currentItems. itemInfos is a separate public
 * list that other code fills and reads. getInstance creates the instance lazily and keeps it in a
 * static field, so all callers share the same lists.
 */
package unnamed;

import java.util.LinkedList;

public class GameCategoryCache {
    private static GameCategoryCache instance = null;
    /**
     * Each row pairs a category code with a display label; only rows 0 to 7 are matched below, so
     * the ninth row's code selects nothing.
     */
    private String[][] categoryTable = new String[][]{new String[]{"news", "活动"}, new String[]{"ssq", "双色球"}, new String[]{"dlt", "大乐透"}, new String[]{"fc3d", "福彩3D"}, new String[]{"pl35", "排列3/5"}, new String[]{"highfreq", "高频彩"}, new String[]{"zqdc", "足彩"}, new String[]{"cmgsh", "彩民故事"}, new String[]{"custom", "自定义"}};
    /**
     * The same object is reused, so callers holding this list see it emptied and refilled on every
     * selectCategory call.
     */
    public LinkedList currentItems = new LinkedList();
    private LinkedList cmgshItems = new LinkedList();
    private LinkedList dltItems = new LinkedList();
    private LinkedList fc3dItems = new LinkedList();
    private LinkedList highfreqItems = new LinkedList();
    public LinkedList itemInfos = new LinkedList();
    private LinkedList newsItems = new LinkedList();
    private LinkedList pl35Items = new LinkedList();
    private LinkedList ssqItems = new LinkedList();
    private LinkedList zqdcItems = new LinkedList();

    public static GameCategoryCache getInstance() {
        if (instance == null) {
            instance = new GameCategoryCache();
        }
        return instance;
    }

    /**
     * The clear runs first, so an unknown code, or the ninth table code, leaves currentItems
     * empty. For example, selectCategory("ssq") fills it with a snapshot of ssqItems, which later
     * setCategoryItems calls do not change.
     */
    public void selectCategory(String name) {
        this.currentItems.clear();
        if (name.equals(this.categoryTable[0][0])) {
            this.currentItems.addAll(this.newsItems);
        } else if (name.equals(this.categoryTable[1][0])) {
            this.currentItems.addAll(this.ssqItems);
        } else if (name.equals(this.categoryTable[2][0])) {
            this.currentItems.addAll(this.dltItems);
        } else if (name.equals(this.categoryTable[3][0])) {
            this.currentItems.addAll(this.fc3dItems);
        } else if (name.equals(this.categoryTable[4][0])) {
            this.currentItems.addAll(this.pl35Items);
        } else if (name.equals(this.categoryTable[5][0])) {
            this.currentItems.addAll(this.highfreqItems);
        } else if (name.equals(this.categoryTable[6][0])) {
            this.currentItems.addAll(this.zqdcItems);
        } else if (name.equals(this.categoryTable[7][0])) {
            this.currentItems.addAll(this.cmgshItems);
        }
    }

    /**
     * Copies the elements of items into the category's own list, so later changes to the caller's
     * list do not reach the cache; an unmatched code changes nothing, and a null category throws
     * on equals.
     */
    public void setCategoryItems(String category, LinkedList items) {
        if (category.equals(this.categoryTable[0][0])) {
            this.newsItems.clear();
            this.newsItems.addAll(items);
        } else if (category.equals(this.categoryTable[1][0])) {
            this.ssqItems.clear();
            this.ssqItems.addAll(items);
        } else if (category.equals(this.categoryTable[2][0])) {
            this.dltItems.clear();
            this.dltItems.addAll(items);
        } else if (category.equals(this.categoryTable[3][0])) {
            this.fc3dItems.clear();
            this.fc3dItems.addAll(items);
        } else if (category.equals(this.categoryTable[4][0])) {
            this.pl35Items.clear();
            this.pl35Items.addAll(items);
        } else if (category.equals(this.categoryTable[5][0])) {
            this.highfreqItems.clear();
            this.highfreqItems.addAll(items);
        } else if (category.equals(this.categoryTable[6][0])) {
            this.zqdcItems.clear();
            this.zqdcItems.addAll(items);
        } else if (category.equals(this.categoryTable[7][0])) {
            this.cmgshItems.clear();
            this.cmgshItems.addAll(items);
        }
    }
}
