package app.tv

import android.util.Xml
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ecp.roku.bean.Buffering
import ldyt.tvremote.free.universal.control.ecp.roku.bean.DeviceInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.Format
import ldyt.tvremote.free.universal.control.ecp.roku.bean.IsLive
import ldyt.tvremote.free.universal.control.ecp.roku.bean.KeyAction
import ldyt.tvremote.free.universal.control.ecp.roku.bean.MediaInfo
import ldyt.tvremote.free.universal.control.ecp.roku.bean.NewStream
import ldyt.tvremote.free.universal.control.ecp.roku.bean.PlayerState
import ldyt.tvremote.free.universal.control.ecp.roku.bean.Plugin
import ldyt.tvremote.free.universal.control.ecp.roku.bean.RokuChannel
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.xmlpull.v1.XmlPullParser
import java.io.IOException
import java.io.StringReader
import java.net.URLEncoder
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * The connection to a Roku: the External Control Protocol (ECP), plain HTTP on port 8060 of the
 * TV. There is no session and no pairing: connecting reads `query/device-info`; keys are
 * `POST keypress/<key>` (text as one `Lit_<char>` key per character), channels are listed by
 * `query/apps` and opened by `POST launch/<id>` (with query parameters for a cast), and a cast's
 * progress is polled with `query/media-player`.
 *
 * The other names the code uses for this class: controller.RokuController, app.tv.RokuTvController.
 */
class RokuSession(tvDevice: TvDevice) : TvConnection(tvDevice) {

    /** The TV's answer to `query/device-info`, read on each connect; null until then. */
    @JvmField
    var deviceInfo: DeviceInfo? = null

    /** Plain callbacks told of every change of the connection (connected, failed, lost). */
    private val stateListeners = CopyOnWriteArrayList<() -> Unit>()

    private val client = OkHttpClient.Builder()
        .connectTimeout(5, TimeUnit.SECONDS)
        .readTimeout(10, TimeUnit.SECONDS)
        .build()

    /** `http://<ip>:8060`, read from the device each time, so a changed address is used at once. */
    val baseUrl: String
        get() = "http://${tvDevice.ip}:$ECP_PORT"

    /**
     * Reads the device info. An answer makes the TV connected and the listeners hear
     * onControllerReady; no answer clears connected and they hear onConnectFail.
     */
    override suspend fun connect() {
        lastActivityTime = System.currentTimeMillis()
        val info = withContext(Dispatchers.IO) { queryDeviceInfo() }
        if (info == null) {
            connected.set(false)
            connectListeners.forEach { it.onConnectFail(this, ConnectFailure("QueryDeviceInfoFail")) }
        } else {
            deviceInfo = info
            connected.set(true)
            connectListeners.forEach { it.onControllerReady(this) }
        }
        notifyStateListeners()
    }

    /** ECP holds no connection open: this only marks the TV as not connected. */
    override fun disconnect() {
        connected.set(false)
    }

    override fun reconnect() {
        scope.launch { connect() }
    }

    /** Types the text on the TV, one `Lit_` key per character. */
    override suspend fun sendText(text: String) {
        withContext(Dispatchers.IO) {
            for (ch in text) {
                if (!sendChar(ch)) break
            }
        }
    }

    /** The same list as [TvConnection.addConnectListener], for callers that only want to hear "something changed". */
    fun addConnectListener(listener: () -> Unit) {
        if (!stateListeners.contains(listener)) {
            stateListeners.add(listener)
        }
    }

    fun removeConnectListener(listener: () -> Unit) {
        stateListeners.remove(listener)
    }

    private fun notifyStateListeners() {
        stateListeners.forEach { it.invoke() }
    }

    /** Sends one key press without waiting for it (the request runs in the connection's scope). */
    fun sendKey(keyAction: KeyAction) {
        scope.launch { keypress(keyAction.value) }
    }

    /** Sends one key press, then runs onSuccess or (no 2xx answer) onFailure on the main thread. */
    fun sendKeyAction(keyAction: KeyAction, onSuccess: (() -> Any?)?, onFailure: (() -> Any?)?) {
        scope.launch {
            val sent = keypress(keyAction.value)
            withContext(Dispatchers.Main) {
                if (sent) onSuccess?.invoke() else onFailure?.invoke()
            }
        }
    }

    /** Types one character: the key `Lit_<char>`, the character URL-encoded as UTF-8. Blocking. */
    fun sendChar(ch: Char): Boolean =
        keypress("Lit_" + URLEncoder.encode(ch.toString(), "UTF-8").replace("+", "%20"))

    /** Sends `POST keypress/<key>`; true for a 2xx answer. Blocking. */
    fun keypress(key: String): Boolean = post("/keypress/$key")

    /**
     * Opens the app's receiver channel ([RECEIVER_CHANNEL_ID]) on the TV, then runs onSuccess or
     * (not launched, e.g. not installed) onFailure on the main thread.
     */
    fun launchApp(onSuccess: (() -> Any?)?, onFailure: (() -> Any?)?) {
        scope.launch {
            val launched = launchChannel(RECEIVER_CHANNEL_ID)
            withContext(Dispatchers.Main) {
                if (launched) onSuccess?.invoke() else onFailure?.invoke()
            }
        }
    }

    /** Opens a channel of the TV: `POST launch/<id>`; true for a 2xx answer. Blocking. */
    fun launchChannel(channelId: String): Boolean = post("/launch/$channelId")

    /**
     * Casts the file or link described by [mediaInfo]: its channel (the receiver) must be installed
     * (`query/apps`), then it is launched with the query parameters of
     * [MediaInfo.toRequestString]. On the main thread afterwards: onSuccess for a 2xx answer to the
     * launch, onChannelMissing when the TV does not have the channel (castFileTask passes the
     * receiver-channel wizard here), onLaunchFailed for any other answer, onNetworkError when the TV
     * did not answer. Blocking.
     */
    fun playMedia(
        mediaInfo: MediaInfo,
        onSuccess: (() -> Any?)?,
        onChannelMissing: (() -> Any?)?,
        onLaunchFailed: (() -> Any?)?,
        onNetworkError: (() -> Any?)?
    ) {
        val apps = queryApps()
        val callback = when {
            apps == null -> onNetworkError
            apps.none { it.id == mediaInfo.channelAppId } -> onChannelMissing
            else -> {
                val code = try {
                    postForCode("/launch/" + mediaInfo.toRequestString())
                } catch (e: IOException) {
                    e.printStackTrace()
                    onUnreachable()
                    -1
                }
                when {
                    code in 200..299 -> onSuccess
                    code == -1 -> onNetworkError
                    else -> onLaunchFailed
                }
            }
        }
        scope.launch(Dispatchers.Main) { callback?.invoke() }
    }

    /** The channels installed on the TV (`query/apps`); null when the TV did not answer. Blocking. */
    fun queryApps(): List<RokuChannel>? {
        val xml = get("/query/apps") ?: return null
        val channels = ArrayList<RokuChannel>()
        val parser = parser(xml)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == "app") {
                val id = parser.getAttributeValue(null, "id") ?: continue
                val type = parser.getAttributeValue(null, "type") ?: ""
                val version = parser.getAttributeValue(null, "version") ?: ""
                val name = parser.nextText().trim()
                channels.add(RokuChannel(id, type, version, name, tvDevice.ip))
            }
        }
        return channels
    }

    /** The TV's `query/device-info`; null when it did not answer. Blocking. */
    fun queryDeviceInfo(): DeviceInfo? {
        val xml = get("/query/device-info") ?: return null
        val v = HashMap<String, String>()
        val parser = parser(xml)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG && parser.depth == 2) {
                val tag = parser.name
                v[tag] = parser.nextText().trim()
            }
        }
        fun b(key: String) = v[key]?.toBooleanStrictOrNull()
        fun i(key: String) = v[key]?.toIntOrNull()
        return DeviceInfo(
            udn = v["udn"], serialNumber = v["serial-number"], deviceId = v["device-id"],
            advertisingId = v["advertising-id"], vendorName = v["vendor-name"], modelName = v["model-name"],
            modelNumber = v["model-number"], modelRegion = v["model-region"], isTv = b("is-tv"),
            isStick = b("is-stick"), screenSize = i("screen-size"), panelId = v["panel-id"],
            mobileHasLiveTv = b("mobile-has-live-tv"), uiResolution = v["ui-resolution"],
            tunerType = v["tuner-type"], supportsEthernet = b("supports-ethernet"), wifiMac = v["wifi-mac"],
            wifiDriver = v["wifi-driver"], hasWifi5GSupport = b("has-wifi-5G-support"),
            ethernetMac = v["ethernet-mac"], networkType = v["network-type"], networkName = v["network-name"],
            friendlyDeviceName = v["friendly-device-name"], friendlyModelName = v["friendly-model-name"],
            defaultDeviceName = v["default-device-name"], userDeviceName = v["user-device-name"],
            userDeviceLocation = v["user-device-location"], buildNumber = v["build-number"],
            softwareVersion = v["software-version"], softwareBuild = v["software-build"],
            lightningBaseBuildNumber = v["lightning-base-build-number"], uiBuildNumber = v["ui-build-number"],
            uiSoftwareVersion = v["ui-software-version"], uiSoftwareBuild = v["ui-software-build"],
            secureDevice = b("secure-device"), language = v["language"], country = v["country"],
            locale = v["locale"], timeZoneAuto = b("time-zone-auto"), timeZone = v["time-zone"],
            timeZoneName = v["time-zone-name"], timeZoneTz = v["time-zone-tz"],
            timeZoneOffset = i("time-zone-offset"), clockFormat = v["clock-format"], uptime = i("uptime"),
            powerMode = v["power-mode"], supportsSuspend = b("supports-suspend"),
            supportsFindRemote = b("supports-find-remote"), supportsAudioGuide = b("supports-audio-guide"),
            supportsRva = b("supports-rva"), hasHandsFreeVoiceRemote = b("has-hands-free-voice-remote"),
            developerEnabled = b("developer-enabled"), keyedDeveloperId = v["keyed-developer-id"],
            deviceAutomationBridgeEnabled = b("device-automation-bridge-enabled"),
            searchEnabled = b("search-enabled"), searchChannelsEnabled = b("search-channels-enabled"),
            voiceSearchEnabled = b("voice-search-enabled"),
            supportsPrivateListening = b("supports-private-listening"),
            supportsPrivateListeningDtv = b("supports-private-listening-dtv"),
            supportsWarmStandby = b("supports-warm-standby"), headphonesConnected = b("headphones-connected"),
            supportsAudioSettings = b("supports-audio-settings"), expertPqEnabled = v["expert-pq-enabled"],
            supportsEcsTextedit = b("supports-ecs-textedit"), supportsEcsMicrophone = b("supports-ecs-microphone"),
            supportsWakeOnWlan = b("supports-wake-on-wlan"), supportsAirplay = b("supports-airplay"),
            hasPlayOnRoku = b("has-play-on-roku"), hasMobileScreensaver = b("has-mobile-screensaver"),
            supportUrl = v["support-url"], grandcentralVersion = v["grandcentral-version"],
            supportsTrc = b("supports-trc"), trcVersion = v["trc-version"],
            trcChannelVersion = v["trc-channel-version"],
            avSyncCalibrationEnabled = v["av-sync-calibration-enabled"]
        )
    }

    /**
     * The TV's media player (`query/media-player`), polled while a cast plays; null when the TV
     * did not answer. Position and duration are in ms. Blocking.
     */
    fun queryPlayerState(): PlayerState? {
        val xml = get("/query/media-player") ?: return null
        var state = ""
        var error = false
        var plugin: Plugin? = null
        var format: Format? = null
        var buffering: Buffering? = null
        var newStream: NewStream? = null
        var position = 0L
        var duration = 0L
        var isLive: IsLive? = null
        val parser = parser(xml)
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            fun attr(name: String) = parser.getAttributeValue(null, name) ?: ""
            when (parser.name) {
                "player" -> {
                    state = attr("state")
                    error = attr("error").toBoolean()
                }
                "plugin" -> plugin = Plugin(attr("id"), attr("name"), attr("bandwidth"))
                "format" -> format = Format(attr("audio"), attr("video"), attr("captions"), attr("drm"), attr("container"))
                "buffering" -> buffering = Buffering(
                    attr("target").toIntOrNull() ?: 0, attr("max").toIntOrNull() ?: 0, attr("current").toIntOrNull() ?: 0
                )
                "new_stream" -> newStream = NewStream(attr("speed"))
                "position" -> position = millis(parser.nextText())
                "duration" -> duration = millis(parser.nextText())
                "is_live" -> {
                    val blocked = attr("blocked").toBoolean()
                    isLive = IsLive(blocked, parser.nextText().trim().toBoolean())
                }
            }
        }
        return PlayerState(state, error, plugin, format, buffering, newStream, position, duration, isLive)
    }

    /** "12345 ms" -> 12345. */
    private fun millis(text: String): Long = text.trim().substringBefore(' ').toLongOrNull() ?: 0L

    private fun parser(xml: String): XmlPullParser =
        Xml.newPullParser().apply { setInput(StringReader(xml)) }

    /** GET of an ECP path; the body of a 2xx answer, else null. A TV that does not answer is lost. */
    private fun get(path: String): String? = try {
        client.newCall(Request.Builder().url(baseUrl + path).get().build()).execute().use { response ->
            if (response.isSuccessful) response.body?.string() else null
        }
    } catch (e: IOException) {
        e.printStackTrace()
        onUnreachable()
        null
    }

    /** POST (empty body) of an ECP path; true for a 2xx answer. A TV that does not answer is lost. */
    private fun post(path: String): Boolean = try {
        postForCode(path) in 200..299
    } catch (e: IOException) {
        e.printStackTrace()
        onUnreachable()
        false
    }

    private fun postForCode(path: String): Int =
        client.newCall(Request.Builder().url(baseUrl + path).post(ByteArray(0).toRequestBody()).build())
            .execute().use { it.code }

    /** The TV stopped answering: a connected TV becomes lost, and the listeners hear it once. */
    private fun onUnreachable() {
        if (connected.getAndSet(false)) {
            connectListeners.forEach { it.onConnectionLost(this) }
            notifyStateListeners()
        }
    }

    companion object {
        /** ECP's port on every Roku. */
        const val ECP_PORT = 8060

        /** The app's own Roku channel, which plays what the phone casts (MediaInfo's default channelAppId). */
        const val RECEIVER_CHANNEL_ID = "15985"
    }
}
