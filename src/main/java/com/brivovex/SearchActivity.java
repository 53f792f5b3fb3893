/*
 * Shows a search screen that first fills a row of trending-tag buttons from a backend request,
 * then lets the user type a store name, with suggestions from a bundled string array, and fetch
 * matching stores into a list. onCreate sets up the action bar, binds views and creates the lists
 * in fetch_ids, wires the click handlers and starts the trending request, in that order, because
 * each later step uses fields an earlier one sets. Both requests go through a shared Volley queue
 * and are parsed in their response callbacks. A search response clears the lists, refills them and
 * swaps the trending area for the result list. The inner adapter reads those lists directly, and
 * tapping a trending button or a result row opens another activity with the chosen id and name as
 * extras.
 */
package com.brivovex;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchActivity extends AppCompatActivity {


    Search_activity_adapter adapter_search_activity;
    AutoCompleteTextView autoCompleteTextView;
    ImageView iv_search;
    /**
     * Parallel lists where index i in each holds the super_store_id, super_store name and
     * coupons_url of one store. sendData adds to all three together, so they keep equal length,
     * which getView relies on when it indexes each of them with the same position.
     */
    ArrayList<String> Coupon_id, Coupon_name, Coupon_logo;
    Typeface font_Regular, font_Bold, font_Medium, font_Light;
    TextView tv_search__name_header_store_activity;
    /**
     * Holds the row count last reported by the adapter and is rewritten on every getCount call.
     */
    private static int count = 0;
    ListView lv_search_activity;
    /**
     * Initial socket timeout in milliseconds (30 seconds) handed to the retry policy of both
     * requests.
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000;
    TextView txt;
    /**
     * trendingLayout receives the generated tag buttons. A successful search shows searchResult
     * and hides trendingLayoutTop. All three are bound in onClickListener_searchActivity, not in
     * fetch_ids.
     */
    LinearLayout trendingLayout, searchResult, trendingLayoutTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");

        // fetch_ids must run before the click handlers and the trending request, because they use
        // iv_search, autoCompleteTextView and the lists it creates.
        setActionBarMethod();
        fetch_ids();
        onClickListener_searchActivity();
        loadTrendingSearch();

        // Suggestions come only from the bundled store_names array. Only the search icon queries
        // the backend.
        String[] stores = getResources().getStringArray(R.array.store_names);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,android.R.layout.simple_list_item_1,stores);
        autoCompleteTextView.setThreshold(1);//will start working from first character
        autoCompleteTextView.setAdapter(adapter);


    }

    private void onClickListener_searchActivity() {

        ImageView iv_home = findViewById(R.id.iv_home);

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, HomeActivity.class);
                // If a HomeActivity is already in the back stack, the activities above it are
                // removed and it is brought to the front; finish() then also closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);

        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SearchActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        trendingLayout = findViewById(R.id.trendingLayout);
        searchResult = findViewById(R.id.searchResult);
        trendingLayoutTop = findViewById(R.id.trendingLayoutTop);

        // iv_search is non-null here only because fetch_ids ran first. An empty field still sends
        // a request, with an empty last path segment.
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is encoded as one URL path segment. For example, "big bazaar" is sent
                // as "big%20bazaar", and a slash, question mark or hash is escaped too.
                if (autoCompleteTextView.getText().toString().contains(" ")){
                    // spaces are sent URL-encoded in the request path
                    String query = autoCompleteTextView.getText().toString();
                    sendData(Uri.encode(query));
                }else {
                    sendData(Uri.encode(autoCompleteTextView.getText().toString()));
                }

            }
        });
    }

    private void loadTrendingSearch() {
        // A single LayoutParams object (wrap-content width, 90 px height, margins set below) is
        // shared by every trending button, so changing it later would change all of them.
        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 90);

        final View.OnClickListener list = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SearchActivity.this,StoreActivity2.class);
                // The tag holds the store_id as a string, so a tag with store_id 42 is sent as
                // category_id "42". The button's label is sent as coupon_name.
                intent.putExtra("category_id",""+view.getTag());
                Button b = (Button) view;
                String buttonText = b.getText().toString();
                intent.putExtra("coupon_name", buttonText);
                startActivity(intent);
            }
        };

        params.setMargins(30,17,0,0);
        StringRequest stringRequest = new StringRequest(Request.Method.GET,"https://coupons-backend.example/couponapi/v1/trendingsearch", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("=========", "=====Response====" + response);

                try {
                    JSONObject object = new JSONObject(response);
                    // A missing or non-boolean "error" field throws, and the catch below then
                    // leaves the trending area empty.
                    Boolean error = object.getBoolean("error");

                    if (!error) {
                        JSONArray mArray = object.getJSONArray("Trending");
                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject obj = mArray.getJSONObject(i);

                            Button btnTag = new Button(SearchActivity.this);
                            btnTag.setLayoutParams(params);
                            btnTag.setBackgroundResource(R.drawable.trendingbutton);
                            btnTag.setTextColor(getResources().getColorStateList(R.color.trendingbuttontext));
                            btnTag.setText(obj.getString("trending_tag"));
                            btnTag.setTag(""+obj.getInt("store_id"));
                            btnTag.setPadding(30,0,30,0);
                            btnTag.setGravity(Gravity.CENTER);
                            btnTag.setTextSize(10);
                            btnTag.setOnClickListener(list);
                            Log.d("", "trending" + obj.getString("trending_tag"));
                            // Buttons are appended without clearing trendingLayout first. onCreate
                            // is the only caller, so each screen instance fills it once.
                            trendingLayout.addView(btnTag);
                        }
                    }
                } catch (Exception e) {
                    // A malformed item stops the loop at that point, and buttons already added
                    // stay on screen.
                    System.out.println("exception check " + e);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Network or server errors are only logged, and the trending area stays empty.
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returns an empty map, so no form parameters are added to the request.
                Map<String, String> params = new HashMap<>();


                return params;
            }
        };

        // Applies the 30-second initial timeout with Volley's default retry count and backoff
        // multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Volley delivers the response and error callbacks on the main thread, which is why they
        // can create and add views directly.
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(stringRequest);
    }

    /**
     * Replaces the default action bar content with the action_bar layout stretched to full width.
     * getSupportActionBar() returns non-null only when the activity theme provides an action bar.
     */
    private void setActionBarMethod() {
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);
        LayoutInflater inflator = LayoutInflater.from(SearchActivity.this);
        View mCustomView = inflator.inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layoutParams);
        // In the support library the custom view sits inside a Toolbar. Zeroing its content insets
        // removes the left gap the Toolbar otherwise keeps before the custom view.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);
    }


    /**
     * The search_query text becomes the last segment of the URL path. Callers pass it already
     * URL-encoded.
     */
    protected void sendData(String search_query) {
        // The already-encoded query is appended as the last path segment. For example,
        // "big%20bazaar" requests .../superstores/big%20bazaar.
        StringRequest stringRequest = new StringRequest(Request.Method.GET,"https://coupons-backend.example/couponapi/v1/superstores/"+search_query, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("=========", "=====Response====" + response);

                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");

                    if (!error) {
                        // getCurrentFocus() is null when no view holds focus, and
                        // hideSoftInputFromWindow needs a window token, so the keyboard is hidden
                        // only when a focused view exists.
                        View view = SearchActivity.this.getCurrentFocus();
                        if (view != null) {
                            InputMethodManager imm = (InputMethodManager) SearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                        // Clearing first keeps results from a previous search from mixing with the
                        // new ones.
                        clear_data();
                        JSONArray mArray = object.getJSONArray("superstores");
                        System.out.println("mArray "+mArray);
                        for (int i = 0; i < mArray.length(); i++) {
                            System.out.println("loopcheck "+i);
                            JSONObject obj = mArray.getJSONObject(i);
                            // Entries named "Default" are skipped. A response with three stores,
                            // one of them "Default", produces two rows.
                            if (!obj.getString("super_store").equals("Default")) {
                                Coupon_id.add(obj.getString("super_store_id"));
                                Coupon_name.add(obj.getString("super_store"));
                                Coupon_logo.add(obj.getString("coupons_url"));
                            }
                        }
                        // Setting the adapter again makes the ListView re-read getCount and
                        // rebuild its rows from the refilled lists.
                        lv_search_activity.setAdapter(adapter_search_activity);
                        searchResult.setVisibility(View.VISIBLE);
                        trendingLayoutTop.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // A parse failure after clear_data leaves the lists partly filled and skips
                    // the adapter reset and the visibility switch.
                    System.out.println("exception check " + e);
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();


                return params;
            }
        };

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(stringRequest);
    }


    /**
     * Clears all three lists together so their lengths stay equal.
     */
    private void clear_data() {
        Coupon_logo.clear();
        Coupon_id.clear();
        Coupon_name.clear();

    }

    private void fetch_ids() {
        iv_search = findViewById(R.id.iv_search);
        tv_search__name_header_store_activity = findViewById(R.id.tv_search__name_header_store_activity);
        // The adapter is created before the lists but reads them only when the ListView asks for
        // rows.
        adapter_search_activity = new Search_activity_adapter(SearchActivity.this);
        lv_search_activity = findViewById(R.id.lv_new_offers);
        font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");
        // Lists are created here, so any request must start after fetch_ids or its callback would
        // meet null lists.
        Coupon_id = new ArrayList<>();
        Coupon_name = new ArrayList<>();
        Coupon_logo = new ArrayList<>();

        autoCompleteTextView = findViewById(R.id.autoCompleteTextView);
        autoCompleteTextView.setTypeface(font_Regular);
    }


    private void showInputMethod(View view) {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService may return null for this service, so the keyboard request is guarded.
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    /**
     * Inner adapter that shows one row per stored store. It reads the activity's lists and fonts
     * directly rather than holding its own copy of the data.
     */
    public class Search_activity_adapter extends BaseAdapter {
        private Context context;

        public Search_activity_adapter(Activity activity) {
            this.context = activity;

        }

        @Override
        public int getCount() {
            Log.e("Coupon_id= ", "" + Coupon_id);
            // The row count always equals Coupon_id.size(). Because the other two lists keep the
            // same length, every position below is valid in all three.
            count = Coupon_id.size();
            return count;
        }


        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than store data, so the row data are read
            // straight from the lists.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            // A recycled row is reused as is, and a new one is inflated only when the ListView
            // passes none.
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.adapter_activity_search, null, false);
            }
            ImageView view = rowView.findViewById(R.id.iv_paytm);

            TextView tv_store_name = rowView.findViewById(R.id.tv_store_name);

            tv_store_name.setTypeface(font_Regular);
            // The same position indexes Coupon_name here and Coupon_id and Coupon_logo in the
            // click handler, which relies on the parallel-list invariant.
            tv_store_name.setText(Coupon_name.get(position));

            CardView card_view = rowView.findViewById(R.id.card_view);

            // The listener is set again on every bind, so a recycled row opens the store at its
            // current position rather than the one it showed before.
            card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sets StoreSearchActivity's static page_no and page_no_loop to 1 before
                    // starting it.
                    StoreSearchActivity.page_no = 1;
                    StoreSearchActivity.page_no_loop = 1;
                    Intent intent = new Intent(SearchActivity.this, StoreSearchActivity.class);
                    intent.putExtra("category_id", Coupon_id.get(position));
                    intent.putExtra("coupon_logo", Coupon_logo.get(position));
                    intent.putExtra("coupon_name",Coupon_name.get(position));
                    startActivity(intent);
                }
            });
            return rowView;
        }
    }

}
