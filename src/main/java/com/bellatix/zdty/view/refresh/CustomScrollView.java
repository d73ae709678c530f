package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * The vertical scroll view at the root of the special-column page (专刊详情).
 */
public class CustomScrollView extends ScrollView {

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
