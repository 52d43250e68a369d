/*
 * Dialog with two layouts, chosen by the constructor that ran and recorded in variant. The
 * Context-only constructor gives variant 0, a search input whose listeners all share one lazily
 * inflated InputDialogBinding and report to a SearchListener held in callback. The MediaRouter
 * constructor gives variant 1, which lists the router's non-default routes through an ItemAdapter
 * or shows an empty state. Both variants set the same window size and background, then build their
 * content in onCreate.
 */
package app.search;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.mediarouter.media.MediaRouter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;
import java.util.List;

import app.favorite.EditorActionHandler;
import app.ui.ClickDispatcher;
import app.ui.binding.InputDialogBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDialog extends AppCompatDialog {
    public static final int CLASS_ID = 0;
    /** Class-initialisation marker read by EditorActionHandler. */
    public static final int DEFAULT_MODE = 0;
    /**
     * Set once by the constructor and read only in onCreate to pick the layout: 0 for the search
     * input, 1 for the route list.
     */
    public final int variant;
    /**
     * Shared untyped slot. Variant 1 stores its MediaRouter here. For variant 0, KeyHandler and
     * SearchTextWatcher cast it to SearchListener and skip the call when it is null; nothing in
     * this class sets it for that variant.
     */
    public Object callback;

    public SearchDialog(Context context) {
        super(context, 2131886374);
        this.variant = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        WindowManager.LayoutParams layoutParams;
        // Each step checks getWindow again, so with no window the whole size setup is skipped.
        WindowManager.LayoutParams layoutParams2 = null;
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                Window window = getWindow();
                if (window != null) {
                    window.setBackgroundDrawableResource(17170445);
                }
                Window window2 = getWindow();
                if (window2 != null) {
                    layoutParams2 = window2.getAttributes();
                }
                if (layoutParams2 != null) {
                    // Width -1 and height -2 are written into the window's attributes object and
                    // then applied with setAttributes.
                    layoutParams2.width = -1;
                }
                if (layoutParams2 != null) {
                    layoutParams2.height = -2;
                }
                Window window3 = getWindow();
                if (window3 != null) {
                    window3.setAttributes(layoutParams2);
                }
                // The Lazy runs DialogInvoker mode 0 on the first getValue, at setContentView.
                // Every later getValue returns that same binding, so all the listeners below act
                // on the views being shown.
                Lazy b = LazyKt.lazy(new DialogInvoker(this, 0));
                setContentView(((InputDialogBinding) b.getValue()).root);
                ((InputDialogBinding) b.getValue()).searchField.addTextChangedListener(new SearchTextWatcher(this));
                ((InputDialogBinding) b.getValue()).searchField.setOnEditorActionListener(new EditorActionHandler(this, 2));
                ((InputDialogBinding) b.getValue()).searchField.setOnFocusChangeListener(new SearchFocusListener(b, 3));
                ((InputDialogBinding) b.getValue()).searchField.setOnKeyListener(new KeyHandler(0, this, b));
                ((InputDialogBinding) b.getValue()).clearButton.setOnClickListener(new ClickDispatcher(3, this, b));
                ((InputDialogBinding) b.getValue()).cancelButton.setOnClickListener(new ClickHandler(this, 0));
                ((InputDialogBinding) b.getValue()).closeIcon.setOnClickListener(new ClickHandler(this, 1));
                return;
            default:
                super.onCreate(bundle);
                Window window4 = getWindow();
                if (window4 != null) {
                    window4.setBackgroundDrawableResource(17170445);
                }
                Window window5 = getWindow();
                if (window5 != null) {
                    layoutParams = window5.getAttributes();
                } else {
                    layoutParams = null;
                }
                if (layoutParams != null) {
                    layoutParams.width = -1;
                }
                if (layoutParams != null) {
                    layoutParams.height = -2;
                }
                Window window6 = getWindow();
                if (window6 != null) {
                    window6.setAttributes(layoutParams);
                }
                Window window7 = getWindow();
                if (window7 != null) {
                    window7.setGravity(80);
                }
                View inflate = getLayoutInflater().inflate(2131492962, (ViewGroup) null, false);
                // As in DialogInvoker, i tracks the view being looked up, so the throw at the end
                // names the first missing one of the six checked.
                int i = 2131296666;
                if (((TextView) ViewBindings.findChildViewById(inflate, 2131296666)) != null) {
                    i = 2131296667;
                    if (((AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296667)) != null) {
                        i = 2131296922;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131296922);
                        if (textView2 != null) {
                            i = 2131296923;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, 2131296923);
                            if (appCompatImageView != null) {
                                i = 2131297008;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131297008);
                                if (recyclerView != null) {
                                    i = 2131297265;
                                    if (((TextView) ViewBindings.findChildViewById(inflate, 2131297265)) != null) {
                                        setContentView((ConstraintLayout) inflate);
                                        MediaRouter mediaRouter = (MediaRouter) this.callback;
                                        // getClass throws NullPointerException if the constructor
                                        // was given a null router.
                                        mediaRouter.getClass();
                                        List f = mediaRouter.getRoutes();
                                        Intrinsics.checkNotNullExpressionValue(f, "getRoutes(...)");
                                        Iterable<MediaRouter.RouteInfo> iterable = (Iterable) f;
                                        // Holds the filtered routes for the adapter. Three routes
                                        // that include the default one leave two here.
                                        ArrayList arrayList = new ArrayList();
                                        // Keep every route except the default one
                                        for (MediaRouter.RouteInfo routeInfo : iterable) {
                                            routeInfo.getClass();
                                            mediaRouter.getDefaultRoute();
                                            MediaRouter.RouteInfo defaultRoute = mediaRouter.getDefaultRoute();
                                            if (defaultRoute == null) {
                                                // The default route is fetched for every route, and
                                                // a null one aborts onCreate with this exception.
                                                // With no routes, the loop never runs and nothing is
                                                // thrown.
                                                throw new IllegalStateException("There is no default route.  The media router has not yet been fully initialized.");
                                            }
                                            if (defaultRoute == routeInfo ^ true) {
                                                arrayList.add(routeInfo);
                                            }
                                        }
                                        // For an empty list, the list gets visibility 8 and the
                                        // image and text get 0. Otherwise these values are swapped
                                        // and the adapter is attached.
                                        if (arrayList.isEmpty()) {
                                            recyclerView.setVisibility(8);
                                            appCompatImageView.setVisibility(0);
                                            textView2.setVisibility(0);
                                            return;
                                        }
                                        recyclerView.setVisibility(0);
                                        appCompatImageView.setVisibility(8);
                                        textView2.setVisibility(8);
                                        recyclerView.setAdapter(new ItemAdapter(this, arrayList));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached when any of the six lookups returns null; names the missing view's
                // resource.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        }
    }

    public SearchDialog(Context context, MediaRouter mediaRouter) {
        super(context, 2131886374);
        this.variant = 1;
        // The context check runs after the superclass constructor has already received the
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.callback = mediaRouter;
    }
}
