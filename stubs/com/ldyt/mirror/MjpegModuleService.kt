/*
 * Stand-in for com.ldyt.mirror (the app maker's screen-mirroring module, not served by any
 * registry): the foreground service that runs the MJPEG mirror. It holds a [MjpegStreamer],
 * started with the screen-capture grant the app obtained, and stops it on
 * [MjpegEvent.Intentable.StopStream].
 */
package com.ldyt.mirror

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.ldyt.mirror.internal.MjpegEvent
import com.ldyt.mirror.internal.MjpegStreamer
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.context.GlobalContext

class MjpegModuleService : Service() {

    /**
     * The app's sample filter (app.streaming.SampleFilter), taken from the app's Koin container
     * on first use. It is looked up by name because stubs compile without the app's classes.
     */
    val sampleFilter: Lazy<Any?> = lazy {
        GlobalContext.getOrNull()?.getOrNull<Any>(Class.forName(SAMPLE_FILTER).kotlin)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> {
                startForeground(NOTIFICATION_ID, notification())
                val resultCode = intent.getIntExtra(EXTRA_RESULT_CODE, 0)
                val data: Intent? = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getParcelableExtra(EXTRA_RESULT_DATA, Intent::class.java)
                } else {
                    @Suppress("DEPRECATION") intent.getParcelableExtra(EXTRA_RESULT_DATA)
                }
                val projection = data?.let {
                    (getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager).getMediaProjection(resultCode, it)
                }
                val streamer = streamer ?: MjpegStreamer(this, projection, null, null).also { streamer = it }
                streamer.start(intent.getIntExtra(EXTRA_PORT, 0), projection)
                state.value = streamer
            }
            ACTION_STOP -> {
                Log.i(TAG, "stop: " + intent.getStringExtra(EXTRA_REASON))
                stopStream()
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        stopStream()
        super.onDestroy()
    }

    private fun stopStream() {
        streamer?.stop()
        streamer = null
        state.value = null
        if (Build.VERSION.SDK_INT >= 24) stopForeground(STOP_FOREGROUND_REMOVE) else @Suppress("DEPRECATION") stopForeground(true)
    }

    private fun notification(): Notification {
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder = if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Screen mirroring", NotificationManager.IMPORTANCE_LOW))
            Notification.Builder(this, CHANNEL_ID)
        } else {
            @Suppress("DEPRECATION") Notification.Builder(this)
        }
        return builder.setContentTitle("Screen mirroring")
            .setSmallIcon(android.R.drawable.ic_menu_view)
            .setOngoing(true)
            .build()
    }

    private var streamer: MjpegStreamer? = null

    companion object {
        const val TAG = "MjpegModuleService"
        const val ACTION_START = "com.ldyt.mirror.START"
        const val ACTION_STOP = "com.ldyt.mirror.STOP"
        const val EXTRA_RESULT_CODE = "resultCode"
        const val EXTRA_RESULT_DATA = "resultData"
        const val EXTRA_PORT = "port"
        const val EXTRA_REASON = "reason"
        private const val CHANNEL_ID = "mjpeg_mirror"
        private const val NOTIFICATION_ID = 0x4d4a
        private const val SAMPLE_FILTER = "app.streaming.SampleFilter"

        /** The running streamer, or null when no mirror runs. */
        @JvmField
        val state = MutableStateFlow<MjpegStreamer?>(null)

        /** Starts mirroring with the screen-capture grant ([resultCode], [data]) on [port] (0 = any free port). */
        @JvmStatic
        fun start(context: Context, resultCode: Int, data: Intent?, port: Int) {
            val intent = Intent(context, MjpegModuleService::class.java)
                .setAction(ACTION_START)
                .putExtra(EXTRA_RESULT_CODE, resultCode)
                .putExtra(EXTRA_RESULT_DATA, data)
                .putExtra(EXTRA_PORT, port)
            if (Build.VERSION.SDK_INT >= 26) context.startForegroundService(intent) else context.startService(intent)
        }

        /** Hands an event to the service; [MjpegEvent.Intentable.StopStream] stops the mirror. */
        @JvmStatic
        fun dispatch(context: Context, event: MjpegEvent.Intentable) {
            when (event) {
                is MjpegEvent.Intentable.StopStream ->
                    context.startService(Intent(context, MjpegModuleService::class.java).setAction(ACTION_STOP).putExtra(EXTRA_REASON, event.reason))
                MjpegEvent.Intentable.StartStream -> Unit
            }
        }
    }
}
