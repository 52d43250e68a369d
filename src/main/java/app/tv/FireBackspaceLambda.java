/*
 * Coroutine body that sends a Backspace remote action to a Fire TV through the controller's
 * FireTvRemoteEcp client and reacts to the HTTP status. A 503, or a 403 whose JSON description
 * reports an invalid client token, moves the controller to disconnected and notifies listeners
 * only if it had been connected; a 200 has its description parsed. Every exception is printed and
 * swallowed, and the body returns Unit without suspending.
 */
package app.tv;

import java.util.Iterator;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.BaseResponse;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction;

import org.json.JSONObject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import utils.CoroutineUtils;
import remote.DeviceActionHandler;
import app.firetv.FireTvRemoteEcp;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FireBackspaceLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FireBackspaceLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    public final FireTvController fireConnection;

    public FireBackspaceLambda(FireTvController fireConnection, Continuation completion) {
        super(2, completion);
        this.fireConnection = fireConnection;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FireBackspaceLambda(fireConnection, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        FireTvController fireConnection = this.fireConnection;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        try {
            FireTvRemoteEcp client = fireConnection.fireClient;
            RemoteAction action = RemoteAction.Backspace;
            // A null response skips all status handling and leaves the connection state untouched;
            // statuses other than 200, 503 and 403 are likewise ignored apart from closing the
            // body.
            Response httpResp = client.sendAction(action);
            if (httpResp != null) {
                int httpCode = httpResp.code();
                ResponseBody resBody = httpResp.body();
                // This inner try exists so the finally block closes the body whichever branch
                // runs, including when parsing or a listener throws.
                try {
                    if (httpCode == 200) {
                        BaseResponse baseResponse = null;
                        if (resBody != null) {
                            // OkHttp's string() reads the whole body, so it can be consumed only
                            // once per response.
                            String str = resBody.string();
                            if (str != null) {
                                try {
                                    // A body that is not a JSON object is printed and leaves
                                    // baseResponse null; optString returns an empty string rather
                                    // than null when description is missing.
                                    JSONObject json = new JSONObject(str);
                                    String optString = json.optString("description");
                                    Intrinsics.checkNotNull(optString);
                                    baseResponse = new BaseResponse(optString);
                                } catch (Exception parseError) {
                                    parseError.printStackTrace();
                                }
                            }
                        }

                        if (baseResponse != null) {
                            StringsKt.equals("OK", baseResponse.getDescription(), true);
                        }
                    } else if (httpCode == 503) {
                        // Listeners are told only on the transition away from connected, so
                        // repeated 503 replies while already disconnected do not notify again.
                        // Each listener is cast to DeviceActionHandler; any other ConnectListener
                        // type throws, is caught below and stops the loop before the flag is
                        // cleared.
                        if (fireConnection.connected.get()) {
                            Iterator iterator = fireConnection.connectListeners.iterator();
                            while (iterator.hasNext()) {
                                ConnectListener cListener = (ConnectListener) iterator.next();
                                ((DeviceActionHandler) cListener).onConnectionLost(fireConnection);
                            }
                        }

                        // Cleared after notifying, so listeners still read the controller as
                        // connected inside onConnectionLost.
                        fireConnection.connected.set(false);
                        FireTvRemoteEcp fire = fireConnection.fireClient;

                        // Resetting the stored client token happens only for 503; the 403 path
                        // below leaves the token in place.
                        fire.clientToken = "";
                    } else if (httpCode == 403) {
                        // Same parsing as the 200 branch: an absent, empty or non-JSON body leaves
                        // baseResponse2 null and no state changes.
                        BaseResponse baseResponse2 = null;
                        if (resBody != null) {
                            String str2 = resBody.string();
                            if (str2 != null) {
                                try {
                                    JSONObject json2 = new JSONObject(str2);
                                    String contains = json2.optString("description");
                                    Intrinsics.checkNotNull(contains);
                                    baseResponse2 = new BaseResponse(contains);
                                } catch (Exception parseError2) {
                                    parseError2.printStackTrace();
                                }
                            }
                        }

                        if (baseResponse2 != null) {
                            // The comparison ignores case; any other 403 description leaves the
                            // connection flag as it is.
                            if (StringsKt.equals("Request unauthorized, contains invalid client token", baseResponse2.getDescription(), true)) {
                                if (fireConnection.connected.get()) {
                                    Iterator listenerIterator = fireConnection.connectListeners.iterator();
                                    while (listenerIterator.hasNext()) {
                                        ConnectListener cListener2 = (ConnectListener) listenerIterator.next();
                                        ((DeviceActionHandler) cListener2).onConnectionLost(fireConnection);
                                    }
                                }

                                fireConnection.connected.set(false);
                            }
                        }
                    }
                } catch (Exception exc2) {
                    // Covers failures while handling a received response, including a listener
                    // cast or callback error; the outer catch covers the request itself.
                    exc2.printStackTrace();
                } finally {
                    // Runs on every exit path of the inner try so the response body is always
                    // released once a response arrived.
                    if (resBody != null) {
                        resBody.close();
                    }
                }
            }
        } catch (Exception exc) {
            // Failures from sendAction are printed only; nothing is reported to listeners and the
            // connected flag keeps its value.
            exc.printStackTrace();
        }

        return unit;
    }
}
