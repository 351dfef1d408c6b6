package org.thoughtcrime.securesms.relay;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.listeners.SearchTextWatcher;

import org.thoughtcrime.securesms.R;
import org.thoughtcrime.securesms.components.registration.PulsingFloatingActionButton;

/**
 * A relay's address; the warning of extra "warning" shows until the first edit.
 */
public class EditRelayActivity extends Activity {
    public String warning;
    public TextView warningView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h_edit_relay);
        this.warning = getIntent().getStringExtra("warning");
        this.warningView = findViewById(R.id.h_relay_warning);
        this.warningView.setText(this.warning);
        this.warningView.setVisibility(this.warning == null ? View.GONE : View.VISIBLE);
        ((EditText) findViewById(R.id.h_relay_text)).addTextChangedListener(new SearchTextWatcher(this, 1));
        ((PulsingFloatingActionButton) findViewById(R.id.h_relay_save)).startPulse();
    }
}
