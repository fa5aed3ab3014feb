package com.garsavo.apps.tourtokarnataka;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * The places database, made under the context's database path from the SQL shipped in assets. Each load opens
 * it when needed and closes it when done, since the activities never close the helper.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "tourtokarnataka.db";
    private static final String DB_SQL = "tourtokarnataka.sql";

    private final Context context;

    public DatabaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    /**
     * Makes the database from the shipped SQL when it is not there yet.
     */
    public void createDataBase() {
        getWritableDatabase();
        close();
    }

    public void openDataBase() {
        getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try (InputStream in = context.getAssets().open(DB_SQL);
             Scanner statements = new Scanner(in, "UTF-8").useDelimiter(";\\s*\\n")) {
            while (statements.hasNext()) {
                String statement = statements.next().trim();
                if (!statement.isEmpty()) {
                    db.execSQL(statement);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + DB_SQL, e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Every place as "place--district".
     */
    public ArrayList<String> loadAllPlacesandDistrict() {
        ArrayList<String> places = new ArrayList<String>();
        try (Cursor cursor = getReadableDatabase().rawQuery("SELECT place, district FROM places ORDER BY place", null)) {
            while (cursor.moveToNext()) {
                places.add(cursor.getString(0) + "--" + cursor.getString(1));
            }
        } finally {
            close();
        }
        return places;
    }

    private String firstValue(String sql, String... values) {
        try (Cursor cursor = getReadableDatabase().rawQuery(sql, values)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            close();
        }
    }

    /**
     * The place's content, or null when there is no such row.
     */
    public DistrictDetails loadContent(String district, String place) {
        String content = firstValue("SELECT content FROM places WHERE district = ? AND place = ?", district, place);
        if (content == null) {
            return null;
        }
        DistrictDetails details = new DistrictDetails();
        details.setContentDetails(content);
        return details;
    }

    /**
     * The category's introduction, or null when there is none.
     */
    public DistrictDetails loadIntroduction(String district) {
        String introduction = firstValue("SELECT introduction FROM introductions WHERE district = ?", district);
        if (introduction == null) {
            return null;
        }
        DistrictDetails details = new DistrictDetails();
        details.setIntroductionDetails(introduction);
        return details;
    }
}
