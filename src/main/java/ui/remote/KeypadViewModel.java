/*
 * Holds the keypad screen state as an Integer LiveData. state and _state refer to the same object,
 * and setState posts each new value.
 */
package ui.remote;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class KeypadViewModel extends ViewModel {
    public final MutableLiveData<Integer> _state;
    public final MutableLiveData<Integer> state;

    public KeypadViewModel() {
        MutableLiveData liveData = new MutableLiveData();
        // postValue applies the value later on the main thread, so reads return null until then.
        // Several posts made before that can collapse into the last one.
        liveData.postValue(0);
        this._state = liveData;
        this.state = this._state;
    }

    public final void setState(int i) {
        this._state.postValue(Integer.valueOf(i));
    }
}
