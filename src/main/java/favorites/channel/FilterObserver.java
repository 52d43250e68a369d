/*
 * Recomputes one of ChannelViewModel's two derived lists when a source LiveData emits, and kind,
 * set per source in the view model constructor, picks the branch. Kinds 0 to 2 call
 * filterChannels, and kinds 3 to 5 call filterFavorites. Each branch uses the emitted value for
 * its own source and reads the view model's current values for the rest. Lists are copied into new
 * ArrayLists, so the filters work on their own lists.
 */
package favorites.channel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.FavoriteChannel;
import ldyt.tvremote.free.universal.control.ecp.fire.bean.FireChannel;

import kotlin.jvm.internal.Intrinsics;

public final class FilterObserver implements Function1 {
    /**
     * Kinds 0 and 3 listen to query, 1 and 4 to favoriteChannels, and 2 and 5 to channels. Any
     * value above 4 takes the default branch.
     */
    public final int kind;
    public final ChannelViewModel owner;

    public FilterObserver(ChannelViewModel channelViewModel, int kind) {
        this.kind = kind;
        this.owner = channelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ChannelViewModel channelViewModel = this.owner;
        switch (kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                ArrayList arrayList = new ArrayList();
                // A null current value leaves the copy empty rather than failing.
                List<FireChannel> list = (List) channelViewModel.favoriteChannels.getValue();
                if (list != null) {
                    arrayList.addAll(list);
                }
                channelViewModel.filterChannels(str, arrayList);
                return unit;
            case 1:
                List<FireChannel> list2 = (List) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                ArrayList arrayList2 = new ArrayList();
                // checkNotNull throws if the source emits null, unlike the getValue reads, which
                // fall back to an empty list.
                Intrinsics.checkNotNull(list2);
                arrayList2.addAll(list2);
                channelViewModel.filterChannels((String) channelViewModel.query.getValue(), arrayList2);
                return unit;
            case 2:
                List<FavoriteChannel> list3 = (List) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                // The emitted channels value is not read here. The result is rebuilt from
                // favoriteChannels and the current query.
                ArrayList arrayList3 = new ArrayList();
                List<FireChannel> list4 = (List) channelViewModel.favoriteChannels.getValue();
                if (list4 != null) {
                    arrayList3.addAll(list4);
                }
                channelViewModel.filterChannels((String) channelViewModel.query.getValue(), arrayList3);
                return unit;
            case 3:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                ArrayList<FireChannel> arrayList4 = new ArrayList<>();
                List<FireChannel> list5 = (List) channelViewModel.favoriteChannels.getValue();
                if (list5 != null) {
                    arrayList4.addAll(list5);
                }
                ArrayList<FavoriteChannel> arrayList5 = new ArrayList<>();
                List<FavoriteChannel> list6 = (List) channelViewModel.channels.getValue();
                if (list6 != null) {
                    arrayList5.addAll(list6);
                }
                // Argument order is the query, then the FavoriteChannel records from channels,
                // then the FireChannel items from favoriteChannels.
                channelViewModel.filterFavorites(str2, arrayList5, arrayList4);
                return unit;
            case 4:
                List<FireChannel> list7 = (List) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                ArrayList<FireChannel> arrayList6 = new ArrayList<>();
                Intrinsics.checkNotNull(list7);
                arrayList6.addAll(list7);
                String str3 = (String) channelViewModel.query.getValue();
                ArrayList<FavoriteChannel> arrayList7 = new ArrayList<>();
                List<FavoriteChannel> list8 = (List) channelViewModel.channels.getValue();
                if (list8 != null) {
                    arrayList7.addAll(list8);
                }
                channelViewModel.filterFavorites(str3, arrayList7, arrayList6);
                return unit;
            // Handles kind 5, where the emitted value is the new channels list, and
            // favoriteChannels and query are read from the view model.
            default:
                List<FavoriteChannel> list9 = (List) obj;
                Intrinsics.checkNotNullParameter(channelViewModel, "this$0");
                ArrayList<FireChannel> arrayList8 = new ArrayList<>();
                List<FireChannel> list10 = (List) channelViewModel.favoriteChannels.getValue();
                if (list10 != null) {
                    arrayList8.addAll(list10);
                }
                String str4 = (String) channelViewModel.query.getValue();
                ArrayList<FavoriteChannel> arrayList9 = new ArrayList<>();
                Intrinsics.checkNotNull(list9);
                arrayList9.addAll(list9);
                channelViewModel.filterFavorites(str4, arrayList9, arrayList8);
                return unit;
        }
    }
}
