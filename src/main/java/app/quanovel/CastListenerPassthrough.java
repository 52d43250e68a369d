/*
 * Forwards every Cast.Listener callback it overrides straight to the superclass and adds no
 * behavior of its own. Its use in the shown code is as one concrete listener object that
 * CastSessionListener removes from a previous cast session and adds to a new one.
 */
package app.quanovel;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.Cast;

/**
 * Each override is final and has a one-line body, so subclasses cannot hook these events and any
 * handling must be added here.
 */
public final class CastListenerPassthrough extends Cast.Listener {
    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onActiveInputStateChanged(int i) {
        super.onActiveInputStateChanged(i);
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onApplicationDisconnected(int i) {
        super.onApplicationDisconnected(i);
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onApplicationMetadataChanged(ApplicationMetadata applicationMetadata) {
        super.onApplicationMetadataChanged(applicationMetadata);
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onApplicationStatusChanged() {
        super.onApplicationStatusChanged();
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onDeviceNameChanged() {
        super.onDeviceNameChanged();
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onStandbyStateChanged(int i) {
        super.onStandbyStateChanged(i);
    }

    @Override // com.google.android.gms.cast.Cast.Listener
    public final void onVolumeChanged() {
        super.onVolumeChanged();
    }
}
