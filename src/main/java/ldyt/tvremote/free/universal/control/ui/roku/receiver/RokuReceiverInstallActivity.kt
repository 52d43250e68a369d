/*
 * Shows a paged flow inside a ViewPager2 with swiping turned off. The KeypadViewModel's state
 * alone chooses the page, and back closes the screen.
 */
package ldyt.tvremote.free.universal.control.ui.roku.receiver

import remote.DeviceAdapter
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import app.ui.binding.DeviceNameBinding
import ldyt.tvremote.free.universal.control.ui.roku.base.BaseRokuActivity
import ui.remote.KeypadViewModel

class RokuReceiverInstallActivity : BaseRokuActivity() {

    companion object {
        const val DEFAULT_FLAG2 = 0

    }

    lateinit var binding: DeviceNameBinding
    private val viewModel: KeypadViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DeviceNameBinding.inflate(this.layoutInflater)
        val binding: DeviceNameBinding = this.binding
        setContentView(binding.root)
        // Swiping is off, so pages change only through the observed state below.
        binding.viewpager.isUserInputEnabled = false
        binding.viewpager.adapter = DeviceAdapter(this)
        this.viewModel.state.observe(this) {
            binding.viewpager.setCurrentItem(it, false)
        }
        // Back always finishes the screen, whatever page is showing.
        onBackPressedDispatcher.addCallback(null) {
            finish()
        }
    }
}
