/*
 * Shows the privacy page by putting the privacy string resource into the shared text-page layout.
 */
package com.garsavo.apps.tourtokarnataka;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * The app's privacy policy.
 */
public class PrivacyPolicy extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the same layout as the other text pages, so the text view here is tvPageText
        // too.
        setContentView(R.layout.activity_text_page);
        ((TextView) findViewById(R.id.tvPageText)).setText(R.string.privacy_text);
    }
}
