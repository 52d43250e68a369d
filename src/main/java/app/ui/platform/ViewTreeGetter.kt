/*
 * Maps a view to its parent view when kind is 0, and otherwise to the lifecycle owner held in its
 * tag, or null.
 */
package app.ui.platform

import android.view.View

class ViewTreeGetter(val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = when (kind) {
        0 -> view.parent as? View
        else -> view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner) as? androidx.lifecycle.LifecycleOwner
    }
    companion object {
        val PARENT = ViewTreeGetter(0)
        val TAG = ViewTreeGetter(1)
    }
}
