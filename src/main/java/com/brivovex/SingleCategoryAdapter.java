/*
 * Shows a list of drawable resource ids as images. Each row inflates linearlayout_singlecategory
 * only when no recycled view is passed in. It then decodes the resource and scales it to 100 by
 * 100 pixels before display. Items are addressed by position only: getItem always returns null and
 * getItemId always returns 0.
 */
package com.brivovex;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class SingleCategoryAdapter extends BaseAdapter{

ArrayList<Integer> adapter_icons;

    private final Context mContext;

    public SingleCategoryAdapter(Context context, ArrayList<Integer> adapter_icons) {
        this.mContext = context;
        this.adapter_icons = adapter_icons;
    }

    @Override
    public int getCount() {
        return adapter_icons.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Integer image = adapter_icons.get(position);


        if(convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            convertView = inflater.inflate(R.layout.linearlayout_singlecategory, null);
        }

        ImageView imageView = convertView.findViewById(R.id.imageview_cover_art);

        // If decoding returns null, the image view keeps whatever bitmap the recycled row last
        // showed.
        Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(), image);
        if(bitmap != null) {
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
            imageView.setImageBitmap(resizedBitmap);
        }

        return convertView;
    }




}
