package app.cast

import android.util.Log

/** Writes this text to the log under the cast screens' tag. */
fun String.log() {
    Log.i("FireCast", this)
}
