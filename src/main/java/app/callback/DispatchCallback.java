/*
 * One adapter class implements many callback interfaces, so a single object type can be handed to
 * HTTP transport, event-store, Firebase, billing, consent, activity-result and bottom-sheet APIs.
 * Each instance holds only a target object and a kind number, both fixed in the constructor and
 * never changed. Methods with a switch read kind to choose how to cast target and where to
 * delegate, while the others assume one fixed target type. The caller must pair kind with a target
 * of the matching type, or the first cast in the chosen branch throws ClassCastException.
 */
package app.callback;

import K0.g0_2;

import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.u0_2;

import app.billing.BillingManager;
import app.quanovel.CastTypeFragment;
import app.cast.CastFragment;
import app.sellero.RemoteFragment;
import app.event.UiEvent;
import app.network.PendingRequest;
import app.network.PermissionsDeniedError;
import app.stream.StreamViewModel;
import app.splash.ConsentHandler;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener;
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.google.firebase.crashlytics.internal.common.Utils;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;

import G1.a_2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import w3.Z_2;

public final class DispatchCallback implements G0.e_2, i4.d_2, ProductDetailsResponseListener, E3.b_2, D3.p_2, L0.w_2, Deferred.DeferredHandler, Continuation, SuccessContinuation, u3.g_2, f.a_2 {
            /**
             * Object every callback delegates to; its runtime type must match what the branch
             * chosen by kind casts it to.
             */
            public final Object target;
            /**
             * Branch selector read by apply, handle, then(Task), execute and onActivityResult; a
             * value matching no case falls to each method's default branch.
             */
            public final int kind;

            public DispatchCallback(Object obj, int i) {
                this.kind = i;
                this.target = obj;
            }

            /**
             * Ignores kind and forwards straight to the target's own a(), so target must be a u0_2
             * whenever this path is used.
             */
            @Override
            public final void a() {
                ((u0_2) this.target).a();
            }

            /**
             * Kind 6 sends one HTTP request and returns its result, kind 13 groups cursor rows
             * into the target map, and any other kind delegates to EventGDTLogger.a.
             */
            @Override
            public final Object apply(Object obj) {
                // Catching Throwable and rethrowing through sneakyThrow lets checked exceptions
                // such as IOException leave apply unchanged, even though apply declares none.
                try {
                    int kind = this.kind;
                    Object target = this.target;
                    switch (kind) {
                        case 6:
                            v3.d_2 backend = (v3.d_2) target;
                            v3.b_2 request = (v3.b_2) obj;
                            // getClass() makes a null backend fail with NullPointerException
                            // before any connection is opened.
                            backend.getClass();
                            URL url = request.a;
                            String tag = a_2.F("CctTransportBackend");
                            // Level 4 is Log.INFO, so the request URL is logged only when that tag
                            // is enabled at info level.
                            if (Log.isLoggable(tag, 4)) {
                                Log.i(tag, String.format("Making request to: %s", url));
                            }
                            HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
                            // Connect timeout is fixed at 30000 ms, while the read timeout comes
                            // from the backend's g field.
                            httpURLConnection.setConnectTimeout(30000);
                            httpURLConnection.setReadTimeout(backend.g);
                            httpURLConnection.setDoOutput(true);
                            // Redirects are not followed here, so a 301, 302 or 307 reaches the
                            // status check below and is returned together with its Location URL.
                            httpURLConnection.setInstanceFollowRedirects(false);
                            httpURLConnection.setRequestMethod("POST");
                            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/");
                            // The body is sent gzipped as JSON, matching the GZIPOutputStream used
                            // below, and a gzipped reply is accepted.
                            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
                            httpURLConnection.setRequestProperty("Content-Type", "application/json");
                            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
                            String apiKey = request.c;
                            // The API key header is added only when the request carries a key.
                            if (apiKey != null) {
                                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
                            }
                            // Try-with-resources closes the gzip stream first, which writes its
                            // trailer, and then the connection stream, so the body is complete
                            // before the response code is read.
                            try (OutputStream outputStream = httpURLConnection.getOutputStream();
                                 GZIPOutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                                backend.a.encode(request.b, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                            } catch (ConnectException | UnknownHostException e) {
                                a_2.r("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                                return new v3.c_2(500, null, 0L);
                            } catch (EncodingException | IOException e) {
                                a_2.r("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                                return new v3.c_2(400, null, 0L);
                            }
                            // Reading the response lies outside the catches above, so a failure
                            // here escapes through the outer catch instead of becoming a status
                            // result.
                            int responseCode = httpURLConnection.getResponseCode();
                            Integer statusCode = Integer.valueOf(responseCode);
                            String statusTag = a_2.F("CctTransportBackend");
                            if (Log.isLoggable(statusTag, 4)) {
                                Log.i(statusTag, String.format("Status Code: %d", statusCode));
                            }
                            a_2.q("CctTransportBackend", httpURLConnection.getHeaderField("Content-Type"), "Content-Type: %s");
                            a_2.q("CctTransportBackend", httpURLConnection.getHeaderField("Content-Encoding"), "Content-Encoding: %s");
                            // For example, a 307 with a Location header yields c_2(307, that URL,
                            // 0); if the header is absent, new URL(null) throws
                            // MalformedURLException.
                            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                                String headerField = httpURLConnection.getHeaderField("Location");
                                return new v3.c_2(responseCode, new URL(headerField), 0L);
                            }
                            // Any other non-200 code, such as 404 or 503, is returned with no URL
                            // and no body parsing.
                            if (responseCode != 200) {
                                return new v3.c_2(responseCode, null, 0L);
                            }
                            InputStream inputStream = httpURLConnection.getInputStream();
                            try {
                                // The body is unwrapped only when the server labels it gzip;
                                // otherwise it is read as plain text.
                                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                                    inputStream = new GZIPInputStream(inputStream);
                                }
                                // The third value is field a of what Z_2.a parses from the body
                                // reader.
                                v3.c_2 response = new v3.c_2(responseCode, null, Z_2.a(new BufferedReader(new InputStreamReader(inputStream))).a);
                                if (inputStream != null) {
                                    inputStream.close();
                                }
                                return response;
                            } catch (Throwable readError) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (Throwable suppressed) {
                                        readError.addSuppressed(suppressed);
                                    }
                                }
                                throw readError;
                            }
                        case 13:
                            // Kind 13 adds rows to the existing map without clearing it; for rows
                            // (5,"a","b"), (5,"c","d") and (7,"e","f") the map gains key 5 with
                            // two entries and key 7 with one.
                            Map map = (Map) target;
                            Cursor cursor = (Cursor) obj;
                            u3.b_2 ignored = D3.r_2.O;
                            while (cursor.moveToNext()) {
                                long id = cursor.getLong(0);
                                Set set = (Set) map.get(id);
                                // The first row for an id creates its set, and later rows with the
                                // same id reuse it.
                                if (set == null) {
                                    set = new HashSet();
                                    map.put(id, set);
                                }
                                set.add(new D3.q_2(cursor.getString(1), cursor.getString(2)));
                            }
                            // The result is the mutated target map, so null is returned.
                            return null;
                        default:
                            return EventGDTLogger.a((EventGDTLogger) target, (SessionEvent) obj);
                    }
                } catch (Throwable t) {
                    throw sneakyThrow(t);
                }
            }

            /**
             * Hands IME-supplied content to the target view as a ClipData payload and reports
             * whether g0_2.m returned null.
             */
            public final boolean b(g.a_2 inputContentInfo, int flags, Bundle bundle) {
                View view = (View) this.target;
                boolean result = false;
                // The permission request is made only on API 25 or later and only when bit 1 of
                // flags is set; other calls skip straight to building the clip.
                if (Build.VERSION.SDK_INT >= 25 && (flags & 1) != 0) {
                    try {
                        ((P0.g_2) inputContentInfo.x).e();
                    } catch (Exception e) {
                        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                        // If the permission request throws, nothing is inserted and false is
                        // returned.
                        return result;
                    }
                    Parcelable parcelable = (Parcelable) ((P0.g_2) inputContentInfo.x).i();
                    // The caller's bundle is copied rather than modified, and a null bundle
                    // becomes an empty one before the content info is stored in it.
                    if (bundle == null) {
                        bundle = new Bundle();
                    } else {
                        bundle = new Bundle(bundle);
                    }
                    bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
                }
                // The clip holds the content's description and a single item built from d().
                ClipData clipData = new ClipData(((P0.g_2) inputContentInfo.x).getDescription(), new ClipData.Item(((P0.g_2) inputContentInfo.x).d()));
                // API 31 or later uses K0.e_2, and older versions use K0.g_2; both get the same
                // clip and the value 2, then f() and the extras.
                K0.f_2 builder = Build.VERSION.SDK_INT >= 31 ? new K0.e_2(clipData, 2) : new K0.g_2(clipData, 2);
                builder.a(((P0.g_2) inputContentInfo.x).f());
                builder.setExtras(bundle);
                // The result is true only when g0_2.m returns null for the built payload.
                if (g0_2.m(view, builder.build()) == null) {
                    result = true;
                }
                return result;
            }

            /**
             * Kind 18 hands the provider to the Crashlytics native-component proxy, and every
             * other kind hands it to the remote-config deferred proxy with the target as listener.
             */
            @Override
            public void handle(Provider provider) {
                switch (this.kind) {
                    case 18:
                        CrashlyticsNativeComponentDeferredProxy.b((CrashlyticsNativeComponentDeferredProxy) this.target, provider);
                        return;
                    default:
                        RemoteConfigDeferredProxy.a((CrashlyticsRemoteConfigListener) this.target, provider);
                        return;
                }
            }

            /**
             * Kind 20 goes to SessionReportingCoordinator, kind 21 to Utils with the target latch,
             * and any other kind to FirebaseRemoteConfig with the target task paired with the
             * completed one.
             */
            @Override // com.google.android.gms.tasks.Continuation
            public final Object then(Task task) {
                switch (this.kind) {
                    case 20:
                        return SessionReportingCoordinator.b((SessionReportingCoordinator) this.target, task);
                    case 21:
                        return Utils.b((CountDownLatch) this.target, task);
                    default:
                        return FirebaseRemoteConfig.d((Task) this.target, task);
                }
            }

            /**
             * Ignores kind and pairs the target fetch response with the incoming config container.
             */
            @Override // com.google.android.gms.tasks.SuccessContinuation
            public final Task then(Object obj) {
                return ConfigFetchHandler.b((ConfigFetchHandler.FetchResponse) this.target, (ConfigContainer) obj);
            }

            /**
             * Reports product details through the three-argument target function: a success flag,
             * the list, and a message.
             */
            @Override // com.android.billingclient.api.ProductDetailsResponseListener
            public final void onProductDetailsResponse(BillingResult result, List productDetailsList) {
                Function3 function3 = (Function3) this.target;
                BillingManager this$0 = BillingManager.INSTANCE;
                Intrinsics.checkNotNullParameter(function3, "$result");
                Intrinsics.checkNotNullParameter(result, "billingResult");
                Intrinsics.checkNotNullParameter(productDetailsList, "productDetailsList");
                // Response code 0 gives (true, list, ""), and any other code gives (false, list,
                // result.toString()), so the list is passed on in both cases.
                if (result.getResponseCode() == 0) {
                    function3.invoke(Boolean.TRUE, productDetailsList, "");
                    return;
                }
                function3.invoke(Boolean.FALSE, productDetailsList, result.toString());
            }

            /**
             * Runs one event-store job selected by kind and returns its result, or null for jobs
             * that return nothing.
             */
            @Override // E3.b_2
            public final Object execute() {
                int kind = this.kind;
                Object target = this.target;
                switch (kind) {
                    // Kind 7 runs D3.n_2 through c on the uploader's store and returns null.
                    case 7:
                        ((D3.r_2) ((C3.o_2) target).i).c(new D3.n_2((D3.r_2) ((C3.o_2) target).i, 0));
                        return null;
                    case 8:
                        // Kind 8 reads every row of log_event_dropped inside one transaction, with
                        // hashMap and metricsBuilder collecting results through the E1.h_2 row
                        // handler.
                        D3.r_2 eventStore = (D3.r_2) (D3.c_2) target;
                        eventStore.getClass();
                        int ignoredValue = A3.a_2.e;
                        W1.h_2 metricsBuilder = new W1.h_2(9);
                        HashMap hashMap = new HashMap();
                        SQLiteDatabase database = eventStore.a();
                        database.beginTransaction();
                        try {
                            A3.a_2 metrics = (A3.a_2) D3.r_2.n(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new E1.h_2(eventStore, hashMap, metricsBuilder, 6));
                            // The transaction is marked successful only after the query completes;
                            // the finally block ends it either way, so a query failure ends it
                            // without that mark.
                            database.setTransactionSuccessful();
                            return metrics;
                        } finally {
                            database.endTransaction();
                        }
                    case 9:
                        D3.r_2 cleanupStore = (D3.r_2) (D3.d_2) target;
                        // The cutoff is x.a() minus M.d; for example, 10000 and 3000 give 7000,
                        // and D3.m_2 receives that value.
                        return (Integer) cleanupStore.c(new D3.m_2(cleanupStore, cleanupStore.x.a() - cleanupStore.M.d));
                    default:
                        // The default kind asks the store for the transport contexts returned by
                        // L.e_2(17), then passes each one to the uploader's c with 1 and false, in
                        // the order returned.
                        C3.p_2 uploader = (C3.p_2) target;
                        D3.r_2 uploaderStore = (D3.r_2) uploader.b;
                        uploaderStore.getClass();
                        for (x3.x_2 transportContext : (Iterable<x3.x_2>) uploaderStore.c(new L.e_2(17))) {
                            ((C3.e_2) uploader.c).a(transportContext, 1, false);
                        }
                        return null;
                }
            }

            /**
             * Logs the consent error's code and message, then forwards the same error to the
             * completion listener, so gathering finishes on failure too.
             */
            @Override // i4.d_2
            public final void onConsentInfoUpdateFailure(i4.i_2 formError) {
                ConsentHandler onConsentGatheringCompleteListener = (ConsentHandler) this.target;
                Intrinsics.checkNotNullParameter(onConsentGatheringCompleteListener, "$onConsentGatheringCompleteListener");
                Log.d("AdGoogle", "requestConsentInfoUpdate Error");
                Log.d("AdGoogle", "errorCode = " + formError.a + " , errorMessage =" + formError.b);
                onConsentGatheringCompleteListener.onConsentGatheringComplete(formError);
            }

            /**
             * Each kind reacts to one activity result on behalf of a specific screen held in
             * target.
             */
            @Override
            public final void onActivityResult(Object obj) {
                int kind = this.kind;
                Object target = this.target;
                switch (kind) {
                    case 25: {
                        CastTypeFragment this$0 = (CastTypeFragment) target;
                        Map isGrantedMap = (Map) obj;
                        int defaultValue = CastTypeFragment.DEFAULT;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
                        // The grant map is not consulted; the cast type is read from the fragment
                        // field when the callback fires.
                        this$0.startCastActivity(this$0.castType);
                        return;
                    }
                    case 26: {
                        CastFileActivity this$0 = (CastFileActivity) target;
                        Map it = (Map) obj;
                        int defaultValue = CastFileActivity.DEFAULT;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        Intrinsics.checkNotNullParameter(it, "it");
                        // The grant map is not consulted; the activity runs its own
                        // permission-result handling.
                        this$0.onPermissionsResult();
                        return;
                    }
                    case 27: {
                        CastFragment this$0 = (CastFragment) target;
                        Map isGrantedMap = (Map) obj;
                        int defaultValue = CastFragment.DEFAULT;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
                        this$0.openCastActivity(this$0.castType);
                        return;
                    }
                    case 28: {
                        RemoteFragment this$0 = (RemoteFragment) target;
                        // Kind 28 receives an Intent result, where null takes the denied path
                        // below.
                        Intent intent = (Intent) obj;
                        int initialCode = RemoteFragment.INITIAL_CODE;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        if (intent != null) {
                            // A non-null intent becomes a pending request state, and the mirroring
                            // flag is then set while holding the view model's lock.
                            this$0.getViewModel().setState(new PendingRequest(intent));
                            StreamViewModel viewModel = this$0.getViewModel();
                            synchronized (viewModel) {
                                viewModel.isMirroring.set(true);
                            }
                            return;
                        }
                        // A null intent sets the permissions-denied state and sends UiEvent(3).
                        this$0.getViewModel().setState(PermissionsDeniedError.INSTANCE);
                        this$0.getViewModel().sendEvent(new UiEvent(3));
                        return;
                    }
                    default: {
                        app.cast2.CastTypeFragment this$0 = (app.cast2.CastTypeFragment) target;
                        Map isGrantedMap = (Map) obj;
                        int defaultValue = app.cast2.CastTypeFragment.DEFAULT;
                        Intrinsics.checkNotNullParameter(this$0, "this$0");
                        Intrinsics.checkNotNullParameter(isGrantedMap, "isGrantedMap");
                        // Any unlisted kind treats target as the cast2 fragment and starts a cast
                        // with its current castType.
                        this$0.startCast(this$0.castType);
                        return;
                    }
                }
            }

            /**
             * Click handler for the drag handle that picks the next sheet state, returning true
             * only when it acted.
             */
            @Override // L0.w_2
            public final boolean d(View view) {
                BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.target;
                // When O is false the click is not handled and the sheet is left alone.
                if (!bottomSheetDragHandleView.O) {
                    return false;
                }
                BottomSheetBehavior bottomSheetBehavior = bottomSheetDragHandleView.M;
                // canHalfExpand is the negation of the behavior's x field, and it decides whether
                // state 6 may be chosen.
                boolean canHalfExpand = !bottomSheetBehavior.x;
                int state = bottomSheetBehavior.u0;
                int nextState = 6;
                // Example: from state 4 the next state is 6 when canHalfExpand is true, else 3;
                // from state 3 it is 6 when canHalfExpand is true, else 4.
                if (state == 4) {
                    if (!canHalfExpand) {
                        nextState = 3;
                    }
                } else if (state == 3) {
                    if (!canHalfExpand) {
                        nextState = 4;
                    }
                } else {
                    // Any other current state goes to 3 when P is set and to 4 otherwise.
                    nextState = !bottomSheetDragHandleView.P ? 4 : 3;
                }
                bottomSheetBehavior.I(nextState);
                return true;
            }

            // Rethrows a checked exception from a method that cannot declare it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // The cast to T is erased at runtime, so no cast check happens and the original
                // throwable propagates unchanged; the declared return type only lets callers write
                // "throw sneakyThrow(t)".
                throw (T) thrown;
            }
}
