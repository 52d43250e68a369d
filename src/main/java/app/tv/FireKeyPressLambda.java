/*
 * Coroutine body that types one character on a Fire TV through the controller's FireTvRemoteEcp
 * client and reacts to the HTTP status. A 503, or a 403 whose JSON description reports an invalid
 * client token, marks the controller disconnected and tells listeners through onConnectionLost
 * only if it had been connected; a 503 also resets the client token. A 200 body is parsed for its
 * description. Every exception is printed and swallowed, and the result is always Unit without
 * suspending.
 */
package app.tv;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import ldyt.tvremote.free.universal.control.ecp.fire.bean.BaseResponse;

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

public final class FireKeyPressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FireTvController fireConnection;
    /**
     * The character to send; create copies it into each new instance so every launch sends the
     * same key.
     */
    public final char key;

    public FireKeyPressLambda(FireTvController controller, char keyArg3, Continuation completion) {
        super(2, completion);
        this.fireConnection = controller;
        this.key = keyArg3;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        return ((FireKeyPressLambda) create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new FireKeyPressLambda(this.fireConnection, this.key, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object unit = Unit.INSTANCE;
        FireTvController fireConnection = this.fireConnection;
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        try {
            // A null response means no status handling at all; the connection flag and listeners
            // are left alone.
            Response resp = fireConnection.fireClient.sendText(this.key);
            if (resp != null) {
                int code = resp.code();

                ResponseBody body = resp.body();

                // The nested try guarantees the finally block below closes the body for every
                // status branch, even if parsing or a listener fails.
                try
                {
                    if (code == 200)
                    {
                    BaseResponse okResponse = null;
                    if (body != null)
                    {
                    // string() consumes the body, so the later branches never see it again; each
                    // branch reads it at most once.
                    String str = body.string();
                    if (str != null)
                    {
                    try
                    {
                            // A non-JSON body is printed and leaves okResponse null; a missing
                            // description becomes an empty string, not null.
                            JSONObject json = new JSONObject(str);
                            String desc2 = json.optString("description");
                                Intrinsics.checkNotNull(desc2);
                                okResponse = new BaseResponse(desc2);
                    }
                    catch(Exception parseError)
                    {
                    parseError.printStackTrace();
                    }
                    }
                    }

                    if (okResponse != null) {

                    String desc0 = "OK";
                    String desc1 = okResponse.getDescription();

                    StringsKt.equals(desc0, desc1, true);
                    }
                    }
                    else
                    {
                    if (code == 503)
                    {
                    // 503 is handled regardless of the body, which is not read in this branch.
                    AtomicBoolean connected = fireConnection.connected;

                        // Notification depends on the old value, so only the first 503 after being
                        // connected reaches listeners; later ones only repeat the flag clear and
                        // the token reset.
                        boolean wasConnected = connected.get();
                        if (wasConnected)
                        {
                        Iterator iterator = fireConnection.connectListeners.iterator();
                        while (iterator.hasNext())
                        {
                        ConnectListener cListener = (ConnectListener) iterator.next();
                        ((DeviceActionHandler) cListener).onConnectionLost(fireConnection);
                        }
                        }

                        // Set after the listeners ran, so inside onConnectionLost the controller
                        // still reads as connected.
                        connected.set(false);

                        FireTvRemoteEcp fire = fireConnection.fireClient;

                        // Only this branch resets the client token; the 403 path keeps it.
                        fire.clientToken = "";
                    }
                    else if (code == 403)
                    {
                    // Parsed the same way as the 200 branch; an unreadable body leaves
                    // errorResponse null and skips every state change.
                    BaseResponse errorResponse = null;
                    if (body != null)
                    {
                    String str2 = body.string();
                    if (str2 != null)
                    {
                    try
                    {
                    JSONObject json2 = new JSONObject(str2);
                    String desc23 = json2.optString("description");
                                Intrinsics.checkNotNull(desc23);
                                errorResponse = new BaseResponse(desc23);
                    }
                    catch(Exception parseError2)
                    {
                    parseError2.printStackTrace();
                    }
                    }
                    }

                    if (errorResponse != null)
                    {
                    String text0 = "Request unauthorized, contains invalid client token";
                    String text1 = errorResponse.getDescription();

                    // Matches the description ignoring case; any other 403 reason leaves the
                    // connection as it was.
                    boolean invalidToken = StringsKt.equals(text0, text1, true);

                    if (invalidToken)
                    {
                    AtomicBoolean connected_ = fireConnection.connected;

                        boolean connectedFlag = connected_.get();

                            // As with 503, listeners hear about the loss only when the controller
                            // was connected beforehand.
                            if (connectedFlag)
                            {
                            Iterator iterator4 = fireConnection.connectListeners.iterator();
                            while (iterator4.hasNext())
                            {
                            ConnectListener cListener2 = (ConnectListener) iterator4.next();
                            ((DeviceActionHandler) cListener2).onConnectionLost(fireConnection);
                            }
                            }

                            // Cleared after notification; unlike 503, the client token is kept.
                            connected_.set(false);
                    }
                    }
                    }
                    }
                }
                catch(Exception exc1)
                {
                    // Catches failures while handling the response, such as a listener that is not
                    // a DeviceActionHandler, which stops the notification loop before the flag is
                    // cleared.
                    exc1.printStackTrace();
                }
                finally
                {
                    // Always releases the body once a response exists, whichever branch ran or
                    // failed.
                    if (body != null)
                    {
                        body.close();
                    }
                }
            }
        }
        catch (Exception exc)
        {
            // Failures from sendText itself end here and are only printed.
            exc.printStackTrace();
        }

        return unit;
    }
}
