package com.bellatix.zdty.tools.oss;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.bellatix.zdty.my_interface.OssInterface;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends a file's raw bytes to the URL in putString with an HTTP PUT, typed as
 * application/octet-stream, and tells the listener whether it was stored.
 */
public class OssHttp {
    private static final int HTTP_SUC = 1;
    private static final int HTTP_FAD = 2;

    public void uploadOss(String putString, File file, OssInterface listener) {
        // This Handler binds to the calling thread's Looper, so the method must run on a thread
        // that has one; the listener hears the result there.
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                int code = msg.what;
                if (code == HTTP_SUC) {
                    listener.onOssSuccess(code, "");
                } else {
                    listener.onOssFailure();
                }
                return false;
            }
        });
        OkHttpClient client = new OkHttpClient();
        Request request = new Request.Builder()
                .url(putString)
                .put(RequestBody.create(file, MediaType.parse("application/octet-stream")))
                .build();
        // The call is queued, so this method returns before the upload ends; both callbacks run
        // later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(HTTP_FAD);
            }

            @Override
            public void onResponse(Call call, Response response) {
                int code = response.code();
                response.close();
                // Only 200 counts as success, as in OssRequest.
                handler.sendEmptyMessage(code == 200 ? HTTP_SUC : HTTP_FAD);
            }
        });
    }
}
