/*
 * Adapts a Play Services Task completion into two Kotlin callbacks. A successful task runs
 * onSuccess with no arguments; otherwise onError receives the task's exception.
 */
package app.support;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskResultListener implements OnCompleteListener {
    public final Function0 onSuccess;
    public final Function1 onError;
    /**
     * Chooses the switch branch; both branches behave the same, so mode 0 and any other value give
     * identical results.
     */
    public final int mode;

    public TaskResultListener(Function0 onSuccess, Function1 onError, int mode) {
        this.mode = mode;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task it) {
        switch (mode) {
            case 0:
                Function0 success = this.onSuccess;
                Function1 error = this.onError;
                Intrinsics.checkNotNullParameter(success, "$success");
                Intrinsics.checkNotNullParameter(error, "$error");
                Intrinsics.checkNotNullParameter(it, "it");
                // Only success or failure is distinguished, and the task's result value is never
                // read.
                if (it.isSuccessful()) {
                    success.invoke();
                } else {
                    // Whatever getException returns, null included, is passed to the error
                    // callback unchanged.
                    error.invoke(it.getException());
                }
                break;
            default:
                Function0 success2 = this.onSuccess;
                Function1 error2 = this.onError;
                Intrinsics.checkNotNullParameter(success2, "$success");
                Intrinsics.checkNotNullParameter(error2, "$error");
                Intrinsics.checkNotNullParameter(it, "it");
                if (it.isSuccessful()) {
                    success2.invoke();
                } else {
                    error2.invoke(it.getException());
                }
                break;
        }
    }
}
