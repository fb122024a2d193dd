/*
 * Wraps the zixuns table with insert, read-all and update-by-id operations over a helper opened at
 * version 1. Each call gets the database from the helper, does its work and closes it before
 * returning, so no connection is kept between calls. Beans go in through their getters as
 * ContentValues and come back out of a Cursor through convertFromCursor.
 */
package com.obsano.fayuntong.money.zixun;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class ZiXunDao {

    private SQLiteOpenHelperZiXun helper;

    /**
     *  如果有同名数据库，则省略创表操作，直接打开DBHelper
     *  如果没有则自动创建zixuns表格
     */
    public ZiXunDao(Context context, String DBName) {
        // Because the version is 1, this class never triggers onUpgrade, so a new file gets only
        // the zixuns table.
        helper = new SQLiteOpenHelperZiXun(context, DBName, null, 1);
    }

    /**
     * 插入
     *
     * @param bean 用户信息实体类
     */
    public void addUser(ZiXunBean bean) {
        //获取到SQLiteDatabase实例
        SQLiteDatabase db = helper.getWritableDatabase();
        //以键值对的方式传值（key为列名，value为值）
        ContentValues cv = new ContentValues();
        // The id column is left out so autoincrement fills it. The keys must match the column
        // names in CREATE_TABLES, since insert builds its SQL from them.
        cv.put("username", bean.getUsername());
        cv.put("touxiang", bean.getTouxiang());
        cv.put("objectname", bean.getObjectname());
        cv.put("textname", bean.getTextname());
        cv.put("me", bean.getMe());
        cv.put("imgUrl", bean.getImgUrl());
        cv.put("fileUrl", bean.getFileUrl());
        cv.put("fileName", bean.getFileName());
        cv.put("durtime", bean.getDurtime());
        cv.put("style", bean.getStyle());
        cv.put("newtime", bean.getNewtime());
        long id = db.insert("zixuns", null, cv);
        db.close();
        return;
    }

    /**
     * 查询zixuns表的全部数据
     *
     * @param age  未使用
     * @return 全部记录
     */
    public ArrayList queryAll(int age) {
        //创建一个集合准备盛放查询后得到的数据
        ArrayList<ZiXunBean> list = new ArrayList<>();
        //获取到SQLiteDatabase实例
        SQLiteDatabase db = helper.getWritableDatabase();
        //查询
        Cursor cursor = db.query("zixuns", null, null, null, null, null, null, null);
        //将Cursor转换成List集合
        list = convertFromCursor(cursor);
        // With every argument null, the query selects all columns of all rows with no ORDER BY, so
        // rows come back in SQLite's own order. The cursor is closed only after every row has been
        // copied into beans, and the database after that.
        cursor.close();
        db.close();
        return list;
    }

    /**
     * @param  id        查询条件，需要修改的数据对应的id
     * @param  bean     实体类
     * @return  更新的条数
     */
    public int updateUser(int id, ZiXunBean bean) {
        //获取到SQLiteDatabase实例
        SQLiteDatabase db = helper.getWritableDatabase();
        //以键值对的方式传值（key为列名，value为值）
        ContentValues cv = new ContentValues();
        // Every column is overwritten, so a null bean field clears the stored value. For a partial
        // update, the caller must first fill the bean with the current values.
        cv.put("username", bean.getUsername());
        cv.put("touxiang", bean.getTouxiang());
        cv.put("objectname", bean.getObjectname());
        cv.put("textname", bean.getTextname());
        cv.put("me", bean.getMe());
        cv.put("imgUrl", bean.getImgUrl());
        cv.put("fileUrl", bean.getFileUrl());
        cv.put("fileName", bean.getFileName());
        cv.put("durtime", bean.getDurtime());
        cv.put("style", bean.getStyle());
        cv.put("newtime", bean.getNewtime());

        //执行update
        //update(表名，需要修改的数据，where之后的条件(等号的左边，每个问号表示一个SQL语句条件，如果不填，就是没条件，【如果填了，就会有一个问号的条件【可以用 and 的方式多条件更新】，然后第三个参数中对应的用String数组参数定义要传入的第一个条件的值】),第三个参数在这里就是为了把前面的String字符串问号变成具体的值)
        int count = db.update("zixuns", cv, "id=?", new String[]{"" + id});
        db.close();
        // count is 0 when no row has that id and at most 1 otherwise, since id is the primary key.
        // The id is bound as text, so 7 becomes "7", and SQLite compares it against the integer
        // column.
        return count;
    }

    //将Cursor对象转换成List<ZiXunBean>对象
    private ArrayList convertFromCursor(Cursor cursor) {
        ArrayList<ZiXunBean> list = new ArrayList<>();
        // A null cursor, or one with no rows where moveToFirst returns false, yields an empty list
        // rather than null.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                //获取每一列的值
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String username = cursor.getString(cursor.getColumnIndex("username"));
                String touxiang = cursor.getString(cursor.getColumnIndex("touxiang"));
                String objectname = cursor.getString(cursor.getColumnIndex("objectname"));
                String textname = cursor.getString(cursor.getColumnIndex("textname"));
                String me = cursor.getString(cursor.getColumnIndex("me"));
                String imgUrl = cursor.getString(cursor.getColumnIndex("imgUrl"));
                String fileUrl = cursor.getString(cursor.getColumnIndex("fileUrl"));
                String fileName = cursor.getString(cursor.getColumnIndex("fileName"));
                String durtime = cursor.getString(cursor.getColumnIndex("durtime"));
                String style = cursor.getString(cursor.getColumnIndex("style"));
                String newtime = cursor.getString(cursor.getColumnIndex("newtime"));
                ZiXunBean bean = new ZiXunBean(id, username, touxiang, objectname, textname, me, imgUrl, fileUrl, fileName, durtime, style, newtime);
                //添加到list集合中
                list.add(bean);
            } while (cursor.moveToNext());
        }
        return list;
    }


}
