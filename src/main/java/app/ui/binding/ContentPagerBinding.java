/*
 * Holds the views of three different screen layouts in one class, in loosely typed fields whose
 * contents depend on which constructor ran. The variant field records that choice, so callers know
 * what to cast first to fifth, listA and listB to. inflateCastFiles inflates the cast-files layout
 * and looks up every required child in a fixed order. It wraps the nested notes in
 * BottomBarBinding and MultiLayoutBinding, then passes everything to the variant 0 constructor.
 * Any missing child aborts the whole binding with a NullPointerException naming the absent id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ldyt.tvremote.free.universal.control.R;

public final class ContentPagerBinding implements ViewBinding {
   // Which of the shared layouts this binding was created for
   public final int variant;

   @NonNull
   public final ConstraintLayout root;

   /**
    * Holds an AppCompatButton in variant 0, a MultiLayoutBinding in variant 2 and an
    * AppCompatEditText in variant 1, so it is typed Object and must be cast according to variant.
    */
   @NonNull
   public final Object first;

   /**
    * An AppBarLayout in variant 0, a MultiLayoutBinding in variant 2 and a plain View in variant
    * 1.
    */
   @NonNull
   public final Object second;

   @NonNull
   public final AppCompatImageView icon;

   /**
    * A RecyclerView in variants 0 and 2 but any View in variant 1, which is why the field is only
    * typed View.
    */
   @NonNull
   public final View listA;

   /**
    * A RecyclerView in variant 0, an AppCompatSeekBar in variant 2 and an AppCompatEditText in
    * variant 1.
    */
   @NonNull
   public final View listB;

   /**
    * For example, third is a BottomBarBinding in variant 0, a LinearLayout in variant 2 and a View
    * in variant 1; fourth and fifth vary the same way, with fifth holding the loading note's
    * MultiLayoutBinding in variant 0.
    */
   @NonNull
   public final Object third;

   @NonNull
   public final Object fourth;

   @NonNull
   public final Object fifth;

   @NonNull
   public final TextView title;

   public View divider;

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
      // The three constructors set variant to 0, 2 and 1 in the order they appear, not in
      // ascending order; check variant before casting any Object or View field.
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

   /**
    * The cast-file screen (layout activity_cast_files), variant 0: first is the button asking for
    * the media permission, second the app bar, icon the back key, listA the folders and listB the
    * files, third the "no files" note, fourth the "only the picked media" note, fifth the
    * waiting note (root, icon, text) and title the screen title.
    */
   @NonNull
   public static ContentPagerBinding inflateCastFiles(@NonNull LayoutInflater inflater) {
      // Inflated with no parent and without attaching, so the returned root stands alone; the
      // lookups below search only its descendants.
      View rootView = inflater.inflate(R.layout.activity_cast_files, null, false);
      // The id of the view being looked up, so that the exception names the first one missing.
      int id;
      // Every failed lookup breaks out of this labeled block to the throw below; only a complete
      // set of views reaches the return inside it.
      missingId: {
         id = R.id.cast_files_allow;
         AppCompatButton allowButton = ViewBindings.findChildViewById(rootView, id);
         if (allowButton == null) {
            break missingId;
         }
         id = R.id.cast_files_app_bar;
         AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
         if (appBar == null) {
            break missingId;
         }
         id = R.id.cast_files_back;
         AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
         if (backIcon == null) {
            break missingId;
         }
         id = R.id.cast_files_directories;
         RecyclerView directories = ViewBindings.findChildViewById(rootView, id);
         if (directories == null) {
            break missingId;
         }
         id = R.id.cast_files_list;
         RecyclerView files = ViewBindings.findChildViewById(rootView, id);
         if (files == null) {
            break missingId;
         }
         id = R.id.cast_files_empty;
         View emptyNote = ViewBindings.findChildViewById(rootView, id);
         if (emptyNote == null) {
            break missingId;
         }
         // The empty note is wrapped as soon as it is found, so its own binding runs before the
         // later lookups are tried.
         BottomBarBinding emptyBinding = BottomBarBinding.bind(emptyNote);
         id = R.id.cast_files_limited;
         View limitedNote = ViewBindings.findChildViewById(rootView, id);
         if (limitedNote == null) {
            break missingId;
         }
         BottomBarBinding limitedBinding = BottomBarBinding.bind(limitedNote);
         id = R.id.cast_files_loading;
         View loading = ViewBindings.findChildViewById(rootView, id);
         if (loading == null) {
            break missingId;
         }
         id = R.id.history_icon;
         // Searched under loading rather than rootView, so only the icon inside the loading note
         // can match this id, even if the screen uses the same id elsewhere.
         AppCompatImageView loadingIcon = ViewBindings.findChildViewById(loading, id);
         if (loadingIcon == null) {
            break missingId;
         }
         id = R.id.name;
         TextView loadingText = ViewBindings.findChildViewById(loading, id);
         if (loadingText == null) {
            break missingId;
         }
         // loading must be a ConstraintLayout or the cast throws ClassCastException; it is passed
         // both as the container and as the wrapped view, which selects the variant 1
         // MultiLayoutBinding constructor.
         MultiLayoutBinding loadingBinding = new MultiLayoutBinding((ConstraintLayout) loading, loading, loadingIcon, loadingText);
         id = R.id.cast_files_title;
         TextView title = ViewBindings.findChildViewById(rootView, id);
         if (title == null) {
            break missingId;
         }
         id = R.id.cast_files_toolbar;
         // The toolbar is required like every other child; without it, binding fails through the
         // same break.
         Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
         if (toolbar == null) {
            break missingId;
         }
         return new ContentPagerBinding((ConstraintLayout) rootView, allowButton, appBar, backIcon, directories, files, emptyBinding, limitedBinding, loadingBinding, title, toolbar);
      }
      // Reached only by a break; getResourceName turns the failed id into its package:type/name
      // form for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @Override
   @NonNull
   public View getRoot() {
      // Every variant falls through to returning root, the ConstraintLayout handed to the
      // constructor.
      switch (variant) {
         case 1:
         default:
            return root;
      }
   }
}
