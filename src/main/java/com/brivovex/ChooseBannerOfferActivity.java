/*
 * Shows a list of season offers fetched from a remote endpoint and opens the profile registration
 * screen for the one the user taps. onCreate wires the list's touch and click handling and a
 * custom action bar with home, search and settings entries, then calls loadData. loadData shows a
 * spinner, sends a Volley GET, parses the JSON into offerData and sets a new adapter over it. The
 * click listener reads offerData by row position, so it depends on the adapter being built from
 * that same list.
 */
package com.brivovex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChooseBannerOfferActivity extends AppCompatActivity {

    ListView list;
    LayoutInflater inflater;
    ImageView txtTerms;
    View view;
    /**
     * Written only by loadData's response handler and read by the adapter and the click listener;
     * it is cleared before each parse, so a repeated load replaces rows rather than appending.
     */
    public ArrayList<ListModel> offerData = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_banner_offer);
        
        list = findViewById(R.id.list);

        inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.offer_footerview, null);
        txtTerms = view.findViewById(R.id.txtTerms);


        list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Stops any scrolling parent from taking over the gesture so the list keeps its
                // own scrolling; returning false still lets the ListView handle the event
                // normally.
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The row position indexes offerData directly, which matches only because the
                // adapter was created from this same list.
                ListModel tmp=offerData.get(position);

                // Names are trimmed before an exact, case-sensitive comparison, so " seasonoffer "
                // is ignored like "seasonoffer", but "SeasonOffer" would open the registration
                // screen.
                if (tmp.getOffer_name().trim().equals("terms & condition") || tmp.getOffer_name().trim().equals("seasonoffer"))
                {   // for terms & condition do nothing
                }
                else
                {
                    Intent i = new Intent(ChooseBannerOfferActivity.this, RegisterProfileActivity.class);
                    // Prefixing with "" turns every extra into a String, including the int id (7
                    // becomes "7"); a null field would arrive as the text "null".
                    i.putExtra("id", "" + tmp.getId());
                    i.putExtra("offer_name", "" + tmp.getOffer_name());
                    i.putExtra("offer_image_url", "" + tmp.getOffer_image_url());
                    i.putExtra("coupon_left", "" + tmp.getCoupon_left());
                    i.putExtra("affilate_link", "" + tmp.getAffilate_link());
                    startActivity(i);
                }
            }
        });
        // getSupportActionBar() is used without a null check, so the activity's theme must provide
        // an action bar.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);


        // This second inflation of action_bar replaces the one set just above; it must be attached
        // before its parent is cast to Toolbar to clear the content insets.
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layoutParams);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);
        // Found through the activity rather than mCustomView, which works because the custom view
        // is already in the window hierarchy.
        ImageView iv_home = findViewById(R.id.iv_home);

        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseBannerOfferActivity.this, HomeActivity.class);
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and
                // finish() also ends this screen so back does not return here.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        LinearLayout ll_search_view = findViewById(R.id.ll_search_view);

        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseBannerOfferActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);

        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ChooseBannerOfferActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });

        // Called last so the list and its click listener exist before any response can arrive.
        loadData();
    }

    private void loadData() {

        // The spinner is cancellable by the user; otherwise it goes away only through the dismiss
        // calls in the success, parse-failure and error paths below.
        final KProgressHUD hud=KProgressHUD.create(ChooseBannerOfferActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        StringRequest strReq = new StringRequest(Request.Method.GET,"https://api.example/couponapi/v1/seasonOffer", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                offerData.clear();// to ensure the list is not duplicate
                Log.e("=========", "=====Responseeeeee====" + response);

                // If "error" is true, offerData stays empty but an adapter is still set, so the
                // list shows no rows.
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        JSONArray objSeason = object.getJSONArray("seasonOffer");
                        // A missing key or wrong type throws and jumps to the catch; rows added
                        // before that stay in offerData but no new adapter is set for them.
                        for (int i = 0; i < objSeason.length(); i++) {
                            JSONObject jsonobj = objSeason.getJSONObject(i);
                            ListModel obj=new ListModel();

                            obj.setId(jsonobj.getInt("id"));
                            obj.setOffer_name(jsonobj.getString("offer_name"));
                            obj.setOffer_image_url(jsonobj.getString("offer_image_url"));
                            obj.setCoupon_left(jsonobj.getString("coupon_left"));
                            obj.setAffilate_link(jsonobj.getString("affilate_link"));
                            offerData.add(obj);

                            Log.e("=========", "=====Responseeeeee====" + jsonobj.getString("offer_image_url"));

                        }

                    }

                    // A fresh adapter is built on every successful parse instead of notifying an
                    // existing one.
                    list.setAdapter(new CustomChooseBannerListAdapter(ChooseBannerOfferActivity.this,offerData));
                    hud.dismiss();

                } catch (Exception exception) {
                    System.out.println("exception check " + exception);
                    hud.dismiss();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {

                // Network and HTTP failures are only logged; the list keeps whatever it showed
                // before.
                Log.e("=========", "=====VolleyError====" + arg0);
                hud.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        // 30-second timeout with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Volley calls both listeners on the main thread, which is why they can touch views and
        // dismiss the spinner directly.
        MyApplication.getInstance().getRequestQueue().add(strReq);

    }


    /**
     * These three handlers send only a "position" extra ("one", "two" or "three") and none of the
     * offer fields that the list click passes.
     */
    public void offerOneClick(View v) {
        Intent i = new Intent(ChooseBannerOfferActivity.this, RegisterProfileActivity.class);
        i.putExtra("position", "one");
        startActivity(i);
    }
    public void offerTwoClick(View v) {
        Intent i = new Intent(ChooseBannerOfferActivity.this, RegisterProfileActivity.class);
        i.putExtra("position", "two");
        startActivity(i);

    }
    public void offerThirdClick(View v) {
        Intent i = new Intent(ChooseBannerOfferActivity.this, RegisterProfileActivity.class);
        i.putExtra("position", "three");
        startActivity(i);
    }


}
