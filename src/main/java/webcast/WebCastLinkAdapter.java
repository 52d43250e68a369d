/*
 * Shows a list of detected image and video links. Each row holds the address, a quality label, and
 * a thumbnail that Glide loads from the link's own address. setLinks replaces the whole list and
 * redraws it, and binding picks the row content by the link's runtime type. Each row's click goes
 * to a CastClickListener built from the adapter and the row's position.
 */
package webcast;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppRequestManager;
import app.cast.preview.CastClickListener;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.WebCastLinkBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import ldyt.tvremote.free.universal.control.bean.ImageLink;
import ldyt.tvremote.free.universal.control.bean.VideoLink;
import ldyt.tvremote.free.universal.control.bean.WebCastLink;

public final class WebCastLinkAdapter extends RecyclerView.Adapter {
    /**
     * Changed only through setLinks, which copies the given items in, so later changes to the
     * caller's list do not appear here.
     */
    public final ArrayList<WebCastLink> links = new ArrayList();
    public YoutubeVideoCallback listener;

    public final void setLinks(List<WebCastLink> list) {
        links.clear();
        links.addAll(list);
        // notifyDataSetChanged redraws every row, since there is no per-item change tracking.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        WebCastLinkViewHolder webCastLinkViewHolder2 =
                (WebCastLinkViewHolder) viewHolder;
        WebCastLink webCastLink = (WebCastLink)
                links.get(position);
        WebCastLinkBinding binding =
                webCastLinkViewHolder2.binding;
        int placeholderId;
        // Image links and videos without a quality get this empty label, which also clears any
        // text left by a recycled row.
        String quality = "";
        AppCompatImageView iv;
        // A link that is neither a VideoLink nor an ImageLink keeps whatever text and image the
        // recycled holder showed, but it still gets a click listener.
        if (webCastLink instanceof VideoLink) {
            TextView videoAddress = binding.addressText;
            videoAddress.setText(((VideoLink) webCastLink).getAddress());
            TextView videoQuality = binding.qualityText;
            if (((VideoLink)
                    webCastLink).getVideoQuality().length() > 0) {
                videoQuality.setText(((VideoLink)
                        webCastLink).getVideoQuality());
            } else {
                videoQuality.setText(quality);
            }
            iv = binding.thumbnail;
            // The same drawable is used while loading and on error, with one drawable for videos
            // and another for images.
            placeholderId = 2131623952;
            ((AppRequestManager) Glide.with(iv))
                    .loadString(((VideoLink) webCastLink).getAddress())
                    .errorResId(placeholderId)
                    .placeholderResId(placeholderId)
                    .into(iv);
        } else {
            if (webCastLink instanceof ImageLink) {
                TextView imageAddress = binding.addressText;
                imageAddress.setText(((ImageLink) webCastLink).getAddress());
                TextView imageQuality = binding.qualityText;
                imageQuality.setText(quality);
                iv = binding.thumbnail;
                placeholderId = 2131623951;
                ((AppRequestManager) Glide.with(iv))
                        .loadString(((ImageLink) webCastLink).getAddress())
                        .errorResId(placeholderId)
                        .placeholderResId(placeholderId)
                        .into(iv);
            }
        }
        webCastLinkViewHolder2.itemView.setOnClickListener(new CastClickListener(this, position, 3));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(2131493022, viewGroup, false);
        // Look up each child view; the last id tried names the missing one
        int missingId = 2131296448;
        // The card view is only checked for presence; the binding does not keep it.
        if ((CardView) ViewBindings.findChildViewById(inflate, 2131296448) != null) {
            missingId = 2131296675;
            AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296675);
            if (thumbnail != null) {
                missingId = 2131296720;
                TextView addressText = (TextView) ViewBindings.findChildViewById(inflate, 2131296720);
                if (addressText != null) {
                    missingId = 2131297301;
                    TextView qualityText = (TextView) ViewBindings.findChildViewById(inflate, 2131297301);
                    if (qualityText != null) {
                        ConstraintLayout root = (ConstraintLayout) inflate;
                        WebCastLinkBinding bind =
                                new WebCastLinkBinding(root, thumbnail, addressText, qualityText, 0);
                        return new WebCastLinkViewHolder(bind);
                    }
                }
            }
        }
        // The message names the first child that was not found. For example, if only the quality
        // text is missing, missingId holds the quality text id.
        String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }
}
