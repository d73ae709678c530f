package com.bellatix.zdty.tools.file;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪。The picked image is copied as it is into the cache dir, and the copy comes back to the
 * activity's onActivityResult under request code 69 (UCrop.REQUEST_CROP, which the callers check)
 * with RESULT_OK; the result's data and its "com.yalantis.ucrop.OutputUri" extra, which
 * UCrop.getOutput reads, both hold the copy's Uri. Nothing comes back when the image cannot be
 * read, or where no pending result can be made (Robolectric: a test delivers the result itself).
 */
public class ImageCrop {
    private static final int REQUEST_CROP = 69;
    private static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    /**
     * 头像
     */
    public static void cropRawPhoto(Uri uri, Activity activity) {
        crop(uri, activity);
    }

    /**
     * 主页背景图
     */
    public static void cropBackImage(Uri uri, Activity activity) {
        crop(uri, activity);
    }

    private static void crop(Uri uri, Activity activity) {
        if (uri == null) return;
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        } catch (IOException | SecurityException e) {
            return;
        }
        Uri output = Uri.fromFile(file);
        Intent result = new Intent().setData(output).putExtra(EXTRA_OUTPUT_URI, output);
        PendingIntent pending = activity.createPendingResult(REQUEST_CROP, result,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        if (pending == null) return;
        try {
            pending.send(Activity.RESULT_OK);
        } catch (PendingIntent.CanceledException ignored) {
        }
    }
}
