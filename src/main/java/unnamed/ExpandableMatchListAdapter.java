package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * groupItems gives the group count; childItems holds one list of MatchSelectionItem per group, and the two
 * are matched by index.
 */
public class ExpandableMatchListAdapter extends ExpandCollapseAdapter {

    /**
     * The list never selects rows; cell taps go through the listeners each item sets in bindView.
     */
    public boolean isChildSelectable(int groupposition, int childposition) {
        return false;
    }

    @Override
    public View createChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Without child lists the recycled view comes back unchanged, possibly null.
        return childItems == null || childItems.isEmpty() ? convertView : ((MatchSelectionItem) ((ArrayList) childItems.get(groupPosition)).get(childPosition)).bindView(convertView);
    }

    public ArrayList getChildItems() {
        return childItems;
    }

    @Override
    public WheelContainer getChildHolder(int groupPosition, int childPosition) {
        // Each child is its own holder, since MatchSelectionItem implements WheelContainer.
        return (WheelContainer) ((ArrayList) childItems.get(groupPosition)).get(childPosition);
    }

    /**
     * Drops the references to both lists rather than emptying them, because callers may hand the
     * same lists back to setGroupItems and setChildItems right after.
     */
    public void clearItems() {
        childItems = null;
        groupItems = null;
    }

    public void setChildItems(ArrayList list) {
        childItems = list;
    }

    public void setGroupItems(ArrayList list) {
        groupItems = list;
    }

    public Object getChild(int groupPosition, int childPosition) {
        return ((ArrayList) childItems.get(groupPosition)).get(childPosition);
    }

    /**
     * Ids repeat across groups, and hasStableIds reports false.
     */
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    public int getChildrenCount(int groupPosition) {
        return childItems == null || childItems.isEmpty() ? 0 : ((ArrayList) childItems.get(groupPosition)).size();
    }


    public Object getGroup(int groupPosition) {
        return groupItems.get(groupPosition);
    }

    public int getGroupCount() {
        return groupItems == null || groupItems.isEmpty() ? 0 : groupItems.size();
    }

    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // The group's first child draws the header, so every group list needs at least one item;
        // the list size becomes the match count.
        return childItems == null || childItems.isEmpty() ? convertView : ((MatchSelectionItem) ((ArrayList) childItems.get(groupPosition)).get(0)).fillGroupView(convertView, isExpanded, ((ArrayList) childItems.get(groupPosition)).size());
    }

    public boolean hasStableIds() {
        return false;
    }

    private ArrayList childItems;
    private ArrayList groupItems;
    {
        childItems = null;
        groupItems = null;
    }
}
