/*
 * Flow collector, shared through INSTANCE, that keeps the cast manager's client in step with the
 * map of known fire receivers keyed by IP. For each emitted map it logs the map's size and assigns
 * the client whose key equals the current controller's device IP.
 */
package app.cast;

import android.util.Log;

import app.firetv.CastController;
import app.tv.FireTvController;
import app.firetv.CastHttpClient;
import app.firetv.CastController;

import java.util.Map;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/// FlowCollector that observes fire receiver map changes
public final class FireReceiverObserver implements FlowCollector {

    public static final FireReceiverObserver INSTANCE = new FireReceiverObserver();

    @Override
    public Object emit(Object map, Continuation continuation) {
        Map<String, CastHttpClient> fireReceivers = (Map<String, CastHttpClient>) map;
        
        Log.i(FireCastUtil.TAG, "fireReceivers observeForever " + fireReceivers.size());
        
        // Update manager client from observed fireReceivers
        CastController manager = FireCastUtil.getManager();
        FireTvController controller = FireCastUtil.controller;
        // With no controller, or no entry for its IP, the client becomes null, and
        // CastActionCoroutine then reports -1 for every action.
        manager.client = controller != null ? fireReceivers.get(controller.tvDevice.getIp()) : null;

        return Unit.INSTANCE;
    }
}
