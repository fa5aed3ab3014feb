/*
 * Exercises the home page's search field and the place page it opens. Typed letters must filter
 * the "place--district" suggestions. Choosing one must start a place page titled with the place
 * alone, and the back button must hide and clear the search row. Further cases expect a database
 * that cannot open to show a toast while search still opens, each icon on a place page to start
 * its own search intent, and a place with no content to keep an empty text view.
 */
package com.garsavo.apps.tourtokarnataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchAndPlaceTest {

    /**
     * Filtering posts its result back later, so this polls until the adapter's count differs from
     * the unfiltered count read just after typing. Two hundred rounds of 10 ms cap the wait near
     * two seconds; a filter that leaves the count unchanged makes the loop run its full time and
     * then read whatever is there.
     */
    private static List<String> suggestionsFor(AutoCompleteTextView field, String typed) throws InterruptedException {
        field.setText(typed);
        ListAdapter adapter = field.getAdapter();
        int all = adapter.getCount();
        for (int i = 0; i < 200 && adapter.getCount() == all; i++) {
            Thread.sleep(10);
            // Idling the main looper delivers the posted filter result to the adapter.
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> suggestions = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            suggestions.add((String) adapter.getItem(i));
        }
        return suggestions;
    }

    @Test
    public void searchOffersPlacesAndOpensTheChosenOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search);
        AutoCompleteTextView field = (AutoCompleteTextView) main.findViewById(R.id.actvSearchText);
        assertEquals(View.VISIBLE, main.findViewById(R.id.actvLinearLayout).getVisibility());

        assertEquals(Arrays.asList("Hampi--Bellary"), suggestionsFor(field, "Hamp"));
        // Position 0 is the only suggestion, "Hampi--Bellary"; the listener is called directly.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IndividualPage.class.getName(), intent.getComponent().getClassName());

        IndividualPage page = Robolectric.buildActivity(IndividualPage.class, intent).setup().get();
        // The title is expected to be the place alone, without the "--Bellary" part.
        assertEquals("Hampi", page.getSupportActionBar().getTitle());
        assertTrue(((TextView) page.findViewById(R.id.tv_placesContent)).getText().toString().startsWith("Hampi, a UNESCO"));

        main.findViewById(R.id.btnSearchBack).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.actvLinearLayout).getVisibility());
        assertEquals("", field.getText().toString());
        assertEquals("Karnataka Travel Guide", main.getSupportActionBar().getTitle());
    }

    @Test
    public void lettersMatchingNoPlaceGiveNoSuggestion() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_search);
        AutoCompleteTextView field = (AutoCompleteTextView) main.findViewById(R.id.actvSearchText);
        assertEquals(Arrays.asList(), suggestionsFor(field, "Qx"));
    }

    @Test
    public void databaseThatCannotOpenShowsItsMessage() {
        // A directory at the database file's path keeps SQLite from creating or opening the file
        // there, so setup must meet a connection failure. The page is expected to report it in a
        // toast and still open the search row.
        RuntimeEnvironment.getApplication().getDatabasePath("tourtokarnataka.db").mkdirs();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Exception while connecting with database : "));

        shadowOf(main).clickMenuItem(R.id.action_search);
        assertEquals(View.VISIBLE, main.findViewById(R.id.actvLinearLayout).getVisibility());
    }

    @Test
    public void eachIconStartsItsSearchForThePlace() {
        Intent start = new Intent().putExtra("places", "Hampi").putExtra("district", "Bellary");
        IndividualPage page = Robolectric.buildActivity(IndividualPage.class, start).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tv_placesContent)).getText().toString().startsWith("Hampi, a UNESCO"));

        page.findViewById(R.id.imgMaps1).performClick();
        Intent map = shadowOf(page).getNextStartedActivity();
        // Expected intents by icon: map and reference searches use the place and the state,
        // weather and images the place only, news the place and district, and videos place,
        // district and state. A package is checked only on the map intent.
        assertEquals("geo:0,0?q=Hampi, Karnataka", map.getDataString());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        page.findViewById(R.id.imgWikipedia).performClick();
        // This and the video and booking searches carry their address in the query extra, the
        // others in the data URI.
        assertEquals("wikipedia.org:Hampi,Karnataka", shadowOf(page).getNextStartedActivity().getStringExtra("query"));

        page.findViewById(R.id.imgWeather).performClick();
        assertEquals("https://www.google.co.in/search?q=Hampi+weather&oq=Hampi+weather&sourceid=chrome&ie=UTF-8",
                shadowOf(page).getNextStartedActivity().getDataString());

        page.findViewById(R.id.imgNews).performClick();
        assertEquals("https://news.google.com/news?q=Hampi,Bellary&&source=lnms&tbm=nws",
                shadowOf(page).getNextStartedActivity().getDataString());

        page.findViewById(R.id.imgVideos).performClick();
        assertEquals("https://www.youtube.com/results?search_query=Hampi,Bellary,Karnataka",
                shadowOf(page).getNextStartedActivity().getStringExtra("query"));

        page.findViewById(R.id.imgBookingCom).performClick();
        Intent booking = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, booking.getAction());
        assertTrue(booking.getStringExtra("query").startsWith("http://www.booking.com/searchresults.html"));

        page.findViewById(R.id.googleImages).performClick();
        assertTrue(shadowOf(page).getNextStartedActivity().getDataString().endsWith("#tbm=isch&q=Hampi"));
    }

    @Test
    public void placeWithoutContentKeepsTheLayoutText() {
        // With no content expected for Goa in Bellary, the view should keep the layout's empty
        // text while the title still shows Goa.
        Intent start = new Intent().putExtra("places", "Goa").putExtra("district", "Bellary");
        IndividualPage page = Robolectric.buildActivity(IndividualPage.class, start).setup().get();
        assertEquals("Goa", page.getSupportActionBar().getTitle());
        assertEquals("", ((TextView) page.findViewById(R.id.tv_placesContent)).getText().toString());
    }
}
