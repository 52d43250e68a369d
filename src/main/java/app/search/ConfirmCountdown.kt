package app.search

import androidx.appcompat.widget.AppCompatButton
import app.coroutines.CoroutineBuilders
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The confirm button's countdown of [ConfirmDialog]: show() disables the button, this counts
 * [ConfirmDialog.code] seconds down on its label ("…(5s)", "…(4s)", …, through
 * [CountdownLabelUpdater] on the main thread), then enables it again under its plain label.
 */
class ConfirmCountdown(private val button: AppCompatButton, private val dialog: ConfirmDialog) :
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    suspend fun run() {
        for (seconds in dialog.code downTo 1) {
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                CoroutineBuilders.withContext(continuation, Dispatchers.Main, CountdownLabelUpdater(button, dialog, seconds, null))
            }
            delay(1000L)
        }
        withContext(Dispatchers.Main) {
            button.text = dialog.context.resources.getString(2131820723)
            button.isClickable = true
            button.isEnabled = true
        }
    }

    // Launched from Java as a coroutine block: runs run() above.
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(p2)
}
