package app.channels;

import E5.G_2;
import E5.T_2;
import E5.x_2;
import E5.y_2;

import androidx.lifecycle.V_2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.X_2;

import e7.C_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import app.favorite.ChannelOrderComparator;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.ecp.lg.bean.LgChannel;

import app.stream.ObserverAdapter;

public final class ChannelViewModel extends ViewModel {

    public final X_2 allChannels;
    public final X_2 favoriteChannels;
    public final X_2 query;
    public final V_2 channelResults;
    public final V_2 channelResultsView;
    public final V_2 favoriteResults;
    public final V_2 favoriteResultsView;

    public ChannelViewModel() {
        X_2 allChannelsData = new X_2();
        // Both channel lists start empty, not unset. The query starts unset, and both filters
        // treat that like an empty query.
        allChannelsData.k(new ArrayList());
        this.allChannels = allChannelsData;
        X_2 favoriteChannelsData = new X_2();
        favoriteChannelsData.k(new ArrayList());
        this.favoriteChannels = favoriteChannelsData;
        this.query = new X_2();
        this.channelResults = new V_2();
        // The view field is the same object as the result field, so callers can observe results
        // without another wrapper.
        this.channelResultsView = channelResults;
        this.favoriteResults = new V_2();
        this.favoriteResultsView = favoriteResults;
        // Each result is wired to all three sources, so a change to the query, the channels or the
        // favorites recomputes it.
        ChannelFilterObserver observer = new ChannelFilterObserver(this, 0);
        channelResultsView.l(query, new ObserverAdapter(17, observer));
        ChannelFilterObserver observer2 = new ChannelFilterObserver(this, 1);
        channelResultsView.l(this.allChannels, new ObserverAdapter(17, observer2));
        ChannelFilterObserver observer3 = new ChannelFilterObserver(this, 2);
        channelResultsView.l(this.favoriteChannels, new ObserverAdapter(17, observer3));
        ChannelFilterObserver observer4 = new ChannelFilterObserver(this, 3);
        favoriteResultsView.l(query, new ObserverAdapter(17, observer4));
        ChannelFilterObserver observer5 = new ChannelFilterObserver(this, 4);
        favoriteResultsView.l(this.allChannels, new ObserverAdapter(17, observer5));
        ChannelFilterObserver observer6 = new ChannelFilterObserver(this, 5);
        favoriteResultsView.l(this.favoriteChannels, new ObserverAdapter(17, observer6));
    }

    public final void filterChannels(String str, ArrayList arrayList) {
        // A null or empty query passes the whole list through unchanged.
        if (str == null || str.length() == 0) {
            this.channelResults.i(arrayList);
            return;
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            LgChannel lgChannel = (LgChannel) obj;
            // A channel is kept when either its id or its title passes the test against the query.
            if (C_2.p(lgChannel.getId(), str, true) || C_2.p(lgChannel.getTitle(), str, true)) {
                arrayList2.add(obj);
            }
        }
        this.channelResults.i(arrayList2);
    }

    public final void combineFavorites(String str, ArrayList arrayList, ArrayList arrayList2) {
        // earlier favorites get a higher rank, used to order the matching channels
        ArrayList ranks = new ArrayList(y_2.k(arrayList));
        int index = 0;
        for (Object obj : arrayList) {
            int nextIndex = index + 1;
            // The index goes negative only after int overflow, and that case ends in a throw.
            if (index < 0) {
                x_2.j();
                throw null;
            }
            String channelId = ((FavoriteChannel) obj).getChannelId();
            // For favorites [A, B, C] the ranks are A=0, B=-1, C=-2.
            Integer rank = 0 - index;
            ranks.add(new Pair(channelId, rank));
            index = nextIndex;
        }
        Map rankById = T_2.g(ranks);
        ArrayList favorites = new ArrayList();
        for (Object obj : arrayList2) {
            // Only channels present in allChannels can appear, so a favorite whose channel is
            // missing is dropped.
            if (rankById.containsKey(((LgChannel) obj).getId())) {
                favorites.add(obj);
            }
        }
        // The text filter below runs after the sort, so matches keep the favorite order.
        List sorted = G_2.U(favorites, new ChannelOrderComparator(rankById, 2));
        if (str == null || str.length() == 0) {
            this.favoriteResults.i(sorted);
            return;
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : sorted) {
            LgChannel lgChannel = (LgChannel) obj;
            if (C_2.p(lgChannel.getId(), str, true) || C_2.p(lgChannel.getTitle(), str, true)) {
                arrayList3.add(obj);
            }
        }
        this.favoriteResults.i(arrayList3);
    }
}
