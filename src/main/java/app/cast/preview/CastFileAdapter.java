/*
 * RecyclerView adapter that shows CastFile items in one of two layouts fixed at construction. View
 * type 1 uses a row with thumbnail, name and duration. Any other value uses a horizontal tile with
 * an image and, for videos, a duration overlay. onCreateViewHolder inflates the layout and looks
 * up each child view by hand. onBindViewHolder fills the matching binding from the file at that
 * position and attaches a click listener.
 */
package app.cast.preview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import ldyt.tvremote.free.universal.control.R;
import ldyt.tvremote.free.universal.control.bean.AudioFile;
import ldyt.tvremote.free.universal.control.bean.CastFile;
import ldyt.tvremote.free.universal.control.bean.VideoFile;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.text.format.DateUtils;
import app.analytics.AppRequestBuilder;
import app.analytics.AppRequestManager;
import app.ui.binding.BackButtonBinding;
import app.ui.binding.FileItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class CastFileAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, initially empty; after it changes the adapter must be notified before
     * RecyclerView shows the change.
     */
    public ArrayList files;
    /**
     * Returned for every position, so all rows share one layout.
     */
    public final int viewType;
    public ActivityHolder listener;

    /**
     * Defaults to type 0, which gives the horizontal tile layout.
     */
    public CastFileAdapter() {
        this(0);
    }

    @Override
    public final int getItemCount() {
        return files.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return this.viewType;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CastFileHolder viewHolder = (CastFileHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "p0");
        CastFile castFile = (CastFile) this.files.get(position);
        BindingViewHolder adapterViewHolder = (BindingViewHolder) viewHolder;
        // The holder's own type picks which binding class to cast to, so it must match the layout
        // inflated in onCreateViewHolder.
        int dataType = adapterViewHolder.viewType;
        ViewBinding binding = adapterViewHolder.binding;
        switch (dataType) {
            case 1:
                Intrinsics.checkNotNullParameter(castFile, "castFile");
                FileItemBinding fileItemBinding = (FileItemBinding) binding;
                // Durations are in milliseconds and divided to seconds, e.g. 125000 becomes 125
                // and shows as "02:05"; other file kinds show an empty string.
                fileItemBinding.durationView.setText((castFile instanceof VideoFile) ? DateUtils.formatElapsedTime(((VideoFile) castFile).getDuration() / 1000) : (castFile instanceof AudioFile) ? DateUtils.formatElapsedTime(((AudioFile) castFile).getDuration() / 1000) : "");
                fileItemBinding.nameView.setText(castFile.getName());
                // The play icon serves as both placeholder and error image while the thumbnail URI
                // loads.
                AppCompatImageView appCompatImageView = fileItemBinding.thumbView;
                ((AppRequestBuilder) ((AppRequestManager) Glide.with(appCompatImageView)).asDrawable().load(castFile.getThumbUri())).errorResId(R.drawable.ic_play_round).placeholderResId(R.drawable.ic_play_round).into(appCompatImageView);
                break;
            default:
                Intrinsics.checkNotNullParameter(castFile, "castFile");
                // Here the placeholder and error image come from the file itself through
                // emptyImg().
                BackButtonBinding backButtonBinding = (BackButtonBinding) binding;
                ((AppRequestBuilder) ((AppRequestManager) Glide.with(backButtonBinding.imageView)).asDrawable().load(castFile.getThumbUri())).errorResId(castFile.emptyImg()).placeholderResId(castFile.emptyImg()).into(backButtonBinding.imageView);
                // Both branches set visibility (0 visible, 8 gone) because holders are reused, and
                // a tile that held a video would otherwise keep its overlay.
                if (castFile instanceof VideoFile) {
                    backButtonBinding.overlayView.setVisibility(0);
                    backButtonBinding.labelView.setVisibility(0);
                    backButtonBinding.labelView.setText(DateUtils.formatElapsedTime(((VideoFile) castFile).getDuration() / 1000));
                    break;
                } else {
                    backButtonBinding.overlayView.setVisibility(8);
                    backButtonBinding.labelView.setVisibility(8);
                    break;
                }
        }
        // The listener captures the position at bind time along with the constant 1.
        viewHolder.itemView.setOnClickListener(new CastClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        Intrinsics.checkNotNullParameter(viewGroup, "p0");
        // The type argument is ignored; the layout depends only on the field set in the
        // constructor.
        if (this.viewType == 1) {
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.file_item, viewGroup, false);
            // missingId always holds the ID being looked up, so the exception names the first
            // child that is absent.
            int missingId = R.id.thumbView;
            AppCompatImageView thumbView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.thumbView);
            if (thumbView != null) {
                missingId = R.id.thumbCard;
                CardView thumbCard = (CardView) ViewBindings.findChildViewById(inflate, R.id.thumbCard);
                if (thumbCard != null) {
                    missingId = R.id.durationView;
                    TextView durationView = (TextView) ViewBindings.findChildViewById(inflate, R.id.durationView);
                    if (durationView != null) {
                        missingId = R.id.nameView;
                        TextView nameView = (TextView) ViewBindings.findChildViewById(inflate, R.id.nameView);
                        if (nameView != null) {
                            return new BindingViewHolder(new FileItemBinding((ConstraintLayout) inflate, thumbView, durationView, nameView));
                        }
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
        }
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_album_item_horizontal, viewGroup, false);
        int missingId = R.id.labelView;
        TextView labelView = (TextView) ViewBindings.findChildViewById(inflate, R.id.labelView);
        if (labelView != null) {
            missingId = R.id.overlayView;
            AppCompatImageView overlayView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.overlayView);
            if (overlayView != null) {
                missingId = R.id.imageView;
                AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.imageView);
                if (imageView != null) {
                    return new BindingViewHolder(new BackButtonBinding((ConstraintLayout) inflate, labelView, overlayView, imageView, 1));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public CastFileAdapter(int type) {
        this.viewType = type;
        this.files = new ArrayList();
    }
}
