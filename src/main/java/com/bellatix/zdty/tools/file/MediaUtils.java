/*
 * Builds timestamped image and video file paths under a public Pictures "image" folder, wraps them
 * in FileProvider content URIs, grabs a frame from a local or http(s) video on a background
 * AsyncTask, and reads a video's duration. getOutputMediaFile is the shared path builder.
 * getOutputMediaFileUri and the frame task both go through it, and each successful call overwrites
 * the static file field with the path it chose. The frame task writes the bitmap as a JPEG and
 * hands the file, or null on a failure it handles, to the listener on the main thread.
 */
package com.bellatix.zdty.tools.file;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class MediaUtils {
    //定义媒体类型
    public static final int MEDIA_TYPE_IMAGE = 1;
    public static final int MEDIA_TYPE_VIDEO = 2;

    /**
     * Holds the last path returned by getOutputMediaFile and is shared by every caller, including
     * the background frame task; a later call that returns null leaves it unchanged.
     */
    public static File file;//保存的文件

    /**
     * 定义存储文件的Uri
     */
    public static Uri getOutputMediaFileUri(Context context, int type) {
        //表示使用FileProvider
        return FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".fileProvider", MediaUtils.getOutputMediaFile(type));
    }

    /**
     * 定义文件的存储路径
     */
    public static File getOutputMediaFile(int type) {
        //判断是否创建保存图片或视频的文件等路径是否存在
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "image");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Names have one-second resolution, so two calls of the same type within one second yield
        // the same path, for example IMG_<stamp>.jpg twice.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        //分别判断媒体类型
        if (type == MEDIA_TYPE_IMAGE) {
            //图片
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + date + ".jpg");
        } else if (type == MEDIA_TYPE_VIDEO) {
            //视频
            mediaFile = new File(mediaStorageDir.getPath() + File.separator + "VID_" + date + ".mp4");
        } else {
            return null;
        }
        file = mediaFile;
        return mediaFile;
    }

    //加载视频第一帧图片
    public static void getImageForVideo(String path, OnLoadVideoImageListener listener) {
        // Returns at once; the listener is called later, from onPostExecute on the main thread.
        new LoadVideoImageTask(listener).execute(path);
    }

    public interface OnLoadVideoImageListener {
        void onLoadImage(File file);
    }

    /**
     * 加载视频第一帧图片
     */
    public static class LoadVideoImageTask extends AsyncTask<String, Integer, File> {
        private final OnLoadVideoImageListener listener;

        public LoadVideoImageTask(OnLoadVideoImageListener listener) {
            this.listener = listener;
        }

        @Override
        protected File doInBackground(String... params) {
            MediaMetadataRetriever media = new MediaMetadataRetriever();
            try {
                // The prefix test also matches https sources, which get an empty header map; every
                // other string is treated as a local path.
                if (params[0].startsWith("http")) {
                    //获取网络视频第一帧
                    media.setDataSource(params[0], new HashMap());
                } else {
                    //本地视频第一帧
                    media.setDataSource(params[0]);
                }
                // No time argument is passed, so the retriever picks the frame; a null frame ends
                // the task with a null result.
                Bitmap bitmap = media.getFrameAtTime();
                if (bitmap == null) return null;
                File file = getOutputMediaFile(MEDIA_TYPE_IMAGE);
                if (file == null) return null;
                // A file left under the same timestamped name by an earlier call in the same
                // second is deleted, so the stream writes a fresh file.
                if (file.exists()) file.delete();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    // JPEG at quality 50 out of 100, trading detail for a smaller file.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, out);
                    out.flush();
                } catch (IOException e) {
                    // A write failure is printed and null is returned to the listener.
                    e.printStackTrace();
                    return null;
                }
                return file;
            } finally {
                // Runs on every exit path; a failing release is rethrown unchecked, and that
                // replaces the file or null being returned.
                try {
                    media.release();
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            }
        }


        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            //回调加载图片事件
            if (listener != null) listener.onLoadImage(file);
        }
    }

    /**
     * 获取视频时长
     */
    public static long getDuration(String videoPath) {
        // Stays 0 when the path is null, the duration entry is missing or unparsable, or any
        // retriever call throws, because every such exception is swallowed; otherwise it is the
        // retriever's duration text, in milliseconds.
        long duration = 0L;
        MediaMetadataRetriever metadataRetriever = new MediaMetadataRetriever();
        try {
            if (videoPath != null) metadataRetriever.setDataSource(videoPath);
            duration = Long.parseLong(metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception ignored) {

        } finally {
            try {
                metadataRetriever.release();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return duration;
    }

}
