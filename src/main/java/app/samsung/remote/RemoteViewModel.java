/*
 * Holds one integer remote state in LiveData, starting at 0, and the alias field shares that same
 * object.
 */
package app.samsung.remote;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RemoteViewModel extends ViewModel {
    public final MutableLiveData remoteState;
    public final MutableLiveData remoteStateAlias;

    public RemoteViewModel() {
        MutableLiveData obj = new MutableLiveData();
        // SamsungRemoteDelayedAction later sets this value to 0, 1 or 2.
        obj.setValue(0);
        this.remoteState = obj;
        this.remoteStateAlias = this.remoteState;
    }
}
