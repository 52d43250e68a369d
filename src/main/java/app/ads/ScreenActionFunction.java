/*
 * Runs one of a fixed set of small actions chosen by caseIndex and returns its result. Cases 0 to
 * 11 log a single analytics event for interstitial placements. Case 14 fetches a shared
 * PreviewViewModel, and cases 15, 18 and 21 return a new CastController(0). Case 22 starts a
 * refresh coroutine, case 25 calls getScope() and discards the result, and case 26 notifies
 * cast-state listeners. Callers must cast the result, which is Unit except for cases 14, 15, 18
 * and 21.
 */
package app.ads;


import app.firetv.CastController;
import app.analytics.AnalyticsTracker;
import app.callback.types.Function0;
import app.cast.FireCastUtil;
import app.cast.fire.FireActivityRefreshCoroutine;
import app.cast.fire.FireCastManager;
import app.cast.preview.PreviewViewModel;
import app.cast.preview.SharedViewModelStoreOwner;
import rokucast.CastState;
import app.cast2.CastStateListener;
import kotlin.jvm.internal.ClassReference;
import app.coroutines.CoroutineBuilders;
import utils.CoroutineUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.ui.cast.PreviewActivity;
import ui.remote.RemoteKeypadFragment;
import ui.remote.WelcomeFragment;

public final class ScreenActionFunction implements Function0 {
    /**
     * Any value above 28, or below 0, reaches the default branch.
     */
    public final int caseIndex;

    public ScreenActionFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            // Cases 0, 1 and 3 to 10 reuse event names that FullScreenAnalyticsCallback or
            // FullScreenEventCallback also log, so such events can arrive from either path.
            case 0:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_first_cast_int_imp");
                return unit;
            case 1:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_localfile_first_cast_int_click");
                return unit;
            case 2:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_int_trigger");
                return unit;
            case 3:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_int_imp");
                return unit;
            case 4:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "un_an_open_guide_int_click");
                return unit;
            case 5:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "search_device_back_int_trigger");
                return unit;
            case 6:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "search_device_back_int_imp");
                return unit;
            case 7:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "search_device_back_int_click");
                return unit;
            case 8:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "connect_success_int_trigger");
                return unit;
            case 9:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "connect_success_int_imp");
                return unit;
            case 10:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "connect_success_int_click");
                return unit;
            case 11:
                AnalyticsTracker.logScreenEvent(analyticsTracker, "close_remote_page_int_trigger");
                return unit;
            // Cases 12 and 13 only return Unit.
            case 12:
                return unit;
            case 13:
                return unit;
            case 14: {
                int i = PreviewActivity.INIT_MARKER;
                // The model comes from a shared store owner, so every caller gets the same
                // PreviewViewModel for as long as that store keeps it.
                ViewModelStoreOwner storeOwner = SharedViewModelStoreOwner.INSTANCE;
                ViewModelStore viewModelStore = storeOwner.getViewModelStore();
                // Mirrors ViewModelProvider's own setup: it uses the owner's default factory and
                // creation extras when the owner supplies them, and otherwise NewInstanceFactory
                // with empty extras.
                boolean hasDefaults = storeOwner instanceof HasDefaultViewModelProviderFactory;
                ViewModelProvider.Factory defaultViewModelProviderFactory;
                if (hasDefaults) {
                    defaultViewModelProviderFactory = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
                } else {
                    defaultViewModelProviderFactory = ViewModelProvider.NewInstanceFactory.Companion.getInstance();
                }
                CreationExtras defaultViewModelCreationExtras;
                if (hasDefaults) {
                    defaultViewModelCreationExtras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                ViewModelProvider viewModelResolver = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras);
                ClassReference modelClass = CoroutineUtils.getKotlinClass(PreviewViewModel.class);
                String qualifiedName = modelClass.getQualifiedName();
                // A null qualified name means a local or anonymous class, which cannot serve as a
                // ViewModel key.
                if (qualifiedName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key joins the default-key prefix with the class name. Repeated calls
                // therefore return the instance already held in the store, and a new one is
                // created only when none exists.
                return viewModelResolver.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PreviewViewModel.class);
            }
            case 15:
                // Apart from reading INSTANCE, this returns a new CastController(0), the same as cases 18
                // and 21.
                FireCastUtil fireCastUtil = FireCastUtil.INSTANCE;
                return new CastController(0);
            case 16:
                // Cases 16, 17, 23 and 24 only read a singleton's INSTANCE; their one possible
                // effect is initializing that class on first access.
                FireCastUtil fireCastUtil2 = FireCastUtil.INSTANCE;
                return unit;
            case 17:
                FireCastUtil fireCastUtil3 = FireCastUtil.INSTANCE;
                return unit;
            case 18:
                return new CastController(0);
            case 19:
                return unit;
            case 20:
                return unit;
            case 21:
                FireCastManager fireCastManager = FireCastManager.INSTANCE;
                return new CastController(0);
            case 22:
                // The coroutine runs on the main dispatcher in FireCastManager.scope; this case
                // returns Unit without waiting for it.
                CoroutineBuilders.launch(FireCastManager.scope, Dispatchers.getMain(), 0, new FireActivityRefreshCoroutine(2, null), 2);
                return unit;
            case 23:
                FireCastManager fireCastManager3 = FireCastManager.INSTANCE;
                return unit;
            case 24:
                FireCastManager fireCastManager4 = FireCastManager.INSTANCE;
                return unit;
            case 25:
                // The scope that getScope() returns is discarded; only the effects of that call
                // remain.
                CoroutineScope appCoroutineScope = CastState.INSTANCE.getScope();
                return unit;
            case 26:
                // Calls onChanged on every registered listener in list order. A listener that adds
                // or removes listeners during onChanged makes the ArrayList iterator throw
                // ConcurrentModificationException.
                for (CastStateListener castStateListener : (ArrayList<CastStateListener>) CastState.INSTANCE.getListeners()) {
                    castStateListener.onChanged();
                }
                return unit;
            case 27:
                // Cases 27, 28 and the default read a static int and return Unit, doing nothing
                // else.
                int i2 = RemoteKeypadFragment.classInitMarker;
                return unit;
            case 28:
                int i3 = RemoteKeypadFragment.classInitMarker;
                return unit;
            default:
                int i4 = WelcomeFragment.classInitMarker;
                return unit;
        }
    }
}
