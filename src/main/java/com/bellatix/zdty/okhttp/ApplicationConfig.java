/*
 * Chooses the server addresses the app talks to from the debug mode stored in AppData. Mode "1"
 * selects the test set, "2" the development set, and any other value production. Each set has a
 * REST base, a WebSocket address and a web page address. getChannels turns the numeric channel
 * code in AppData into a fixed channel name for reporting.
 */
package com.bellatix.zdty.okhttp;

import com.bellatix.zdty.data.AppData;

/**
 * description: 服务地址
 */
public class ApplicationConfig {

    //测试地址
    public static final String TestBaseUrl = "https://api.test.app.example";
    public static final String TestWebUrl = "wss://api.test.app.example";
    public static final String TestH5Url = "http://192.168.10.231:8002";

    //开发地址 (the settings zdty.devBaseUrl, zdty.devWebUrl and zdty.devH5Url point them elsewhere)
    public static final String DevBaseUrl = System.getProperty("zdty.devBaseUrl", "http://192.168.130.24:80");
    public static final String DevWebUrl = System.getProperty("zdty.devWebUrl", "ws://192.168.130.9:100");
    public static final String DevH5Url = System.getProperty("zdty.devH5Url", "http://192.168.10.231:8002");

    //生产地址
    public static final String BaseUrl = "https://api.app.example";
    public static final String webUrl = "wss://api.app.example";
    public static final String H5Url = "https://www.app.example";

    /**
     * 1测试 2开发 其他生产
     */
    public static String getBaseUrl(){
        // The switch compares strings, so a mode such as "01" or " 1" falls through to production.
        return switch (AppData.getDebugMode()) {
            case "1" -> TestBaseUrl;
            case "2" -> DevBaseUrl;
            default -> BaseUrl;
        };
    }

    /**
     * Uses the same mode mapping as getBaseUrl, returning the WebSocket address of the chosen set.
     */
    public static String getWebUrl(){
        return switch (AppData.getDebugMode()) {
            case "1" -> TestWebUrl;
            case "2" -> DevWebUrl;
            default -> webUrl;
        };
    }

    public static String getH5Url(){
        return switch (AppData.getDebugMode()) {
            case "1" -> TestH5Url;
            case "2" -> {
                yield DevH5Url;
            }
            // Mode "3" and the default both yield the production web address, so only "1" and "2"
            // change it.
            case "3" -> {
                yield H5Url;
            }
            default -> {
                yield H5Url;
            }
        };
    }

    public static String getChannels(){
        // Codes "1" to "32" each map to one fixed name; an unknown or unlisted code falls back to
        // the default name.
        return switch (AppData.channels) {
            case "1" -> "xiaomi";
            case "2" -> "oppo";
            case "3" -> "vivo";
            case "4" -> "honor";
            case "5" -> "huawei";
                case "6" -> "meizu";
                case "7" -> "samsung";
                case "8" -> "baidusjzs";
                case "9" -> "baidu";
                case "10" -> "toutiao";
                case "11" -> "qutoutiao";
                case "12" -> "kuaishou";
                case "13" -> "gongzhonghao";
                case "14" -> "yingyongbao";
                case "15" -> "alifenfa";
                case "16" -> "360";
                case "17" -> "yingyonghui";
                case "18" -> "mumayi";
                case "19" -> "xijiaqzqb";
                case "20" -> "liqucn";
                case "21" -> "lenovo";
                case "22" -> "meiyijia";
                case "23" -> "aisizs";
                case "24" -> "agent_a";
                case "25" -> "agent_b";
                case "26" -> "agent_c";
                case "27" -> "agent_d";
                case "28" -> "agent_e";
                case "29" -> "agent_f";
                case "30" -> "agent_g";
                case "31" -> "agent_h";
                case "32" -> "agent_i";
            default -> "zidan8";
        };
    }

}
