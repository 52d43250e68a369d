/*
 * Holds the channel lists, favorites and search query as LiveData and derives two filtered outputs
 * from them. The constructor registers each of the three inputs as a source of both
 * MediatorLiveData outputs, using ChannelFilterObserver kinds 0 to 5. While the outputs are
 * observed, any change to the query, the full list or the favorites republishes both of them.
 * channelResults receives the full list narrowed by the query. favoriteResults receives only the
 * channels that appear in favorites, ordered by favorite rank and then narrowed by the query.
 */
package app.channels;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;


import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;


import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.favorite.FavoriteChannelComparator;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;

import app.stream.ObserverAdapter;

public final class ChannelViewModel extends ViewModel {

    /**
     * allChannels holds LgChannel items and starts as an empty list, as does favoriteChannels;
     * query starts with no value, which the filters treat like an empty query.
     */
    public final MutableLiveData allChannels;
    public final MutableLiveData<List<FavoriteChannel>> favoriteChannels;
    public final MutableLiveData<String> query;
    public final MediatorLiveData channelResults;
    /**
     * The View fields refer to the same MediatorLiveData objects as channelResults and
     * favoriteResults, so observers of either name see the same updates.
     */
    public final MediatorLiveData channelResultsView;
    public final MediatorLiveData favoriteResults;
    public final MediatorLiveData favoriteResultsView;

    public ChannelViewModel() {
        MutableLiveData allChannelsData = new MutableLiveData();
        allChannelsData.setValue(new ArrayList());
        this.allChannels = allChannelsData;
        MutableLiveData favoriteChannelsData = new MutableLiveData();
        favoriteChannelsData.setValue(new ArrayList());
        this.favoriteChannels = favoriteChannelsData;
        this.query = new MutableLiveData();
        this.channelResults = new MediatorLiveData();
        this.channelResultsView = channelResults;
        this.favoriteResults = new MediatorLiveData();
        this.favoriteResultsView = favoriteResults;
        ChannelFilterObserver observer = new ChannelFilterObserver(this, 0);
        channelResultsView.addSource(query, new ObserverAdapter(17, observer));
        ChannelFilterObserver observer2 = new ChannelFilterObserver(this, 1);
        channelResultsView.addSource(this.allChannels, new ObserverAdapter(17, observer2));
        ChannelFilterObserver observer3 = new ChannelFilterObserver(this, 2);
        channelResultsView.addSource(this.favoriteChannels, new ObserverAdapter(17, observer3));
        ChannelFilterObserver observer4 = new ChannelFilterObserver(this, 3);
        favoriteResultsView.addSource(query, new ObserverAdapter(17, observer4));
        ChannelFilterObserver observer5 = new ChannelFilterObserver(this, 4);
        favoriteResultsView.addSource(this.allChannels, new ObserverAdapter(17, observer5));
        ChannelFilterObserver observer6 = new ChannelFilterObserver(this, 5);
        favoriteResultsView.addSource(this.favoriteChannels, new ObserverAdapter(17, observer6));
    }

    /**
     * Matches the query case-insensitively as a substring of each channel's id or title; for
     * example, the query "ne" keeps a channel titled "News". A null or empty query publishes the
     * given list itself, unfiltered.
     */
    public final void filterChannels(String str, ArrayList arrayList) {
        if (str == null || str.length() == 0) {
            this.channelResults.setValue(arrayList);
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            LgChannel lgChannel = (LgChannel) obj;
            if (StringsKt.contains(lgChannel.getId(), str, true) || StringsKt.contains(lgChannel.getTitle(), str, true)) {
                arrayList2.add(obj);
            }
        }
        this.channelResults.setValue(arrayList2);
    }

    public final void combineFavorites(String str, ArrayList arrayList, ArrayList arrayList2) {
        // earlier favorites get a higher rank, used to order the matching channels
        ArrayList ranks = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        // Each rank is 0 minus the favorite's position: the first favorite gets 0, the second -1
        // and the third -2.
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            // index turns negative only after it overflows past Integer.MAX_VALUE, and that case
            // is reported as an index overflow.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String channelId = ((FavoriteChannel) obj).getChannelId();
            Integer rank = 0 - index;
            ranks.add(new Pair(channelId, rank));
            index = nextIndex;
        }
        // toMap keeps the last pair for a repeated channel id, so a duplicated favorite takes its
        // later, lower rank.
        Map rankById = MapsKt.toMap(ranks);
        ArrayList favorites = new ArrayList();
        for (Object obj : arrayList2) {
            // Channels whose id has no rank are dropped; the order of the remaining channels is
            // set by the comparator, not by allChannels.
            if (rankById.containsKey(((LgChannel) obj).getId())) {
                favorites.add(obj);
            }
        }
        List sorted = CollectionsKt.sortedWith(favorites, new FavoriteChannelComparator(rankById, 2));
        // The query filter runs after sorting, so the narrowed result keeps the ranked order.
        if (str == null || str.length() == 0) {
            this.favoriteResults.setValue(sorted);
            return;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : sorted) {
            LgChannel lgChannel = (LgChannel) obj;
            if (StringsKt.contains(lgChannel.getId(), str, true) || StringsKt.contains(lgChannel.getTitle(), str, true)) {
                arrayList3.add(obj);
            }
        }
        this.favoriteResults.setValue(arrayList3);
    }
}
