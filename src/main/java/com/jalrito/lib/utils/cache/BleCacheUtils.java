/*
 * Stores and reads key-value pairs in one private SharedPreferences file, named by the caller or a
 * fixed default. The Editor is created once in the constructor and reused by every write. Each
 * write commits at once, so the value is on disk when the method returns. Reads and writes pick
 * the typed SharedPreferences method from the runtime type of the value or default passed in.
 */
package com.jalrito.lib.utils.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * sharedPreferences缓存帮助类
 */
public class BleCacheUtils {
    private SharedPreferences sharedPreferences;
    /**
     * One shared Editor; each of clear, put and remove commits it right after its change.
     */
    private SharedPreferences.Editor editor;
    private static final String FILE_NAME = "TorremexLibCache";

    /**
     * Uses the fixed file name, so instances made this way share the same preferences file.
     */
    public BleCacheUtils(Context context) {
        this(context,FILE_NAME);
    }

    public void clear(){
        // Removes every key in this file, not only keys written through this class.
        editor.clear();
        editor.commit();
    }

    public Map<String,?> getAll(){
        return sharedPreferences.getAll();
    }

    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * The default's runtime type picks the getter: getSharedPreference("n", 0) calls getInt. For
     * any other type, null included, it calls getString with "" as default, so the given default
     * is never returned. A key stored under a different type makes the typed getter throw
     * ClassCastException.
     */
    public Object getSharedPreference(String key, Object object) {
        if(object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        }else if(object instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) object);
        }else if(object instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) object);
        }else if(object instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) object);
        }else if(object instanceof Long) {
            return sharedPreferences.getLong(key, (Long) object);
        }else {
            return sharedPreferences.getString(key, "");
        }
    }

    /**
     * A null value matches no instanceof test and reaches toString, which throws
     * NullPointerException. Other types are stored as text: a Double 1.5 is saved as the String
     * "1.5" and must be read back with a String default.
     */
    public void put(String key, Object object) {
        if(object instanceof String) {
            editor.putString(key, (String) object);
        }else if(object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        }else if(object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        }else if(object instanceof Float) {
            editor.putFloat(key, (Float) object);
        }else if(object instanceof Long) {
            editor.putLong(key, (Long) object);
        }else {
            editor.putString(key, object.toString());
        }
        editor.commit();
    }

    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }

    /**
     * 缓存工具类
     *
     * @param context SharePreferences上下文
     * @param fileName 缓存存储文件名
     */
    public BleCacheUtils(Context context, String fileName) {
        // MODE_PRIVATE limits the file to this app's user id.
        sharedPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

}
