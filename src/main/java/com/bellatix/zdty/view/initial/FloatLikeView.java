package com.bellatix.zdty.view.initial;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The area of the live room where likes float up.
 */
public class FloatLikeView extends FrameLayout {

    public FloatLikeView(Context context) {
        super(context);
    }

    public FloatLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
