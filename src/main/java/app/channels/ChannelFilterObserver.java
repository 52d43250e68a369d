/*
 * Recomputes the view model's two filtered channel lists whenever one of their LiveData inputs
 * changes. Each instance is bound to one view model and one kind. Kinds 0 to 2 rebuild the plain
 * channel results through filterChannels, and kinds 3 and above rebuild the favorites results
 * through combineFavorites. The changed value arrives as the argument, and the other inputs are
 * read from the view model's current LiveData values. Every input list is copied into a new
 * ArrayList, so a null LiveData value becomes an empty list.
 */
package app.channels;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChannelFilterObserver implements Function1 {

    /**
     * Selects the branch in invoke; ChannelViewModel registers kinds 0 to 5, one per LiveData
     * source, and any value above 4 takes the default branch.
     */
    public final int kind;
    public final ChannelViewModel viewModel;

    public ChannelFilterObserver(ChannelViewModel channelViewModel, int kind) {
        this.kind = kind;
        this.viewModel = channelViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        ChannelViewModel channelViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                String query = (String) obj;
                ArrayList arrayList = new ArrayList();
                List list = (List) channelViewModel.allChannels.getValue();
                if (list != null) {
                    arrayList.addAll(list);
                }
                channelViewModel.filterChannels(query, arrayList);
                return unit;
            case 1:
                List list2 = (List) obj;
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll(list2);
                channelViewModel.filterChannels((String) channelViewModel.query.getValue(), arrayList2);
                return unit;
            // Favorites changed: the new favorites list is not read here; the plain results are
            // recomputed from allChannels and the current query.
            case 2:
                List list3 = (List) obj;
                ArrayList arrayList3 = new ArrayList();
                List list4 = (List) channelViewModel.allChannels.getValue();
                if (list4 != null) {
                    arrayList3.addAll(list4);
                }
                channelViewModel.filterChannels((String) channelViewModel.query.getValue(), arrayList3);
                return unit;
            case 3:
                String query2 = (String) obj;
                ArrayList arrayList4 = new ArrayList();
                List list5 = (List) channelViewModel.allChannels.getValue();
                if (list5 != null) {
                    arrayList4.addAll(list5);
                }
                ArrayList arrayList5 = new ArrayList();
                List list6 = (List) channelViewModel.favoriteChannels.getValue();
                if (list6 != null) {
                    arrayList5.addAll(list6);
                }
                channelViewModel.combineFavorites(query2, arrayList5, arrayList4);
                return unit;
            // All channels changed: the new list becomes the candidate set and is ranked against
            // the current favorites.
            case 4:
                List list7 = (List) obj;
                ArrayList arrayList7 = new ArrayList();
                arrayList7.addAll(list7);
                String str = (String) channelViewModel.query.getValue();
                ArrayList arrayList6 = new ArrayList();
                List list8 = (List) channelViewModel.favoriteChannels.getValue();
                if (list8 != null) {
                    arrayList6.addAll(list8);
                }
                channelViewModel.combineFavorites(str, arrayList6, arrayList7);
                return unit;
            // Kind 5, favorites changed: the new favorites list is used to rank the current
            // allChannels.
            default:
                List list9 = (List) obj;
                ArrayList arrayList8 = new ArrayList();
                List list10 = (List) channelViewModel.allChannels.getValue();
                if (list10 != null) {
                    arrayList8.addAll(list10);
                }
                String str2 = (String) channelViewModel.query.getValue();
                ArrayList arrayList9 = new ArrayList();
                arrayList9.addAll(list9);
                channelViewModel.combineFavorites(str2, arrayList9, arrayList8);
                return unit;
        }
    }
}
