/*
 * Settings screen that inflates the toolbar layout, hands toolbar navigation and divider clicks to
 * SettingClickListener with codes 0 and 1, and shows the connected TV's stored device record. The
 * record is observed from the database by the controller's device id, so the title and icon state
 * follow later changes to it.
 */
package ldyt.tvremote.free.universal.control.ui.android.setting

import android.os.Bundle
import app.ui.binding.ToolbarLayoutBinding
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.android.base.BaseAndroidActivity
import listener.SettingClickListener
import app.stream.ObserverAdapter
import app.tv.TvConnection

class AndroidSettingActivity : BaseAndroidActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }


    lateinit var _binding: ToolbarLayoutBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ToolbarLayoutBinding.inflate(this.layoutInflater)
        setContentView(_binding.root)
        _binding.toolbar.setNavigationOnClickListener(SettingClickListener(this, 0))
        _binding.divider.setOnClickListener(SettingClickListener(this, 1))
        val tv = appViewModel().controller.value as TvConnection? ?: return
        val tvLiveData = appViewModel().getAppDatabase().tvDeviceDao().getDeviceById(tv.tvDevice.id)
        // A null device is ignored; iconView's selected state mirrors hapticFeedback.
        tvLiveData.observe(this, ObserverAdapter(5) { (it as TvDevice?)?.let { device -> _binding.toolbar.title = device.name; _binding.iconView.isSelected = device.hapticFeedback } })
    }

}
