/*
 * Wraps one private SharedPreferences file, MY_PREFERENCES, with typed put and get helpers plus
 * remove, clear, contains and getAll. put picks the editor method from the runtime type of the
 * value, and get picks the getter from the runtime type of the default, so the two must agree for
 * a given key. Every write goes through SharedPreferencesCompat. It looks up Editor.apply once by
 * reflection and falls back to commit.
 */
package com.bellatix.zdty.tools.file;

import android.content.Context;
import android.content.SharedPreferences;

import com.bellatix.zdty.tools.log.LogTools;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class SPUtils {
    public static final String MY_PREFERENCES = "MY_PREFERENCES";
    public static final String KEY_BOARD_HEIGHT = "keyboardHeight";


    /**
     * 存储
     *
     * @param context   上下文
     * @param attribute 存储的属性名称
     * @param object    存储的数据值
     */
    public static void put(Context context, String attribute, Object object) {
        // A null value is ignored: nothing is written, and an existing entry under the key is
        // kept.
        if (object != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE).edit();
            if (object instanceof String) {
                editor.putString(attribute, (String) object);
            } else if (object instanceof Integer) {
                editor.putInt(attribute, (Integer) object);
            } else if (object instanceof Boolean) {
                editor.putBoolean(attribute, (Boolean) object);
            } else if (object instanceof Float) {
                editor.putFloat(attribute, (Float) object);
            } else if (object instanceof Long) {
                editor.putLong(attribute, (Long) object);
            } else {
                // Types other than the five listed are stored as their toString text, so get can
                // read them back only with a String default.
                editor.putString(attribute, object.toString());
            }

            SharedPreferencesCompat.apply(editor);
        }
    }

    /**
     * 获得保存的数据
     *
     * @param context        上下文
     * @param attribute      存储的属性名称
     * @param defaultObject  默认值
     */
    public static Object get(Context context, String attribute, Object defaultObject) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(MY_PREFERENCES,
                Context.MODE_PRIVATE);

        // The default's type selects the getter, and reading a key stored with another type makes
        // SharedPreferences throw ClassCastException, e.g. put(ctx, "n", 5L) followed by get(ctx,
        // "n", 0).
        if (defaultObject instanceof String) {
            return sharedPreferences.getString(attribute, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sharedPreferences.getInt(attribute, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sharedPreferences.getBoolean(attribute, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sharedPreferences.getFloat(attribute, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sharedPreferences.getLong(attribute, (Long) defaultObject);
        } else {
            // A null default, or a default of any other type, returns the empty string without
            // reading the file.
            return "";
        }
    }

    /**
     * 移除保存的数据
     * @param context  上下文
     * @param attribute 存储的属性名称
     */
    public static void remove(Context context, String attribute) {
        SharedPreferences sp = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove(attribute);
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 清空所有数据
     * @param context 上下文
     */
    public static void clear(Context context) {
        SharedPreferences sp = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // Clears only this preferences file, not any other the app may use.
        editor.clear();
        SharedPreferencesCompat.apply(editor);
    }

    /**
     * 查询某个key是否存在。
     * @param context 上下文
     * @param key key名称
     * @return 是否存在该key
     */
    public static boolean contains(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        return sp.contains(key);
    }

    /**
     * 返回所有的键值对
     * @param context 上下文
     * @return 键值对
     */
    public static Map<String, ?> getAll(Context context) {
        SharedPreferences sp = context.getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        // Values come back with the types they were stored with, e.g. an Integer for a key written
        // with putInt.
        return sp.getAll();
    }

    private static class SharedPreferencesCompat {
        /**
         * Found once when the class loads; null means the lookup failed, and every write then uses
         * commit.
         */
        private static final Method sApplyMethod = findApplyMethod();

        private static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> clz = SharedPreferences.Editor.class;
                return clz.getMethod("apply");
            } catch (NoSuchMethodException e) {
                LogTools.getInstance().debug("===NoSuchMethodException===" + e);
            }
            return null;
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // apply queues the write and returns at once, while commit writes synchronously; a
                // reflection failure on invoke drops to commit below, so the edit is still
                // submitted.
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | InvocationTargetException | IllegalAccessException ignored) {}
            editor.commit();
        }
    }

}
