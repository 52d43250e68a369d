/*
 * Reacts to observed values for CastFileActivity, chosen by kind. Kind 0 takes a raw file list,
 * keeps the entries matching the activity's type, derives directory names, and writes typeSource,
 * typeState and fileSource. It then toggles the empty view and the partial-permission hint. Kind 1
 * leaves the screen when the Boolean it receives is false. Kind 2 copies a file list into the file
 * adapter. Any other kind loads directory names into the directory adapter and resets the
 * selection to the first entry.
 */
package app.cast.preview;

import kotlin.collections.CollectionsKt;
import android.os.Build;
import android.view.View;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import app.ui.binding.BottomBarBinding;
import app.ui.binding.ContentPagerBinding;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.bean.CastFile;
import ldyt.tvremote.free.universal.control.bean.CastType;
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;

// Observer callbacks of CastFileActivity, selected by kind.
public final class ListUpdateHandler implements Function1 {
   public final int kind;
   public final CastFileActivity activity;

   public ListUpdateHandler(CastFileActivity activity, int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object arg) {
      Unit unit = Unit.INSTANCE;
      int kind = this.kind;
      CastFileActivity activity = this.activity;
      switch(kind) {
      case 0: {
         List list = (List)arg;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNullParameter(list, "it");
         Iterable iterable = (Iterable)list;
         ArrayList matching = new ArrayList();
         for (Object item : iterable) {
            // The activity's matchesType decides which files stay. The kept list is what every
            // later step and every published value uses.
            if (activity.matchesType((CastFile)item)) {
               matching.add(item);
            }
         }

         ArrayList files = (ArrayList)CollectionsKt.toMutableList(matching);
         PreviewViewModel viewModel = activity.getViewModel();
         String allLabel = activity.getString(2131820764);
         Intrinsics.checkNotNullExpressionValue(allLabel, "getString(...)");
         viewModel.getClass();
         // Names are kept in first-seen order. A file whose id was already seen is skipped for
         // naming but stays in the published file list.
         Set seenNames = new LinkedHashSet();
         HashSet seenIds = new HashSet();
         ArrayList directories = new ArrayList();
         for (CastFile file : (ArrayList<CastFile>)files) {
            if (seenIds.add(file.getId())) {
               File parentFile = new File(file.getPath()).getParentFile();
               String name;
               // A file with no parent folder is filed under "Unknown", the same fallback
               // DirectoryListAdapter uses when filtering.
               if (parentFile == null || (name = parentFile.getName()) == null) {
                  name = "Unknown";
               }

               if (seenNames.add(name)) {
                  directories.add(name);
               }
            }
         }

         // The "all" label goes first only when there is at least one name. For example, files in
         // /x/DCIM and /y/Music give [all, DCIM, Music], while no files give an empty list.
         if (directories.size() > 0) {
            directories.add(0, allLabel);
         }

         // The same list instance goes to typeSource and fileSource, so the screen starts
         // unfiltered.
         viewModel.typeSource.setValue(files);
         viewModel.typeState.setValue(directories);
         viewModel.fileSource.setValue(files);
         // The layout in binding.third is hidden (8, View.GONE) when files exist and shown (0,
         // View.VISIBLE) when the list is empty. Each step is skipped if the binding or the layout
         // is null.
         if (!files.isEmpty()) {
            ContentPagerBinding binding = activity.binding;
            if (binding != null) {
               BottomBarBinding emptyLayout = (BottomBarBinding)binding.third;
               if (emptyLayout != null) {
                  View root = emptyLayout.rootView;
                  if (root != null) {
                     root.setVisibility(8);
                  }
               }
            }
         } else {
            ContentPagerBinding binding = activity.binding;
            if (binding != null) {
               BottomBarBinding emptyLayout = (BottomBarBinding)binding.third;
               if (emptyLayout != null) {
                  View root = emptyLayout.rootView;
                  if (root != null) {
                     root.setVisibility(0);
                  }
               }
            }
         }

         CastType type = activity.getViewModel().castType;
         Intrinsics.checkNotNullParameter(type, "type");
         // On API 34 and up, the hint appears for an image or video type when the user-selected
         // visual permission is granted but the full images or video permission is not. Audio
         // never shows it.
         int sdk = Build.VERSION.SDK_INT;
         // Show the hint when only user-selected media access is granted for images or videos.
         if (sdk >= 34 && type != CastType.audio && (type == CastType.image
               ? (sdk < 23
               || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0)
               && sdk >= 23 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") != 0
               : type == CastType.video && (sdk < 23
               || ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0)
               && sdk >= 23 && ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_VIDEO") != 0)) {
            // The hint layout in binding.fourth and the button in binding.first are shown
            // together, and the else branch hides them together.
            ContentPagerBinding binding = activity.binding;
            if (binding != null) {
               BottomBarBinding permissionLayout = (BottomBarBinding)binding.fourth;
               if (permissionLayout != null) {
                  View root = permissionLayout.rootView;
                  if (root != null) {
                     root.setVisibility(0);
                  }
               }
            }

            ContentPagerBinding buttonBinding = activity.binding;
            if (buttonBinding != null) {
               View button = (AppCompatButton)buttonBinding.first;
               if (button != null) {
                  button.setVisibility(0);
               }
            }
         } else {
            ContentPagerBinding binding = activity.binding;
            if (binding != null) {
               BottomBarBinding permissionLayout = (BottomBarBinding)binding.fourth;
               if (permissionLayout != null) {
                  View root = permissionLayout.rootView;
                  if (root != null) {
                     root.setVisibility(8);
                  }
               }
            }

            ContentPagerBinding buttonBinding = activity.binding;
            if (buttonBinding != null) {
               View button = (AppCompatButton)buttonBinding.first;
               if (button != null) {
                  button.setVisibility(8);
               }
            }
         }

         return unit;
      }
      case 1: {
         Boolean allowed = (Boolean)arg;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // A false value goes back through the dispatcher. A true value leaves the screen as it
         // is.
         if (!allowed) {
            activity.getOnBackPressedDispatcher().onBackPressed();
         }

         return unit;
      }
      case 2: {
         List list = (List)arg;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         // Getting the lazy value may build the adapter here if it does not exist yet.
         CastFileAdapter adapter = (CastFileAdapter)activity.castFileAdapterLazy.getValue();
         Intrinsics.checkNotNull(list);
         adapter.getClass();
         // The adapter receives a fresh mutable copy, so later changes to the observed list do not
         // change its rows.
         adapter.files = (ArrayList)CollectionsKt.toMutableList((Collection)list);
         adapter.notifyDataSetChanged();
         return unit;
      }
      default: {
         List list = (List)arg;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         Intrinsics.checkNotNull(list);
         DirectoryListAdapter adapter = activity.directoryAdapter;
         adapter.getClass();
         adapter.items = list;
         // The selection goes back to index 0, the "all" label whenever the list is non-empty, so
         // the highlight matches the unfiltered file list.
         adapter.selectedIndex = 0;
         adapter.notifyDataSetChanged();
         return unit;
      }
      }
   }
}
