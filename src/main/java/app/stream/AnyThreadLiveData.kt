package app.stream

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** MutableLiveData that may be written from any thread: off the main thread, setValue posts. */
open class AnyThreadLiveData<T>(value: T) : MutableLiveData<T>(value) {
    override fun setValue(value: T) {
        if (Looper.myLooper() == Looper.getMainLooper()) super.setValue(value) else postValue(value)
    }
}
