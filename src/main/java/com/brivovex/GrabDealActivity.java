/*
 * Shows a coupon code for copying and, as soon as it is created, posts the email and code from its
 * launching intent to a mail endpoint. A separate click handler, grabADeal, fetches the affiliate
 * link URL with a GET and opens the first link from the JSON reply in a viewing app. Both requests
 * go through the Volley queue from MyApplication. Each shows a spinner until a reply, a parse
 * failure or a network error dismisses it. The action bar is replaced by a custom layout whose
 * home, search and settings areas open other screens.
 */
package com.brivovex;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class GrabDealActivity extends AppCompatActivity {
    Button btnCopy;
    EditText edtCoupon;
    String pos = "";
    String coupon, id , email;
    String affilate_link;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grab_deal);

        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // an action-bar theme or the calls below throw.
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true); // enable overriding the default toolbar layout
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar); // load the custom layout

        final LayoutInflater mInflater = LayoutInflater.from(this);

        // The custom bar is set twice. The first call loads the layout by id; this second call
        // replaces it with an inflated copy laid out as MATCH_PARENT in both directions, so it
        // fills the bar.
        final View mCustomView = mInflater.inflate(R.layout.action_bar, null);
        final ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layoutParams);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true); // show custom bar

        // getExtras returns null for an intent with no extras, so the launching intent must carry
        // at least one or the reads below throw. Missing keys just yield null strings.
        final Bundle extras = getIntent().getExtras();
        pos = extras.getString("position");
        id = extras.getString("id");
        affilate_link = extras.getString("affilate_link");
        final ImageView iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(GrabDealActivity.this, HomeActivity.class);
                // FLAG_ACTIVITY_CLEAR_TOP clears the activities above an existing HomeActivity
                // instead of stacking a new one, and finish removes this screen as well.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        final LinearLayout ll_search_view = findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(GrabDealActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        final LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
        ll_search_view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent intent = new Intent(GrabDealActivity.this, SettingsActivity.class);
                startActivity(intent);
            }
        });
        // coupon and email must be assigned before sendEmail, because its request reads both
        // fields when Volley builds the POST body.
        edtCoupon = findViewById(R.id.edtCoupon);
        coupon = extras.getString("coupon");
        email = extras.getString("email");
        // The mail request starts on every onCreate, so each time this activity is created the
        // code is posted again.
        sendEmail();
        edtCoupon.setText(coupon);
        btnCopy = findViewById(R.id.btnCopy);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the field's current text, so any edit the user made is copied rather than
                // the original extra.
                final ClipData clip = ClipData.newPlainText("Coupon code", edtCoupon.getText().toString());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(GrabDealActivity.this, "Code copied successfully ", Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void sendData() {

        // Cancellable: back hides the spinner, but the request is not cancelled with it and its
        // listeners still run.
        final KProgressHUD hud = KProgressHUD.create(GrabDealActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        // A GET to the link passed in the intent. The reply must be JSON with a boolean error
        // field and, when error is false, an array affilateLink whose first object holds the URL
        // to open.
        final StringRequest postRequest = new StringRequest(Request.Method.GET, affilate_link,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("=========", "=====Response====" + response);
                        try {

                            final JSONObject object = new JSONObject(response);
                            // getBoolean throws when the key is missing or not boolean, which
                            // lands in the catch and only dismisses the spinner.
                            final Boolean error = object.getBoolean("error");
                            hud.dismiss();
                            // When error is true the spinner closes and nothing else happens; no
                            // message is shown.
                            if (!error) {

                                final JSONArray jsonArray = object.getJSONArray("affilateLink");
                                // Only element 0 is used. An empty array throws JSONException and
                                // is handled by the catch below, as are a reply that is not JSON
                                // and the case where no app can open the URL.
                                final JSONObject linkObject = jsonArray.getJSONObject(0);
                                final String url = linkObject.getString("affilate_link");
                                final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                startActivity(browserIntent);
                            }
                        } catch (Exception e) {
                            hud.dismiss();
                            System.out.println("exception check " + e);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        hud.dismiss();
                        Log.e("=========", "=====VolleyError====" + arg0);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };

        // A 30-second initial timeout with Volley's default retry count and backoff multiplier;
        // sendEmail uses the same policy.
        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Adding to the queue returns at once; Volley delivers the listener calls later on the
        // main thread.
        final RequestQueue queue = MyApplication.getInstance().getRequestQueue();
        queue.add(postRequest);
    }

    protected void sendEmail() {

        final KProgressHUD hud = KProgressHUD.create(GrabDealActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();


        // POSTs the email and promocode form fields to the mail endpoint. The reply is checked
        // only for a boolean error field, and its value is not acted on.
        final StringRequest postRequest = new StringRequest(Request.Method.POST, "https://api.deals-backend.example/couponapi/v1/mailpromocode",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("=========", "=====Response====" + response);
                        try {

                            final JSONObject object = new JSONObject(response);
                            // parsed only to check that the reply is well-formed
                            final Boolean error = object.getBoolean("error");
                            hud.dismiss();
                        } catch (Exception e) {
                            // Any parse failure is only printed; the user sees no message either
                            // way.
                            System.out.println("exception check " + e);
                            hud.dismiss();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError arg0) {
                        hud.dismiss();
                        Log.e("=========", "=====VolleyError====" + arg0);

                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                final Map<String, String> params = new HashMap<String, String>();
                // Both values come straight from the intent extras read in onCreate.
                params.put("email", email);
                params.put("promocode", coupon);
                return params;
            }
        };

        postRequest.setRetryPolicy(new DefaultRetryPolicy(
                30000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        final RequestQueue queue = MyApplication.getInstance().getRequestQueue();
        queue.add(postRequest);
    }
    /**
     * Ignores the view it receives and starts the affiliate-link request; each call starts a new
     * request and a new spinner.
     */
    public void grabADeal(final View v) {
        sendData();
    }

}
