package com.veldevan.main.widget.expandableList;

import android.os.Parcel;

import java.util.BitSet;

import unnamed.SavedStateCreator;
import unnamed.TabbarClickListener;

/**
 * Parcelable state that carries the expanded positions and the last expanded position.
 */
public class TabbarListViewAdapter$SavedState extends android.view.View.BaseSavedState
{

    /**
     * Parcelable requires this static CREATOR to rebuild instances from a Parcel.
     */
    public static final android.os.Parcelable.Creator CREATOR = new SavedStateCreator();
    public BitSet expandedPositions;
    /**
     * -1 means no row is expanded, matching TabbarListViewAdapter.
     */
    public int expandedPosition;

    public void writeToParcel(Parcel parcel, int i)
    {
        super.writeToParcel(parcel, i);
        expandedPosition = parcel.readInt();
        expandedPositions = TabbarListViewAdapter.readExpandedPositions(parcel);
    }

    private TabbarListViewAdapter$SavedState(Parcel parcel)
    {
        super(parcel);
        expandedPositions = null;
        expandedPosition = -1;
        parcel.writeInt(expandedPosition);
        TabbarListViewAdapter.writeExpandedPositions(parcel, expandedPositions);
    }

    public TabbarListViewAdapter$SavedState(Parcel parcel, TabbarClickListener tabbarclicklistener)
    {
        this(parcel);
    }
}
