/*
 * Shared state for the app's screens: a lazily opened database, its DAOs and the preference store,
 * the current TV connection held in LiveData, and in-memory counters that last only as long as
 * this view model. Every remote-config check reads RemoteConfigStore only after remoteConfigReady
 * is set, and otherwise falls back to a built-in default (0, false, or an embedded JSON position
 * list). Billing starts in initBilling, which builds the shared client and then launches
 * QueryPurchasesJob. queryPurchases turns the async purchase callback into a suspend call, and
 * readFlag reduces its result to a yes or no. Database writes run as jobs launched on
 * viewModelScope with Dispatchers.IO; the block at the end exposes the same members under other
 * names.
 */
package app.stream

import android.app.Application
import android.util.Log

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.bean.DefaultFavoriteWeb
import ldyt.tvremote.free.universal.control.bean.FavoriteWeb
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.database.AppDatabase

import org.json.JSONObject

import app.tv.ConnectionSession
import app.tv.LgTvController
import app.tv.RokuSession
import app.tv.TvConnection
import app.tv.AndroidTvSession
import app.tv.FireTvController
import app.dao.FavoriteChannelDao
import app.dao.TvDeviceDao
import app.dao.FavoriteWebDao
import app.dao.SearchHistoryDao
import app.analytics.AnalyticsTracker
import storage.PreferenceStore
import app.billing.BillingManager
import app.support.RemoteConfigStore
import app.favorites.defaults.DefaultFavorites
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine

class UniversalViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    val logTag = "UniversalViewModel"

    /**
     * Built on first access. The cast throws ClassCastException if the provider returns anything
     * other than an AppDatabase.
     */
    val databaseLazy: Lazy<AppDatabase> = lazy {
        val m = DatabaseCacheProvider(application, 0)
        m.invoke() as AppDatabase
    }
    /**
     * Typed as FavoriteChannelDao and returned by getDeviceDao. The saved-TV table is reached
     * through deviceDao and tvDeviceDao further down.
     */
    val deviceDaoLazy: Lazy<FavoriteChannelDao> = lazy {
        val m = RemoteConfigAction(this, 0)
        m.invoke() as FavoriteChannelDao
    }
    /**
     * Kept as Any?, so no cast is applied to what the provider returns.
     */
    val lazyDao: Lazy<Any?> = lazy {
        val m = RemoteConfigAction(this, 1)
        m.invoke()
    }
    val favoriteWebDaoLazy: Lazy<FavoriteWebDao> = lazy {
        val m = RemoteConfigAction(this, 2)
        m.invoke() as FavoriteWebDao
    }
    val settingsDaoLazy: Lazy<SearchHistoryDao> = lazy {
        val m = RemoteConfigAction(this, 3)
        m.invoke() as SearchHistoryDao
    }
    val preferencesLazy: Lazy<PreferenceStore> = lazy {
        val m = DatabaseCacheProvider(application, 1)
        m.invoke() as PreferenceStore
    }

    /**
     * These counters start at 0 for each view model instance and are never persisted, so quotas
     * based on them restart with the process.
     */
    val adRequestCount = AtomicLong(0L)
    val clickChannelCount = AtomicLong(0L)
    val clickRemoteBtnCount = AtomicLong(0L)

    val localFileCastCount = AtomicLong(0L)

    /** Web casts made in this run (the free users' web-cast quota, un_an_webcast_N). */
    @JvmField
    val webcastCount = AtomicLong(0L)

    val billingReady = AtomicBoolean(false)
    /**
     * Gates every RemoteConfigStore read below. While it is false, each check returns its built-in
     * default without touching the config.
     */
    @JvmField
    val remoteConfigReady = AtomicBoolean(false)
    /**
     * The single backing LiveData; controller, connection and currentTv all return this same
     * instance.
     */
    val mutableController = MutableLiveData<TvConnection?>()

    val controller: MutableLiveData<TvConnection?> = mutableController

    // Suspends until the billing client reports the purchases of the given product type
    suspend fun queryPurchases(inApp: Boolean): Any? = suspendCoroutine { continuation ->
        val listener = PurchasesResultListener(this, inApp, continuation)
        // "inapp" and "subs" are the billing library's product type strings.
        // BillingManager.billingClient must already have been assigned by initBilling before this
        // runs.
        val builder = QueryPurchasesParams.newBuilder().setProductType(if (inApp) "inapp" else "subs")
        BillingManager.billingClient.queryPurchasesAsync(builder.build(), listener)
    }

    /**
     * Whether a purchased product of the type is owned: one-time products when [inApp], else
     * subscriptions (CombinedFlagTask ors both for the pro check).
     */
    suspend fun readFlag(inApp: Boolean): Boolean {
        // A result that is not a List yields an empty list and so false. Only PURCHASED counts, so
        // pending purchases do not make the product owned.
        @Suppress("UNCHECKED_CAST")
        val purchases = queryPurchases(inApp) as? List<Purchase> ?: emptyList()
        return purchases.any { it.purchaseState == Purchase.PurchaseState.PURCHASED }
    }

    /**
     * Classifies by width/height: 1080x1920 gives 0.5625, which is at least 9/17 (about 0.529), so
     * RATIO_16_9. 1080x2160 gives 0.5, which is at least 9/19 (about 0.474), so RATIO_18_9.
     * 1080x2400 gives 0.45, so RATIO_20_9. A landscape ratio above 1 always lands in RATIO_16_9.
     */
    fun getScreenType(): ScreenType {
        val application = getApplication<Application>()
        val resources = (application as UniversalApplication).getResources()
        val displayMetrics = resources.getDisplayMetrics()
        val screenWidth = displayMetrics.widthPixels
        val screenHeight = displayMetrics.heightPixels
        Log.i(logTag, "screenWidth=$screenWidth screenHeight=$screenHeight")
        val ratio = screenWidth.toFloat() / screenHeight
        val type = if (ratio >= (9.0f / 17.0f)) {
            ScreenType.RATIO_16_9
        } else if (ratio >= (9.0f / 19.0f)) {
            ScreenType.RATIO_18_9
        } else {
            ScreenType.RATIO_20_9
        }
        Log.i(logTag, "ScreenType:$type")
        return type
    }

    /**
     * The old connection is disconnected only when it differs from the new one, so re-posting the
     * same instance keeps it open and passing null just clears it. postValue applies later on the
     * main thread, so getCurrentController can still return the old value right after this call.
     */
    fun switchController(newController: TvConnection?) {
        val currentController = getCurrentController()
        if (currentController != null && currentController != newController) {
            currentController.disconnect()
        }
        mutableController.postValue(newController)
    }

    fun getCurrentController(): TvConnection? {
        return controller.getValue()
    }

    /**
     * Flips the flag on the in-memory device first, so readers see the change at once, then
     * persists it off the main thread. Does nothing when there is no connection or the connection
     * has no device.
     */
    fun toggleHapticFeedback() {
        val currentController = getCurrentController() ?: return
        val device = currentController.tvDevice ?: return
        device.hapticFeedback = !device.hapticFeedback
        viewModelScope.launch(Dispatchers.IO) {
            app.stream.SaveDeviceJob(this@UniversalViewModel, device).run()
        }
    }

    fun addFavoriteWeb(
        icon: String,
        name: String,
        url: String
    ) {
        // The url argument is stored as the address field, which isFavoriteUrl later compares
        // against.
        val web = FavoriteWeb(icon = icon, name = name, address = url)
        viewModelScope.launch(Dispatchers.IO) {
            app.stream.FavoriteWebSaveTask(this@UniversalViewModel, web).invoke()
        }
    }

    /**
     * Counts every call, even before remote config is ready. With click_channel_n = 3, calls 1 and
     * 2 return false and call 3 returns true. Later calls keep returning true, because nothing
     * here lowers clickChannelCount. An interval of 0 or less always returns false.
     */
    fun isChannelClickAdDue(): Boolean {
        val interval: Long
        if (this.remoteConfigReady.get()) {
            interval = RemoteConfigStore.instance.getConfig().getLongValue("click_channel_n")
            Log.i(this.logTag, "RemoteConfig click_channel_n=$interval")
        } else {
            interval = 0L
        }
        this.clickChannelCount.set(this.clickChannelCount.get() + 1)
        Log.i(
            this.logTag,
            "clickChannel count=${clickChannelCount.get()}"
        )
        if (interval <= 0) {
            return false
        }
        return this.clickChannelCount.get() >= interval
    }

    /** [isProEnabled] under the name the remote pages' Java listeners call (app/remote/ui/DpadListener). */
    fun getBoolean(pageName: String?): Boolean = isProEnabled(pageName)

    /**
     * The first entry in "position" whose key equals pageName decides, and only the exact string
     * "true" enables it. A page that is not listed, a null pageName, or JSON that fails to parse
     * all return true. The built-in default lists five pages, all set to true.
     */
    fun isProEnabled(pageName: String?): Boolean {
        val config: String
        if (this.remoteConfigReady.get()) {
            config = RemoteConfigStore.instance.getConfig().getStringValue("un_an_enable_pro")
            Log.i(this.logTag, "RemoteConfig un_an_enable_pro=$config")
        } else {
            config =
                "{\"position\":[{\"key\":\"open_app\",\"value\":\"true\"},{\"key\":\"settings\",\"value\":\"true\"},{\"key\":\"guide\",\"value\":\"true\"},{\"key\":\"remote_icon\",\"value\":\"true\"},{\"key\":\"fire_mirror\",\"value\":\"true\"}]}"
        }
        try {
            val jSONArray =
                JSONObject(config).getJSONArray("position")
            val length = jSONArray.length()
            for (i in 0..<length) {
                val jSONObject = jSONArray.getJSONObject(i)
                val string2 = jSONObject.getString("key")
                val string3 = jSONObject.getString("value")
                if (string2 == pageName) {
                    return string3 == "true"
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Same lookup as isProEnabled. The default JSON marks its three pages false, but any page not
     * listed, and any parse failure, still returns true.
     */
    fun isNativePositionVisible(pageName: String?): Boolean {
        val config: String
        if (this.remoteConfigReady.get()) {
            config = RemoteConfigStore.instance.getConfig().getStringValue("un_an_show_native_position")
            Log.i(this.logTag, "RemoteConfig un_an_show_native_position=$config")
        } else {
            config =
                "{\"position\": [{\"key\": \"open_guide\",\"value\": \"false\"},{\"key\": \"homepage\",\"value\": \"false\"},{\"key\": \"search\",\"value\": \"false\"}]}"
        }
        try {
            val jSONArray =
                JSONObject(config).getJSONArray("position")
            val length = jSONArray.length()
            for (i in 0..<length) {
                val jSONObject = jSONArray.getJSONObject(i)
                val string2 = jSONObject.getString("key")
                val string3 = jSONObject.getString("value")
                if (string2 == pageName) {
                    return string3 == "true"
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    fun resetRemoteBtnCount() {
        clickRemoteBtnCount.set(0L)
    }

    /**
     * Callers are expected to bump this before asking shouldCastLocalFile or
     * isFirstLocalFileCastSuccess, since both read the count after the cast.
     */
    fun increaseLocalCastCount() {
        localFileCastCount.set(localFileCastCount.get() + 1)
    }

    /**
     * Returns false until remote config is ready, whatever the remote value is.
     */
    fun isDeviceConnectSuccessEnabled(): Boolean {
        val enabled: Boolean
        if (this.remoteConfigReady.get()) {
            enabled = RemoteConfigStore.instance.getConfig().getBooleanValue("device_connect_success")
            Log.i(this.logTag, "RemoteConfig device_connect_success=$enabled")
        } else {
            enabled = false
        }
        return enabled
    }

    /**
     * True only when the flag is on and exactly one local cast has been counted, so it fires once
     * per run and only right after the first cast.
     */
    fun isFirstLocalFileCastSuccess(): Boolean {
        if (!this.remoteConfigReady.get()) {
            return false
        }
        val enabled = RemoteConfigStore.instance.getConfig().getBooleanValue("un_an_localfile_first_cast_suc")
        Log.i(this.logTag, "RemoteConfig un_an_localfile_first_cast_suc=$enabled")
        if (enabled && this.localFileCastCount.get() == 1L) {
            return true
        }
        return false
    }

    // Updates an already known device or inserts it and reads it back by its new id
    suspend fun saveTvDevice(device: TvDevice): TvDevice {
        // Scans every stored device and matches through TvDevice's equals. On a match it copies
        // the argument's fields onto the stored row and returns that stored instance, not the
        // argument.
        for (savedDevice in getAppDatabase().tvDeviceDao().getAllDevices()) {
            if (device == savedDevice) {
                savedDevice.copyOtherDevice(device)
                getAppDatabase().tvDeviceDao().update(savedDevice)
                return savedDevice
            }
        }
        // Inserts a new row and reads it back by the returned id, so the result carries whatever
        // the database assigned.
        val id = getAppDatabase().tvDeviceDao().save(device)
        return getAppDatabase().tvDeviceDao().getDevice(id)
    }

    /**
     * The text, null included, is passed unchanged to SearchHistoryUpsertJob on the IO dispatcher.
     */
    fun addSearchHistory(m: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            app.stream.SearchHistoryUpsertJob(m, this@UniversalViewModel).run()
        }
    }

    /**
     * Reads the user's favorites through the DAO on the calling thread, then the built-in
     * defaults. A match in either list returns true. The comparison is exact string equality, so
     * URLs that differ only by a trailing slash or scheme do not match.
     */
    fun isFavoriteUrl(url: String): Boolean {
        val userIterator = getFavoriteWebDao().getFavoriteWebs().iterator()
        var flag: Boolean

        while (true) {
            if (!userIterator.hasNext()) {
                flag = false
                break
            }
            if ((userIterator.next() as FavoriteWeb).address == url) {
                flag = true
                break
            }
        }

        val defaultIterator = DefaultFavorites.defaultFavorites.iterator()
        var defaultFlag: Boolean

        while (true) {
            if (!defaultIterator.hasNext()) {
                defaultFlag = false
                break
            }
            if ((defaultIterator.next() as DefaultFavoriteWeb).address == url) {
                defaultFlag = true
                break
            }
        }

        if (flag || defaultFlag) {
            return true
        }
        return false
    }

    /**
     * Returns 0 until remote config is ready.
     */
    fun getAdRequestInterval(): Long {
        val interval: Long
        if (this.remoteConfigReady.get()) {
            interval = RemoteConfigStore.instance.getConfig().getLongValue("ad_request_interval_time")
            Log.i(this.logTag, "RemoteConfig ad_request_interval_time=$interval")
        } else {
            interval = 0L
        }
        return interval
    }

    fun getAppDatabase(): AppDatabase = databaseLazy.value
    fun getDeviceDao(): FavoriteChannelDao = deviceDaoLazy.value

    fun getFavoriteWebDao(): FavoriteWebDao = favoriteWebDaoLazy.value

    fun getSettingsDao(): SearchHistoryDao = settingsDaoLazy.value

    fun getPreferences(): PreferenceStore = preferencesLazy.value

    /**
     * Each call builds a new client and replaces the shared one. The callback is handed to
     * QueryPurchasesJob, which runs on the IO dispatcher, so it is not invoked on the main thread
     * here.
     */
    fun initBilling(callback: (Boolean) -> Unit) {
        val application = getApplication<Application>()

        BillingManager.billingClient = BillingClient.newBuilder(application)
            .setListener(BillingManager)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .enablePrepaidPlans()
                    .build()
            )
            .build()

        viewModelScope.launch(Dispatchers.IO) {
            app.stream.QueryPurchasesJob(this@UniversalViewModel, callback).run()
        }
    }

    /**
     * Fires on every multiple of the interval. With un_an_localfile_cast_n = 3, counts 3 and 6
     * return true, and a count of 0 also returns true because 0 % 3 is 0. The interval == 0 test
     * comes first, which also avoids dividing by zero.
     */
    fun shouldCastLocalFile(): Boolean {
        val interval: Long
        if (this.remoteConfigReady.get()) {
            interval = RemoteConfigStore.instance.getConfig().getLongValue("un_an_localfile_cast_n")
            Log.i(this.logTag, "RemoteConfig un_an_localfile_cast_n=$interval")
        } else {
            interval = 0L
        }
        if (interval == 0L || this.localFileCastCount.get() % interval != 0L) return false
        return true
    }

    /**
     * Same lookup as isProEnabled. The default shows the banner on remote, channel, cast and
     * mirror, and unknown pages or bad JSON also return true.
     */
    fun isBannerPositionVisible(pageName: String?): Boolean {
        val config: String
        if (this.remoteConfigReady.get()) {
            config = RemoteConfigStore.instance.getConfig().getStringValue("un_an_show_banner_position")
            Log.i(this.logTag, "RemoteConfig un_an_show_banner_position=$config")
        } else {
            config =
                "{\"position\":[{\"key\":\"remote\",\"value\":\"true\"},{\"key\":\"channel\",\"value\":\"true\"},{\"key\":\"cast\",\"value\":\"true\"},{\"key\":\"mirror\",\"value\":\"true\"}]}"
        }
        try {
            val jSONArray = JSONObject(config).getJSONArray("position")
            val length = jSONArray.length()
            for (i in 0..<length) {
                val jSONObject = jSONArray.getJSONObject(i)
                val string2 = jSONObject.getString("key")
                val string3 = jSONObject.getString("value")
                if (string2 == pageName) {
                    return string3 == "true"
                }
            }
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Works like isChannelClickAdDue. With click_remote_btn_n = 5, the fifth click returns true
     * and every click after it does too, until resetRemoteBtnCount sets the count back to 0.
     */
    fun isRemoteBtnAdDue(): Boolean {
        val interval: Long
        if (this.remoteConfigReady.get()) {
            interval = RemoteConfigStore.instance.getConfig().getLongValue("click_remote_btn_n")
            Log.i(this.logTag, "RemoteConfig click_remote_btn_n=$interval")
        } else {
            interval = 0L
        }
        this.clickRemoteBtnCount.set(this.clickRemoteBtnCount.get() + 1)
        Log.i(
            this.logTag,
            "clickRemoteBtn count=${clickRemoteBtnCount.get()}"
        )
        if (interval <= 0) {
            return false
        }
        return this.clickRemoteBtnCount.get() >= interval
    }

    /**
     * Elapsed time is rounded with rint, which rounds halves to even, so 2.5 s becomes "2" and 3.5
     * s becomes "4". A start time of 0 logs "unknow". Only the first matching type among the
     * listed connection classes logs a duration event; any other connection type logs none.
     */
    fun logConnectEvent(controller: TvConnection) {
        val duration: String
        if (controller.connectStartTime != 0L) {
            val seconds = (System.currentTimeMillis() - controller.connectStartTime).toDouble() / 1000.0
            Log.i("UniversalApm", "connectDuration:$seconds")
            duration = Math.rint(seconds).toInt().toString()
        } else {
            duration = "unknow"
        }
        if (controller is FireTvController) {
            val params = LinkedHashMap<String, String>()
            params.put("time", duration)
            AnalyticsTracker.logFirebaseEvent("un_an_fire_connect_duration", params)

        } else if (controller is LgTvController) {

            val params = LinkedHashMap<String, String>()
            params.put("time", duration)
            AnalyticsTracker.logFirebaseEvent("un_an_lg_connect_duration", params)

        } else if (controller is RokuSession) {

            val params = LinkedHashMap<String, String>()
            params.put("time", duration)
            AnalyticsTracker.logFirebaseEvent("un_an_roku_connect_duration", params)
        } else if (controller is AndroidTvSession) {

            val params = LinkedHashMap<String, String>()
            params.put("time", duration)
            AnalyticsTracker.logFirebaseEvent("un_an_google_connect_duration", params)
        } else if (controller is ConnectionSession) {

            val params = LinkedHashMap<String, String>()
            params.put("time", duration)
            AnalyticsTracker.logFirebaseEvent("un_an_samsung_connect_duration", params)
        }
        // The flag is read before it is written, so un_an_first_connect_suc is sent only on the
        // first successful connection stored in preferences. un_an_device_connect_suc is sent on
        // every call.
        var pref = getPreferences()
        val hasConnected = pref.sharedPreferences.getBoolean("hasConnectSuccess", false)
        pref = this.getPreferences()
        pref.putBoolean("hasConnectSuccess", true)

        if (!hasConnected) {
            val deviceType = controller.tvDevice.deviceType.toString()
            val params = LinkedHashMap<String, String>()
            params.put("device", deviceType)
            AnalyticsTracker.logSingularEvent("un_an_first_connect_suc", params)
        }
        val deviceType = controller.tvDevice.deviceType.toString()
        val params = LinkedHashMap<String, String>()
        params.put("device", deviceType)
        AnalyticsTracker.logSingularEvent("un_an_device_connect_suc", params)
    }

    /**
     * Both remote-page switches default to false until remote config is ready.
     */
    fun shouldOpenRemotePage(): Boolean {
        val enabled: Boolean
        if (this.remoteConfigReady.get()) {
            enabled = RemoteConfigStore.instance.getConfig().getBooleanValue("open_remote_page")
            Log.i(this.logTag, "RemoteConfig open_remote_page=$enabled")
        } else {
            enabled = false
        }
        return enabled
    }

    fun shouldCloseRemotePage(): Boolean {
        val enabled: Boolean
        if (this.remoteConfigReady.get()) {
            enabled = RemoteConfigStore.instance.getConfig().getBooleanValue("close_remote_page")
            Log.i(this.logTag, "RemoteConfig close_remote_page=$enabled")
        } else {
            enabled = false
        }
        return enabled
    }

    // ---- the names the screens use for the members above

    /** The current connection (getCurrentController). */
    fun currentConnection(): TvConnection? = getCurrentController()

    /**
     * Plain alias of getCurrentController, kept alongside the property below.
     */
    fun currentController(): TvConnection? = getCurrentController()

    /** The current connection; the caller checks isConnected(). */
    fun connectedTv(): TvConnection? = getCurrentController()

    /**
     * The JvmName is needed because the property's default getter, getCurrentController(), would
     * clash on the JVM with the function of that name.
     */
    val currentController: TvConnection?
        @JvmName("currentControllerValue") get() = getCurrentController()

    /** The current connection as LiveData (the same instance as [controller]). */
    val connection: MutableLiveData<TvConnection?>
        get() = controller

    val currentTv: MutableLiveData<TvConnection?>
        get() = controller

    /**
     * Renamed for the same reason: the default getter getScreenType() would clash with the
     * existing function. Each access recomputes the ratio from the current display metrics.
     */
    val screenType: ScreenType
        @JvmName("screenTypeValue") get() = getScreenType()

    /** The same ratio as [getScreenType], under the name the remote pages call. */
    fun screenType(): ScreenType = getScreenType()

    /** The app's preference store (getPreferences). */
    val prefs: PreferenceStore
        get() = getPreferences()

    /** The saved-TV table. */
    val deviceDao: Lazy<TvDeviceDao> = lazy { getAppDatabase().tvDeviceDao() }

    /**
     * Asks the database for the DAO on every access. Only the database itself is cached, through
     * databaseLazy.
     */
    val tvDeviceDao: TvDeviceDao
        get() = getAppDatabase().tvDeviceDao()

    /**
     * Alias of getFavoriteWebDao, so it returns the same lazily created instance.
     */
    fun favoriteWebDao(): FavoriteWebDao = getFavoriteWebDao()
}
