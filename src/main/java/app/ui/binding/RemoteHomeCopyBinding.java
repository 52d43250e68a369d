/*
 * Binds the remote_fragment_edited layout: inflate creates it, and bind finds eleven required
 * children in a fixed order. The view at top_bar becomes a ControlPanelBinding through
 * bindWithHeader. If any child is missing, a break leaves the labeled block and the
 * NullPointerException names the id that failed. getRoot returns the ConstraintLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import ldyt.tvremote.free.universal.control.view.RemoteTabView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.viewbinding.ViewBindings;
import ldyt.tvremote.free.universal.control.R;
import androidx.annotation.Nullable;

public final class RemoteHomeCopyBinding implements RemoteLayoutBinding {
   /**
    * Holds the view passed to bind, cast to ConstraintLayout; it is the constructor's seventh
    * argument.
    */
   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final View contentView;

   @NonNull
   public final FrameLayout frame;

   @NonNull
   public final AppCompatImageView iconStart;

   @NonNull
   public final AppCompatImageView iconEnd;

   /**
    * Wraps the view found at top_bar, bound by ControlPanelBinding.bindWithHeader.
    */
   @NonNull
   public final ControlPanelBinding bottomBar;

   @NonNull
   public final TextView title;

   @NonNull
   public final LottieAnimationView animationStart;

   @NonNull
   public final AppCompatImageView iconTop;

   @NonNull
   public final ViewPager2 pager;

   @NonNull
   public final LottieAnimationView animationEnd;

   @NonNull
   public final RemoteTabView remoteTab;

   /**
    * Parameters mirror bind's lookup order with root seventh; the field assignments use a
    * different order.
    */
   public RemoteHomeCopyBinding(
       @NonNull View contentView,
       @NonNull FrameLayout frame,
       @NonNull TextView title,
       @NonNull AppCompatImageView iconStart,
       @NonNull AppCompatImageView iconEnd,
       @NonNull AppCompatImageView iconTop,
       @NonNull ConstraintLayout root,
       @NonNull ViewPager2 pager,
       @NonNull LottieAnimationView animationStart,
       @NonNull LottieAnimationView animationEnd,
       @NonNull ControlPanelBinding bottomBar,
       @NonNull RemoteTabView remoteTab
   ) {
      this.root = root;
      this.frame = frame;
      this.iconStart = iconStart;
      this.iconEnd = iconEnd;
      this.bottomBar = bottomBar;
      this.title = title;
      this.animationStart = animationStart;
      this.iconTop = iconTop;
      this.remoteTab = remoteTab;
      this.contentView = contentView;
      this.pager = pager;
      this.animationEnd = animationEnd;
   }

   @Override
   @NonNull
   public View getRoot() {
      // Hands back the ConstraintLayout given to bind.
      return root;
   }

    /**
     * Binds a remote home screen: the ids are those of every remote home layout (see
     * bindings.Layout16x9Binding).
     */
    @NonNull
    public static RemoteHomeCopyBinding bind(@NonNull View rootView) {
        int id;
        // Setting id ahead of each lookup means a break leaves it on the missing view.
        missingId: {
            id = R.id.content;
            View contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }
            id = R.id.frame;
            FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
            if (frame == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.back;
            AppCompatImageView iconStart = ViewBindings.findChildViewById(rootView, id);
            if (iconStart == null) {
                break missingId;
            }
            id = R.id.icon_end;
            AppCompatImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
            if (iconEnd == null) {
                break missingId;
            }
            id = R.id.icon_top;
            AppCompatImageView iconTop = ViewBindings.findChildViewById(rootView, id);
            if (iconTop == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.animation_start;
            LottieAnimationView animationStart = ViewBindings.findChildViewById(rootView, id);
            if (animationStart == null) {
                break missingId;
            }
            id = R.id.animation_end;
            LottieAnimationView animationEnd = ViewBindings.findChildViewById(rootView, id);
            if (animationEnd == null) {
                break missingId;
            }
            id = R.id.tab_view;
            RemoteTabView remoteTab = ViewBindings.findChildViewById(rootView, id);
            if (remoteTab == null) {
                break missingId;
            }
            id = R.id.top_bar;
            View bottomBarView = ViewBindings.findChildViewById(rootView, id);
            if (bottomBarView == null) {
                break missingId;
            }
            // top_bar is the final check, so this wrapper is built only when the ten direct views
            // exist.
            ControlPanelBinding bottomBar = ControlPanelBinding.bindWithHeader(bottomBarView);
            return new RemoteHomeCopyBinding(contentView, frame, title, iconStart, iconEnd, iconTop, (ConstraintLayout) rootView, pager, animationStart, animationEnd, bottomBar, remoteTab);
        }
        // Only reached through a break; getResourceName turns id into package:type/name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RemoteHomeCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; attaching happens below when asked.
        View root = inflater.inflate(R.layout.remote_fragment_edited, parent, false);
        if (attachToParent) {
            // A true flag with no parent throws here, and since the add precedes bind, a missing
            // child throws with root already inside parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
