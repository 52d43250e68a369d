/*
 * Stands in for the Cast media channel. load sets the status to buffering and downloads the
 * content URL in full on a daemon thread. It records the download with CastReceiver, then on the
 * main thread sets the status to playing, paused or idle and delivers the result. play, pause and
 * stop only record the command and change the state locally, whereas the SDK sends each request to
 * the receiver device.
 */
package com.google.android.gms.cast.framework.media;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
 * Stand-in for the Google Cast SDK (play-services-cast / play-services-cast-framework), which needs
 * Google Play services on the phone and a Cast device, neither of which is here. A plain working
 * replacement with only the members the app calls: CastContext publishes one MediaRouter route
 * named after the stand-in Android TV; selecting it starts a CastSession whose RemoteMediaClient
 * fetches the URL of what is loaded and keeps what it received (see media.CastReceiver).
 */
public class RemoteMediaClient {
    /** Status code of a load the receiver could not play (the SDK's CastStatusCodes.MEDIA_ERROR). */
    public static final int MEDIA_ERROR = 2103;

    public interface MediaChannelResult extends Result {
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }
    }

    private final String deviceName;
    private final List<Callback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile MediaStatus mediaStatus;

    public RemoteMediaClient(String deviceName) {
        this.deviceName = deviceName;
    }

    public void registerCallback(Callback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    public MediaStatus getMediaStatus() {
        return mediaStatus;
    }

    public boolean isPlaying() {
        MediaStatus status = mediaStatus;
        return status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PLAYING;
    }

    public boolean isPaused() {
        MediaStatus status = mediaStatus;
        return status != null && status.getPlayerState() == MediaStatus.PLAYER_STATE_PAUSED;
    }

    /**
     * The receiver fetches the media's URL (contentId) on a background thread; the result and the
     * new status come on the main thread.
     */
    public PendingResult<MediaChannelResult> load(MediaInfo mediaInfo, MediaLoadOptions options) {
        LoadResult pending = new LoadResult();
        setStatus(new MediaStatus(mediaInfo, MediaStatus.PLAYER_STATE_BUFFERING, 0));
        Thread fetch = new Thread(() -> {
            CastReceiver.Received received = fetch(mediaInfo);
            CastReceiver.record(received);
            main.post(() -> {
                boolean autoplay = options == null || options.getAutoplay();
                long position = options == null ? 0 : options.getPlayPosition();
                if (received.isSuccess()) {
                    setStatus(new MediaStatus(mediaInfo, autoplay ? MediaStatus.PLAYER_STATE_PLAYING : MediaStatus.PLAYER_STATE_PAUSED, position));
                } else {
                    setStatus(new MediaStatus(mediaInfo, MediaStatus.PLAYER_STATE_IDLE, 0));
                }
                pending.deliver(new Status(received.isSuccess() ? 0 : MEDIA_ERROR));
            });
        }, "cast-receiver-load");
        fetch.setDaemon(true);
        fetch.start();
        return pending;
    }

    private CastReceiver.Received fetch(MediaInfo mediaInfo) {
        String url = mediaInfo.getContentId();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            int code = connection.getResponseCode();
            long total = 0;
            // The SDK leaves fetching to the Cast device, but this stub reads the whole body
            // itself and only counts the bytes. A large file is therefore downloaded in full
            // before the status leaves buffering.
            if (code < 400) {
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        total += n;
                    }
                }
            }
            return new CastReceiver.Received(deviceName, url, connection.getContentType(), code, total, null);
        } catch (IOException | RuntimeException e) {
            return new CastReceiver.Received(deviceName, url, null, -1, 0, String.valueOf(e));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public PendingResult<MediaChannelResult> play() {
        return control("play", MediaStatus.PLAYER_STATE_PLAYING);
    }

    public PendingResult<MediaChannelResult> pause() {
        return control("pause", MediaStatus.PLAYER_STATE_PAUSED);
    }

    public PendingResult<MediaChannelResult> stop() {
        return control("stop", MediaStatus.PLAYER_STATE_IDLE);
    }

    private PendingResult<MediaChannelResult> control(String command, int playerState) {
        LoadResult pending = new LoadResult();
        MediaStatus status = mediaStatus;
        if (status == null) {
            pending.deliver(new Status(MEDIA_ERROR));
            return pending;
        }
        CastReceiver.command(command);
        setStatus(new MediaStatus(status.getMediaInfo(), playerState, status.getStreamPosition()));
        pending.deliver(new Status(0));
        return pending;
    }

    private void setStatus(MediaStatus status) {
        mediaStatus = status;
        // Only onStatusUpdated is raised. Unlike the SDK, this stub never calls onMetadataUpdated.
        Runnable notify = () -> {
            for (Callback callback : callbacks) {
                callback.onStatusUpdated();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            main.post(notify);
        }
    }

    private static final class LoadResult extends PendingResult<MediaChannelResult> {
        private MediaChannelResult result;
        private ResultCallback<? super MediaChannelResult> callback;

        void deliver(Status status) {
            ResultCallback<? super MediaChannelResult> target;
            synchronized (this) {
                result = () -> status;
                target = callback;
            }
            if (target != null) {
                target.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> resultCallback) {
            MediaChannelResult ready;
            synchronized (this) {
                callback = resultCallback;
                ready = result;
            }
            if (ready != null) {
                resultCallback.onResult(ready);
            }
        }
    }
}
