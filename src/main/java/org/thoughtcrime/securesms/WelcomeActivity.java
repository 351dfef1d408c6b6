/*
 * Lets the user restore an account from a backup file. Tapping the import button marks the shared
 * import state active and opens the system picker. A picked URI goes, with a progress dialog up,
 * to a DispatchTask run on its own thread. Import progress events from the DcContext come back on
 * the main looper through handleMessage, which dismisses the dialog and sets the status text.
 * onImportFailed can report failure from any thread by reposting run to the UI thread. The options
 * menu opens the chat or the relay list.
 */
package org.thoughtcrime.securesms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.dispatch2.DispatchTask;
import com.b44t.messenger.DcContext;
import imex.ImexHelper;
import imex.ImexState;

import org.thoughtcrime.securesms.relay.RelayListActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** The launcher: restores the account from a picked backup file and shows how the import went. */
public class WelcomeActivity extends Activity implements View.OnClickListener, Handler.Callback, Runnable {
    public static final int REQUEST_CODE = 1;
    public DcContext dcContext;
    public ProgressDialog progress;
    private TextView status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.j_welcome);
        this.status = findViewById(R.id.j_status);
        findViewById(R.id.j_import).setOnClickListener(this);
        this.dcContext = DcContext.open(this);
        // Binding the handler to the main looper makes handleMessage run on the UI thread, where
        // it may touch the dialog and the status view.
        this.dcContext.eventHandler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public void onClick(View view) {
        ImexState state = ImexHelper.getState(this);
        // The flag is set under the state's own lock, before the picker opens.
        synchronized (state.lock) {
            state.active = true;
        }
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes, a cancelled picker or an empty result are ignored, so
        // no dialog or thread is started.
        if (requestCode != REQUEST_CODE || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        this.progress = ProgressDialog.show(this, null, getString(R.string.j_importing), true);
        new Thread(new DispatchTask(this, "file".equals(uri.getScheme()) ? uri.getPath() : null, uri, 23)).start();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // String resource ids double as item ids, which onOptionsItemSelected compares against.
        menu.add(0, R.string.j_chat, 0, R.string.j_chat);
        menu.add(0, R.string.j_relays, 0, R.string.j_relays);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any item other than chat opens the relay list.
        startActivity(new Intent(this, item.getItemId() == R.string.j_chat ? ConversationActivity.class : RelayListActivity.class));
        return true;
    }

    /** Copies the picked backup into the cache folder. */
    public File copyToFile(Uri uri) throws IOException {
        // The name is fixed, so each copy overwrites the last one.
        File file = new File(getCacheDir(), "backup.tar");
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream may return null when the provider cannot open the URI; that becomes
            // an IOException.
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    /** Shows the failure; may be called from any thread. */
    public void onImportFailed() {
        runOnUiThread(this);
    }

    @Override
    public void run() {
        this.status.setText(R.string.j_import_failed);
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != DcContext.DC_EVENT_IMEX_PROGRESS) {
            return false;
        }
        this.progress.dismiss();
        // An arg1 of 1000 counts as success; any other value on this event is shown as a failure.
        if (msg.arg1 == 1000) {
            this.status.setText(R.string.j_imported);
        } else {
            onImportFailed();
        }
        return true;
    }
}
