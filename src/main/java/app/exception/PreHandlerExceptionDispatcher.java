/*
 * Coroutine exception handler that, on API 26 and 27, forwards an uncaught coroutine exception to
 * the Thread pre-handler, which it finds through reflection. It registers under the
 * CoroutineExceptionHandler key. The reflective lookup runs once per instance, and its outcome, a
 * Method or null, is cached in _preHandler so later calls skip getDeclaredMethod. On other API
 * levels, or when no handler is found, the exception goes nowhere.
 */
package app.exception;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import coroutines.CoroutineExceptionHandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerExceptionDispatcher extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Holds itself until the pre-handler lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    public PreHandlerExceptionDispatcher() {
        super(CoroutineExceptionHandlerKey.INSTANCE);
    }

    @Override
    public void dispatchUncaught(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // The pre-handler is only forwarded to on API 26 and 27
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Object obj = this._preHandler;
            Thread.UncaughtExceptionHandler handler = null;
            Method method;
            // Any value other than this means the lookup has already run, and a cached null means
            // no usable method was found.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // Only a public static method is kept, because it is invoked below with a null
                    // receiver.
                    if (!(Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers()))) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Object result;
            if (method != null) {
                result = method.invoke(null);
            } else {
                result = null;
            }
            if (result instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler) result;
            }
            if (handler != null) {
                handler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
