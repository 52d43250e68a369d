package app.devicesearch

import androidx.lifecycle.viewModelScope
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

internal class SearchDeviceCoroutine(
    private val scanner: TvConnection,
    private val activity: SearchDeviceActivity
) {

    suspend fun run() {

        // The UI setup runs on the main thread and completes before connect is called.
        withContext(Dispatchers.Main) {
            SearchDeviceUiCoroutine(scanner, activity).run()
        }
        scanner.connect()

        val viewModel = activity.viewModel
        viewModel.apply {
            searching.value = true
            // The searching flag stays true until DelayResetCoroutine clears it on the IO
            // dispatcher.
            delayJob = viewModelScope.launch(Dispatchers.IO) {
                DelayResetCoroutine(viewModel).run()
            }
        }


    }
}
