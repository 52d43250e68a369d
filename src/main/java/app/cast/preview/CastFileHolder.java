/*
 * Abstract base holder that the adapter casts each of its holders to.
 */
package app.cast.preview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class CastFileHolder extends RecyclerView.ViewHolder {

    public CastFileHolder(View itemView) {
        super(itemView);
    }
}
