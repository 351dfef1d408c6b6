// Stand-in for the transport runtime's cursor function (kind 5): client metrics from the dropped-event rows.
package A0;

import android.database.Cursor;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class g_2 implements Function {
    public final d3.i_2 a;
    public final Map b;
    public final F5.y_2 c;
    public final int d;

    public g_2(d3.i_2 a, Map b, F5.y_2 c, int d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    // Groups (reason, count) pairs by log source, then adds the window from the last upload to now.
    @Override
    public Object apply(Object in) {
        Cursor cursor = (Cursor) in;
        while (cursor.moveToNext()) {
            List drops = (List) this.b.get(cursor.getString(0));
            if (drops == null) {
                drops = new ArrayList();
                this.b.put(cursor.getString(0), drops);
            }
            drops.add(Pair.create(Z2.c_2.values()[cursor.getInt(1)], cursor.getLong(2)));
        }
        for (Object entry : this.b.entrySet()) {
            this.c.c.add(Pair.create(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue()));
        }
        Cursor state = this.a.a().rawQuery("SELECT last_metrics_upload_ms FROM global_log_event_state", null);
        try {
            long start = state.moveToFirst() ? state.getLong(0) : 0L;
            this.c.b = Pair.create(start, this.a.b.w());
        } finally {
            state.close();
        }
        return this.c.g();
    }
}
