/*
 * Saves a settings change by running SettingsSaveAction inside an edit of the holder's DataStore.
 * The class also takes the raw two-argument form of a suspend block, so it can be passed to
 * withContext. That entry point starts the suspend invoke() on the given continuation and returns
 * either its result or the suspended marker.
 */
package app.billing.task

import kotlin.coroutines.Continuation
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class BackgroundJob(
    private val holder: SettingsRepository,
    private val block: Function1<*, *>
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form SettingsRepository.updateSettings launches with withContext: (holder, continuation, block). */
    constructor(holder: SettingsRepository, continuation: Continuation<*>?, block: Function1<*, *>) : this(holder, block)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (suspend { invoke() }).startCoroutineUninterceptedOrReturn(continuation)

    suspend fun invoke() {
        val saveAction = SettingsSaveAction(
            holder,
            block,
            null
        )
        
        // Runs the save action as an update of the holder's data store
        val coroutine: suspend (MutablePreferences) -> Unit = { prefs -> suspendCoroutineUninterceptedOrReturn<Unit> { c -> saveAction.invoke(prefs, c) } }
        // edit applies the changes to the preferences as a single transaction and suspends until
        // they are written.
        holder.dataStore.edit(coroutine)
    }
}
