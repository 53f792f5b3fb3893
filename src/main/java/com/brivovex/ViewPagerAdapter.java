/*
 * Feeds a ViewPager with slider pages. Each page inflates viewpager_item, uses Picasso to load the
 * image at the same position of ViewPager_Image_link, and on a tap acts on the flag of the Sliders
 * object at that position. The three lists are kept by reference and read by one shared index.
 * Only the image list sets the page count, so the click-link list and SlidersObject need at least
 * as many entries as it.
 */
package com.brivovex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter {
    // Declare Variables
    Context context;
    LayoutInflater inflater;

    ArrayList<String> ViewPager_Image_link = new ArrayList<>();
    ArrayList<String> ViewPager_Image_click_link = new ArrayList<>();

    ArrayList<Sliders> SlidersObject;

    public ViewPagerAdapter(Context context, ArrayList<String> ViewPager_Image_link, ArrayList<String> ViewPager_Image_click_link,ArrayList<Sliders> SlidersObject) {
        this.context = context;
        this.ViewPager_Image_link = ViewPager_Image_link;
        this.ViewPager_Image_click_link = ViewPager_Image_click_link;
        this.SlidersObject =SlidersObject;
    }

    @Override
    public int getCount() {
        return ViewPager_Image_link.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity comparison
        // matches a page to its key.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated with attachToRoot false and then added below, because the adapter
        // must add each page to the container itself; destroyItem removes that same view.
        View itemView = inflater.inflate(R.layout.viewpager_item, container,
                false);
        final ImageView imgflag;
        // Locate the ImageView in viewpager_item.xml
        imgflag = itemView.findViewById(R.id.flag);



        Picasso.with(context).load(ViewPager_Image_link.get(position).toString()).into(imgflag);
        container.addView(itemView);

        imgflag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Sliders tmp=SlidersObject.get(position);
                // Flag 0 opens the click link, flag 1 opens CouponActivity2 with the slider's
                // coupon fields, and flag 2 opens ChooseBannerOfferActivity; any other value makes
                // the tap do nothing.
                if(tmp.getFlag()==0)
                {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ViewPager_Image_click_link.get(position)));
                    String title = " ";
                    // The chooser lets the user pick which app handles the link; its title is a
                    // single space.
                    Intent chooser = Intent.createChooser(intent, title);
                    context.startActivity(chooser);
                }
                else if(tmp.getFlag()==1)
                {
                    Intent i = new Intent(context,CouponActivity2.class);
                    // SINGLE_TOP reuses CouponActivity2 when it is already on top instead of
                    // stacking a second copy.
                    i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // The id is sent as text through string concatenation, so the receiving screen
                    // gets the same string form StoreSearchActivity sends.
                    i.putExtra("Coupon_id",""+tmp.getCoupon_id());
                    i.putExtra("Coupon_title",tmp.getTitle());
                    i.putExtra("Coupon_description",tmp.getDescription());
                    i.putExtra("Coupon_destination_link",tmp.getDestination_url());
                    i.putExtra("Coupon_expiry_date",tmp.getExpiry());
                    i.putExtra("Coupon_store_name",tmp.getCoupon_store_name());
                    i.putExtra("Coupon_icon_path",tmp.getCoupon_icon_path());
                    i.putExtra("Coupon_type",tmp.getCoupon_type());
                    i.putExtra("Coupon_code",tmp.getCoupon());
                    context.startActivity(i);
                }
                else if(tmp.getFlag()==2)
                {
                    Intent i = new Intent(context,ChooseBannerOfferActivity.class);
                    context.startActivity(i);
                }
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Remove viewpager_item.xml from ViewPager
        container.removeView((View) object);

    }
}
