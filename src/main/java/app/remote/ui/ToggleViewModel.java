/*
 * Holds one Boolean LiveData that starts as true. Both public fields refer to the same object, so
 * writes through either field reach observers.
 */
package app.remote.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ToggleViewModel extends ViewModel {

    public final MutableLiveData<Boolean> mutableState;

    public final MutableLiveData<Boolean> state;

    public ToggleViewModel() {
        MutableLiveData<Boolean> initialState = new MutableLiveData<>();
        mutableState = initialState;
        state = initialState;

        // LiveData.setValue must run on the main thread, so construction must happen there.
        initialState.setValue(true);
    }
}
