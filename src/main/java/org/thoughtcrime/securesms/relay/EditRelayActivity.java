/*
 * Shows the relay and the optional warning from the intent. On save it swaps the old relay for the
 * edited text in the shared DcContext relays and returns RESULT_OK.
 */
package org.thoughtcrime.securesms.relay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.listeners.SearchTextWatcher;

import com.b44t.messenger.DcContext;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.registration.PulsingFloatingActionButton;

/**
 * Edits the relay of extra "relay" (none: a new one) into the account's relays; the warning of
 * extra "warning" shows until the first edit.
 */
public class EditRelayActivity extends Activity implements View.OnClickListener {
    public String warning;
    public TextView warningView;
    private EditText relayText;
    private String relay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_edit_relay);
        this.relay = getIntent().getStringExtra("relay");
        this.relayText = findViewById(R.id.h_relay_text);
        this.relayText.setText(this.relay);
        this.warning = getIntent().getStringExtra("warning");
        this.warningView = findViewById(R.id.h_relay_warning);
        this.warningView.setText(this.warning);
        // GONE drops the warning's space entirely when none was passed.
        this.warningView.setVisibility(this.warning == null ? View.GONE : View.VISIBLE);
        // The watcher is added after the initial setText, so filling in the relay does not count
        // as an edit.
        this.relayText.addTextChangedListener(new SearchTextWatcher(this, 1));
        PulsingFloatingActionButton saveButton = findViewById(R.id.h_relay_save);
        saveButton.setOnClickListener(this);
        saveButton.startPulse();
    }

    @Override
    public void onClick(View view) {
        DcContext dcContext = DcContext.open(this);
        // Remove and add happen under the context's lock, so other code synchronizing on it sees
        // both changes or neither.
        synchronized (dcContext) {
            dcContext.relays.remove(this.relay);
            // Surrounding spaces are dropped, e.g. " r1 " is stored as r1.
            dcContext.relays.add(this.relayText.getText().toString().trim());
        }
        setResult(RESULT_OK);
        finish();
    }
}
