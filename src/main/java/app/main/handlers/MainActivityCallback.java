/*
 * Handles three kinds of updates for MainActivity through one Function1, chosen by caseIndex. Case
 * 0 takes the device list, refreshes the adapter and lays out the device views: a header for none,
 * cards for one or two, and the list for more. Case 1 takes a Boolean and sets the visibility of
 * drawer menu entries, buy entries and an animation, depending also on pro flags from the view
 * model. Any other index takes a TvDevice and launches an UpdateDeviceJob on the view model.
 * Visibility uses raw View constants: 0 VISIBLE, 4 INVISIBLE, 8 GONE.
 */
package app.main.handlers;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ContentPagerBinding;
import app.ui.binding.DrawerContentBinding;
import app.ui.binding.DrawerHeaderBinding;
import app.ui.binding.MultiLayoutBinding;

import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

import kotlinx.coroutines.Dispatchers;

import app.coroutines.CoroutineBuilders;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.TvDevice;
import ldyt.tvremote.free.universal.control.ui.main.MainActivity;

import app.search.ItemAdapter;

import app.stream.UniversalViewModel;
import app.stream.UpdateDeviceJob;

import views.DeviceCards;

public final class MainActivityCallback implements Function1 {
    /**
     * Picks the handler in invoke: 0 expects a List of TvDevice, 1 a Boolean and any other value a
     * TvDevice; an object of the wrong type throws ClassCastException at the cast.
     */
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityCallback(MainActivity mainActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                {
                    List list = (List) obj;
                    // The adapter is refreshed first, for empty lists too, so its rows match the
                    // latest list before any view is shown or hidden; notifyDataSetChanged redraws
                    // every row.
                    ItemAdapter adapter = mainActivity.deviceAdapter;
                    Collection collection = (Collection) list;
                    adapter.items = CollectionsKt.toList(collection);
                    adapter.notifyDataSetChanged();
                    // Empty list: the iconEnd pager root is set GONE and the title header root
                    // VISIBLE. The non-empty branch ends with the reverse, so only one of the two
                    // is left showing when both bindings exist.
                    if (collection.isEmpty()) {
                        // Every view access re-reads mainActivity.binding and null-checks each
                        // link (binding, pager, sub-binding, view), so a missing piece skips only
                        // that one change.
                        DrawerContentBinding contentBinding = mainActivity.binding;
                        if (contentBinding != null) {
                            ContentPagerBinding pager = (ContentPagerBinding) contentBinding.iconEnd;
                            if (pager != null) {
                                View root = pager.root;
                                if (root != null) {
                                    root.setVisibility(8);
                                }
                            }
                        }
                        DrawerContentBinding contentBinding2 = mainActivity.binding;
                        if (contentBinding2 != null) {
                            DrawerHeaderBinding header = (DrawerHeaderBinding) contentBinding2.title;
                            if (header != null) {
                                View root = header.root;
                                if (root != null) {
                                    root.setVisibility(0);
                                }
                            }
                        }
                    } else {
                        // One or two devices get their own cards, more are shown in the list
                        int size = list.size();
                        View listView;
                        // Branch by size: 1 runs the outer else, 2 the inner else, and 3 or more
                        // this block. For example, 5 devices shows listA and listB and hides both
                        // cards, leaving the rows to the adapter filled above.
                        if (size != 1) {
                            if (size != 2) {
                                // Three or more devices: listB VISIBLE, both cards GONE, listA
                                // VISIBLE. The cards are not rebound here, so they keep whatever
                                // device they last showed, just hidden.
                                DrawerContentBinding contentBinding = mainActivity.binding;
                                if (contentBinding != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding.iconEnd;
                                    if (pager != null) {
                                        // listB is cast to AppCompatSeekBar but only its
                                        // visibility changes; the one and two device layouts set
                                        // it GONE.
                                        View seekBar = (AppCompatSeekBar) pager.listB;
                                        if (seekBar != null) {
                                            seekBar.setVisibility(0);
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding2 = mainActivity.binding;
                                if (contentBinding2 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding2.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding first = (MultiLayoutBinding) pager.first;
                                        if (first != null) {
                                            // Both cards are GONE here, unlike the INVISIBLE
                                            // second card of the one-device layout, so they take
                                            // no layout space while the list is shown.
                                            View card = (CardView) first.container;
                                            if (card != null) {
                                                card.setVisibility(8);
                                            }
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding3 = mainActivity.binding;
                                if (contentBinding3 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding3.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding second = (MultiLayoutBinding) pager.second;
                                        if (second != null) {
                                            View card = (CardView) second.container;
                                            if (card != null) {
                                                card.setVisibility(8);
                                            }
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding4 = mainActivity.binding;
                                if (contentBinding4 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding4.iconEnd;
                                    if (pager != null) {
                                        View recycler = (RecyclerView) pager.listA;
                                        if (recycler != null) {
                                            recycler.setVisibility(0);
                                        }
                                    }
                                }
                            } else {
                                // Two devices: list.get(0) and list.get(1) go into the first and
                                // second cards, then listB is hidden, both cards shown and listA
                                // hidden. Both get calls are in range because size is exactly 2
                                // here.
                                DrawerContentBinding contentBinding = mainActivity.binding;
                                if (contentBinding != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding first = (MultiLayoutBinding) pager.first;
                                        if (first != null) {
                                            // Each card gets its own DeviceConnectCallback and
                                            // DeviceErrorCallback built from the activity and an
                                            // index: 1 and 2 for the pair, and 0 for the
                                            // single-card layout.
                                            DeviceCards.bind(first, (TvDevice) list.get(0), new DeviceConnectCallback(mainActivity, 1), new DeviceErrorCallback(mainActivity, 1));
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding2 = mainActivity.binding;
                                if (contentBinding2 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding2.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding second = (MultiLayoutBinding) pager.second;
                                        if (second != null) {
                                            DeviceCards.bind(second, (TvDevice) list.get(1), new DeviceConnectCallback(mainActivity, 2), new DeviceErrorCallback(mainActivity, 2));
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding3 = mainActivity.binding;
                                if (contentBinding3 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding3.iconEnd;
                                    if (pager != null) {
                                        View seekBar = (AppCompatSeekBar) pager.listB;
                                        if (seekBar != null) {
                                            seekBar.setVisibility(8);
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding4 = mainActivity.binding;
                                if (contentBinding4 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding4.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding first = (MultiLayoutBinding) pager.first;
                                        if (first != null) {
                                            View card = (CardView) first.container;
                                            if (card != null) {
                                                card.setVisibility(0);
                                            }
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding5 = mainActivity.binding;
                                if (contentBinding5 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding5.iconEnd;
                                    if (pager != null) {
                                        MultiLayoutBinding second = (MultiLayoutBinding) pager.second;
                                        if (second != null) {
                                            View card = (CardView) second.container;
                                            if (card != null) {
                                                card.setVisibility(0);
                                            }
                                        }
                                    }
                                }
                                DrawerContentBinding contentBinding6 = mainActivity.binding;
                                if (contentBinding6 != null) {
                                    ContentPagerBinding pager = (ContentPagerBinding) contentBinding6.iconEnd;
                                    if (pager != null) {
                                        listView = (RecyclerView) pager.listA;
                                        if (listView != null) {
                                            listView.setVisibility(8);
                                        }
                                    }
                                }
                            }
                        } else {
                            // One device: list.get(0) goes into the first card with callback index
                            // 0; listB is hidden, the first card shown, the second card made
                            // INVISIBLE and listA hidden.
                            DrawerContentBinding contentBinding = mainActivity.binding;
                            if (contentBinding != null) {
                                ContentPagerBinding pager = (ContentPagerBinding) contentBinding.iconEnd;
                                if (pager != null) {
                                    MultiLayoutBinding first = (MultiLayoutBinding) pager.first;
                                    if (first != null) {
                                        DeviceCards.bind(first, (TvDevice) list.get(0), new DeviceConnectCallback(mainActivity, 0), new DeviceErrorCallback(mainActivity, 0));
                                    }
                                }
                            }
                            DrawerContentBinding contentBinding2 = mainActivity.binding;
                            if (contentBinding2 != null) {
                                ContentPagerBinding pager = (ContentPagerBinding) contentBinding2.iconEnd;
                                if (pager != null) {
                                    View seekBar = (AppCompatSeekBar) pager.listB;
                                    if (seekBar != null) {
                                        seekBar.setVisibility(8);
                                    }
                                }
                            }
                            DrawerContentBinding contentBinding3 = mainActivity.binding;
                            if (contentBinding3 != null) {
                                ContentPagerBinding pager = (ContentPagerBinding) contentBinding3.iconEnd;
                                if (pager != null) {
                                    MultiLayoutBinding first = (MultiLayoutBinding) pager.first;
                                    if (first != null) {
                                        View card = (CardView) first.container;
                                        if (card != null) {
                                            card.setVisibility(0);
                                        }
                                    }
                                }
                            }
                            DrawerContentBinding contentBinding4 = mainActivity.binding;
                            if (contentBinding4 != null) {
                                ContentPagerBinding pager = (ContentPagerBinding) contentBinding4.iconEnd;
                                if (pager != null) {
                                    MultiLayoutBinding second = (MultiLayoutBinding) pager.second;
                                    if (second != null) {
                                        View card = (CardView) second.container;
                                        if (card != null) {
                                            // 4 is View.INVISIBLE, not GONE, so the unused second
                                            // card still takes up its layout space instead of
                                            // collapsing.
                                            card.setVisibility(4);
                                        }
                                    }
                                }
                            }
                            DrawerContentBinding contentBinding5 = mainActivity.binding;
                            if (contentBinding5 != null) {
                                ContentPagerBinding pager = (ContentPagerBinding) contentBinding5.iconEnd;
                                if (pager != null) {
                                    listView = (RecyclerView) pager.listA;
                                    if (listView != null) {
                                        listView.setVisibility(8);
                                    }
                                }
                            }
                        }
                        // Shared tail of every non-empty case: the pager root is shown and the
                        // title header hidden, undoing the empty-list state.
                        DrawerContentBinding contentBinding = mainActivity.binding;
                        if (contentBinding != null) {
                            ContentPagerBinding pager = (ContentPagerBinding) contentBinding.iconEnd;
                            if (pager != null) {
                                View root = pager.root;
                                if (root != null) {
                                    root.setVisibility(0);
                                }
                            }
                        }
                        DrawerContentBinding contentBinding2 = mainActivity.binding;
                        if (contentBinding2 != null) {
                            DrawerHeaderBinding header = (DrawerHeaderBinding) contentBinding2.title;
                            if (header != null) {
                                View root = header.root;
                                if (root != null) {
                                    root.setVisibility(8);
                                }
                            }
                        }
                    }
                    return unit;
                }
            case 1:
                {
                    // obj is unboxed here, so a null value throws NullPointerException; state
                    // drives every visibility below.
                    Boolean state = (Boolean) obj;
                    // state false with the remote_icon pro flag on: the contentList animation is
                    // shown and the method returns at once, leaving the drawer entries as they
                    // were. The early return happens even when the binding or animation is null.
                    if (!state) {
                        if (mainActivity.appViewModel().isProEnabled("remote_icon")) {
                            DrawerContentBinding contentBinding = mainActivity.binding;
                            if (contentBinding != null) {
                                // contentList is cast to LottieAnimationView only to change its
                                // visibility.
                                View animation = (LottieAnimationView) contentBinding.contentList;
                                if (animation != null) {
                                    animation.setVisibility(0);
                                    return unit;
                                }
                            }
                            return unit;
                        }
                    } else {
                        // state true: resumeCallback.onUnableToLoadAd is called before the drawer
                        // is updated; state false with remote_icon off skips this call and falls
                        // through.
                        mainActivity.resumeCallback.onUnableToLoadAd();
                    }
                    // Buy entries follow state directly: true gives 0 (VISIBLE) and false gives 8
                    // (GONE).
                    int buyVisibility;
                    if (state) {
                        buyVisibility = 0;
                    } else {
                        buyVisibility = 8;
                    }
                    int menuVisibility;
                    // Menu entries are VISIBLE only when state is false and the settings pro flag
                    // is on. For example, state true gives buy VISIBLE and menu GONE; state false
                    // with settings on gives buy GONE and menu VISIBLE. State false with
                    // remote_icon on never reaches this point.
                    if (!state && mainActivity.appViewModel().isProEnabled("settings")) {
                        menuVisibility = 0;
                    } else {
                        menuVisibility = 8;
                    }
                    View headerView = null;
                    DrawerContentBinding contentBinding = mainActivity.binding;
                    if (contentBinding != null) {
                        NavigationView navigation = (NavigationView) contentBinding.subtitle;
                        // getHeaderView(0) is read only when the NavigationView has at least one
                        // header. The binding is fetched and null-checked again before that read.
                        if (navigation != null && navigation.getHeaderCount() > 0) {
                            DrawerContentBinding contentBinding2 = mainActivity.binding;
                            if (contentBinding2 != null) {
                                NavigationView navigation2 = (NavigationView) contentBinding2.subtitle;
                                if (navigation2 != null) {
                                    headerView = navigation2.getHeaderView(0);
                                }
                            }
                            if (headerView != null) {
                                // The tutorial, privacy policy, terms and FAQ entries share
                                // menuVisibility, and the three nav_buy entries below share
                                // buyVisibility. Each id is looked up in header view 0, and an id
                                // that is not found is skipped.
                                View item = headerView.findViewById(R.id.nav_remote_tutorial);
                                if (item != null) {
                                    item.setVisibility(menuVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_privacy_policy);
                                if (item != null) {
                                    item.setVisibility(menuVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_terms_of_use);
                                if (item != null) {
                                    item.setVisibility(menuVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_faq);
                                if (item != null) {
                                    item.setVisibility(menuVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_buy_image_extend);
                                if (item != null) {
                                    item.setVisibility(buyVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_buy_no_ads);
                                if (item != null) {
                                    item.setVisibility(buyVisibility);
                                }
                            }
                            if (headerView != null) {
                                View item = headerView.findViewById(R.id.nav_buy_temperature);
                                if (item != null) {
                                    item.setVisibility(buyVisibility);
                                }
                            }
                        }
                    }
                    // Every path that reaches here ends with the contentList animation GONE, the
                    // opposite of the remote_icon early return above.
                    DrawerContentBinding contentBinding3 = mainActivity.binding;
                    if (contentBinding3 != null) {
                        View animation = (LottieAnimationView) contentBinding3.contentList;
                        if (animation != null) {
                            animation.setVisibility(8);
                        }
                    }
                    return unit;
                }
            default:
                {
                    // Any caseIndex other than 0 and 1: obj must be a TvDevice, which is handed to
                    // an UpdateDeviceJob together with the view model.
                    TvDevice tvDevice = (TvDevice) obj;
                    UniversalViewModel viewModel = mainActivity.appViewModel();
                    // The job goes to CoroutineBuilders.launch with the view model's
                    // viewModelScope, which is tied to the view model's lifetime, and with
                    // Dispatchers.getIO(); the 0 and 2 arguments are passed as given.
                    CoroutineBuilders.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), 0, new UpdateDeviceJob(viewModel, tvDevice, null), 2);
                    return unit;
                }
        }
    }
}
