package com.bellatix.zdty.okhttp;

/**
 * 请求返回的数据：MyNetRequest 填好后交给 HttpListener.onReceive
 */
public class HttpModel {
    private int tag;        //请求标识，即发请求时传入的 index
    private String json;    //返回的 json 字符串
    private String params;  //请求参数（含 tag 的 json 字符串）

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
