/*
 * Handles the reply to an LG device list request. On success it turns the payload's devices array
 * into Input objects and publishes them to listFlow. It then launches FetchLaunchPointsJob on the
 * IO dispatcher to request the app list. If the controller was not yet marked connected, it marks
 * it connected and screen-on and calls onControllerReady on each listener. On failure it records
 * one failure on the controller.
 */
package app.tv;

import android.util.Log;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.Input;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.Dispatchers;

public final class DeviceListCallback implements RequestMessage.Callback {
    public final LgTvController state;

    public DeviceListCallback(LgTvController state2) {
        this.state = state2;
    }

    @Override
    public final void success(ReceivedMessage message) throws JSONException {
        Intrinsics.checkNotNullParameter(message, "message");
        Log.i("", String.valueOf(message));
        Object o = message.getPayload().get("devices");
        LgTvController lgTvController = this.state;
        // When devices is missing or not an array, listFlow keeps its old value, but the
        // launch-point fetch and the ready check below still run.
        if (o != null && (o instanceof JSONArray)) {
            JSONArray ary = (JSONArray) o;
            ArrayList list = new ArrayList();
            int length = ary.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject throws JSONException for an element that is not an object, which
                // leaves success without publishing or fetching.
                JSONObject obj = ary.getJSONObject(i);
                Input.Companion companion = Input.Companion;
                Intrinsics.checkNotNull(obj);
                Input input = companion.parse(obj);
                // Entries that Input.parse rejects with null are dropped, so three devices with
                // one unparseable entry publish a two-item list.
                if (input != null) {
                    list.add(input);
                }
            }
            lgTvController.listFlow.setValue(list);
        }
        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
        FetchLaunchPointsJob fetchJob = new FetchLaunchPointsJob(lgTvController, null);
        CoroutineBuilders.launch(lgTvController.scope, ioDispatcher, 0, fetchJob, 2);
        // Only a reply that finds connected false notifies listeners; later device list replies
        // refresh the lists without a second ready call.
        if (!lgTvController.connected.get()) {
            lgTvController.connected.set(true);
            lgTvController.screenOn.set(true);
            for (ConnectListener listener : lgTvController.connectListeners) {
                ((ConnectListener) listener).onControllerReady(lgTvController);
            }
        }
    }

    @Override
    public final void fail() {
        LgTvController.recordFailure(this.state);
    }
}
