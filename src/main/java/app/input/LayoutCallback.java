package app.input;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import app.search.PopupDialog;
import app.ui.binding.ControlPanelBinding;

/**
 * Global-layout callback of PopupDialog's item grid (kind 3; the binding holds the background as
 * controls and the grid as header). Once the grid has laid out its first row it runs once: when
 * the items need more than two rows (rows = 2) the grid's height is capped at two rows, so the
 * rest scrolls inside the dialog; with rows = 1 the grid keeps its own height.
 */
public final class LayoutCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final ControlPanelBinding binding;
    public final int rows;
    public final PopupDialog dialog;

    public LayoutCallback(ControlPanelBinding binding, int rows, PopupDialog dialog) {
        this.binding = binding;
        this.rows = rows;
        this.dialog = dialog;
    }

    @Override
    public void onGlobalLayout() {
        RecyclerView grid = (RecyclerView) this.binding.header;
        View firstItem = grid.getChildAt(0);
        if (firstItem == null || firstItem.getHeight() == 0) {
            return;
        }
        grid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (this.rows < 2) {
            return;
        }
        ViewGroup.LayoutParams params = grid.getLayoutParams();
        params.height = firstItem.getHeight() * this.rows + grid.getPaddingTop() + grid.getPaddingBottom();
        grid.setLayoutParams(params);
    }
}
