// Stand-in for VideoProcessor (com.hw.videoprocessor): writes the output video and reports progress up to 1.0. It copies the input as it is (no re-encoding to the asked size, bitrate or frame rate).
package com.hw.videoprocessor;

import android.content.Context;
import android.net.Uri;

import com.hw.videoprocessor.util.VideoProgressListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VideoProcessor {

    public static Processor processor(Context context) {
        return new Processor(context);
    }

    /** Size, bitrate and frame rate are taken but not applied: the copy keeps the input's. */
    public static class Processor {
        private final Context context;
        private String input;
        private String output;
        private VideoProgressListener listener;

        Processor(Context context) {
            this.context = context;
        }

        /** A file path or a content:// / file:// Uri string. */
        public Processor input(String input) {
            this.input = input;
            return this;
        }

        public Processor output(String output) {
            this.output = output;
            return this;
        }

        public Processor outWidth(int width) {
            return this;
        }

        public Processor outHeight(int height) {
            return this;
        }

        public Processor bitrate(int bitrate) {
            return this;
        }

        public Processor frameRate(int frameRate) {
            return this;
        }

        public Processor progressListener(VideoProgressListener listener) {
            this.listener = listener;
            return this;
        }

        private InputStream open() throws Exception {
            if (input.startsWith("content:") || input.startsWith("file:")) {
                InputStream in = context.getContentResolver().openInputStream(Uri.parse(input));
                if (in == null) throw new java.io.FileNotFoundException(input);
                return in;
            }
            return new FileInputStream(input);
        }

        private long length() {
            if (input.startsWith("content:") || input.startsWith("file:")) {
                try (android.content.res.AssetFileDescriptor fd =
                             context.getContentResolver().openAssetFileDescriptor(Uri.parse(input), "r")) {
                    return fd == null ? -1 : fd.getLength();
                } catch (Exception e) {
                    return -1;
                }
            }
            return new File(input).length();
        }

        /** Runs on the calling thread; progress is reported as the output is written, ending at 1.0. */
        public void process() throws Exception {
            if (input == null || output == null) throw new IllegalStateException("input and output are required");
            File out = new File(output);
            File dir = out.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
            long total = length();
            long done = 0;
            float reported = 0f;
            try (InputStream in = open(); OutputStream os = new FileOutputStream(out)) {
                byte[] buffer = new byte[64 * 1024];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    os.write(buffer, 0, n);
                    done += n;
                    if (total > 0 && listener != null) {
                        float progress = Math.min(0.99f, (float) done / total);
                        if (progress - reported >= 0.01f) {
                            reported = progress;
                            listener.onProgress(progress);
                        }
                    }
                }
            }
            if (listener != null) listener.onProgress(1f);
        }
    }
}
