package remote.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State of the Android TV remote page (remote.RemoteControlFragment): whether the pin panel is
 * shown. The status icon shows it and the mic icon hides it (RemoteActionRunnable 1 and 0); the
 * fragment observes it as uiState.
 */
class WebCastHost : ViewModel() {
    @JvmField
    val pinVisibility = MutableLiveData(false)

    val uiState: LiveData<Boolean>
        get() = pinVisibility
}
