/*
 * Keeps one secure WebSocket to the TV at the device's IP on port 3001 and sends JSON text
 * messages over it. connect() opens the socket with a type 0 TvSocketListener. That listener's
 * onOpen sets connected and calls requestPairing through the session. Replies are then matched by
 * id against pendingJobs and pendingRequests, which requestPairing and sendRequest fill before
 * each send. The maps and flags are shared with the listener, which reads them from OkHttp's
 * callback thread while callers write them from their own threads.
 */
package app.lg.ecp;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import okhttp3.WebSocket;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;

import app.ssl.SslHelper;

import remote.samsung.session.ActivityBinding;
import remote.samsung.session.TrustManagerImpl;

import android.util.Log;

import kotlinx.coroutines.BuildersKt;

import app.tv.ConnectionStarter;
import kotlinx.coroutines.CoroutineStart;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

public final class LgEcpClient {
    /**
     * Runs the jobs launched by requestPairing and sendRequest on the IO dispatcher.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    /**
     * Set true only by the listener's onOpen. connect() reads it to choose between opening a
     * socket and asking for pairing again.
     */
    public final AtomicBoolean connected = new AtomicBoolean(false);
    public final TvDevice device;

    /**
     * Maps a request id, or "requestLinkCode", to its job. A reply carrying that id cancels the
     * job if it is still active.
     */
    public final LinkedHashMap pendingJobs;
    /**
     * Maps a request id to its RequestMessage, so the listener can hand a reply with that id to
     * the message's callback.
     */
    public final LinkedHashMap pendingRequests;
    /**
     * Looked up by an incoming message's from field. A mediaCommandResponse is logged only when an
     * entry exists for that key.
     */
    public final LinkedHashMap subscriptions;

    /**
     * Cleared by each requestPairing. While it is true, the listener ignores error replies to
     * pairing.
     */
    public final AtomicBoolean pairingAborted;
    public final String logTag;
    public final OkHttpClient httpClient;
    /**
     * Null until connect() runs; sendMessage treats null as not yet connected.
     */
    public WebSocket webSocket;

    /**
     * Every call from this client or its listener into the controller goes through this field, and
     * each such call is skipped while it is null.
     */
    public ConnectionStarter session;

    public LgEcpClient(TvDevice device) {
        this.device = device;
        logTag = "LG_ECP";
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // TLS for the wss connection uses SslHelper's socket factory with TrustManagerImpl(1), and
        // host names are checked by an ActivityBinding. Each client builds its own OkHttpClient.
        clientBuilder.sslSocketFactory(SslHelper.socketFactory(), new TrustManagerImpl(1));
        clientBuilder.hostnameVerifier(new ActivityBinding());
        httpClient = clientBuilder.build();
        pendingJobs = new LinkedHashMap();
        pendingRequests = new LinkedHashMap();
        subscriptions = new LinkedHashMap();
        pairingAborted = new AtomicBoolean(false);
    }

    /**
     * On the first call this opens the socket, and pairing follows from the listener's onOpen.
     * Once connected is true, it sends the register message again through the session's
     * controller; with no session it does nothing.
     */
    public final void connect() {
        if (!connected.get()) {
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url("wss://" + device.getIp() + ":3001");
            Request request = requestBuilder.build();
            webSocket = httpClient.newWebSocket(request, new TvSocketListener(this, 0));
        } else {
            ConnectionStarter session = this.session;
            if (session != null) {
                session.connect.lgClient.requestPairing();
            }
        }
    }

    // Sends the register message and keeps its job under the id "requestLinkCode"
    public final void requestPairing() {
        // The device's stored auth token goes in as client-key. The listener stores any client-key
        // the TV returns, so later registers carry that key.
        String manifest = "{\"type\":\"register\",\"id\":\"requestLinkCode\",\"payload\":{\"client-key\":\"" +
                device.getAuthToken() +
                "\",\"manifest\":{\"manifestVersion\":1,\"permissions\":[\"LAUNCH\",\"LAUNCH_WEBAPP\",\"APP_TO_APP\",\"CLOSE\",\"TEST_OPEN\",\"TEST_PROTECTED\",\"CONTROL_AUDIO\",\"CONTROL_DISPLAY\",\"CONTROL_INPUT_JOYSTICK\",\"CONTROL_INPUT_MEDIA_RECORDING\",\"CONTROL_INPUT_MEDIA_PLAYBACK\",\"CONTROL_INPUT_TV\",\"CONTROL_POWER\",\"READ_APP_STATUS\",\"READ_CURRENT_CHANNEL\",\"READ_INPUT_DEVICE_LIST\",\"READ_NETWORK_STATE\",\"READ_RUNNING_APPS\",\"READ_TV_CHANNEL_LIST\",\"WRITE_NOTIFICATION_TOAST\",\"READ_POWER_STATE\",\"READ_COUNTRY_INFO\",\"READ_SETTINGS\",\"CONTROL_TV_SCREEN\",\"CONTROL_TV_STANBY\",\"CONTROL_FAVORITE_GROUP\",\"CONTROL_USER_INFO\",\"CHECK_BLUETOOTH_DEVICE\",\"CONTROL_BLUETOOTH\",\"CONTROL_TIMER_INFO\",\"STB_INTERNAL_CONNECTION\",\"CONTROL_RECORDING\",\"READ_RECORDING_STATE\",\"WRITE_RECORDING_LIST\",\"READ_RECORDING_LIST\",\"READ_RECORDING_SCHEDULE\",\"WRITE_RECORDING_SCHEDULE\",\"READ_STORAGE_DEVICE_LIST\",\"READ_TV_PROGRAM_INFO\",\"CONTROL_BOX_CHANNEL\",\"READ_TV_ACR_AUTH_TOKEN\",\"READ_TV_CONTENT_STATE\",\"READ_TV_CURRENT_TIME\",\"ADD_LAUNCHER_CHANNEL\",\"SET_CHANNEL_SKIP\",\"RELEASE_CHANNEL_SKIP\",\"CONTROL_CHANNEL_BLOCK\",\"DELETE_SELECT_CHANNEL\",\"CONTROL_CHANNEL_GROUP\",\"SCAN_TV_CHANNELS\",\"CONTROL_TV_POWER\",\"CONTROL_WOL\"],\"appVersion\":\"1.1\",\"signatures\":[{\"signature\":\"eyJhbGdvcml0aG0iOiJSU0EtU0hBMjU2Iiwia2V5SWQiOiJ0ZXN0LXNpZ25pbmctY2VydCIsInNpZ25hdHVyZVZlcnNpb24iOjF9.hrVRgjCwXVvE2OOSpDZ58hR+59aFNwYDyjQgKk3auukd7pcegmE2CzPCa0bJ0ZsRAcKkCTJrWo5iDzNhMBWRyaMOv5zWSrthlf7G128qvIlpMT0YNY+n\\/FaOHE73uLrS\\/g7swl3\\/qH\\/BGFG2Hu4RlL48eb3lLKqTt2xKHdCs6Cd4RMfJPYnzgvI4BNrFUKsjkcu+WD4OO2A27Pq1n50cMchmcaXadJhGrOqH5YmHdOCj5NSHzJYrsW0HPlpuAx\\/ECMeIZYDh6RMqaFM2DXzdKX9NmmyqzJ3o\\/0lkk\\/N97gfVRLW5hA29yeAwaCViZNCP8iC9aO0q9fQojoa7NQnAtw==\",\"signatureVersion\":1}],\"signed\":{\"created\":\"20140509\",\"serial\":\"2f930e2d2cfe083771f68e4fe7bb07\",\"localizedAppNames\":{\"\":\"LG Remote App\",\"ko-KR\":\"리모컨 앱\",\"zxx-XX\":\"ЛГ Rэмoтэ AПП\"},\"localizedVendorNames\":{\"\":\"LG Electronics\"},\"vendorId\":\"com.lge\",\"appId\":\"com.lge.test\",\"permissions\":[\"TEST_SECURE\",\"CONTROL_INPUT_TEXT\",\"CONTROL_MOUSE_AND_KEYBOARD\",\"READ_INSTALLED_APPS\",\"READ_LGE_SDX\",\"READ_NOTIFICATIONS\",\"SEARCH\",\"WRITE_SETTINGS\",\"WRITE_NOTIFICATION_ALERT\",\"CONTROL_POWER\",\"READ_CURRENT_CHANNEL\",\"READ_RUNNING_APPS\",\"READ_UPDATE_INFO\",\"UPDATE_FROM_REMOTE_APP\",\"READ_LGE_TV_INPUT_EVENTS\",\"READ_TV_CURRENT_TIME\"]}},\"pairingType\":\"PIN\",\"forcePairing\":false}}";
        // The abort flag is cleared and the job kept before the send, so a quick reply finds the
        // job. Error replies to pairing are acted on only while this flag is clear.
        pairingAborted.set(false);
        Job requestJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LinkCodeCoroutine(this, null));
        // A second call replaces the job kept under this key. A reply then cancels only the newest
        // job.
        pendingJobs.put("requestLinkCode", requestJob);
        sendMessage(manifest);
    }

    /**
     * Sends only when a socket exists. Otherwise it calls connect() and this message is not sent
     * by the call.
     */
    public final void sendMessage(String message) {
        if (webSocket != null) {
            // the client-key is an auth token and is kept out of the log
            Log.i(logTag, "send " + message.replaceAll("\"client-key\"\\s*:\\s*\"[^\"]*\"", "\"client-key\":\"***\""));
            WebSocket ws = webSocket;
            ws.send(message);
        } else {
            connect();
        }
    }

    public final void sendRequest(RequestMessage requestMsg) {
        TvDevice dev = this.device;
        // The token is added to the payload only when it is non-empty.
        if (dev.getAuthToken().length() > 0) {
            requestMsg.getPayload().put("client-key", dev.getAuthToken());
        }
        // The request id keys both maps, so a reply with that id reaches both the job and the
        // callback. Both are kept before the send: a reply that came first would find neither.
        pendingRequests.put(requestMsg.getRequestId(), requestMsg);
        Job requestJob = BuildersKt.launch(this.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SendRequestCoroutine(requestMsg, null));
        pendingJobs.put(requestMsg.getRequestId(), requestJob);
        sendMessage(requestMsg.toString());
    }

    public final void sendPin(String pairingId, String linkCode, RequestMessage.Callback callback) {
        Map paramsMap = new LinkedHashMap();
        paramsMap.put("pin", linkCode);
        RequestMessage req = new RequestMessage("request", pairingId, "ssap://pairing/setPin", paramsMap, callback);
        sendRequest(req);
    }
}
