/*
 * Static helpers over fastjson2 objects: a recursive walk that replaces leaf values under a given
 * key, null-tolerant getters that fall back to empty objects, empty arrays or default strings,
 * array merge and removal, and conversions between JSONArray, Java lists and JSON text. Most
 * string getters funnel through getDataString, which turns missing, null or empty values into the
 * text of a caller default. analyzeJson, addArray and removeData change the objects or arrays
 * passed in rather than copies.
 */
package com.bellatix.zdty.tools.json;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.alibaba.fastjson2.JSONWriter;
import com.bellatix.zdty.tools.log.LogTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * json 处理工具类
 */
public class JsonTools {

    /**
     * 遍历整个json，修改属性值
     *
     * @param key          需要替换的key值
     * @param newVal       新值
     * @param everyJsonObj json对象
     */
    public static void analyzeJson(String key, Object newVal, Object everyJsonObj) {
        try {
            // Replaces in place; a key whose value is an object or array is descended into, never
            // replaced. With key "id", {"id":1,"list":[{"id":2}]} gets both ids set to newVal,
            // while {"id":{...}} keeps its object.
            if (everyJsonObj instanceof JSONArray) {
                JSONArray jsonArray = (JSONArray) everyJsonObj;
                for (int i = 0; i < jsonArray.size(); i++) {
                    // Array elements are walked as they are; only objects and arrays are descended into.
                    Object arrItem = jsonArray.get(i);
                    analyzeJson(key, newVal, arrItem);
                }
            } else if (everyJsonObj instanceof JSONObject) {
                JSONObject jsonObject = (JSONObject) everyJsonObj;
                // The keys are copied into a list, so the loop does not iterate the live key set
                // while put writes into the same object.
                for (String itemKey : jsonObject.keySet().stream().collect(Collectors.toList())) {
                    Object itemValue = jsonObject.get(itemKey);
                    if (itemValue instanceof JSONArray) {
                        analyzeJson(key, newVal, itemValue);
                    } else if (itemValue instanceof JSONObject) {
                        analyzeJson(key, newVal, itemValue);
                    } else if (itemKey.equals(key)) {
                        jsonObject.put(key, newVal);
                    }
                }
            }
        } catch (Exception e) {
            // Exceptions are printed and swallowed; replacements made before the failure stay.
            e.printStackTrace();
        }
    }

    //-----------------------------------------------json字符串 解析----------------------------------------------------------------------------
    //获取jsonObject数据
    public static JSONObject getData(JSONObject jsonValue, String name) {
        JSONObject dataValue = new JSONObject();
        //判断，是否不为null
        if (jsonValue != null) {
            // Returns the nested object under name, or a new empty object when jsonValue is null
            // or the entry is absent, so callers never receive null.
            if (jsonValue.getJSONObject(name) != null) {
                dataValue = jsonValue.getJSONObject(name);
            }
        }
        return dataValue;
    }

    //获取jsonArray数据
    public static JSONArray getList(JSONObject jsonValue, String name) {
        JSONArray dataValue = new JSONArray();
        //判断，是否不为null
        if (jsonValue != null) {
            if (jsonValue.getJSONArray(name) != null) {
                dataValue = jsonValue.getJSONArray(name);
            }
        }
        return dataValue;
    }

    //获取对应的值，默认为"0"
    public static String getDataInt(JSONObject jsonValue, String str) {
        // The default is the string "0", not a number.
        return getDataString(jsonValue, str, "0");
    }

    //获取string 对应的值
    public static String getDataStr(JSONObject jsonValue, String str) {
        return getDataString(jsonValue, str, "");
    }

    //获取 对应字符串的值(有键名)
    public static void getUpData(JSONObject newValue, JSONObject jsonValue, String str, Object defaultValue) {
        // Nothing is copied when the key is absent; a present key with a null or empty value
        // copies the default as text, so newValue only receives strings.
        if (jsonValue.containsKey(str)) {
            newValue.put(str, getDataString(jsonValue, str, defaultValue));
        }
    }

    //获取 对应字符串的值(无键名)
    public static String getDataString(JSONObject jsonValue, String str, Object defaultValue) {
        // String.valueOf turns a null default into "null" and -1 into "-1"; missing, null or empty
        // values fall back to it, e.g. {"age":""} with default -1 gives "-1".
        String dataValue = String.valueOf(defaultValue);
        if (jsonValue != null) {
            String data = jsonValue.getString(str);
            if (data != null && !data.equals("")) {
                dataValue = data;
            }
        }
        return dataValue;
    }


    //获取 字符串的值(或者为空)
    public static String getDataZero(JSONObject jsonValue, String str) {
        // jsonValue and its value for str must be non-null, since the result is dereferenced; only
        // the exact text "0" becomes an empty string.
        String dataValue = jsonValue.getString(str);
        if (dataValue.equals("0")) {
            dataValue = "";
        }
        return dataValue;
    }

    /* -------------------------------------- json 数组处理 ------------------------------------------------------------ */
    //遍历数组中的uid与房间流信息
    public static int isContainUid(JSONArray value) {
        JSONObject item;
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                // Each element is judged by its text. One starting with "{" is read as an object,
                // otherwise one containing "_" is split, e.g. "s1_42" gives stream "s1" and user
                // id "42". The limit -1 keeps a trailing empty part, so "s1_" yields an empty id
                // and split[1] always exists.
                String data = String.valueOf(value.get(i));
                if (data.startsWith("{")) {
                    item = value.getJSONObject(i);
                    getDataString(item, "uid", -1);
                } else if (data.contains("_")) {
                    String[] split = data.split("_", -1);
                    String stream = split[0];
                    String userId = split[1];
                    LogTools.getInstance().debug(stream + "----退出的房间流与用户id----" + userId);
                }
            }
        }
        // Returns 0 whatever the array holds.
        return 0;
    }

    //合并数组(类型为1时直接使用新数组)
    public static JSONArray addArray(int clearArrayType, JSONArray oldHost, JSONArray newHost) {
        JSONArray data = new JSONArray();
        if (oldHost != null && newHost != null) {
            // Type 1 returns newHost itself; any other type appends newHost into oldHost and
            // returns oldHost, so each path returns one of the caller's arrays.
            if (clearArrayType == 1) {
                data = newHost;
            } else {
                oldHost.addAll(newHost);
                data = oldHost;
            }
        } else {
            // If either array is null, a new empty array is returned even when the other is not
            // null.
            LogTools.getInstance().debug("-----add数组对象为null----");
        }
        return data;
    }

    //从数组中移除对象
    public static void removeData(JSONArray oldHost, JSONObject newHost) {
        if (oldHost != null && newHost != null) {
            // Removes only the first element equal to newHost, compared by map content; no match
            // leaves the array unchanged.
            oldHost.remove(newHost);
        }
    }

    //-----------------------------------------------json字符串 解析----------------------------------------------------------------------------
    /**
     * 字符串 --- json
     *
     * @param param Map类型 json模式
     * @return 字符串
     */
    public static String getStingJSON(Map<String, Object> param) {
        // WriteMapNullValue keeps null entries, so a map holding a=null serializes as {"a":null}
        // instead of {}.
        return JSON.toJSONString(param, JSONWriter.Feature.WriteMapNullValue);
    }

    /**
     * JSONArray 转JSONObject; 将json数据转为 java 集合数据
     *
     * @param param json数据
     * @return json Object
     */
    public static Collection<JSONObject> toList(JSONArray param) {
        // param must be non-null; an empty array returns a new list without conversion.
        if (param.size() == 0) return new ArrayList<>();
        return param.toJavaList(JSONObject.class);
    }

    /**
     * 将json数据转为 java 集合数据
     *
     * @param param json数据
     * @return json Object
     */
    public static List<JSONObject> toLists(JSONArray param) {
        if (param.size() == 0) {
            return new ArrayList<>();
        }
        return param.toJavaList(JSONObject.class);
    }

    /**
     * 将数据转为 java 集合数据
     *
     * @param param json数据
     * @return json array
     */
    public static Collection<JSONArray> toArray(JSONArray param) {
        if (param.size() == 0) return new ArrayList<>();
        // Each element is converted to a JSONArray; param must be non-null here too.
        return param.toJavaList(JSONArray.class);
    }

    /**
     * List 转换成 JSONArray
     *
     * @param param 集合对象
     * @return json array
     */
    public static JSONArray toArray(List<JSONObject> param) {
        if (param == null) return new JSONArray();
        // Round-trips through JSON text, so the result holds parsed copies, and later edits to it
        // do not reach the list's objects.
        String json = JSON.toJSONString(param);
        return JSONArray.parseArray(json);
    }

    //判断json数组是否非空
    public static boolean isArrayNull(JSONArray param) {
        if (param == null) return false;
        // True only for a non-null array with at least one element; isDataNull applies the same
        // rule to objects.
        return param.size() > 0;
    }

    //------json对象
    public static boolean isDataNull(JSONObject param) {
        if (param == null) return false;
        return param.size() > 0;
    }

    //json 赋值 --array
    public static JSONArray toArrayNull(JSONArray paramData) {
        // Returns the argument unchanged when non-null, else a new empty array that is not stored
        // back into the caller's variable.
        if (paramData == null) paramData = new JSONArray();
        return paramData;
    }

    //json 赋值 --data
    public static JSONObject toDataNull(JSONObject paramData) {
        if (paramData == null) paramData = new JSONObject();
        return paramData;
    }

    /**
     * 编译意外时，Json赋默认值(可以是null对象转为json字符串).
     * 该功能适应于参数param(可能null值的对象).
     *
     * @param param:可能为null值的对象
     */
    public static void setFastJSONConfig(Object param) {
        JSON.toJSONString(param,
                JSONWriter.Feature.WriteNullNumberAsZero, // 将为null Number类型输出0 .
                JSONWriter.Feature.WriteNullListAsEmpty,  // 将为null 集合类型带有[]输出.
                JSONWriter.Feature.WriteNullStringAsEmpty,// 将为null 字符串类型输出空格""
                JSONWriter.Feature.WriteNullBooleanAsFalse // 将为null boolean类型输出false
        );
    }

}
