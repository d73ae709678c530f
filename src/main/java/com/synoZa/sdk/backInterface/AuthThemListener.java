package com.synoZa.sdk.backInterface;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Set on the auth theme configs; the one-click auth page calls it while it builds itself.
 */
public interface AuthThemListener {
    /** The page's custom layout, for the app to add its own views before the page shows. */
    void onAddCustomLayout(Activity activity, RelativeLayout layout);

    /** The privacy checkbox state, reported once when the page is built. */
    void onCheckedStateChange(Activity activity, boolean checked);
}
