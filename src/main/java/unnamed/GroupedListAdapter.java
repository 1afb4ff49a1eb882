/*
 * An expandable-list adapter over two parallel lists. groups supplies the group count and the
 * getGroup values. childLists holds one ArrayList of ResultRow per group, and those rows draw both
 * the child rows and the group header. Each header is drawn by the first row of its group, given
 * the expansion state and the child count. Ids are plain positions and are declared unstable.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;

public class GroupedListAdapter extends BaseExpandableListAdapter {
    private ArrayList childLists;
    private ArrayList groups;

    public GroupedListAdapter() {
        this.childLists = null;
        this.groups = null;
    }

    public void setChildLists(ArrayList lists) {
        this.childLists = lists;
    }

    public void setGroups(ArrayList groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // There is no null guard here: childLists must already be set and contain this group.
        return ((ArrayList) this.childLists.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return (long) childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // With no child data, the recycled view is returned unchanged, and it may be null.
        if (this.childLists == null || this.childLists.isEmpty()) {
            return convertView;
        }
        return ((ResultRow) ((ArrayList) this.childLists.get(groupPosition)).get(childPosition)).bindRow(convertView);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        if (this.childLists == null || this.childLists.isEmpty()) {
            return 0;
        }
        return ((ArrayList) this.childLists.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // The count comes from groups while views come from childLists, so both must have the same
        // length; e.g. three groups with two child lists would make getGroupView(2, ...) index
        // past the end.
        if (this.groups == null || this.groups.isEmpty()) {
            return 0;
        }
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return (long) groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (this.childLists == null || this.childLists.isEmpty()) {
            return convertView;
        }
        // The header uses child 0, so each group's child list needs at least one row.
        return ((ResultRow) ((ArrayList) this.childLists.get(groupPosition)).get(0)).bindGroup(convertView, isExpanded, ((ArrayList) this.childLists.get(groupPosition)).size());
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
