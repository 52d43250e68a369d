/*
 * Builds the main screen of a TV remote app. It inflates a drawer layout, resolves every required
 * child view by ID into binding objects, and wires click listeners that share one listener class
 * and differ by an integer code. Saved TV devices come from a Room query ordered by last
 * connection time, and the premium state comes from a flow; both feed MainActivityCallback
 * instances bound to this activity. Non-premium users get one of two native ad layouts, chosen by
 * screen type and added to the footer, and a native-ad listener is registered on resume and
 * dropped on pause. connectDevice reuses or creates a connection before opening the remote page,
 * and the companion shows a per-device popup menu beside an anchor view.
 */
package ldyt.tvremote.free.universal.control.ui.main

import app.search.ItemAdapter
import app.ads.InterstitialAdManager
import app.ads.NativeAdRepository
import app.ui.binding.RemoteLayoutBinding
import androidx.core.content.ContextCompat
import app.tv.DeviceConnectionFactory
import app.tv.TvConnection
import utils.CoroutineUtils
import app.dao.TvDeviceDao
import app.dao.TvDeviceQueryCallable
import app.ui.binding.ContentPagerBinding
import app.ui.binding.DrawerContentBinding
import app.ui.binding.DrawerHeaderBinding
import app.ui.binding.MultiLayoutBinding
import app.ui.binding.NativeAdBinding
import app.ui.binding.TvSessionState
import app.main.handlers.MainActivityCallback
import app.main.handlers.MainActivityClickListener
import app.main.handlers.MainActivityHolder
import app.main.handlers.NativeAdListener
import app.main.handlers.PopupActionListener
import app.main.handlers.ScrollProgressListener
import app.stream.ObserverAdapter
import premium.PremiumManager as PremiumState
import androidx.room.RoomSQLiteQuery
import session.SessionManager
import app.util.AppUtils
import androidx.viewbinding.ViewBindings as ViewFinder
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import app.main.handlers.MainBackCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.bean.TvDevice
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity

class MainActivity : BaseActivity() {
    /**
     * Root binding built in onCreate. It is null before onCreate assigns it and after onDestroy,
     * so every use below reads it into a local and null-checks it.
     */
    @JvmField
    var binding: DrawerContentBinding? = null
    /**
     * Holds whichever native ad binding was inflated for the footer. It stays null for premium
     * users and for any other path where no ad is added, and onDestroy clears it.
     */
    @JvmField
    var adBinding: RemoteLayoutBinding? = null
    /**
     * Single adapter instance for the horizontal device list set up in onCreate. It is created
     * with a MainActivityHolder that wraps this activity.
     */
    @JvmField
    val deviceAdapter: ItemAdapter = ItemAdapter(MainActivityHolder(this))
    /**
     * Same listener object for both outcomes in onResume: it is handed to NativeAdRepository when
     * ads may show, and otherwise told directly that no ad can load.
     */
    @JvmField
    val resumeCallback: NativeAdListener = NativeAdListener(this, 0)

    /**
     * Reuses the current connection only when it exists, targets an equal TvDevice (compared with
     * ==, so equals) and reports itself connected. A different device, a dropped connection or no
     * connection at all takes the else branch. In both branches the remote page opens first, and
     * the interstitial follows only when shouldOpenRemotePage returns true.
     */
    fun connectDevice(tvDevice: TvDevice) {
        val connection: TvConnection? = appViewModel().currentConnection()
        if (connection != null && connection.tvDevice == tvDevice && connection.isConnected()) {
            AppUtils.openRemotePage(this, connection)
            if (appViewModel().shouldOpenRemotePage()) {
                InterstitialAdManager.showOnOpenRemotePage(this)
            }
        } else {
            // createConnection receives the device, the cache directory and a string resource. A
            // null result ends the method without switching the controller, opening a page or
            // showing an ad.
            val createConnection = DeviceConnectionFactory.createConnection(tvDevice, cacheDir, getString(2131820581))
            if (createConnection != null) {
                // The controller is switched before the page opens, so the view model already
                // holds the new connection when openRemotePage runs.
                this.appViewModel().switchController(createConnection)
                AppUtils.openRemotePage(this, createConnection)
                if (this.appViewModel().shouldOpenRemotePage()) {
                    InterstitialAdManager.showOnOpenRemotePage(this)
                }
            }
        }
    }

    /**
     * Inflates with a null parent and attachToRoot false, then looks up each required view by ID.
     * A missing view throws NullPointerException naming the resource, so a layout edit that drops
     * an ID fails here at startup rather than at first use.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        val view = layoutInflater.inflate(2131492908, null, false)
        val adContainer = ViewFinder.findChildViewById(view, 2131296332) as FrameLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296332)))
        val appBar = ViewFinder.findChildViewById(view, 2131296383) as AppBarLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296383)))
        val content = ViewFinder.findChildViewById<View>(view, 2131296744)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296744)))
        // The two card layouts and the views after them live inside content, so they are looked up
        // from content rather than from the root view.
        val firstLayout = MultiLayoutBinding.bindCard(ViewFinder.findChildViewById(content, 2131296559)
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296559))))
        val secondLayout = MultiLayoutBinding.bindCard(ViewFinder.findChildViewById(content, 2131296560)
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296560))))
        val deviceList = ViewFinder.findChildViewById(content, 2131296566) as RecyclerView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296566)))
        val seekBar = ViewFinder.findChildViewById(content, 2131296562) as AppCompatSeekBar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296562)))
        val headerImage = ViewFinder.findChildViewById(content, 2131296614) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296614)))
        val indicatorLayout = ViewFinder.findChildViewById(content, 2131296718) as LinearLayout?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296718)))
        val overlay = ViewFinder.findChildViewById<View>(content, 2131296741)
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296741)))
        val actionImage = ViewFinder.findChildViewById(content, 2131296742) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296742)))
        val titleText = ViewFinder.findChildViewById(content, 2131296743) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131296743)))
        val messageText = ViewFinder.findChildViewById(content, 2131297006) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(content.resources.getResourceName(2131297006)))
        // Arguments are positional and must follow the ContentPagerBinding parameter order. Later
        // sections read its listA, icon and fourth members back.
        val contentBinding = ContentPagerBinding(content as ConstraintLayout, firstLayout, secondLayout, deviceList, seekBar,
                headerImage, indicatorLayout, overlay, actionImage, titleText, messageText)
        val functionBar = ViewFinder.findChildViewById<View>(view, 2131296762)
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296762)))
        val button = ViewFinder.findChildViewById(functionBar, 2131296362) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296362)))
        val button1 = ViewFinder.findChildViewById(functionBar, 2131296626) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296626)))
        val button2 = ViewFinder.findChildViewById(functionBar, 2131296645) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296645)))
        // The result is discarded. The lookup only enforces that the view exists, and the same
        // holds for the other unassigned lookups in this method.
        ViewFinder.findChildViewById(functionBar, 2131296666) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296666)))
        val button3 = ViewFinder.findChildViewById(functionBar, 2131296706) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296706)))
        ViewFinder.findChildViewById(functionBar, 2131296729) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296729)))
        val button4 = ViewFinder.findChildViewById(functionBar, 2131296941) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296941)))
        val button5 = ViewFinder.findChildViewById(functionBar, 2131296958) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296958)))
        val button6 = ViewFinder.findChildViewById(functionBar, 2131296975) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131296975)))
        val button7 = ViewFinder.findChildViewById(functionBar, 2131297072) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131297072)))
        val button8 = ViewFinder.findChildViewById(functionBar, 2131297096) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131297096)))
        ViewFinder.findChildViewById(functionBar, 2131297209) as TextView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131297209)))
        ViewFinder.findChildViewById(functionBar, 2131297210) as HorizontalScrollView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131297210)))
        val button9 = ViewFinder.findChildViewById(functionBar, 2131297241) as AppCompatButton?
            ?: throw NullPointerException("Missing required view with ID: ".plus(functionBar.resources.getResourceName(2131297241)))
        // Only the ten buttons go into DrawerHeaderBinding. The text views, Lottie view and scroll
        // view checked above are not stored.
        val functionBinding = DrawerHeaderBinding(functionBar as ConstraintLayout, button, button1, button2, button3, button4,
                button5, button6, button7, button8, button9)
        val iconView = ViewFinder.findChildViewById(view, 2131296794) as AppCompatImageView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296794)))
        val navigationView = ViewFinder.findChildViewById(view, 2131296908) as NavigationView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131296908)))
        ViewFinder.findChildViewById(view, 2131297272) as Toolbar?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131297272)))
        val lottieView = ViewFinder.findChildViewById(view, 2131297317) as LottieAnimationView?
            ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(2131297317)))
        // The inflated root is cast to DrawerLayout, so a layout with any other root type throws
        // ClassCastException here.
        val drawerLayout = view as DrawerLayout
        this.binding = DrawerContentBinding(drawerLayout, adContainer, appBar, contentBinding, functionBinding,
                iconView, navigationView, lottieView)
        // The content view is set before any listener is attached. Each section below re-reads
        // binding and null-checks it on its own.
        setContentView(drawerLayout)
        val iconBinding = binding
        if (iconBinding != null) {
            val icon = iconBinding.icon
            if (icon != null) {
                // Every listener gets this activity plus an integer code, and the code is the only
                // thing that tells one click from another. Each code from 0 to 20 is used exactly
                // once in this method, so a new view needs an unused code.
                icon.setOnClickListener(MainActivityClickListener(this, 0))
            }
        }
        val navBinding = binding
        if (navBinding != null) {
            // Only the first header view is used. When the NavigationView has no header, none of
            // the header listeners below are set.
            val navigation = navBinding.subtitle as NavigationView?
            if (navigation != null && navigation.headerCount > 0) {
                val navHeaderBinding = binding
                val childAt = if (navHeaderBinding != null && (navHeaderBinding.subtitle as NavigationView?) != null) (navHeaderBinding.subtitle as NavigationView).getHeaderView(0) else null
                if (childAt != null) {
                    childAt.findViewById<View>(2131296752)?.setOnClickListener(MainActivityClickListener(this, 11))
                }
                // Safe calls mean a header item absent from the layout just goes without its
                // listener instead of throwing.
                childAt?.findViewById<View>(2131296745)?.setOnClickListener(MainActivityClickListener(this, 13))
                childAt?.findViewById<View>(2131296756)?.setOnClickListener(MainActivityClickListener(this, 14))
                childAt?.findViewById<View>(2131296758)?.setOnClickListener(MainActivityClickListener(this, 15))
                childAt?.findViewById<View>(2131296750)?.setOnClickListener(MainActivityClickListener(this, 16))
                childAt?.findViewById<View>(2131296760)?.setOnClickListener(MainActivityClickListener(this, 17))
                childAt?.findViewById<View>(2131296747)?.setOnClickListener(MainActivityClickListener(this, 18))
            }
        }
        val lottieBinding = binding
        if (lottieBinding != null) {
            // contentList is the Lottie view stored in DrawerContentBinding. Clicking it sends
            // code 19.
            val contentList: View? = lottieBinding.contentList as LottieAnimationView?
            if (contentList != null) {
                contentList.setOnClickListener(MainActivityClickListener(this, 19))
            }
        }
        val pagerBinding = binding
        if (pagerBinding != null) {
            val pager = pagerBinding.iconEnd as ContentPagerBinding?
            if (pager != null) {
                val fourth = pager.fourth as View?
                if (fourth != null) {
                    fourth.setOnClickListener(MainActivityClickListener(this, 20))
                }
            }
        }
        val pagerIconBinding = binding
        if (pagerIconBinding != null) {
            val pager = pagerIconBinding.iconEnd as ContentPagerBinding?
            if (pager != null) {
                val icon2 = pager.icon
                if (icon2 != null) {
                    icon2.setOnClickListener(MainActivityClickListener(this, 1))
                }
            }
        }
        val buttonsBinding = binding
        if (buttonsBinding != null) {
            val functionButtons = buttonsBinding.title as DrawerHeaderBinding?
            if (functionButtons != null) {
                // Codes 2 to 10 go to button through button8 in order, and button9 gets 12,
                // because 11 is already taken by a header item.
                functionButtons.button.setOnClickListener(MainActivityClickListener(this, 2))
                functionButtons.button1.setOnClickListener(MainActivityClickListener(this, 3))
                functionButtons.button2.setOnClickListener(MainActivityClickListener(this, 4))
                functionButtons.button3.setOnClickListener(MainActivityClickListener(this, 5))
                functionButtons.button4.setOnClickListener(MainActivityClickListener(this, 6))
                functionButtons.button5.setOnClickListener(MainActivityClickListener(this, 7))
                functionButtons.button6.setOnClickListener(MainActivityClickListener(this, 8))
                functionButtons.button7.setOnClickListener(MainActivityClickListener(this, 9))
                functionButtons.button8.setOnClickListener(MainActivityClickListener(this, 10))
                functionButtons.button9.setOnClickListener(MainActivityClickListener(this, 12))
            }
        }
        // The callback is added without a LifecycleOwner, so it stays in the activity's dispatcher
        // until removed.
        this.onBackPressedDispatcher.addCallback(MainBackCallback(this))
        // Saved devices, most recently connected first
        val deviceDao = appViewModel().deviceDao.value as TvDeviceDao
        // The query has zero bind arguments. The LiveData from invalidationTracker reruns
        // TvDeviceQueryCallable each time the tv_device table changes. Observing with this
        // activity as owner delivers results only while it is started and stops at destroy.
        val query = RoomSQLiteQuery.acquire("Select * from tv_device ORDER BY last_connect_time DESC", 0)
        deviceDao.database.invalidationTracker.createLiveData(arrayOf("tv_device"), TvDeviceQueryCallable(deviceDao, query, 1))
                .observe(this, ObserverAdapter(20, MainActivityCallback(this, 0)))
        // The premium flow is converted to LiveData and observed on the same lifecycle. Both
        // observers wrap their callback in ObserverAdapter with the same argument, 20.
        CoroutineUtils.toLiveData(PremiumState.premiumFlow).observe(this, ObserverAdapter(20, MainActivityCallback(this, 1)))
        val visibilityBinding = binding
        if (visibilityBinding != null) {
            val navigationView2 = visibilityBinding.subtitle as NavigationView?
            if (navigationView2 != null && navigationView2.headerCount > 0) {
                val visibilityHeaderBinding = binding
                val childAt2 = if (visibilityHeaderBinding != null && (visibilityHeaderBinding.subtitle as NavigationView?) != null) (visibilityHeaderBinding.subtitle as NavigationView).getHeaderView(0) else null
                // The values are View constants: 0 is VISIBLE and 8 is GONE. Premium makes the
                // second group visible and hides the first. Non-premium with "settings" enabled
                // shows the first group and hides the second. Non-premium without it hides both,
                // so the two groups are never visible together. Visibility is computed once here
                // in onCreate.
                var visibility = 8
                val visibility2 = if (appViewModel().isProEnabled("settings") && !PremiumState.isPremium()) 0 else 8
                if (PremiumState.isPremium()) {
                    visibility = 0
                }
                childAt2?.findViewById<View>(2131296754)?.visibility = visibility2
                childAt2?.findViewById<View>(2131296752)?.visibility = visibility2
                childAt2?.findViewById<View>(2131296753)?.visibility = visibility2
                childAt2?.findViewById<View>(2131296755)?.visibility = visibility2
                // Header item 2131296747 also carries click code 18, so it is only reachable for
                // premium users.
                childAt2?.findViewById<View>(2131296747)?.visibility = visibility
                childAt2?.findViewById<View>(2131296748)?.visibility = visibility
                childAt2?.findViewById<View>(2131296749)?.visibility = visibility
            }
        }
        val listBinding = binding
        if (listBinding != null) {
            val pager = listBinding.iconEnd as ContentPagerBinding?
            if (pager != null) {
                val recyclerView = pager.listA as RecyclerView?
                if (recyclerView != null) {
                    // Orientation 0 is HORIZONTAL and not reversed. The DividerItemDecoration also
                    // uses 0, so its dividers fall between items side by side. The divider
                    // drawable is replaced only when the resource resolves; otherwise the
                    // decoration keeps its default.
                    recyclerView.layoutManager = LinearLayoutManager(this, 0, false)
                    recyclerView.adapter = this.deviceAdapter
                    val drawable = DividerItemDecoration(this, 0)
                    val drawable2: Drawable? = ContextCompat.getDrawable(this, 2131231641)
                    if (drawable2 != null) {
                        drawable.setDrawable(drawable2)
                    }
                    recyclerView.addItemDecoration(drawable)
                }
            }
        }
        val scrollBinding = binding
        if (scrollBinding != null) {
            val pager = scrollBinding.iconEnd as ContentPagerBinding?
            if (pager != null) {
                val recyclerView2 = pager.listA as RecyclerView?
                recyclerView2?.addOnScrollListener(ScrollProgressListener(this))
            }
        }
        // Premium users get no footer ad at all. The RATIO_16_9 screen type uses the
        // NativeAdBinding layout, and every other type uses the layout with a media view, icon and
        // five image views.
        if (!PremiumState.isPremium()) {
            val t = appViewModel().screenType
            val footer: ViewGroup
            val adView: NativeAdView
            when (t) {
                ScreenType.RATIO_16_9 -> {
                    // When binding is null, this returns from onCreate entirely, so nothing after
                    // the ad setup runs.
                    val adHost = binding ?: return
                    val smallAdBinding = NativeAdBinding.bind(layoutInflater.inflate(2131493028, null, false))
                    adBinding = smallAdBinding
                    footer = adHost.footer as FrameLayout
                    adView = smallAdBinding.root
                }
                else -> {
                    val adHost = binding ?: return
                    val inflate = layoutInflater.inflate(2131493029, null, false)
                    // This layout's views are resolved by hand with the same missing-view rule as
                    // the main layout. Unassigned lookups only check existence.
                    val callButton = ViewFinder.findChildViewById(inflate, 2131296335) as AppCompatButton?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296335)))
                    val appIcon = ViewFinder.findChildViewById(inflate, 2131296344) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296344)))
                    val appContainer = ViewFinder.findChildViewById(inflate, 2131296345) as CardView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296345)))
                    val mediaView = ViewFinder.findChildViewById(inflate, 2131296334) as MediaView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296334)))
                    val descriptionText = ViewFinder.findChildViewById(inflate, 2131296350) as TextView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296350)))
                    ViewFinder.findChildViewById(inflate, 2131296351) as LinearLayout?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296351)))
                    ViewFinder.findChildViewById(inflate, 2131296358) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131296358)))
                    val number1 = ViewFinder.findChildViewById(inflate, 2131297174) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131297174)))
                    val number2 = ViewFinder.findChildViewById(inflate, 2131297175) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131297175)))
                    val number3 = ViewFinder.findChildViewById(inflate, 2131297176) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131297176)))
                    val number4 = ViewFinder.findChildViewById(inflate, 2131297177) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131297177)))
                    val number5 = ViewFinder.findChildViewById(inflate, 2131297178) as AppCompatImageView?
                        ?: throw NullPointerException("Missing required view with ID: ".plus(inflate.resources.getResourceName(2131297178)))
                    // The inflated root must be a NativeAdView, and it is both the view added to
                    // the footer and the first argument of TvSessionState.
                    adView = inflate as NativeAdView
                    adBinding = TvSessionState(adView, callButton, appIcon, appContainer, mediaView, descriptionText,
                            number1, number2, number3, number4, number5)
                    footer = adHost.footer as FrameLayout
                }
            }
            // Both ad views were inflated with a null parent, so they have none yet, which is what
            // addView requires.
            footer.addView(adView)
        }
    }

    /**
     * Clears the static listener so NativeAdRepository stops calling into this activity while it
     * is paused. onResume sets it again, so the two must stay paired.
     */
    override fun onPause() {
        super.onPause()
        NativeAdRepository.listener = null
    }

    override fun onResume() {
        super.onResume()
        // Only non-premium users with the "homepage" native position visible get registered. Every
        // other case calls onUnableToLoadAd directly, so the listener's no-ad path runs instead of
        // waiting on the repository.
        if (!PremiumState.isPremium() && appViewModel().isNativePositionVisible("homepage")) {
            NativeAdRepository.setListener(this.resumeCallback)
        } else {
            this.resumeCallback.onUnableToLoadAd()
        }
    }

    /**
     * Both bindings are dropped and SessionManager released before super.onDestroy, so no view
     * reference outlives the activity.
     */
    override fun onDestroy() {
        binding = null
        adBinding = null
        SessionManager.release()
        super.onDestroy()
    }

    companion object {
        @JvmField
        val DEFAULT_FLAG = 0

        @JvmStatic
        fun showDeviceMenu(activity: MainActivity, device: TvDevice, view: View) {
            val menuView = activity.layoutInflater.inflate(2131493123, null, false)
            val acctDevice = ViewFinder.findChildViewById(menuView, 2131296551) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(menuView.resources.getResourceName(2131296551)))
            ViewFinder.findChildViewById<View>(menuView, 2131296714)
                ?: throw NullPointerException("Missing required view with ID: ".plus(menuView.resources.getResourceName(2131296714)))
            val acctDisconnect = ViewFinder.findChildViewById(menuView, 2131297059) as TextView?
                ?: throw NullPointerException("Missing required view with ID: ".plus(menuView.resources.getResourceName(2131297059)))
            val linearLayout = menuView as LinearLayout
            val popupWindow = PopupWindow(linearLayout, -2, -2, true)
            popupWindow.setBackgroundDrawable(ColorDrawable(0))
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            val screenX = location[0]
            // Zero width and height specs mean UNSPECIFIED, so measuredWidth is the menu's natural
            // width before it is shown.
            linearLayout.measure(0, 0)
            // showAsDropDown offsets from the anchor's left edge. With the anchor at x=500 and a
            // menu 300 wide, 500-300=200 is positive, so the offset is -300 and the menu's right
            // edge meets the anchor's left. With the anchor at x=100, 100-300 is negative, so the
            // offset is the anchor's width and the menu starts at its right edge.
            val measuredWidth = linearLayout.measuredWidth
            // Open to the left of the anchor when the menu fits there, otherwise to its right
            val xOffset = if (screenX - measuredWidth > 0) -measuredWidth else view.width
            // Both listeners get the popup, the activity and the device, and differ only by code:
            // 0 for acctDisconnect and 1 for acctDevice.
            acctDisconnect.setOnClickListener(PopupActionListener(popupWindow, activity, device, 0))
            acctDevice.setOnClickListener(PopupActionListener(popupWindow, activity, device, 1))
            // A y offset of 0 places the menu directly below the anchor.
            popupWindow.showAsDropDown(view, xOffset, 0)
        }
    }
}
