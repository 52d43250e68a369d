package app.search

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import ldyt.tvremote.free.universal.control.R

/**
 * The pairing dialog: asks for the PIN the TV shows. OK hands the PIN and the dialog to
 * [onConfirm] (the dialog stays open until the caller closes it); Cancel closes it and runs
 * [onReject]. An Android TV code is six hexadecimal characters, the other TVs' PINs are digits.
 */
class ConfirmDialog2(
    context: Context,
    private val onReject: Function0<Any?>,
    private val onConfirm: Function2<String, ConfirmDialog2, Any?>,
    private val isAndroidTv: Boolean,
) : AppCompatDialog(context) {

    /** The message line above the PIN field. */
    @JvmField
    var textView: TextView? = null

    private var input: EditText? = null
    private var errorView: TextView? = null
    private var confirmButton: Button? = null
    private var pendingMessage: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setCancelable(false)
        val padding = (16 * context.resources.displayMetrics.density).toInt()
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
        }
        textView = TextView(context).apply { text = pendingMessage ?: context.getString(R.string.pin_dialog_message) }
        input = EditText(context).apply {
            if (isAndroidTv) {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                filters = arrayOf(InputFilter.LengthFilter(6), InputFilter.AllCaps())
            } else {
                inputType = InputType.TYPE_CLASS_NUMBER
            }
        }
        errorView = TextView(context).apply { visibility = View.GONE }
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            setText(android.R.string.cancel)
            setOnClickListener {
                dismiss()
                onReject.invoke()
            }
        })
        confirmButton = Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener { onConfirm.invoke(input?.text?.toString()?.trim().orEmpty(), this@ConfirmDialog2) }
        }
        buttons.addView(confirmButton)
        root.addView(textView)
        root.addView(input)
        root.addView(errorView)
        root.addView(buttons)
        setContentView(root)
    }

    fun setMessage(message: String) {
        pendingMessage = message
        textView?.text = message
    }

    /** Empties the PIN field. */
    fun clearInput() {
        input?.setText("")
    }

    fun clearPin() {
        clearInput()
    }

    /** Back to the first state, ready for a new PIN: empty field, no error. */
    fun reset() {
        clearInput()
        errorView?.visibility = View.GONE
        confirmButton?.isEnabled = true
    }

    fun showError(message: String) {
        errorView?.text = message
        errorView?.visibility = View.VISIBLE
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
