/*
 * Receives the events of one OkHttp WebSocket and routes each one to an owner chosen by type: 0
 * means an LgEcpClient, any other value a SamsungRemoteSession. For type 0, text frames are parsed
 * into a ReceivedMessage and dispatched. A message with a from field goes to subscriptions;
 * otherwise its id picks pending jobs, request callbacks or the pairing flow. For other types, the
 * listener tracks the session's connected flag, falls back from port 8002 to 8001 on failure and
 * acts on two channel events. Listener notifications are launched on the main dispatcher in the
 * controller's or the connection's scope.
 */
package app.lg.ecp;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;


import kotlinx.coroutines.BuildersKt;

import okio.ByteString;

import android.util.Log;

import media.MediaCommandHandler;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.MainCoroutineDispatcher;

import remote.samsung.session.SamsungRemoteSession;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.tv.ClearConnectedLambda;
import app.tv.ClearConnectedNotifyAltLambda;
import app.tv.ClearConnectedNotifyLambda;
import app.tv.ConnectFailure;
import app.tv.ConnectListener;
import app.tv.ConnectionHolder;
import app.tv.ConnectionSession;
import app.tv.ConnectionStarter;
import app.tv.LgTvController;
import app.tv.NotifyListenersOnDisconnectedEvent;
import app.tv.NotifyListenersOnStateC;
import app.tv.NotifyListenersOnStateD;
import app.tv.TvConnection;

public final class TvSocketListener extends WebSocketListener {
    // 0: owner is an LgEcpClient, any other value: owner is a SamsungRemoteSession
    public final int type;
    /**
     * Cast on every callback according to type, so a type that does not match the owner's class
     * throws ClassCastException.
     */
    public final Object owner;

    public TvSocketListener(final Object owner, final int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClosing(final WebSocket webSocket, final int code, final String reason) {
        switch (this.type) {
            case 0: {
                final LgEcpClient lgEcpClient = (LgEcpClient) this.owner;
                Log.i(lgEcpClient.logTag, "WebSocket closed: " + code + " " + reason);
                final ConnectionStarter session = lgEcpClient.session;
                if (session != null) {
                    final LgTvController controller = session.connect;
                    final CoroutineScope scope = controller.scope;
                    final MainCoroutineDispatcher main = Dispatchers.getMain();
                    // Only the controller's listeners are told, on the main dispatcher; the
                    // client's own fields are left as they are.
                    BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new NotifyListenersOnStateC(controller, null));
                }
                break;
            }
            default: {
                final SamsungRemoteSession samsungRemoteSession = (SamsungRemoteSession) this.owner;
                // The session's flag is cleared at once on this thread. The connection's state is
                // cleared later on main by ClearConnectedLambda.
                samsungRemoteSession.connected.set(false);
                final ConnectionSession connection = samsungRemoteSession.scopeHolder.connection;
                final CoroutineScope scope = connection.scope;
                final MainCoroutineDispatcher main = Dispatchers.getMain();
                BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new ClearConnectedLambda(connection, null));
                break;
            }
        }
    }

    /**
     * Failure handling. For LG, every connect listener gets a new ConnectFailure tagged
     * "SocketConnectFail".
     */
    @Override
    public final void onFailure(final WebSocket webSocket, final Throwable t, final Response response) {
        switch (this.type) {
            case 0: {
                final LgEcpClient lgEcpClient = (LgEcpClient) this.owner;
                Log.i(lgEcpClient.logTag, "WebSocket error: " + t.getMessage());
                final ConnectionStarter session = lgEcpClient.session;
                if (session != null) {
                    final TvConnection connection = session.connect;
                    // Iteration runs over a snapshot of the list, so a listener that adds or
                    // removes listeners during its callback does not disturb the loop. Each
                    // listener gets its own ConnectFailure.
                    for (final ConnectListener listener : (CopyOnWriteArrayList<ConnectListener>) connection.connectListeners) {
                        final ConnectFailure connectFailure = new ConnectFailure("SocketConnectFail");
                        listener.onConnectResult(connection, connectFailure);
                    }
                }
                break;
            }
            default: {
                final SamsungRemoteSession samsungRemoteSession = (SamsungRemoteSession) this.owner;
                samsungRemoteSession.connected.set(false);
                // Example: a failure on 8002 switches the port to 8001 and reconnects without
                // telling anyone. A second failure, now on 8001, reaches the notification below.
                // The port stays 8001 for later failures.
                if (samsungRemoteSession.port == 8002) {
                    // retry on the plain port
                    samsungRemoteSession.port = 8001;
                    samsungRemoteSession.connect();
                    break;
                }
                final ConnectionSession connection = samsungRemoteSession.scopeHolder.connection;
                final CoroutineScope scope = connection.scope;
                final MainCoroutineDispatcher main = Dispatchers.getMain();
                BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new ClearConnectedNotifyLambda(connection, null));
                break;
            }
        }
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final ByteString bytes) {
        // Binary frames are ignored for non-zero types; for type 0 they are only logged.
        if (this.type != 0) {
            return;
        }
        Log.i(((LgEcpClient) this.owner).logTag, "WebSocket Message received: " + new ByteString[] { bytes });
    }

    @Override
    public final void onMessage(final WebSocket webSocket, final String text) {
        // WebSocketListener declares no checked exception: a JSONException leaves as an unchecked
        // one, which OkHttp reports to onFailure.
        try {
            d(webSocket, text);
        } catch (final JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Does the work of onMessage for both owners. The switch lists default first, but that branch
     * runs for every non-zero type and case 0 only for LgEcpClient.
     */
    public final void d(final WebSocket webSocket, final String text) throws JSONException {
        switch (this.type) {
            default:
                final SamsungRemoteSession samsungRemoteSession = (SamsungRemoteSession) this.owner;
                final ConnectionHolder scopeHolder = samsungRemoteSession.scopeHolder;
                try {
                    // Malformed JSON or a failing handler is caught and printed here. The text is
                    // still logged below.
                    final JSONObject jsonObject = new JSONObject(text);
                    final String event = jsonObject.optString("event");
                    // Only these two events are acted on. optString gives an empty string for a
                    // missing event, which matches neither.
                    if (Objects.equals(event, "ms.channel.connect")) {
                        samsungRemoteSession.onTokenReceived(jsonObject);
                    }
                    else if (Objects.equals(event, "ms.channel.unauthorized")) {
                        final ConnectionSession connection = scopeHolder.connection;
                        final CoroutineScope scope = connection.scope;
                        final MainCoroutineDispatcher main = Dispatchers.getMain();
                        BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new ClearConnectedNotifyAltLambda(connection, null));
                    }
                }
                catch (final Exception ex) {
                    ex.printStackTrace();
                }
                Log.i(scopeHolder.connection.logTag, "eventMsg:".concat(text));
                break;
            case 0:
                final LgEcpClient lgEcpClient = (LgEcpClient) this.owner;
                // the client-key is an auth token and is kept out of the log
                Log.i(lgEcpClient.logTag, "WebSocket Message received: ".concat(
                        text.replaceAll("\"client-key\"\\s*:\\s*\"[^\"]*\"", "\"client-key\":\"***\"")));
                // Malformed text throws JSONException from here, out of d into onMessage.
                final JSONObject json = new JSONObject(text);
                // A missing type or id becomes an empty string, a missing from or to becomes null,
                // and a missing error becomes an empty string.
                final String messageType = ((JSONObject)json).has("type") ? json.getString("type") : "";
                final String messageId = ((JSONObject)json).has("id") ? json.getString("id") : "";
                String from;
                if (((JSONObject)json).has("from")) {
                    from = json.getString("from");
                }
                else {
                    from = null;
                }
                String to;
                if (((JSONObject)json).has("to")) {
                    to = json.getString("to");
                }
                else {
                    to = null;
                }
                String errorText;
                if (((JSONObject)json).has("error")) {
                    errorText = json.getString("error");
                }
                else {
                    errorText = "";
                }
                final Map linkedHashMap = new LinkedHashMap();
                if (((JSONObject)json).has("payload")) {
                    // If payload is not an object, or a read fails partway, the exception is
                    // printed. The map keeps whatever entries were copied before the failure.
                    try {
                        final JSONObject payloadJson = json.getJSONObject("payload");
                        final Iterator<String> keys = payloadJson.keys();
                        while (keys.hasNext()) {
                            final String key = keys.next();
                            linkedHashMap.put(key, payloadJson.get(key));
                        }
                    }
                    catch (final Exception ex2) {
                        ex2.printStackTrace();
                    }
                }
                final ReceivedMessage receivedMessage = new ReceivedMessage(messageType, messageId, from, to, errorText, (Map<String, ? extends Object>)linkedHashMap);
                // A non-null from marks a subscription event. Such a message never reaches the id
                // handling below, even when its id matches a pending request.
                if (receivedMessage.getFrom() != null) {
                    if (lgEcpClient.subscriptions.get((Object)receivedMessage.getFrom()) != null) {
                        final Map payload = receivedMessage.getPayload();
                        if (payload.containsKey((Object)"mediaCommandResponse")) {
                            final Object value = payload.get((Object)"mediaCommandResponse");
                            Log.i(MediaCommandHandler.TAG, "mediaCommandResponse=" + value);
                        }
                    }
                }
                else {
                    // A reply cancels the job kept under its id. A later reply with the same id
                    // finds the job no longer active and leaves it alone.
                    if (lgEcpClient.pendingJobs.containsKey((Object)receivedMessage.getId())) {
                        final Job job = (Job)lgEcpClient.pendingJobs.get((Object)receivedMessage.getId());
                        if (job != null && job.isActive()) {
                            job.cancel(null);
                        }
                    }
                    // Pending requests are checked before the pairing id, so a request kept under
                    // "requestLinkCode" would take that reply instead of the pairing flow. The
                    // callback's success gets every reply with its id, whatever its type,
                    // including "error".
                    if (lgEcpClient.pendingRequests.containsKey((Object)receivedMessage.getId())) {
                        final RequestMessage requestMessage = (RequestMessage)lgEcpClient.pendingRequests.get((Object)receivedMessage.getId());
                        if (requestMessage != null) {
                            final RequestMessage.Callback callback = requestMessage.getCallback();
                            if (callback != null) {
                                callback.success(receivedMessage);
                            }
                        }
                    }
                    else if (Objects.equals((Object)receivedMessage.getId(), (Object)"requestLinkCode")) {
                        final boolean isResponse = Objects.equals((Object)receivedMessage.getType(), (Object)"response");
                        final TvDevice device = lgEcpClient.device;
                        if (isResponse) {
                            // A PIN prompt needs pairingType "PIN" and returnValue equal to
                            // Boolean true; a string "true" does not match. It moves the
                            // controller on through NotifyListenersOnStateD.
                            if (receivedMessage.getPayload().containsKey((Object)"pairingType") && Objects.equals(receivedMessage.getPayload().get((Object)"pairingType"), (Object)"PIN") && receivedMessage.getPayload().containsKey((Object)"returnValue") && Objects.equals(receivedMessage.getPayload().get((Object)"returnValue"), (Object)true)) {
                                final ConnectionStarter session = lgEcpClient.session;
                                if (session != null) {
                                    final LgTvController controller = session.connect;
                                    final CoroutineScope scope = controller.scope;
                                    final MainCoroutineDispatcher main = Dispatchers.getMain();
                                    BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new NotifyListenersOnStateD(controller, null));
                                }
                            }
                            else if (receivedMessage.getPayload().containsKey((Object)"client-key")) {
                                // Any other response that carries a client-key only stores it as
                                // the device's token.
                                device.setAuthToken(String.valueOf(receivedMessage.getPayload().get((Object)"client-key")));
                            }
                        }
                        else if (Objects.equals((Object)receivedMessage.getType(), (Object)"registered")) {
                            if (receivedMessage.getPayload().containsKey((Object)"client-key")) {
                                device.setAuthToken(String.valueOf(receivedMessage.getPayload().get((Object)"client-key")));
                                final ConnectionStarter session = lgEcpClient.session;
                                if (session != null) {
                                    session.connect.listInputs();
                                }
                            }
                        }
                        else if (Objects.equals((Object)receivedMessage.getType(), (Object)"error") && !lgEcpClient.pairingAborted.get()) {
                            // a rejected pairing is reported; any other error starts the connection again
                            final String error = receivedMessage.getError();
                            if (error != null) {
                                // Each case is entered only for the exact string it checks. "403
                                // cancelled" passes its own check, falls into the next check,
                                // fails it and leaves the switch, so it reaches session.start()
                                // below like an unknown error. "403 too many pairing requests"
                                // calls start and returns here, and a user rejection is reported.
                                switch (error.hashCode()) {
                                    default:
                                        break;
                                    case 856833448:
                                        if (!error.equals("403 cancelled")) {
                                            break;
                                        }
                                    case 1248713288:
                                        if (!error.equals("403 too many pairing requests")) {
                                            break;
                                        }
                                        final ConnectionStarter retrySession = lgEcpClient.session;
                                        if (retrySession != null) {
                                            retrySession.start();
                                            return;
                                        }
                                        return;
                                    case 1526988982:
                                        if (!error.equals("403 Error: User rejected pairing")) {
                                            break;
                                        }
                                        final ConnectionStarter rejectSession = lgEcpClient.session;
                                        if (rejectSession != null) {
                                            final LgTvController controller = rejectSession.connect;
                                            // The abort flag is read again on the controller's
                                            // client before disconnected listeners are notified on
                                            // main.
                                            if (!controller.lgClient.pairingAborted.get()) {
                                                final CoroutineScope scope = controller.scope;
                                                final MainCoroutineDispatcher main = Dispatchers.getMain();
                                                BuildersKt.launch(scope, main, CoroutineStart.DEFAULT, new NotifyListenersOnDisconnectedEvent(controller, null));
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                }
                            }
                            // Reached for a null error, an unlisted error and "403 cancelled".
                            // With a session, the connection is started again.
                            final ConnectionStarter session = lgEcpClient.session;
                            if (session != null) {
                                session.start();
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public final void onOpen(final WebSocket webSocket, final Response response) {
        switch (this.type) {
            case 0: {
                final LgEcpClient lgEcpClient = (LgEcpClient) this.owner;
                Log.i(lgEcpClient.logTag, "WebSocket connected");
                // Set before the pairing request, so any connect() that follows re-sends the
                // register message instead of opening a second socket.
                lgEcpClient.connected.set(true);
                final ConnectionStarter session = lgEcpClient.session;
                if (session != null) {
                    session.connect.lgClient.requestPairing();
                }
                break;
            }
            default: {
                final SamsungRemoteSession samsungRemoteSession = (SamsungRemoteSession) this.owner;
                // For the other owner, opening only sets the session's flag; messages drive the
                // rest.
                samsungRemoteSession.connected.set(true);
                break;
            }
        }
    }
}
