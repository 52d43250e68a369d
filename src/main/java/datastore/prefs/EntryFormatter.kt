package datastore.prefs

/**
 * Formats an entry with key id "x" and value 3 as "  x = 3".
 */
class EntryFormatter private constructor() : (Map.Entry<AdPlacement, *>) -> String {

    override fun invoke(entry: Map.Entry<AdPlacement, *>): String {
        val key = entry.key
        val value = entry.value
        return "  ${key.id} = $value"
    }

    companion object {
        val FORMATTER = EntryFormatter()
    }
}
