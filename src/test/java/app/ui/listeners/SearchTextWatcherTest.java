/*
 * Drives a SearchView's query field directly and checks how text changes affect button visibility
 * and the query listener.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchTextWatcherTest {

    @Test
    public void searchViewFollowsItsQuery() {
        SearchView view = new SearchView(Robolectric.setupActivity(Activity.class));
        List<String> told = new ArrayList<>();
        // Every reported query text is appended to told.
        view.queryListener = told::add;
        // With both buttons enabled, their visibility depends only on whether the query is empty.
        view.submitButtonEnabled = view.voiceButtonEnabled = true;
        view.queryText.setText("ab");
        assertEquals(View.VISIBLE, view.goButton.getVisibility());
        assertEquals(View.GONE, view.voiceButton.getVisibility());
        // Setting identical text again is not reported, since told holds "ab" only once.
        view.queryText.setText("ab");
        // An empty query swaps the go and voice buttons back, keeps close hidden, and is reported
        // as "".
        view.queryText.setText("");
        assertEquals(View.GONE, view.goButton.getVisibility());
        assertEquals(View.VISIBLE, view.voiceButton.getVisibility());
        assertEquals(View.GONE, view.closeButton.getVisibility());
        assertEquals(List.of("ab", ""), told);
    }
}
