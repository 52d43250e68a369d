package storage

import android.content.Context
import android.content.SharedPreferences

/** One named SharedPreferences file of the app, with the writes the app makes. */
class PreferenceStore(context: Context, name: String) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The same SharedPreferences as [sharedPreferences]. */
    @JvmField
    val preferences: SharedPreferences = sharedPreferences

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    /** Writes a String value (the served files' names of the cast screens). */
    fun put(key: String, value: String) = putValue(key, value)

    /** Writes a String, Boolean, Int, Long, Float or string set; null removes the key. */
    fun putValue(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Set<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}
