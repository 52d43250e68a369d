package app.stream;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * MutableLiveData that may be written from any thread: off the main thread, setValue posts.
 * (Java, so that Kotlin callers keep `value` as a writable property.)
 */
public class AnyThreadLiveData<T> extends MutableLiveData<T> {
    public AnyThreadLiveData(T value) {
        super(value);
    }

    @Override
    public void setValue(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.setValue(value);
        } else {
            postValue(value);
        }
    }
}
