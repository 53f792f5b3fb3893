/*
 * Holds the user on a waiting screen until a status endpoint reports that the app may continue.
 * Nothing is checked automatically: each tap on the refresh text calls checkDbMaintain, which
 * sends a Volley GET. Only a reply with "error" false and "status" 0 opens HomeActivity and closes
 * this screen; every other outcome is only logged. The custom action bar is set up as on the other
 * screens, but its search and settings entries are hidden.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ComingSoonActivity extends AppCompatActivity {

    TextView tv_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coming_soon);
        tv_refresh = findViewById(R.id.tv_refresh);
        tv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap queues a new request, even while an earlier one is still pending.
                checkDbMaintain();
            }
        });




        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(R.layout.action_bar);


        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layoutParams);
        ((Toolbar) mCustomView.getParent()).setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);

        // Both entries come from the shared action_bar layout; GONE hides them and removes their
        // space, so they cannot be tapped on this screen.
        LinearLayout ll_search_view = findViewById(R.id.ll_search_view);
        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
        ll_search_view.setVisibility(View.GONE);
        ll_search_view1.setVisibility(View.GONE);
    }

    protected void checkDbMaintain() {
        StringRequest strReq = new StringRequest(Request.Method.GET, "https://api.example/couponapi/v1/dbmaintain", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("=========", "=====Response====" + response);

                try {
                    JSONObject object = new JSONObject(response);
                    // getBoolean throws if "error" is missing or not a boolean, which lands in the
                    // catch and keeps the user on this screen.
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        int status=object.getInt("status");
                        // Any status other than 0 leaves the screen unchanged, with nothing shown
                        // to the user, so they must tap refresh again.
                        if (status==0)
                        {
                            Intent login = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(login);
                            // finish() removes this screen so back from HomeActivity does not
                            // return to it.
                            finish();
                        }
                    }

                } catch (Exception exception) {
                    Log.e("=========", "=====Exception====" + exception);
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                // Failures give no visible feedback; only the log records them.
                Log.e("=========", "=====VolleyError====" + arg0);
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley uses getParams only for POST and PUT bodies, so this empty map has no
                // effect on the GET.
                Map<String, String> params = new HashMap<String, String>();

                return params;
            }
        };
        // 30-second timeout with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }
}
