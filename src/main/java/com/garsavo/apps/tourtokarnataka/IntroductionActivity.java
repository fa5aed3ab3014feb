/*
 * Shows one district's introduction text, which it loads through DatabaseHelper.loadIntroduction
 * using the "district" extra. It also uses that name as the action bar title and shows a banner
 * ad.
 */
package com.garsavo.apps.tourtokarnataka;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class IntroductionActivity extends AppCompatActivity {

    TextView introductionDisplay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);

        // The Mobile Ads SDK is initialized before the banner on this screen loads its request.
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");

        AdView mAdView = (AdView) findViewById(R.id.adViewFourthPageDetails);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);

        introductionDisplay = (TextView) findViewById(R.id.tvIntroduction);

        final String districtName   = getIntent().getStringExtra("district");

        getSupportActionBar().setTitle(districtName);

        try {
            DatabaseHelper helper = new DatabaseHelper(this);
            // A null result or any exception leaves the text view showing the layout's own text.
            DistrictDetails districtDetails = helper.loadIntroduction( districtName );

            if(districtDetails != null) {
                introductionDisplay.setText(districtDetails.getIntroductionDetails());
            }
        }catch (Exception e) {
            e.printStackTrace();
        }

    }
}
