/*
 * Stores translation history in one SQLite table through SQLiteOpenHelper. Each History is one row
 * of an id and six text columns. addHis and deleteHis call open, act on the table and then close.
 * getAllHis and getIdMax replace the shared db field with a readable handle. getAllHis rebuilds
 * History objects by column position, so the CREATE_TABLE column order and the History constructor
 * order must stay aligned.
 */
package com.ralridex.Ah_Ar_En_Dictionary_Advanced.ALL_translate.ulti;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * This handle is used by the add, delete and read methods; open and both read methods
     * overwrite it, and close closes only the handle held here.
     */
    private SQLiteDatabase db;

    public static final int DATA_VERSION = 1;
    public static final String DATABASE_NAME = "ralridex_trans_059.db";
    public static final String TABLE_HIS = "ralridex_059_tb_history";
    public static final String KEY_ID = "id";
    public static final String KEY_TEXTFROM = "textfrom";
    public static final String KEY_LANGFROM = "langfrom";
    public static final String KEY_LANGTO = "langto";
    public static final String KEY_TEXTTO = "txtto";
    public static final String KEY_LONG_F = "long_f";
    public static final String KEY_LONG_T = "long_t";
    /**
     * The column order sets the positions 0 to 6 that getAllHis reads. addHis always supplies id,
     * so AUTOINCREMENT never picks it. Every other column rejects null, so a History with a null
     * string field is not stored.
     */
    public static final String CREATE_TABLE = "CREATE TABLE " + TABLE_HIS
            + "(" + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + KEY_TEXTFROM + " TEXT NOT NULL,"
            + KEY_LANGFROM + " TEXT NOT NULL,"
            + KEY_LANGTO + " TEXT NOT NULL,"
            + KEY_TEXTTO + " TEXT NOT NULL,"
            + KEY_LONG_F + " TEXT NOT NULL,"
            + KEY_LONG_T + " TEXT NOT NULL"
            + ")";




    public DatabaseHelper(Context context){
        super(context, DATABASE_NAME, null, DATA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try{
            db.execSQL(CREATE_TABLE);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }


    public void open(){
        try {
            // If opening fails, the exception is printed and db keeps whatever handle it held
            // before.
            db = getWritableDatabase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void close(){
        if (db != null) {
            if (db.isOpen()) {
                try {
                    db.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    public void addHis(History history) {
        open();
        ContentValues values = new ContentValues();
        // id is always written, so a History whose id already exists makes the insert fail;
        // SQLiteDatabase.insert reports that by returning -1 rather than throwing, and the result
        // is not checked here.
        values.put(DatabaseHelper.KEY_ID, history.getId());
        values.put(DatabaseHelper.KEY_TEXTFROM, history.getTextfrom());
        values.put(DatabaseHelper.KEY_LANGFROM, history.getLangfrom());
        values.put(DatabaseHelper.KEY_LANGTO, history.getLangto());
        values.put(DatabaseHelper.KEY_TEXTTO, history.getTextto());
        values.put(DatabaseHelper.KEY_LONG_F, history.getLong_f());
        values.put(DatabaseHelper.KEY_LONG_T, history.getLong_t());

        Log.i("TAG_DatabaseHelper", history.getLangfrom() + " " + history.getTextfrom());

        db.insert(DatabaseHelper.TABLE_HIS, null, values);
        close();
    }


    public void deleteHis(int id) {
        open();

        // The id is bound as a ? argument instead of being spliced into the SQL; an id with no
        // matching row deletes nothing.
        db.delete(DatabaseHelper.TABLE_HIS, DatabaseHelper.KEY_ID + " = ?",
                new String[]{String.valueOf(id)});
        close();
    }


    // Getting all History entries, newest first
    public List<History> getAllHis() {
        List<History> hisList = new ArrayList<>();

        // This readable handle replaces db and stays open after the cursor is closed.
        db = getReadableDatabase();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + DatabaseHelper.TABLE_HIS + " ORDER By " + DatabaseHelper.KEY_ID + " DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        cursor.moveToFirst();
        // With rows of id 1, 2 and 3 the list comes back as 3, 2, 1; on an empty table the cursor
        // starts after the last row, so the loop never runs and the list is empty.
        while (!cursor.isAfterLast()) {
            // Positions 0 to 6 follow CREATE_TABLE and match the constructor's parameter order,
            // e.g. column 1 (textfrom) is its second argument; reordering either side swaps fields
            // without any error.
            History his = new History(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6));
            Log.i("TAG_DatabaseHelper", cursor.getString(1) + " " + his.getLangfrom() + " " + his.getTextfrom());
            hisList.add(his);
            cursor.moveToNext();
        }
        cursor.close();
        return hisList;
    }


    public int getIdMax() {
        // On an empty table the loop never runs and 0 is returned; otherwise the id of the final
        // row this unordered query yields is kept.
        int load_id = 0;
        db = getReadableDatabase();
        String selectQuery = "SELECT  * FROM " + TABLE_HIS;
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows; the id of the last row is kept
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            load_id = cursor.getInt(0);
            cursor.moveToNext();
        }
        cursor.close();
        return load_id;
    }



}
