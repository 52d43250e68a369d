/*
 * Each method forwards to exactly one library call and holds no state. Pairs such as toLiveData
 * and asLiveData, convert and latest, or createScope and CoroutineScope make the same call under
 * two names.
 */
package utils;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.ClassReference;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Kotlin runtime, coroutine and LiveData calls as the compiled code names them.
 */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    // ---- Kotlin runtime and coroutines

    public static void throwOnFailure(Object result) {
        // Returns normally for a success value; for a failed Result it throws the held exception.
        ResultKt.throwOnFailure(result);
    }

    public static <T> LiveData<T> toLiveData(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static <T> LiveData<T> asLiveData(Flow<T> flow) {
        return FlowLiveDataConversions.asLiveData(flow);
    }

    public static CoroutineScope createScope(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static ContextScope CoroutineScope(CoroutineContext context) {
        // The cast relies on the factory returning a ContextScope; any other scope type would
        // throw ClassCastException.
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }

    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        // Elements of other replace elements of context that have the same key.
        return context.plus(other);
    }

    public static <T> StateFlow<T> convert(MutableStateFlow<T> flow) {
        // A read-only view of the same flow, so later writes to flow still show through it.
        return FlowKt.asStateFlow(flow);
    }

    public static <T> StateFlow<T> latest(MutableStateFlow<T> flow) {
        return FlowKt.asStateFlow(flow);
    }

    public static ClassReference getKotlinClass(Class<?> jClass) {
        // Wraps the Java class as a Kotlin class reference.
        return new ClassReference(jClass);
    }
}
