package com.Belnolio.app;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The saved notes and the main screen's kept draft. Columns of a note, in cursor order: id,
 * title, content (HTML), date ("yyyy-MM-dd HH:mm:ss") and words.
 */
public class MyDatabaseHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "Notes.db";
    private static final int DATABASE_VERSION = 1;

    private static final String TABLE_NAME = "notes";
    private static final String COLUMN_ID = "_id";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_DATE = "date";
    private static final String COLUMN_WORDS = "words";

    // A single row, id 1, holds the draft.
    private static final String DRAFT_TABLE = "draft";
    private static final String DRAFT_ID = "1";

    MyDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_TITLE + " TEXT, " + COLUMN_CONTENT + " TEXT, " + COLUMN_DATE + " TEXT, " + COLUMN_WORDS + " TEXT);");
        db.execSQL("CREATE TABLE " + DRAFT_TABLE + " (" + COLUMN_ID + " INTEGER PRIMARY KEY, " + COLUMN_CONTENT + " TEXT);");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        db.execSQL("DROP TABLE IF EXISTS " + DRAFT_TABLE);
        onCreate(db);
    }

    private static ContentValues note(String title, String content, String date) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_TITLE, title);
        cv.put(COLUMN_CONTENT, content);
        cv.put(COLUMN_DATE, date);
        return cv;
    }

    /**
     * Returns true when the row was stored. The word count is kept as the text it was shown with.
     */
    boolean addNote(String title, String content, String date, String words) {
        ContentValues cv = note(title, content, date);
        cv.put(COLUMN_WORDS, words);
        return getWritableDatabase().insert(TABLE_NAME, null, cv) != -1;
    }

    /**
     * Every note, in the order they were stored; DBActivity sorts them itself.
     */
    Cursor readAllData() {
        return getReadableDatabase().query(TABLE_NAME, null, null, null, null, null, COLUMN_ID);
    }

    Cursor readOneRow(String id) {
        return getReadableDatabase().query(TABLE_NAME, null, COLUMN_ID + " = ?", new String[]{id}, null, null, null);
    }

    /**
     * Returns true when the note was there and got the new values.
     */
    boolean updateData(String id, String title, String content, String date, int words) {
        ContentValues cv = note(title, content, date);
        cv.put(COLUMN_WORDS, words);
        return getWritableDatabase().update(TABLE_NAME, cv, COLUMN_ID + " = ?", new String[]{id}) > 0;
    }

    void deleteOneRow(String id) {
        getWritableDatabase().delete(TABLE_NAME, COLUMN_ID + " = ?", new String[]{id});
    }

    /**
     * The kept draft (HTML), or null when none was saved.
     */
    String getDraft() {
        try (Cursor cursor = getReadableDatabase().query(DRAFT_TABLE, new String[]{COLUMN_CONTENT},
                COLUMN_ID + " = ?", new String[]{DRAFT_ID}, null, null, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Replaces the kept draft.
     */
    void saveDraft(String html) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_ID, DRAFT_ID);
        cv.put(COLUMN_CONTENT, html);
        getWritableDatabase().replace(DRAFT_TABLE, null, cv);
    }
}
