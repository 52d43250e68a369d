/*
 * A function object that returns the activity's default view-model creation extras on each call.
 */
package remote

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProvider(private val activity: ComponentActivity, private val kind: Int) :
    () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return activity.defaultViewModelCreationExtras
    }
}
