package app.channel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channels of the mirroring module (app.notify.NotificationHelper): the
 * streaming channel and the quiet one, both without lights, vibration or badge.
 */
object ChannelBuilder {
    const val CHANNEL_STREAM = "ldyt.mirror.channel.stream"
    const val CHANNEL_QUIET = "ldyt.mirror.channel.quiet"

    /** Channels of earlier releases, removed before the current ones are registered. */
    private val OLD_CHANNELS = listOf("ldyt.mirror.channel", "ldyt.mirror.channel.start_stop")

    /** Channels exist from API 26 only; the helper calls this before building one. */
    @JvmStatic
    fun requireChannelApi() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need API 26" }
    }

    /** Removes the channels of earlier releases. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun prepare(manager: NotificationManager) {
        OLD_CHANNELS.forEach { id ->
            if (manager.getNotificationChannel(id) != null) manager.deleteNotificationChannel(id)
        }
    }

    /** Drops a registered channel whose importance differs from the one this release sets, so it is made anew. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun verify(manager: NotificationManager) {
        manager.getNotificationChannel(CHANNEL_STREAM)?.let {
            if (it.importance != NotificationManager.IMPORTANCE_DEFAULT) manager.deleteNotificationChannel(CHANNEL_STREAM)
        }
        manager.getNotificationChannel(CHANNEL_QUIET)?.let {
            if (it.importance != NotificationManager.IMPORTANCE_LOW) manager.deleteNotificationChannel(CHANNEL_QUIET)
        }
    }

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_STREAM, name, NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun createQuietChannel(name: String): NotificationChannel =
        NotificationChannel(CHANNEL_QUIET, name, NotificationManager.IMPORTANCE_LOW)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureLights(channel: NotificationChannel) = channel.enableLights(false)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureVibration(channel: NotificationChannel) = channel.enableVibration(false)

    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureBadge(channel: NotificationChannel) = channel.setShowBadge(false)

    /** The mirror's notifications make no sound. */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun configureSound(channel: NotificationChannel) = channel.setSound(null, null)
}
