/*
 * Feeds a grid with one cell per drawable resource id. Each cell shows a caption from a parallel
 * list of names and the decoded drawable scaled to a fixed size. The id list sets the cell count
 * and the name list is read at the same position, so the name list must be at least as long.
 */
package com.brivovex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class GridView_adapter extends BaseAdapter {
    /**
     * Stored by reference rather than copied, so outside changes show on the next redraw;
     * notifyDataSetChanged is needed for the grid to notice a change in size.
     */
    public ArrayList<Integer> mThumbIds;
    Context mContext;
    RelativeLayout grid_items_container;
    Typeface font_Regular, font_Bold, font_Medium, font_Light;
    private ArrayList<String> txt_names;
    private int row_height;

    public GridView_adapter(Context activity,
                            ArrayList<String> name, ArrayList<Integer> thumbIds
    ) {
        txt_names = name;
        mThumbIds = thumbIds;
        mContext = activity;

        font_Regular = Typeface.createFromAsset(activity.getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(activity.getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(activity.getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(activity.getAssets(), "Poppins-Light.ttf");
    }

    @Override
    public int getCount() {
        return mThumbIds.size();
    }

    @Override
    public Object getItem(int position) {
        return mThumbIds.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final TextView tv;
        final ImageView iv;
        final LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View grid;
        if (convertView == null) {
            // A new cell is inflated only when the grid has none to recycle; either way the
            // caption and image are set again below.
            grid = inflater.inflate(R.layout.gridview_items_layout, null);
        } else {
            grid = convertView;
        }


        tv = grid.findViewById(R.id.home_grid_item_names);
        iv = grid.findViewById(R.id.home_images);

        tv.setText(txt_names.get(position));
        tv.setTypeface(font_Regular);
        // decodeResource returns null when the id cannot be decoded; the image view is then
        // cleared, so a recycled row does not keep its earlier picture.
        final Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), mThumbIds.get(position));
        if (bitmap != null) {
            // Scales to 100 by 100 pixels with filtering and ignores the source aspect ratio; for
            // example, a 200 by 100 image is squashed to a square. Decoding and scaling happen on
            // every bind, on the UI thread.
            final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            iv.setImageBitmap(resizedBitmap);
        } else {
            iv.setImageDrawable(null);
        }
        return grid;
    }

}
