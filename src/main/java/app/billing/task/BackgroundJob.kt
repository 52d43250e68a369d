package app.billing.task

import kotlin.jvm.functions.Function1
import V0.j_2

/**
 * Each invoke builds a fresh save action around block, with the save callback left null.
 */
class BackgroundJob(
    private val holder: SettingsRepository,
    private val block: Function1<*, *>
) {
    suspend fun invoke() {
        val saveAction = SettingsSaveAction(
            repository = holder,
            transform = block,
            save = null
        )
        
        // Runs the save action as an update of the holder's data store
        val coroutine = j_2(saveAction, null)
        holder.dataStore.a(coroutine)
    }
}
