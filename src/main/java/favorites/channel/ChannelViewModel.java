package favorites.channel;

import kotlin.Pair;

import androidx.lifecycle.V_2;
import androidx.lifecycle.X_2;
import androidx.lifecycle.x0_2;

import E5.G_2;
import E5.T_2;
import E5.x_2;
import E5.y_2;

import e7.C_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import app.stream.ObserverAdapter;

import app.favorite.FavoriteChannelComparator;

/**
 * Holds the favorite channels, the channel list and a query. It derives two filtered results that
 * recompute whenever any of the three changes.
 */
public final class ChannelViewModel extends x0_2 {
    public final X_2 channels;
    public final V_2 channelsData;
    public final V_2 channelsResult;
    public final V_2 favoritesData;
    public final V_2 favoritesResult;
    public final X_2 favoriteChannels;
    public final X_2 query;

    public ChannelViewModel() {
        X_2 favoriteList = new X_2();
        // Both lists start as empty lists, not null. The query starts unset, which the filters
        // treat as no filter.
        favoriteList.k(new ArrayList());
        this.favoriteChannels = favoriteList;
        X_2 channelList = new X_2();
        channelList.k(new ArrayList());
        this.channels = channelList;
        this.query = new X_2();
        V_2 channelsMediator = new V_2();
        this.channelsResult = channelsMediator;
        // Each mediator is exposed under two field names that point to the same object.
        this.channelsData = channelsMediator;
        V_2 favoritesMediator = new V_2();
        this.favoritesResult = favoritesMediator;
        this.favoritesData = favoritesMediator;
        FilterObserver filterObserver = new FilterObserver(this, 0);
        // Each mediator subscribes to all three sources, so a change in any one reruns its filter.
        channelsMediator.l(this.query, new ObserverAdapter(11, filterObserver));
        FilterObserver filterObserver2 = new FilterObserver(this, 1);
        channelsMediator.l(favoriteList, new ObserverAdapter(11, filterObserver2));
        FilterObserver filterObserver3 = new FilterObserver(this, 2);
        channelsMediator.l(channelList, new ObserverAdapter(11, filterObserver3));
        FilterObserver filterObserver4 = new FilterObserver(this, 3);
        favoritesMediator.l(this.query, new ObserverAdapter(11, filterObserver4));
        FilterObserver filterObserver5 = new FilterObserver(this, 4);
        favoritesMediator.l(favoriteList, new ObserverAdapter(11, filterObserver5));
        FilterObserver filterObserver6 = new FilterObserver(this, 5);
        favoritesMediator.l(channelList, new ObserverAdapter(11, filterObserver6));
    }

    /**
     * A null or empty query passes the list through as is. Otherwise it keeps channels whose app
     * id or name passes C_2.p against the query, and the original order is kept.
     */
    public final void filterChannels(String str, ArrayList<FireChannel> arrayList) {
        V_2 result = this.channelsResult;
        if (str != null && str.length() != 0) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<FireChannel> it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                FireChannel fireChannel = (FireChannel) next;
                if (C_2.p(fireChannel.getAppId(), str, true) || C_2.p(fireChannel.getName(), str, true)) {
                    arrayList2.add(next);
                }
            }
            result.i(arrayList2);
        } else {
            result.i(arrayList);
        }
    }

    /**
     * Keeps only channels whose app id matches some favorite's channel id. It orders them with the
     * comparator over the mapped positions, then applies the same query test as filterChannels.
     */
    public final void filterFavorites(String str, ArrayList<FavoriteChannel> arrayList, ArrayList<FireChannel> arrayList2) {
        // Maps each favorite's channel id to its negated position, which drives the sort order.
        ArrayList arrayList3 = new ArrayList(y_2.k(arrayList));
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            // The index can only go negative after int overflow, meaning more than
            // Integer.MAX_VALUE favorites.
            if (index < 0) {
                x_2.j();
                throw null;
            }
            // For favorites with ids [a, b, c], the entries are a→0, b→-1, c→-2.
            arrayList3.add(new Pair(((FavoriteChannel) obj).getChannelId(), Integer.valueOf(0 - index)));
            index = nextIndex;
        }
        Map map = T_2.g(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        Iterator<FireChannel> it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (map.containsKey(((FireChannel) next).getAppId())) {
                arrayList4.add(next);
            }
        }
        List<FireChannel> sortedWith = G_2.U(arrayList4, new FavoriteChannelComparator(map, 1));
        V_2 result = this.favoritesResult;
        if (str != null && str.length() != 0) {
            Iterable<FireChannel> iterable = sortedWith;
            ArrayList arrayList5 = new ArrayList();
            for (FireChannel item : iterable) {
                FireChannel fireChannel = (FireChannel) item;
                if (C_2.p(fireChannel.getAppId(), str, true) || C_2.p(fireChannel.getName(), str, true)) {
                    arrayList5.add(item);
                }
            }
            result.i(arrayList5);
        } else {
            result.i(sortedWith);
        }
    }
}
