/*
 * Shows one store's coupons in a list. onCreate reads the category id, store name and icon source
 * from the launching intent, builds a custom action bar and calls sendData once. sendData sends a
 * Volley GET for that id, appends each coupon's fields to nine parallel lists and attaches
 * New_offers_adapter to the list view, which draws one row per entry in Coupon_id. Tapping a row
 * copies that index's fields, plus the store name and icon, into an intent for CouponActivity. The
 * response callback and the adapter share these lists, so they must stay index-aligned.
 */
package com.brivovex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StoreActivity2 extends AppCompatActivity {

    Typeface font_Regular,font_Bold,font_Medium,font_Light;
    private ArrayList<String> name_list;
    private ScrollListView lv_new_offers;
    New_offers_adapter adapter_new_offer;
    private TextView tv_coupon__name_header_store_activity;
    private RecyclerView horizontal_recycler_view;

    /**
     * Holds a drawable resource id from the "icon_position" extra. Rows show it directly when
     * iconUrl is empty.
     */
    private int icon_position;
    /**
     * Together with the lists declared further down, index i in each list holds one field of the
     * i-th coupon, in response order. Only sendData adds to them and only clear_data empties them.
     */
    public ArrayList<String> Coupon_code,Coupon_type;
    private String coupon_name;
    private ArrayList<Integer> image_list_listview;

    /**
     * Passed to DefaultRetryPolicy as the initial socket timeout in milliseconds, so 30000 means
     * 30 seconds.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    /**
     * Static, and overwritten with Coupon_id's size on every getCount call.
     */
    private static int count=0;
    public static int page_no=1,page_no_loop=1;
    private static ArrayList<Integer>image_list;
    private static ArrayList<String>horizontalList;
    private static String header_string_specific_category_activity;
    private static String category_id;
    ProgressDialog dialog;
    /**
     * Defaults to "" so that the adapter's equals("") test picks the resource-id icon whenever no
     * "imageUrl" extra arrived.
     */
    String iconUrl = "";
    public ArrayList<String> Coupon_destination_url,Coupon_title,Coupon_description,Coupon_savings,Coupon_expiry_type,Coupon_expiry;
    public ArrayList<Integer> Coupon_id;
    /**
     * Becomes the last path segment of the request URL in sendData.
     */
    String category_idd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        Coupon_destination_url =new ArrayList<>();
        Coupon_title =new ArrayList<>();
        Coupon_id =new ArrayList<>();
        Coupon_description=new ArrayList<>();
        Coupon_savings =new ArrayList<>();
        Coupon_expiry_type=new ArrayList<>();
        Coupon_expiry =new ArrayList<>();
        Coupon_type=new ArrayList<>();
        Coupon_code=new ArrayList<>();
        image_list_listview = new ArrayList<>();

        font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");

        Bundle extras = getIntent().getExtras();
        // The id is read as a String. A missing "category_id" key yields null, which the URL
        // concatenation turns into the text "null".
        category_idd = extras.getString("category_id");
        // Only one icon source is read: a URL when "imageUrl" is present, otherwise a resource id
        // from "icon_position". icon_position stays 0 when this launch supplies a URL.
        if(extras.containsKey("imageUrl")){
            iconUrl =extras.getString("imageUrl");
        }else{
            icon_position = extras.getInt("icon_position");
        }
        coupon_name=extras.getString("coupon_name");

        tv_coupon__name_header_store_activity=findViewById(R.id.tv_coupon__name_header_store_activity);
        tv_coupon__name_header_store_activity.setTypeface(font_Regular);
        // String concatenation turns a missing "coupon_name" extra into "null Coupon".
        tv_coupon__name_header_store_activity.setText(coupon_name+" Coupon");

        // Created before any data exists. It reads the activity's lists directly, so it sees
        // whatever sendData has appended by the time the list view asks.
        adapter_new_offer = new New_offers_adapter(StoreActivity2.this);

        // Makes sure all nine coupon lists start empty before sendData appends to them.
        clear_data();
        lv_new_offers = findViewById(R.id.lv_new_offers);

        image_list_listview.add(R.drawable.paytm_list);
        image_list_listview.add(R.drawable.shopclues_list);
        image_list_listview.add(R.drawable.snapdeal_list);
        image_list_listview.add(R.drawable.flipcart_list);
        image_list_listview.add(R.drawable.mobikwik);
        image_list_listview.add(R.drawable.freecharge);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);

        // A second copy of the layout is inflated so it can be installed with MATCH_PARENT params.
        // The call at 134 replaces the view set at 125.
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);

        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        // After this call the custom view's parent is the action bar's Toolbar. The next line
        // casts to it and zeroes its content insets, so the layout spans the full width with no
        // left gap.
        actionBar.setCustomView(mCustomView, layoutParams);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);

        actionBar.setDisplayShowCustomEnabled(true);

        ImageView iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreActivity2.this, HomeActivity.class);
                // With CLEAR_TOP, an existing HomeActivity in the task has the activities above it
                // finished. finish() then also closes this screen, whether or not a HomeActivity
                // was found.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        LinearLayout ll_search_view = findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreActivity2.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StoreActivity2.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
        // Fires one request per onCreate, so a recreated activity fetches again into its own fresh
        // lists.
        sendData(category_idd,page_no_loop);

    }

    /**
     * Appends results without clearing first. Two calls without clear_data would show each coupon
     * twice.
     */
    protected void sendData(final String category_id, final int pag_no) {
        // Shown at once and dismissed in both the success and the error callback. Because it is
        // cancellable, the user can also close it with back.
        final KProgressHUD hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // The id is joined to the path as-is, with no URL encoding.
        StringRequest getRequest = new StringRequest(Request.Method.GET, "https://api.offers.example/couponapi/v1/stores/"+category_id,
                // The third parameter Listener overrides the method onResponse() and passes
                //the response String as a parameter
                new Response.Listener<String>() {
                    // Takes the response from the JSON request
                    @Override
                    public void onResponse(String response) {
                        Log.e("=========", "=====Response====" + response);

                        try {
                            JSONObject object = new JSONObject(response);

                            // If "error" is true, the lists and adapter stay untouched but the HUD
                            // is still dismissed below. A missing "error" key throws into the
                            // catch block.
                            Boolean error=	object.getBoolean("error");
                            if(error==false)
                            {
                                // Every element needs all nine keys. A missing key throws
                                // mid-element, leaving the lists uneven. For example, if "savings"
                                // is missing from element 0, four lists hold one entry and five
                                // hold none. The throw also skips setAdapter, so no rows are
                                // drawn.
                                JSONArray mArray = object.getJSONArray("coupons");
                                System.out.println("mArray "+mArray);

                                for(int i =0 ; i<mArray.length();i++)
                                {
                                    System.out.println("loopcheck "+i);

                                    JSONObject obj = mArray.getJSONObject(i);

                                    // getInt also accepts a numeric string such as "42".
                                    // Non-numeric text throws and ends the loop.
                                    Coupon_id.add(obj.getInt("coupon_id"));
                                    Coupon_description.add(obj.getString("description"));
                                    Coupon_destination_url.add(obj.getString("destination_url"));
                                    Coupon_expiry_type.add(obj.getString("expiry_type"));
                                    Coupon_savings.add(obj.getString("savings"));
                                    Coupon_expiry.add(obj.getString("expiry"));
                                    Coupon_title.add(obj.getString("title"));
                                    Coupon_code.add(obj.getString("coupon"));
                                    Coupon_type.add(obj.getString("coupon_type"));
                                }

                                // Setting the adapter only after the loop makes the list view read
                                // Coupon_id's final size.
                                lv_new_offers.setAdapter(adapter_new_offer);

                            }
                        } catch (Exception e)
                        {
                            System.out.println("exception check "+e);
                        }
                        // Placed after the try/catch so the spinner closes even when parsing
                        // fails.
                        hud.dismiss();


                    }
                    // The final parameter overrides the method onErrorResponse() and passes VolleyError
                    //as a parameter
                },
                new Response.ErrorListener()
                {
                    @Override
                    public void onErrorResponse(VolleyError arg0)
                    {
                        // Handles errors that occur due to Volley
                        hud.dismiss();
                        // Network failures, timeouts after retries and HTTP error statuses arrive
                        // here. The list stays empty.
                        Log.e("=========", "=====VolleyError====" + arg0);

                    }
                }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError
            {

                // Returns an empty map. Volley sends getParams only as a body for POST or PUT, so
                // this GET carries none.
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        getRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley delivers both callbacks on the main thread, which is why onResponse can touch
        // views and the HUD directly.
        MyApplication.getInstance().getRequestQueue().add(getRequest);

    }

    /**
     * onPreExecute shows a spinner and a "Loading" toast on the main thread. doInBackground then
     * calls sendData with the activity's current category id and page counter.
     */
    public class LoadData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute()
        {
            final KProgressHUD hud = KProgressHUD.create(StoreActivity2.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
            Toast.makeText(StoreActivity2.this, "Loading", Toast.LENGTH_LONG).show();
        }
        @Override
        protected String doInBackground(String... args) {

            // sendData only builds and enqueues the request, so this returns as soon as the
            // request is queued. The response comes later through Volley's callbacks.
            sendData(category_idd,page_no_loop);

            return "";
        }
        @Override
        protected void onPostExecute(String retu) {
        }
    }

    /**
     * The row count comes from Coupon_id alone, and getView indexes Coupon_title, Coupon_expiry
     * and the rest by the same position. Every list must therefore be at least as long as
     * Coupon_id.
     */
    public class New_offers_adapter  extends BaseAdapter
    {
        private Context context;
        public New_offers_adapter(Activity activity)
        {
            this.context=activity;
        }


        @Override
        public int getCount()
        {
            Log.e("Coupon_id= ", "" + Coupon_id);
            count=Coupon_id.size();
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself as a boxed Integer, not coupon data.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent)
        {

            View rowView=convertView;

            // Reused rows are rebound in full below, including a fresh click listener, so a
            // recycled row never keeps another coupon's text or target.
            if (rowView == null)
            {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.adapter_new_offers, null, false);
            }

            ImageView iv_paytm = rowView.findViewById(R.id.iv_paytm);

            TextView tv_description_adapter=rowView.findViewById(R.id.tv_description_adapter);
            tv_description_adapter.setTypeface(font_Regular);

            TextView tv_expirydate=rowView.findViewById(R.id.tv_expirydate);
            tv_expirydate.setTypeface(font_Regular);

            LinearLayout ll_store_activity=rowView.findViewById(R.id.ll_store_activity);

            TextView tv_store_name=rowView.findViewById(R.id.tv_store_name);
            tv_store_name.setTypeface(font_Medium);
            // Every row shows the same store name and icon. Only the title, expiry and click data
            // vary by position.
            tv_store_name.setText(""+coupon_name);
                // Loading thumbnail image using Glide library
                if(iconUrl.equals("")){
                    iv_paytm.setImageResource(icon_position);
                }else{
                    // thumbnail(0.3f) first shows a version at 30 percent of the target size.
                    // DiskCacheStrategy.ALL caches both the source and the resized image, so
                    // scrolling back reuses the disk copy.
                    Glide.with(StoreActivity2.this).load(iconUrl).thumbnail(0.3f).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv_paytm);
                }

            tv_description_adapter.setText(Coupon_title.get(position));
            // The expiry string is shown exactly as the server sent it, after a fixed prefix.
            tv_expirydate.setText("Expires on: "+Coupon_expiry.get(position));

            // The listener captures the final position, so each row opens the coupon it was bound
            // to at the time of the tap.
            ll_store_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view)
                {
                    Intent intent=new Intent(StoreActivity2.this,CouponActivity.class);
                    // Integer.toString gives the decimal text, so CouponActivity receives the id
                    // as a String extra, not an int.
                    intent.putExtra("Coupon_id",Coupon_id.get(position).toString());
                    intent.putExtra("Coupon_title",Coupon_title.get(position).toString());
                    intent.putExtra("Coupon_description",Coupon_description.get(position).toString());
                    intent.putExtra("Coupon_destination_link",Coupon_destination_url.get(position).toString());
                    intent.putExtra("Coupon_expiry_date",Coupon_expiry.get(position).toString());
                    intent.putExtra("Coupon_store_name",coupon_name);
                    // icon_position is sent as text even when iconUrl is set. In that case it is
                    // 0.
                    intent.putExtra("Coupon_icon_path",""+icon_position);
                    intent.putExtra("iconUrl",iconUrl);
                    intent.putExtra("Coupon_type",""+Coupon_type.get(position).toString());
                    // Passed as the raw String from the "coupon" key, without the string
                    // conversion used for the other fields.
                    intent.putExtra("Coupon_code",Coupon_code.get(position));
                    startActivity(intent);
                }
            });
            return rowView;
        }
    }

    /**
     * Empties all nine coupon lists so that the next sendData starts from index 0. It does not
     * touch image_list_listview.
     */
    private void clear_data()
    {
        Coupon_destination_url.clear();
        Coupon_title.clear();
        Coupon_id.clear();
        Coupon_description.clear();
        Coupon_savings.clear();
        Coupon_expiry_type.clear();
        Coupon_expiry.clear();
        Coupon_type.clear();
        Coupon_code.clear();

    }
}
