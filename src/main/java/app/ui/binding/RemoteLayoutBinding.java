package app.ui.binding;

import androidx.viewbinding.ViewBinding;

/**
 * The one type under which the screens keep "the binding of the layout in use" when that layout is
 * one of several (per aspect ratio, or a compact and a full ad view); callers tell them apart with
 * instanceof and read the views of the one they find.
 */
public interface RemoteLayoutBinding extends ViewBinding {
}
