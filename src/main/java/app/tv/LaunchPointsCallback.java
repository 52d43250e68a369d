/*
 * Turns an LG launchPoints reply into LgChannel objects and publishes the list to inputFlow. It
 * then resets failureCount to zero and sets loadingFlow to false.
 */
package app.tv;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.ReceivedMessage;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.RequestMessage;

import org.json.JSONArray;
import org.json.JSONException;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchPointsCallback implements RequestMessage.Callback {
    public final LgTvController state;

    public LaunchPointsCallback(LgTvController state2) {
        this.state = state2;
    }

    @Override
    public final void success(ReceivedMessage message) throws JSONException {
        Intrinsics.checkNotNullParameter(message, "message");
        ArrayList list = new ArrayList();
        Object o = message.getPayload().get("launchPoints");
        // A missing or non-array launchPoints still publishes an empty list, which replaces any
        // earlier list.
        if (o != null && (o instanceof JSONArray)) {
            JSONArray ary = (JSONArray) o;
            int length = ary.length();
            for (int i = 0; i < length; i++) {
                LgChannel channel = LgChannel.Companion.createByJsonObject(ary.get(i));
                // Entries for which createByJsonObject returns null are skipped, so the list holds
                // only parsed channels.
                if (channel != null) {
                    list.add(channel);
                }
            }
        }
        this.state.inputFlow.setValue(list);
        this.state.failureCount.set(0);
        this.state.loadingFlow.setValue(false);
    }

    @Override
    public final void fail() {
    }
}
