/*
 * Gives the search and browse tests their shared helpers: start the app, read the texts a view
 * hierarchy shows, find and tap a text, type into the search field and drive the fast scroller.
 * Start data is switched through the system property firebase.database.json. data() writes an
 * edited copy of the sample file and points the property at it, and sample() points it back, so
 * any test that calls data() must call sample() afterwards. Both test classes here do that in an
 * @After method. Helpers that read rows let AppDriver idle first, and the waiting asserts use
 * AppDriver.idleUntil, then check once more so a failure message shows what was on screen.
 */
package com.norrotia.goods.ui.search;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norrotia.goods.AppDriver;
import com.norrotia.goods.R;
import com.norrotia.goods.ui.base.fastscroll.FastScrollerView;
import com.norrotia.goods.ui.main.MainView;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

/** The search and browse tests' hands and eyes: rows shown, taps, typing, edited start data. */
final class SearchDriver {

    /**
     * HEADER and POLITICIANS are in the joined form that rows() produces: the texts of one header
     * row separated by "|". FOOTER is a row with a single text.
     */
    static final String HEADER = "Categories|Celebrities", FOOTER = "Can't find a brand? Suggest a company";
    static final String ACME = "Acme Roasters (Acme Holdings)", POLITICIANS = "Rate yourself|Election";
    /**
     * Read once when the class loads, before any data() call changes the property, so sample() can
     * always restore the original path.
     */
    static final String SAMPLE = System.getProperty("firebase.database.json");
    /** An Outdoor Gear brand named $, added long ago. */
    static final String BRAND = "{name:'$',dateAdded:1,categories:{outdoor:true},"
            + "contribution:{republican:{latest:9},democrat:{latest:1}}}";

    /**
     * Callback that changes the parsed sample data in place; it is declared to throw so lambdas
     * can call JSONObject lookups and add() without try blocks.
     */
    interface Edit {
        void on(JSONObject data) throws Exception;
    }

    /** The next start reads the sample data as {@code edit} leaves it, until {@link #sample()}. */
    static void data(Edit edit) throws Exception {
        // Always parses SAMPLE rather than the current property value, so edits from an earlier
        // data() call never pile up on each other.
        JSONObject data = new JSONObject(new String(Files.readAllBytes(Paths.get(SAMPLE)), UTF_8));
        edit.on(data);
        // Each call gets a new temp file, and deleteOnExit removes it only when the JVM ends.
        Path file = Files.createTempFile("data", ".json");
        file.toFile().deleteOnExit();
        Files.write(file, data.toString().getBytes(UTF_8));
        System.setProperty("firebase.database.json", file.toString());
    }

    static void sample() {
        System.setProperty("firebase.database.json", SAMPLE);
    }

    /** Adds "name 01" to "name nn" under the node at {@code path}, from {@code json} with $ for the name. */
    static void add(JSONObject data, String path, String name, int n, String json) throws Exception {
        // Walks the path one segment at a time, so "categories/brands" reaches
        // data.categories.brands; a missing segment makes getJSONObject throw.
        for (String key : path.split("/")) data = data.getJSONObject(key);
        for (int i = 1; i <= n; i++) {
            // %02d pads to two digits, so name "Aa Brand" with i = 3 gives label "Aa Brand 03" and
            // key "Aa-Brand-03". Up to 99, text order of the labels matches numeric order.
            String label = String.format("%s %02d", name, i);
            // Every $ in json becomes the label, so BRAND yields name:'Aa Brand 03'; put replaces
            // any node already under that key.
            data.put(label.replace(' ', '-'), new JSONObject(json.replace("$", label)));
        }
    }

    static MainView start() {
        return AppDriver.start(AppDriver.launchIntent());
    }

    static List<String> shown(View view) {
        List<String> texts = new ArrayList<>();
        AppDriver.texts(view, texts);
        return texts;
    }

    /**
     * Waits until the text is among those shown, then asserts so that a timeout fails with the
     * full list of texts seen.
     */
    static void await(View view, String text) {
        AppDriver.idleUntil(() -> shown(view).contains(text));
        assertTrue(shown(view).toString(), shown(view).contains(text));
    }

    /** The rows a list shows (rows of no height left out), each as its texts joined by "|". */
    static List<String> rows(RecyclerView list) {
        // Idles first so pending adapter updates are laid out; only attached children are read, so
        // rows scrolled off screen are not in the result.
        AppDriver.idle();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children of zero height are skipped, so rows that take no space on screen don't show
            // up in the comparisons.
            if (list.getChildAt(i).getHeight() > 0) rows.add(String.join("|", shown(list.getChildAt(i))));
        }
        return rows;
    }

    static void assertRows(RecyclerView list, String... rows) {
        // The whole visible list must match in order, not just contain the rows.
        AppDriver.idleUntil(() -> rows(list).equals(Arrays.asList(rows)));
        assertEquals(Arrays.asList(rows), rows(list));
    }

    /** Taps what holds the text shown below view. */
    static void tap(View view, String text) {
        await(view, text);
        // The matching TextView is often a plain label inside a clickable row, so the loop climbs
        // to the nearest clickable ancestor and clicks that.
        View target = find(view, text);
        while (!target.isClickable()) target = (View) target.getParent();
        AppDriver.click(target);
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE ends the search of its whole subtree, so hidden copies of a
        // text never match. The text match is exact and case sensitive, and the search is depth
        // first with the first hit winning.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static void click(Activity activity, int id) {
        AppDriver.click(activity.findViewById(id));
    }

    /**
     * setText replaces the whole search text rather than appending to it; the idle lets the
     * filtering run before the caller reads rows.
     */
    static void type(Activity activity, String text) {
        ((EditText) activity.findViewById(R.id.etSearch)).setText(text);
        AppDriver.idle();
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String title(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    static RecyclerView list(View view) {
        return view.findViewById(R.id.recyclerView);
    }

    /** The list on the search screen's page of {@code type} (CompaniesView, PoliticiansView). */
    static RecyclerView page(MainView main, Class<? extends Fragment> type) {
        // The search screen is the fragment in content_frame and its tab pages are child
        // fragments. The first page of the requested type is used, and an AssertionError is thrown
        // when none is present.
        Fragment search = main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        for (Fragment f : search.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return list(f.getView());
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Touches the fast scroller beside the list at the letter, as a finger does. */
    static FastScrollerView touch(RecyclerView list, char letter) {
        FastScrollerView scroller = ((View) list.getParent()).findViewById(R.id.fastScroller);
        // Splits the scroller height into 26 equal bands, A to Z, and aims at the middle of one
        // band. For example, with a height of 520 and 'L' (11 after 'A') this gives (11 + 0.5) *
        // 520 / 26 = 230.
        float y = (letter - 'A' + 0.5f) * scroller.getHeight() / 26;
        // A DOWN and an UP at the same point make a tap; x is 1, just inside the left edge.
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, y, 0));
        scroller.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, y, 0));
        AppDriver.idle();
        return scroller;
    }

    /** The letter that the fast scroller highlights. */
    static String focused(FastScrollerView scroller) {
        for (int i = 0; i < scroller.getChildCount(); i++) {
            TextView letter = (TextView) scroller.getChildAt(i);
            // The highlighted letter is the child whose text colour is windowsBlue. Each child is
            // cast to TextView, and null comes back when no letter has that colour.
            if (letter.getCurrentTextColor() == scroller.getContext().getColor(R.color.windowsBlue)) {
                return letter.getText().toString();
            }
        }
        return null;
    }
}
