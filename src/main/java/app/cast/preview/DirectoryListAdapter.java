/*
 * Filters the activity's files by the directory name the user picked and publishes the result to
 * the view model's fileSource. The full list comes from typeSource, and the localized "all" label
 * shows it unfiltered.
 */
package app.cast.preview;

import kotlin.collections.CollectionsKt;
import androidx.lifecycle.MutableLiveData;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.bean.CastFile;
import ldyt.tvremote.free.universal.control.ui.cast.CastFileActivity;

public final class DirectoryListAdapter extends DirectoryAdapter {
   public final CastFileActivity activity;

   public DirectoryListAdapter(CastFileActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void select(String directoryName) {
      Intrinsics.checkNotNullParameter(directoryName, "directoryName");
      CastFileActivity activity = this.activity;
      PreviewViewModel viewModel = activity.getViewModel();
      String allLabel = activity.getResources().getString(2131820764);
      Intrinsics.checkNotNullExpressionValue(allLabel, "getString(...)");
      viewModel.getClass();
      List files = (List)viewModel.typeSource.getValue();
      // A typeSource that has never been set is treated as an empty list, which publishes an empty
      // result.
      if (files == null) {
         files = new ArrayList();
      }

      boolean showAll = Intrinsics.areEqual(directoryName, allLabel);
      MutableLiveData fileSource = viewModel.fileSource;
      if (showAll) {
         // Choosing the "all" label publishes the typeSource list itself, not a copy.
         fileSource.setValue(files);
      } else {
         Iterable iterable = (Iterable)files;
         Collection matching = (Collection)(new ArrayList());
         Iterator iterator = iterable.iterator();

         while(iterator.hasNext()) {
            Object item = iterator.next();
            CastFile file = (CastFile)item;
            // Only the immediate parent folder's name counts. For example, "/storage/DCIM/a.jpg"
            // matches "DCIM". A path with no parent matches "Unknown", the same fallback used to
            // build the directory names.
            File parentFile = (new File(file.getPath())).getParentFile();
            String name = "Unknown";
            if (parentFile != null) {
               String parentName = parentFile.getName();
               if (parentName != null) {
                  name = parentName;
               }
            }

            if (Intrinsics.areEqual(name, directoryName)) {
               matching.add(item);
            }
         }

         // The filtered matches are published as a new mutable list.
         fileSource.setValue(CollectionsKt.toMutableList(matching));
      }

   }
}
