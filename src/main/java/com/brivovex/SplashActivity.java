/*
 * Every outcome of the check ends in one call to open, including a reply that fails to parse and a
 * network failure. Only a well-formed reply that reports maintenance leads anywhere other than
 * HomeActivity.
 */
package com.brivovex;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * Launcher: after SPLASH_TIME asks dbmaintain whether the backend is under maintenance, then opens
 * ComingSoonActivity or HomeActivity.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // The Handler is bound to the main looper, so the check starts on the main thread once the
        // delay has passed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkDbMaintain();
            }
        }, ConstantValue.SPLASH_TIME);
    }

    protected void checkDbMaintain() {
        StringRequest strReq = new StringRequest(Request.Method.GET, "https://api.example/couponapi/v1/dbmaintain", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                boolean maintenance = false;
                try {
                    JSONObject object = new JSONObject(response);
                    // Maintenance holds only when error is false and status is nonzero. For
                    // example, {"error":false,"status":1} opens ComingSoonActivity. Status 0 or
                    // error true opens HomeActivity, and so does a missing key, which throws and
                    // leaves maintenance false.
                    maintenance = !object.getBoolean("error") && object.getInt("status") != 0;
                } catch (Exception exception) {
                    Log.e("=========", "=====Response====" + exception);
                }
                open(maintenance ? ComingSoonActivity.class : HomeActivity.class);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);
                open(HomeActivity.class);
            }
        });
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(SplashActivity.this, screen));
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return to it.
        finish();
    }
}
