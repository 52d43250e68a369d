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

/**
 * Holds the views of one remote home screen. Every field is set once in the constructor and is
 * never reassigned.
 */
public final class RemoteHomeCopyBinding implements RemoteLayoutBinding {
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
    * This is a nested binding, not a View; its own root is reached through it.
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
    * Parameter order differs from field order: contentView comes first and root seventh, so
    * positional callers must follow this list, not the declarations.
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
      // Always the ConstraintLayout passed as root, never contentView or frame.
      return root;
   }
}
