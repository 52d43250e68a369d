/*
 * Registers the app's notification channels and serves the mirroring service. Construction looks
 * up the NotificationManager and, on Android O and later, builds a normal and a quiet channel
 * through ChannelBuilder, applying lights, vibration, badge and sound before registering each. The
 * companion builds the intent that reopens the main activity in mirror mode, and the permission
 * check logs its result before returning it.
 */
package app.notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.content.ContextCompat
import app.channel.ChannelBuilder
import app.notifier.Notifier
import app.server.ResourceProvider
import app.utils.PermissionUtils
import com.ldyt.mirror.MjpegModuleService
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity

class NotificationHelper(context: Context) : Notifier {

    private val logTag: String

    /**
     * The typed lookup is used from M on; the !! throws during construction if it returns null.
     */
    private val notificationManager: NotificationManager =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            context.getSystemService(NotificationManager::class.java)!!
        } else {
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

    init {
        // Result is not used
        context.packageName
    }

    /**
     * NONE skips locking, so concurrent first reads could run the ResourceProvider initializer
     * more than once.
     */
    private val androidContext by lazy(LazyThreadSafetyMode.NONE, ResourceProvider(context, 2))

    init {
        logTag = ""
        // Channels exist only from API 26, so older devices register none.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelBuilder.prepare(notificationManager)
            ChannelBuilder.verify(notificationManager)

            val channelName = context.getString(2131820583)
            ChannelBuilder.requireChannelApi()
            val channel = ChannelBuilder.createChannel(channelName).also {
                ChannelBuilder.configureLights(it)
                ChannelBuilder.configureVibration(it)
                ChannelBuilder.configureBadge(it)
            }
            ChannelBuilder.configureSound(channel)
            notificationManager.createNotificationChannel(channel)

            val quietChannelName = context.getString(2131820582)
            ChannelBuilder.requireChannelApi()
            val quietChannel = ChannelBuilder.createQuietChannel(quietChannelName).also {
                ChannelBuilder.configureLights(it)
                ChannelBuilder.configureVibration(it)
                ChannelBuilder.configureBadge(it)
            }
            ChannelBuilder.configureSound(quietChannel)
            notificationManager.createNotificationChannel(quietChannel)
        }
    }

    companion object {
        fun buildMirrorPendingIntent(service: MjpegModuleService): PendingIntent {
            val launchIntent = Intent(service, FireMainActivity::class.java).apply {
                putExtra("enterMirror", true)
                // Together these flags reuse an instance already on top of the stack, which
                // receives the mirror extra instead of a new activity starting.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            // Immutable, so holders of the PendingIntent cannot change the launch intent.
            val flags = PendingIntent.FLAG_IMMUTABLE
            return PendingIntent.getActivity(service, 0, launchIntent, flags)
        }
    }

    fun hasNotificationPermission(context: MjpegModuleService): Boolean {
        // Before API 33 notifications need no runtime grant, so true is returned.
        val granted = if (Build.VERSION.SDK_INT >= 33) {
            ContextCompat.checkSelfPermission(
                context,
                "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }
        Log.d(
            logTag,
            PermissionUtils.describe(
                "notificationPermissionGranted",
                this,
                granted.toString()
            )
        )
        return granted
    }
}
