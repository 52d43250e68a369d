/*
 * Starts the screen's device connection, raises its loading flag, and schedules
 * HideLoadingCoroutine to lower that flag ten seconds later.
 */
package app.alretro

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ui.samsung.SamsungMainActivity

class LoadingCoroutine(private val activity: SamsungMainActivity) {
    suspend fun invoke(){
        // Skipped when the screen has no device connection; the flag is raised only after this
        // call returns.
        activity.deviceConnection?.connect()
        // The screen's own StatusViewModel holds the loading flag.
        val viewModel =  activity.statusViewModel
        viewModel.loadingState.value = true
        viewModel.viewModelScope.launch (Dispatchers.IO){
            HideLoadingCoroutine(viewModel).invoke()
        }
    }
}
