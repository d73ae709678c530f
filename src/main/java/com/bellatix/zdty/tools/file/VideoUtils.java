/*
 * Transcodes a video on a worker thread with VideoProcessor to 1280x720 at 24 frames per second
 * and reports progress, success or failure to a VideoListener. The worker never calls the listener
 * itself. It posts messages to mHandler, whose callback runs on the looper of the thread that
 * created this object: 0 carries progress, 1 carries the output path on success, 2 carries the
 * input path on failure. scaleVideo has to set the listener before compressVideo starts, since the
 * handler dereferences it for every message.
 */
package com.bellatix.zdty.tools.file;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;

import com.hw.videoprocessor.VideoProcessor;
import com.hw.videoprocessor.util.VideoProgressListener;
import com.bellatix.zdty.my_interface.VideoListener;
import com.bellatix.zdty.tools.log.LogTools;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class VideoUtils {
    private VideoListener listener;
    /**
     * Created with no explicit looper, so this object must be built on a thread that has one,
     * usually the main thread.
     */
    private final Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0://缩放进度回调
                    listener.onProgress(msg.arg1);
                    break;
                case 1://缩放成功回调
                    listener.onVideoSuccess(msg.obj.toString());
                    break;
                case 2://缩放失败回调
                    // The failure message carries the input path as text, which is parsed back
                    // into a Uri here.
                    listener.onVideoFailure(Uri.parse(msg.obj.toString()));
                    break;
            }
            return false;
        }
    });

    //视频缩放
    public void scaleVideo(FragmentActivity context, String videoPath, VideoListener listener) {
        // A null path returns without starting work or setting the listener, so no callback
        // follows.
        if (videoPath == null) return;
        this.listener = listener;
        //执行异步
        compressVideo(context, videoPath);
    }

    public void compressVideo(FragmentActivity context, String videoPath) {
        LogTools.getInstance().debug("=============Uri===========" + videoPath);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The output path is chosen once per run and reused for the success message.
                    final String videoOutCompressPath = outPath(context);
                    VideoProcessor.processor(context)
                            .input(videoPath)
                            .outWidth(1280)
                            .outHeight(720)
                            .output(videoOutCompressPath)
                            .bitrate(600)
                            .frameRate(24)
                            .progressListener(new VideoProgressListener() {
                                @Override
                                public void onProgress(float progress) {
                                    // Progress is scaled and truncated, e.g. 0.456 becomes 45.
                                    // Success is sent only when a report truncates to exactly 100,
                                    // that is progress 1.0, and it arrives after the progress
                                    // message for 100.
                                    int progressRound = (int) (progress * 100f);
                                    Message msg = mHandler.obtainMessage();
                                    msg.what = 0;
                                    msg.arg1 = progressRound;
                                    mHandler.sendMessage(msg);
                                    if (progressRound == 100) {
                                        Message successMsg = mHandler.obtainMessage();
                                        successMsg.what = 1;
                                        successMsg.obj = videoOutCompressPath;
                                        mHandler.sendMessage(successMsg);
                                    }
                                }
                            }).process();
                } catch (Exception e) {
                    // Exceptions are printed and reported to the listener as a failure.
                    e.printStackTrace();
                    // Any exception from choosing the path or from processing lands here,
                    // including one thrown after some progress was already reported.
                    Message failMsg = mHandler.obtainMessage();
                    failMsg.what = 2;
                    failMsg.obj = videoPath;
                    mHandler.sendMessage(failMsg);
                }
            }
        }).start();
    }

    public String outPath(FragmentActivity context) {
        // A fixed locale keeps the digits of the timestamp independent of the device locale.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.CHINA);
        String time = df.format(System.currentTimeMillis()) + ".mp4";
        // The name is "zdty" joined directly to a millisecond timestamp and ".mp4", inside the
        // app-specific external files directory.
        return context.getExternalFilesDir(null) + "/zdty" + time;
    }
}
