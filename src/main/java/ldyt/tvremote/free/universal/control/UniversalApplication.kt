/*
 * Sets up process-wide services when the application starts. onCreate runs its steps in a fixed
 * order. It first initialises the analytics SDK through SingularHolder. It then uses the lazily
 * created view model to log open events, check Cast support, fetch remote config and start
 * billing. Next it fills discovery and Wi-Fi monitoring state and registers a process lifecycle
 * observer. Finally it builds the streaming session and starts Koin with appConfig. Most of this
 * state is written into shared singleton holders, not into the application object.
 */
package ldyt.tvremote.free.universal.control

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.nsd.NsdManager
import android.net.wifi.WifiManager
import android.os.Build
import android.util.Log
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AnalyticsTracker
import storage.PreferenceStore as AppPreferences
import app.di.DefaultProvider
import app.di.ProviderFactory
import app.discovery.DiscoveryManager
import app.net.wifi.NetworkStateMonitor
import org.koin.core.error.KoinAppAlreadyStartedException
import app.server.ServerConfigurator
import app.stream.RemoteConfigAction
import app.stream.RemoteConfigCallback
import app.stream.UniversalViewModel
import app.support.RemoteConfigStore
import app.support.TaskResultListener
import app.support.UiCallback
import org.koin.core.KoinApplication
import caching.CacheFactory
import com.amazon.whisperplay.install.InstallDiscoveryController
import com.google.android.gms.cast.framework.CastContext
import com.singular.sdk.SingularConfig
import com.singular.sdk.internal.InitRunnable
import com.singular.sdk.internal.SdkInstance
import com.singular.sdk.internal.Utils
import org.koin.core.module.Module as AppConfig
import decoding.DecoderFactory
import engines.EngineFactory
import org.koin.core.context.GlobalContext
import handlers.HandlerFactory
import loading.LoaderFactory
import modules.CoreModules
import nsd.DiscoveryState
import observers.AppObserver
import app.utils.PermissionUtils
import app.network.ModuleCallback
import registry.ResolverRegistry
import sessions.StreamingSession
import singular.SingularHolder
import sources.SourceFactory
import streaming.StreamingConfig
import streaming.StreamingConfigBuilder
import wrappers.SourceWrapper
import java.io.IOException

class UniversalApplication : Application() {
    /**
     * The ProviderFactory initializer runs on the first access to value, and its result is cached
     * for later calls.
     */
    val viewModelLazy: Lazy<UniversalViewModel> = lazy(ProviderFactory(this, 2)) as Lazy<UniversalViewModel>
    /**
     * Built during construction, before onCreate. A new Koin module is handed to UiCallback to
     * fill in, and the module is later passed to Koin together with the core module.
     */
    val appConfig: AppConfig = UiCallback(this, 4).let { callback -> AppConfig(false).also { callback(it) } }

    /**
     * The first call here, made from onCreate, is what creates the view model.
     */
    fun getViewModel(): UniversalViewModel {
        return viewModelLazy.value
    }

    override fun onCreate() {
        super.onCreate()
        val sin = SingularConfig("", "").apply {
            this.enableLogging = true
            this.logLevel = 1
            this.sessionTimeoutSec = 120L
        }
        val logger = SingularHolder.logger
        try {
            // Records whether an instance already existed before this init. If one did, the new
            // instance's session is dereferenced with !!, so a null session throws
            // NullPointerException, which the RuntimeException branch below catches and logs.
            SingularHolder.wasInitialized = SingularHolder.instance != null
            val instance = SdkInstance.getInstance(this, SingularHolder.sdkConfig(sin))
            SingularHolder.instance = instance
            if (SingularHolder.wasInitialized) {
                instance.session!!
            }
            SingularHolder.appContext = applicationContext
            SingularHolder.callback = sin.linkCallback
        } catch (e: IOException) {
            logger.debug("Failed to init() Singular SDK")
            logger.error(Utils.throwableToString(e))
            SingularHolder.instance = null
        } catch (e: RuntimeException) {
            SingularHolder.logException(e)
            logger.error(Utils.throwableToString(e))
        }
        // Runs whether init succeeded or failed.
        SingularHolder.afterInit()
        // This uses the instance set by the init above. After the IOException branch it is
        // null, and these steps are skipped.
        val singular = SingularHolder.instance
        if (singular != null) {
            singular.post(InitRunnable(singular, singular, 0))
            // commit writes synchronously, so limit_data_sharing is stored as false before startup
            // continues.
            val editor = singular.getPreferences().edit()
            editor.putBoolean("limit_data_sharing", false)
            editor.commit()
        }

        getViewModel().apply {
            getPreferences().apply {
                // A missing or empty app_version is treated as the first launch. The event is
                // logged, then the version is stored, so later launches skip this branch.
                val appVersion = sharedPreferences.getString("app_version", "")
                if (appVersion.isNullOrEmpty()) {
                    AnalyticsTracker.logEventNameValues("un_an_first_open", LinkedHashMap<String, Any?>())

                    getPreferences().putValue("app_version", "1.5.1")
                }
                val currentTimeMills = System.currentTimeMillis()
                // Long.MAX_VALUE stands for no recorded open and gives 0 days. Otherwise the
                // integer division truncates: an open 36 hours ago gives 129,600,000 / 86,400,000
                // = 1 day.
                val lastOpen = sharedPreferences.getLong("last_open_time", Long.MAX_VALUE)
                val lastOpenTimes = if (lastOpen != Long.MAX_VALUE)
                    (currentTimeMills - lastOpen)
                else 0L
                val countDays = lastOpenTimes / (24 * 60 * 60 * 1000)
                val hashMap2 = linkedMapOf<String, Any?>(
                    "last_days_logon" to countDays
                )
                AnalyticsTracker.logEventNameValues("open_app", hashMap2)

                // Written after the event is logged, so the next launch measures from this launch;
                // apply saves asynchronously.
                sharedPreferences.edit()
                    .putLong("last_open_time", currentTimeMills).apply()
            }
            // check Google cast support:
            try {
                // getSharedInstance throws when the Cast framework cannot be used, and the catch
                // records that outcome in billingReady as false.
                CastContext.getSharedInstance(getApplication<Application>())
                billingReady.set(true)
                Log.i(logTag, "supportGoogleCast")
            } catch (exception: Exception) {
                exception.printStackTrace()
                billingReady.set(false)
                Log.i(logTag, "unSupportGoogleCast")
            }
            val rm = RemoteConfigStore.getInstance()
            // Defaults from the XML resource are registered before fetchAndActivate. The fetch
            // result reaches the action and the callback through TaskResultListener.
            rm.remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
            val store = RemoteConfigStore.getInstance()
            val action = RemoteConfigAction(this, 4)
            val callback = RemoteConfigCallback(this, 0)
            store.remoteConfig.fetchAndActivate().addOnCompleteListener(TaskResultListener(action, callback, 0) as com.google.android.gms.tasks.OnCompleteListener<Boolean>)
            initBilling(ServerConfigurator(9))
        }
        // discovery:
        run {
            // Discovery globals are filled here: an install controller, NSD state with the system
            // NsdManager and empty service and listener lists, and preferences stored under the
            // name "discovery". The NSD state shares DiscoveryManager.registry.
            DiscoveryManager.installController = InstallDiscoveryController(this@UniversalApplication)

            DiscoveryManager.nsdState = DiscoveryState().apply {
                manager = (this@UniversalApplication.getSystemService(Context.NSD_SERVICE) as NsdManager)
                services = arrayListOf()
                listeners = arrayListOf()
                registry = DiscoveryManager.registry
            }
            DiscoveryManager.preferences = AppPreferences(this@UniversalApplication, "discovery")
        }

        NetworkStateMonitor.apply {
            this.context = this@UniversalApplication
            connectivityManager = this@UniversalApplication
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // On Android O and later, a network callback limited to Wi-Fi transport is registered.
            // On older versions, a broadcast receiver listens for the four Wi-Fi and connectivity
            // actions instead.
            if (context != null && connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val networkRequest = NetworkRequest.Builder()
                        .addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build()
                    connectivityManager!!.registerNetworkCallback(
                        networkRequest,
                        networkCallbacks
                    )
                } else {
                    val intentFiter = IntentFilter().apply {
                        this.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
                        this.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                        this.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION)
                        this.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                    }
                    context!!.registerReceiver(wifiStateReceiver, intentFiter)
                }
            }
        }

        // Observes the whole process's lifecycle, not a single activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppObserver(this, 2))

        // Each factory still unset on the builder gets a default instance. Resolvers get a new
        // HashMap copied from the registry defaults, so changes to the builder's map do not reach
        // the map returned by defaults().
        val builder = StreamingConfigBuilder()
        builder.id = 6
        builder.name = "Streaming"
        builder.enabled = true
        if (builder.handlerFactory == null) {
            builder.handlerFactory = HandlerFactory()
        }
        if (builder.sourceFactory == null) {
            builder.sourceFactory = SourceFactory()
        }
        if (builder.cacheFactory == null) {
            builder.cacheFactory = CacheFactory()
        }
        if (builder.engineFactory == null) {
            builder.engineFactory = EngineFactory()
        }
        if (builder.loaderFactory == null) {
            builder.loaderFactory = LoaderFactory()
        }
        if (builder.decoderFactory == null) {
            builder.decoderFactory = DecoderFactory()
        }
        if (builder.resolvers == null) {
            builder.resolvers = HashMap(ResolverRegistry.instance.defaults())
        }
        val streamingConfig = StreamingConfig(builder)
        val registry = ResolverRegistry.instance
        val resolvers = arrayOf(registry.createResolver())
        // If the flag was already set earlier in this process, the registry is told it is being
        // reinitialised before the flag is set again.
        if (PermissionUtils.initialized) {
            registry.onReinitialized()
        }
        PermissionUtils.initialized = true
        val sourceWrapper = SourceWrapper(resolvers, 26)
        // The session is kept in PermissionUtils.session for use outside this method.
        PermissionUtils.session = StreamingSession(streamingConfig, sourceWrapper, 3)
        DefaultProvider()

        // ModuleCallback loads the core module and appConfig into the Koin application that it
        // receives.
        val modules = arrayOf(CoreModules.coreModule, appConfig)
        val callback = ModuleCallback(4, this, modules)
        // Holding the GlobalContext lock makes the already-started check and startKoin one step
        // for threads that lock the same object. Modules are loaded before createEagerInstances so
        // that eager definitions are available to create.
        synchronized(GlobalContext) {
            val koinBuilder = KoinApplication.init()
            // only one Koin application may be started
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContext.startKoin(koinBuilder)

            // load modules
            callback.invoke(koinBuilder)

            // start
            koinBuilder.createEagerInstances()
        }
    }

    companion object {
        const val defaultCount: Int = 0
    }
}
