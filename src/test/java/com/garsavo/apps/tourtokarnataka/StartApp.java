/*
 * Finds the activity to start through the package manager's launch intent instead of naming a
 * class, so it follows whichever activity the manifest marks for launch. After setup and a drained
 * main looper it draws the window's decor view into a bitmap, saves it as PNG and prints the tiles
 * by building each one from the grid's adapter.
 */
package com.garsavo.apps.tourtokarnataka;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start, not a test (the plain test run leaves it out): starts the launcher activity in Robolectric, writes
 * target/screen.png and prints the action bar's title and the grid's tiles. Run: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The intent's component name becomes a class, and asSubclass fails at once if it is not
        // an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        View screen = activity.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so setup must have laid out the decor
        // view already.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("Title: " + ((AppCompatActivity) activity).getSupportActionBar().getTitle());
        GridView grid = (GridView) activity.findViewById(R.id.gridView1);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView inflates a fresh tile just to read its text.
            View tile = grid.getAdapter().getView(i, null, grid);
            System.out.println("Tile: " + ((TextView) tile.findViewById(R.id.tvTile)).getText());
        }
        System.out.println("Screen: target/screen.png");
    }
}
