// Stand-in for the SQLite library's open helper callback: schema version and creation.
package B5;

import android.database.sqlite.SQLiteDatabase;

public abstract class b_2 {
    public final int a;

    protected b_2(int a) {
        this.a = a;
    }

    public abstract void b(SQLiteDatabase db);
}
