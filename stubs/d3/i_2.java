// Stand-in for the transport runtime's SQLite event store: events, dropped-event counts and metrics state.
package d3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.function.Function;

public final class i_2 implements d_2, c_2 {
    public final C1.d_2 helper;
    public final Clock b;
    public final StoreConfig v;

    public i_2(C1.d_2 helper, Clock b, StoreConfig v) {
        this.helper = helper;
        this.b = b;
        this.v = v;
    }

    public SQLiteDatabase a() {
        return this.helper.a();
    }

    // Runs the function on the database in one transaction.
    public Object g(Function function) {
        SQLiteDatabase db = a();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }

    // Adds count to the events dropped for this log source and reason.
    public void k(long count, Z2.c_2 reason, String logSource) {
        SQLiteDatabase db = a();
        Object[] key = {logSource, reason.ordinal()};
        db.execSQL("INSERT OR IGNORE INTO log_event_dropped VALUES (?, ?, 0)", key);
        db.execSQL("UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?",
                new Object[] {count, logSource, reason.ordinal()});
    }

    public static Object n(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
