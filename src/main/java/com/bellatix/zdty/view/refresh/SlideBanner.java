package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A banner of cards slid sideways one at a time: a horizontal list that snaps each card into
 * place.
 */
public class SlideBanner extends RecyclerView {

    public SlideBanner(Context context) {
        this(context, null);
    }

    public SlideBanner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
    }
}
