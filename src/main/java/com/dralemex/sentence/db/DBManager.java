/*
 * Lazily created singleton that queries the sentence table in the SQLite file that DBFileUtil
 * copies from assets on first use. init must run once with a Context before any query: it stores
 * the context and opens the database, and openDB later reopens the same file if the handle has
 * been closed. The query methods map each cursor row into a ResourceSentence. One returns a single
 * random row and the other returns a page of randomly ordered rows for a category. Two further
 * methods change rows in a user table.
 */
package com.dralemex.sentence.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.dralemex.sentence.business.bean.ResourceSentence;
import com.dralemex.top.crazy.core.mvp.utils.crazy.CrazyCoreUtils;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    //数据库名称（assets中的数据库名称）
    private static final String DB_NAME = "sentence.db";
    /**
     * Shared database handle, set by init and replaced by openDB whenever it is found null or
     * closed.
     */
    private SQLiteDatabase mDB;
    private Context mContext;

    private static DBManager instance = null;

    /**
     * Creates the instance on first call without a Context, so the returned manager cannot query
     * until init has been called on it.
     */
    public static DBManager getInstance(){
        if (instance == null){
            instance = new DBManager();
        }
        return instance;
    }

    public DBManager(){
    }

    /**
     * Opening through DBFileUtil copies the bundled database on the first launch, and a failed
     * copy reaches the caller as a RuntimeException. Returns the shared instance, so
     * getInstance().init(ctx) can be chained.
     */
    public DBManager init(Context mContext){
        this.mContext = mContext;
        mDB = DBFileUtil.openDatabase(mContext);
        return instance;
    }

    /**
     * Reopens the copied file for reading and writing if the handle was never set or has been
     * closed. mContext must already be set by init.
     */
    private void openDB(){
        if (mDB == null || !mDB.isOpen()) {
            mDB = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    /** 查询资源*/
    public ResourceSentence queryRandomResourceSentence(String resourceCategoryId){
        openDB();
        ResourceSentence resourceSentence = null;
        try {
            boolean anyCategory = CrazyCoreUtils.isEmpty(resourceCategoryId);
            // Picks one random row of the given category, or of the whole table when no category
            // id is given.
            Cursor cursor = mDB.rawQuery("select id,resource_sentence_id,resource_category_id,resource_category_name," +
                            "resource_sentence_content,resource_sentence_image from table_resource_sentence " +
                            (anyCategory ? "" : " where resource_category_id=? ") +
                            " order by RANDOM() limit 1", anyCategory ? null : new String[]{resourceCategoryId});
            // With limit 1 the loop runs at most once. When no row matches, resourceSentence stays
            // null.
            while (cursor.moveToNext()){
                int id = cursor.getInt(cursor.getColumnIndex("id"));

                String resource_sentence_id = cursor.getString(cursor.getColumnIndex("resource_sentence_id"));
                String resource_category_id = cursor.getString(cursor.getColumnIndex("resource_category_id"));
                String resource_category_name = cursor.getString(cursor.getColumnIndex("resource_category_name"));
                String resource_sentence_content = cursor.getString(cursor.getColumnIndex("resource_sentence_content"));
                String resource_sentence_image = cursor.getString(cursor.getColumnIndex("resource_sentence_image"));

                resourceSentence = new ResourceSentence(id, resource_sentence_id, resource_category_id, resource_category_name, resource_sentence_content, resource_sentence_image);
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Returns null both when no row matched and when the query threw, because the exception is
        // only printed.
        return resourceSentence;
    }

    /** 查询资源*/
    public List<ResourceSentence> queryResourceSentence(String resourceCategoryId, int pageNum){
        // The list is created before querying, so a category with no rows yields an empty list,
        // while any exception returns null instead.
        List<ResourceSentence> list = new ArrayList<>();
        openDB();
        try {
            // Pages start at 1 and hold up to 10 rows, so the offset is (pageNum - 1) * 10. For
            // example, pageNum 2 skips 10 rows. RANDOM() reorders on every call, so rows on
            // different pages may repeat.
            int pageSize = 10;
            String offset = (pageNum - 1) * pageSize+"";
            String sql = "select id,resource_sentence_id,resource_category_id,resource_category_name," +
                    "resource_sentence_content,resource_sentence_image from table_resource_sentence  where resource_category_id=?" +
                    " order by RANDOM() limit "+pageSize+" offset "+offset;
            Log.d("sentence-db","sql:"+sql);
            // Only the category id is a bound argument; limit and offset are numbers computed
            // above and written into the SQL text. String.valueOf turns a null id into the text
            // "null".
            Cursor cursor = mDB.rawQuery(sql,new String[]{String.valueOf(resourceCategoryId)});
            while (cursor.moveToNext()){
                int id = cursor.getInt(cursor.getColumnIndex("id"));
                String resource_sentence_id = cursor.getString(cursor.getColumnIndex("resource_sentence_id"));
                String resource_category_id = cursor.getString(cursor.getColumnIndex("resource_category_id"));
                String resource_category_name = cursor.getString(cursor.getColumnIndex("resource_category_name"));
                String resource_sentence_content = cursor.getString(cursor.getColumnIndex("resource_sentence_content"));
                String resource_sentence_image = cursor.getString(cursor.getColumnIndex("resource_sentence_image"));
                ResourceSentence resourceSentence = new ResourceSentence(id, resource_sentence_id, resource_category_id, resource_category_name, resource_sentence_content, resource_sentence_image);
                list.add(resourceSentence);

                Log.d("sentence-db","dream:"+resourceSentence.toString());
            }
            cursor.close();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * Renames rows in the user table using fixed names written into the statement; the method
     * takes no arguments.
     */
    public void updateUser()
    {
        openDB();
        String sql = " update  user  set name = '李四' where name = '赵六' ";
        mDB.execSQL(sql);
    }

    /**
     * Deletes the user rows whose id equals the given value, which is passed as a bound argument
     * rather than spliced into the SQL.
     */
    public void deleteUser(String id)
    {
        openDB();
        String whereClause = " id = ? ";
        String[] whereArgs = { id };
        mDB.delete("user", whereClause, whereArgs);
    }

}
