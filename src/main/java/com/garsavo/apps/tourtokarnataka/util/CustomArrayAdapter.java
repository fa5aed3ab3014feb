/*
 * Hands its arguments straight to ArrayAdapter, whose built-in filter narrows these suggestion
 * strings as the user types.
 */
package com.garsavo.apps.tourtokarnataka.util;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Suggestions for the search field, each "place--district".
 */
public class CustomArrayAdapter extends ArrayAdapter<String> {

    public CustomArrayAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        // textViewResourceId names the text view inside the resource layout that shows each
        // string.
        super(context, resource, textViewResourceId, objects);
    }
}
