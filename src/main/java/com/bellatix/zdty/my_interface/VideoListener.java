/*
 * Reports a video task's progress, a success path, or the Uri that failed.
 */
package com.bellatix.zdty.my_interface;

import android.net.Uri;

public interface VideoListener {

    void onVideoSuccess(String path);

    void onVideoFailure(Uri uri);

    void onProgress(int progress);

}
