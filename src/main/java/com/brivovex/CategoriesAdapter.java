/*
 * Adapts a fixed array of Categories to a list or grid, binding each entry's title text and icon
 * resource into a row inflated from linearlayout_category. The row count follows the array length,
 * and getView reuses a recycled row when the framework passes one in.
 */
package com.brivovex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CategoriesAdapter extends BaseAdapter {
    private final Context mContext;
    private final Categories[] categories;

    public CategoriesAdapter(Context context, Categories[] categories) {
        this.mContext = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.length;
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

        // Position comes from the framework and is always below getCount(), so indexing the array
        // needs no bounds check here.
        Categories category = categories[position];

        View myView = convertView;
        // A new row is inflated only when nothing was recycled; a reused row still shows an old
        // category, so both children are looked up and overwritten below every time.
        if (convertView == null) {
            myView = LayoutInflater.from(mContext)
                    .inflate(R.layout.linearlayout_category, null);
        }
        ImageView imageview_cover_art = myView.findViewById(R.id.imageview_cover_art);

        TextView txtTitle = myView.findViewById(R.id.txtTitle);

        txtTitle.setText(category.getCategoryTitle());
        imageview_cover_art.setImageResource(category.getIcon());

        return myView;
    }
}
