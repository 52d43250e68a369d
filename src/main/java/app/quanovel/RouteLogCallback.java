/*
 * MediaRouter callback whose behavior is fixed by the type chosen at construction. With type 1 it
 * null-checks the router and the route, calls the superclass and logs the route name each time a
 * route is added, changed or removed. With any other type it only forwards each event to the
 * superclass.
 */
package app.quanovel;

import android.util.Log;

import androidx.mediarouter.media.MediaRouter;

import kotlin.jvm.internal.Intrinsics;

public final class RouteLogCallback extends MediaRouter.Callback {
    /**
     * Only the value 1 turns on checks and logging; every other value leaves the three callbacks
     * as plain forwards.
     */
    public final int type;

    public RouteLogCallback(int i) {
        this.type = i;
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public final void onRouteAdded(MediaRouter router, MediaRouter.RouteInfo route) {
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(route, "route");
                // The superclass is called before logging, so the log line appears only if that
                // call returns normally.
                super.onRouteAdded(router, route);
                // Route names are logged under the tag mediaRouter, one line per event.
                Log.i("mediaRouter", "onRouteAdded:" + route.getName());
                return;
            default:
                // In this branch the parameters are not null-checked; they are passed through as
                // they are.
                super.onRouteAdded(router, route);
                return;
        }
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public final void onRouteChanged(MediaRouter router, MediaRouter.RouteInfo route) {
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(route, "route");
                super.onRouteChanged(router, route);
                Log.i("mediaRouter", "onRouteChanged:" + route.getName());
                return;
            default:
                super.onRouteChanged(router, route);
                return;
        }
    }

    @Override // androidx.mediarouter.media.MediaRouter.Callback
    public final void onRouteRemoved(MediaRouter router, MediaRouter.RouteInfo route) {
        switch (this.type) {
            case 1:
                Intrinsics.checkNotNullParameter(router, "router");
                Intrinsics.checkNotNullParameter(route, "route");
                super.onRouteRemoved(router, route);
                Log.i("mediaRouter", "onRouteRemoved:" + route.getName());
                return;
            default:
                super.onRouteRemoved(router, route);
                return;
        }
    }
}
