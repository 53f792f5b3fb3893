/*
 * Fills the screen from the intent extras (offer image, name and coupons left), takes an email,
 * and posts it with the offer id to the register-profile endpoint. A reply without an error opens
 * GrabDealActivity with every extra received here, plus the returned promo code and the email. An
 * error reply shows the server's message as a toast. The extras bundle read in onCreate is shared
 * with the click handler and the reply handler, and the custom action bar links to home, search
 * and settings.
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
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registers an email for a season offer and hands the promo code it gets to GrabDealActivity.
 */
public class RegisterProfileActivity extends AppCompatActivity {
    EditText edtEmail;
    /**
     * Kept from onCreate so the button and the reply handler can read the offer id and pass the
     * whole bundle on. The intent must carry extras, because onCreate reads from them without a
     * check.
     */
    Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_profile);
        setActionBar();
        extras = getIntent().getExtras();
        // Glide loads the offer image asynchronously and fades it in when it arrives.
        Glide.with(this).load(extras.getString("offer_image_url")).crossFade().into((ImageView) findViewById(R.id.ivOffer));
        ((TextView) findViewById(R.id.txtOfferName)).setText(extras.getString("offer_name"));
        ((TextView) findViewById(R.id.txtCouponLeft)).setText("Coupons left: " + extras.getString("coupon_left"));
        edtEmail = findViewById(R.id.edtEmail);
        Button btnRegister = findViewById(R.id.btnRegister);
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The email is trimmed and nothing else; whatever remains, even an empty string,
                // is sent.
                register(extras.getString("id"), edtEmail.getText().toString().trim());
            }
        });
    }

    private void setActionBar() {
        // Requires the theme to supply a support action bar. The custom view then takes the place
        // of the title and the home icon.
        ActionBar actionBar = getSupportActionBar();
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        actionBar.setCustomView(mCustomView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
        actionBar.setDisplayShowCustomEnabled(true);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);
        mCustomView.findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterProfileActivity.this, HomeActivity.class);
                // CLEAR_TOP brings back an existing HomeActivity in the task and closes the
                // screens above it; finish also closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });
        mCustomView.findViewById(R.id.ll_search_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterProfileActivity.this, SearchActivity.class));
            }
        });
        // This area opens SettingsActivity, not search.
        mCustomView.findViewById(R.id.ll_search_view1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(RegisterProfileActivity.this, SettingsActivity.class));
            }
        });
    }

    protected void register(final String id, final String email) {
        // Volley posts the form built by getParams. Both listeners run on the main thread once the
        // reply or the failure arrives.
        StringRequest strReq = new StringRequest(Request.Method.POST, "https://pccapi.com/couponapi/v1/registerprofile", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // A reply such as {"error":false,"promocode":...} moves on. A missing error or
                    // promocode key throws, which is only logged, so the user sees nothing.
                    if (!object.getBoolean("error")) {
                        Intent i = new Intent(RegisterProfileActivity.this, GrabDealActivity.class);
                        // Copies all incoming extras so GrabDealActivity sees the same offer
                        // fields as this screen. This screen stays open beneath it.
                        i.putExtras(extras);
                        i.putExtra("coupon", object.getString("promocode"));
                        i.putExtra("email", email);
                        startActivity(i);
                    } else {
                        Toast.makeText(RegisterProfileActivity.this, object.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    Log.e("=========", "=====Response====" + e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Network and HTTP failures are only logged, and the screen stays as it was.
                Log.e("=========", "=====VolleyError====" + arg0);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                params.put("email", email);
                return params;
            }
        };
        // Goes into the single app-wide queue, and the request runs on Volley's own threads.
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }
}
