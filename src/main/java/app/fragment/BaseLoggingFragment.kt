package app.fragment

import app.stream.UniversalViewModel

import app.support.Diagnostics

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

/**
 * Base fragment that reports every lifecycle callback to [Diagnostics] together with
 * the current time and the class's simple name, and writes it to the log.
 */
open class BaseLoggingFragment : Fragment() {

    /**
     * Lazily resolved component of the application.
     */
    private val component = lazy(FragmentLazyValue(this, 0))

    /**
     * Lazily computed log tag: the class's simple name.
     */
    private val logTag = lazy(FragmentLazyValue(this, 1))

    /**
     * Returns the component of the application.
     *
     * @return UniversalViewModel instance
     */
    fun getComponent(): UniversalViewModel = component.value as UniversalViewModel

    /**
     * Logs a message at info level under the class's simple name.
     *
     * @param msg The message to log
     */
    fun logMessage(msg: String) {
        // The tag is computed on the first call and then reused; an anonymous subclass gets an
        // empty simple name as its tag.
        Log.i(logTag.value as String, msg)
    }

    /**
     * Reports and logs the attachment.
     *
     * @param context The context being attached to
     */
    final override fun onAttach(context: Context) {
        // Each callback records its key before calling super, so a crash inside the platform
        // callback still leaves the entry. The value is the time in millis, a dash and the simple
        // name, e.g. 1000-HomeFragment. This method is final, so a subclass cannot skip the
        // report.
        Diagnostics.setCustomKey("FragmentOnAttach",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onAttach(context)
        // The log line follows super, so it appears only if super returned without throwing. The
        // separator is a full-width colon, not ASCII, and kotlin.simpleName is null for anonymous
        // classes, which prints "null".
        logMessage("${this.javaClass.kotlin.simpleName}：onAttach")
    }

    /**
     * Reports and logs the configuration change.
     *
     * @param newConfig The new configuration
     */
    final override fun onConfigurationChanged(newConfig: Configuration) {
        Diagnostics.setCustomKey("FragmentOnConfigurationChanged",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        // Here the log comes before super, so the entry is written even if the configuration
        // handling throws.
        logMessage("${this.javaClass.kotlin.simpleName}：onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    /**
     * Reports and logs the creation.
     *
     * @param savedInstanceState The saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // onCreate is open, so a subclass override that does not call super skips both the key and
        // the log line.
        Diagnostics.setCustomKey("FragmentOnCreate",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onCreate(savedInstanceState)
        logMessage("${this.javaClass.kotlin.simpleName}：onCreate")
    }

    /**
     * Reports and logs the view creation.
     *
     * @param inflater The layout inflater
     * @param container The parent view group
     * @param savedInstanceState The saved instance state
     * @return The created view
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        Diagnostics.setCustomKey("FragmentOnCreateView",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        logMessage("${this.javaClass.kotlin.simpleName}：onCreateView")
        // The log must come before this line because the view from super is returned directly.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Reports and logs the destruction.
     */
    override fun onDestroy() {
        Diagnostics.setCustomKey("FragmentOnDestroy",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onDestroy()
        // Logging after super.onDestroy still works because logTag depends only on the class, not
        // on the activity.
        logMessage("${this.javaClass.kotlin.simpleName}：onDestroy")
    }

    /**
     * Reports and logs the view destruction.
     */
    override fun onDestroyView() {
        Diagnostics.setCustomKey("FragmentOnDestroyView",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onDestroyView()
        logMessage("${this.javaClass.kotlin.simpleName}：onDestroyView")
    }

    /**
     * Reports and logs the detachment.
     */
    final override fun onDetach() {
        Diagnostics.setCustomKey("FragmentOnDetach",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onDetach()
        // After super.onDetach the fragment has no activity; logging still works because
        // logMessage never reads the component.
        logMessage("${this.javaClass.kotlin.simpleName}：onDetach")
    }

    /**
     * Reports and logs the pause.
     */
    override fun onPause() {
        Diagnostics.setCustomKey("FragmentOnPause",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onPause()
        logMessage("${this.javaClass.kotlin.simpleName}：onPause")
    }

    /**
     * Reports and logs the resume.
     */
    override fun onResume() {
        Diagnostics.setCustomKey("FragmentOnResume",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onResume()
        logMessage("${this.javaClass.kotlin.simpleName}：onResume")
    }

    /**
     * Reports and logs the saving of the instance state.
     *
     * @param outState The bundle to save state into
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        Diagnostics.setCustomKey("FragmentOnSaveInstanceState",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        logMessage("${this.javaClass.kotlin.simpleName}：onSaveInstanceState")
        // Logged before super, so the entry appears even when saving the state throws.
        super.onSaveInstanceState(outState)
    }

    /**
     * Reports and logs the start.
     */
    final override fun onStart() {
        Diagnostics.setCustomKey("FragmentOnStart",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onStart()
        logMessage("${this.javaClass.kotlin.simpleName}：onStart")
    }

    /**
     * Reports and logs the stop.
     */
    final override fun onStop() {
        Diagnostics.setCustomKey("FragmentOnStop",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onStop()
        logMessage("${this.javaClass.kotlin.simpleName}：onStop")
    }

    /**
     * Reports and logs the completed view creation.
     *
     * @param view The created view
     * @param savedInstanceState The saved instance state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Diagnostics.setCustomKey("FragmentOnViewCreated",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onViewCreated(view, savedInstanceState)
        logMessage("${this.javaClass.kotlin.simpleName}：onViewCreated")
    }

    /**
     * Reports and logs the view state restoration.
     *
     * @param savedInstanceState The saved instance state
     */
    final override fun onViewStateRestored(savedInstanceState: Bundle?) {
        Diagnostics.setCustomKey("FragmentOnViewStateRestored",
            "${System.currentTimeMillis()}-${this.javaClass.simpleName}")
        super.onViewStateRestored(savedInstanceState)
        logMessage("${this.javaClass.kotlin.simpleName}：onViewStateRestored")
    }
}
