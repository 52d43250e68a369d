/*
 * Shows a settings toolbar for the connected TV. The title and the icon's selected state follow
 * the stored device record, and tapping the divider toggles haptic feedback in the app view model.
 */
package ldyt.tvremote.free.universal.control.ui.roku.setting

import android.os.Bundle
import app.ui.binding.ToolbarLayoutBinding
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity

class RokuSettingActivity : BaseActivity() {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    lateinit var binding: ToolbarLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ToolbarLayoutBinding.inflate(this.layoutInflater)

        setContentView(binding.root)

        val binding: ToolbarLayoutBinding = this.binding

        binding.toolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        this.binding.divider.setOnClickListener {
            this.appViewModel().toggleHapticFeedback()
        }

        // With no current connection, the toolbar keeps its default title and icon state.
        val connection = this.appViewModel().connection.value
        if (connection != null) {
            this.appViewModel().deviceDao.value.getDeviceById(connection.tvDevice.id).observe(this) {
                this.binding.toolbar.title = it?.name
                // A missing record (null) leaves the icon unselected.
                this.binding.iconView.isSelected = it?.hapticFeedback == true
            }
        }



    }


}
