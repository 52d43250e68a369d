/*
 * Runs the transform and marks its result frozen; the result must be a MutablePreferences,
 * otherwise the cast throws ClassCastException.
 */
package datastore.prefs

import androidx.datastore.preferences.core.MutablePreferences as CompletionFlag
import androidx.datastore.preferences.core.Preferences as PreferenceSnapshot

suspend fun updatePreferences(
    prefs: PreferenceSnapshot,
    transform: suspend (PreferenceSnapshot) -> PreferenceSnapshot
) : PreferenceSnapshot {
    val result = transform(prefs)
    (result as CompletionFlag).frozen.set(true)
    return result
}
