/*
 * Collects image and video links found for the web cast screens and exposes them as LiveData. A
 * counts value tracks how many of the two lists are non-empty. Each add method copies the current
 * list, appends new links and posts the result, so observers always receive a new list object.
 * counts is a MediatorLiveData fed by two ListCountObserver instances, one per list, so any post
 * to images or videos recomputes it. query is a state flow that starts as an empty string.
 */
package webcast;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.devicesearch.FunctionObserver;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;

import com.github.kiulian.downloader.model.AbstractVideoDetails;
import com.github.kiulian.downloader.model.videos.VideoInfo;
import com.github.kiulian.downloader.model.videos.formats.VideoWithAudioFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;

public final class WebCastViewModel extends ViewModel {
    public final MutableLiveData _images;
    public final MutableLiveData _videos;
    public final MediatorLiveData _counts;
    public final MutableStateFlow _query;
    public final MutableStateFlow query;
    public final MutableLiveData images;
    public final MutableLiveData videos;
    /**
     * The public fields are the same objects as the underscored ones, not read-only views of them.
     */
    public final MediatorLiveData counts;

    public WebCastViewModel() {
        this._query = StateFlowKt.MutableStateFlow("");
        this.query = this._query;
        this._images = new MutableLiveData();
        // postValue delivers later on the main thread, so getValue can still return null just
        // after construction; the add methods treat null as an empty list.
        this._images.postValue(new ArrayList());
        this.images = this._images;
        this._videos = new MutableLiveData();
        this._videos.postValue(new ArrayList());
        this.videos = this._videos;
        this._counts = new MediatorLiveData();
        this._counts.postValue(0);
        this.counts = this._counts;
        ListCountObserver imagesObserver = new ListCountObserver(this, 0);
        // Each source has its own observer. Whichever list changes, the count is rebuilt from both
        // lists.
        this.counts.addSource(this.images, new FunctionObserver(8, imagesObserver));
        final ListCountObserver videosObserver = new ListCountObserver(this, 1);
        this.counts.addSource(this.videos, new FunctionObserver(8, videosObserver));
        new MutableLiveData();
    }

    public final void addImageUrls(ArrayList urls) {
        ArrayList links = new ArrayList();
        MutableLiveData liveData = this._images;
        // getValue returns the last delivered value, so an add that starts before an earlier post
        // is delivered builds on the older list.
        Collection collection2 = (List) liveData.getValue();
        if (collection2 != null) {
            links.addAll(collection2);
        }
        Iterator it = urls.iterator();
        while (true) {
            boolean next = it.hasNext();
            if (next) {
                String imageUrl = (String) it.next();
                if (StringsKt.startsWith(imageUrl, "http://", false)
                        || StringsKt.startsWith(imageUrl, "https://", false)) {
                    links.add(new ImageLink("<unknown>", imageUrl, -1, -1));
                }
            } else {
                liveData.postValue(links);
                return;
            }
        }
    }

    public final void addVideoInfo(VideoInfo videoInfo) {
        ArrayList links = new ArrayList();
        MutableLiveData liveData = this._videos;
        Collection collection = (List) liveData.getValue();
        if (collection != null) {
            links.addAll(collection);
        }
        AbstractVideoDetails details = videoInfo.details();
        String str = "";
        // A missing details object and a null title both give an empty title, which is shared by
        // every link built from this video.
        String title = details != null ? details.title() : str;
        if (title == null) {
            title = str;
        }
        try {
            // A live stream adds its live URL first, and only when both isLive and isLiveContent
            // are true. Exceptions here are printed and skipped, so the formats below are still
            // read.
            if (videoInfo.details() != null) {
                if (videoInfo.details().isLive()
                        && videoInfo.details().isLiveContent()) {
                    String liveUrl = videoInfo.details().liveUrl();
                    links.add(new VideoLink(title, liveUrl, "", -1, -1, true));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<VideoWithAudioFormat> videos = videoInfo.videoWithAudioFormats();
        if (videos != null) {
            for (VideoWithAudioFormat videoWithAudioFormat : videos) {
                // Each format is caught separately, so a bad format, for example one with a null
                // width, skips only itself.
                try {
                    String url = videoWithAudioFormat.url();
                    String string = videoWithAudioFormat.videoQuality().toString();
                    int width = videoWithAudioFormat.width().intValue();
                    int height = videoWithAudioFormat.height().intValue();
                    links.add(new VideoLink(title, url, string, width, height, false));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Keep only the first link for each address
        HashSet addresses = new HashSet();
        ArrayList distinctLinks = new ArrayList();
        Iterator iterator = links.iterator();
        while (iterator.hasNext()) {
            Object link = iterator.next();
            // Set.add returns false for an address already seen. Example: live URL X followed by
            // formats X and Y leaves the live X and then Y.
            if (addresses.add(((VideoLink) link).getAddress())) {
                distinctLinks.add(link);
            }
        }
        liveData.postValue(distinctLinks);
    }

    public final void addVideoUrls(ArrayList urls) {
        ArrayList links = new ArrayList();
        MutableLiveData liveData = this._videos;
        Collection collection = (List) liveData.getValue();
        if (collection != null) {
            links.addAll(collection);
        }
        Iterator it = urls.iterator();
        while (true) {
            boolean next = it.hasNext();
            if (next) {
                String videoUrl = (String) it.next();
                if (StringsKt.startsWith(videoUrl, "http://", false)
                        || StringsKt.startsWith(videoUrl, "https://", false)) {
                    // Same filter as addImageUrls; entries get an empty quality label, no size,
                    // and a false last flag, unlike the live entry in addVideoInfo.
                    links.add(new VideoLink("<unknown>", videoUrl, "", -1, -1, false));
                }
            } else {
                liveData.postValue(links);
                return;
            }
        }
    }
}
