/*
 * Copies the snapshot's map into a new, not-frozen MutablePreferences, lets the suspending
 * transform edit it, and returns that same instance.
 */
package datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences as CompletionFlag
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot

suspend fun load(
    prefs: PreferenceSnapshot,
    transform: suspend (CompletionFlag) -> Unit
) : CompletionFlag {
    val flag = CompletionFlag(prefs.asMap().toMutableMap(), false)
    transform(flag)
    return flag
}
