package media;

/**
 * Log tag of the LG TV's media command events (the mediaCommandResponse payloads of the
 * subscriptions TvSocketListener routes).
 */
public final class MediaCommandHandler {
    public static final String TAG = "MediaCommandHandler";

    private MediaCommandHandler() {
    }
}
