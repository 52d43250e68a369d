/*
 * View model that holds a Job slot and one Boolean LiveData exposed as both mutableState and
 * state. The initial FALSE is posted, so state may read null briefly.
 */
package app.roku.tasks;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.Job;

public final class RokuViewModel extends ViewModel {
    public Job pinHolder;
    public final MutableLiveData mutableState;
    public final MutableLiveData state;

    public RokuViewModel() {
        MutableLiveData mutableLiveData = new MutableLiveData();
        mutableLiveData.postValue(Boolean.FALSE);
        this.mutableState = mutableLiveData;
        this.state = this.mutableState;
    }
}
