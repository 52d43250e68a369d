/*
 * Handles clicks on list items by reading the adapter and position captured when the row was
 * bound, then passing the clicked entry on. The directory branch updates the adapter's selection.
 * The file branch hands the index to the activity. The search branch passes the item to the
 * adapter's owner function. The web cast branch checks a cast counter held in the activity's
 * UniversalViewModel against a limit, then either opens SubscribeActivity or casts the link.
 */
package app.cast.preview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.search.ItemAdapter;
import app.stream.UniversalViewModel;
import app.support.RemoteConfigStore;
import premium.PremiumManager;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ldyt.tvremote.free.universal.control.bean.CastFile;
import ldyt.tvremote.free.universal.control.bean.ProSource;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;
import ldyt.tvremote.free.universal.control.ui.subscribe.SubscribeActivity;
import ldyt.tvremote.free.universal.control.ui.webcast.WebCastWebActivity;
import webcast.WebCastLinkAdapter;
import webcast.YoutubeVideoCallback;

// Item click handler shared by several adapters; kind selects the adapter type.
public final class CastClickListener implements View.OnClickListener {
   public final int kind;
   public final RecyclerView.Adapter adapter;
   public final int position;

   public CastClickListener(RecyclerView.Adapter adapter, int position, int kind) {
      this.kind = kind;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      int kind = this.kind;
      int position = this.position;
      RecyclerView.Adapter adapter = this.adapter;
      switch(kind) {
      case 0: {
         DirectoryAdapter directoryAdapter = (DirectoryAdapter)adapter;
         Intrinsics.checkNotNullParameter(directoryAdapter, "this$0");
         // The index is stored before select and the full refresh, so the rebind colours the
         // clicked name as selected. In DirectoryListAdapter, select then refilters the shown
         // files by that directory.
         directoryAdapter.selectedIndex = position;
         directoryAdapter.select((String)directoryAdapter.items.get(position));
         directoryAdapter.notifyDataSetChanged();
         return;
      }
      case 1: {
         CastFileAdapter fileAdapter = (CastFileAdapter)adapter;
         Intrinsics.checkNotNullParameter(fileAdapter, "this$0");
         ActivityHolder listener = fileAdapter.listener;
         if (listener != null) {
            // The file is read only for the null check, which throws if that slot holds null. The
            // activity receives just the index.
            Intrinsics.checkNotNullParameter((CastFile)fileAdapter.files.get(position), "castFile");
            listener.activity.onFileClicked(position);
         }
         return;
      }
      case 2: {
         ItemAdapter itemAdapter = (ItemAdapter)adapter;
         Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
         ((Function1)itemAdapter.owner).invoke(itemAdapter.items.get(position));
         return;
      }
      default: {
         WebCastLinkAdapter linkAdapter = (WebCastLinkAdapter)adapter;
         Intrinsics.checkNotNullParameter(linkAdapter, "this$0");
         YoutubeVideoCallback callback = linkAdapter.listener;
         // With no callback set, the click does nothing.
         if (callback != null) {
            WebCastLink link = (WebCastLink)linkAdapter.links.get(position);
            Intrinsics.checkNotNullParameter(link, "webCastLink");
            WebCastWebActivity activity = callback.activity;
            Log.i(activity.tag, "webCastLink:" + link);
            UniversalViewModel viewModel = activity.getUniversalViewModel();
            viewModel.getClass();
            // Free users get a limited number of web casts before the subscribe screen is shown.
            if (!PremiumManager.isVip() && viewModel.isProEnabled("webcast")) {
               long count = viewModel.webcastCount.get();
               long limit;
               // Until remote config is ready, the limit falls back to 5. After that it is read
               // from key un_an_webcast_N and logged on every click that reaches this check.
               if (viewModel.remoteConfigReady.get()) {
                  limit = RemoteConfigStore.getInstance().getLongValue("un_an_webcast_N");
                  String message = "RemoteConfig un_an_webcast_N=" + limit;
                  Log.i(viewModel.logTag, message);
               } else {
                  limit = 5L;
               }

               // Example: with a limit of 5 and four earlier casts, count is 4, so the cast goes
               // ahead and the count becomes 5. The next click meets count >= limit and opens
               // SubscribeActivity with ProSource.webcast, without counting or casting.
               if (count >= limit) {
                  ProSource webcast = ProSource.webcast;
                  Intrinsics.checkNotNullParameter(webcast, "proSource");
                  Intent intent = new Intent(activity, SubscribeActivity.class);
                  intent.putExtra("proSource", webcast);
                  activity.startActivity(intent);
                  return;
               }
            }

            // The counter rises for every cast that gets past the gate, including VIP users and
            // the case where the feature is off. Only after that is the link cast.
            AtomicLong counter = activity.getUniversalViewModel().webcastCount;
            counter.set(counter.get() + 1L);
            activity.castLink(link);
         }
         return;
      }
      }
   }
}
