// Stand-in for uCrop (com.yalantis.ucrop.UCrop): the request code of a crop and the cropped image's Uri in its result.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public class UCrop {
    public static final int REQUEST_CROP = 69;
    /** Key of the cropped image's Uri in the result Intent of a crop. */
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    public static Uri getOutput(Intent result) {
        return result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
