/*
 * Receives media status updates from the cast session's remote client and maps the receiver's
 * player state onto the activity: playing and buffering call onPlayerActive, and idle and paused
 * call onPlayerIdle. The status is read through the activity's current castSession rather than
 * through the client that raised the event, so updates that arrive after that field is cleared do
 * nothing.
 */
package app.quanovel;


import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidPreviewActivity;

public final class MediaStatusCallback extends RemoteMediaClient.Callback {
    public final AndroidPreviewActivity activity;

    public MediaStatusCallback(AndroidPreviewActivity androidPreviewActivity) {
        this.activity = androidPreviewActivity;
    }

    @Override // com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback
    public final void onStatusUpdated() {
        super.onStatusUpdated();
        AndroidPreviewActivity androidPreviewActivity = this.activity;
        CastSession castSession = androidPreviewActivity.castSession;
        MediaStatus mediaStatus = null;
        RemoteMediaClient remoteMediaClient = castSession != null ? castSession.getRemoteMediaClient() : null;
        if (remoteMediaClient != null) {
            mediaStatus = remoteMediaClient.getMediaStatus();
        }
        if (mediaStatus != null) {
            // Values follow the MediaStatus constants: 1 is idle, 2 playing, 3 paused and 4
            // buffering. Any other value, such as 0 for unknown, calls neither activity method but
            // still prints the position.
            int playerState = mediaStatus.getPlayerState();
            if (playerState != 1) {
                if (playerState != 2) {
                    if (playerState == 3) {
                        System.out.println("播放器状态: 暂停");
                        // Paused is handled like idle, so the activity sees only two states:
                        // active or idle.
                        androidPreviewActivity.onPlayerIdle();
                    } else if (playerState == 4) {
                        System.out.println("播放器状态: 缓冲中");
                        androidPreviewActivity.onPlayerActive();
                    }
                } else {
                    System.out.println("播放器状态: 正在播放");
                    androidPreviewActivity.onPlayerActive();
                }
            } else {
                System.out.println("播放器状态: 空闲");
                androidPreviewActivity.onPlayerIdle();
            }
            // The stream position is printed in milliseconds for every non-null status, whatever
            // the player state.
            System.out.println("当前播放进度: " + mediaStatus.getStreamPosition());
        }
    }
}
