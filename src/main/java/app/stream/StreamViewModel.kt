package app.stream

import android.app.Application
import android.graphics.Rect
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.asLiveData
import android.content.Context
import app.callback.CastCallbackHolder
import app.firetv.CastCallback
import app.firetv.CastController
import app.network.ServiceEvent
import app.flow.StreamStateMapping
import app.metrics.WindowMetricsFactory
import app.billing.task.SettingsSource
import app.streaming.IStreamRepository
import com.google.gson.Gson
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.ecp.fire.bean.CastStatus
import com.ldyt.mirror.MjpegModuleService
import com.ldyt.mirror.internal.MjpegEvent
import app.network.StreamingHelper
import app.streaming.SampleFilter
import org.koin.core.context.GlobalContext

class StreamViewModel(
    windowMetricsFactory: WindowMetricsFactory,
    streamRepository: IStreamRepository,
    castCallbackHolder: CastCallbackHolder,
    appSettings: SettingsSource,
    application: Application,
    universalViewModel: UniversalViewModel,
) {
    @JvmField var mirrorUrl = ""
    @JvmField val isRunning = AtomicBoolean(false)
    /** Logging tag used throughout the ViewModel. */
    @JvmField val logTag = "universalFireStream"

    // ──────────────────────────────────────────────────────────
    //  Internal state
    // ──────────────────────────────────────────────────────────

    private val windowMetricsFactory: WindowMetricsFactory = windowMetricsFactory
    private val streamRepository: IStreamRepository = streamRepository
    @JvmField var castController = CastController(0)
    private val castCallbackHolder = castCallbackHolder
    private val appSettings = appSettings
    private val application = application
    val deviceLiveData: LiveData<*> =
        StreamStateMapping(streamRepository.statusObserver, 17).asLiveData()

    @JvmField val mutableStatusData = MutableLiveData<Int>(0)

    val statusData: LiveData<Int> get() = mutableStatusData

    /** The application, for the helpers that need a context (the stream address, the module selection). */
    val context: Context get() = application

    /** The mirror settings store (the stream port and the other mirror settings). */
    val deviceStore: SettingsSource get() = appSettings

    /** The app's streaming modules and the user's choice among them (Koin single). */
    val mediaRepository: SampleFilter by lazy { GlobalContext.get().get<SampleFilter>() }

    /** This phone's network look-ups; the local server follows network changes through it (Koin single). */
    val connectionManager: StreamingHelper by lazy { GlobalContext.get().get<StreamingHelper>() }

    val castStatusFlow = MutableStateFlow(CastStatus("None"))

    @JvmField val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Read once at construction, so later rotation or resizing does not change computeScale.
     */
    private val screenBounds: Rect =
        windowMetricsFactory.currentBounds(application)

    /**
     * Set by the mirror page (RemoteFragment) while it is resumed: true in onResume, false in
     * onPause.
     */
    @JvmField val beginVideoStream = AtomicBoolean(false)

    @JvmField val isMirroring = AtomicBoolean(false)
    private val isWebMirrorActive = AtomicBoolean(false)

    private var webMirrorJob: Job? = null
    private var streamJob: Job? = null

    private val requestCounter = AtomicInteger(0)

    private var retryCount = 0
    private var lastCastStatus: CastStatus? = null

    // ──────────────────────────────────────────────────────────
    //  Initialization block
    // ──────────────────────────────────────────────────────────

    init {
        val streamStateData = StreamStateMapping(streamRepository.statusObserver, 16).asLiveData()
        scope.launch {
            StatusUpdateTask()()
        }
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Observers use the process lifecycle, so they deliver while the app is in the foreground
        // and are never removed.
        universalViewModel.currentTv.observe(lifecycleOwner, Observer(StreamObserverAction(this, 0)))
        deviceLiveData.observe(lifecycleOwner, Observer(StreamObserverAction(this, 1)))
        streamStateData.observe(lifecycleOwner, Observer(StreamObserverAction(this, 2)))
        // The three refreshers run in parallel on IO, off the Main scope's dispatcher.
        scope.launch(Dispatchers.IO) { CollectFlowLambda(this@StreamViewModel).run() }
        scope.launch(Dispatchers.IO) { LaunchPollCoroutine(this@StreamViewModel).invoke() }
        scope.launch(Dispatchers.IO) { ModuleListCollector(this@StreamViewModel).collect() }
    }

    // ──────────────────────────────────────────────────────────
    //  Scaling helpers
    // ──────────────────────────────────────────────────────────

    fun computeScale(quality: Int): Int {
        // Quality 0 targets 1080, 1 targets 720, and any other value targets 360.
        val baseDpi = when (quality) {
            0 -> 1080f
            1 -> 720f
            else -> 360f
        }
        // Scale is relative to the shorter side: quality 1 on 1080x2400 gives 720*100/1080 = 66.
        val scale = if (screenBounds.width() < screenBounds.height()) {
            baseDpi * 100 / screenBounds.width()
        } else {
            baseDpi * 100 / screenBounds.height()
        }
        Log.i(
            logTag,
            "getScale screenSize=" + screenBounds.width() + "*" + screenBounds.height() + " scale=" + scale
        )
        // Capped at 100, so it never upscales: quality 0 on a 720-wide screen gives 150, which
        // becomes 100.
        val result = min(scale.toInt(), 100)
        return result
    }

    // ──────────────────────────────────────────────────────────
    //  Cast state polling
    // ──────────────────────────────────────────────────────────

    /**
     * Reads the current cast state and emits it to [castStatusFlow] when it changed.
     */
    suspend fun refreshCastState() {
        Log.i(logTag, "StreamViewModel：castState")
        // When disconnected, this only starts a connect and returns; a later poll reads the state.
        if (!castController.isConnected()) {
            castController.connectSilently { initialized ->
            }
            return
        }
        try {
            val status = castController.getCastState()
            if (status != null) {
                Log.i(logTag, "StreamViewModel：castState " + Gson().toJson(status))
                // Only changed statuses are stored and emitted; null results leave the last status
                // in place.
                if (lastCastStatus != status) {
                    lastCastStatus = status
                    castStatusFlow.value = status
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // A failed read resets headers and keeps the previous status.
            castController.resetHeaders()
        }
    }

    fun addFavorite(favorite: ServiceEvent) {
        scope.launch(Dispatchers.Main) {
            mediaRepository.submit(favorite)
        }
    }

    // ──────────────────────────────────────────────────────────
    //  State monitoring
    // ──────────────────────────────────────────────────────────

    /**
     * Starts the state-monitoring job unless one is already active.
     */
    fun startStateMonitor() {
        // At most one monitor job runs; a call while one is active does nothing.
        if (streamJob?.isActive == true) {
            return
        }
        Log.i(logTag, "StreamViewModel：startState")
        streamJob = scope.launch {
            ModuleStateCollector(this@StreamViewModel).collect()
        }
    }

    fun stopStateMonitor() {
        Log.i(logTag, "StreamViewModel：stopState")
        if (streamJob?.isActive == true) {
            streamJob?.cancel()
        }
    }

    /**
     * Clears the mirroring flag and stops the web mirror.
     */
    fun finishMirrorStop() {
        // Locked on this so concurrent stops clear the flag together with any other code that
        // locks this.
        synchronized(this) {
            if (isMirroring.get()) {
                isMirroring.set(false)
            }
            isWebMirrorActive.set(false)
        }
        stopWebMirror(castCallbackHolder)
    }

    // ──────────────────────────────────────────────────────────
    //  Mirror lifecycle
    // ──────────────────────────────────────────────────────────

    private fun stopWebMirror(callback: CastCallback?) {
        scope.launch(Dispatchers.Main) {
            (StopStreamJob(this@StreamViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        Log.i(logTag, "StreamViewModel：stopWebMirror")
        scope.launch(Dispatchers.IO) {
            (HttpFetchCoroutine(this@StreamViewModel, callback, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        // Both launches above are asynchronous, so this reads the flag before the stop task or
        // disconnect has run.
        if (!isWebMirrorActive.get()) {
            stopStateMonitor()
        }
    }

    /**
     * A new status of the app's receiver on the TV; it is stored and emitted only when it
     * changed.
     */
    fun updateCastStatus(status: CastStatus) {
        if (lastCastStatus != status) {
            lastCastStatus = status
            castStatusFlow.value = status
        }
    }

    /**
     * The receiver on the TV is up with [session]: it is told to show this phone's stream at
     * [mirrorUrl]. On success the mirror counts as running.
     */
    fun startWebMirror(session: CastController) {
        Log.i(logTag, "StreamViewModel：startWebMirror:" + mirrorUrl + " " + session.hasToken())
        castController = session
        // With a token the state monitor starts and the URL goes at once; without one the receiver
        // is connected first and the URL goes on success.
        scope.launch(Dispatchers.IO) {
            (ConnectIfReadyJob(session, this@StreamViewModel, object : CastCallback {
                override fun onSuccess() {
                    isWebMirrorActive.set(true)
                    isMirroring.set(true)
                    isRunning.set(true)
                }

                override fun onError(code: Int?) {
                    Log.i(logTag, "StreamViewModel：startWebMirror error $code")
                }
            }, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    /** Hands [event] to the mirroring service (e.g. a stop asked for by the user). */
    fun dispatchEvent(event: MjpegEvent.Intentable) {
        MjpegModuleService.dispatch(application, event)
    }

    /** Schedules [finishMirrorStop] after a delay unless one is already pending. */
    fun scheduleStopWithDelay() {
        // A pending delayed stop is kept, so repeated calls do not push the three-second deadline
        // back.
        if (webMirrorJob == null || webMirrorJob?.isActive != true) {
            webMirrorJob = scope.launch(Dispatchers.IO) { DelayedStopAction(this@StreamViewModel, false)() }
        }
    }
}
