/*
 * A function from an SQLite database to a list holding one i_2 per row of the events table. Each
 * i_2 is built from _id, transport_name and timestamp_ms, in that column order.
 */
package app.ui.transform;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.function.Function;

import W2.i_2;

/**
 * A function over the event store's database; kind 9 loads every stored event.
 */
public final class SwitchedFunction implements Function {
    public SwitchedFunction(int kind) {
    }

    @Override
    public Object apply(Object db) {
        ArrayList<i_2> events = new ArrayList<>();
        Cursor cursor = ((SQLiteDatabase) db).rawQuery("SELECT _id, transport_name, timestamp_ms FROM events", null);
        // The finally closes the cursor even if reading a row throws, and the list is returned
        // only after every row has been read.
        try {
            while (cursor.moveToNext()) {
                events.add(new i_2(cursor.getLong(0), cursor.getString(1), cursor.getLong(2)));
            }
        } finally {
            cursor.close();
        }
        return events;
    }
}
