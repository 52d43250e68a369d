package app.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import ldyt.tvremote.free.universal.control.bean.CastType
import sessions.StreamingSession

/**
 * The media permissions a cast of local files needs, and the app's log helpers (the logger the
 * application starts, and the "Owner#hash.function: message" form of its entries).
 */
object PermissionUtils {

    /** Set once the application has started its logger. */
    @JvmStatic
    var initialized: Boolean = false

    /** The logger the application started; null before that. */
    @JvmStatic
    var session: StreamingSession? = null

    /** Read permission of the chosen media type (API 33+), else the storage read permission. */
    @JvmStatic
    fun getPermissions(castType: CastType): Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when (castType) {
                CastType.video -> arrayOf(Manifest.permission.READ_MEDIA_VIDEO)
                CastType.audio -> arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
                else -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            }
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    @JvmStatic
    fun permissionsFor(castType: CastType): Array<String> = getPermissions(castType)

    @JvmStatic
    fun hasPermissions(context: Context, castType: CastType): Boolean =
        getPermissions(castType).all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    @JvmStatic
    fun hasPermission(context: Context, castType: CastType): Boolean = hasPermissions(context, castType)

    // ---- log entries

    /** "Owner#hash.function: message", the form of the app's log entries. */
    @JvmStatic
    fun formatLog(function: String, owner: Any, message: String): String =
        owner.javaClass.simpleName + "#" + owner.hashCode() + "." + function + ": " + message

    @JvmStatic
    fun createEntry(function: String, owner: Any, message: String): String = formatLog(function, owner, message)

    @JvmStatic
    fun describe(function: String, owner: Any, message: String): String = formatLog(function, owner, message)

    /** Logs at debug level. */
    @JvmStatic
    fun log(entry: String) {
        session?.d(entry)
    }

    @JvmStatic
    fun logEvent(entry: String) = log(entry)

    @JvmStatic
    fun submit(entry: String) = log(entry)

    private val ALPHANUMERIC = ('a'..'z') + ('A'..'Z') + ('0'..'9')

    /** A random string of letters and digits, e.g. a multipart boundary. */
    @JvmStatic
    fun randomString(length: Int): String = (1..length).map { ALPHANUMERIC.random() }.joinToString("")
}
