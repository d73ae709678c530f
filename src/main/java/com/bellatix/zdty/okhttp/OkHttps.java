/*
 * Holds a single shared OkHttpClient in an enum singleton and turns each app request into an
 * asynchronous OkHttp call whose result goes to the caller's Callback. The public async methods
 * tidy the parameter map, add a "tag" entry and pass an int selector to getRequest. getRequest
 * stamps device, network, version, token and signature headers, attaches the map as JSON in the
 * request tag, and picks form POST, JSON POST, GET, PUT or DELETE. Image uploads use a multipart
 * builder with a smaller header set, and raw file or byte uploads go through putRequest with no
 * custom headers.
 */
package com.bellatix.zdty.okhttp;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.bellatix.zdty.data.AppData;
import com.bellatix.zdty.tools.aes.MD5Tools;
import com.bellatix.zdty.tools.json.JsonTools;
import com.bellatix.zdty.tools.log.LogTools;
import com.bellatix.zdty.tools.time.DateTool;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

//网络请求类

/**
 * 使用方式：
 * 1、了解OkHttp3中的各个类：可以阅读OKHttp3的使用API，了解Request和Call的作用。
 * 2、创建异步请求：首先创建Request和Call对象，然后调用Call对象的enqueue()方法进行异步请求。用Call对象的
 * enqueue()方法进行异步请求是，需要传入一个实现了Callback接口的回调参数。Callback接口中定义几个方法，
 * 通过实现该接口，我们可以对失败信息进行分类处理，并对返回的成功数据进行处理。
 */
public enum OkHttps {


    /**
     * The sole enum constant; the constructor runs once, on first access, so the context captured
     * is whatever AppData.context holds at that moment.
     */
    Instance;

    private final Context context;
    /**
     * Shared by every request method: connecting may take up to 3 s, each read or write up to 5 s,
     * and the whole call is capped at 15 s regardless of those.
     */
    private final OkHttpClient client;
    //过期标识
    private boolean isOverdue;


    OkHttps() {
        context = AppData.context;
        client = new OkHttpClient().newBuilder()
                .connectTimeout(3, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(5, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(5, TimeUnit.SECONDS)//写入超时
                .callTimeout(15, TimeUnit.SECONDS)//总超时
                .build();
    }


    public class HttpErrorInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response originalResponse = chain.proceed(chain.request());

            if (isTokenExpired(originalResponse)) {
                return chain.proceed(chain.request().newBuilder()
                        .removeHeader("token")
                        .addHeader("token", OkHttps.header(AppData.getToken()))
                        .build());
            }
            return originalResponse;
        }
    }

    public void resetOverdue(boolean isOverdue) {
        this.isOverdue = isOverdue;
    }

    //登录过期拦截
    private boolean isTokenExpired(Response response) {
        try {
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                if (body != null && body.contentLength() != 0) {
                    BufferedSource source = body.source();
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        Charset charset = mediaType.charset(Charset.forName("UTF-8"));
                        if (charset != null) {
                            String bodyString = buffer.clone().readString(charset);// body string
                        }
                    }
                }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    //POST异步请求
    public void formAsyncPost(String url, int tag, Map<String, Object> params, Callback callback) {
        // Null values become empty strings so the form builder in getRequest can call toString on
        // every value; put here only overwrites keys already present in the map.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        // The tag is written into the caller's own map, so the map is changed after this call and
        // the tag is sent as a form field as well as inside the request's JSON tag.
        params.put("tag", tag);
        client.newCall(getRequest(0, url, params)).enqueue(callback);
    }

    //POST异步请求
    public void jsonAsyncPost(String url, int tag, Map<String, Object> params, Callback callback) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        // Here the tag becomes part of the JSON body built by getBody.
        params.put("tag", tag);
        client.newCall(getRequest(1, url, params)).enqueue(callback);
    }

    //GET异步请求
    public void asyncGet(String url, int tag, Map<String, Object> params, Callback callback) {
        // Example: url "/a" with {id=5, q="a b"} gives "/a?id=5&q=a%20b", in the map's key order;
        // an empty map adds nothing, and null values are written as "null".
        String bodyParams = getBodyParams(params);
        String fullUrl = url + bodyParams;

        // Added after the URL is fixed, so for GET the tag reaches only the request's JSON tag and
        // the log line, not the query string.
        params.put("tag", tag);
        client.newCall(getRequest(2, fullUrl, params)).enqueue(callback);
    }

    //Put异步请求
    public void asyncPut(String url, int tag, Map<String, Object> params, Callback callback) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        params.put("tag", tag);
        // Selector 3 makes getRequest send the whole map, tag included, as a JSON PUT body.
        client.newCall(getRequest(3, url, params)).enqueue(callback);
    }

    //Delete异步请求
    public void newAsyncDelete(String url, int tag, Map<String, Object> params, Callback callback) {
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        params.put("tag", tag);
        // Selector 4 sends the map, tag included, as a JSON body on a DELETE request.
        client.newCall(getRequest(4, url, params)).enqueue(callback);
    }

    //Delete异步请求
    public void asyncDelete(String url, int tag, Map<String, Object> params, Callback callback) {
        // Unlike newAsyncDelete, the parameters go into the query string without blanking nulls,
        // and the same map, now holding the tag, is also sent as a JSON DELETE body.
        String bodyParams = getBodyParams(params);
        String fullUrl = url + bodyParams;

        params.put("tag", tag);
        client.newCall(getRequest(4, fullUrl, params)).enqueue(callback);
    }

    //图片POST请求
    public void imageAsyncpost(String url, int tag, List<File> listImg, Callback callback) {
        // Every file in the list becomes one multipart part; see getBody(List).
        client.newCall(getRequest(url, listImg)).enqueue(callback);
    }

    public void filePut(String url, File file, int type, Callback callback) {
        // A type of 1 uploads as video/mp4 and any other value as audio/mpeg; see putRequest.
        client.newCall(putRequest(url, type, file)).enqueue(callback);
    }

    public void filePut(String url, byte[] bs, Callback callback) {
        // The byte array is sent as the whole body with the image/webp type.
        client.newCall(putRequest(url, bs)).enqueue(callback);
    }

    // FROM 类型的 Body
    //===============================设置body参数===========================================


    private RequestBody getBody(int i, Map<String, Object> params) {
        // The map is serialised to JSON first; only i == 0 switches to the form-urlencoded type,
        // and getRequest calls this only with 1, 3 or 4, so those bodies are labelled
        // application/json.
        String json = JsonTools.getStingJSON(params);
        String contentType;
        if (i == 0) {
            contentType = "application/x-www-form-urlencoded";
        } else {
            contentType = "application/json";
        }
        return RequestBody.create(json, MediaType.parse(contentType));
    }

    //============图片参数================================


    private RequestBody getBody(List<File> listImg) {
        MultipartBody.Builder builder = new MultipartBody.Builder();

        builder.setType(MultipartBody.FORM);
        for (File file : listImg) {
            // Each file is sent with the image/png type, and all parts share the field name
            // "files" with the file's own name as the part filename.
            RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
            builder.addFormDataPart("files", file.getName(), body);
        }
        return builder.build();
    }

    //================公用参数=====================================


    private static String header(String in) {
        // Turns null into an empty string, since OkHttp's addHeader rejects a null value.
        return in == null ? "" : in;
    }

    /**
     * Selector i picks the method: 0 form POST, 1 JSON POST, 2 GET, 3 JSON PUT, 4 JSON DELETE; any
     * other value yields null. Header values are read fresh on each call, so a new token or
     * version applies to the next request built.
     */
    private Request getRequest(int i, String url, Map<String, Object> params) {
        RequestBody body = null;
        //设备版本
        String phoneType = DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel() + " " + "Android" + Build.VERSION.RELEASE;

        //网络环境
        String network = "";
        // Wi-Fi is checked before 4G and 5G; if none of the three matches, network stays empty and
        // User-Agent still gets its separating spaces.
        if (NetworkUtils.isWifiConnected()) {
            network = "wifi";
        } else if (NetworkUtils.is4G()) {
            network = "4G";
        } else if (NetworkUtils.is5G()) {
            network = "5G";
        }
        // agentId joins the fixed prefix with the value from ApplicationConfig and is sent both
        // inside User-Agent and as its own header.
        String agentId = "bellatix_az_" + ApplicationConfig.getChannels();
        String version = header(AppUtils.getAppVersionName());
        String equipment = header(AppData.deviceId);
        // One timestamp feeds both the sign header and the timestamp header, so the two describe
        // the same moment.
        String timestamp = header(DateTool.getTime());

        // User-Agent

        Request.Builder requestBuilder = new Request.Builder();
        // User-Agent joins device, network, agentId, version and device id with single spaces. The
        // parameter map, serialised to JSON, is attached as the request tag so a callback can read
        // it back from call.request().tag().
        requestBuilder.url(url)
                .removeHeader("User-Agent")
                .addHeader("User-Agent", phoneType + " " + network + " " + agentId + " " + version + " " + equipment)
                .addHeader("ept", "97")
                .addHeader("sign", header(MD5Tools.getSinge(timestamp)))
                .addHeader("token", header(AppData.getToken()))
                .addHeader("timestamp", timestamp)
                .addHeader("channel", "bellatix_az")
                .addHeader("agentId", agentId)
                .addHeader("equipment", equipment)
                .addHeader("version", version)
                .addHeader("telFirm", phoneType)

                .tag(JsonTools.getStingJSON(params));

        LogTools.getInstance().debug(i + "==获取Request==" + params
                + "==url地址==" + url);

        switch (i) {
            case 0:
                FormBody.Builder formBuilder = new FormBody.Builder();
                // Values are turned into strings with toString, which relies on formAsyncPost
                // having blanked nulls first; an empty map yields an empty form body.
                if (params.size() > 0) {
                    Iterator<Map.Entry<String, Object>> iterator = params.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, Object> stringObjectEntry = iterator.next();
                        formBuilder.add(stringObjectEntry.getKey(), stringObjectEntry.getValue().toString());
                    }
                }
                body = formBuilder.build();
                return requestBuilder.post(body).build();
            case 1:
                body = getBody(i, params);
                return requestBuilder.post(body).build();
            case 2:
                // GET carries no body, so any parameters must already be in the URL, as asyncGet
                // puts them there.
                return requestBuilder.get().build();
            case 3:
                body = getBody(i, params);
                return requestBuilder.put(body).build();
            case 4:
                body = getBody(i, params);
                return requestBuilder.delete(body).build();
        }
        return null;
    }


    /**
     * Builds, but does not send, a JSON POST with none of the custom headers that the other
     * getRequest adds.
     */
    public Request getRequest(String url, Map<String, Object> params) {
        RequestBody body = getBody(1, params);
        return new Request.Builder().url(url).post(body).build();
    }

    /**
     * Carries the same signing, token, channel, equipment and version headers as getRequest, but
     * no User-Agent, agentId or telFirm and no parameter tag.
     */
    private Request getRequest(String url, List<File> listImg) {
        final Request.Builder requestBuilder = new Request.Builder();
        String timestamp = header(DateTool.getTime());
        requestBuilder.url(url)
                .addHeader("ept", "97")
                .addHeader("sign", header(MD5Tools.getSinge(timestamp)))
                .addHeader("token", header(AppData.getToken()))
                .addHeader("timestamp", timestamp)
                .addHeader("channel", "bellatix_az")
                .addHeader("equipment", header(AppData.deviceId))
                .addHeader("version", header(AppUtils.getAppVersionName()));
        RequestBody body = getBody(listImg);
        return requestBuilder.post(body).build();
    }

    private Request putRequest(String url, int type, File file) {
        final Request.Builder requestBuilder = new Request.Builder();
        String fileType;
        // Only 1 selects video/mp4; every other value, including zero or negatives, gives
        // audio/mpeg.
        if (type == 1) {//视频
            fileType = "video/mp4";
        } else {//音频
            fileType = "audio/mpeg";
        }
        // No custom headers are added here, unlike getRequest; the file itself is the PUT body.
        requestBuilder.url(url).put(RequestBody.create(file, MediaType.parse(fileType)));

        LogTools.getInstance().debug("=========文件==============" + file.getAbsolutePath());

        return requestBuilder.build();
    }

    //文件上传
    private Request putRequest(String url, byte[] bs) {
        final Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(url).put(RequestBody.create(bs, MediaType.parse("image/webp")));
        return requestBuilder.build();
    }

    // getBody参数
    private String getBodyParams(Map<String, Object> paramsMap) {
        StringBuilder stringBuilder = new StringBuilder();
        // The "?" is written before the loop, so length() > 1 means a pair is already present and
        // an "&" is needed first. Empty keys are skipped, so a map holding only an empty key
        // yields just "?". Values are percent-encoded with Uri.encode; keys are not.
        if (paramsMap != null && paramsMap.size() > 0) {
            stringBuilder.append("?");
            for (String key : paramsMap.keySet()) {
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                if (stringBuilder.length() > 1) {
                    stringBuilder.append("&");
                }
                stringBuilder.append(key);
                stringBuilder.append("=");
                stringBuilder.append(Uri.encode(String.valueOf(paramsMap.get(key))));
            }
        }
        return stringBuilder.toString();
    }


    // headers参数
    private Headers setHeaderParams(Map<String, String> headerParamsMap) {
        Headers.Builder headerParamsBuilder = new Headers.Builder();
        if (headerParamsMap != null && headerParamsMap.size() > 0) {
            for (String key : headerParamsMap.keySet()) {
                if (!TextUtils.isEmpty(key) && (!TextUtils.isEmpty(headerParamsMap.get(key)))) {
                    headerParamsBuilder.add(key, Objects.requireNonNull(headerParamsMap.get(key)));
                }
            }
        }
        return headerParamsBuilder.build();
    }

}
