package app.search

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.InputDialogBinding
import ldyt.tvremote.free.universal.control.R

/**
 * The pairing dialog (layout dialog_input): asks for the PIN the TV shows. Confirm hands the PIN
 * and the dialog to [onConfirm] (the dialog stays open until the caller closes it); Cancel and the
 * close icon close it and run [onDismissed] ([ClickListener] / [ClearAction]). An Android TV code
 * is six hexadecimal characters ([UpperCaseFilter]), the other TVs' PINs are digits.
 *
 * The (context, message) form is the LG screen's notice: the message and one button, which closes
 * the dialog and runs the action given to [onPositiveClick].
 */
class ConfirmDialog2(
    context: Context,
    onReject: Function0<Any?>,
    onConfirm: Function2<String, ConfirmDialog2, Any?>,
    private val isAndroidTv: Boolean,
) : AppCompatDialog(context, 2131886374) {

    /** Called with the typed PIN and this dialog. */
    @JvmField
    val onConfirm: Function2<String, ConfirmDialog2, Any?> = onConfirm

    /** Runs after Cancel or the close icon closed the dialog (the user rejected the pairing). */
    @JvmField
    val onDismissed: Function0<Any?> = onReject

    /** The message line (the dialog's title text). */
    @JvmField
    var textView: TextView? = null

    @JvmField
    var binding: InputDialogBinding? = null

    private var errorView: TextView? = null
    private var pendingMessage: String? = null
    private var noticeOnly = false
    private var positiveAction: (() -> Unit)? = null

    constructor(context: Context, message: String) :
        this(context, { null }, { _, _ -> null }, false) {
        noticeOnly = true
        pendingMessage = message
    }

    /** The notice form's button action (run after the dialog closed). */
    fun onPositiveClick(action: () -> Unit): ConfirmDialog2 {
        positiveAction = action
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.attributes = window?.attributes?.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        setCancelable(false)
        val root = layoutInflater.inflate(2131492959, null, false) as ConstraintLayout
        val binding = InputDialogBinding(
            root,
            ViewBindings.findChildViewById(root, 2131296398)!!,
            ViewBindings.findChildViewById<AppCompatButton>(root, 2131296445)!!,
            ViewBindings.findChildViewById<AppCompatImageView>(root, 2131296509)!!,
            ViewBindings.findChildViewById<AppCompatEditText>(root, 2131296593)!!,
            ViewBindings.findChildViewById<AppCompatButton>(root, 2131297212)!!,
        )
        this.binding = binding
        setContentView(root)
        textView = ViewBindings.findChildViewById<TextView>(root, 2131297265)?.apply {
            text = pendingMessage ?: context.getString(R.string.pin_dialog_message)
        }
        errorView = ViewBindings.findChildViewById<TextView>(root, 2131296666)?.apply { visibility = View.GONE }
        binding.confirmButton.setText(android.R.string.ok)
        binding.cancelButton.setText(android.R.string.cancel)
        if (noticeOnly) {
            binding.input.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.closeIcon.visibility = View.GONE
            binding.confirmButton.setOnClickListener {
                dismiss()
                positiveAction?.invoke()
            }
            return
        }
        binding.input.apply {
            if (isAndroidTv) {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                filters = arrayOf(UpperCaseFilter("0123456789abcdefABCDEF"), InputFilter.LengthFilter(6))
            } else {
                inputType = InputType.TYPE_CLASS_NUMBER
            }
            imeOptions = EditorInfo.IME_ACTION_DONE
            // Done (or Enter) only puts the keyboard away.
            setOnEditorActionListener { view, actionId, event ->
                val done = actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null && event.keyCode == 66 && event.action == 0)
                if (done) {
                    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                        ?.hideSoftInputFromWindow(view.windowToken, 0)
                }
                done
            }
        }
        binding.confirmButton.setOnClickListener(ClickListener(this, binding, 0))
        binding.cancelButton.setOnClickListener(ClickListener(this, binding, 1))
        binding.closeIcon.setOnClickListener(ClickListener(this, binding, 2))
    }

    fun setMessage(message: String) {
        pendingMessage = message
        textView?.text = message
    }

    /** Empties the PIN field. */
    fun clearInput() {
        binding?.input?.setText("")
    }

    fun clearPin() {
        clearInput()
    }

    /** Shows the error line under the PIN field; an empty message hides it. */
    fun setError(message: String) {
        errorView?.text = message
        errorView?.visibility = if (message.isEmpty()) View.GONE else View.VISIBLE
    }

    fun showError(message: String) {
        setError(message)
    }

    /** Back to the first state, ready for a new PIN: empty field, no error. */
    fun reset() {
        clearInput()
        setError("")
        binding?.confirmButton?.isEnabled = true
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
