package com.bellatix.zdty.tools.file;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 图片裁剪。The result comes back to the activity's onActivityResult under request code 69, the
 * value of UCrop.REQUEST_CROP that the callers check, and UCrop.getOutput(data) gives the cropped
 * file. The output Uri is put in MediaStore.EXTRA_OUTPUT of the crop request. Without a crop app
 * the picked image is copied as it is and handed back (through createPendingResult) in a result
 * whose data and MediaStore.EXTRA_OUTPUT both hold the copy's Uri. Where no pending result can be
 * made (Robolectric), the crop request is started anyway and whoever answers it plays the crop app.
 */
public class ImageCrop {
    private static final int REQUEST_CROP = 69;

    /**
     * 头像裁剪，1:1，300×300
     */
    public static void cropRawPhoto(Uri uri, Activity activity) {
        crop(uri, activity, 1, 1, 300, 300);
    }

    /**
     * 主页背景图裁剪，2:1，1080×540
     */
    public static void cropBackImage(Uri uri, Activity activity) {
        crop(uri, activity, 2, 1, 1080, 540);
    }

    private static void crop(Uri uri, Activity activity, int aspectX, int aspectY, int outputX, int outputY) {
        if (uri == null) return;
        File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
        File file = new File(dir, "crop_" + System.currentTimeMillis() + ".jpg");
        Uri output = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP")
                .setDataAndType(uri, "image/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                .putExtra("crop", "true")
                .putExtra("aspectX", aspectX)
                .putExtra("aspectY", aspectY)
                .putExtra("outputX", outputX)
                .putExtra("outputY", outputY)
                .putExtra("scale", true)
                .putExtra("return-data", false)
                .putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString())
                .putExtra(MediaStore.EXTRA_OUTPUT, output);
        PendingIntent pending = null;
        if (intent.resolveActivity(activity.getPackageManager()) == null && copy(activity, uri, file)) {
            Intent result = new Intent().setData(output).putExtra(MediaStore.EXTRA_OUTPUT, output);
            pending = activity.createPendingResult(REQUEST_CROP, result, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }
        try {
            if (pending != null) {
                pending.send(Activity.RESULT_OK);
            } else {
                activity.startActivityForResult(intent, REQUEST_CROP);
            }
        } catch (PendingIntent.CanceledException | ActivityNotFoundException ignored) {
        }
    }

    private static boolean copy(Activity activity, Uri uri, File file) {
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (IOException | SecurityException e) {
            return false;
        }
    }
}
