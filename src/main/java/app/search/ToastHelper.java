/*
 * Builds a Toast lazily for one of two modes and shows it on request. The constructor chooses, by
 * mode, the arguments for a ResourceProvider and a DispatchAction and wraps each in a Kotlin Lazy.
 * The Toast is created on the first show() and reused afterwards, because a Lazy keeps its first
 * value.
 */
package app.search;

import android.content.Context;
import android.widget.Toast;

import app.server.ResourceProvider;
import app.support.DispatchAction;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ToastHelper {
    public final int mode;

    public final Lazy messageLazy;

    public final Lazy toastLazy;

    public ToastHelper(Context context, int mode) {
        this.mode = mode;
        // Mode 1 uses provider 4 and action 6; every other mode, including 0, uses 3 and 5.
        switch (mode) {
            case 1:
                Intrinsics.checkNotNullParameter(context, "context");
                this.messageLazy = LazyKt.lazy(new ResourceProvider(context, 4));
                this.toastLazy = LazyKt.lazy(new DispatchAction(6, context, this));
                return;
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                this.messageLazy = LazyKt.lazy(new ResourceProvider(context, 3));
                this.toastLazy = LazyKt.lazy(new DispatchAction(5, context, this));
                return;
        }
    }

    /**
     * Every branch of both switches does the same thing, so show() behaves the same for every
     * mode: it fetches the toast from toastLazy and shows it.
     */
    public final void show() {
        Lazy lazyToast = this.toastLazy;
        switch (this.mode) {
            case 0:
                Toast toast;
                switch (this.mode) {
                    case 0:
                        toast = (Toast) lazyToast.getValue();
                        break;
                    default:
                        toast = (Toast) lazyToast.getValue();
                        break;
                }
                toast.show();
                break;
            default:
                Toast defaultToast;
                switch (this.mode) {
                    case 0:
                        defaultToast = (Toast) lazyToast.getValue();
                        break;
                    default:
                        defaultToast = (Toast) lazyToast.getValue();
                        break;
                }
                defaultToast.show();
                break;
        }
    }
}
