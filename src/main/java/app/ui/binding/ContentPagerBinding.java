package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * One class serves three layouts. variant is 0, 1 or 2 depending on the constructor, and the
 * Object slots, listA and listB hold different view types in each.
 */
public final class ContentPagerBinding implements ViewBinding {
   // Which of the shared layouts this binding was created for
   public final int variant;

   @NonNull
   public final ConstraintLayout root;

   @NonNull
   public final Object first;

   @NonNull
   public final Object second;

   @NonNull
   public final AppCompatImageView icon;

   @NonNull
   public final View listA;

   @NonNull
   public final View listB;

   @NonNull
   public final Object third;

   @NonNull
   public final Object fourth;

   @NonNull
   public final Object fifth;

   @NonNull
   public final TextView title;

   /**
    * No constructor sets this, so it stays null until assigned from outside.
    */
   public View divider;

   /**
    * Variant 0: first is a button, second an AppBarLayout, third and fourth BottomBarBindings, and
    * fifth a MultiLayoutBinding.
    */
   public ContentPagerBinding(
           ConstraintLayout root,
           AppCompatButton proButton,
           AppBarLayout adViewContainer,
           AppCompatImageView homeTabIcon,
           RecyclerView tabsRecycler,
           RecyclerView exploreRecycler,
           BottomBarBinding homeTabBinding,
           BottomBarBinding exploreTabBinding,
           MultiLayoutBinding layoutHeader,
           TextView title,
           Toolbar toolbar
   ) {
      variant = 0;
      this.root = root;
      this.first = proButton;
      this.second = adViewContainer;
      this.icon = homeTabIcon;
      this.listA = tabsRecycler;
      this.listB = exploreRecycler;
      this.third = homeTabBinding;
      this.fourth = exploreTabBinding;
      this.fifth = layoutHeader;
      this.title = title;
   }

   /**
    * Variant 2: first and second are card bindings, and listB holds a seek bar rather than a list.
    */
   public ContentPagerBinding(
           ConstraintLayout root,
           MultiLayoutBinding cardLeft,
           MultiLayoutBinding cardRight,
           RecyclerView gridLayout,
           AppCompatSeekBar pageIndicator,
           AppCompatImageView iconView,
           LinearLayout sidebarA,
           View priceIndicator,
           AppCompatImageView sidebarB,
           TextView sidebarTitle,
           TextView sidebarSubtitle
   ) {
      variant = 2;
      this.root = root;
      this.first = cardLeft;
      this.second = cardRight;
      this.listA = gridLayout;
      this.listB = pageIndicator;
      this.icon = iconView;
      this.third = sidebarA;
      this.fourth = priceIndicator;
      this.fifth = sidebarB;
      this.title = sidebarTitle;
   }

   /**
    * Variant 1: listA holds a plain view and listB an edit text, so neither is a list here.
    */
   public ContentPagerBinding(
           ConstraintLayout root,
           AppCompatEditText titleEditText,
           View deviceNamePopup,
           AppCompatImageView deviceThumbnail,
           View errorMessage,
           TextView statusText,
           AppCompatEditText ipAddressInput,
           View subscriptionBanner,
           AppCompatImageView proBanner,
           TextView actionText,
           AppCompatImageView closePopupBtn
   ) {
      variant = 1;
      this.root = root;
      this.first = titleEditText;
      this.second = deviceNamePopup;
      this.icon = deviceThumbnail;
      this.listA = errorMessage;
      this.title = statusText;
      this.listB = ipAddressInput;
      this.third = subscriptionBanner;
      this.fourth = proBanner;
      this.fifth = actionText;
   }

   @Override
   @NonNull
   public View getRoot() {
      // All variants share the same root field, so every path returns root.
      switch (variant) {
         case 1:
         default:
            return root;
      }
   }
}
