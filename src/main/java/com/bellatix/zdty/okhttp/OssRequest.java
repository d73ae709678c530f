/*
 * Uploads a file or byte array through OkHttps and reports the outcome to an OssInterface listener
 * through a Handler bound to the thread that created this object. OkHttp's callbacks only post a
 * success or failure message, and that handler then calls the listener. A lifecycle observer on
 * the activity sets isDestroyed so that later callbacks are dropped. The caller shows an optional
 * loading dialog, which is closed when a request fails, or on a response unless isAutoDismiss is
 * set.
 */
package com.bellatix.zdty.okhttp;

import android.os.Handler;
import android.os.Message;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bellatix.zdty.R;
import com.bellatix.zdty.my_interface.OssInterface;
import com.bellatix.zdty.tools.log.LogTools;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

//oss文件上传类
public class OssRequest implements Callback {

    private static final int HTTP_SUC = 1;//访问成功

    private static final int HTTP_FAD = 2;//访问失败

    /**
     * Set once by the lifecycle observer when the activity is destroyed and read in both OkHttp
     * callbacks.
     */
    private boolean isDestroyed = false;

    private final FragmentActivity context;


    /**
     * Replaced by each fileRequestPosts call, so with overlapping uploads every result goes to the
     * most recent listener.
     */
    private OssInterface listener;


    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    /**
     * When true, onResponse leaves the dialog open for the caller; dismissLoading and
     * destroyLoading reset it to false.
     */
    public boolean isAutoDismiss;

    public OssRequest(FragmentActivity context) {
        this.context = context;
        if (this.context != null) {
            context.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onDestroy(LifecycleOwner owner) {
                    isDestroyed = true;
                }
            });

        }
    }

    public void fileRequestPosts(String imgUrl, File file, int type, OssInterface listener) {
        // A null URL returns at once: no request is sent and the listener is neither stored nor
        // called.
        if (imgUrl == null) return;
        this.listener = listener;
        OkHttps.Instance.filePut(imgUrl, file, type, this);
    }

    public void fileRequestPosts(String imgUrl, byte[] bytes, OssInterface listener) {
        if (imgUrl == null) return;
        this.listener = listener;
        OkHttps.Instance.filePut(imgUrl, bytes, this);//oss上传时用到的图片
    }

    @Override
    public void onFailure(Call call, IOException e) {
        if (isDestroyed) return;
        Message message = new Message();
        message.obj = call.request().tag();
        message.what = HTTP_FAD;
        handler.sendMessage(message);
        dismissLoading();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {

        LogTools.getInstance().debug("=================oss上传===============" + response.code());
        // The body is closed straight away because only the status code is used; response.code()
        // stays readable after closing.
        response.close();
        // Once the activity is destroyed, responses are dropped without notifying the listener.
        if (isDestroyed) return;
        Message message = new Message();
        message.obj = call.request().tag();
        // Only status 200 counts as success; any other code, including other 2xx codes, is
        // reported as a failure.
        if (response.code() == 200) {
            message.what = HTTP_SUC;
        } else {
            message.what = HTTP_FAD;
        }
        handler.sendMessage(message);
        if (!isAutoDismiss) {
            dismissLoading();
        }
    }

    private LoadingDialog loadingDialog;

    public void showLoading() {
        // Any dialog already open is dismissed first, so at most one dialog is held at a time.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(context, R.style.loadingDialog);
        loadingDialog.show();
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            isAutoDismiss = false;
        }
    }

    public void destroyLoading() {
        // Unlike dismissLoading, the reference is kept, so a later dismissLoading can still call
        // dismiss on it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            isAutoDismiss = false;
        }
    }

    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Success calls onOssSuccess with HTTP_SUC (1) and an empty string; other what values
            // are ignored, and returning false lets Handler's own handleMessage run too.
            switch (msg.what) {
                case HTTP_SUC:
                    listener.onOssSuccess(msg.what, "");
                    break;
                case HTTP_FAD:
                    listener.onOssFailure();
                    break;
            }
            return false;
        }
    });

}
