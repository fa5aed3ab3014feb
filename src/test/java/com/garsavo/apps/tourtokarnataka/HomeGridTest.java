/*
 * Checks the home grid from end to end. The grid must list seventeen categories in this order, and
 * tapping one must start the introduction page, which shows that category as its title along with
 * its text. A second case expects a category that has no introduction to keep an empty text view
 * while still showing its title.
 */
package com.garsavo.apps.tourtokarnataka;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeGridTest {

    @Test
    public void gridShowsTheCategoriesAndATileOpensItsIntroduction() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = (GridView) main.findViewById(R.id.gridView1);
        // Drains the main looper's queue before the grid's adapter and children are read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a fresh tile for each
            // position.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.tvTile)).getText().toString());
        }
        assertEquals(Arrays.asList("Adventures", "Bangalore", "Beaches", "Belgaum", "Bellary", "Cuisine", "Festivals",
                "Forts", "Heritage Tour", "Hubli", "Mangalore", "Mysore", "Nature", "Other Cities", "Palaces",
                "Spirituality", "Wildlife Sanctuaries"), names);

        // With the grid laid out from position 0, child 11 is the twelfth tile: Adventures is 0,
        // Mangalore 10, Mysore 11.
        grid.getChildAt(11).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(IntroductionActivity.class.getName(), intent.getComponent().getClassName());

        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
        assertEquals("Mysore", intro.getSupportActionBar().getTitle());
        assertTrue(((TextView) intro.findViewById(R.id.tvIntroduction)).getText().toString().startsWith("Mysore (Mysuru), the old capital"));
    }

    @Test
    public void categoryWithoutIntroductionKeepsTheLayoutText() {
        // Goa is expected to have no introduction, so the layout's empty text should remain.
        Intent intent = new Intent().putExtra("district", "Goa");
        IntroductionActivity intro = Robolectric.buildActivity(IntroductionActivity.class, intent).setup().get();
        assertEquals("Goa", intro.getSupportActionBar().getTitle());
        assertEquals("", ((TextView) intro.findViewById(R.id.tvIntroduction)).getText().toString());
    }
}
