package ldyt.tvremote.free.universal.control.ui.subscribe.init

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import remote.DeviceAdapter

/**
 * The first-run screen InitActivity opens over the home screen on the first launch: a pager with
 * the guide (DeviceAdapter's subscribe-init form: one page). The guide ends by finishing this
 * activity, which leaves the home screen.
 */
class SubscribeInitActivity : BaseActivity() {

    var pager: ViewPager2? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pager = ViewPager2(this)
        pager.id = View.generateViewId()
        pager.adapter = DeviceAdapter(this)
        this.pager = pager
        setContentView(pager)
    }
}
