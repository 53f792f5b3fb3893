/*
 * Supplies one view per TopStores element to an adapter-backed view, showing only each store's
 * icon, which Glide loads from its URL. The array is used as given and its length is the item
 * count, so a null array makes getCount throw.
 */
package com.brivovex;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class TopsAdapter extends BaseAdapter {


    private final Context mContext;
    private final TopStores[] topStores;


    public TopsAdapter(Context context, TopStores[] topStores) {
        this.mContext = context;
        this.topStores = topStores;

    }

    @Override
    public int getCount() {
        return topStores.length;
    }

    @Override
    public long getItemId(int position) {
       // Every item reports id 0 and a null item, so the store can be reached only through the
       // array by position.
       return 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TopStores topstore = topStores[position];

        // A recycled view is reused as it is; only its image is replaced below.
        if (convertView == null) {
            final LayoutInflater layoutInflater = LayoutInflater.from(mContext);
            convertView = layoutInflater.inflate(R.layout.linearlayout_topstores, null);
        }

        final ImageView imageView = convertView.findViewById(R.id.imageview_cover_art);

        // Glide loads the icon asynchronously, shows a 30% thumbnail first, fades the full image
        // in, and caches both the source and the resized image on disk.
        Glide.with(mContext)
                .load(topstore.getIcon_url())
                .thumbnail(0.3f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);


        return convertView;
    }

}
