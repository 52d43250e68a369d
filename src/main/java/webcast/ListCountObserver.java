/*
 * Recomputes how many of a WebCastViewModel's two link lists are non-empty, a value from 0 to 2,
 * and posts it to counts. The type picks which list has just changed: 0 for images, any other
 * value for videos. The changed list arrives as the argument, and the other list is read from its
 * current value.
 */
package webcast;

import app.callback.types.Function1;
import kotlin.Unit;

import java.util.Collection;
import java.util.List;

public final class ListCountObserver implements Function1 {

    public final int value;

    public ListCountObserver(WebCastViewModel viewModel, int type) {
        this.value = type;
        this.this$0 = viewModel;
    }

    public final WebCastViewModel this$0;

    @Override
    public final Object invoke(Object list) {
        switch (this.value) {
            case 0:
                return invoke$lambda$0(this.this$0, (List) list);
            default:
                return invoke$lambda$1(this.this$0, (List) list);
        }
    }

    // Images changed: count how many of the two link lists are non-empty
    public static final Unit invoke$lambda$0(WebCastViewModel webCastViewModel, List list) {
        Collection collection = (Collection) webCastViewModel.videos.getValue();
        // A null current value counts as empty. Example: videos holds 3 links and the new images
        // list is empty, so 1 is posted.
        int i =
                (collection == null || collection.isEmpty()) ? 0 : 1;
        if (!list.isEmpty()) {
            i++;
        }
        webCastViewModel.counts.postValue(i);
        return Unit.INSTANCE;
    }

    // Videos changed: count how many of the two link lists are non-empty
    public static final Unit invoke$lambda$1(WebCastViewModel webCastViewModel, List list) {
        int i =
                !list.isEmpty() ? 1 : 0;
        Collection collection = (Collection) webCastViewModel.images.getValue();
        if (collection != null && !collection.isEmpty()) {
            i++;
        }
        webCastViewModel.counts.postValue(i);
        return Unit.INSTANCE;
    }
}
