/*
 * Static wrapper around one private SharedPreferences file that stores string values. init must
 * run first with a Context, because commitString and getString use the shared static instance
 * directly.
 */
package com.obsano.fayuntong.util;

import android.content.Context;
import android.content.SharedPreferences;

public class MyPreferenceManager {
    private static SharedPreferences mSharedPreferences = null;

    private static SharedPreferences.Editor mEditor=null;

    /**
     * 初始化MyPreferenceManager参数
     *
     * @param paramContext 上下文
     *
     */
    public static void init(Context paramContext ) {

        String fileName = "Project_ArPa";
        // Only the first call opens the file; later calls keep the existing instance.
        if (mSharedPreferences == null ) {
            mSharedPreferences = paramContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
    }

    /**
     * 存储设置SharedPreference设置键-字符串值
     *
     */
    public static void commitString(String key , String value )
    {
        mEditor = mSharedPreferences.edit();

        mEditor.putString(key , value);
        // commit writes synchronously before returning.
        mEditor.commit();
    }

    /**
     * 获取键对应的字符串值，如果没有对应键，返回默认值
     *
     * @param defaultValue 默认值
     * @return 键对应的值
     */
    public static String getString(String key , String defaultValue)
    {
        // Returns defaultValue when the key is absent.
        return  mSharedPreferences.getString(key, defaultValue);
    }
}
