package app.cast2

import androidx.activity.result.ActivityResultCallback

/**
 * The answer to the Roku cast page's media permission request: the cast starts when every
 * permission was granted. [kind] only names the merged lambda this stood in.
 */
class DispatchCallback(private val fragment: CastTypeFragment, private val kind: Int) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result.values.all { it }) {
            fragment.startCast(fragment.castType)
        }
    }
}
