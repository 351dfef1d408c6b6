// Stand-in for the transport runtime's event store schema: the tables its SQL names.
package d3;

import android.database.sqlite.SQLiteDatabase;

public final class Schema extends B5.b_2 {
    public Schema() {
        super(1);
    }

    @Override
    public void b(SQLiteDatabase db) {
        // Three slim tables only; the runtime's schema adds context, metadata and payload tables.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, transport_name TEXT NOT NULL, timestamp_ms INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms INTEGER NOT NULL)");
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[] {System.currentTimeMillis()});
    }
}
