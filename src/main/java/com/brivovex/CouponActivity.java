/*
 * Shows one coupon or deal whose details arrive as string extras on the launching Intent. onCreate
 * binds the views, fills them from the extras and loads the icon from a drawable resource id or a
 * URL. It also builds a custom action bar whose home, search and settings views open other
 * activities. The main button works as a small state machine kept only in its label: a deal opens
 * its link at once, while a coupon first reveals its code and relabels the button "GO TO WEB" so
 * the next tap opens the link. retreive_A_Coupon posts a coupon id through the application's
 * shared Volley queue behind a progress dialog.
 */
package com.brivovex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CouponActivity extends AppCompatActivity {

    /**
     * Per-attempt socket timeout for the Volley request, in milliseconds (30000 ms = 30 s).
     */
    private static final int MY_SOCKET_TIMEOUT_MS = 30000 ;

    private ImageView iv_coupon_icon;
    private TextView tv_title;
    private TextView tv_description;
    private TextView tv_expiry_date;
    private TextView tv_store_name;
    private TextView tv_longpress;
    /**
     * Set from the "Coupon_code" extra in onCreate; the button's reveal branch shows it and the
     * long-press listener copies it.
     */
    public String Coupon_code;
    private TextView tv_code;
    private TextView tv_expires_on;
    private TextView tv_description_title;


    /**
     * Created in onCreate and used by retreive_A_Coupon for its progress dialog, so that method
     * needs onCreate to have run first.
     */
    private UsefullData objUsefullData;


    /**
     * Copied from the extras in onCreate and read later by the button listener, which runs after
     * onCreate has returned.
     */
    private String destination_link;
    /**
     * Picks the button label and its first-tap behaviour; only the exact, case-sensitive strings
     * "coupon" and "deal" are tested.
     */
    public  String Coupon_type;
    private Button bt_grab_a_deal;
    /**
     * All four are loaded from assets in onCreate, after fetch_ids and onClickListeners have
     * already run.
     */
    Typeface font_Regular,font_Bold,font_Medium,font_Light;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must come before fetch_ids, because findViewById only searches the layout inflated here.
        setContentView(R.layout.activity_coupon);

        // Any exception in setup, such as a missing extra or a bad icon id, is caught below. Setup
        // then stops where it failed and leaves the screen partly filled.
        try {
            // fetch_ids has to run first, because onClickListeners attaches listeners to the views
            // it assigns.
            fetch_ids();
            onClickListeners();
            font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
            font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
            font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
            font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");
            objUsefullData = new UsefullData(CouponActivity.this);


            Intent i = getIntent();


            Bundle b = i.getExtras();
            //obtain the Coupon Id that is corresponding to the coupon that is clicked by the user
            String Coupon_id=b.getString("Coupon_id").toString();

            // Bundle.getString returns null for a missing key, so the toString call throws and
            // control jumps to the catch below; every extra read here is therefore required.
            String Coupon_title=b.getString("Coupon_title").toString();
            String Coupon_description=b.getString("Coupon_description").toString();
            String Coupon_destination_link=b.getString("Coupon_destination_link").toString();

            String Coupon_expiry_date=b.getString("Coupon_expiry_date").toString();
            String Coupon_store_name=b.getString("Coupon_store_name").toString();
            String Coupon_icon_path=b.getString("Coupon_icon_path").toString();
            // The "iconUrl" extra decides the icon source further down: an empty string selects
            // the local resource in Coupon_icon_path.
            String Coupon_icon_url=b.getString("iconUrl").toString();

            Coupon_type=b.getString("Coupon_type").toString();
            Coupon_code=b.getString("Coupon_code").toString();

            // Reports title, store and code to the application's event tracker each time this
            // screen is created.
            MyApplication.getInstance().trackEvent(b.getString("Coupon_title").toString(),b.getString("Coupon_store_name").toString(),b.getString("Coupon_code").toString());


            // Any type other than exactly "coupon" gets the deal label. A type such as "Coupon"
            // gets that label, but the click listener still sends it down the reveal-code path,
            // because there only "deal" opens the link directly.
            if (Coupon_type.equals("coupon")) {
                bt_grab_a_deal.setText("GRAB THE COUPON");
                bt_grab_a_deal.setTypeface(font_Medium);
            } else {
                bt_grab_a_deal.setText("GRAB THE DEAL");
                bt_grab_a_deal.setTypeface(font_Medium);
            }

            tv_expires_on.setText("Expires on:");
            tv_expires_on.setTypeface(font_Regular);
            tv_description_title.setText("DESCRIPTION:");
            tv_description_title.setTypeface(font_Medium);
            tv_longpress.setText("Long press to copy the code.");
            tv_longpress.setTypeface(font_Regular);

            tv_title.setText(Coupon_title);
            tv_title.setTypeface(font_Regular);

            tv_description.setText(Coupon_description);
            tv_description.setTypeface(font_Regular);


            // Kept in a field so the click listener can still reach the link after onCreate has
            // finished.
            destination_link = Coupon_destination_link;


            tv_expiry_date.setText(Coupon_expiry_date);
            tv_expiry_date.setTypeface(font_Regular);
            tv_store_name.setText(Coupon_store_name);
            tv_store_name.setTypeface(font_Medium);


            //The below statement is used to determine whether a particular icon is from local memory or from url
            //Based on that the below picture loading statement is built

            if (Coupon_icon_url.equals("")) {
                // Coupon_icon_path must hold the decimal text of a drawable resource id;
                // non-numeric text throws NumberFormatException, which is caught below.
                iv_coupon_icon.setImageResource(Integer.parseInt(Coupon_icon_path));
            } else {
                // Glide first shows a copy at 30% of full size, crossfades to the full image and
                // keeps both source and result in its disk cache.
                Glide.with(this).load(Coupon_icon_url)
                        .thumbnail(0.3f)
                        .crossFade()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv_coupon_icon);
            }


            ActionBar actionBar = getSupportActionBar();

            // getSupportActionBar returns null when the theme has no action bar; the calls on it
            // would then throw into the catch below.
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setCustomView(R.layout.action_bar);

            LayoutInflater mInflater = LayoutInflater.from(this);

            View mCustomView = mInflater.inflate(R.layout.action_bar, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            // This second setCustomView replaces the one set above with a freshly inflated copy
            // that fills the bar. The iv_home and ll_search_view lookups below find their views
            // inside this copy through the activity's window.
            actionBar.setCustomView(mCustomView, layoutParams);

            Toolbar parent = (Toolbar) mCustomView.getParent();
            // The custom view's parent is the Toolbar backing the support action bar. Zeroing its
            // content insets lets the custom view span the full width; the cast throws if the
            // parent is not a Toolbar.
            parent.setContentInsetsAbsolute(0, 0);


            actionBar.setDisplayShowCustomEnabled(true);


//code for the custom action bar event handlers

            ImageView iv_home = findViewById(R.id.iv_home);
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(CouponActivity.this, HomeActivity.class);
                    // With CLEAR_TOP, an existing HomeActivity in the task is brought forward and
                    // the activities above it are removed; finish() closes this screen either way.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            });


            LinearLayout ll_search_view = findViewById(R.id.ll_search_view);


            ll_search_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(CouponActivity.this, SearchActivity.class);
                    // Search opens on top of this screen, which stays on the back stack.
                    startActivity(i);


                }
            });

            LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);


            ll_search_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(CouponActivity.this, SettingsActivity.class);
                    startActivity(i);

                }
            });


        }
        catch(Exception ex)
        {
            // The exception text is logged and also shown to the user as a short toast.
            Log.e("Exception= ",ex+"");
            Toast.makeText(CouponActivity.this,ex+"",Toast.LENGTH_SHORT).show();
        }



    }


    /**
     * Sends coupon_id as a form POST and shows a progress dialog until Volley answers. Both the
     * success and error listeners dismiss the dialog, and Volley delivers them on the main thread.
     */
    protected void retreive_A_Coupon(final String CouponId) {

        objUsefullData.showProgress("Please wait...", "");


        // Posting the parameters to the coupon url
        StringRequest strReq = new StringRequest(Request.Method.POST, "http://203.0.113.19/couponapi/v1/coupon", new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // The dialog is dismissed before parsing starts, so a parse failure caught below
                // never leaves it on screen.
                objUsefullData.dismissProgress();
                Log.e("=========", "=====Response====" + response);
                try
                {
                    JSONObject jObj = new JSONObject(response);

                    // getBoolean throws when "error" is missing or not a boolean; the empty catch
                    // below absorbs that and any other JSON failure without logging.
                    boolean Error_occured = jObj.getBoolean("error");
                    // Check for error node in json
                    if (!Error_occured)
                    {
                        JSONArray DataList_array = jObj.getJSONArray("coupons");

                        for( int i =0;i< DataList_array.length();i++) {
                            JSONObject coupons_object = DataList_array.getJSONObject(i);
                        }
                    }
                }
                catch(Exception ex){

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                // A network failure, timeout or non-2xx status lands here after the retries are
                // used up.
                objUsefullData.dismissProgress();
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }) {

            /**
             * Passing the request parameters
             */
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {

                // Volley form-encodes this map into the POST body.
                Map<String, String> params = new HashMap<String, String>();


                params.put("coupon_id", CouponId);

                return params;
            }
        };



        // With Volley's default of one retry and a backoff multiplier of 1, the first attempt
        // waits 30 s and the retry waits 30 + 30 × 1 = 60 s.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                MY_SOCKET_TIMEOUT_MS,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));



        // The request goes on the application-wide queue, so it survives this method returning.
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }


    //setting up the references to the Ui elements
    private void fetch_ids(){

        // onCreate sets the typeface on these views again after the fonts are loaded, so those
        // later calls decide the final look.
        tv_title = findViewById(R.id.tv_title);
        tv_title.setTypeface(font_Regular);

        tv_description = findViewById(R.id.tv_description);
        tv_description.setTypeface(font_Regular);

        tv_expiry_date = findViewById(R.id.tv_expiry_date);
        tv_expiry_date.setTypeface(font_Regular);
        tv_store_name = findViewById(R.id.tv_store_name);
        tv_store_name.setTypeface(font_Medium);

        iv_coupon_icon = findViewById(R.id.iv_coupon_icon);
        bt_grab_a_deal = findViewById(R.id.bt_grab_a_deal);
        tv_longpress = findViewById(R.id.tv_longpress);
        // tv_code and tv_longpress are only made visible later, by the button's reveal branch.
        tv_code = findViewById(R.id.tv_code);
        tv_expires_on=findViewById(R.id.tv_expires_on);
        tv_description_title=findViewById(R.id.tv_description_title);
    }


    //setting up all the listeners for the User Interface elements

    private void onClickListeners(){

        // Copies this screen's Coupon_code. The + "" turns a null code into the text "null" rather
        // than throwing.
        tv_code.setOnLongClickListener(new View.OnLongClickListener() {
            // Copies the code whether or not it has been revealed yet.
            public boolean onLongClick(View v) {

// Gets a handle to the clipboard service.

                ClipboardManager clipboard = (ClipboardManager)
                        getSystemService(Context.CLIPBOARD_SERVICE);
// Creates a new text clip to put on the clipboard
                ClipData clip = ClipData.newPlainText("Coupon code", Coupon_code + "");
// Set the clipboard's primary clip.
                clipboard.setPrimaryClip(clip);
                Toast.makeText(CouponActivity.this, "Code copied successfully ", Toast.LENGTH_SHORT).show();
        // Returning false reports the long press as not consumed.
        return false;
    }
});

        bt_grab_a_deal.setTypeface(font_Medium);
        // Each tap follows one of three branches, chosen by Coupon_type and by the button's
        // current label.
        bt_grab_a_deal.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Deals open their link through a chooser with an empty title on every tap, and
                // never reveal a code.
                if (Coupon_type.equals("deal")) {


                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(destination_link));
                    String title = "";
                    Intent chooser = Intent.createChooser(intent, title);
                    startActivity(chooser);


                }
                //if the code is already shown, open the destination link
                else if (bt_grab_a_deal.getText().toString().equals("GO TO WEB")) {


                    // Surrounding whitespace is trimmed before parsing, and the default handler
                    // opens the link without a chooser.
                    String url = destination_link.trim();
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);

                } else {
                    // The first tap on a coupon reveals the code and the copy hint. The label
                    // change to "GO TO WEB" is the only state, and the next tap tests it.
                    // Recreating the activity runs onCreate again, which resets the label and with
                    // it this state.
                    tv_code.setVisibility(View.VISIBLE);
                    tv_code.setText(Coupon_code);
                    tv_code.setTypeface(font_Regular);
                    tv_longpress.setVisibility(View.VISIBLE);
                    bt_grab_a_deal.setText("GO TO WEB");
                    bt_grab_a_deal.setTypeface(font_Medium);
                }


            }
        });

    }







}
