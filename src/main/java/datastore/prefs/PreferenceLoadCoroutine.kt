package datastore.prefs

/**
 * Copies the snapshot's map, so the transform never edits prefs. The flag starts uncompleted.
 */
suspend fun load(
    prefs: PreferenceSnapshot,
    transform: suspend (CompletionFlag) -> Unit
) : CompletionFlag {
    val flag = CompletionFlag(prefs.asMap().toMutableMap(), false)
    transform(flag)
    return flag
}
