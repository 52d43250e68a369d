/*
 * Logs Remote Config events under the view model's log tag, with the message chosen by the
 * selector given at construction. Selector 0 logs a fetch-and-activate error, 1 logs the set of
 * updated config keys, and any other value logs an update-listener error. Every case returns Unit.
 */
package app.stream;

import android.util.Log;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class RemoteConfigCallback implements Function1 {
    public final int $default;
    public final UniversalViewModel this$0;

    public RemoteConfigCallback(UniversalViewModel universalViewModel, int i3) {
        this.$default = i3;
        this.this$0 = universalViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        int i3 = this.$default;
        // Stays null, so a null exception logs the text "null" after the arrow.
        String message = null;
        UniversalViewModel universalViewModel = this.this$0;
        switch (i3) {
            case 0: {
                // The argument is cast to Exception; any other type throws ClassCastException
                // here.
                Throwable throwable = (Exception) p0;
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                Log.i(universalViewModel.logTag, new StringBuilder("RemoteConfig initFirebaseRemoteConfig fetchAndActivate onError->")
                        .append(throwable != null ? throwable.getMessage() : message).toString());
                return unit;
            }
            case 1: {
                Set set = (Set) p0;
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                Intrinsics.checkNotNullParameter(set, "set");
                Log.i(universalViewModel.logTag, "RemoteConfig OnConfigUpdate onUpdate->"
                        .concat(CollectionsKt.joinToString((Iterable) set, ", ", "[", "]", -1, "...", null)));
                return unit;
            }
            default: {
                Throwable throwable2 = (Exception) p0;
                Intrinsics.checkNotNullParameter(universalViewModel, "this$0");
                Log.i(universalViewModel.logTag, new StringBuilder("RemoteConfig OnConfigUpdate onError->")
                        .append(throwable2 != null ? throwable2.getMessage() : message).toString());
                return unit;
            }
        }
    }
}
