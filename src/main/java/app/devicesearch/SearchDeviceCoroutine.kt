/*
 * Runs one device search on behalf of the screen. It first runs SearchDeviceUiCoroutine on the
 * main dispatcher, then calls connect. It then sets searching on the view model and starts a job
 * that clears it ten seconds later. That job runs on the IO dispatcher in viewModelScope and is
 * kept in delayJob. Java callers start the search as a coroutine block through invoke.
 */
package app.devicesearch

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.Continuation
import androidx.lifecycle.viewModelScope
import app.tv.TvConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.ui.search.SearchDeviceActivity

internal class SearchDeviceCoroutine(
    private val scanner: TvConnection,
    private val activity: SearchDeviceActivity
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun run() {

        withContext(Dispatchers.Main) {
            SearchDeviceUiCoroutine(scanner, activity).run()
        }
        // connect runs only after withContext returns, back on the caller's dispatcher, so the UI
        // step has finished before connecting starts.
        scanner.connect()

        val viewModel = activity.viewModel
        viewModel.apply {
            searching.value = true
            delayJob = viewModelScope.launch(Dispatchers.IO) {
                DelayResetCoroutine(viewModel).run()
            }
        }


    }

    /** The shape the Java callers use (continuation, connection, screen). */
    constructor(continuation: Continuation<*>?, scanner: TvConnection, activity: SearchDeviceActivity) : this(scanner, activity)

    // Launched from Java as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
