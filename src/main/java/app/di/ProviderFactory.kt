/*
 * Supplies objects and runs small actions for the app's screens. Each instance is bound to one
 * source object and one kind at construction. Several branches return the current TV controller of
 * one brand, taken from an activity's app view model or a fragment's component. Others build a
 * Koin scope, a view model, click handlers or adapters, and the rest reset counters or send a
 * remote action. The factory stores nothing between calls, so each invoke repeats its lookup or
 * action and builds new objects where it builds any.
 */
package app.di

import android.content.Context
import android.media.projection.MediaProjectionManager
import android.os.Handler
import android.os.HandlerThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.cast.base.CastBaseFragment
import rokucast.ButtonClickListener as CastHandlerFactory
import rokucast.CastListener as PreviewHandlerFactory
import app.channels.FavoriteChannelsFragment as ChannelsFragment
import app.favorite.ChannelListFragment
import favorites.channel.FavoriteChannelsFragment
import org.koin.core.context.GlobalContext
import lg.tasks.LgServiceHolder
import app.roku.BaseRokuFragment
import roku.RokuFragment
import app.samsung.BaseSamsungFragment
import app.screencapture.ScreenCaptureContract
import app.stream.UniversalViewModel
import app.tv.AndroidTvSession
import app.tv.ConnectionSession
import app.tv.FireTvController
import app.tv.LgTvController
import app.tv.RokuSession
import app.tv.TvConnection
import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.getScopeId
import org.koin.core.component.getScopeName
import webcast.WebCastBaseFragment as WebFragment
import webcast.WebCastViewModel as WebViewModel
import webcast.FavoriteWebAdapter
import webcast.SearchActivityHolder
import webcast.SearchHistoryAdapter
import webcast.WebCastBaseFragment
import webcast.WebUrlOpener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import remote.lg.keys.RemoteControlFragment
import ldyt.tvremote.free.universal.control.UniversalApplication
import ldyt.tvremote.free.universal.control.ecp.fire.bean.RemoteAction
import ldyt.tvremote.free.universal.control.ui.android.base.BaseAndroidActivity
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import ldyt.tvremote.free.universal.control.ui.fire.base.BaseFireActivity
import ldyt.tvremote.free.universal.control.ui.fire.cast.FirePreviewActivity
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastWebActivity
import ldyt.tvremote.free.universal.control.ui.roku.base.BaseRokuActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuCastActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuPreviewActivity
import ldyt.tvremote.free.universal.control.ui.samsung.base.BaseSamsungActivity
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastSearchActivity

/**
 * kind selects one branch, and any kind above 27 falls to the last one. Each branch casts source
 * to the type it needs, so a mismatched source throws ClassCastException. Branches that return
 * Unit run only for their side effects.
 * Kinds 1, 12 and 22 have no branch: no caller builds them, and the classes they named (a worker
 * with a HandlerThread, a Fire receiver session, a platform fragment and its view model) are not in
 * the repo.
 */
class ProviderFactory(
    val source: Any,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // The component's scope id and name are passed to createScope below, and the
                // component itself becomes the new scope's source.
                val component: KoinScopeComponent = source as KoinScopeComponent
                // getOrNull returns null until Koin has been started, so this branch fails with
                // this IllegalStateException if it runs earlier.
                val koin = GlobalContext.getOrNull()
                    ?: throw IllegalStateException("KoinApplication has not been started")
                koin.createScope(component.getScopeId(),
                    component.getScopeName(),
                    component)
            }

            2 -> {
                val application: UniversalApplication = source as UniversalApplication
                // getInstance returns the shared factory for the application, and create builds a
                // new UniversalViewModel outside any ViewModelStore, so each invoke yields a
                // separate instance that no store retains.
                ViewModelProvider.AndroidViewModelFactory.getInstance(application)
                    .create(UniversalViewModel::class.java)

            }
            3 -> {
                val contract: ScreenCaptureContract = source as ScreenCaptureContract
                // getSystemService returns a nullable Any, so this cast throws if the service
                // lookup returns null.
                contract.context.getSystemService(
                    Context.MEDIA_PROJECTION_SERVICE
                ) as MediaProjectionManager
            }
            4 -> {
                // The source must be a BaseAndroidActivity and is only widened to BaseActivity.
                // The cast of currentController throws unless an Android TV session is the current
                // controller. Branches 8, 17 and 23 follow the same pattern for Fire TV, Roku and
                // Samsung.
                val activity: BaseActivity = source as BaseAndroidActivity
                activity.appViewModel().currentController() as AndroidTvSession
            }
            5 -> {
                val fragment: BaseFragment = source as BaseFragment
                // Fragment form of branch 4: the controller comes from the fragment's component.
                // Branches 9, 14, 18 and 24 do the same for the other brands.
                fragment.getComponent().currentController() as AndroidTvSession
            }
            6 -> {
                val fragment: ChannelListFragment = source as ChannelListFragment
                // Branches 6, 11, 15 and 21 only set the component's channel-click count back to 0.
                fragment.getComponent().clickChannelCount.set(0L)
                Unit
            }
            7 -> {
                val activity: BaseActivity = source as BaseActivity
                (activity.application as UniversalApplication).getViewModel()
            }
            8 -> {
                val activity: BaseActivity = source as BaseFireActivity
                activity.appViewModel().currentController() as FireTvController
            }
            9 -> {
                val fragment: CastBaseFragment = source as CastBaseFragment
                fragment.getComponent().currentController() as FireTvController
            }
            10 -> {
                val activity: FirePreviewActivity = source as FirePreviewActivity
                // session is nullable: with no session, Select is not sent and the branch still
                // returns Unit.
                activity.session?.sendRemoteAction(RemoteAction.Select)
                Unit
            }
            11 -> {
                val fragment: FavoriteChannelsFragment =
                    source as FavoriteChannelsFragment
                fragment.getComponent().clickChannelCount.set(0L)
                Unit
            }
            13 -> {
                val activity: FireWebCastWebActivity = source as FireWebCastWebActivity
                // Same action as branch 10, for the Fire web-cast screen.
                activity.session?.sendRemoteAction(RemoteAction.Select)
                Unit
            }
            14 -> {
                val fragment: LgServiceHolder = source as LgServiceHolder
                fragment.getComponent().currentController() as LgTvController
            }
            15 -> {
                val fragment: ChannelsFragment = source as ChannelsFragment
                fragment.getComponent().clickChannelCount.set(0L)
                Unit
            }
            16 -> {
                val fragment: RemoteControlFragment = source as RemoteControlFragment
                // After the remote-button interstitial the remote-button click count starts again.
                fragment.getComponent().resetRemoteBtnCount()
                Unit
            }
            17 -> {
                val activity: BaseActivity = source as BaseRokuActivity
                activity.appViewModel().currentController() as RokuSession
            }
            18 -> {
                val fragment: BaseRokuFragment = source as BaseRokuFragment
                fragment.getComponent().currentController() as RokuSession
            }
            19 -> {
                val activity: RokuCastActivity = source as RokuCastActivity
                // A new CastHandlerFactory wrapping this activity is built on every invoke.
                CastHandlerFactory(activity)
            }
            20 -> {
                val activity: RokuPreviewActivity =
                    source as RokuPreviewActivity
                PreviewHandlerFactory(activity)
            }
            21 -> {
                val fragment: RokuFragment = source as RokuFragment
                fragment.getComponent().clickChannelCount.set(0L)
                Unit
            }
            23 -> {
                val activity: BaseActivity = source as BaseSamsungActivity
                activity.appViewModel().currentController() as ConnectionSession
            }
            24 -> {
                val fragment: BaseSamsungFragment = source as BaseSamsungFragment
                fragment.getComponent().currentController() as ConnectionSession
            }
            25 -> {
                val connection: TvConnection = source as TvConnection
                connection.onReset()
                Unit
            }
            26 -> {
                val fragment: WebFragment = source as WebFragment
                val owner: FragmentActivity =
                    fragment.requireActivity()
                // The activity-scoped lookup: every fragment of the activity gets the same WebViewModel.
                var factory = ViewModelProvider(
                    owner.viewModelStore, owner.defaultViewModelProviderFactory,
                    owner.defaultViewModelCreationExtras
                )
                val modelClass = WebViewModel::class
                // qualifiedName is null only for local or anonymous classes, so for the named
                // WebViewModel class this throw is not reached.
                val qualifiedName = modelClass.qualifiedName
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // This key has the same form as the default key ViewModelProvider uses when given
                // just a class. A plain get of WebViewModel on the same activity therefore returns
                // this instance, while any other key would create a second model.
                factory["androidx.lifecycle.ViewModelProvider.DefaultKey:$qualifiedName", modelClass.java]
            }
            27 -> {
                val fragment: WebCastBaseFragment = source as WebCastBaseFragment
                // Each invoke returns a new adapter whose listener, a WebUrlOpener bound to this
                // fragment, is set before it is returned.
                FavoriteWebAdapter().apply {
                    this.listener = WebUrlOpener(fragment)
                }
            }
            else -> {
                val activity: WebCastSearchActivity = source as WebCastSearchActivity
                // Kinds 1, 12, 22 and negative values also reach this branch. For example, kind 12
                // throws here unless the source is a WebCastSearchActivity.
                SearchHistoryAdapter().apply { host = SearchActivityHolder(activity) }
            }
        }
    }

}
