/*
 * Rebuilds RemoteTabView.SavedState from a Parcel by reading the selected tab index right after
 * the SavedState constructor has read from the same parcel. The read order must match the order in
 * which the state was written.
 */
package ldyt.tvremote.free.universal.control.view;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        RemoteTabView.SavedState ss = new RemoteTabView.SavedState(parcel);
        ss.setTabIndex(parcel.readInt());
        return ss;
    }

    @Override
    public final Object[] newArray(int size) {
        return new RemoteTabView.SavedState[size];
    }
}
