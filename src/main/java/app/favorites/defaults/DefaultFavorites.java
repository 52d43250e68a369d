/*
 * Holds app-wide static state: a Boolean flag in a MutableStateFlow that starts false, and a fixed
 * list of three preset web favorites, each built from a name, a resource id and a URL. isEnabled
 * reads the flag through the alias field and treats a null value as false.
 */
package app.favorites.defaults;

import kotlin.collections.CollectionsKt;

import utils.CoroutineUtils;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.bean.DefaultFavoriteWeb;

public abstract class DefaultFavorites {

    public static final MutableStateFlow<Boolean> flagState;
    public static final MutableStateFlow<Boolean> flagStateAlias;
    public static final ArrayList defaultFavorites;

    static {
        Boolean bool = Boolean.FALSE;
        flagState = StateFlowKt.MutableStateFlow(bool);
        // The alias points to the same flow object, so a write through either field is seen by
        // both fields and by isEnabled.
        flagStateAlias = flagState;

        defaultFavorites = CollectionsKt.arrayListOf(new DefaultFavoriteWeb[]{
                new DefaultFavoriteWeb("Youtube", 2131624221, "https://m.youtube.com/"),
                new DefaultFavoriteWeb("YTB Game", 2131624222, "https://m.youtube.com/gaming"),
                new DefaultFavoriteWeb("Facebook", 2131624210, "https://m.facebook.com/watch/"),
        });
    }

    public static boolean isEnabled() {
        Object value = CoroutineUtils.convert(flagStateAlias).getValue();
        Boolean bool = (Boolean) value;
        return bool != null ? bool.booleanValue() : false;
    }
}
