/*
 * Binds an array of DealOfday records to list rows: each row shows the store name, the title, the
 * expiry text and an icon loaded from a URL. The four Poppins typefaces are read from assets once
 * in the constructor and shared by every row. Tapping a row's card starts CouponActivity2 with the
 * record's coupon fields as intent extras. These are the same extra keys
 * MyFirebaseMessagingService uses for coupon notifications.
 */
package com.brivovex;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class DealOfDayAdapter extends BaseAdapter {

    Typeface font_Regular, font_Bold, font_Medium, font_Light;
    /**
     * Held by reference and indexed directly, so the row count and items follow the caller's
     * array, which must not be null.
     */
    private final DealOfday[] dealOfdays;
    private final Context mContext;


    public DealOfDayAdapter(Context context, DealOfday[] dealOfday) {
        this.mContext = context;
        this.dealOfdays = dealOfday;

        // Loading typefaces here rather than in getView means the asset files are read once per
        // adapter instead of on every row bind.
        font_Regular = Typeface.createFromAsset(mContext.getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(mContext.getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(mContext.getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(mContext.getAssets(), "Poppins-Light.ttf");
    }

    @Override
    public int getCount() {
        return dealOfdays.length;
    }

    @Override
    public Object getItem(int position) {
        return dealOfdays[position];
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so positions, not ids, identify rows.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final DealOfday topstore = dealOfdays[position];

        // Recycled rows arrive as convertView and are rebound below; a new view is inflated only
        // when there is none to reuse. Because the root is null, the layout's own root layout
        // params are not resolved against the parent.
        if (convertView == null) {
            final LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = layoutInflater.inflate(R.layout.adapter_deal_of, null, false);
        }

        // Children are looked up again on every bind because no holder caches them. Every field is
        // set again, so a recycled row keeps nothing from its earlier item.
        final ImageView iv_paytm = convertView.findViewById(R.id.iv_paytm);
        final TextView tv_store_name = convertView.findViewById(R.id.tv_store_name);
        tv_store_name.setTypeface(font_Medium);
        tv_store_name.setText(topstore.getStore_name());
        final TextView tv_description_adapter = convertView.findViewById(R.id.tv_description_adapter);
        tv_description_adapter.setTypeface(font_Regular);
        final TextView tv_expirydate = convertView.findViewById(R.id.tv_expirydate);
        tv_expirydate.setTypeface(font_Regular);

        final CardView card_view = convertView.findViewById(R.id.card_view);

        tv_description_adapter.setText(topstore.getTitle());
        // The expiry string is shown as received, without parsing; a null expiry displays as
        // "Expires on: null".
        tv_expirydate.setText("Expires on: " + topstore.getExpiry());
        // Glide first shows a copy at 30% of the target size, cross-fades to the full image, and
        // caches both the source and the transformed result on disk.
        Glide.with(mContext)
                .load(topstore.getIcon_url())
                .thumbnail(0.3f)
                .crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv_paytm);
        // The listener is replaced on each bind, so a recycled card always opens the item now at
        // this position, captured through the final topstore.
        card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(mContext, CouponActivity2.class);
                intent.putExtra("Coupon_id", topstore.getCoupon_id());
                intent.putExtra("Coupon_title", topstore.getTitle());
                intent.putExtra("Coupon_description", topstore.getDescription());
                intent.putExtra("Coupon_destination_link", topstore.getDestination_url());
                intent.putExtra("Coupon_expiry_date", topstore.getExpiry());
                // Prefixing with an empty string turns a null value into the text "null" instead
                // of a null extra. The coupon id goes in as an int extra, while the others are
                // strings.
                intent.putExtra("Coupon_store_name", "" + topstore.getStore_name());
                intent.putExtra("Coupon_icon_path", "" + topstore.getIcon_url());
                intent.putExtra("Coupon_type", "" + topstore.getCoupon_type());
                intent.putExtra("Coupon_code", topstore.getCoupon());

                mContext.startActivity(intent);
            }
        });
        return convertView;
    }
}
