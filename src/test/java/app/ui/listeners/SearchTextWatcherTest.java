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
        view.f0 = told::add;
        view.p0 = view.q0 = true;
        view.H.setText("ab");
        assertEquals(View.VISIBLE, view.M.getVisibility());
        assertEquals(View.GONE, view.O_3.getVisibility());
        view.H.setText("ab");
        view.H.setText("");
        assertEquals(View.GONE, view.M.getVisibility());
        assertEquals(View.VISIBLE, view.O_3.getVisibility());
        assertEquals(View.GONE, view.closeButton.getVisibility());
        assertEquals(List.of("ab", ""), told);
    }
}
