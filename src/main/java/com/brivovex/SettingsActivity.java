/*
 * Lets the user choose which of 18 offer categories get push notifications, and sends that choice
 * to a backend. onCreate styles the action bar and then calls init, setValues and clickListeners
 * in order, all of which share the noti array. The first time through, init selects every category
 * and shows a seven-second progress dialog. setValues lays the stored choices over the switches,
 * and the listeners keep noti in step with them. Pressing save writes each slot to preferences,
 * joins the chosen names with commas and posts them with the stored notification id through
 * saveData. A successful reply from saveData marks setup as done and leaves the screen.
 */
package com.brivovex;

import android.app.ProgressDialog;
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.brivovex.utils.Utilities;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {


    /**
     * There are eighteen switches, one per category, and each maps to a fixed slot in noti. The
     * slot order is not this declaration order: Gifts is slot 8, Health slot 9 and Others slot 17.
     */
    Switch switchRecharge, switchFashion, switchFood, switchTravel, switchHotel, switchEntertainment, switchWallet, switchElectronics, switchOthers, switchGrocery,
            switchHosting, switchBankOffers, switchBeauty, switchGifts, switchTools, switchSports, switchHomeDecor, switchHealth;
    Button btnSave;

    /**
     * Holds the selection. Slot i holds the category name when it is on, and an empty string or
     * null when it is off. Slot i is persisted under the preference key "notification" + i. The
     * name for each slot is written separately in init, setValues and the matching listener, so
     * all three places must agree.
     */
    String[] noti = new String[18];

    /**
     * Notification id read from preferences, with an empty default when none is stored. The save
     * click reloads it before posting.
     */
    String id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        id = Utilities.getPreferenceString(this, "notificationID", "");


        ActionBar actionBar = getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);


        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // This layout is replaced further down by a separately inflated copy, so mCustomView
        // refers to the view that is actually shown.
        actionBar.setCustomView(R.layout.action_bar);
        //inflate the custom view with null parent
        LayoutInflater mInflater = LayoutInflater.from(this);

        // Inflated with no parent so it can be given to setCustomView with explicit full-size
        // layout params.
        View mCustomView = mInflater.inflate(R.layout.action_bar, null);


        //assign the view to the actionbar
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);

        actionBar.setCustomView(mCustomView, layoutParams);


        // The cast assumes the support action bar places the custom view directly inside a
        // Toolbar. Zeroing the content insets removes the start and end gaps so the custom layout
        // spans the full width.
        Toolbar parent = (Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
        actionBar.setDisplayShowCustomEnabled(true);


        // Order matters. init binds the views and fills noti with defaults that setValues may then
        // overwrite. Listeners are attached last, so the setChecked calls in setValues run before
        // any listener exists.
        init();

        setValues();

        clickListeners();
    }

    /**
     * Binds every switch and the save button, and wires the home and search views of the custom
     * action bar.
     */
    void init() {

        switchRecharge = findViewById(R.id.switchRecharge);
        switchFashion = findViewById(R.id.switchFashion);
        switchFood = findViewById(R.id.switchFood);
        switchTravel = findViewById(R.id.switchTravel);
        switchHotel = findViewById(R.id.switchHotel);
        switchEntertainment = findViewById(R.id.switchEntertainment);
        switchWallet = findViewById(R.id.switchWallet);
        switchElectronics = findViewById(R.id.switchElectronics);
        switchOthers = findViewById(R.id.switchOthers);
        switchGrocery = findViewById(R.id.switchGrocery);
        switchHosting = findViewById(R.id.switchHosting);
        switchBankOffers = findViewById(R.id.switchBankOffers);
        switchBeauty = findViewById(R.id.switchBeauty);
        switchTools = findViewById(R.id.switchTools);
        switchSports = findViewById(R.id.switchSports);
        switchHomeDecor = findViewById(R.id.switchHomeDecor);
        switchHealth = findViewById(R.id.switchHealth);
        // The Gifts switch is looked up by the view id switchGift, singular.
        switchGifts = findViewById(R.id.switchGift);

        ImageView iv_home = findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, HomeActivity.class);
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task.
                // finish also closes this screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        LinearLayout ll_search_view = findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SettingsActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });


        LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
        // The second search view in the custom action bar is hidden on this screen.
        ll_search_view1.setVisibility(View.GONE);


        btnSave = findViewById(R.id.btnSave);


        // An empty notificationsaved value means no save has succeeded yet. Only then are all 18
        // names filled in as defaults and the dialog shown.
        if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("")) {

            noti[0] = "Recharge";
            noti[1] = "Fashion";
            noti[2] = "Food";
            noti[3] = "Travel";
            noti[4] = "Hotel";
            noti[5] = "Entertainment";
            noti[6] = "Wallet";
            noti[7] = "Electronics";

            noti[8] = "Gifts";
            noti[9] = "Health";
            noti[10] = "HOMEDECOR";
            noti[11] = "Sports";
            noti[12] = "Tools";
            noti[13] = "Beauty";
            noti[14] = "BankOffers";
            noti[15] = "Hosting";
            noti[16] = "Grocery";
            noti[17] = "Others";

            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setTitle("Configuring...");
            dialog.setMessage("Please wait.");
            dialog.setIndeterminate(true);
            // Not cancelable, so the user has to wait for the timer.
            dialog.setCancelable(false);
            dialog.show();
            // The dialog closes after this fixed 7 seconds; nothing else dismisses it.
            long delayInMillis = 7000;

            Timer timer = new Timer();

            // The timer task runs on a background thread, not the UI thread, and cancels its Timer
            // so that the thread ends. A screen that has finished by then has no dialog to close.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            }, delayInMillis);
        }
    }

    /**
     * For each slot, a non-empty stored value turns the switch on and restores the name.
     * Otherwise, once a save has succeeded, the switch is turned off and the slot cleared. On the
     * first run with no stored value, neither branch runs. The slot then keeps init's default name
     * and the switch keeps the state the layout gives it.
     */
    void setValues() {

        // Example: after saving only Food, notification2 holds "Food" and notificationsaved is
        // "true". Food is switched on here, and the other 17 switches are switched off with empty
        // slots.
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification0", "").equals("")) {
            switchRecharge.setChecked(true);
            noti[0] = "Recharge";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchRecharge.setChecked(false);
            noti[0] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification1", "").equals("")) {
            switchFashion.setChecked(true);
            noti[1] = "Fashion";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchFashion.setChecked(false);
            noti[1] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification2", "").equals("")) {
            switchFood.setChecked(true);
            noti[2] = "Food";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchFood.setChecked(false);
            noti[2] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification3", "").equals("")) {
            switchTravel.setChecked(true);
            noti[3] = "Travel";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchTravel.setChecked(false);
            noti[3] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification4", "").equals("")) {
            switchHotel.setChecked(true);
            noti[4] = "Hotel";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchHotel.setChecked(false);
            noti[4] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification5", "").equals("")) {
            switchEntertainment.setChecked(true);
            noti[5] = "Entertainment";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchEntertainment.setChecked(false);
            noti[5] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification6", "").equals("")) {
            switchWallet.setChecked(true);
            noti[6] = "Wallet";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchWallet.setChecked(false);
            noti[6] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification7", "").equals("")) {
            switchElectronics.setChecked(true);
            noti[7] = "Electronics";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchElectronics.setChecked(false);
            noti[7] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification8", "").equals("")) {
            switchGifts.setChecked(true);
            noti[8] = "Gifts";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchGifts.setChecked(false);
            noti[8] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification9", "").equals("")) {
            switchHealth.setChecked(true);
            noti[9] = "Health";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchHealth.setChecked(false);
            noti[9] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification10", "").equals("")) {
            switchHomeDecor.setChecked(true);
            // Slot 10 stores the upper-case name HOMEDECOR, and that string is what gets sent for
            // this category.
            noti[10] = "HOMEDECOR";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchHomeDecor.setChecked(false);
            noti[10] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification11", "").equals("")) {
            switchSports.setChecked(true);
            noti[11] = "Sports";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchSports.setChecked(false);
            noti[11] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification12", "").equals("")) {
            switchTools.setChecked(true);
            noti[12] = "Tools";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchTools.setChecked(false);
            noti[12] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification13", "").equals("")) {
            switchBeauty.setChecked(true);
            noti[13] = "Beauty";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchBeauty.setChecked(false);
            noti[13] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification14", "").equals("")) {
            switchBankOffers.setChecked(true);
            noti[14] = "BankOffers";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchBankOffers.setChecked(false);
            noti[14] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification15", "").equals("")) {
            switchHosting.setChecked(true);
            noti[15] = "Hosting";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchHosting.setChecked(false);
            noti[15] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification16", "").equals("")) {
            switchGrocery.setChecked(true);
            noti[16] = "Grocery";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchGrocery.setChecked(false);
            noti[16] = "";
        }
        if (!Utilities.getPreferenceString(getApplicationContext(), "notification17", "").equals("")) {
            switchOthers.setChecked(true);
            noti[17] = "Others";
        } else if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
            switchOthers.setChecked(false);
            noti[17] = "";
        }


    }

    /**
     * Each listener edits only its own slot of noti. Nothing is persisted or sent until the save
     * button is pressed.
     */
    void clickListeners() {

        switchRecharge.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[0] = "Recharge";
                } else {
                    noti[0] = "";
                }
            }
        });
        switchFashion.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[1] = "Fashion";
                } else {
                    noti[1] = "";
                }
            }
        });
        switchFood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[2] = "Food";
                } else {
                    noti[2] = "";
                }
            }
        });
        switchTravel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[3] = "Travel";
                } else {
                    noti[3] = "";
                }
            }
        });
        switchHotel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[4] = "Hotel";
                } else {
                    noti[4] = "";
                }
            }
        });
        switchEntertainment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[5] = "Entertainment";
                } else {
                    noti[5] = "";
                }
            }
        });
        switchWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[6] = "Wallet";
                } else {
                    noti[6] = "";
                }
            }
        });
        switchElectronics.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[7] = "Electronics";
                } else {
                    noti[7] = "";
                }
            }
        });
        switchGifts.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[8] = "Gifts";
                } else {
                    noti[8] = "";
                }
            }
        });
        switchHealth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[9] = "Health";
                } else {
                    noti[9] = "";
                }
            }
        });
        switchHomeDecor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[10] = "HOMEDECOR";
                } else {
                    noti[10] = "";
                }
            }
        });
        switchSports.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[11] = "Sports";
                } else {
                    noti[11] = "";
                }
            }
        });
        switchTools.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[12] = "Tools";
                } else {
                    noti[12] = "";
                }
            }
        });
        switchBeauty.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[13] = "Beauty";
                } else {
                    noti[13] = "";
                }
            }
        });
        switchBankOffers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[14] = "BankOffers";
                } else {
                    noti[14] = "";
                }
            }
        });
        switchHosting.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[15] = "Hosting";
                } else {
                    noti[15] = "";
                }
            }
        });
        switchGrocery.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[16] = "Grocery";
                } else {
                    noti[16] = "";
                }
            }
        });
        switchOthers.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    noti[17] = "Others";
                } else {
                    noti[17] = "";
                }
            }
        });


        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String noticoncat = "";

                // Reloaded so the post uses the id stored now, even if it changed after onCreate.
                id = Utilities.getPreferenceString(SettingsActivity.this, "notificationID", "");

                // All 18 preference slots are rewritten, so a slot that is turned off is cleared
                // to empty. Example: with only slots 0 and 2 on, notification0 and notification2
                // get "Recharge" and "Food", the other keys get "", and noticoncat becomes
                // "Recharge,Food,".
                for (int i = 0; i < noti.length; i++) {
                    if (noti[i] != null && !noti[i].equals("")) {
                        noticoncat = noticoncat + noti[i] + ",";
                        Utilities.setPreferenceString(getApplicationContext(), "notification" + i, noti[i]);
                    } else {
                        Utilities.setPreferenceString(getApplicationContext(), "notification" + i, "");
                    }
                }

                // With nothing selected, the preferences have already been cleared by the loop
                // above. No request is sent, and notificationsaved keeps its previous value.
                if(!noticoncat.equals(""))
                {
                    // drop the trailing comma
                    noticoncat = noticoncat.substring(0, noticoncat.length() - 1);
                    saveData(noticoncat);
                }
                else
                {
                    Toast.makeText(SettingsActivity.this, "Please select at least one", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Posts the comma-separated category names and the notification id as form fields. The screen
     * reacts only to the server's JSON reply.
     */
    void saveData(final String notistring) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                "https://notify-backend.example/pushnotification/v1/updatecategory", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("=========", "=====Responseeeeee====" + response);
                try {

                    // The reply must be a JSON object with a boolean error field. A missing field
                    // or a non-JSON body throws into the catch. An error value of true does
                    // nothing visible. In both cases the screen stays open.
                    JSONObject json = new JSONObject(response);
                    Boolean error = json.getBoolean("error");
                    if (!error) {
                        Toast.makeText(SettingsActivity.this, "Updated Successfully", Toast.LENGTH_SHORT).show();

                        // The first successful save records notificationsaved as "true" and opens
                        // HomeActivity. Later saves just close this screen.
                        if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("true")) {
                            finish();
                        } else {
                            Utilities.setPreferenceString(getApplicationContext(), "notificationsaved", "true");

                            Intent login = new Intent(getApplicationContext(), HomeActivity.class);
                            startActivity(login);
                            finish();
                        }


                    }
                } catch (Exception e) {
                    System.out.println("exception check " + e);
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and HTTP failures are only logged, and the user sees no message.
                Log.e("=========", "=====VolleyError====" + volleyError);

            }
        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("categories", notistring);

                params.put("id", id);
                return params;
            }

        };
        // Each attempt times out after 30000 ms, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(30000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the request queue shared through the application object.
        MyApplication.getInstance().getRequestQueue().add(strReq);
    }
}
