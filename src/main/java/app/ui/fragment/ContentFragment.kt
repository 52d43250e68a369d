/*
 * Inflates the settings layout, checks that its required child views exist in a fixed order, and
 * wraps them in a SettingsBinding stored in binding. If any view is missing, it throws instead,
 * naming that view's resource. onCreateView must succeed before onViewCreated, which reads binding
 * to attach the submit button's click listener.
 */
package app.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import app.fragment.BaseLoggingFragment
import app.ui.binding.SettingsBinding
import ldyt.tvremote.free.universal.control.R
import androidx.viewbinding.ViewBindings

class ContentFragment : BaseLoggingFragment() {
    /**
     * Null until onCreateView finishes its lookups; onViewCreated attaches nothing while it is
     * null.
     */
    var binding: SettingsBinding? = null

    companion object {
        const val defaultIndex: Int = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater rather than the inflater parameter, with no
        // parent and attachToRoot false, so root is the layout's unattached top view.
        val root = layoutInflater.inflate(R.layout.fragment_setting, null as ViewGroup?, false)

        // id of the view that is looked up last, reported if it is missing
        var missingId = R.id.orientationAuto
        // Each lookup runs only if the one before it succeeded, and missingId is set just before
        // each lookup. When a lookup returns null, missingId therefore names that view. For
        // example, if submitButton is absent, missingId was set to R.id.submitButton and control
        // falls through to the throw below.
        val budget = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.orientationAuto)
        if (budget != null) {
            missingId = R.id.orientationLandscape
            val close = ViewBindings.findChildViewById<AppCompatImageView>(root, R.id.orientationLandscape)
            if (close != null) {
                missingId = R.id.submitButton
                val listView = ViewBindings.findChildViewById<AppCompatButton>(root, R.id.submitButton)
                if (listView != null) {
                    missingId = R.id.titleTextReference
                    val reference = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextReference)
                    if (reference != null) {
                        missingId = R.id.titleTextLabel
                        val label = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextLabel)
                        if (label != null) {
                            missingId = R.id.titleTextImageDiscovery
                            val disc = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextImageDiscovery)
                            if (disc != null) {
                                missingId = R.id.titleTextImagereview
                                val reviewButton = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextImagereview)
                                if (reviewButton != null) {
                                    missingId = R.id.titleTextTvtype
                                    val items = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextTvtype)
                                    if (items != null) {
                                        missingId = R.id.titleTextEtv
                                        val description = ViewBindings.findChildViewById<TextView>(root, R.id.titleTextEtv)
                                        if (description != null) {
                                            // The layout's top view must be a ScrollView; any
                                            // other type makes this cast throw ClassCastException.
                                            val feature = root as ScrollView
                                            // The arguments must follow the order of the
                                            // SettingsBinding constructor: the ScrollView root
                                            // first, then the found views.
                                            val setting = SettingsBinding(feature, budget, close, listView, reference, disc, reviewButton, items, description)
                                            binding = setting
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName gives the package:type/entry form of the id, so the message tells which
        // view the layout lacks.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        super.onViewCreated(root, savedInstanceState)
        // The safe calls mean no listener is set when binding or its submitButton is null.
        binding?.let { setting ->
            setting.submitButton?.setOnClickListener(androidx.mediarouter.app.b_2(this, 7))
        }
    }
}
