/*
 * Immutable holder pairing a select target with three callbacks, each taking three arguments; it
 * contains no logic.
 */
package select;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CancelHandler;

public final class SelectRegistration {
    public final Object target;
    public final Function3 onSuccess;
    public final Function3 onFailure;
    public final Function3 onCancel;

    public SelectRegistration(Object target, Function3 onSuccess, Function3 onFailure, Function3 onCancel) {
        this.target = target;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }
}
