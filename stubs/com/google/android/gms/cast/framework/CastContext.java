package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteDescriptor;
import androidx.mediarouter.media.MediaRouteProvider;
import androidx.mediarouter.media.MediaRouteProviderDescriptor;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.gms.cast.CastMediaControlIntent;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public class CastContext {
    /** Name of the one Cast device offered; a run sets it to the stand-in Android TV's name. */
    public static final String ROUTE_NAME_PROPERTY = "gms.cast.route.name";
    /** The manifest meta-data naming the app's OptionsProvider, read as the Cast SDK reads it. */
    static final String OPTIONS_PROVIDER = "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";

    private static CastContext instance;

    private final Context context;
    private final SessionManager sessionManager = new SessionManager();
    private final CastOptions castOptions;

    private CastContext(Context context) {
        this.context = context;
        this.castOptions = loadOptions(context);
        sessionManager.releaseRoute = () -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                MediaRouter.getInstance(this.context).unselect(MediaRouter.UNSELECT_REASON_STOPPED);
            }
        };
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (instance == null) {
            instance = new CastContext(context.getApplicationContext());
            instance.publishRoute();
        }
        return instance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    /** The options of the app's OptionsProvider named in the manifest (as the SDK loads them). */
    private static CastOptions loadOptions(Context context) {
        try {
            android.os.Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    android.content.pm.PackageManager.GET_META_DATA).metaData;
            String name = meta == null ? null : meta.getString(OPTIONS_PROVIDER);
            if (name != null) {
                return ((OptionsProvider) Class.forName(name).getDeclaredConstructor().newInstance()).getCastOptions(context);
            }
        } catch (ReflectiveOperationException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("Cast options provider failed to load", e);
        }
        throw new IllegalStateException("The manifest names no " + OPTIONS_PROVIDER);
    }

    public static String routeName() {
        return System.getProperty(ROUTE_NAME_PROPERTY, "Android TV");
    }

    private void publishRoute() {
        Runnable publish = () -> MediaRouter.getInstance(context).addProvider(new RouteProvider(context));
        if (Looper.myLooper() == Looper.getMainLooper()) {
            publish.run();
        } else {
            new Handler(Looper.getMainLooper()).post(publish);
        }
    }

    /** Offers the Cast device as a remote-playback route; selecting it starts a session. */
    private final class RouteProvider extends MediaRouteProvider {
        private static final String ROUTE_ID = "gms-cast-route";

        RouteProvider(Context context) {
            super(context);
            IntentFilter cast = new IntentFilter();
            cast.addCategory(CastMediaControlIntent.categoryForCast(castOptions.getReceiverApplicationId()));
            IntentFilter remotePlayback = new IntentFilter();
            remotePlayback.addCategory(MediaControlIntent.CATEGORY_REMOTE_PLAYBACK);
            MediaRouteDescriptor route = new MediaRouteDescriptor.Builder(ROUTE_ID, routeName())
                    .addControlFilter(cast)
                    .addControlFilter(remotePlayback)
                    .setPlaybackType(MediaRouter.RouteInfo.PLAYBACK_TYPE_REMOTE)
                    .setEnabled(true)
                    .build();
            setDescriptor(new MediaRouteProviderDescriptor.Builder().addRoute(route).build());
        }

        @Override
        public RouteController onCreateRouteController(String routeId) {
            if (!ROUTE_ID.equals(routeId)) {
                return null;
            }
            return new RouteController() {
                @Override
                public void onSelect() {
                    sessionManager.startSession(routeName());
                }

                @Override
                public void onUnselect(int reason) {
                    sessionManager.endCurrentSession(reason == MediaRouter.UNSELECT_REASON_STOPPED);
                }
            };
        }
    }
}
