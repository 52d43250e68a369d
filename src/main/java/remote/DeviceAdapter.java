package remote;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import android.util.SparseArray;
import androidx.fragment.app.Fragment;

import ldyt.tvremote.free.universal.control.ui.android.AndroidMainActivity;
import ldyt.tvremote.free.universal.control.ui.fire.FireMainActivity;
import ldyt.tvremote.free.universal.control.ui.lg.LgMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.RokuMainActivity;
import ldyt.tvremote.free.universal.control.ui.roku.receiver.RokuReceiverInstallActivity;
import ldyt.tvremote.free.universal.control.ui.subscribe.init.SubscribeInitActivity;

/**
 * Page adapter whose page count is fixed by the constructor used: Android 3, Fire 4, LG 3,
 * fragment-manager form 2, Roku 4, Roku receiver install 4, subscribe init 1.
 */
public final class DeviceAdapter extends FragmentStateAdapter {
    // selects the page count for the hosting screen
    public final int viewType;

    public DeviceAdapter(AndroidMainActivity androidMainActivity) {
        super(androidMainActivity);
        this.viewType = 0;
    }

    /**
     * viewType is set only by the constructors, to values 0 through 6. The default branch mirrors
     * kind 6 with one page.
     */
    @Override
    public final int getItemCount() {
        switch (this.viewType) {
            case 0:
                return 3;
            case 1:
                return 4;
            case 2:
                return 3;
            case 3:
                return 2;
            case 4:
                return 4;
            case 5:
                return 4;
            case 6:
                return 1;
            default:
                return 1;
        }
    }

    public DeviceAdapter(LgMainActivity lgMainActivity) {
        super(lgMainActivity);
        this.viewType = 2;
    }

    public DeviceAdapter(FireMainActivity fireMainActivity) {
        super(fireMainActivity);
        this.viewType = 1;
    }

    /**
     * The only constructor not tied to an activity type. It takes the fragment manager and
     * lifecycle directly and yields two pages.
     */
    public DeviceAdapter(FragmentManager fm, Lifecycle lifecycle) {
        super(fm, lifecycle);
        this.viewType = 3;
    }

    public DeviceAdapter(RokuMainActivity rokuMainActivity) {
        super(rokuMainActivity);
        this.viewType = 4;
    }

    public DeviceAdapter(RokuReceiverInstallActivity rokuReceiverInstallActivity) {
        super(rokuReceiverInstallActivity);
        this.viewType = 5;
    }

    public DeviceAdapter(SubscribeInitActivity subscribeInitActivity) {
        super(subscribeInitActivity);
        this.viewType = 6;
    }
    /** The pages made so far, by position (a page is made again after the pager dropped it). */
    private final SparseArray<Fragment> pages = new SparseArray<>();

    /**
     * The page at position for the hosting screen, as its tabs name them (0 remote, 1 channels,
     * 2 cast, 3 mirror / web cast): Android 3 pages, Fire 4, LG 3 (remote, channels, web cast), the LG
     * remote's inner pager 2 (keypad, number pad), Roku 4, the Roku receiver install wizard 4
     * (welcome, keypad, d-pad, connect), subscribe init 1 (the guide).
     */
    @Override
    public Fragment createFragment(int position) {
        Fragment page;
        switch (this.viewType) {
            case 0:
                page = position == 0 ? new remote.RemoteControlFragment()
                        : position == 1 ? new app.favorite.ChannelListFragment()
                        : new app.quanovel.CastTypeFragment();
                break;
            case 1:
                page = position == 0 ? new app.remote.ui.RemoteControlFragment()
                        : position == 1 ? new favorites.channel.FavoriteChannelsFragment()
                        : position == 2 ? new app.cast.CastFragment()
                        : new app.sellero.RemoteFragment();
                break;
            case 2:
                page = position == 0 ? new remote.lg.keys.RemoteControlFragment2()
                        : position == 1 ? new app.channels.FavoriteChannelsFragment()
                        : new ldyt.tvremote.free.universal.control.ui.lg.webcast.LgWebCastFragment();
                break;
            case 3:
                page = position == 0 ? new remote.lg.keys.RemoteFragment()
                        : new ldyt.tvremote.free.universal.control.ui.lg.remote.LgRemoteButton2Fragment();
                break;
            case 4:
                page = position == 0 ? new n8.RemoteControlFragment()
                        : position == 1 ? new roku.RokuFragment()
                        : position == 2 ? new app.cast2.CastTypeFragment()
                        : new ldyt.tvremote.free.universal.control.ui.roku.webcast.RokuWebCastFragment();
                break;
            case 5:
                page = position == 0 ? new ui.remote.WelcomeFragment()
                        : position == 1 ? new ui.remote.RemoteKeypadFragment()
                        : position == 2 ? new ui.remote.RemoteDpadFragment()
                        : new ui.remote.ConnectFragment();
                break;
            default:
                page = new app.guide.GuideFragment();
                break;
        }
        pages.put(position, page);
        return page;
    }

    /** The page at position has a fragment of its own opened over it (its child back stack). */
    private boolean hasOpened(int position) {
        Fragment page = pages.get(position);
        return page != null && page.isAdded() && page.getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    /** The remote (home) page shows a fragment it opened over itself. */
    public boolean isHomePageOpened() {
        return hasOpened(0);
    }

    /** The channel collection page shows a fragment it opened over itself. */
    public boolean isCollectionOpened() {
        return hasOpened(1);
    }

    /** Closes the fragment last opened over a page (back on that page). */
    public void clearTopFragment() {
        for (int position : new int[] {1, 0}) {
            if (hasOpened(position)) {
                pages.get(position).getChildFragmentManager().popBackStack();
                return;
            }
        }
    }
}
