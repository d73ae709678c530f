package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that moves a partner along with it, so a table's header row and its data
 * rows scroll sideways together. Each of the two is set as the other's partner.
 */
public class SyncedHorizontalScrollView extends HorizontalScrollView {

    private SyncedHorizontalScrollView partner;
    // Set while this view follows its partner, so the partner is not moved back in turn.
    private boolean following = false;

    public SyncedHorizontalScrollView(Context context) {
        this(context, null);
    }

    public SyncedHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPartnerScrollView(SyncedHorizontalScrollView partner) {
        this.partner = partner;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (partner != null && !following && partner.getScrollX() != l) {
            partner.following = true;
            partner.scrollTo(l, partner.getScrollY());
            partner.following = false;
        }
    }
}
