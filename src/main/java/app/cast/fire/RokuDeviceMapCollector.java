/*
 * Keeps the cast client's client field in step with a map of CastHttpClient entries keyed by IP
 * address. Each emission logs the map size and picks the entry for the current controller's device
 * IP.
 */
package app.cast.fire;

import android.util.Log;

import app.firetv.CastController;
import app.firetv.CastHttpClient;

import app.tv.TvConnection;

import kotlin.Unit;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class RokuDeviceMapCollector implements FlowCollector {
    public static final RokuDeviceMapCollector INSTANCE = new RokuDeviceMapCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Map map = (Map) obj;
        StringBuilder sb = new StringBuilder("fireReceivers observeForever ");
        sb.append(map.size());
        Log.i(FireCastManager.TAG, sb.toString());
        FireCastManager fireCastManager = FireCastManager.INSTANCE;
        CastController castClient = FireCastManager.getCastClient();
        TvConnection controller = FireCastManager.controller;
        // A null controller, or a map without that IP, sets client to null, so every emission
        // overwrites the previous client.
        CastHttpClient client = controller != null ? (CastHttpClient) map.get(controller.tvDevice.getIp()) : null;
        castClient.client = client;
        return Unit.INSTANCE;
    }
}
