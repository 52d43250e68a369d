package datastore.prefs

/**
 * The transform must return a CompletionFlag, or the cast throws. Only then is it marked
 * completed.
 */
suspend fun updatePreferences(
    prefs: PreferenceSnapshot,
    transform: suspend (PreferenceSnapshot) -> PreferenceSnapshot
) : PreferenceSnapshot {
    val result = transform(prefs)
    (result as CompletionFlag).completed.set(true)
    return result
}
