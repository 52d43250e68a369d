/*
 * Runs the Roku remote screen: it inflates one of three layout bindings chosen by the shared
 * screen ratio, and every view getter then picks the matching field from whichever binding is
 * held, returning null for any other type. onCreate wires banner ads, the current controller taken
 * from the shared view model, the connection visuals (an animation while connecting, an icon once
 * connected), the pager, its tabs and back handling. Device update events switch the visuals to
 * the connected state through launchSync. onDestroy releases the banner and removes the listener
 * that onCreate attached.
 */
package ldyt.tvremote.free.universal.control.ui.roku

import remote.DeviceActionHandler
import remote.DeviceAdapter
import remote.ActivityHolder

import app.ads.BannerAdController

import app.analytics.AnalyticsTracker

import app.ui.binding.RemoteLayoutBinding

import app.tv.RokuSession as RokuController

import app.ui.binding.BackButtonBinding
import databinding.RemoteLayout16_9Binding
import databinding.RemoteLayout18_9Binding
import databinding.RemoteLayout20_9Binding
import app.ui.binding.ControlPanelBinding as TabHeaderBinding

import app.search.PopupDialog

import events.DeviceEvents

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import com.airbnb.lottie.LottieAnimationView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.view.RemoteTabView

import premium.PremiumManager

import app.roku.tasks.RokuViewModel
import app.roku.tasks.loadDevice
import app.roku.tasks.RokuHeaderClickListener

import utils.CoroutineUtils

import app.stream.UniversalViewModel

class RokuMainActivity : BaseActivity() {
    /**
     * Set once in onCreate; before that every getter below returns null, so their callers quietly
     * do nothing.
     */
    var binding: RemoteLayoutBinding? = null
    /**
     * Holds the controller only when the view model's current controller is a RokuController,
     * otherwise stays null and onDestroy skips the listener removal.
     */
    var deviceSession: RokuController? = null

    override val universalViewModel: UniversalViewModel
        get() = super.universalViewModel


    val viewModel: RokuViewModel by viewModels()

    @JvmField
    var statusHelper: PopupDialog? = null
    /**
     * Created only when some banner position is visible, the user is not premium and an ad
     * container exists; otherwise null, so every show, hide and destroy call becomes a no-op.
     */
    var bannerController: BannerAdController? = null
    /**
     * Kept as one stored listener so that onDestroy removes the same instance that onCreate
     * registered; a fresh one there would not match and the listener would stay attached.
     */
    val deviceListener = DeviceActionHandler(this, 5)

    companion object {
        // Page 0 is the only page where the remote hint can appear; any other page shows the close
        // button instead.
        const val INITIAL_PAGE = 0

        @JvmStatic
        fun launchSync(context: RokuMainActivity) {
            context.lifecycleScope.launch(Dispatchers.Main) {
                getAnimationView(context)?.visibility = View.GONE
                getBannerIcon(context)?.visibility = View.VISIBLE
            }
        }

        @JvmStatic
        fun getAnimationView(context: RokuMainActivity): LottieAnimationView?{
            return when(val binding = context.binding){
                is RemoteLayout16_9Binding -> binding.connectionAnimation
                is RemoteLayout18_9Binding -> binding.connectionAnimation
                is RemoteLayout20_9Binding -> binding.connectionAnimation
                else -> null
            }
        }

        @JvmStatic
        fun getBannerIcon(context: RokuMainActivity): AppCompatImageView?{
            return when(val binding = context.binding){
                is RemoteLayout16_9Binding -> binding.connectionIcon
                is RemoteLayout18_9Binding -> binding.connectionIcon
                is RemoteLayout20_9Binding -> binding.connectionIcon
                else -> null
            }
        }

        @JvmStatic
        fun selectPage(context:RokuMainActivity ,page:Int, showBanner: Boolean){
            if (showBanner) {
                context.bannerController?.show()
            } else {
                context.bannerController?.hide()
            }
            context.getPager()?.setCurrentItem(page)
            if(page == INITIAL_PAGE && !PremiumManager.isPremium() && context.universalViewModel.isNativePositionVisible(
                    "remote_icon")) {
                context.getRemoteHint()?.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the button's space in the layout while the hint
                // is shown.
                context.getCloseButton()?.visibility = View.INVISIBLE
            } else {
               context.getRemoteHint()?.visibility = View.GONE
                context.getCloseButton()?.visibility =
                    View.VISIBLE
            }
        }
    }

    /**
     * Returns the frame the banner ad is placed in, from whichever layout is inflated.
     */
    fun getContainer():FrameLayout?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.adContainer
            is RemoteLayout18_9Binding -> binding.adContainer
            is RemoteLayout20_9Binding -> binding.adContainer
            else -> null
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This when has no else, so as an expression it must cover every ScreenType value; the !!
        // on the next line relies on binding having just been set here.
        binding =  when(universalViewModel.screenType){
            ScreenType.RATIO_16_9 -> RemoteLayout16_9Binding.inflate(layoutInflater)
            ScreenType.RATIO_18_9 -> RemoteLayout18_9Binding.inflate(layoutInflater)
            ScreenType.RATIO_20_9 -> RemoteLayout20_9Binding.inflate(layoutInflater)
        }

        setContentView(binding!!.root)

        // Banner Ads
        if ((universalViewModel.isBannerPositionVisible(
                "remote") || universalViewModel.isBannerPositionVisible(
                "channel") || universalViewModel.isBannerPositionVisible(
                "cast") || universalViewModel.isBannerPositionVisible(
                "mirror")) && !PremiumManager.isPremium()) {
            getContainer()?.let {
                bannerController = BannerAdController(this, it)
            }
            bannerController?.loadBanner()
            if (universalViewModel.isBannerPositionVisible("remote")) {
                bannerController?.show()
            } else {
                bannerController?.hide()
            }
        } else {
            // No banner is wanted, so the empty container is removed from the layout.
            getContainer()?.visibility = View.GONE
        }


        // The load is launched in a coroutine and not awaited, so the controller read on the next
        // line is whatever the view model already holds.
        loadDevice()
        val c = universalViewModel.currentController

        if (c != null && c is RokuController) {
            deviceSession = c
            deviceSession?.addConnectListener(deviceListener)

            val nameView = when(val binding = this.binding){
                is RemoteLayout16_9Binding -> binding.deviceName
                is RemoteLayout18_9Binding -> binding.deviceName
                is RemoteLayout20_9Binding -> binding.deviceName
                else -> null
            }
            // The nickname fills both the device name view and the header title, which is built
            // from R.string.remote_title.
            nameView?.text = deviceSession!!.tvDevice.nickname
            ((getTabHeader()?.controls as TabHeaderBinding?)?.controls as TextView?)?.text = getString(
                R.string.remote_title, deviceSession!!.tvDevice.nickname
            )
            // Already connected: show the icon straight away. Otherwise log the device click, show
            // the animation, and run connect on the IO dispatcher so the main thread is not held
            // while it works.
            if (deviceSession!!.connected.get()) {
                lifecycleScope.launch(Dispatchers.Main) {
                    getAnimationView(this@RokuMainActivity)?.visibility = View.GONE
                    getBannerIcon(this@RokuMainActivity)?.visibility = View.VISIBLE
                }
            } else {
                AnalyticsTracker.logDeviceClick(deviceSession!!.tvDevice.deviceType.toString())
                lifecycleScope.launch(Dispatchers.Main) {
                    getAnimationView(this@RokuMainActivity)?.visibility = View.VISIBLE
                    getBannerIcon(this@RokuMainActivity)?.visibility = View.GONE
                }
                lifecycleScope.launch(Dispatchers.IO) {
                    c.connect()
                }
            }
        } else {
            // No Roku controller is available, so a device load is requested again.
            loadDevice()
        }

        // Observed with the activity as lifecycle owner; any update, whatever it carries, switches
        // to the connected visuals as long as a controller was found in onCreate, even one that is
        // not a RokuController.
        CoroutineUtils.asLiveData(DeviceEvents.updates).observe(this) {
            if (c != null) {
                launchSync(this)
            }
        }

        val navigationButton = when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.navigationButton
            is RemoteLayout18_9Binding -> binding.navigationButton
            is RemoteLayout20_9Binding -> binding.navigationButton
            else -> null
        }
        navigationButton?.setOnClickListener {
            // Toggles between pages 0 and 1: from page 0 it goes to 1, from any other page back to
            // 0; a missing pager counts as page 0.
            val visible = getPager()?.currentItem ?: INITIAL_PAGE
            selectPage(this@RokuMainActivity,if (visible == INITIAL_PAGE) {
               1
            } else {
               0
            }, false)
        }
        // Each tab selects its page (0 remote, 1 channels, 2 cast, 3 web cast) through TabClickListener.
        getRemoteTab()?.setListener(ActivityHolder(this, 3))
        // Tapping the hint returns to the remote page with the banner hidden.
        getRemoteHint()?.setOnClickListener {
            selectPage(this@RokuMainActivity,0, false)
        }
        getCloseButton()?.setOnClickListener {
            finish()
        }
        // The connection icon opens this TV's settings page (header index 2).
        getBannerIcon(this)?.setOnClickListener(RokuHeaderClickListener(this, 2))
        (getTabHeader()?.header as BackButtonBinding?)?.root?.setOnClickListener {
            selectPage(this@RokuMainActivity,0, false)
        }
        // Back returns to page 0, and on page 0 it finishes the activity.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (getPager()?.currentItem == 0) finish() else selectPage(this@RokuMainActivity,0, false)
            }
        })
        // Swiping is disabled, so pages change only through selectPage and the tab listener.
        getPager()?.isUserInputEnabled = false
        getPager()?.adapter = DeviceAdapter(this)

        // Once premium turns true, the banner and its container are hidden; nothing here shows
        // them again if the state later turns false.
        CoroutineUtils.asLiveData(PremiumManager.premiumState).observe(this) { isPremium ->
            if (isPremium == true) {
                bannerController?.hide()
                getContainer()?.visibility = View.GONE
            }
        }

        // Jumps to page 0 without animation; this bypasses selectPage, so the hint, close button
        // and banner keep the visibility they were given above.
        getPager()?.setCurrentItem(0,false)
    }

    fun getTabHeader():TabHeaderBinding?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.tabHeader
            is RemoteLayout18_9Binding -> binding.tabHeader
            is RemoteLayout20_9Binding -> binding.tabHeader
            else -> null
        }
    }

    fun getCloseButton():AppCompatImageView?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.closeButton
            is RemoteLayout18_9Binding -> binding.closeButton
            is RemoteLayout20_9Binding -> binding.closeButton
            else -> null
        }
    }

    fun getRemoteHint(): LottieAnimationView?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.remoteHint
            is RemoteLayout18_9Binding -> binding.remoteHint
            is RemoteLayout20_9Binding -> binding.remoteHint
            else -> null
        }
    }
    fun loadDevice(){
        // Runs the view model's device load on the main thread, tied to the activity lifecycle, so
        // it is cancelled if the activity is destroyed.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.loadDevice()
        }
    }

    fun getPager(): ViewPager2?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.pager
            is RemoteLayout18_9Binding -> binding.pager
            is RemoteLayout20_9Binding -> binding.pager
            else -> null
        }
    }

    fun getRemoteTab(): RemoteTabView?{
        return when(val binding = this.binding){
            is RemoteLayout16_9Binding -> binding.remoteTab
            is RemoteLayout18_9Binding -> binding.remoteTab
            is RemoteLayout20_9Binding -> binding.remoteTab
            else -> null
        }
    }
    override fun  onDestroy() {
        // The banner is destroyed and the connect listener removed before super.onDestroy, so
        // neither keeps hold of this activity once it is gone.
        bannerController?.destroy()
        deviceSession?.removeConnectListener(deviceListener)
        super.onDestroy()
    }
}
