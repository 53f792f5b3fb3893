/*
 * Feeds a grid of image-only cells, one per entry in the integer list passed to the constructor.
 * Each cell's image is read from HomeActivity's static image-id list at the same position, so that
 * list must hold at least getCount entries.
 */
package com.brivovex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;

public class GridView_adapter_category_add extends BaseAdapter {
    Context mContext;
    RelativeLayout grid_items_container;
    private ArrayList<Integer> icon_string;
    private int row_height;

    public GridView_adapter_category_add(Context activity,
                                         ArrayList<Integer> icon_string
    ) {
        this.icon_string = icon_string;
        mContext = activity;
    }

    @Override
    public int getCount() {
        return icon_string.size();
    }

    @Override
    public Object getItem(int position) {
        return icon_string.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ImageView iv;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        if (convertView == null) {
            // A fresh cell is inflated only when none is recycled. The image is always set again,
            // so a recycled cell shows the current position.
            grid = inflater.inflate(R.layout.gridview_category_ads_layout, null);
        } else {
            grid = convertView;
        }

        iv = grid.findViewById(R.id.iv_category_images);
        iv.setImageResource(HomeActivity.Ads_category_gridview_images.get(position));
        return grid;
    }

}
