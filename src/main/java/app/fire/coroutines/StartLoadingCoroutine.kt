/*
 * Starts connecting the fire device and raises the loading flag, which verifyResult reads to
 * choose between the connecting and idle views.
 */
package app.fire.coroutines

import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun FireMainActivity.startLoading() {
    // A null fireDevice skips the connect, but the flag is still set.
    fireDevice?.connect()
    viewModel.apply {
        loadingState.value = true
        // Clear the loading flag again after 10 seconds
        viewModelScope.launch(Dispatchers.IO) {
            delay(10000)
            loadingState.value = false
        }
    }
}
