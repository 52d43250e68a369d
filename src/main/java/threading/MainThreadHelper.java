/*
 * Gives TaskExecutor its main-thread tools: a check for whether the caller runs on the main
 * looper's thread, a fixed pool of four workers built by WorkerThreadFactory, and a factory for
 * asynchronous Handlers. createHandler picks the public API on newer Android releases and falls
 * back to reflection, or to a plain Handler, on older ones.
 */
package threading;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MainThreadHelper extends TaskExecutor {

    public volatile Handler handler;

    public final Object lock = new Object();

    public final ExecutorService executor = Executors.newFixedThreadPool(4, new WorkerThreadFactory());

    public final boolean isMainThread() {
        // True only when the current thread is the one bound to the main Looper.
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /**
     * Создаёт асинхронный Handler. До API 28 используется скрытый конструктор,
     * при ошибке возвращается обычный Handler.
     */
    public static Handler createHandler(Looper looper) {
        // From API 28 on, the public async factory is used through AsyncHandlerFactory.
        if (Build.VERSION.SDK_INT >= 28) {
            return AsyncHandlerFactory.createAsync(looper);
        }
        try {
            // Older releases reach the hidden (Looper, Callback, boolean) constructor by
            // reflection. Passing true marks its messages asynchronous, so sync barriers don't
            // hold them back.
            return Handler.class
                    .getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException ignored) {
        } catch (InstantiationException ignored) {
        } catch (NoSuchMethodException ignored) {
        } catch (InvocationTargetException e) {
            // If the reflected constructor itself throws, the result is an ordinary synchronous
            // Handler on the same looper.
            return new Handler(looper);
        }

        // The three other reflection failures fall through to the same plain Handler.
        return new Handler(looper);
    }

}
