/*
 * Holds two raw lists and a search query as LiveData and derives two filtered lists from them
 * through MediatorLiveData. favoriteChannels is read as FireChannel items and channels as
 * FavoriteChannel records. FilterObserver instances, one per source and mediator, copy the current
 * values and call filterChannels or filterFavorites, which write to channelsResult or
 * favoritesResult. channelsResult is favoriteChannels narrowed by the query. favoritesResult keeps
 * only the FireChannel items whose app id appears among the channel ids in channels, orders them
 * with FavoriteChannelComparator over a position map, and then narrows them by the query.
 */
package favorites.channel;

import kotlin.Pair;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import app.stream.ObserverAdapter;

import app.favorite.FavoriteChannelComparator;

public final class ChannelViewModel extends ViewModel {
    public final MutableLiveData channels;
    /**
     * Same object as channelsResult: the two names point to one mediator.
     */
    public final MediatorLiveData channelsData;
    public final MediatorLiveData channelsResult;
    /**
     * Same object as favoritesResult: the two names point to one mediator.
     */
    public final MediatorLiveData favoritesData;
    public final MediatorLiveData favoritesResult;
    public final MutableLiveData favoriteChannels;
    /**
     * Starts with no value, so until it is set the filters see null and pass lists through
     * unfiltered.
     */
    public final MutableLiveData query;

    public ChannelViewModel() {
        MutableLiveData favoriteList = new MutableLiveData();
        // Both lists start as empty ArrayLists, so observers reading getValue get a list before
        // any data arrives.
        favoriteList.setValue(new ArrayList());
        this.favoriteChannels = favoriteList;
        MutableLiveData channelList = new MutableLiveData();
        channelList.setValue(new ArrayList());
        this.channels = channelList;
        this.query = new MutableLiveData();
        MediatorLiveData channelsMediator = new MediatorLiveData();
        this.channelsResult = channelsMediator;
        this.channelsData = channelsMediator;
        MediatorLiveData favoritesMediator = new MediatorLiveData();
        this.favoritesResult = favoritesMediator;
        this.favoritesData = favoritesMediator;
        FilterObserver filterObserver = new FilterObserver(this, 0);
        // Each mediator listens to all three sources, so a change to the query or to either list
        // recomputes both results. The kind number picks the FilterObserver branch.
        channelsMediator.addSource(this.query, new ObserverAdapter(11, filterObserver));
        FilterObserver filterObserver2 = new FilterObserver(this, 1);
        channelsMediator.addSource(favoriteList, new ObserverAdapter(11, filterObserver2));
        FilterObserver filterObserver3 = new FilterObserver(this, 2);
        channelsMediator.addSource(channelList, new ObserverAdapter(11, filterObserver3));
        FilterObserver filterObserver4 = new FilterObserver(this, 3);
        favoritesMediator.addSource(this.query, new ObserverAdapter(11, filterObserver4));
        FilterObserver filterObserver5 = new FilterObserver(this, 4);
        favoritesMediator.addSource(favoriteList, new ObserverAdapter(11, filterObserver5));
        FilterObserver filterObserver6 = new FilterObserver(this, 5);
        favoritesMediator.addSource(channelList, new ObserverAdapter(11, filterObserver6));
    }

    /**
     * A null or empty query passes the list through as is. Otherwise it keeps channels whose app
     * id or name passes StringsKt.contains against the query, and the original order is kept.
     */
    public final void filterChannels(String str, ArrayList<FireChannel> arrayList) {
        MediatorLiveData result = this.channelsResult;
        if (str != null && str.length() != 0) {
            ArrayList arrayList2 = new ArrayList();
            Iterator<FireChannel> it = arrayList.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                FireChannel fireChannel = (FireChannel) next;
                // The true argument makes the match case-insensitive, so the query tv matches the
                // name My TV.
                if (StringsKt.contains(fireChannel.getAppId(), str, true) || StringsKt.contains(fireChannel.getName(), str, true)) {
                    arrayList2.add(next);
                }
            }
            result.setValue(arrayList2);
        } else {
            // The given list itself is set, not a copy. FilterObserver passes freshly built lists
            // here.
            result.setValue(arrayList);
        }
    }

    public final void filterFavorites(String str, ArrayList<FavoriteChannel> arrayList, ArrayList<FireChannel> arrayList2) {
        // Maps each favorite's channel id to its negated position, which drives the sort order.
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            // Guards against index overflow past Int.MAX_VALUE by throwing once the counter has
            // wrapped negative.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: favorites with ids a, b and c give a to 0, b to -1 and c to -2.
            arrayList3.add(new Pair(((FavoriteChannel) obj).getChannelId(), Integer.valueOf(0 - index)));
            index = nextIndex;
        }
        // If a channel id repeats, toMap keeps the later pair, so that id gets the value of its
        // last position.
        Map map = MapsKt.toMap(arrayList3);
        ArrayList arrayList4 = new ArrayList();
        Iterator<FireChannel> it = arrayList2.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // FireChannel items whose app id is not a favorite id are dropped. The order of the
            // rest then comes from the comparator over the map values.
            if (map.containsKey(((FireChannel) next).getAppId())) {
                arrayList4.add(next);
            }
        }
        List<FireChannel> sortedWith = CollectionsKt.sortedWith(arrayList4, new FavoriteChannelComparator(map, 1));
        MediatorLiveData result = this.favoritesResult;
        // The query is applied after sorting, so matching favorites keep their sorted order. The
        // match is the same case-insensitive one that filterChannels uses.
        if (str != null && str.length() != 0) {
            Iterable<FireChannel> iterable = sortedWith;
            ArrayList arrayList5 = new ArrayList();
            for (FireChannel item : iterable) {
                FireChannel fireChannel = (FireChannel) item;
                if (StringsKt.contains(fireChannel.getAppId(), str, true) || StringsKt.contains(fireChannel.getName(), str, true)) {
                    arrayList5.add(item);
                }
            }
            result.setValue(arrayList5);
        } else {
            result.setValue(sortedWith);
        }
    }
}
