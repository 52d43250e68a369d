/*
 * Handles button clicks on CastFileActivity, chosen by kind. Kind 0 goes back. Kind 1 asks for the
 * media permissions for the current cast type. Any other kind opens this app's page in the system
 * app settings.
 */
package app.cast.preview;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;
import app.utils.PermissionUtils;

public final class CastFileClickListener implements View.OnClickListener {
   public final int kind;
   public final CastFileActivity activity;

   public CastFileClickListener(CastFileActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      CastFileActivity activity = this.activity;
      switch(kind) {
      case 0: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.getOnBackPressedDispatcher().onBackPressed();
         return;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         ActivityResultLauncher launcher = activity.requestFilePermissionLauncher;
         // If the launcher was never assigned, this throws the uninitialized-property exception
         // instead of launching. So the activity must set it up before this button can be clicked.
         if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("requestFilePermissionLauncher");
            throw null;
         }

         // The permission set depends on the view model's castType, so the request matches the
         // media kind being browsed.
         launcher.launch(PermissionUtils.getPermissions(activity.getViewModel().castType));
         return;
      }
      case 2: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         // A "package:" URI carrying this app's package name makes the settings screen open this
         // app's details page.
         intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
         activity.startActivity(intent);
         return;
      }
      default: {
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
         intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
         activity.startActivity(intent);
         return;
      }
      }
   }
}
