/*
 * Backs a list view of banner images drawn from a list of ListModel. Each row's layout is inflated
 * once and reused through convertView, and its image is loaded by Glide from the row's
 * offer_image_url.
 */
package com.brivovex;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class CustomChooseBannerListAdapter extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater;
    private List<ListModel> offerData;

    /**
     * The list is kept by reference, so the adapter reads its current contents whenever rows are
     * drawn.
     */
    public CustomChooseBannerListAdapter(Activity activity, List<ListModel> offerData) {
        this.activity = activity;
        this.offerData = offerData;
    }

    @Override
    public int getCount() {
        return offerData.size();
    }

    @Override
    public Object getItem(int location) {
        return offerData.get(location);
    }

    @Override
    public long getItemId(int position) {
        // A row's id is just its position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The inflater is looked up on the first getView call and reused afterwards.
        if (inflater == null)
        {

            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        // Recycled rows skip inflation and only get their image replaced.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.choose_banner_list_item, null);
        }

        ImageView thumbNail = convertView.findViewById(R.id.offer);

        // getting offer data for the row
        ListModel m = offerData.get(position);

        //loading the offer image by using the glide library
        Glide.with(activity).load(m.offer_image_url).thumbnail(0.3f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(thumbNail);


        // Glide starts loading asynchronously, so the row can show before its image arrives.
        return convertView;
    }
}
