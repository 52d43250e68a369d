package app.roku.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The Roku screen (re)loads its device: the loading state is on until the connection is made
 * (RokuStartCoroutine ends it) or for 10 s at most (delayedLoadingCoroutine). Main thread.
 */
fun RokuViewModel.loadDevice() {
    pinHolder?.cancel()
    mutableState.postValue(true)
    pinHolder = viewModelScope.launch(Dispatchers.IO) {
        delayedLoadingCoroutine(this@loadDevice)
    }
}
