/*
 * Wraps a CastFileActivity so the file adapter can pass item clicks to its onFileClicked.
 */
package app.cast.preview;

import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;

public final class ActivityHolder {
   public final CastFileActivity activity;

   public ActivityHolder(CastFileActivity activity) {
      this.activity = activity;
   }
}
