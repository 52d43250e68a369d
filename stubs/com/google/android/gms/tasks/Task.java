package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for Google Play services' Task (play-services-tasks), kept beside the other Google
 * stand-ins so they share one type. The result of an asynchronous operation: completed once, with
 * a result or an exception; listeners run on the main thread, at once if already complete. Only
 * the members the app calls, plus the completion source the stand-ins use.
 */
public class Task<TResult> {
    private final Object lock = new Object();
    private final List<OnCompleteListener<? super TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private TResult result;
    private Exception exception;

    /** A task already completed with this result. */
    public static <T> Task<T> forResult(T result) {
        Task<T> task = new Task<>();
        task.setResult(result);
        return task;
    }

    /** A task already failed with this exception. */
    public static <T> Task<T> forException(Exception exception) {
        Task<T> task = new Task<>();
        task.setException(exception);
        return task;
    }

    public boolean isComplete() {
        synchronized (lock) {
            return complete;
        }
    }

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    public boolean isCanceled() {
        return false;
    }

    public TResult getResult() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    public Exception getException() {
        synchronized (lock) {
            return exception;
        }
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<? super TResult> listener) {
        boolean now;
        synchronized (lock) {
            now = complete;
            if (!now) {
                listeners.add(listener);
            }
        }
        if (now) {
            dispatch(listener);
        }
        return this;
    }

    public void setResult(TResult value) {
        complete(value, null);
    }

    public void setException(Exception e) {
        complete(null, e);
    }

    private void complete(TResult value, Exception e) {
        List<OnCompleteListener<? super TResult>> toCall;
        synchronized (lock) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = e;
            toCall = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener<? super TResult> listener : toCall) {
            dispatch(listener);
        }
    }

    private void dispatch(OnCompleteListener<? super TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> ((OnCompleteListener<TResult>) (OnCompleteListener<?>) listener).onComplete(this));
    }
}
