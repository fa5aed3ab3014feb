/*
 * Home screen: a grid of category tiles plus an action-bar search box that autocompletes over
 * place entries read from the database. The search layout is inflated once in onCreate and
 * attached to the action bar only when the search menu item is tapped. Its back button hides it
 * and restores the title. Choosing a suggestion splits the entry at "--" into place and district
 * and opens IndividualPage with both.
 */
package com.garsavo.apps.tourtokarnataka;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.garsavo.apps.tourtokarnataka.util.CustomArrayAdapter;
import com.garsavo.apps.tourtokarnataka.util.CustomImageAdapter;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    ActionBar actionBar;
    ArrayList<String> searchPlaces;
    LayoutInflater searchLayoutInflator;
    /**
     * The inflated search layout, kept so that onOptionsItemSelected can attach it to the action
     * bar later.
     */
    View v;
    Button btnSearchBack;
    AutoCompleteTextView actvSearchText;
    ArrayAdapter<String> adapter;
    GridView gv;
    /**
     * Parallel to prgmImages: index i in both arrays describes one tile. The build loop runs over
     * this array's length, so prgmImages must be at least as long (both hold 17).
     */
    public static String[] prgmNameList      =   { "Adventures", "Bangalore", "Beaches","Belgaum","Bellary","Cuisine","Festivals","Forts","Heritage Tour","Hubli","Mangalore","Mysore", "Nature", "Other Cities", "Palaces","Spirituality", "Wildlife Sanctuaries" };
    /**
     * Drawables in the same order as prgmNameList, for example index 1 is Bangalore's image.
     */
    public static int[] prgmImages          =   { R.drawable.adventures_rec, R.drawable.bangalore_rec, R.drawable.beaches_rec,R.drawable.belgaum_rec,R.drawable.bellary_rec,R.drawable.cuisine_rec,R.drawable.festivals_rec,R.drawable.forts_rec,R.drawable.heritage_tour_rec,R.drawable.hubli_rec,R.drawable.mangalore_rec,R.drawable.mysore_rec, R.drawable.nature_rec, R.drawable.other_cities_rec, R.drawable.palaces_rec, R.drawable.spirituality_rec, R.drawable.wildlife_sanctuaries_rec };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        AdView mAdView = (AdView) findViewById(R.id.adViewFirstPageDetails);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        ArrayList<ImageDetail> imageDetailList = new ArrayList<ImageDetail>();

        // Pairs name i with image i into one ImageDetail for CustomImageAdapter.
        for(int i=0;i<prgmNameList.length;i++){
            ImageDetail imageDetail = new ImageDetail();
            imageDetail.setDisplayText(prgmNameList[i]);
            imageDetail.setImageId(prgmImages[i]);
            imageDetailList.add(imageDetail);
        }

        gv = (GridView) findViewById(R.id.gridView1);
        gv.setAdapter(new CustomImageAdapter(this, imageDetailList));

        actionBar = getSupportActionBar();
        actionBar.setDisplayShowCustomEnabled(true);

        searchLayoutInflator = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, because the view is later handed to the action bar through
        // setCustomView.
        v = searchLayoutInflator.inflate(R.layout.autocomplete_search, null);
        actvSearchText = (AutoCompleteTextView) v
                .findViewById(R.id.actvSearchText);

        DatabaseHelper helper = new DatabaseHelper(this);

        try {
            // The database is created before it is opened, and both happen before the place list
            // is read. Any failure jumps to the catch, which shows a toast and leaves the search
            // box without an adapter.
            helper.createDataBase();
            helper.openDataBase();
            searchPlaces = helper.loadAllPlacesandDistrict();

            adapter = new CustomArrayAdapter(this,
                    android.R.layout.simple_dropdown_item_1line, android.R.id.text1, searchPlaces );

            // Suggestions appear after the first typed character.
            actvSearchText.setThreshold(1);
            actvSearchText.setAdapter(adapter);
            actvSearchText.requestFocus();
            actvSearchText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

                    // The position indexes the adapter's current, filtered list, so the text comes
                    // from the adapter rather than from searchPlaces.
                    final String placesName = actvSearchText.getAdapter().getItem(position).toString();

                    /*
                       Hide the keyboard
                     */
                    InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);


                    Intent intent = new Intent(MainActivity.this, IndividualPage.class);
                    // Each entry must contain "--". For example, "Mysore Palace--Mysore" gives
                    // places "Mysore Palace", and the +2 below skips both dashes to give district
                    // "Mysore". An entry without "--" makes indexOf return -1, and substring
                    // throws.
                    intent.putExtra("places", placesName.substring(0,placesName.indexOf("--")));
                    intent.putExtra("district", placesName.substring( placesName.indexOf("--")+2 ));

                    startActivity(intent);
                }
            });


        }catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "Exception while connecting with database : " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Here the search item is shown, unlike on IndividualPage.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setVisible(true);
        return true;
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        switch(id) {

            case R.id.aboutTamilnadu:
                Intent aboutTour = new Intent(this, AboutTour.class);
                startActivity(aboutTour);
                return true;

            case R.id.privacyPolicy:
                Intent privacyPolicy = new Intent(this, PrivacyPolicy.class);
                startActivity(privacyPolicy);
                return true;

            case R.id.termsAndConditions:
                Intent disclaimer = new Intent(this, TermsAndConditions.class);
                startActivity(disclaimer);
                return true;

            case R.id.rateUs:

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.garsavo.apps.tourtokarnataka")));
                } catch (Exception anfe) {
                    Intent i = new Intent("android.intent.action.WEB_SEARCH");
                    i.putExtra("query", "https://play.google.com/store/apps/details?id=com.garsavo.apps.tourtokarnataka");
                    startActivity(i);
                }

                return true;

            case R.id.ourOtherApps:

                try {
                    Intent i = new Intent("android.intent.action.WEB_SEARCH");
                    i.putExtra("query", "https://play.google.com/store/search?q=com.garsavo.apps");
                    startActivity(i);

                } catch (Exception anfe) {
                    anfe.printStackTrace();
                    Intent i = new Intent("android.intent.action.WEB_SEARCH");
                    i.putExtra("query", "https://play.google.com/store/search?q=com.garsavo.apps");
                    startActivity(i);
                }

                return true;

            case R.id.action_search:

                // Custom views were enabled on the action bar in onCreate, so this shows the
                // search layout there. The same view is set again on each tap.
                actionBar.setCustomView(v);

                /*
			   Search button to gain focus & toggle the keyboard
			 */
                InputMethodManager imm = (InputMethodManager) getSystemService(
                        INPUT_METHOD_SERVICE);
                // SHOW_FORCED opens the keyboard even though the focus request comes from code
                // rather than a tap on the field.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

                // Once the custom view is attached, its views are part of the window, so the
                // activity's findViewById can reach them.
                LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.actvLinearLayout);
                mLinearLayout.setVisibility(View.VISIBLE);

                actvSearchText.requestFocus();
                // A title made only of spaces shows blank while the search box is open.
                actionBar.setTitle("                    ");

                btnSearchBack = (Button) findViewById(R.id.btnSearchBack);

                // A new listener is set on each tap of the search item, replacing the previous
                // one.
                btnSearchBack.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        LinearLayout mLinearLayout = (LinearLayout) findViewById(R.id.actvLinearLayout);
                        mLinearLayout.setVisibility(View.GONE);

                        // Clearing the text also empties the suggestion list before the bar is
                        // hidden.
                        actvSearchText.setText("");

                        InputMethodManager imm = (InputMethodManager) getSystemService(
                                INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                        // Restores the title that was blanked when search opened.
                        actionBar.setTitle(R.string.app_name);

                    }
                });

                return true;
        }

        return super.onOptionsItemSelected(item);
    }




}
