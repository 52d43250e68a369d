/*
 * Starts connecting the activity's current device, if there is one, then raises the loading flag.
 */
package lg.tasks

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity

class StartLoadingTask(private val activity: LgMainActivity) {
    suspend fun run() {
        activity.connectedDevice?.connect()


        activity.viewModel.loadingState.value = true
        // The flag resets after ten seconds whatever the connection's outcome.
        activity.viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(10000) //in ms
            activity.viewModel.loadingState.value = false
        }
    }
}
