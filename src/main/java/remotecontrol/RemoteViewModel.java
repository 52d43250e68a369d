/*
 * Holds one boolean LiveData that starts as TRUE; state and mutableState are the same object, and
 * MenuActionTask posts TRUE or FALSE to it.
 */
package remotecontrol;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class RemoteViewModel extends ViewModel {
    public final MutableLiveData<Boolean> mutableState;
    public final MutableLiveData<Boolean> state;

    public RemoteViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.setValue(Boolean.TRUE);
        this.mutableState = mutableLiveData;
        this.state = this.mutableState;
    }
}
