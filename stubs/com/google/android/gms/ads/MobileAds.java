// Stand-in for the Google Mobile Ads SDK, which is not served here: initialising reaches no ad service.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
