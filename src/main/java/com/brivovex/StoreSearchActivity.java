/*
 * Shows the coupons of one store. onCreate reads two intent extras, creates the coupon lists and
 * starts LoadData, whose dialog stays up while sendData queues a Volley GET on the application's
 * shared RequestQueue. The response listener, which runs on the main thread, parses a JSON object
 * whose "error" flag must be false, appends the fields of every entry in its "coupons" array to
 * ten parallel lists, and only then attaches New_offers_adapter. The adapter reads those lists by
 * one shared position, so index i must name the same coupon in every list, and a tap on a row
 * hands that coupon's fields to CouponActivity2.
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

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The coupon lists are plain fields that the inner adapter reads directly and the Volley callback
 * fills, so they are shared state rather than adapter data. They are created once per onCreate
 * and, after clear_data, are only appended to.
 */
public class StoreSearchActivity extends AppCompatActivity {
    private TextView tv_coupon__name_header_store_activity;
    Typeface font_Medium,font_Regular,font_Bold,font_Light;

    ProgressDialog dialog;
    private static ArrayList<String> horizontalList;
    private static ArrayList<Integer> image_list;

    private RecyclerView horizontal_recycler_view;

    private ScrollListView lv_new_offers;
    New_offers_adapter adapter_new_offer;
    private ArrayList<Integer> image_list_listview;

    public ArrayList<Integer> Coupon_id;
    public ArrayList<String> Coupon_destination_url;
    public ArrayList<String> Coupon_title;
    public ArrayList<String> Coupon_description;
    public ArrayList<String> Coupon_savings;
    public ArrayList<String> Coupon_expiry_type;
    public ArrayList<String> Coupon_expiry;
    public ArrayList<String> Coupon_type;
    public ArrayList<String> Coupon_code;
    public ArrayList<String> Coupon_logo_url;
    private ArrayList<String> name_list;

    /**
     * Holds the last value returned by the adapter's getCount; being static, it is shared by every
     * instance of this activity.
     */
    private static int count=0;

    private static String category_id;
    private String coupon_logo;
    private String coupon_name;
    private static String header_string_specific_category_activity;

    public static int page_no=1;
    public static int page_no_loop=1;

    /**
     * Per-attempt socket timeout for the coupon request in milliseconds, given to
     * DefaultRetryPolicy: 30000 ms is 30 seconds.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);

        font_Regular= Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold= Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium= Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light= Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");

        // The launching intent must carry extras: getExtras returns null otherwise and the next
        // line throws. coupon_name is shown in the header and on every row, and coupon_logo is
        // used by sendData.
        Bundle extras = getIntent().getExtras();
        coupon_logo= extras.getString("coupon_logo");
        coupon_name= extras.getString("coupon_name");

        tv_coupon__name_header_store_activity=findViewById(R.id.tv_coupon__name_header_store_activity);
        tv_coupon__name_header_store_activity.setTypeface(font_Regular);
        // For example, a store name "Shop" gives the header "Shop Coupon"; a missing extra gives
        // "null Coupon", because concatenating a null String yields the text null.
        tv_coupon__name_header_store_activity.setText(coupon_name+" Coupon");

        // These lists must exist before clear_data and before the request is queued, or both would
        // fail on null references.
        Coupon_destination_url = new ArrayList<String>();
        Coupon_title = new ArrayList<String>();
        Coupon_id = new ArrayList<Integer>();
        Coupon_description = new ArrayList<String>();
        Coupon_savings = new ArrayList<String>();
        Coupon_expiry_type = new ArrayList<String>();
        Coupon_expiry = new ArrayList<String>();
        Coupon_type = new ArrayList<String>();
        Coupon_code = new ArrayList<String>();
        Coupon_logo_url = new ArrayList<String>();

        image_list_listview = new ArrayList<Integer>();
        image_list_listview.add(R.drawable.paytm_list);
        image_list_listview.add(R.drawable.shopclues_list);
        image_list_listview.add(R.drawable.snapdeal_list);
        image_list_listview.add(R.drawable.flipcart_list);
        image_list_listview.add(R.drawable.mobikwik);
        image_list_listview.add(R.drawable.freecharge);

        // The adapter is built now but attached to the list view only after a successful response,
        // so the list shows no rows until then.
        adapter_new_offer = new New_offers_adapter(this);

        // Runs before any data is loaded, so it empties lists that onCreate has just created.
        clear_data();
        lv_new_offers = findViewById(R.id.lv_new_offers);

        // The dialog appears now; the Volley callback that brings the coupons closes it.
        new LoadData().execute();

        // Assumes the activity theme provides an action bar; getSupportActionBar returns null
        // otherwise and every call below would throw.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);
        // The same layout is inflated again as a separate view, so that the setCustomView call
        // with MATCH_PARENT params replaces the earlier one and the custom bar fills the full
        // width and height.
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, params);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);

        ImageView iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i= new Intent(StoreSearchActivity.this, HomeActivity.class);
                // CLEAR_TOP reuses an existing HomeActivity in the task and closes the activities
                // above it; finish() also removes this screen.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            }
        });

        LinearLayout ll_search_view=findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StoreSearchActivity.this, SearchActivity.class);
                startActivity(i);
            }
        });

        // Despite the view's name, a tap here opens SettingsActivity, not search.
        LinearLayout ll_search_view1=findViewById(R.id.ll_search_view1);
        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i=new Intent(StoreSearchActivity.this, SettingsActivity.class);
                startActivity(i);
            }
        });
    }



    /**
     * Builds the request, queues it and returns at once; the listeners run later on the main
     * thread, which is why they may touch the dialog and the list view. Each successful call
     * appends to the lists, so a second call without clear_data would add the same coupons again.
     */
    protected void sendData(String category_id, int pag_no) {
        // the request URL is the one passed in the "coupon_logo" extra
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                coupon_logo,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The dialog is closed before parsing, so it also goes away when the body
                        // is not valid JSON or reports an error.
                        dialog.dismiss();
                        Log.e("=========", "=====Response====" + response);


                        try {

                            JSONObject object = new JSONObject(response);
                            // getBoolean throws if "error" is missing or not a boolean; the catch
                            // below then logs it and the list stays without an adapter.
                            Boolean error = object.getBoolean("error");

                            if (!error) {

                                JSONArray mArray = object.getJSONArray("coupons");
                                System.out.println("mArray " + mArray);

                                // Each element needs all ten keys, because getInt and getString
                                // throw on a missing one. The throw leaves the loop before
                                // setAdapter, so nothing is shown. For example, if the third
                                // coupon lacks "savings", two coupons and part of the third are
                                // already in the lists, but no rows appear.
                                for (int i = 0; i < mArray.length(); i++) {

                                    System.out.println("loopcheck " + i);

                                    JSONObject obj = mArray.getJSONObject(i);

                                    // One value is appended to every list per coupon, which keeps
                                    // position i pointing at the same coupon across all ten lists.
                                    Coupon_id.add(obj.getInt("coupon_id"));
                                    Coupon_description.add(obj.getString("description"));
                                    Coupon_destination_url.add(obj.getString("destination_url"));
                                    Coupon_expiry_type.add(obj.getString("expiry_type"));
                                    Coupon_savings.add(obj.getString("savings"));
                                    Coupon_expiry.add(obj.getString("expiry"));
                                    Coupon_title.add(obj.getString("title"));
                                    Coupon_code.add(obj.getString("coupon"));
                                    Coupon_type.add(obj.getString("coupon_type"));
                                    Coupon_logo_url.add(obj.getString("logo_url"));
                                }

                                // Attaching the adapter makes the list view call getCount and read
                                // the filled lists. A true "error" flag skips this, so the list
                                // stays empty.
                                lv_new_offers.setAdapter(adapter_new_offer);

                            }
                        }
                        catch (Exception e) {
                            System.out.println("exception check "+ e);
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        // A network failure, or a timeout once the retries are used up, also
                        // closes the dialog and leaves the list without rows.
                        dialog.dismiss();
                        Log.e("=========", "=====VolleyError====" + arg0);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        // With Volley's defaults of one retry and a backoff multiplier of 1, the retry's timeout
        // grows to 60 s. A server that does not answer can therefore keep the dialog up for about
        // 90 s before the error listener runs.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue is the application-wide one from MyApplication, not one per activity.
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(stringRequest);
    }



    /**
     * Empties each list named below. Call it only before a load, because the adapter indexes these
     * same lists by position.
     */
    private void clear_data() {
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

    /**
     * Has no data of its own: as an inner class it reads the activity's lists, takes its row count
     * from Coupon_id, and indexes every other list by the same position.
     */
    public class New_offers_adapter extends BaseAdapter {

        private Context context;

        public New_offers_adapter(Activity activity) {
            this.context = activity;
        }

        @Override
        public int getCount() {
            Log.e("Coupon_id= ", "" + Coupon_id);
            count = Coupon_id.size();

            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than a coupon; row data comes from the lists.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Only a null view is inflated; the views inside are looked up on every call.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.adapter_new_offers, null, false);
            }

            ImageView iv_paytm=convertView.findViewById(R.id.iv_paytm);

            TextView tv_description_adapter=convertView.findViewById(R.id.tv_description_adapter);
            tv_description_adapter.setTypeface(font_Regular);

            TextView tv_expirydate=convertView.findViewById(R.id.tv_expirydate);
            tv_expirydate.setTypeface(font_Regular);

            LinearLayout ll_store_activity=convertView.findViewById(R.id.ll_store_activity);

            TextView tv_store_name=convertView.findViewById(R.id.tv_store_name);
            tv_store_name.setTypeface(font_Medium);
            // Every row shows the same store name from the intent extra, not a value from the
            // coupon data.
            tv_store_name.setText(""+coupon_name);

            // Glide loads the row's logo URL asynchronously. thumbnail(0.3f) first shows an image
            // at 30% of full size, crossFade blends the full image in, and DiskCacheStrategy.ALL
            // caches both the source and the resized image on disk.
            Glide.with(context)
                    .load(Coupon_logo_url.get(position))
                    .thumbnail(0.3f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_paytm);

            tv_description_adapter.setText(Coupon_title.get(position));
            tv_expirydate.setText("Expires on: " + Coupon_expiry.get(position));

            // A new listener is set on every bind, so a recycled row opens the coupon at its
            // current position, which is the final position captured here.
            ll_store_activity.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent i = new Intent(StoreSearchActivity.this,CouponActivity2.class);
                    // Numbers become text through toString, so an id of 42 arrives as "42", the
                    // same string form ViewPagerAdapter sends.
                    i.putExtra("Coupon_id",Coupon_id.get(position).toString());
                    i.putExtra("Coupon_title",Coupon_title.get(position).toString());
                    i.putExtra("Coupon_description",Coupon_description.get(position).toString());
                    i.putExtra("Coupon_destination_link",Coupon_destination_url.get(position).toString());
                    i.putExtra("Coupon_expiry_date",Coupon_expiry.get(position).toString());
                    i.putExtra("Coupon_store_name",coupon_name);
                    i.putExtra("Coupon_icon_path",""+Coupon_logo_url.get(position));
                    i.putExtra("Coupon_type",""+Coupon_type.get(position).toString());
                    i.putExtra("Coupon_code",Coupon_code.get(position).toString());


                    startActivity(i);
                }
            });
            return convertView;
        }
    }

    /**
     * onPreExecute runs on the main thread before doInBackground, so the dialog field is assigned
     * before the request is queued and before any listener can dismiss it.
     */
    public class LoadData extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            // creates dialog
            dialog = new ProgressDialog(StoreSearchActivity.this);
            dialog.setMessage("Loading..");
            dialog.show();
        }

        @Override
        protected String doInBackground(String... urls) {
            // Only queues the request; it returns at once, so the reply, not onPostExecute,
            // closes the dialog.
            sendData(category_id, page_no_loop);
            return "";
        }

        @Override
        protected void onPostExecute(String retu) {
        }
    }
}
