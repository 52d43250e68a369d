package app.catalog;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.ecp.android.bean.AndroidTVChannel;

public abstract class StreamingAppCatalog {
    /**
     * Public, mutable and shared: anything that adds to, removes from or reorders it changes the
     * list for every reader, and the order of the adds below is the list order.
     */
    public static final ArrayList CHANNELS;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AndroidTVChannel("market://launch?id=com.google.android.youtube.tv", "Youtube", 2131623948));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.netflix.ninja", "Netflix", 2131623945));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.disney.disneyplus", "Diseny+", 2131623942));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.apple.atve.androidtv.appletv", "Apple TV", 2131623940));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.amazon.amazonvideo.livingroom", "Prime Video", 2131623947));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.plexapp.android", "Plex", 2131623946));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.foxnews.android", "Fox News", 2131623943));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.cbsnews.ott", "CBS News", 2131623941));
        arrayList.add(new AndroidTVChannel("market://launch?id=com.zumobi.msnbc", "NBC News", 2131623944));
        CHANNELS = arrayList;
    }
}
