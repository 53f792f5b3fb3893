/*
 * Shows the coupons of one store. onCreate reads the store id, icon position and store name from
 * the launching intent, builds the header, the custom action bar and the click targets, then calls
 * sendData once. sendData queues a Volley GET for that id. When the JSON reply reports no error,
 * it appends each coupon's fields to the parallel lists and attaches New_offers_adapter to the
 * list view. The adapter reads those lists by row position and opens CouponActivity for the tapped
 * coupon. Fields declared static are shared by every instance of this screen.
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
import com.kaopiz.kprogresshud.KProgressHUD;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists one store's coupons. Coupon fields live in parallel lists: index i in every Coupon_* list
 * describes the same coupon. Each screen has its own lists.
 */
public class StoreActivity extends AppCompatActivity implements SwipyRefreshLayout.OnRefreshListener {
    private static ArrayList<Integer> image_list;
    private static ArrayList<String> horizontalList;
    private static String category_id;
    private String coupon_name;
    private ArrayList<Integer> image_list_listview;
    Typeface font_Regular;
    Typeface font_Bold;
    Typeface font_Medium;
    Typeface font_Light;
    New_offers_adapter adapter_new_offer;
    private ScrollListView lv_new_offers;
    /**
     * Static, so it keeps the size from the most recent getCount call of any adapter instance.
     */
    private static int count = 0;
    private static String header_string_specific_category_activity;
    /**
     * Index into SpecificCategoryActivity.mThumbIds that picks the icon shown on every row.
     */
    private int icon_position;
    public static int page_no = 1;
    /**
     * Starts at 1 and is passed to sendData as its page argument. Being public and static, it is
     * shared across instances and other classes.
     */
    public static int page_no_loop = 1;
    /**
     * 30000 ms, so each network attempt in the retry policy waits 30 seconds before it times out.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    public ArrayList<String> Coupon_savings;
    public ArrayList<String> Coupon_expiry;
    /**
     * The size of this list is the adapter's row count, so it must grow in step with the other
     * Coupon_* lists.
     */
    public ArrayList<Integer> Coupon_id;
    public ArrayList<String> Coupon_title;
    public ArrayList<String> Coupon_destination_url;
    public ArrayList<String> Coupon_description;
    public ArrayList<String> Coupon_expiry_type;
    private ArrayList<String> name_list;
    public ArrayList<String> Coupon_type;
    /**
     * Created in LoadData.onPreExecute and dismissed in its onPostExecute. It is null until a
     * LoadData has run.
     */
    ProgressDialog dialog;
    public ArrayList<String> Coupon_code;
    private RecyclerView horizontal_recycler_view;
    private TextView tv_coupon__name_header_store_activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        // The lists must exist before clear_data and sendData run, because both touch them;
        // calling either earlier would throw NullPointerException.
        Coupon_destination_url = new ArrayList<>();
        Coupon_title = new ArrayList<>();
        Coupon_id = new ArrayList<>();
        Coupon_description = new ArrayList<>();
        Coupon_savings = new ArrayList<>();
        Coupon_expiry_type = new ArrayList<>();
        Coupon_expiry = new ArrayList<>();
        Coupon_type= new ArrayList<>();
        Coupon_code= new ArrayList<>();
        image_list_listview = new ArrayList<Integer>();
        font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");
        // Precondition: the intent must carry extras. Otherwise getExtras returns null and the
        // next line throws. A missing icon_position reads as 0.
        Bundle extras = getIntent().getExtras();
        String category_id = extras.getString("category_id");
        icon_position = extras.getInt("icon_position");
        coupon_name = extras.getString("coupon_name");
        tv_coupon__name_header_store_activity = findViewById(R.id.tv_coupon__name_header_store_activity);
        tv_coupon__name_header_store_activity.setTypeface(font_Regular);
        // For a store name "X" the header reads "X Coupon"; a missing name gives "null Coupon".
        tv_coupon__name_header_store_activity.setText(coupon_name + " Coupon");
        // Created now but only set on the list view once a successful reply has filled the lists.
        adapter_new_offer = new New_offers_adapter(this);
        clear_data();
        lv_new_offers = findViewById(R.id.lv_new_offers);
        image_list_listview.add(R.drawable.paytm_list);
        image_list_listview.add(R.drawable.shopclues_list);
        image_list_listview.add(R.drawable.snapdeal_list);
        image_list_listview.add(R.drawable.flipcart_list);
        image_list_listview.add(R.drawable.mobikwik);
        image_list_listview.add(R.drawable.freecharge);
        // Only queues the request, so onCreate continues and the list stays empty until the reply
        // arrives on the main thread.
        sendData(category_id, page_no_loop);
        ActionBar actionBar = getSupportActionBar();
        // Assumes the theme supplies a support action bar; getSupportActionBar returns null
        // otherwise and this line throws.
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);
        LayoutInflater inflator = LayoutInflater.from(this);
        // This inflated view, not the layout id passed above, is the custom view left in place.
        // The home, search and settings targets below are looked up inside it.
        View mCustomView = inflator.inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layout = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layout);
        // After setCustomView the view sits inside the appcompat Toolbar. Zeroing its insets lets
        // the custom bar span the full width.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);
        ImageView iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreActivity.this, HomeActivity.class);
                // CLEAR_TOP drops any activities above an existing HomeActivity in the task, and
                // finish closes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        LinearLayout ll_search_view = findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreActivity.this, SearchActivity.class);
                startActivity(intent);

            }
        });
        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoreActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Callbacks run on the main thread, so they may change the lists and the list view directly.
     * Each successful reply appends without clearing, so two calls show every coupon twice unless
     * clear_data runs in between.
     */
    protected void sendData(final String category_id, final int pag_no) {
        // The HUD can be cancelled by the user. The reply or the failure dismisses it.
        final KProgressHUD hud = KProgressHUD.create(StoreActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        // The store id is appended to the path as text; a null id becomes the segment "null".
        StringRequest postRequest = new StringRequest(Request.Method.GET, "https://service.example/couponapi/v1/stores/" + category_id,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("=========", "=====Response====" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // A missing or non-boolean "error" key throws here. The catch below
                            // then dismisses the HUD and no adapter is attached.
                            Boolean error = object.getBoolean("error");
                            // When error is true nothing is added and no adapter is set, so the
                            // screen shows no rows.
                            if (!error) {
                                JSONArray mArray = object.getJSONArray("coupons");
                                System.out.println("mArray " + mArray);
                                for (int i = 0; i < mArray.length(); i++) {
                                    System.out.println("loopcheck " + i);
                                    JSONObject obj = mArray.getJSONObject(i);
                                    // One value goes into each of the nine lists per coupon, which
                                    // keeps index i aligned. If a later key is missing, getString
                                    // throws partway through the object. For example, with
                                    // "savings" absent from coupon 2, four lists end with three
                                    // entries and the other five with two.
                                    Coupon_id.add(obj.getInt("coupon_id"));
                                    Coupon_description.add(obj.getString("description"));
                                    Coupon_destination_url.add(obj.getString("destination_url"));
                                    Coupon_expiry_type.add(obj.getString("expiry_type"));
                                    Coupon_savings.add(obj.getString("savings"));
                                    Coupon_expiry.add(obj.getString("expiry"));
                                    Coupon_title.add(obj.getString("title"));
                                    // The JSON key "coupon" holds the code that is passed on as
                                    // Coupon_code.
                                    Coupon_code.add(obj.getString("coupon"));
                                    Coupon_type.add(obj.getString("coupon_type"));
                                }
                                // Set after the loop, so getCount already sees the full list size
                                // when the rows are first bound.
                                lv_new_offers.setAdapter(adapter_new_offer);
                            }
                            hud.dismiss();
                         }catch (Exception e) {
                            System.out.println("exception check "+e);
                            hud.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors, timeouts after the last retry and HTTP error codes all
                        // arrive here. The lists are left as they were.
                        hud.dismiss();
                        Log.e("=========", "=====VolleyError====" + error);
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returns an empty map, so no form parameters are attached to the request.
                Map<String, String> params = new HashMap<String, String>();
                return params;
            }
        };
        // Volley's default retry count is 1 and its backoff multiplier is 1. The first attempt
        // waits 30 s, and the retry waits 30 + 30 × 1 = 60 s.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Uses the request queue held by the application object rather than creating one per
        // request.
        RequestQueue queue = MyApplication.getInstance().getRequestQueue();

        queue.add(postRequest);
    }
    /**
     * Empties all nine coupon lists together so their indexes stay aligned. It does not notify the
     * adapter, so an attached list view must be refreshed separately.
     */
    private void clear_data() {
        Coupon_destination_url.clear();
        Coupon_title.clear();
        Coupon_id.clear();
        Coupon_description.clear();
        Coupon_savings.clear();
        Coupon_expiry_type.clear();
        Coupon_expiry.clear();
        Coupon_type .clear();
        Coupon_code.clear();
    }
    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * Because sendData only queues the request, doInBackground returns right away and the reply
     * comes later through the Volley callbacks.
     */
    public class LoadData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {
            dialog = new ProgressDialog(StoreActivity.this);
            dialog.setMessage("Loading..");
            dialog.show();
        }
        @Override
        protected String doInBackground(String... params) {
            sendData(category_id, page_no_loop);
            return "";
        }
        @Override
        protected void onPostExecute(String retu) {
            dialog.dismiss();
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Swipe gestures from the refresh layout trigger no action.
     */
    @Override
    public void onRefresh(SwipyRefreshLayoutDirection swipyRefreshLayoutDirection) {
    }
    /**
     * Binds rows straight from this screen's parallel lists, using the row position as the index
     * into each one.
     */
    public class New_offers_adapter extends BaseAdapter {
        /**
         * Used only to obtain the LayoutInflater when a row view must be created.
         */
        private Context context;
        public New_offers_adapter(Activity activity) {
            context = activity;
        }

        @Override
        public int getCount(){
            Log.e("Coupon_id= ", "" + Coupon_id);
            count = Coupon_id.size();
            return count;
        }

        @Override
        public Object getItem(int position) {
            // Returns the row position itself, not coupon data. getItemId does the same.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){
            View rowView = convertView;
            // A recycled row is reused as is. Every field and the click listener are set again
            // below, so no values from its previous coupon remain.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.adapter_new_offers, null, false);
            }
            final ImageView iv_paytm = rowView.findViewById(R.id.iv_paytm);
            final TextView tv_description_adapter = rowView.findViewById(R.id.tv_description_adapter);
            tv_description_adapter.setTypeface(font_Regular);
            final TextView tv_store_name = rowView.findViewById(R.id.tv_store_name);
            tv_store_name.setTypeface(font_Medium);
            final TextView tv_expirydate = rowView.findViewById(R.id.tv_expirydate);
            tv_expirydate.setTypeface(font_Regular);
            LinearLayout ll_store_activity = rowView.findViewById(R.id.ll_store_activity);
            tv_store_name.setText("" + coupon_name);
            // Every row shows the same icon, chosen by icon_position. A position outside mThumbIds
            // throws IndexOutOfBoundsException.
            iv_paytm.setImageResource(SpecificCategoryActivity.mThumbIds.get(icon_position));
            tv_description_adapter.setText(Coupon_title.get(position));
            // For an expiry value "2030-01-01" the row shows "Expires on: 2030-01-01". The value
            // is shown as received, without parsing.
            tv_expirydate.setText("Expires on: "+Coupon_expiry.get(position));
            // The listener captures this bind's position, so a tap opens the coupon now shown in
            // the row, even when the view was recycled.
            ll_store_activity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(StoreActivity.this, CouponActivity.class);
                    // Every extra is sent as a String; an id of 42 arrives in CouponActivity as
                    // "42".
                    intent.putExtra("Coupon_id",Coupon_id.get(position).toString());
                    intent.putExtra("Coupon_title",Coupon_title.get(position).toString());
                    intent.putExtra("Coupon_description",Coupon_description.get(position).toString());
                    intent.putExtra("Coupon_destination_link",Coupon_destination_url.get(position).toString());
                    intent.putExtra("Coupon_expiry_date",Coupon_expiry.get(position).toString());
                    intent.putExtra("Coupon_store_name", coupon_name);
                    // The icon is passed as its drawable resource id written in decimal, not as a
                    // path.
                    intent.putExtra("Coupon_icon_path", String.valueOf(SpecificCategoryActivity.mThumbIds.get(icon_position)));
                    intent.putExtra("iconUrl", "");
                    intent.putExtra("Coupon_type", "" + Coupon_type.get(position).toString());
                    intent.putExtra("Coupon_code",Coupon_code.get(position).toString());
                    startActivity(intent);
                }
            });
            return rowView;
        }
    }
}
