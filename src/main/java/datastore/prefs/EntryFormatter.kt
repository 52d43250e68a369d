/*
 * Formats a preferences map entry as an indented "name = value" line, shared through one instance
 * because the constructor is private.
 */
package datastore.prefs

import androidx.datastore.preferences.core.Preferences

class EntryFormatter private constructor() : (Map.Entry<Preferences.Key<*>, *>) -> String {

    override fun invoke(entry: Map.Entry<Preferences.Key<*>, *>): String {
        val key = entry.key
        val value = entry.value
        return "  ${key.name} = $value"
    }

    companion object {
        val FORMATTER = EntryFormatter()
    }
}
