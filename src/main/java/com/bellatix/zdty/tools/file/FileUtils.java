package com.bellatix.zdty.tools.file;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件读写
 */
public class FileUtils {

    /**
     * 把图片存为 jpg 供 QQ 分享，返回文件路径；写入失败为 null。The file lies in the app's external
     * cache dir (internal cache when there is none); ShareTool deletes it after the share.
     */
    public static String addBitmapToQQ(Context context, Bitmap bitmap) {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        File file = new File(dir, "qq_share_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * 删除文件；路径为空或文件不存在时不做任何事
     */
    public static void deleteFile(String path) {
        if (path == null || path.isEmpty()) return;
        File file = new File(path);
        if (file.isFile()) file.delete();
    }

    /**
     * 读取 uri 指向的图片；uri 为 null 或读取失败时为 null
     */
    public static Bitmap getBitmapFromUri(Uri uri, ContentResolver resolver) {
        if (uri == null) return null;
        try (InputStream in = resolver.openInputStream(uri)) {
            return in == null ? null : BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    /**
     * 裁剪结果转 Bitmap，同 getBitmapFromUri
     */
    public static Bitmap uriToBitmap(Uri uri, ContentResolver resolver) {
        return getBitmapFromUri(uri, resolver);
    }
}
