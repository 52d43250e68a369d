/*
 * Keeps the row's binding so that binding can reach the thumbnail, address and quality views
 * without looking them up again.
 */
package webcast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.WebCastLinkBinding;

public final class WebCastLinkViewHolder extends RecyclerView.ViewHolder {
    public final WebCastLinkBinding binding;

    public WebCastLinkViewHolder(WebCastLinkBinding webCastLinkBinding) {
        super(webCastLinkBinding.root);
        this.binding = webCastLinkBinding;
    }
}
