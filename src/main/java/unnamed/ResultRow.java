/*
 * An abstract row read by GroupedListAdapter: it holds display strings and leaves drawing the
 * child row and the group header to subclasses. All cells start as empty strings, while badge
 * starts as null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class ResultRow {
    protected String badge;
    protected String cell1 = "";
    protected String cell10 = "";
    protected String cell11 = "";
    protected String cell12 = "";
    protected String cell13 = "";
    protected String cell2 = "";
    protected String cell3 = "";
    protected String cell4 = "";
    protected String cell5 = "";
    protected String cell6 = "";
    protected String cell7 = "";
    protected String cell8 = "";
    protected String cell9 = "";
    /**
     * A subclass's bindGroup sets this, so it is null until a group header has been bound.
     */
    protected ImageView iconView;
    protected String status = "";

    /**
     * childCount is the size of the group's child list; the returned view is what the list shows.
     */
    protected abstract View bindGroup(View convertView, boolean isExpanded, int childCount);

    protected abstract View bindRow(View convertView);

    public void setBadge(String badge) {
        this.badge = badge;
    }

    public void setCell1(String cell1) {
        this.cell1 = cell1;
    }

    public void setCell3(String cell3) {
        this.cell3 = cell3;
    }

    public void setCell5(String cell5) {
        this.cell5 = cell5;
    }

    public void setCell7(String cell7) {
        this.cell7 = cell7;
    }

    public void setCell8(String cell8) {
        this.cell8 = cell8;
    }

    public void setCell6(String cell6) {
        this.cell6 = cell6;
    }

    public void setCell10(String cell10) {
        this.cell10 = cell10;
    }
}
