package app.server

import android.content.Context
import android.view.LayoutInflater
import android.widget.Toast
import app.cast.FireCastUtil
import app.ui.binding.ToastViewBinding
import app.ui.binding.ToastViewBindingAlt
import java.io.File
import ldyt.tvremote.free.universal.control.R

/**
 * No-argument callbacks and lazy initializers of the app that need a [context] (the compiler
 * merged these lambdas into one class; [kind] says which one is meant):
 * 3: the toast view of app.search.ToastHelper (any mode but 1);
 * 4: the toast view of app.search.ToastHelper mode 1;
 * 5: the Fire TV did not start the app's receiver (FireCastUtil.launchReceiver, main thread): the
 *    player screens drop their loading dialog and the receiver is reported missing.
 */
class ResourceProvider(private val context: Context, private val kind: Int) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            1 -> File(context.applicationContext.filesDir, "datastore/settings.preferences_pb")
            3 -> ToastViewBinding.inflate(LayoutInflater.from(context))
            4 -> ToastViewBindingAlt.inflate(LayoutInflater.from(context))
            5 -> {
                FireCastUtil.listeners.forEach { it.activity.resetCastState() }
                Toast.makeText(context, context.getString(R.string.tip_no_found_app), Toast.LENGTH_SHORT).show()
                Unit
            }
            else -> throw IllegalArgumentException("ResourceProvider kind $kind")
        }
    }
}
