/*
 * Mirrors each scroll of the RecyclerView it is attached to onto the view passed to its
 * constructor, by the same pixel offsets.
 */
package com.bellatix.zdty.tools.slide;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewSyncListener extends RecyclerView.OnScrollListener {
    private final RecyclerView otherRecyclerView;

    public RecyclerViewSyncListener(RecyclerView otherRecyclerView) {
        this.otherRecyclerView = otherRecyclerView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The check skips forwarding when the listener sits on its own target, so that view is not
        // scrolled twice by the same amount.
        if (recyclerView != otherRecyclerView) {
            otherRecyclerView.scrollBy(dx, dy);
        }
    }
}
