/*
 * Handles the outcome of one NSD resolve request, created with the service and the attempt count
 * it belongs to. On success it appends the resolved service to state.services and registers it
 * through LockObject when the state has a registry. It then logs the host, port and TXT
 * attributes. On failure it launches NsdResolveRetry on a new IO scope with the original service
 * and the same attempt count.
 */
package app.discovery;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

import utils.CoroutineUtils;

import nsd.DiscoveryState;

import registry.LockObject;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import kotlinx.coroutines.CoroutineScope;

import kotlin.text.Charsets;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineBuilders;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NsdResolveListener implements NsdManager.ResolveListener {

    public final DiscoveryState state;

    public final NsdServiceInfo serviceInfo;

    public final int attempt;

    public NsdResolveListener(int attempt, NsdServiceInfo nsdServiceInfo, DiscoveryState state) {
        this.state = state;
        this.serviceInfo = nsdServiceInfo;
        this.attempt = attempt;
    }

    @Override
    public final void onResolveFailed(NsdServiceInfo nsdServiceInfo, int i) {
        if (nsdServiceInfo != null) {
            Log.e("NSD", "Service resolve failed: " + nsdServiceInfo.getServiceName() + " with error code: " + i);
        }
        // A new scope is created per failure, so the retry job is not tied to DiscoveryManager's
        // shared scope.
        CoroutineScope retryScope = CoroutineUtils.createScope(Dispatchers.getIO());
        // The retry uses the service captured at construction, not the callback's argument, which
        // may be null.
        NsdServiceInfo nsdServiceInfo2 = this.serviceInfo;
        // The attempt count is passed through unchanged; NsdResolveRetry decides what to do with
        // it.
        CoroutineBuilders.launch(retryScope, null, 0, (s, c) -> new NsdResolveRetry(this.state, nsdServiceInfo2, this.attempt).run((Continuation) c), 3);
    }

    @Override
    public final void onServiceResolved(NsdServiceInfo nsdServiceInfo) {
        if (nsdServiceInfo != null) {
            DiscoveryState discoveryState = this.state;
            ((List) discoveryState.services).add(nsdServiceInfo);
            if (((LockObject) discoveryState.registry) != null) {
                LockObject.register(nsdServiceInfo);
            }
            StringBuffer stringBuffer = new StringBuffer();
            InetAddress host = nsdServiceInfo.getHost();
            stringBuffer.append("onServiceFound name=" + nsdServiceInfo.getServiceName() + " port=" + nsdServiceInfo.getPort() + " hostAddress=" + (host != null ? host.getHostAddress() : null));
            stringBuffer.append("\n{");
            // Attributes are logged as key:value pairs, each followed by a comma, inside braces;
            // example: one attribute id whose bytes read 7 gives {id:7,}, and a key with null
            // bytes logs its value as null.
            Iterable iterable = (Iterable) nsdServiceInfo.getAttributes().keySet();
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                StringBuilder entry = new StringBuilder().append(key).append(':');
                byte[] bArr = (byte[]) nsdServiceInfo.getAttributes().get(key);
                // Decoded with Charsets.UTF_8. Bytes that are invalid in that charset are
                // replaced rather than causing an error.
                entry.append(bArr != null ? new String(bArr, Charsets.UTF_8) : null);
                stringBuffer.append(entry.append(',').toString());
                arrayList.add(stringBuffer);
            }
            stringBuffer.append("}");
            stringBuffer.append("\n");
            Log.i("NsdManager", stringBuffer.toString());
        }
    }
}
