/*
 * Parcelable creator for TabbarListViewAdapter.SavedState. The untyped createFromParcel and
 * newArray delegate to typed helpers, which either build the state from a parcel or allocate a
 * typed array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.veldevan.main.widget.expandableList.TabbarListViewAdapter;

public final class SavedStateCreator
        implements Parcelable.Creator {
    public TabbarListViewAdapter.SavedState createSavedState(Parcel parcel) {
        return new TabbarListViewAdapter.SavedState(parcel, null);
    }

    public TabbarListViewAdapter.SavedState[] newSavedStateArray(int size) {
        return new TabbarListViewAdapter.SavedState[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createSavedState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newSavedStateArray(size);
    }
}
