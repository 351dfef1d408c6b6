/*
 * On each resume a new thread asks the Rpc for the account's transports and hands the list or the
 * error message to a DispatchTask run on the UI thread. Tapping a relay row opens its editor, so
 * returning from the editor reloads the list.
 */
package org.thoughtcrime.securesms.relay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import app.dispatch2.DispatchTask;
import chat.delta.rpc.Rpc;
import chat.delta.rpc.RpcException;
import com.b44t.messenger.DcContext;
import relays.RelayAdapter;

import java.util.List;

/** Lists the account's relays, loaded in the background each time the screen shows; a relay opens its editor. */
public class RelayListActivity extends Activity implements Runnable, AdapterView.OnItemClickListener {
    public RelayAdapter adapter;
    private DcContext dcContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adapter = new RelayAdapter();
        ListView list = new ListView(this);
        list.setAdapter(this.adapter);
        list.setOnItemClickListener(this);
        setContentView(list);
        this.dcContext = DcContext.open(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(this).start();
    }

    @Override
    public void run() {
        // relays stays null when the call throws, and error stays null when it returns.
        List relays = null;
        String error = null;
        try {
            relays = new Rpc().listTransports(this.dcContext.accountId);
        } catch (RpcException e) {
            error = e.getMessage();
        }
        runOnUiThread(new DispatchTask(this, relays, error));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // While an error row is shown every click is ignored, since relay positions would be off
        // by one.
        if (this.adapter.errorText == null) {
            startActivity(new Intent(this, EditRelayActivity.class).putExtra("relay", (String) this.adapter.getItem(position)));
        }
    }
}
