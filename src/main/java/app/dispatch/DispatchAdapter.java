/*
 * Routes calls from many callback interfaces into one class, using kind to choose a body and
 * casting payload to whatever that body expects. Track selection builds one entry per track from
 * stored parameters, while accept and b push a value into a cue extractor, a list builder or a
 * target object. c sends a gzipped JSON POST and maps the reply to a status, redirect and wait
 * time. The remaining methods scale time to a count, collect fill colors, derive frame intervals
 * from a display, open a database helper, insert input-method content, run database maintenance in
 * transactions and react to task completion.
 */
package app.dispatch;

import A0.g_2;
import A0.j_2;
import A0.n_2;
import A0.s_2;

import D0.B_2;

import F5.K_2;

import K3.G_2;

import O.U_2;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.ContentInfo;
import android.view.Display;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import app.ui.transform.NodeVisitor;
import app.ui.transform.SceneNode;
import app.ui.transform.SwitchedFunction;

import f5.F_2;
import f5.I_2;
import f5.a0_2;

import h3.c0_2;
import h3.n0_2;
import h3.s0_2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import k0.e0_2;

import r0.Y_2;

// Serves several callback interfaces; in the switching methods kind picks the body and payload holds the captured value.
public final class DispatchAdapter implements
        s_2, w4.c_2, F0.g_2, C1.c_2, T.e, NodeVisitor, n0.h, e3.b_2, Z3.j_2 {
    /**
     * Selects which body the switching methods run; it must match what payload holds, since each
     * case casts payload without checking.
     */
    public final int kind;
    public final Object payload;
    public DispatchAdapter(i3.a_2 outer, Object payload, int kind) { this.kind = kind; this.payload = payload; }
    /**
     * Uses payload as the parameters shared by every track in the group, pairing track i with
     * formatSupport[i].
     */
    @Override public a0_2 a(int groupIndex, e0_2 trackGroups, int[] formatSupport) {
        n_2 params = (n_2) payload;
        F_2 loadControl = I_2.i();
        for (int i = 0; i < trackGroups.a; i++) {
            loadControl.a(new j_2(groupIndex, trackGroups, i, params, formatSupport[i]));
        }
        return loadControl.g();
    }
    @Override public void accept(Object in) {
        switch (kind) {
            
            case 14: {
                {
                c1.a_2 cue = (c1.a_2) in;
        c1.g_2 timedCue =
                new c1.g_2(cue.b, g4.f_2.I(cue.a, cue.c));
        c1.h extractor=(c1.h)payload;
        extractor.samples.add(timedCue);
        long sampleTimeUs = extractor.j;
        // The new entry is always kept in the extractor's samples, but it is written out now only
        // when j holds the sentinel compared here or the cue's d is at or after j; earlier cues
        // are kept without being written.
        if (sampleTimeUs == -9223372036854775807L || cue.d >= sampleTimeUs) {
          extractor.writeToOutput(timedCue);
        }
            }
            break;
        }
    // Every other kind treats payload as a list builder and appends the incoming cue.
    default: {
                 ((F_2) payload).a(((c1.a_2) in));
            }
        }
    }
    /**
     * Each kind pushes the captured payload into out through a different setter, so the runtime
     * type of out must fit the kind.
     */
    @Override public void b(Object out) {
        switch (kind) {
            
            case 21: {
                 c0_2 value = (c0_2) payload;
                 ((s0_2)out).x(value);
            }
            break;
            case 22: {
                 W3.s_2 value = (W3.s_2) payload;
                 ((s0_2)out).D(value);
            }
            break;
            case 23: {
                 M3.c_2 value = (M3.c_2) payload;
                 ((s0_2)out).G(value);
            }
            break;
            case 24: {
                 h3.z_2 value = (h3.z_2) payload;
                 ((s0_2)out).x(value.a.f0);
            }
            break;
            case 25: {
                 A3.c_2 value = (A3.c_2) payload;
                 ((s0_2)out).H(value);
            }
            break;
            case 26: {
                 n0_2 value = (n0_2) payload;
                 ((i3.g_2)out).n=value;
            }
            break;
            // The default adds the value's h and f to the target's x and y, so repeated calls
            // accumulate rather than replace.
            default: {
            
           l3.c_2 value = (l3.c_2) payload;
           i3.g_2 target=(i3.g_2)out;
          target.x += value.h;
          target.y += value.f;
            }
        }
    }
    /**
     * Posts the body in input.c as gzipped JSON to the URL in input.b and turns each outcome into
     * a result of status code, optional redirect URL and wait time in milliseconds.
     */
    public G_2 c(W1.m_2 input) throws IOException {
    U2.b_2 backend=(U2.b_2)payload;
        URL url = (URL) input.b;
    String requestTag = m4.a_2.o("CctTransportBackend");
    if (Log.isLoggable(requestTag, Log.INFO)) {
      Log.i(requestTag, String.format("Making request to: %s", url));
    }
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    // The connect timeout is fixed at 30 seconds, while the read timeout comes from the backend's
    // g.
    connection.setConnectTimeout(30000);
    connection.setReadTimeout(backend.g);
    connection.setDoOutput(true);
    // Redirects are not followed here; a 301, 302 or 307 goes back to the caller with its Location
    // instead.
    connection.setInstanceFollowRedirects(false);
    connection.setRequestMethod("POST");
    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.9"));
    connection.setRequestProperty("Content-Encoding", "gzip");
    connection.setRequestProperty("Content-Type", "application/json");
    connection.setRequestProperty("Accept-Encoding", "gzip");
    String apiKey = (String) input.v;
    if (apiKey != null) {
      connection.setRequestProperty("X-Goog-Api-Key", apiKey);
    }

    // Resources close in reverse order, so the gzip stream finishes and writes its trailer before
    // the connection's output stream closes.
    try (OutputStream output = connection.getOutputStream();
         OutputStream gzipOutput = new GZIPOutputStream(output)) {
      Y_2 encoderHolder = backend.a;
      V2.i_2 requestBody = (V2.i_2) input.c;
      BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutput));
      t5.d_2 encoderConfig = (t5.d_2) encoderHolder.b;
      t5.e jsonWriter = new t5.e(bufferedWriter, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
      jsonWriter.f(requestBody);
      jsonWriter.h();
      // Flushing before the try block ends moves any buffered text into the gzip stream, which is
      // closed right after.
      jsonWriter.b.flush();
    } catch (ConnectException | UnknownHostException e) {
      m4.a_2.g("CctTransportBackend", "Couldn't open connection, returning with 500", e);
      return new G_2(500, null, 0L);
    } catch (r5.b_2 | IOException e) {
      m4.a_2.g("CctTransportBackend", "Couldn't encode request, returning with 400", e);
      return new G_2(400, null, 0L);
    }

    // Failures while reading the status are not caught and leave through the throws clause.
    int responseCode = connection.getResponseCode();
    String statusTag = m4.a_2.o("CctTransportBackend");
    if (Log.isLoggable(statusTag, Log.INFO)) {
      Log.i(statusTag, String.format("Status Code: %d", responseCode));
    }
    m4.a_2.d("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
    m4.a_2.d("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));

    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
      String location = connection.getHeaderField("Location");
      return new G_2(responseCode, new URL(location), 0L);
    }

    if (responseCode != 200) {
      return new G_2(responseCode, null, 0L);
    }

    // The body is gunzipped only when the response declares gzip, and the parsed reply supplies
    // the wait before the next request.
    try (InputStream inputStream = connection.getInputStream();
         InputStream responseStream =
             "gzip".equals(connection.getHeaderField("Content-Encoding"))
                 ? new GZIPInputStream(inputStream)
                 : inputStream) {
      long nextRequestWaitMillis =
          V2.m_2.a(new BufferedReader(new InputStreamReader(responseStream))).a;
      return new G_2(responseCode, null, nextRequestWaitMillis);
    }
    }
    @Override public long d(long us) {
F0.v_2 info=(F0.v_2)payload;
    // Converts microseconds into a count at rate f per second, passing 0 and k - 1 as bounds;
    // 500,000 us at f = 48,000 gives 24,000.
    return n0.w_2.h((us * info.f) / 1000000L, 0L, info.k - 1L);
    }
    /**
     * OR-ing 0xff000000 forces full alpha, so 0x00336699 is stored as 0xff336699; the set drops
     * duplicates and keeps first-seen order.
     */
    @Override public void visit(SceneNode n) {
        Set colors = (LinkedHashSet) payload;
        
app.scene.Layer content =n.content ;
if(content instanceof app.layer.ColorFill){
 colors.add(((app.layer.ColorFill) content).color | 0xff000000);
}

    }
    public void f(Display display) {
        B_2 helper=(B_2)payload;
       
        // At 60 Hz, i is 1e9 / 60 truncated to 16,666,666 ns and j is 80% of that, 13,333,332 ns;
        // with no display both get the sentinel below.
        if (display != null) {
      double defaultDisplayRefreshRateInHz = display.getRefreshRate();
      helper.i = (long) (1e9 / defaultDisplayRefreshRateInHz);
      helper.j = (helper.i * 80) / 100;
    } else {
      Z3.a_2.E("VideoFrameReleaseHelper", "Unable to query display refresh rate");
      helper.i = -9223372036854775807L;
      helper.j = -9223372036854775807L;
    }
    }
    @Override public C1.d_2 g(C1.b_2 configuration) {
    Context context = (Context) this.payload;
    String name = (String) configuration.d;
    B5.b_2 callback = (B5.b_2) configuration.e;
    // A null or empty name fails with IllegalArgumentException before any helper is built.
    if (name == null || name.length() == 0) {
      throw new IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.");
    }
    return new D1.h(context, name, callback, true, true);
    
        
    }
    @Override public boolean h(S2.j_2 inputContent,int flags,Bundle extras) {
    AppCompatEditText v = (AppCompatEditText) this.payload;
    int sdkInt = Build.VERSION.SDK_INT;
    // On API 25 and up with the read-grant flag set, c() is called on the content first; any
    // exception there returns false without inserting.
    if (sdkInt >= Build.VERSION_CODES.N_MR1 
        && (flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
      try {
        ((T.g_2) inputContent.b).c();
      } catch (Exception e) {
        Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
        return false;
      }
      Object inputContentInfo = 
      
      ((T.g_2) inputContent.b).g();
      // Extras are copied, or created when null, so the caller's bundle is left unmodified when
      // the content info is added.
      if (extras == null) {
        extras = new Bundle();
      } else {
        extras = new Bundle(extras);
      }
      extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", 
        (Parcelable)inputContentInfo);
    }
    T.g_2 contentInfo = (T.g_2) inputContent.b;
    ClipData clip = new ClipData( 
        contentInfo.getDescription(), 
        new ClipData.Item(contentInfo.b()));

    O.c_2 builder;
    // API 31+ uses the platform builder; older versions fill the compat builder's fields directly.
    if (sdkInt >= Build.VERSION_CODES.S) {
      builder = new H5.c_2(clip, ContentInfo.SOURCE_INPUT_METHOD);
    } else {
      O.d_2 compatBuilder = new O.d_2();
      builder = compatBuilder;
      compatBuilder.b = clip;
      compatBuilder.c = ContentInfo.SOURCE_INPUT_METHOD;
    }
    builder.e(contentInfo.d());
    builder.setExtras(extras);
      // Reports true only when U_2.n returns null for the built content.
      return U_2.n(v, builder.build()) == null;
    }
    /**
     * Kinds 16 to 18 commit only if setTransactionSuccessful is reached; an exception skips it and
     * endTransaction rolls the work back.
     */
    @Override public Object i() {
        switch (kind) {
            case 9:
                // The crop lies inside the picture.
                return ((app.ui.transform.ZoomController) this.payload).isMatrixValid();
            case 16: {
                d3.i_2 store = (d3.i_2) this.payload;
                F5.y_2 metricsBuilder = new F5.y_2();
                metricsBuilder.b = null;
                metricsBuilder.c = new ArrayList<>();
                metricsBuilder.v = null;
                metricsBuilder.a = "";
                HashMap map = new HashMap<>();
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                Z2.a_2 metrics;
                try {
                    // Each dropped-event row goes to the g_2 callback of kind 5, which receives
                    // the map and builder created above.
                    metrics = (Z2.a_2) d3.i_2.n(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            new String[0]), new g_2(store, map, metricsBuilder, 5));
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return metrics;
            }
            case 17: {
                d3.i_2 store = (d3.i_2) this.payload;
                // The cutoff is the store's current time minus v.d; with 1,000,000 and 86,400 it
                // is 913,600, and events stamped earlier are counted, then deleted.
                long cutoff = store.b.w() - store.v.d;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                int deleted;
                try {
                    String[] args = {String.valueOf(cutoff)};
                    Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                            args);
                    try {
                        // Counts per transport are recorded as too-old drops before the delete
                        // below; after deleting there would be nothing left to count.
                        while (cursor.moveToNext()) {
                            int count = cursor.getInt(0);
                            String transportName = cursor.getString(1);
                            store.k(count, Z2.c_2.MESSAGE_TOO_OLD, transportName);
                        }
                    } finally {
                        cursor.close();
                    }
                    // Reusing args makes the delete match exactly the counted rows, and the number
                    // of deleted rows is returned.
                    deleted = database.delete("events", "timestamp_ms < ?", args);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return deleted;
            }
            case 18: {
                d3.i_2 store = (d3.i_2) ((c3.i_2) this.payload).i;
                SQLiteDatabase database = store.a();
                database.beginTransaction();
                try {
                    // Clearing the dropped-event table and stamping the upload time in one
                    // transaction keeps the two in step.
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.b.w())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            default: {
c3.j_2 initializer=(c3.j_2)this.payload;
    // The default hands every event from the store's query to initializer.c with 1 and false.
    for (W2.i_2 persistedEvent : (Iterable<W2.i_2>) ((d3.i_2) initializer.b).g(new SwitchedFunction(9))) {
      initializer.c.a(persistedEvent, 1, false);
    }
    return null;
            }
        }
    }
 /**
  * Kind 1 passes the intent on, kind 2 calls c(null) on the payload's b, and every other kind
  * cancels the scheduled future without interrupting it if running.
  */
 @Override   public void o(w4.n_2 task) {
    switch (kind) {
        case 1:
            F5.I_2.b((Intent) this.payload);
            return;
        case 2:
            ((K_2) this.payload).b.c(null);
            return;
        default:
            ((ScheduledFuture) this.payload).cancel(false);
    }
    
    }

    public DispatchAdapter(Object payload, int kind) { this.kind = kind; this.payload = payload; }

}
