/*
 * Sets each item's offsets in a three-column RecyclerView grid so the gaps between columns and
 * between rows equal spacing. The constructor fixes includeEdge to false, so the outer grid edges
 * get no padding.
 */
package app.stream;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount = 3;

    public GridSpacingItemDecoration(int spacing) {
        this.spacing = spacing;
        this.includeEdge = false;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int position = parent.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        // The column comes from the adapter position: position 4 falls in column 1.
        int column = position % spanCount;
        if (this.includeEdge) {
            outRect.left = this.spacing - ((column * this.spacing) / spanCount);
            outRect.right = ((column + 1) * this.spacing) / spanCount;
            if (position < spanCount) {
                outRect.top = this.spacing;
            }
            outRect.bottom = this.spacing;
            return;
        }
        // With spacing 30, the columns get left/right offsets of 0/20, 10/10 and 20/0, so each gap
        // between neighbours totals 30 and the outer sides get none.
        outRect.left = (column * this.spacing) / spanCount;
        outRect.right = this.spacing - (((column + 1) * this.spacing) / spanCount);
        // The first row gets no top offset; each later row gets spacing above it.
        if (position >= spanCount) {
            outRect.top = this.spacing;
        }
    }
}
