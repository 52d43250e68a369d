package app.roku.tasks

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.tv.RokuSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.UniversalApplication

/**
 * State of the Roku remote screen (RokuMainActivity): whether it waits for the Roku.
 */
class RokuMainViewModel(application: Application) : AndroidViewModel(application) {

    /** True while the current Roku is not connected; reset to false after 10 s at the latest. */
    val loading = MutableLiveData(false)

    /** The pending 10 s reset of [loading] (delayedLoadingCoroutine); cancelled by the next load. */
    var loadingJob: Job? = null

    /**
     * Reads the current connection into [loading]: a Roku that is not connected (yet) shows the
     * loading state, which ends after 10 s at the latest; a connected one ends it at once. Main
     * thread.
     */
    fun loadDevice() {
        val session = getApplication<UniversalApplication>().getViewModel().getCurrentController() as? RokuSession
        loadingJob?.cancel()
        if (session != null && !session.isConnected()) {
            loading.value = true
            loadingJob = viewModelScope.launch(Dispatchers.IO) {
                delayedLoadingCoroutine(this@RokuMainViewModel)
            }
        } else {
            loading.value = false
        }
    }
}
