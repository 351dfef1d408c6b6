// Stand-in for the SQLite library's framework open helper: the database file, in the no-backup directory when asked.
package D1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class h extends SQLiteOpenHelper implements C1.d_2 {
    private final B5.b_2 callback;

    public h(Context context, String name, B5.b_2 callback, boolean noBackup, boolean allowDataLoss) {
        super(context, noBackup ? new File(context.getNoBackupFilesDir(), name).getPath() : name, null, callback.a);
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        this.callback.b(db);
    }

    /**
     * Upgrades never reach the callback here, unlike the library's helper.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    @Override
    public SQLiteDatabase a() {
        return getWritableDatabase();
    }
}
