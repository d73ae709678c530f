/*
 * Builds an org.json object from keys and values added in order, and can wrap a single key/value
 * pair as a one-element JSON array string, e.g. ("a", "b") gives [{"a":"b"}].
 */
package com.bellatix.zdty.tools.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonProperty {
    /**
     * 封装jsonArray
     *
     * @param key   键
     * @param value 值
     */
    public static String getJsonArray(String key, String value) {
        //往jsonArray添加jsonObject对象
        String data = new JsonProperty.Builder()
                .add(key, value)
                .build()
                .toString();
        return "[" + data + "]";
    }

    public static class Builder {
        /**
         * Parallel lists: index i of keys pairs with index i of values.
         */
        private final List<String> keys;
        private final List<Object> values;

        public Builder() {
            keys = new ArrayList<>();
            values = new ArrayList<>();
        }

        public Builder add(String key, Object value) {
            keys.add(key);
            values.add(value);
            return this;
        }

        public JSONObject build() {
            // 使用 JSONObject 来构建JSON对象
            JSONObject jsonObject = new JSONObject();
            int size = keys.size();
            for (int i = 0; i < size; i++) {
                try {
                    // A later duplicate key overwrites the earlier value; a JSONException, such as
                    // one for a NaN or infinite number, is rethrown unchecked.
                    jsonObject.put(keys.get(i), values.get(i));
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
            return jsonObject;
        }
    }
}
