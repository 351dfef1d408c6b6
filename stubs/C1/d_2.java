// Stand-in for the SQLite library's open helper: the writable database.
package C1;

import android.database.sqlite.SQLiteDatabase;

public interface d_2 {
    SQLiteDatabase a();
}
