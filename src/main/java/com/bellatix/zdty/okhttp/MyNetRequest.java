/*
 * Wraps request calls made through OkHttps and delivers their results to one HttpListener via a
 * Handler. Each request method stores the listener and hands this object in as the OkHttp
 * Callback. Failures post the request tag as text. JSON responses are turned into an HttpModel,
 * and the server's retcode then triggers a toast or a forced re-login. A lifecycle observer on the
 * owning activity drops all results after it is destroyed, and an optional loading dialog is
 * dismissed on failure or after a JSON response.
 */
package com.bellatix.zdty.okhttp;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.fastjson2.JSONObject;
import com.bellatix.zdty.R;
import com.bellatix.zdty.activity.login.LoginQuickActivity;
import com.bellatix.zdty.bean.UserInfo;
import com.bellatix.zdty.data.AppData;
import com.bellatix.zdty.tools.dev.DeviceUtils;
import com.bellatix.zdty.tools.json.JsonTools;
import com.bellatix.zdty.tools.log.LogTools;
import com.bellatix.zdty.tools.log.ToastTool;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MyNetRequest implements Callback {
    private LoadingDialog loadingDialog;
    private final FragmentActivity context;
    private static final int HTTP_SUC = 1;
    private static final int HTTP_FAD = 2;
    /**
     * Set by the lifecycle observer; once true, both callbacks return early and no message reaches
     * the listener.
     */
    private boolean isDestroyed = false;
    private HttpListener listener;

    /**
     * When true, onResponse leaves the dialog open; dismissLoading resets it to false after
     * closing a dialog.
     */
    public boolean isAutoDismiss;

    /**
     * Built with no explicit Looper, so it binds to the Looper of the thread creating this object,
     * and listener calls run there.
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                // The success path does not close the dialog; onResponse does that afterwards
                // unless isAutoDismiss is set.
                case HTTP_SUC:
                    listener.onReceive((HttpModel) msg.obj);
                    break;
                case HTTP_FAD:
                    dismissLoading();
                    listener.onFailure(String.valueOf(msg.obj));
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    //绑定生命周期内有效
    public MyNetRequest(FragmentActivity context) {
        this.context = context;

        // With a null context no observer is registered, so isDestroyed stays false for the whole
        // life of the object.
        if (this.context == null) return;
        context.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                MyNetRequest.this.isDestroyed = true;
            }
        });

    }

    public void formRequestPost(int index,String url,Map<String,Object> hashMap,HttpListener listener){
        if (url == null) return;
        // The listener lives on the instance, so each call replaces the one that later deliveries
        // use.
        this.listener = listener;
        OkHttps.Instance.formAsyncPost(url,index, hashMap,this);
    }
    public void jsonRequestPosts(int index,String url,Map<String,Object> hashMap,HttpListener listener){
        if (url == null) return;
        this.listener = listener;
        OkHttps.Instance.jsonAsyncPost(url,index, hashMap,this);
    }
    public void okhttpRequestDelete(int index,String url,Map<String,Object> hashMap,HttpListener listener) {
        if (url == null) return;
        this.listener = listener;
        OkHttps.Instance.newAsyncDelete(url,index, hashMap,this);
    }

    public void okhttpRequestGet(int index,String url,Map<String,Object> hashMap,HttpListener listener) {
        if (url == null) return;
        this.listener = listener;
        OkHttps.Instance.asyncGet(url,index,hashMap,this);
    }

    public void okhttpRequestPut(int index,String url,Map<String,Object> hashmap,HttpListener listener) {
        if (url == null) return;
        this.listener = listener;
        OkHttps.Instance.asyncPut(url,index, hashmap,this);
    }

    public void imageRequestPosts(int index,String url,List<File> file, HttpListener listener){
        if (url == null) return;
        this.listener = listener;
        OkHttps.Instance.imageAsyncpost(url,index, file,this);
    }

    @Override
    public void onFailure(@NonNull Call call, @NonNull IOException e) {
        // The listener receives String.valueOf of the request tag, not the exception message.
        if (isDestroyed) {
            return;
        }
        Message message = new Message();
        message.obj = call.request().tag();
        message.what = HTTP_FAD;
        handler.sendMessage(message);
    }

    @Override
    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
        if (isDestroyed) {
            // The response is closed before returning so its connection is released even though
            // the body is never read.
            response.close();
            return;
        }

        if (response.body() == null) {
            return;
        }

        // The body can be read only once, so this string is reused for both the model and the
        // retcode check.
        String jsonStrNet = response.body().string();

        // Only bodies starting with "{" are delivered; any other body reaches no listener and
        // leaves the dialog open.
        if (jsonStrNet.startsWith("{")) {
            setJsonData(jsonStrNet, response);

            JSONObject jsonObject = JSONObject.parseObject(jsonStrNet);

            if (jsonObject.containsKey("retcode")){
                int code = Integer.parseInt(JsonTools.getDataInt(jsonObject,"retcode"));
                String msg = JsonTools.getDataStr(jsonObject,"retmsg");
                switch (code){
                    // These codes, like 9999 and 10000 below, pass with no extra action; the
                    // listener has already been queued either way.
                    case 200,210,420 -> {

                    }
                    // Code 1000 clears the stored token and user data, then opens the quick login
                    // screen.
                    case 1000 -> {
                        AppData.setToken("");
                        UserInfo.Companion.getInstance().clearData();
                        LoginQuickActivity.Companion.oneClickIntent(context);
                    }
                    case 9999,10000 -> {

                    }
                    // Any other retcode shows the server's retmsg as a centred toast.
                    default -> {
                        ToastTool.INSTANCE.setCenterToast(msg);
                    }

                }
            }

            if (!isAutoDismiss) {
                dismissLoading();
            }
        }
    }

    private void setJsonData(String json, @NonNull Response response) {
        HttpModel httpModel = new HttpModel();
        JsonTools.setFastJSONConfig(json);

        // The request tag is expected to be JSON text carrying a "tag" field, e.g. {"tag":"5"}
        // gives tag 5.
        String tags = String.valueOf(response.request().tag());

        JSONObject jsonObject = JSONObject.parseObject(tags);

        // When parsing the tag yields null, the model gets tag 0 so the listener still receives a
        // result.
        int tag = jsonObject == null ? 0 : Integer.parseInt(jsonObject.getString("tag"));

        LogTools.getInstance().debug(tag + "------返回参数-----" + tags);

        httpModel.setTag(tag);
        httpModel.setJson(json);
        httpModel.setParams(tags);

        Message message = new Message();
        message.obj = httpModel;
        message.what = HTTP_SUC;
        handler.sendMessage(message);
    }


    /**
     * 版本检测
     */
    private void checkVersion() {
        Map<String,Object> map = new HashMap<>();
        map.put("devicesType", "ANDROID");
        map.put("version", DeviceUtils.getVersionName(context));
    }

    /**
     * 显示加载详情框
     */
    public void showLoading() {
        // Any open dialog is closed first, so at most one loading dialog exists per instance.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new LoadingDialog(context, R.style.loadingDialog);
        loadingDialog.show();

    }


    /**
     * 隐藏加载详情框
     */
    public void dismissLoading() {
        // Only resets isAutoDismiss when a dialog was actually open.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
            isAutoDismiss = false;
        }
    }

    public void destroyLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            isAutoDismiss = false;
        }
    }


}
