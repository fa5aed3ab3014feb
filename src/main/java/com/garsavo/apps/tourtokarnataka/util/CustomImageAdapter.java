/*
 * Turns a list of ImageDetail into grid tiles. The grid asks getCount for the size and getView for
 * each tile, which reuses a recycled tile when one is given and sets its image, text and click
 * handler again. Tapping a tile starts IntroductionActivity with the tile's display text as the
 * "district" extra.
 */
package com.garsavo.apps.tourtokarnataka.util;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garsavo.apps.tourtokarnataka.ImageDetail;
import com.garsavo.apps.tourtokarnataka.IntroductionActivity;
import com.garsavo.apps.tourtokarnataka.R;

import java.util.ArrayList;

/**
 * The home grid's tiles; tapping one opens that category's introduction.
 */
public class CustomImageAdapter extends BaseAdapter {

    Context context;
    /**
     * The list is used as given and read on every call, and positions index straight into it.
     */
    ArrayList<ImageDetail> imageDetails;

    public CustomImageAdapter(Context context, ArrayList<ImageDetail> imageDetails) {
        this.context = context;
        this.imageDetails = imageDetails;
    }

    @Override
    public int getCount() {
        return imageDetails.size();
    }

    @Override
    public Object getItem(int position) {
        return imageDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View tile = convertView;
        if (tile == null) {
            // attachToRoot is false because the grid adds the returned tile itself.
            tile = LayoutInflater.from(context).inflate(R.layout.grid_tile, parent, false);
        }
        // A recycled tile still shows its old item, so the image, text and listener are set on
        // every call; final lets the listener capture this position's item.
        final ImageDetail imageDetail = imageDetails.get(position);
        ((ImageView) tile.findViewById(R.id.imgTile)).setImageResource(imageDetail.getImageId());
        ((TextView) tile.findViewById(R.id.tvTile)).setText(imageDetail.getDisplayText());

        tile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, IntroductionActivity.class);
                // In the home grid, tapping tile 11 sends "Mysore" here.
                intent.putExtra("district", imageDetail.getDisplayText());
                context.startActivity(intent);
            }
        });
        return tile;
    }
}
