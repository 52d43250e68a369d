/*
 * Holds one loadingState LiveData that starts at Boolean.FALSE, so it already has a value before
 * anything is posted.
 */
package app.alretro;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class StatusViewModel extends ViewModel {
    public final MutableLiveData loadingState;

    public StatusViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        liveData.setValue(Boolean.FALSE);
        this.loadingState = liveData;
    }
}
