/*
 * Defines the SQLite schema for the local zixuns message store and lets Android build or upgrade
 * it. A new database gets only the zixuns table from onCreate, and the department table is added
 * by onUpgrade when a stored database moves up from version 1.
 */
package com.obsano.fayuntong.money.zixun;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SQLiteOpenHelperZiXun extends SQLiteOpenHelper {

    private Context context;
    /**
     * 创表语句
     */
    public static final String CREATE_TABLES = "create table zixuns (" +
            "id integer primary key autoincrement," +
            "username text," +
            "touxiang text," +
            "objectname text," +
            "textname text," +
            "me text," +
            "imgUrl text," +
            "fileUrl text," +
            "fileName text," +
            "durtime text," +
            "style text," +
            "newtime text)";

    /**
     * Executed only from onUpgrade, because onCreate runs just CREATE_TABLES.
     */
    public static final String CREATE_DEPARTMENT = "create table department (" +
            "id integer primary key autoincrement," +
            "departmentName text," +
            "departCode text)";

    /**
     * @param context           上下文
     * @param databaseName      数据库名称
     * @param cursorFactory     游标工厂
     * @param databaseVersion   数据库版本号
     */
    public SQLiteOpenHelperZiXun(Context context, String databaseName, SQLiteDatabase.CursorFactory cursorFactory, int databaseVersion) {
        // Android calls onCreate or onUpgrade lazily, on the first getWritableDatabase or
        // getReadableDatabase, after comparing the stored version with databaseVersion.
        super(context, databaseName, cursorFactory, databaseVersion);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        //数据库实际被创建时调用的方法。你想要创建的表一般在这里创建
        //调用数据库的execSQL()方法来执行创表的SQL语句
        String sql = CREATE_TABLES;
        db.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        //当你的数据库进行升级操作的时候，调用的方法
        switch (oldVersion) {
            // Only a database stored at version 1 gains the department table here; every other old
            // version falls to default and is left unchanged.
            case 1:
                sqLiteDatabase.execSQL(CREATE_DEPARTMENT);
                break;
            default:
        }
    }
}
