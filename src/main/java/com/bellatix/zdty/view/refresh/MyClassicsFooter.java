package com.bellatix.zdty.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * 上拉加载更多的底部：SmartRefreshLayout's classic footer (arrow, text, progress) under the app's
 * own name, so the layouts can place it as the refresh layout's footer.
 */
public class MyClassicsFooter extends ClassicsFooter {

    public MyClassicsFooter(Context context) {
        super(context);
    }

    public MyClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
