/*
 * Shows one place's details. onCreate reads the place and district names from the launching intent
 * and puts the place name in the action bar title. It loads the place's description through
 * DatabaseHelper and shows a banner ad. It then wires seven image taps (map, encyclopedia,
 * weather, news, videos, hotels, images) to outside views built from those names. The news URL is
 * built once in onCreate and kept in a field, which its click handler reads later. The options
 * menu hides the search item and sends the other items to info screens or store pages.
 */
package com.garsavo.apps.tourtokarnataka;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class IndividualPage extends AppCompatActivity {

    TextView contentDisplay;
    ActionBar actionBar;
    /**
     * Added to the map, encyclopedia and video queries so that results stay within the state.
     */
    public String STATE_SEARCH = "Karnataka";
    ImageView googleImages;
    /**
     * Only a prefix: onCreate appends the place, the district and the fixed query parameters to
     * it.
     */
    String newsFeedURL   = "https://news.google.com/news?q=";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_individual_page);

        // Initializes the Mobile Ads SDK with the app id before the banner below requests an ad.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");


        AdView mAdView = (AdView) findViewById(R.id.adViewThirdPageDetails);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        contentDisplay = (TextView) findViewById(R.id.tv_placesContent);

        Intent intent = getIntent();
        // MainActivity puts these extras under the keys "places" and "district", split from one
        // search entry.
        final String placesName     = intent.getStringExtra("places");
        final String districtName   = intent.getStringExtra("district");

        newsFeedURL = newsFeedURL  + placesName+","+districtName+"&&source=lnms&tbm=nws";

        actionBar = getSupportActionBar();
        actionBar.setTitle(placesName);

        // Any exception while loading is logged, and the text view keeps whatever the layout gives
        // it.
        try {
            DatabaseHelper helper = new DatabaseHelper(this);
            // District comes first and place second, the reverse of the intent extras above.
            DistrictDetails districtDetails = helper.loadContent(districtName, placesName );

            // A null result leaves the layout's text in place, just as an exception does.
            if(districtDetails != null) {

                contentDisplay.setText(districtDetails.getContentDetails());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }



        /*
        Related to Maps
         */
        ImageView maps = (ImageView) findViewById(R.id.imgMaps1);

        maps.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // replaceAll takes a regex and is case-sensitive, so each lowercase word "the" is
                // removed, but not "the" inside a word: "the Falls" becomes " Falls". "geo:0,0?q="
                // asks the map app to search by name, not by coordinates.
                Uri gmmIntentUri = Uri.parse("geo:0,0?q="+placesName.replaceAll("\\bthe\\b", "")+", " + STATE_SEARCH);
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                // Limits the intent to the Maps app, so no other map app is offered.
                mapIntent.setPackage("com.google.android.apps.maps");
                startActivity(mapIntent);
            }
        });


        /*
        Related to Wikipedia
         */
        ImageView wikipedia = (ImageView) findViewById(R.id.imgWikipedia);

        wikipedia.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // ACTION_WEB_SEARCH hands the "query" extra to the system's search app as plain
                // text, for example "wikipedia.org:Mysore Palace,Karnataka".
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                intent.putExtra("query", "wikipedia.org:"+placesName + "," + STATE_SEARCH);
                startActivity(intent);
            }
        });


        /*
        Related to weather
         */

        ImageView weather = (ImageView) findViewById(R.id.imgWeather);

        weather.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Uses the place name alone, with no district or state. "+" acts as a space, so
                // "Mysore Palace" searches "Mysore Palace weather".
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in/search?q="+placesName+"+weather&oq="+placesName+"+weather&sourceid=chrome&ie=UTF-8"));
                startActivity(browserIntent);
            }
        });


        /*
        Related to news
         */

        ImageView news = (ImageView) findViewById(R.id.imgNews);

        news.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the URL completed in onCreate. By the time a click can arrive, the place
                // and district are already appended.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(newsFeedURL));
                startActivity(browserIntent);
            }
        });


        /*
        Related to videos
         */

        ImageView videos = (ImageView) findViewById(R.id.imgVideos);

        videos.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                // The URL is passed as search text to the search app and is not opened directly as
                // a link.
                intent.putExtra("query", "https://www.youtube.com/results?search_query="+placesName+","+districtName+","+STATE_SEARCH); // query contains search string
                startActivity(intent);
            }
        });


        /*
        Related to booking.com
         */

        ImageView booking_com = (ImageView) findViewById(R.id.imgBookingCom);

        booking_com.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
                // Fixed text: the same query is sent for every place, whatever the intent's names.
                intent.putExtra("query", "http://www.booking.com/searchresults.html?region=3475&aid=0000000&no_rooms=1&group_adults=1"); // query contains search string
                startActivity(intent);
            }
        });

        /*
        Related to google images
         */
        googleImages = (ImageView) findViewById(R.id.googleImages);

        googleImages.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The place name goes after the '#' fragment, so the final "q=" term carries the
                // search.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.co.in/search?q=images&biw=1366&bih=609&source=lnms&tbm=isch&sa=X&sqi=2&ved=0ahUKEwj1ic-t2pTSAhVBP48KHZYmAIUQ_AUIBigB#tbm=isch&q="+placesName));
                startActivity(browserIntent);
            }
        });
    }


    /**
     * Uses the same menu as MainActivity, but hides the search item because this screen has no
     * search bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setVisible(false);
        return true;
    }



    /**
     * Each handled id returns true. Any other id, including Home/Up, goes to the superclass.
     */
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
                    // The market: scheme opens the store app. If nothing handles it, startActivity
                    // throws, and the catch below falls back to a web search for the store page.
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=com.garsavo.apps.tourtokarnataka")));
                } catch (Exception anfe) {
                    Intent i = new Intent("android.intent.action.WEB_SEARCH");
                    i.putExtra("query", "https://play.google.com/store/apps/details?id=com.garsavo.apps.tourtokarnataka");
                    startActivity(i);
                }

                return true;

            case R.id.ourOtherApps:

                try {
                    // Both this branch and the catch send the same store search.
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
        }

        return super.onOptionsItemSelected(item);
    }
}
