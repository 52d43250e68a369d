package ldyt.tvremote.free.universal.control.ui.base

import androidx.appcompat.app.AppCompatActivity
import app.di.ProviderFactory
import app.stream.UniversalViewModel

/**
 * Common base of the app's screens. It gives each screen the application-wide
 * [UniversalViewModel] (current TV connection, remote-config lookups, database access).
 */
open class BaseActivity : AppCompatActivity() {

    /** The application's view model, looked up on first use. */
    open val universalViewModel: UniversalViewModel by lazy {
        ProviderFactory(this, 7).invoke() as UniversalViewModel
    }

    fun appViewModel(): UniversalViewModel = universalViewModel

    fun universalViewModel(): UniversalViewModel = universalViewModel
}
