/*
 * Drives the options menus of the home page and the place page. Each page item must start its
 * activity, which then shows the matching title and text, and the rate and other-apps items must
 * start the expected store intents. On a place page, the search item is expected to be hidden
 * while the other items still work.
 */
package com.garsavo.apps.tourtokarnataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MenuPagesTest {

    /**
     * Clicks a menu item, checks that the next started intent names the expected page class, then
     * builds that page from the same intent so it receives what the menu sent.
     */
    private static AppCompatActivity open(Activity from, int item, Class<? extends AppCompatActivity> page) {
        shadowOf(from).clickMenuItem(item);
        // Takes the oldest started intent not yet read, so reads must follow the order of the
        // clicks.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    /**
     * title and text are string resource ids, compared with the action bar title and with
     * tvPageText.
     */
    private static void assertPage(AppCompatActivity page, int title, int text) {
        assertEquals(page.getString(title), page.getSupportActionBar().getTitle());
        assertEquals(page.getString(text), ((TextView) page.findViewById(R.id.tvPageText)).getText().toString());
    }

    @Test
    public void homeMenuOpensThePagesAndTheStore() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertPage(open(main, R.id.aboutTamilnadu, AboutTour.class), R.string.about_karnataka, R.string.about_text);
        assertPage(open(main, R.id.privacyPolicy, PrivacyPolicy.class), R.string.privacy_policy, R.string.privacy_text);
        assertPage(open(main, R.id.termsAndConditions, TermsAndConditions.class), R.string.terms_and_conditions, R.string.terms_text);

        shadowOf(main).clickMenuItem(R.id.rateUs);
        Intent rate = shadowOf(main).getNextStartedActivity();
        // Rate is expected to open the store's details URI for this package with ACTION_VIEW, and
        // other apps a web search whose address is in the query extra.
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.garsavo.apps.tourtokarnataka", rate.getDataString());

        shadowOf(main).clickMenuItem(R.id.ourOtherApps);
        Intent others = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_WEB_SEARCH, others.getAction());
        assertEquals("https://play.google.com/store/search?q=com.garsavo.apps", others.getStringExtra("query"));
    }

    @Test
    public void placePageHidesSearchAndKeepsTheOtherItems() {
        Intent start = new Intent().putExtra("places", "Hampi").putExtra("district", "Bellary");
        IndividualPage page = Robolectric.buildActivity(IndividualPage.class, start).setup().get();
        RoboMenu menu = new RoboMenu(page);
        // The menu is built into a RoboMenu so that its items can be inspected directly.
        page.onCreateOptionsMenu(menu);
        assertFalse(menu.findItem(R.id.action_search).isVisible());
        assertPage(open(page, R.id.termsAndConditions, TermsAndConditions.class), R.string.terms_and_conditions, R.string.terms_text);
        shadowOf(page).clickMenuItem(R.id.rateUs);
        assertEquals("market://details?id=com.garsavo.apps.tourtokarnataka", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
