/*
 * A ListView whose rows can be reordered by dragging a handle icon. A touch-down on the handle of
 * a movable row is intercepted and remembered. Move events then slide that row with the finger. On
 * release over another movable row, the item is removed from the ArrayAdapter and reinserted at
 * that position. The first and last rows are never moved or used as targets.
 */
package com.veldevan.main.news;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.veldevan.main.R;

/**
 * 可拖动排序的列表：按住一行的拖动图标（drag_list_item_image）拖到另一行的位置松开，
 * 该项移到那里。第一行和最后一行固定不动。适配器须是 ArrayAdapter。
 */
public class DragListView extends ListView {
    /**
     * Holds INVALID_POSITION whenever no drag is active. dragView is the row being dragged, and
     * both are cleared together when the drag ends.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragView;

    public DragListView(Context context) {
        super(context);
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private boolean isMovable(int position) {
        ListAdapter adapter = getAdapter();
        // The adapter must be an ArrayAdapter because moveItem casts to it. With 5 items, only
        // positions 1 to 3 are movable.
        return adapter instanceof ArrayAdapter && position != INVALID_POSITION
                && position > 0 && position < adapter.getCount() - 1;
    }

    private boolean isOnHandle(View row, MotionEvent ev) {
        View handle = row.findViewById(R.id.drag_list_item_image);
        if (handle == null || handle.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        handle.getLocationOnScreen(location);
        // Only the horizontal extent is checked, using screen coordinates to match getRawX. The
        // vertical position is already tied to this row by pointToPosition.
        return ev.getRawX() >= location[0] && ev.getRawX() <= location[0] + handle.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // pointToPosition gives INVALID_POSITION when no row is under the finger. The child
            // index is relative to the first visible row: with first visible 10 and position 12,
            // it is child 2.
            int position = pointToPosition((int) ev.getX(), (int) ev.getY());
            View row = getChildAt(position - getFirstVisiblePosition());
            if (isMovable(position) && row != null && isOnHandle(row, ev)) {
                dragPosition = position;
                dragView = row;
                // Returning true steals the rest of the gesture, so it goes to onTouchEvent.
                return true;
            }
            // Clears any leftover drag from an earlier gesture.
            dragPosition = INVALID_POSITION;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragPosition == INVALID_POSITION || dragView == null) {
            // Without an active drag, normal scrolling and clicking apply.
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // 被拖的行跟着手指上下移动
                dragView.setTranslationY(ev.getY() - dragView.getTop() - dragView.getHeight() / 2f);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragView.setTranslationY(0);
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // A cancelled gesture never moves anything. The target must itself be movable, so
                // the fixed first and last rows stay in place.
                if (ev.getAction() == MotionEvent.ACTION_UP && target != dragPosition && isMovable(target)) {
                    moveItem(dragPosition, target);
                }
                dragPosition = INVALID_POSITION;
                dragView = null;
                break;
        }
        // Every event during a drag is consumed, so the list does not scroll underneath it.
        return true;
    }

    private void moveItem(int from, int to) {
        ArrayAdapter adapter = (ArrayAdapter) getAdapter();
        Object item = adapter.getItem(from);
        // Notifications are turned off so that remove and insert do not each refresh the list.
        // notifyDataSetChanged refreshes once and resets the flag to true. Moving from 1 to 3 in
        // [A,B,C,D,E] gives [A,C,D,B,E].
        adapter.setNotifyOnChange(false);
        adapter.remove(item);
        adapter.insert(item, to);
        adapter.notifyDataSetChanged();
    }
}
