/*
 * Runs the app's home screen. It fills static, index-aligned lists of categories and of the stores
 * in each category. It then fetches sliders, a hot coupon, top stores, deals of the day, the
 * current version, an offer tag and home coupons from a JSON API through the shared Volley queue,
 * binding each response to a pager, list or grid as it arrives on the main thread. Tab clicks
 * switch visibility and layout weights between the offers list, the top-stores grid, the deal list
 * and a two-level category browser, and onBackPressed steps back through those states. Static
 * fields carry the current selection to store activities, and first-launch timers trigger a rating
 * prompt and a one-time notification registration.
 */
package com.brivovex;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.brivovex.fragment.CategoriesFragment;
import com.brivovex.utils.AppRater;
import com.brivovex.utils.ConnectivityReceiver;
import com.brivovex.utils.Utilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Both listener interfaces are implemented with empty callbacks, so scroll events and connectivity
 * changes delivered to this activity have no effect on the screen.
 */
public class HomeActivity extends AppCompatActivity implements AbsListView.OnScrollListener, ConnectivityReceiver.ConnectivityReceiverListener {
    /**
     * Initial per-request timeout used by every Volley request in this class. With Volley's
     * default retry count of one and backoff multiplier of one, a request that times out at 30000
     * ms is retried once with 30000 + 30000 × 1 = 60000 ms before the error listener runs.
     */
    public static final int MY_SOCKET_TIMEOUT_MS = 30000;
    private TextView tv_all_stores, tv_dealoftheday_app_color_line, tv_new_offers_app_color_line, tv_categories_app_color_line, tv_topstores_app_color_line, tv_categories, tv_new_offers, tv_topstores, tv_dealoftheday;
    Typeface font_Regular, font_Bold, font_Medium, font_Light;
    private GridView gv_grid_category_home;
    Button btnRegisterProfile;
    HorizontalAdapter_categories h_a_categories;
    FragmentManager fragmentManager;
    private LinearLayout ll_store_categories, ll_shoping_categories, ll_grid_topstores, ll_listView, ll_shoping_stores;
    private static int icon_position;
    /**
     * Set from the tapped store's name just before StoreActivity2 is started, and also sent to it
     * as the "coupon_name" extra.
     */
    private static String coupon_name;
    private static String category_id;
    private static String header_string_specific_category_activity;
    private LinearLayout ll_grid_category_home;
    LinearLayout grid_view_deal_layout, grid_view_layout;
    /**
     * These public static lists are shared across the app rather than owned by one activity
     * instance. Each onCreate replaces them with new empty lists, so another class holding an
     * older reference keeps reading the old list.
     */
    public static ArrayList<String> name_list, horizontalList, category_id_recyclerView;
    public static ArrayList<Integer> image_list, Ads_category_gridview_images, image_list_listview;
    public static ArrayList<String> Ads_category_gridview_link;
    /**
     * Parallel lists describing the home coupons: entry i of every list belongs to the same
     * coupon. sendData clears and refills them together, and the offers adapter reads them by
     * position.
     */
    public static ArrayList<String> Coupon_code, Coupon_description, Coupon_destination_url, Coupon_expiry, Coupon_expiry_type, Coupon_icon, Coupon_savings, Coupon_store_name, Coupon_title, Coupon_type;
    public static ArrayList<Integer> Coupon_id;
    /**
     * Slider data in three aligned lists: the image URL, the click link and the full Sliders model
     * for each slide. They are filled in the same loop iteration, so slide i has the same index in
     * each list.
     */
    public static ArrayList<String> ViewPager_Image_link, ViewPager_Image_click_link;
    public static ArrayList<Sliders> SliderObjects;
    /**
     * Category tab data: label, unselected icon and selected (white) icon for each category, kept
     * index-aligned. The category adapter shows the label and normal icon at position i, and
     * paints the white icon at the same index when that row is tapped.
     */
    static ArrayList<String> store_name_list;
    static ArrayList<Integer> store_image_list, store_image_list_white;
    public static String store_name_for_next_page;
    /**
     * Position of the category row currently painted as selected, with -1 meaning none. Because it
     * is static, it survives the new adapter built on each Categories tab click and is compared
     * against the tapped position before it is overwritten.
     */
    public static int previousPosition = -1;
    /**
     * One names list per category. Together with the matching icons and id lists below, each
     * category forms three lists that must grow in lockstep, because HorizontalAdapter reads all
     * three at the same position.
     */
    private static ArrayList<String> Recharge_horigontal_adapter_names, Fashion_horigontal_adapter_names, Food_horigontal_adapter_names, Travel_horigontal_adapter_names, Hotel_horigontal_adapter_names, Entertainment_horigontal_adapter_names, Wallet_horigontal_adapter_names, Electronics_horigontal_adapter_names, BankOffers_horigontal_adapter_names, Others_horigontal_adapter_names, Beauty_horigontal_adapter_names, Gift_horigontal_adapter_names, Health_horigontal_adapter_names, Homedecor_horigontal_adapter_names, Hosting_horigontal_adapter_names, Sports_horigontal_adapter_names, Grocery_horigontal_adapter_names, Tools_horigontal_adapter_names, Computer_horigontal_adapter_names;
    private static ArrayList<Integer> Recharge_horigontal_adapter_icons, Fashion_horigontal_adapter_icons, Food_horigontal_adapter_icons, Travel_horigontal_adapter_icons, Hotel_horigontal_adapter_icons, Entertainment_horigontal_adapter_icons, Wallet_horigontal_adapter_icons, Electronics_horigontal_adapter_icons, BankOffers_horigontal_adapter_icons, Others_horigontal_adapter_icons, Beauty_horigontal_adapter_icons, Gift_horigontal_adapter_icons, Health_horigontal_adapter_icons, Homedecor_horigontal_adapter_icons, Hosting_horigontal_adapter_icons, Sports_horigontal_adapter_icons, Grocery_horigontal_adapter_icons, Tools_horigontal_adapter_icons, Computer_horigontal_adapter_icons;
    /**
     * Store ids per category, stored as strings and passed unchanged as the "category_id" extra to
     * StoreActivity2 when a store icon is tapped.
     */
    public static ArrayList<String> Recharge_horigontal_adapter_category_id, Fashion_horigontal_adapter_category_id, Food_horigontal_adapter_category_id, Travel_horigontal_adapter_category_id, Hotel_horigontal_adapter_category_id, Entertainment_horigontal_adapter_category_id, Wallet_horigontal_adapter_category_id, Electronics_horigontal_adapter_category_id, BankOffers_horigontal_adapter_category_id, Others_horigontal_adapter_category_id, Beauty_horigontal_adapter_category_id, Gift_horigontal_adapter_category_id, Health_horigontal_adapter_category_id, Homedecor_horigontal_adapter_category_id, Hosting_horigontal_adapter_category_id, Sports_horigontal_adapter_category_id, Grocery_horigontal_adapter_category_id, Tools_horigontal_adapter_category_id, Computer_horigontal_adapter_category_id;
    private HorizontalAdapter horizontalAdapter;
    /**
     * Mirrors the offers adapter's last reported item count; getCount overwrites it on every call.
     */
    private static int count = 0;
    /**
     * Index in store_name_list of the most recently selected category, for example 1 after tapping
     * FASHION. The all-stores link copies it into SpecificCategoryActivity before starting it, and
     * it stays 0 (the first category) until a category is tapped.
     */
    public static int ada_pos = 0;
    ListView list_view_deal;
    private Animation internal_animShow, internal_animHide;
    private Animation animShow, animHide;
    private RequestQueue mRequestQueue;
    ViewPager viewPager;
    PagerAdapter adapter;
    New_offers_adapter_homeActivity adapter_new_offer;
    /**
     * Rebuilt from each deal-of-day response, with one slot per JSON element, then wrapped in a
     * fresh DealOfDayAdapter.
     */
    DealOfday[] dealofdays;
    /**
     * Rebuilt from each top-stores response. The grid's item-click listener indexes this same
     * array by the clicked position, so the grid adapter and this array must always come from the
     * same response.
     */
    TopStores[] topstoreurls;
    private GridView grid_view;
    private ListView lv_new_offers;
    LinearLayout sliderLayout;
    int flag;
    ProgressDialog dialog;
    /**
     * Single progress HUD reference shared by the slider fetch and LoadData. Whichever path
     * creates a HUD last owns this field, and each path dismisses whatever HUD the field holds
     * when it finishes.
     */
    KProgressHUD hud;
    GridView_adapter_category_add gridView_adapter_category_add;
    /**
     * Image loader for NetworkImageView. It fetches through the shared request queue and keeps
     * decoded bitmaps in the small in-memory cache built in onCreate.
     */
    private ImageLoader mImageLoader;
    private NetworkImageView iv_hotcoupon2, iv_hotcoupon1;
    /**
     * Target URL of the hot coupon banner. It is filled from the hot-coupon response and opened
     * when the banner image is tapped.
     */
    private String hotcouponsurl1 = "", hotcouponsurl2 = "";
    /**
     * Installed app versionName, compared as a plain string with the server's current version.
     */
    String version = "";
    private RecyclerView horizontal_recycler_view, horigontle_recycler_view_category;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before fetch_ids, because every findViewById below reads from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        fragmentManager = getSupportFragmentManager();
        // Rating prompt on first launch. A runnable re-posts itself every second until the counter
        // passes 60, then shows the dialog once and records the "firstlaunched" preference so
        // later launches skip this block.
        if (Utilities.getPreferenceString(HomeActivity.this, "firstlaunched", "").equals("")) {
            handler.postDelayed(new Runnable() {
                public void run() {
                    // counter starts at 0 and rises once per tick. The 61st tick, about 61 seconds
                    // after launch, is the first with counter > 60, so the dialog appears then.
                    counter++;
                    Log.d("", "countertime" + counter);
                    if (counter > 60) {
                        AppRater.showRateDialog(HomeActivity.this);
                        handler.removeCallbacks(this);
                        // The flag is written only after the dialog has been shown. If the
                        // activity ends before the 61st tick, the preference stays empty and the
                        // one-minute count starts again on the next launch.
                        Utilities.setPreferenceString(HomeActivity.this, "firstlaunched", "true");
                    } else {
                        // Re-posting from inside the runnable makes a repeating one-second timer
                        // on the main thread, which can touch views directly.
                        handler.postDelayed(this, 1000);
                    }

                }
            }, 1000);
        }
        AppRater.app_launched(HomeActivity.this);

        // The four typefaces are loaded before fetch_ids, which applies font_Regular and
        // font_Medium to the tab labels; reversing the order would hand those calls fields that
        // are still unset.
        font_Regular = Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold = Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium = Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light = Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");

        // All requests in this class use the application-wide queue, so they share its worker
        // threads. Their listeners are delivered on the main thread, which is why the response
        // handlers can update views directly.
        mRequestQueue = MyApplication.getInstance().getRequestQueue();
        mImageLoader = new ImageLoader(mRequestQueue, new ImageLoader.ImageCache() {
            // LruCache counts entries unless sizeOf is overridden, so this cache holds at most 10
            // bitmaps keyed by URL. Adding an eleventh evicts the least recently used one.
            private final LruCache<String, Bitmap> mCache = new LruCache<String, Bitmap>(10);

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                mCache.put(url, bitmap);
            }

            @Override
            public Bitmap getBitmap(String url) {
                return mCache.get(url);
            }
        });

        sliderLayout = findViewById(R.id.sliderLayout);
        // Any exception during setup is logged and the rest of the block is skipped. For example,
        // a failure while configuring the action bar leaves the search, settings and home
        // listeners below unattached.
        try {

            // fetch_ids must run before click_listeners, because the listeners are attached to the
            // views that fetch_ids looks up.
            fetch_ids();
            click_listeners();
            // Two aligned lists: drawable i pairs with link i.
            Ads_category_gridview_images = new ArrayList<>();
            Ads_category_gridview_link = new ArrayList<>();
            Ads_category_gridview_images.add(R.drawable.hotcoupon2);
            Ads_category_gridview_images.add(R.drawable.hotcoupon1);
            Ads_category_gridview_link.add("https://www.flipkart.com/sports-fitness/team-sports/cricket/pr?sid=dep,v5l,w5e&otracker=nmenu_sub_Books%20and%20More_0_Cricket");
            Ads_category_gridview_link.add("http://www.snapdeal.com/product/acer-aspire-es1571-notebook-nxgcesi022/629540694607");

            // The three category lists are recreated here, before the entries are appended further
            // down, so each onCreate starts them empty.
            store_name_list = new ArrayList<>();
            store_image_list = new ArrayList<>();
            store_image_list_white = new ArrayList<>();

            // Every per-category list must exist before its entries are appended below. A list
            // left unset here would throw at its first add, and the catch would skip the rest of
            // setup.
            Recharge_horigontal_adapter_icons = new ArrayList<>();
            Recharge_horigontal_adapter_names = new ArrayList<>();
            Recharge_horigontal_adapter_category_id = new ArrayList<>();

            Fashion_horigontal_adapter_icons = new ArrayList<>();
            Fashion_horigontal_adapter_names = new ArrayList<>();
            Fashion_horigontal_adapter_category_id = new ArrayList<>();

            Food_horigontal_adapter_icons = new ArrayList<>();
            Food_horigontal_adapter_names = new ArrayList<>();
            Food_horigontal_adapter_category_id = new ArrayList<>();

            Travel_horigontal_adapter_icons = new ArrayList<>();
            Travel_horigontal_adapter_names = new ArrayList<>();
            Travel_horigontal_adapter_category_id = new ArrayList<>();

            Hotel_horigontal_adapter_icons = new ArrayList<>();
            Hotel_horigontal_adapter_names = new ArrayList<>();
            Hotel_horigontal_adapter_category_id = new ArrayList<>();

            Entertainment_horigontal_adapter_icons = new ArrayList<>();
            Entertainment_horigontal_adapter_names = new ArrayList<>();
            Entertainment_horigontal_adapter_category_id = new ArrayList<>();

            Wallet_horigontal_adapter_icons = new ArrayList<>();
            Wallet_horigontal_adapter_names = new ArrayList<>();
            Wallet_horigontal_adapter_category_id = new ArrayList<>();

            Electronics_horigontal_adapter_icons = new ArrayList<>();
            Electronics_horigontal_adapter_names = new ArrayList<>();
            Electronics_horigontal_adapter_category_id = new ArrayList<>();

            Others_horigontal_adapter_icons = new ArrayList<>();
            Others_horigontal_adapter_names = new ArrayList<>();
            Others_horigontal_adapter_category_id = new ArrayList<>();

            Beauty_horigontal_adapter_icons = new ArrayList<>();
            Beauty_horigontal_adapter_names = new ArrayList<>();
            Beauty_horigontal_adapter_category_id = new ArrayList<>();

            BankOffers_horigontal_adapter_icons = new ArrayList<>();
            BankOffers_horigontal_adapter_names = new ArrayList<>();
            BankOffers_horigontal_adapter_category_id = new ArrayList<>();


            Gift_horigontal_adapter_icons = new ArrayList<>();
            Gift_horigontal_adapter_names = new ArrayList<>();
            Gift_horigontal_adapter_category_id = new ArrayList<>();

            Health_horigontal_adapter_icons = new ArrayList<>();
            Health_horigontal_adapter_names = new ArrayList<>();
            Health_horigontal_adapter_category_id = new ArrayList<>();


            Homedecor_horigontal_adapter_icons = new ArrayList<>();
            Homedecor_horigontal_adapter_names = new ArrayList<>();
            Homedecor_horigontal_adapter_category_id = new ArrayList<>();

            Hosting_horigontal_adapter_icons = new ArrayList<>();
            Hosting_horigontal_adapter_names = new ArrayList<>();
            Hosting_horigontal_adapter_category_id = new ArrayList<>();

            Sports_horigontal_adapter_icons = new ArrayList<>();
            Sports_horigontal_adapter_names = new ArrayList<>();
            Sports_horigontal_adapter_category_id = new ArrayList<>();

            Grocery_horigontal_adapter_icons = new ArrayList<>();
            Grocery_horigontal_adapter_names = new ArrayList<>();
            Grocery_horigontal_adapter_category_id = new ArrayList<>();

            Tools_horigontal_adapter_icons = new ArrayList<>();
            Tools_horigontal_adapter_names = new ArrayList<>();
            Tools_horigontal_adapter_category_id = new ArrayList<>();


            horizontalList = new ArrayList<>();
            image_list = new ArrayList<>();
            category_id_recyclerView = new ArrayList<>();
            name_list = new ArrayList<>();
            image_list_listview = new ArrayList<>();


            // The coupon and slider lists are created before any request is queued, because the
            // response listeners append to them and the adapters below keep references to these
            // exact instances.
            Coupon_destination_url = new ArrayList<>();
            Coupon_title = new ArrayList<>();
            Coupon_id = new ArrayList<>();
            Coupon_description = new ArrayList<>();
            Coupon_savings = new ArrayList<>();
            Coupon_expiry_type = new ArrayList<>();
            Coupon_expiry = new ArrayList<>();
            Coupon_icon = new ArrayList<>();
            Coupon_store_name = new ArrayList<>();
            Coupon_type = new ArrayList<>();
            Coupon_code = new ArrayList<>();
            ViewPager_Image_link = new ArrayList<>();
            ViewPager_Image_click_link = new ArrayList<>();
            SliderObjects = new ArrayList<>();

            // The pager adapter is built over the slider lists while they are still empty and is
            // attached to the ViewPager only once the slider response has filled them.
            adapter = new ViewPagerAdapter(HomeActivity.this, ViewPager_Image_link, ViewPager_Image_click_link, SliderObjects);
            adapter_new_offer = new New_offers_adapter_homeActivity(HomeActivity.this);

            // Starts the independent fetches. Each is asynchronous, so their responses can arrive
            // in any order, and each binds only its own view.
            getDataOfViewPager();
            getHotCoupondData();
            getTopStores();
            getDealOfDay();
            getVersionDetails();

            // Loads the home coupon list that backs the default New Offers tab.
            sendData("95");


            // Category registration for notifications is attempted once per launch until a
            // successful response sets "notificationsaved"; after that this block is skipped.
            if (Utilities.getPreferenceString(getApplicationContext(), "notificationsaved", "").equals("")) {

                // The registration is delayed by 7000 ms after onCreate.
                long delayInMillis = 7000;
                Timer timer = new Timer();
                // java.util.Timer runs the task on its own background thread, not the main thread.
                // saveSettings therefore only touches preferences and the request queue, not
                // views.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        saveSettings();
                    }
                }, delayInMillis);
            }

            // The order of this table matters: a category's index here is the ada_pos value its
            // click branch assigns (RECHARGE 0, FASHION 1, … OTHERS 17). Inserting or reordering
            // entries requires updating those values.
            store_name_list.add("RECHARGE");
            store_image_list.add(R.drawable.recharge_blue);
            store_image_list_white.add(R.drawable.recharge_white);
            store_name_list.add("FASHION");
            store_image_list.add(R.drawable.fashion_blue);
            store_image_list_white.add(R.drawable.fashion);
            store_name_list.add("FOOD");
            store_image_list.add(R.drawable.food_blue);
            store_image_list_white.add(R.drawable.food_white);
            store_name_list.add("TRAVEL");
            store_image_list.add(R.drawable.travel_blue);
            store_image_list_white.add(R.drawable.travel);
            store_name_list.add("HOTEL");
            store_image_list.add(R.drawable.hotel_blue);
            store_image_list_white.add(R.drawable.hotel);
            store_name_list.add("ELECTRONICS");
            store_image_list.add(R.drawable.mobile_blue);
            store_image_list_white.add(R.drawable.mobile);
            store_name_list.add("BANK OFFERS");
            store_image_list.add(R.drawable.bank_offers_b);
            store_image_list_white.add(R.drawable.bank_offers_w);

            store_name_list.add("WALLET");
            store_image_list.add(R.drawable.wallet_blue);
            store_image_list_white.add(R.drawable.wallet);
            store_name_list.add("ENTERTAINMENT");
            store_image_list.add(R.drawable.entertainment_blue);
            store_image_list_white.add(R.drawable.entertainment);
            store_name_list.add("BEAUTY");
            store_image_list.add(R.drawable.beauty_b);
            store_image_list_white.add(R.drawable.beauty_w);
            store_name_list.add("HOME & DECOR");
            store_image_list.add(R.drawable.home_decor_b);
            store_image_list_white.add(R.drawable.home_decor_w);
            store_name_list.add("GROCERY");
            store_image_list.add(R.drawable.grocery_b);
            store_image_list_white.add(R.drawable.grocery_w);
            store_name_list.add("SPORTS");
            store_image_list.add(R.drawable.sport_b);
            store_image_list_white.add(R.drawable.sport_w);
            store_name_list.add("HEALTH");
            store_image_list.add(R.drawable.health_b);
            store_image_list_white.add(R.drawable.health_w);

            store_name_list.add("TOOLS");
            store_image_list.add(R.drawable.tools_b);
            store_image_list_white.add(R.drawable.tools_w);
            store_name_list.add("HOSTING");
            store_image_list.add(R.drawable.hosting_b);
            store_image_list_white.add(R.drawable.hosting_w);
            store_name_list.add("GIFTS");
            store_image_list.add(R.drawable.gift_b);
            store_image_list_white.add(R.drawable.gift_w);
            store_name_list.add("OTHERS");
            store_image_list.add(R.drawable.others_blue);
            store_image_list_white.add(R.drawable.others);

            // Per-category store entries. Each block adds one icon, one name and one id, keeping
            // position i of the three lists on the same store.
            Beauty_horigontal_adapter_icons.add(R.drawable.nykaa);
            Beauty_horigontal_adapter_names.add("Nykaa");
            Beauty_horigontal_adapter_category_id.add("160");

            Beauty_horigontal_adapter_icons.add(R.drawable.purplle);
            Beauty_horigontal_adapter_names.add("Purplle");
            Beauty_horigontal_adapter_category_id.add("161");


            BankOffers_horigontal_adapter_icons.add(R.drawable.bank_offers);
            BankOffers_horigontal_adapter_names.add("Bank Offers");
            BankOffers_horigontal_adapter_category_id.add("174");

            Hosting_horigontal_adapter_icons.add(R.drawable.bluehost);
            Hosting_horigontal_adapter_names.add("BlueHost");
            Hosting_horigontal_adapter_category_id.add("167");

            Hosting_horigontal_adapter_icons.add(R.drawable.godaddy);
            Hosting_horigontal_adapter_names.add("GoDaddy");
            Hosting_horigontal_adapter_category_id.add("168");


            Hosting_horigontal_adapter_icons.add(R.drawable.hostgator);
            Hosting_horigontal_adapter_names.add("HostGator");
            Hosting_horigontal_adapter_category_id.add("169");


            Hosting_horigontal_adapter_icons.add(R.drawable.bigrock);
            Hosting_horigontal_adapter_names.add("BigRock");
            Hosting_horigontal_adapter_category_id.add("170");


            Hosting_horigontal_adapter_icons.add(R.drawable.znetlive);
            Hosting_horigontal_adapter_names.add("ZnetLive");
            Hosting_horigontal_adapter_category_id.add("171");

            Hosting_horigontal_adapter_icons.add(R.drawable.hostingraja);
            Hosting_horigontal_adapter_names.add("HostingRaja");
            Hosting_horigontal_adapter_category_id.add("172");

            Grocery_horigontal_adapter_icons.add(R.drawable.bigbasket);
            Grocery_horigontal_adapter_names.add("BigBasket");
            Grocery_horigontal_adapter_category_id.add("165");

            Grocery_horigontal_adapter_icons.add(R.drawable.naturesbasket);
            Grocery_horigontal_adapter_names.add("NatureBasket");
            Grocery_horigontal_adapter_category_id.add("166");

            Sports_horigontal_adapter_icons.add(R.drawable.decathlon);
            Sports_horigontal_adapter_names.add("Decathlon");
            Sports_horigontal_adapter_category_id.add("150");

            Sports_horigontal_adapter_icons.add(R.drawable.adidas);
            Sports_horigontal_adapter_names.add("Adidas");
            Sports_horigontal_adapter_category_id.add("151");

            Sports_horigontal_adapter_icons.add(R.drawable.sports365);
            Sports_horigontal_adapter_names.add("Sports365");
            Sports_horigontal_adapter_category_id.add("153");

            Tools_horigontal_adapter_icons.add(R.drawable.industrybuying);
            Tools_horigontal_adapter_names.add("IndustryBuying");
            Tools_horigontal_adapter_category_id.add("154");

            Tools_horigontal_adapter_icons.add(R.drawable.moglix);
            Tools_horigontal_adapter_names.add("Moglix");
            Tools_horigontal_adapter_category_id.add("155");

            Tools_horigontal_adapter_icons.add(R.drawable.tolexo);
            Tools_horigontal_adapter_names.add("Tolexo");
            Tools_horigontal_adapter_category_id.add("153");

            Health_horigontal_adapter_icons.add(R.drawable.healthkart);
            Health_horigontal_adapter_names.add("Healthkart");
            Health_horigontal_adapter_category_id.add("130");

            Health_horigontal_adapter_icons.add(R.drawable.thyrocare);
            Health_horigontal_adapter_names.add("Thyrocare");
            Health_horigontal_adapter_category_id.add("131");

            Health_horigontal_adapter_icons.add(R.drawable.zotezo);
            Health_horigontal_adapter_names.add("Zotezo");
            Health_horigontal_adapter_category_id.add("132");

            Health_horigontal_adapter_icons.add(R.drawable.netmeds);
            Health_horigontal_adapter_names.add("Netmeds");
            Health_horigontal_adapter_category_id.add("133");

            Health_horigontal_adapter_icons.add(R.drawable.healthgenie);
            Health_horigontal_adapter_names.add("Healthgenie");
            Health_horigontal_adapter_category_id.add("134");

            Health_horigontal_adapter_icons.add(R.drawable.medlife);
            Health_horigontal_adapter_names.add("Medlife");
            Health_horigontal_adapter_category_id.add("135");

            Health_horigontal_adapter_icons.add(R.drawable.thebodyshop);
            Health_horigontal_adapter_names.add("TheBodyShop");
            Health_horigontal_adapter_category_id.add("136");

            Health_horigontal_adapter_icons.add(R.drawable.mg);
            Health_horigontal_adapter_names.add("1mg");
            Health_horigontal_adapter_category_id.add("137");

            Homedecor_horigontal_adapter_icons.add(R.drawable.fabfurnish);
            Homedecor_horigontal_adapter_names.add("FabFurnish");
            Homedecor_horigontal_adapter_category_id.add("145");


            Homedecor_horigontal_adapter_icons.add(R.drawable.urbanladder);
            Homedecor_horigontal_adapter_names.add("UrbanLadder");
            Homedecor_horigontal_adapter_category_id.add("146");

            Homedecor_horigontal_adapter_icons.add(R.drawable.housejoy);
            Homedecor_horigontal_adapter_names.add("HouseJoy");
            Homedecor_horigontal_adapter_category_id.add("147");

            Homedecor_horigontal_adapter_icons.add(R.drawable.housefull);
            Homedecor_horigontal_adapter_names.add("HouseFull");
            Homedecor_horigontal_adapter_category_id.add("148");

            Homedecor_horigontal_adapter_icons.add(R.drawable.indiacircus);
            Homedecor_horigontal_adapter_names.add("IndiaCircus");
            Homedecor_horigontal_adapter_category_id.add("149");

            Homedecor_horigontal_adapter_icons.add(R.drawable.wonderchef);
            Homedecor_horigontal_adapter_names.add("WonderChef");
            Homedecor_horigontal_adapter_category_id.add("163");

            Gift_horigontal_adapter_icons.add(R.drawable.flaberry);
            Gift_horigontal_adapter_names.add("Flaberry");
            Gift_horigontal_adapter_category_id.add("125");

            Gift_horigontal_adapter_icons.add(R.drawable.floweraura);
            Gift_horigontal_adapter_names.add("FlowerAura");
            Gift_horigontal_adapter_category_id.add("124");

            Gift_horigontal_adapter_icons.add(R.drawable.fnp);
            Gift_horigontal_adapter_names.add("Fnp");
            Gift_horigontal_adapter_category_id.add("122");

            Gift_horigontal_adapter_icons.add(R.drawable.giftalove);
            Gift_horigontal_adapter_names.add("GiftaLove");
            Gift_horigontal_adapter_category_id.add("162");


            Gift_horigontal_adapter_icons.add(R.drawable.giftease);
            Gift_horigontal_adapter_names.add("GiftEase");
            Gift_horigontal_adapter_category_id.add("126");

            Gift_horigontal_adapter_icons.add(R.drawable.indiangiftsportal);
            Gift_horigontal_adapter_names.add("IndianGiftsPortal");
            Gift_horigontal_adapter_category_id.add("123");


            Gift_horigontal_adapter_icons.add(R.drawable.printland);
            Gift_horigontal_adapter_names.add("PrintLand");
            Gift_horigontal_adapter_category_id.add("128");

            Gift_horigontal_adapter_icons.add(R.drawable.archiesonline);
            Gift_horigontal_adapter_names.add("ArchiseOnline");
            Gift_horigontal_adapter_category_id.add("129");

            // Recharge stores. HorizontalAdapter shows these icons in insertion order, so this
            // block's order is the on-screen order.
            Recharge_horigontal_adapter_icons.add(R.drawable.airtel);
            Recharge_horigontal_adapter_names.add("Airtel");
            Recharge_horigontal_adapter_category_id.add("20");

            Recharge_horigontal_adapter_icons.add(R.drawable.freecharge);
            Recharge_horigontal_adapter_names.add("Freecharge");
            Recharge_horigontal_adapter_category_id.add("11");

            Recharge_horigontal_adapter_icons.add(R.drawable.mobikwik);
            Recharge_horigontal_adapter_names.add("Mobikwik");
            Recharge_horigontal_adapter_category_id.add("19");

            Recharge_horigontal_adapter_icons.add(R.drawable.paytm);
            Recharge_horigontal_adapter_names.add("Paytm");
            Recharge_horigontal_adapter_category_id.add("13");

            Recharge_horigontal_adapter_icons.add(R.drawable.tatasky);
            Recharge_horigontal_adapter_names.add("Tata Sky");
            Recharge_horigontal_adapter_category_id.add("162");

            Fashion_horigontal_adapter_icons.add(R.drawable.abof);
            Fashion_horigontal_adapter_names.add("Abof");
            Fashion_horigontal_adapter_category_id.add("23");

            Fashion_horigontal_adapter_icons.add(R.drawable.ajio);
            Fashion_horigontal_adapter_names.add("Ajio");
            Fashion_horigontal_adapter_category_id.add("59");

            Fashion_horigontal_adapter_icons.add(R.drawable.amazon);
            Fashion_horigontal_adapter_names.add("Amazon");
            Fashion_horigontal_adapter_category_id.add("22");

            Fashion_horigontal_adapter_icons.add(R.drawable.bata);
            Fashion_horigontal_adapter_names.add("Bata");
            Fashion_horigontal_adapter_category_id.add("101");

            Fashion_horigontal_adapter_icons.add(R.drawable.biba);
            Fashion_horigontal_adapter_names.add("biba");
            Fashion_horigontal_adapter_category_id.add("96");

            Fashion_horigontal_adapter_icons.add(R.drawable.blackberrys);
            Fashion_horigontal_adapter_names.add("Blackberrys");
            Fashion_horigontal_adapter_category_id.add("98");

            Fashion_horigontal_adapter_icons.add(R.drawable.chumbak);
            Fashion_horigontal_adapter_names.add("Chumbak");
            Fashion_horigontal_adapter_category_id.add("78");

            Fashion_horigontal_adapter_icons.add(R.drawable.clovia);
            Fashion_horigontal_adapter_names.add("Clovia");
            Fashion_horigontal_adapter_category_id.add("79");

            Fashion_horigontal_adapter_icons.add(R.drawable.coolwinks);
            Fashion_horigontal_adapter_names.add("Coolwinks");
            Fashion_horigontal_adapter_category_id.add("80");

            Fashion_horigontal_adapter_icons.add(R.drawable.craftsvilla);
            Fashion_horigontal_adapter_names.add("Craftsvilla");
            Fashion_horigontal_adapter_category_id.add("24");

            Fashion_horigontal_adapter_icons.add(R.drawable.ebay);
            Fashion_horigontal_adapter_names.add("Ebay");
            Fashion_horigontal_adapter_category_id.add("25");

            Fashion_horigontal_adapter_icons.add(R.drawable.fashionandyou);
            Fashion_horigontal_adapter_names.add("FashioAandYou");
            Fashion_horigontal_adapter_category_id.add("81");

            Fashion_horigontal_adapter_icons.add(R.drawable.flipkart);
            Fashion_horigontal_adapter_names.add("Flipkart");
            Fashion_horigontal_adapter_category_id.add("26");

            Fashion_horigontal_adapter_icons.add(R.drawable.indiarush);
            Fashion_horigontal_adapter_names.add("Indiarush");
            Fashion_horigontal_adapter_category_id.add("99");

            Fashion_horigontal_adapter_icons.add(R.drawable.jabong);
            Fashion_horigontal_adapter_names.add("Jabong");
            Fashion_horigontal_adapter_category_id.add("29");

            Fashion_horigontal_adapter_icons.add(R.drawable.happilyunmarried);
            Fashion_horigontal_adapter_names.add("Happilyunmarried");
            Fashion_horigontal_adapter_category_id.add("82");

            Fashion_horigontal_adapter_icons.add(R.drawable.kaaryah);
            Fashion_horigontal_adapter_names.add("Kaaryah");
            Fashion_horigontal_adapter_category_id.add("97");

            Fashion_horigontal_adapter_icons.add(R.drawable.kraftly);
            Fashion_horigontal_adapter_names.add("Kraftly");
            Fashion_horigontal_adapter_category_id.add("85");

            Fashion_horigontal_adapter_icons.add(R.drawable.koovs);
            Fashion_horigontal_adapter_names.add("Koovs");
            Fashion_horigontal_adapter_category_id.add("31");

            Fashion_horigontal_adapter_icons.add(R.drawable.landmarkshops);
            Fashion_horigontal_adapter_names.add("Landmark Shoes");
            Fashion_horigontal_adapter_category_id.add("86");

            Fashion_horigontal_adapter_icons.add(R.drawable.latestone);
            Fashion_horigontal_adapter_names.add("Lateststone");
            Fashion_horigontal_adapter_category_id.add("100");

            Fashion_horigontal_adapter_icons.add(R.drawable.lenskart);
            Fashion_horigontal_adapter_names.add("LensKart");
            Fashion_horigontal_adapter_category_id.add("92");

            Fashion_horigontal_adapter_icons.add(R.drawable.limeroad);
            Fashion_horigontal_adapter_names.add("Limeroad");
            Fashion_horigontal_adapter_category_id.add("32");

            Fashion_horigontal_adapter_icons.add(R.drawable.myntra);
            Fashion_horigontal_adapter_names.add("Myntra");
            Fashion_horigontal_adapter_category_id.add("33");

            Fashion_horigontal_adapter_icons.add(R.drawable.nnnow);
            Fashion_horigontal_adapter_names.add("Nnow");
            Fashion_horigontal_adapter_category_id.add("93");

            Fashion_horigontal_adapter_icons.add(R.drawable.prettysecrets);
            Fashion_horigontal_adapter_names.add("Pretty Secrets");
            Fashion_horigontal_adapter_category_id.add("91");

            Fashion_horigontal_adapter_icons.add(R.drawable.shoppersstop);
            Fashion_horigontal_adapter_names.add("ShopperStop");
            Fashion_horigontal_adapter_category_id.add("89");

            Fashion_horigontal_adapter_icons.add(R.drawable.shopcj);
            Fashion_horigontal_adapter_names.add("Shop CJ");
            Fashion_horigontal_adapter_category_id.add("90");

            Fashion_horigontal_adapter_icons.add(R.drawable.shopclues);
            Fashion_horigontal_adapter_names.add("Shopclues");
            Fashion_horigontal_adapter_category_id.add("12");

            Fashion_horigontal_adapter_icons.add(R.drawable.snapdeal);
            Fashion_horigontal_adapter_names.add("Snapdeal");
            Fashion_horigontal_adapter_category_id.add("9");

            Fashion_horigontal_adapter_icons.add(R.drawable.stalkbuylove);
            Fashion_horigontal_adapter_names.add("Stalkbuylove");
            Fashion_horigontal_adapter_category_id.add("88");

            Fashion_horigontal_adapter_icons.add(R.drawable.styletag);
            Fashion_horigontal_adapter_names.add("Styletag");
            Fashion_horigontal_adapter_category_id.add("94");

            Fashion_horigontal_adapter_icons.add(R.drawable.tatacliq);
            Fashion_horigontal_adapter_names.add("Tata Cliq");
            Fashion_horigontal_adapter_category_id.add("34");

            Fashion_horigontal_adapter_icons.add(R.drawable.trendybharat);
            Fashion_horigontal_adapter_names.add("Trendy Bharat");
            Fashion_horigontal_adapter_category_id.add("87");

            Fashion_horigontal_adapter_icons.add(R.drawable.velvetcase);
            Fashion_horigontal_adapter_names.add("VelvetCase");
            Fashion_horigontal_adapter_category_id.add("95");

            Fashion_horigontal_adapter_icons.add(R.drawable.voonik);
            Fashion_horigontal_adapter_names.add("Voonik");
            Fashion_horigontal_adapter_category_id.add("58");

            Fashion_horigontal_adapter_icons.add(R.drawable.voylla);
            Fashion_horigontal_adapter_names.add("Voylla");
            Fashion_horigontal_adapter_category_id.add("84");

            Fashion_horigontal_adapter_icons.add(R.drawable.yepme);
            Fashion_horigontal_adapter_names.add("Yepme");
            Fashion_horigontal_adapter_category_id.add("30");

            Fashion_horigontal_adapter_icons.add(R.drawable.zivame);
            Fashion_horigontal_adapter_names.add("Zivame");
            Fashion_horigontal_adapter_category_id.add("83");

            Food_horigontal_adapter_icons.add(R.drawable.behrouzbiryani);
            Food_horigontal_adapter_names.add("BehrouzBiryani");
            Food_horigontal_adapter_category_id.add("120");

            Food_horigontal_adapter_icons.add(R.drawable.coke2home);
            Food_horigontal_adapter_names.add("Coke2home");
            Food_horigontal_adapter_category_id.add("121");

            Food_horigontal_adapter_icons.add(R.drawable.dominos);
            Food_horigontal_adapter_names.add("Dominos");
            Food_horigontal_adapter_category_id.add("36");

            Food_horigontal_adapter_icons.add(R.drawable.faasos);
            Food_horigontal_adapter_names.add("Faasos");
            Food_horigontal_adapter_category_id.add("38");

            Food_horigontal_adapter_icons.add(R.drawable.freshmenu);
            Food_horigontal_adapter_names.add("FreshMenu");
            Food_horigontal_adapter_category_id.add("117");

            Food_horigontal_adapter_icons.add(R.drawable.foodpanda);
            Food_horigontal_adapter_names.add("Foodpanda");
            Food_horigontal_adapter_category_id.add("37");

            Food_horigontal_adapter_icons.add(R.drawable.kfc);
            Food_horigontal_adapter_names.add("KFC");
            Food_horigontal_adapter_category_id.add("39");

            Food_horigontal_adapter_icons.add(R.drawable.mcdonalds);
            Food_horigontal_adapter_names.add("Mcdonalds");
            Food_horigontal_adapter_category_id.add("40");

            Food_horigontal_adapter_icons.add(R.drawable.pizzahut);
            Food_horigontal_adapter_names.add("Pizzahut");
            Food_horigontal_adapter_category_id.add("35");

            Food_horigontal_adapter_icons.add(R.drawable.swiggy);
            Food_horigontal_adapter_names.add("Swiggy");
            Food_horigontal_adapter_category_id.add("41");

            Food_horigontal_adapter_icons.add(R.drawable.travelkhana);
            Food_horigontal_adapter_names.add("TravelKhana");
            Food_horigontal_adapter_category_id.add("118");

            Food_horigontal_adapter_icons.add(R.drawable.yumist);
            Food_horigontal_adapter_names.add("Yumist");
            Food_horigontal_adapter_category_id.add("119");

            Travel_horigontal_adapter_icons.add(R.drawable.airasia);
            Travel_horigontal_adapter_names.add("Air Asia");
            Travel_horigontal_adapter_category_id.add("102");

            Travel_horigontal_adapter_icons.add(R.drawable.abhibus);
            Travel_horigontal_adapter_names.add("Abhibus");
            Travel_horigontal_adapter_category_id.add("50");

            Travel_horigontal_adapter_icons.add(R.drawable.booking);
            Travel_horigontal_adapter_names.add("Booking");
            Travel_horigontal_adapter_category_id.add("102");

            Travel_horigontal_adapter_icons.add(R.drawable.cleartrip);
            Travel_horigontal_adapter_names.add("Cleartrip");
            Travel_horigontal_adapter_category_id.add("47");

            Travel_horigontal_adapter_icons.add(R.drawable.expedia);
            Travel_horigontal_adapter_names.add("Expedia");
            Travel_horigontal_adapter_category_id.add("146");

            Travel_horigontal_adapter_icons.add(R.drawable.emirates);
            Travel_horigontal_adapter_names.add("Emirates");
            Travel_horigontal_adapter_category_id.add("105");

            Travel_horigontal_adapter_icons.add(R.drawable.etihad);
            Travel_horigontal_adapter_names.add("Etihad");
            Travel_horigontal_adapter_category_id.add("104");

            Travel_horigontal_adapter_icons.add(R.drawable.getmecab);
            Travel_horigontal_adapter_names.add("Getmecab");
            Travel_horigontal_adapter_category_id.add("42");

            Travel_horigontal_adapter_icons.add(R.drawable.goair);
            Travel_horigontal_adapter_names.add("GoAir");
            Travel_horigontal_adapter_category_id.add("116");

            Travel_horigontal_adapter_icons.add(R.drawable.goibibo);
            Travel_horigontal_adapter_names.add("GoIbibo");
            Travel_horigontal_adapter_category_id.add("106");

            Travel_horigontal_adapter_icons.add(R.drawable.ixigo);
            Travel_horigontal_adapter_names.add("IxiGo");
            Travel_horigontal_adapter_category_id.add("115");

            Travel_horigontal_adapter_icons.add(R.drawable.jugnoo);
            Travel_horigontal_adapter_names.add("Jugnoo");
            Travel_horigontal_adapter_category_id.add("57");

            Travel_horigontal_adapter_icons.add(R.drawable.mylescars);
            Travel_horigontal_adapter_names.add("MylesCars");
            Travel_horigontal_adapter_category_id.add("114");

            Travel_horigontal_adapter_icons.add(R.drawable.musafir);
            Travel_horigontal_adapter_names.add("Musafir");
            Travel_horigontal_adapter_category_id.add("108");

            Travel_horigontal_adapter_icons.add(R.drawable.makemytrip);
            Travel_horigontal_adapter_names.add("Make My Trip");
            Travel_horigontal_adapter_category_id.add("46");

            Travel_horigontal_adapter_icons.add(R.drawable.meru);
            Travel_horigontal_adapter_names.add("Meru");
            Travel_horigontal_adapter_category_id.add("45");

            Travel_horigontal_adapter_icons.add(R.drawable.ola);
            Travel_horigontal_adapter_names.add("Ola");
            Travel_horigontal_adapter_category_id.add("43");

            Travel_horigontal_adapter_icons.add(R.drawable.paytm_bus);
            Travel_horigontal_adapter_names.add("Paytm Bus");
            Travel_horigontal_adapter_category_id.add("173");

            Travel_horigontal_adapter_icons.add(R.drawable.paytm_flights);
            Travel_horigontal_adapter_names.add("Paytm Flights");
            Travel_horigontal_adapter_category_id.add("176");

            Travel_horigontal_adapter_icons.add(R.drawable.redbus);
            Travel_horigontal_adapter_names.add("Redbus");
            Travel_horigontal_adapter_category_id.add("48");

            Travel_horigontal_adapter_icons.add(R.drawable.thomascook);
            Travel_horigontal_adapter_names.add("ThomasCook");
            Travel_horigontal_adapter_category_id.add("111");

            Travel_horigontal_adapter_icons.add(R.drawable.ticketgoose);
            Travel_horigontal_adapter_names.add("TicketGoose");
            Travel_horigontal_adapter_category_id.add("109");

            Travel_horigontal_adapter_icons.add(R.drawable.travelguru);
            Travel_horigontal_adapter_names.add("TravelGuru");
            Travel_horigontal_adapter_category_id.add("107");

            Travel_horigontal_adapter_icons.add(R.drawable.uber);
            Travel_horigontal_adapter_names.add("Uber");
            Travel_horigontal_adapter_category_id.add("44");

            Travel_horigontal_adapter_icons.add(R.drawable.yatra);
            Travel_horigontal_adapter_names.add("Yatra");
            Travel_horigontal_adapter_category_id.add("49");

            Travel_horigontal_adapter_icons.add(R.drawable.zoomcar);
            Travel_horigontal_adapter_names.add("ZoomCar");
            Travel_horigontal_adapter_category_id.add("112");

            Travel_horigontal_adapter_icons.add(R.drawable.qatarairways);
            Travel_horigontal_adapter_names.add("QatarAirways");
            Travel_horigontal_adapter_category_id.add("113");

            Hotel_horigontal_adapter_icons.add(R.drawable.cleartrip);
            Hotel_horigontal_adapter_names.add("Cleartrip");
            Hotel_horigontal_adapter_category_id.add("47");

            Hotel_horigontal_adapter_icons.add(R.drawable.fabhotels);
            Hotel_horigontal_adapter_names.add("FabHotels");
            Hotel_horigontal_adapter_category_id.add("157");

            Hotel_horigontal_adapter_icons.add(R.drawable.findmystay);
            Hotel_horigontal_adapter_names.add("FindMyStay");
            Hotel_horigontal_adapter_category_id.add("158");

            Hotel_horigontal_adapter_icons.add(R.drawable.hotels);
            Hotel_horigontal_adapter_names.add("Hotels");
            Hotel_horigontal_adapter_category_id.add("156");

            Hotel_horigontal_adapter_icons.add(R.drawable.makemytrip);
            Hotel_horigontal_adapter_names.add("Makemytrip");
            Hotel_horigontal_adapter_category_id.add("46");

            Hotel_horigontal_adapter_icons.add(R.drawable.oyoroom);
            Hotel_horigontal_adapter_names.add("Oyo Rooms");
            Hotel_horigontal_adapter_category_id.add("52");

            Hotel_horigontal_adapter_icons.add(R.drawable.paytm_hotels);
            Hotel_horigontal_adapter_names.add("Paytm Hotels");
            Hotel_horigontal_adapter_category_id.add("16");

            // The three adds here come in a different order from the other blocks, but each list
            // still gains exactly one element, so index alignment holds.
            Hotel_horigontal_adapter_names.add("Rightstay");
            Hotel_horigontal_adapter_category_id.add("159");
            Hotel_horigontal_adapter_icons.add(R.drawable.rightstay);

            Hotel_horigontal_adapter_icons.add(R.drawable.redbus);
            Hotel_horigontal_adapter_names.add("Redbus");
            Hotel_horigontal_adapter_category_id.add("48");

            Hotel_horigontal_adapter_icons.add(R.drawable.yatra);
            Hotel_horigontal_adapter_names.add("Yatra");
            Hotel_horigontal_adapter_category_id.add("53");

            Entertainment_horigontal_adapter_icons.add(R.drawable.bookmyshow);
            Entertainment_horigontal_adapter_names.add("Book My Show");
            Entertainment_horigontal_adapter_category_id.add("55");

            Entertainment_horigontal_adapter_icons.add(R.drawable.paytm_movies);
            Entertainment_horigontal_adapter_names.add("Paytm Movie");
            Entertainment_horigontal_adapter_category_id.add("15");

            Wallet_horigontal_adapter_icons.add(R.drawable.all_offers);
            Wallet_horigontal_adapter_names.add("All Offers");
            Wallet_horigontal_adapter_category_id.add("175");

            Wallet_horigontal_adapter_icons.add(R.drawable.mobikwik);
            Wallet_horigontal_adapter_names.add("Mobikwik");
            Wallet_horigontal_adapter_category_id.add("19");

            Wallet_horigontal_adapter_icons.add(R.drawable.paytm_wallet);
            Wallet_horigontal_adapter_names.add("Paytm");
            Wallet_horigontal_adapter_category_id.add("14");

            Wallet_horigontal_adapter_icons.add(R.drawable.freecharge);
            Wallet_horigontal_adapter_names.add("Freecharge");
            Wallet_horigontal_adapter_category_id.add("11");

            Electronics_horigontal_adapter_icons.add(R.drawable.amazon);
            Electronics_horigontal_adapter_names.add("Amazon");
            Electronics_horigontal_adapter_category_id.add("22");


            Electronics_horigontal_adapter_icons.add(R.drawable.bajajelectricals);
            Electronics_horigontal_adapter_names.add("BajajElectricals");
            Electronics_horigontal_adapter_category_id.add("143");


            Electronics_horigontal_adapter_icons.add(R.drawable.ezoneonline);
            Electronics_horigontal_adapter_names.add("Ezoneonline");
            Electronics_horigontal_adapter_category_id.add("140");

            Electronics_horigontal_adapter_icons.add(R.drawable.ebay);
            Electronics_horigontal_adapter_names.add("Ebay");
            Electronics_horigontal_adapter_category_id.add("25");

            Electronics_horigontal_adapter_icons.add(R.drawable.flipcart);
            Electronics_horigontal_adapter_names.add("Flipkart");
            Electronics_horigontal_adapter_category_id.add("26");

            Electronics_horigontal_adapter_icons.add(R.drawable.gadgetsnow);
            Electronics_horigontal_adapter_names.add("GadgetSnow");
            Electronics_horigontal_adapter_category_id.add("142");


            Electronics_horigontal_adapter_icons.add(R.drawable.greendust);
            Electronics_horigontal_adapter_names.add("Greendust");
            Electronics_horigontal_adapter_category_id.add("138");


            Electronics_horigontal_adapter_icons.add(R.drawable.hihonor);
            Electronics_horigontal_adapter_names.add("HiHonor");
            Electronics_horigontal_adapter_category_id.add("141");

            Electronics_horigontal_adapter_icons.add(R.drawable.infibeam);
            Electronics_horigontal_adapter_names.add("Infibeam");
            Electronics_horigontal_adapter_category_id.add("144");

            Electronics_horigontal_adapter_icons.add(R.drawable.lemall);
            Electronics_horigontal_adapter_names.add("Lemall");
            Electronics_horigontal_adapter_category_id.add("139");

            Electronics_horigontal_adapter_icons.add(R.drawable.tatacliq);
            Electronics_horigontal_adapter_names.add("Tata cliq");
            Electronics_horigontal_adapter_category_id.add("34");

            Electronics_horigontal_adapter_icons.add(R.drawable.shopclues);
            Electronics_horigontal_adapter_names.add("Shopclues");
            Electronics_horigontal_adapter_category_id.add("12");

            Electronics_horigontal_adapter_icons.add(R.drawable.snapdeal);
            Electronics_horigontal_adapter_names.add("Snapdeal");
            Electronics_horigontal_adapter_category_id.add("9");

            Others_horigontal_adapter_icons.add(R.drawable.firstcry);
            Others_horigontal_adapter_names.add("FirstCry");
            Others_horigontal_adapter_category_id.add("61");


            Others_horigontal_adapter_icons.add(R.drawable.hopscotch);
            Others_horigontal_adapter_names.add("HopScotch");
            Others_horigontal_adapter_category_id.add("164");


            Others_horigontal_adapter_icons.add(R.drawable.paperfry);
            Others_horigontal_adapter_names.add("Paperfry");
            Others_horigontal_adapter_category_id.add("60");


            Others_horigontal_adapter_icons.add(R.drawable.printvenue);
            Others_horigontal_adapter_names.add("Printvenue");
            Others_horigontal_adapter_category_id.add("56");


            // getSupportActionBar can be absent when the theme provides no action bar. A
            // NullPointerException here is absorbed by the catch and stops the remaining setup.
            final ActionBar actionBar = getSupportActionBar();
            actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
            actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));

            //###################CUSTOM_ACTION_BAR####################################################################################
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            // A custom layout replaces the title and home icon. The inflated view set a few lines
            // below is the one actually shown, with MATCH_PARENT width and height.
            actionBar.setCustomView(R.layout.action_bar);
            LayoutInflater mInflater = LayoutInflater.from(this);
            View mCustomView = mInflater.inflate(R.layout.action_bar, null);
            ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setCustomView(mCustomView, layoutParams);
            // The cast assumes the action bar hosts custom views inside a Toolbar. Zero content
            // insets let the custom view use the bar's full width instead of leaving the default
            // start inset.
            Toolbar parent = (Toolbar) mCustomView.getParent();
            parent.setContentInsetsAbsolute(0, 0);
            actionBar.setDisplayShowCustomEnabled(true);
            ImageView iv_home = findViewById(R.id.iv_home);
            LinearLayout ll_search_view = findViewById(R.id.ll_search_view);

            // The offer button is looked up before getOfferData is queued. Its response, which
            // arrives later on the main thread, shows the button and sets its label.
            btnRegisterProfile = findViewById(R.id.btnRegisterProfile);
            getOfferData();
            btnRegisterProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The button only opens ChooseBannerOfferActivity. The offer label it shows
                    // comes from the offer-tag response.
                    Intent i = new Intent(HomeActivity.this, ChooseBannerOfferActivity.class);
                    startActivity(i);

                }
            });
            //###################CUSTOM_ACTION_BAR####################################################################################

            //========================================== MAIN LAYOUT CLICK LISTENERS ===================================================
            iv_home.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The home icon restores the New Offers tab exactly as tapping tv_new_offers
                    // does: slider and offers list shown, all other panes hidden, only the New
                    // Offers label and underline coloured, and the coupon list re-fetched.
                    sliderLayout.setVisibility(View.VISIBLE);
                    tv_new_offers.setTextColor(getResources().getColor(R.color.app_color));
                    tv_categories.setTextColor(getResources().getColor(R.color.grey));
                    tv_topstores.setTextColor(getResources().getColor(R.color.grey));
                    tv_dealoftheday.setTextColor(getResources().getColor(R.color.grey));
                    ll_grid_category_home.setVisibility(View.GONE);
                    lv_new_offers.setVisibility(View.VISIBLE);
                    grid_view.setVisibility(View.GONE);
                    grid_view_deal_layout.setVisibility(View.GONE);
                    grid_view_layout.setVisibility(View.GONE);

                    tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));
                    tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_topstores_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                    tv_dealoftheday_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


                    // The hide animation is started on the category panel before it is set GONE.
                    ll_shoping_categories.startAnimation(animHide);
                    ll_shoping_categories.setVisibility(View.GONE);
                    ll_store_categories.setVisibility(View.GONE);
                    ll_shoping_stores.setVisibility(View.GONE);

                    // A height of 0 with a weight lets the parent LinearLayout divide the free
                    // vertical space. The offers container gets weight 0.63 relative to its
                    // siblings.
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                    p.weight = 0.63f;
                    ll_listView.setLayoutParams(p);

                    sendData("95");


                }
            });
            // The search box and the settings entry only start their activities. They carry no
            // extras and change no state here.
            ll_search_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeActivity.this, SearchActivity.class);
                    startActivity(intent);

                }
            });

            LinearLayout ll_search_view1 = findViewById(R.id.ll_search_view1);
            ll_search_view1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                    startActivity(intent);

                }
            });


        } catch (Exception e) {
            // Setup failures are only logged under this tag, so a partly built screen gives no
            // visible sign.
            Log.e("exception_e", "" + e);
        }

    }

    /**
     * Empty scroll callbacks required by AbsListView.OnScrollListener.
     */
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }


    /**
     * Wraps the hot-coupon, top-stores, deal-of-day and version fetches behind a HUD. Each of
     * those methods only enqueues a Volley request, so doInBackground returns almost at once and
     * onPostExecute dismisses the HUD after the requests are enqueued, not after they complete.
     */
    public class LoadData extends AsyncTask<String, Void, String> {
        @Override
        protected void onPreExecute() {

            // The ProgressDialog is created and given a message, but only the KProgressHUD below
            // is shown.
            dialog = new ProgressDialog(HomeActivity.this);
            dialog.setMessage("Loading..");
            // The HUD can be dismissed by the user (cancellable), and the 0.5 dim amount darkens
            // the screen behind it to half strength.
            hud = KProgressHUD.create(HomeActivity.this)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setCancellable(true)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }

        @Override
        protected String doInBackground(String... urls) {

            // Enqueuing Volley requests from this background thread works, because the queue
            // dispatches on its own threads and delivers the responses on the main thread.
            getHotCoupondData();
            getTopStores();
            getDealOfDay();
            getVersionDetails();


            return "";

        }

        @Override
        protected void onPostExecute(String retu) {

            // Dismisses the HUD held in the shared field. If another path has replaced it since
            // onPreExecute, the newer HUD is the one dismissed.
            hud.dismiss();

        }
    }

    /**
     * Fetches the hot coupon banner. On a success flag, only the first array element is used: its
     * link becomes the banner's click target and its image URL is loaded into iv_hotcoupon1
     * through mImageLoader.
     */
    protected void getHotCoupondData() {
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/hotcoupons", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Responseeeeee====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    // Every handler in this class checks the API's boolean "error" field first. A
                    // true value leaves the existing views and data untouched, and a missing field
                    // throws into the catch.
                    Boolean error = object.getBoolean("error");
                    if (!error) {


                        // An empty "hotcoupons" array makes get(0) throw a JSONException. The
                        // catch only prints it, so the banner keeps its previous image and link.
                        JSONObject jsonObject = (JSONObject) object.getJSONArray("hotcoupons").get(0);
                        hotcouponsurl1 = jsonObject.getString("link_url");

                        iv_hotcoupon1.setImageUrl(jsonObject.getString("image_url"), mImageLoader);

                    }


                } catch (Exception e1) {
                    // Parse failures are printed to standard output, not shown to the user.
                    System.out.println("exception check " + e1);
                }
            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        {
            // For a GET request Volley sends no body, so this empty parameter map adds nothing to
            // the request.
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // 30000 ms first timeout, then Volley's default single retry with the timeout doubled to
        // 60000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Checks for a newer release. The installed versionName is read synchronously, then the
     * server's current version is fetched, and an update dialog is shown when the two strings
     * differ.
     */
    protected void getVersionDetails() {

        try {
            // If the package lookup fails, the stack trace is printed and version keeps its
            // initial empty value, so the comparison below still runs.
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            version = pInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/app/version", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Responseeeeee====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        JSONArray mArray = object.getJSONArray("version");


                        JSONObject jsonObject = (JSONObject) mArray.get(0);

                        // This is exact string inequality, not a version ordering. For example,
                        // "1.2" vs "1.3" shows the dialog, "1.3" vs "1.3" does not, and a server
                        // value lower than the installed one also shows it.
                        if (!version.equals(jsonObject.getString("current_version"))) {

                            // Built with the activity as context, because the dialog is shown from
                            // the response callback on the main thread.
                            AlertDialog.Builder adb = new AlertDialog.Builder(HomeActivity.this);
                            adb.setTitle("Promocode");
                            adb.setMessage("New Update Available.");
                            adb.setPositiveButton("Update", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens the app's store listing through ACTION_VIEW, so any
                                    // app that handles that URL can respond.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.brivovex")));
                                }
                            });
                            adb.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            });
                            adb.show();


                        }


                    }

                } catch (Exception e1) {
                    System.out.println("exception check " + e1);
                }
            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Fetches the offer tag. On a success flag, the button is made visible and labelled with the
     * first offer's offer_name.
     */
    protected void getOfferData() {
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/offertag", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Responseeeeee====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        JSONArray offers = object.getJSONArray("offers");
                        btnRegisterProfile.setVisibility(View.VISIBLE);
                        // The empty-string prefix converts whatever type offer_name holds into
                        // text for setText.
                        btnRegisterProfile.setText("" + offers.getJSONObject(0).get("offer_name"));
                    }


                } catch (Exception e1) {
                    System.out.println("exception check " + e1);
                }
            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);
    }

    /**
     * Loads the home coupons shown in the New Offers list. It is called on launch and whenever a
     * tab or store icon is tapped, and each successful response fully replaces the eleven coupon
     * lists before re-attaching the list adapter.
     */
    protected void sendData(final String category_id) {
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/homecoupon", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Response====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        // The lists are cleared only after the response reports success, so a
                        // failed or error response leaves the previously shown coupons in place.
                        clear_data();
                        JSONArray mArray = object.getJSONArray("homecoupon");
                        System.out.println("mArray " + mArray);

                        // Each iteration appends one value to every coupon list, so after the loop
                        // all eleven lists have the same length as the JSON array, which getCount
                        // relies on through Coupon_id.
                        for (int i = 0; i < mArray.length(); i++) {
                            System.out.println("loopcheck " + i);
                            JSONObject obj = mArray.getJSONObject(i);

                            Coupon_id.add(obj.getInt("coupon_id"));
                            Coupon_description.add(obj.getString("description"));
                            Coupon_destination_url.add(obj.getString("destination_url"));
                            Coupon_expiry_type.add(obj.getString("expiry_type"));
                            Coupon_savings.add(obj.getString("savings"));
                            Coupon_expiry.add(obj.getString("expiry"));
                            Coupon_title.add(obj.getString("title"));
                            Coupon_icon.add(obj.getString("icon_url"));
                            Coupon_store_name.add(obj.getString("store_name"));
                            Coupon_code.add(obj.getString("coupon"));
                            Coupon_type.add(obj.getString("coupon_type"));
                        }
                        // Setting the adapter again makes the ListView rebuild its rows from the
                        // refilled lists.
                        lv_new_offers.setAdapter(adapter_new_offer);

                    }


                } catch (Exception e1) {
                    System.out.println("exception check " + e1);
                }
            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);

    }

    /**
     * Adapter for the New Offers list. It does not copy data; every call reads the static coupon
     * lists directly at the requested position, so it always shows their current contents.
     */
    public class New_offers_adapter_homeActivity extends BaseAdapter {
        private Context context;

        public New_offers_adapter_homeActivity(Activity activity) {
            context = activity;
        }

        @Override
        public int getCount() {
            Log.e("Coupon_id= ", Coupon_id + "");
            // The row count is the size of Coupon_id, and the other coupon lists are read at
            // positions below that size.
            count = Coupon_id.size();
            return count;
        }

        @Override
        public Object getItem(int position) {
            // The position doubles as the item and its id; the adapter has no separate item
            // objects.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A recycled row is reused as is, and every field on it is rewritten below, so no
            // value from its previous position survives.
            View rowView = convertView;
            if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent, so the ListView applies its own layout params to the
                // row.
                rowView = inflater.inflate(R.layout.adapter_new_offers, null, false);

            }


            ImageView iv_paytm = rowView.findViewById(R.id.iv_paytm);
            TextView tv_store_name = rowView.findViewById(R.id.tv_store_name);
            tv_store_name.setTypeface(font_Medium);
            tv_store_name.setText("" + Coupon_store_name.get(position));
            TextView tv_description_adapter = rowView.findViewById(R.id.tv_description_adapter);
            tv_description_adapter.setTypeface(font_Regular);
            TextView tv_expirydate = rowView.findViewById(R.id.tv_expirydate);
            tv_expirydate.setTypeface(font_Regular);

            CardView card_view = rowView.findViewById(R.id.card_view);
            tv_description_adapter.setText(Coupon_title.get(position));
            tv_expirydate.setText("Expires on: " + Coupon_expiry.get(position));

            // Glide first shows a thumbnail at 30 percent of full size, cross-fades to the full
            // image, and caches both the source and the resized result on disk.
            Glide.with(context).load(Coupon_icon.get(position).toString())
                    .thumbnail(0.3f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv_paytm);

            // A new listener is attached on every bind. Its captured position therefore always
            // matches the coupon currently displayed in this row.
            card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeActivity.this, CouponActivity2.class);
                    // All coupon fields are passed to CouponActivity2 as strings, including the
                    // numeric id, which is converted with toString.
                    intent.putExtra("Coupon_id", Coupon_id.get(position).toString());
                    intent.putExtra("Coupon_title", Coupon_title.get(position).toString());
                    intent.putExtra("Coupon_description", Coupon_description.get(position).toString());
                    intent.putExtra("Coupon_destination_link", Coupon_destination_url.get(position).toString());
                    intent.putExtra("Coupon_expiry_date", Coupon_expiry.get(position).toString());
                    intent.putExtra("Coupon_store_name", Coupon_store_name.get(position) + "");
                    intent.putExtra("Coupon_icon_path", Coupon_icon.get(position).toString() + "");
                    intent.putExtra("Coupon_type", Coupon_type.get(position).toString() + "");
                    intent.putExtra("Coupon_code", Coupon_code.get(position).toString());
                    startActivity(intent);

                }
            });

            return rowView;

        }
    }

    /**
     * Fetches the home slider. The HUD shown here is dismissed on both the success and the error
     * path, and a parsed response fills the three slider lists before the pager adapter is
     * attached.
     */
    protected void getDataOfViewPager() {

        // The HUD is stored in the shared hud field. Showing it here, before the request is
        // queued, covers the screen until the slider response or error arrives.
        hud = KProgressHUD.create(HomeActivity.this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setCancellable(true)
                .setAnimationSpeed(2)
                .setDimAmount(0.5f)
                .show();
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/sliders", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Response====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {
                        // Only the image and link lists are emptied before the new slides are
                        // appended.
                        clear_data2();
                        JSONArray mArray = object.getJSONArray("sliders");

                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject obj = mArray.getJSONObject(i);
                            Sliders modelObj = new Sliders();
                            modelObj.setType(obj.getString("type"));
                            modelObj.setImage(obj.getString("image"));
                            modelObj.setLink(obj.getString("link"));
                            // Every slide carries type, image, link and flag. The coupon fields
                            // below are read only for flag 1, so other slides leave them at their
                            // defaults in the model.
                            modelObj.setFlag(obj.getInt("flag"));


                            // slides with flag 1 carry a full coupon
                            if (obj.getInt("flag") == 1) {
                                modelObj.setCoupon_id(obj.getInt("coupon_id"));
                                modelObj.setCoupon(obj.getString("coupon_code"));
                                modelObj.setDescription(obj.getString("description"));
                                modelObj.setDestination_url(obj.getString("destination_url"));
                                modelObj.setExpiry_type(obj.getString("expiry_type"));
                                modelObj.setSavings(obj.getString("savings"));
                                modelObj.setExpiry(obj.getString("expiry"));
                                modelObj.setCoupon_type(obj.getString("coupon_type"));
                                modelObj.setTitle(obj.getString("title"));
                                modelObj.setLast_modified_on(obj.getString("last_modified_on"));
                                modelObj.setCurrent_date(obj.getString("current_date"));
                                modelObj.setCoupon_store_name(obj.getString("Coupon_store_name"));
                                modelObj.setCoupon_icon_path(obj.getString("coupon_icon_path"));
                            }
                            // All three slider lists get one entry per JSON element in the same
                            // iteration, keeping slide i aligned across them.
                            SliderObjects.add(modelObj);
                            ViewPager_Image_link.add(obj.get("image").toString());
                            ViewPager_Image_click_link.add(obj.get("link").toString());
                        }

                        // The pager adapter already references these lists; attaching it here,
                        // after they are filled, makes the pager read the full set of slides.
                        viewPager.setAdapter(adapter);

                    }


                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Dismissed after both a successful parse and a caught parse error, so the HUD
                // never stays up after a response.
                hud.dismiss();

            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                hud.dismiss();
                Log.e("=========", "=====VolleyError====" + arg0);
            }
        }

        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();

                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);

    }

    /**
     * Fetches the deals of the day into a fresh array and binds it to list_view_deal through a new
     * DealOfDayAdapter.
     */
    protected void getDealOfDay() {

        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/dealofday", new Response.Listener<String>() {
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {


                        JSONArray mArray = object.getJSONArray("coupons");

                        // The array is sized to the response, so an empty "coupons" array produces
                        // an empty list rather than an error.
                        dealofdays = new DealOfday[mArray.length()];

                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject obj = mArray.getJSONObject(i);

                            dealofdays[i] = new DealOfday(obj.getInt("coupon_id"), obj.getString("coupon_type"),
                                    obj.getInt("coupon_id"),
                                    obj.getString("coupon_code"),
                                    obj.getString("description"),
                                    obj.getString("destination_url"),
                                    obj.getString("expiry_type"),
                                    obj.getString("savings"),
                                    obj.getString("expiry"), obj.getString("logo_url"), obj.getString("coupon_store_name"), obj.getString("title"));
                            Log.e("=========", "=====getDealOfDay Response====" + obj.getString("coupon_id"));
                        }


                        // A new adapter per response replaces any earlier one, so the list shows
                        // only the latest deals.
                        list_view_deal.setAdapter(new DealOfDayAdapter(HomeActivity.this, dealofdays));


                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);
            }
        }

        );

        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);

    }

    /**
     * Fetches the top stores into topstoreurls and binds them to the grid. The grid's item clicks
     * read the same array by position, so a store's id, icon and name reach StoreActivity2
     * together.
     */
    protected void getTopStores() {

        Log.e("=========", "=====getTopStores Response====");
        StringRequest request = new StringRequest(Request.Method.GET, "https://pccapi.com/couponapi/v1/topstores", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====getTopStores Response====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");
                    if (!error) {


                        JSONArray mArray = object.getJSONArray("topstores");

                        // Replaced on every response, in the same callback that installs the
                        // matching grid adapter.
                        topstoreurls = new TopStores[mArray.length()];

                        for (int i = 0; i < mArray.length(); i++) {
                            JSONObject obj = mArray.getJSONObject(i);

                            // Each entry carries the store id, name and icon URL that the grid
                            // click later sends to StoreActivity2.
                            topstoreurls[i] = new TopStores(obj.getInt("store_id"), obj.getString("topstore_name"), obj.getString("icon_url"));
                            Log.e("=========", "=====getTopStores Response====" + obj.getString("topstore_name"));
                        }


                        grid_view.setAdapter(new TopsAdapter(HomeActivity.this, topstoreurls));

                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        ;

        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);

    }

    //#############################HORIZONTAL  ADAPTER  ###############################################################
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        /**
         * The three lists handed in by the category click are used by reference and read at the
         * same position, so the caller must pass lists of equal length.
         */
        private List<String> horizontalList;
        private List<Integer> horizontalList_icon;
        private List<String> horizontalList_cat_id;

        /**
         * Only iv_store and ll_horizontal_item are looked up from the item view; txtView is never
         * assigned here.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            public TextView txtView;
            public ImageView iv_store;
            public LinearLayout ll_horizontal_item;

            public MyViewHolder(View view) {
                super(view);
                iv_store = view.findViewById(R.id.iv_store);
                ll_horizontal_item = view.findViewById(R.id.ll_horizontal_item);

            }
        }

        /**
         * The three constructor lists always come from the same category, for example the Fashion
         * names, icons and ids together.
         */
        public HorizontalAdapter(List<String> horizontalList, List<Integer> horizontalList_icon, List<String> horizontalList_cat_id) {
            this.horizontalList = horizontalList;
            this.horizontalList_icon = horizontalList_icon;
            this.horizontalList_cat_id = horizontalList_cat_id;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with parent and attachToRoot false, as RecyclerView requires, so the layout
            // params come from the parent.
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.horizontal_item_view, parent, false);

            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {
            // Only the store icon is shown; the name is used only when the item is tapped.
            holder.iv_store.setImageResource(horizontalList_icon.get(position));

            holder.ll_horizontal_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Resets StoreActivity2's static page counters so the store page starts from
                    // its first page.
                    StoreActivity2.page_no = 1;
                    StoreActivity2.page_no_loop = 1;
                    // Reloads the home coupon list through sendData before leaving this screen.
                    sendData(category_id);
                    coupon_name = horizontalList.get(position).toString();
                    Intent intent = new Intent(HomeActivity.this, StoreActivity2.class);
                    // The tapped store's id string from the category's id list is the extra
                    // StoreActivity2 reads as "category_id".
                    intent.putExtra("category_id", horizontalList_cat_id.get(position));
                    // Sends the drawable resource id of the tapped icon, not a list index.
                    intent.putExtra("icon_position", horizontalList_icon.get(position));
                    intent.putExtra("coupon_name", coupon_name);
                    startActivity(intent);


                }
            });

        }

        @Override
        public int getItemCount() {
            // The item count comes from the names list, which the other two lists must match in
            // length.
            return horizontalList.size();
        }
    }

    //####################################### HORIZONTAL CATEGORY ADAPTER ################################################
    public class HorizontalAdapter_categories extends RecyclerView.Adapter<HorizontalAdapter_categories.MyViewHolder_categories> {

        /**
         * Category labels shown in the horizontal category strip; the click handler also matches
         * on this text.
         */
        private List<String> horizontalList;
        public Context context;

        public class MyViewHolder_categories extends RecyclerView.ViewHolder {
            public TextView txtView;
            public ImageView iv_store;
            public LinearLayout ll_horizontal_item;

            public MyViewHolder_categories(View view) {
                super(view);
                txtView = view.findViewById(R.id.tv_category);
                iv_store = view.findViewById(R.id.iv_category);
                ll_horizontal_item = view.findViewById(R.id.ll_category);

            }
        }

        /**
         * The context is kept but never read; colours and resources are taken from the enclosing
         * activity.
         */
        public HorizontalAdapter_categories(Context context, List<String> horizontalList) {
            this.horizontalList = horizontalList;
            this.context = context;
        }

        @Override
        public MyViewHolder_categories onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_all_categories, parent, false);

            return new MyViewHolder_categories(itemView);
        }

        @Override
        public void onBindViewHolder(final MyViewHolder_categories holder, final int position) {
            // Every bind paints the row as unselected: white background, app-coloured text and the
            // normal icon. notifyItemChanged on the previously selected row relies on this reset
            // to clear its highlight.
            holder.txtView.setText(horizontalList.get(position));
            holder.txtView.setTypeface(font_Regular);


            // store_image_list is read at the label's position, so it must stay aligned with
            // store_name_list.
            holder.iv_store.setImageResource(store_image_list.get(position));
            holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.white));
            holder.txtView.setTextColor(getResources().getColor(R.color.app_color));

            // A tap opens the store row beneath the strip. It resizes the three panels, repaints
            // the previous selection back to normal, then uses the tapped label to choose which
            // category's stores to show.
            holder.ll_horizontal_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.white));
                    // Weights for the open state: stores strip 0.3, category panel 0.5 and store
                    // panel 0.5. onBackPressed later restores 0.15 and 1.0 when closing the store
                    // panel.
                    LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                    p1.weight = 0.3f;
                    ll_shoping_stores.setLayoutParams(p1);

                    LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    p2.weight = 0.5f;
                    ll_shoping_categories.setLayoutParams(p2);

                    LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
                    p3.weight = 0.5f;
                    ll_store_categories.setLayoutParams(p3);

                    ll_store_categories.setVisibility(View.VISIBLE);
                    ll_store_categories.startAnimation(internal_animShow);
                    // The old row is redrawn only when a different row was selected before.
                    // Tapping the same row twice leaves its highlight in place, and -1 means there
                    // was no earlier selection.
                    if (previousPosition != -1 && previousPosition != position) {
                        notifyItemChanged(previousPosition);
                    }


                    // Branches are chosen by exact label text. Changing a label in store_name_list
                    // without changing its branch here means a tap on it only resizes the panels
                    // and selects nothing.
                    if (holder.txtView.getText().toString().equals("RECHARGE")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;

                        previousPosition = position;

                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        // A new adapter and a new horizontal LinearLayoutManager are installed on
                        // every tap, so the store row always starts scrolled to its first item.
                        horizontalAdapter = new HorizontalAdapter(Recharge_horigontal_adapter_names, Recharge_horigontal_adapter_icons, Recharge_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        // ada_pos must equal this category's index in store_name_list; RECHARGE is
                        // at 0.
                        ada_pos = 0;
                        // Remembers the chosen category label for later screens that read
                        // store_name_for_next_page.
                        store_name_for_next_page = "RECHARGE";

                    } else if (holder.txtView.getText().toString().equals("FASHION")) {

                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;

                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Fashion_horigontal_adapter_names, Fashion_horigontal_adapter_icons, Fashion_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        // FASHION sits at index 1 of store_name_list, so ada_pos is 1.
                        ada_pos = 1;
                        store_name_for_next_page = "FASHION";
                    } else if (holder.txtView.getText().toString().equals("FOOD")) {

                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Food_horigontal_adapter_names, Food_horigontal_adapter_icons, Food_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 2;
                        store_name_for_next_page = "FOOD";
                    } else if (holder.txtView.getText().toString().equals("TRAVEL")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Travel_horigontal_adapter_names, Travel_horigontal_adapter_icons, Travel_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 3;
                        store_name_for_next_page = "TRAVEL";
                    } else if (holder.txtView.getText().toString().equals("GIFTS")) {

                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;

                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Gift_horigontal_adapter_names, Gift_horigontal_adapter_icons, Gift_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        // GIFTS is the seventeenth category added, index 16, which gives ada_pos
                        // 16.
                        ada_pos = 16;
                        store_name_for_next_page = "GIFTS";
                    } else if (holder.txtView.getText().toString().equals("BANK OFFERS")) {

                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(BankOffers_horigontal_adapter_names, BankOffers_horigontal_adapter_icons, BankOffers_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        // BANK OFFERS is at index 6, after RECHARGE, FASHION, FOOD, TRAVEL, HOTEL
                        // and ELECTRONICS.
                        ada_pos = 6;
                        store_name_for_next_page = "BANK OFFERS";

                    } else if (holder.txtView.getText().toString().equals("HEALTH")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Health_horigontal_adapter_names, Health_horigontal_adapter_icons, Health_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 13;
                        store_name_for_next_page = "HEALTH";
                    } else if (holder.txtView.getText().toString().equals("HOME & DECOR")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Homedecor_horigontal_adapter_names, Homedecor_horigontal_adapter_icons, Homedecor_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 10;
                        store_name_for_next_page = "HOME & DECOR";
                    } else if (holder.txtView.getText().toString().equals("TOOLS")) {


                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Tools_horigontal_adapter_names, Tools_horigontal_adapter_icons, Tools_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 14;
                        store_name_for_next_page = "TOOLS";
                    } else if (holder.txtView.getText().toString().equals("SPORTS")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Sports_horigontal_adapter_names, Sports_horigontal_adapter_icons, Sports_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 12;
                        store_name_for_next_page = "SPORTS";
                    } else if (holder.txtView.getText().toString().equals("BEAUTY")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Beauty_horigontal_adapter_names, Beauty_horigontal_adapter_icons, Beauty_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 9;
                        store_name_for_next_page = "BEAUTY";
                    } else if (holder.txtView.getText().toString().equals("HOSTING")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Hosting_horigontal_adapter_names, Hosting_horigontal_adapter_icons, Hosting_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 15;
                        store_name_for_next_page = "HOSTING";
                    } else if (holder.txtView.getText().toString().equals("GROCERY")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Grocery_horigontal_adapter_names, Grocery_horigontal_adapter_icons, Grocery_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 11;
                        store_name_for_next_page = "GROCERY";
                    } else if (holder.txtView.getText().toString().equals("HOTEL")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Hotel_horigontal_adapter_names, Hotel_horigontal_adapter_icons, Hotel_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 4;
                        store_name_for_next_page = "HOTEL";
                    } else if (holder.txtView.getText().toString().equals("ENTERTAINMENT")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Entertainment_horigontal_adapter_names, Entertainment_horigontal_adapter_icons, Entertainment_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 8;
                        store_name_for_next_page = "ENTERTAINMENT";
                    } else if (holder.txtView.getText().toString().equals("WALLET")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Wallet_horigontal_adapter_names, Wallet_horigontal_adapter_icons, Wallet_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 7;
                        store_name_for_next_page = "WALLET";
                    } else if (holder.txtView.getText().toString().equals("ELECTRONICS")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Electronics_horigontal_adapter_names, Electronics_horigontal_adapter_icons, Electronics_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        ada_pos = 5;
                        store_name_for_next_page = "ELECTRONICS";
                    } else if (holder.txtView.getText().toString().equals("OTHERS")) {
                        StoreActivity2.page_no = 1;
                        StoreActivity2.page_no_loop = 1;
                        previousPosition = position;
                        holder.txtView.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_store.setImageResource(store_image_list_white.get(position));
                        holder.ll_horizontal_item.setBackgroundColor(getResources().getColor(R.color.app_color));
                        horizontalAdapter = new HorizontalAdapter(Others_horigontal_adapter_names, Others_horigontal_adapter_icons, Others_horigontal_adapter_category_id);
                        horizontal_recycler_view.setLayoutManager(new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false));
                        horizontal_recycler_view.setAdapter(horizontalAdapter);
                        // OTHERS is the last of the 18 categories, index 17.
                        ada_pos = 17;
                        store_name_for_next_page = "OTHERS";
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // The count comes from the static store_name_list, which is the same list the
            // Categories tab passes to the constructor.
            return store_name_list.size();
        }
    }

    /**
     * Walks back one UI level per press, checking in order: the offers list, the store panel, then
     * the category panel. Starting from a selected category, the first back closes the store row,
     * the second returns to New Offers, and the third leaves the activity.
     */
    @Override
    public void onBackPressed() {
        // With the offers list visible, this is the top level, so the default behaviour runs and
        // the activity finishes.
        if (lv_new_offers.getVisibility() == View.VISIBLE) {
            super.onBackPressed();
        } else if (ll_store_categories.getVisibility() == View.VISIBLE) {
            // Closing the store row restores the stores strip to weight 0.15 and the category
            // panel to 1.0, undoing the 0.3 / 0.5 split set when a category was tapped.
            ll_store_categories.startAnimation(animHide);
            ll_store_categories.setVisibility(View.GONE);

            LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
            p1.weight = 0.15f;
            ll_shoping_stores.setLayoutParams(p1);

            LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0);
            p2.weight = 1.0f;
            ll_shoping_categories.setLayoutParams(p2);


            // Fragment back-stack entries are popped only when some exist. The Categories tab's
            // replace is committed without being added to the back stack.
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            }
        } else if (ll_shoping_stores.getVisibility() == View.VISIBLE) {
            // Returning from the category browser shows the offers list again and moves the
            // underline back to New Offers.
            ll_shoping_stores.setVisibility(View.GONE);
            lv_new_offers.setVisibility(View.VISIBLE);

            tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));
            tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


            ll_shoping_categories.setVisibility(View.GONE);
            ll_store_categories.setVisibility(View.GONE);
            ll_shoping_stores.setVisibility(View.GONE);

            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
            p.weight = 0.63f;
            ll_listView.setLayoutParams(p);
        } else {
            // With no home-screen pane to step back from, the default back handling runs.
            super.onBackPressed();
        }
    }

    /**
     * All eleven coupon lists are cleared together so they stay the same length, here zero, before
     * sendData refills them.
     */
    private void clear_data() {
        Coupon_destination_url.clear();
        Coupon_title.clear();
        Coupon_id.clear();
        Coupon_description.clear();
        Coupon_savings.clear();
        Coupon_expiry_type.clear();
        Coupon_expiry.clear();
        Coupon_icon.clear();
        Coupon_store_name.clear();
        Coupon_code.clear();
        Coupon_type.clear();
    }

    /**
     * Empties the slider's image and click-link lists ahead of a fresh slider response.
     */
    private void clear_data2() {
        ViewPager_Image_link.clear();
        ViewPager_Image_click_link.clear();
    }

    /**
     * Looks up the tab, list, grid and panel views and loads the four animations. This must run
     * after setContentView and after the typefaces are loaded, because it applies fonts to the tab
     * labels.
     */
    private void fetch_ids() {
        iv_hotcoupon1 = findViewById(R.id.iv_hotcoupon1);
        horigontle_recycler_view_category = findViewById(R.id.horigontle_recycler_view_category);
        grid_view_deal_layout = findViewById(R.id.grid_view_deal_layout);
        grid_view_layout = findViewById(R.id.grid_view_layout);
        viewPager = findViewById(R.id.pager);
        grid_view = findViewById(R.id.grid_view);
        list_view_deal = findViewById(R.id.list_view_deal);
        ll_grid_category_home = findViewById(R.id.ll_grid_category_home);


        // The view_show and view_hide animations are used on the outer category panel, and the
        // internal pair on the inner store panel.
        animShow = AnimationUtils.loadAnimation(this, R.anim.view_show);
        animHide = AnimationUtils.loadAnimation(this, R.anim.view_hide);

        internal_animShow = AnimationUtils.loadAnimation(this, R.anim.internal_view_show);
        internal_animHide = AnimationUtils.loadAnimation(this, R.anim.internal_view_hide);


        tv_all_stores = findViewById(R.id.tv_all_stores);
        tv_all_stores.setTypeface(font_Regular);
        lv_new_offers = findViewById(R.id.lv_new_offers);

        horizontal_recycler_view = findViewById(R.id.horigontle_recycler_view);
        ll_shoping_categories = findViewById(R.id.ll_shoping_categories);
        ll_store_categories = findViewById(R.id.ll_store_categories);
        ll_shoping_stores = findViewById(R.id.ll_shoping_stores);
        ll_listView = findViewById(R.id.ll_listView);

        tv_new_offers = findViewById(R.id.tv_new_offers);
        tv_new_offers.setTypeface(font_Medium);

        tv_categories = findViewById(R.id.tv_categories);
        tv_categories.setTypeface(font_Medium);

        tv_new_offers_app_color_line = findViewById(R.id.tv_new_offers_app_color_line);
        tv_categories_app_color_line = findViewById(R.id.tv_categories_app_color_line);
        tv_topstores_app_color_line = findViewById(R.id.tv_topstores_app_color_line);


        tv_topstores = findViewById(R.id.tv_topstores);
        tv_topstores.setTypeface(font_Medium);
        tv_dealoftheday_app_color_line = findViewById(R.id.tv_dealoftheday_app_color_line);

        tv_dealoftheday = findViewById(R.id.tv_dealoftheday);
        tv_dealoftheday.setTypeface(font_Medium);

    }

    /**
     * Attaches the tab, all-stores and banner click handlers. This must run after fetch_ids,
     * because each listener is set on a view it looked up.
     */
    private void click_listeners() {


        //================================================= MAIN CLICK LISTENER =========================================================
        tv_all_stores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The current category index goes through a static field on
                // SpecificCategoryActivity, not an intent extra, so it must be set before
                // startActivity.
                SpecificCategoryActivity.ada_pos = ada_pos;
                Intent intent = new Intent(HomeActivity.this, SpecificCategoryActivity.class);
                intent.putExtra("header_string_specific_category_activity", header_string_specific_category_activity);
                startActivity(intent);


            }
        });

        // The New Offers tab shows the slider and offers list, hides the grid, deal and category
        // panes, colours only its own label and underline, and re-fetches the home coupons.
        tv_new_offers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sliderLayout.setVisibility(View.VISIBLE);
                tv_new_offers.setTextColor(getResources().getColor(R.color.app_color));
                tv_categories.setTextColor(getResources().getColor(R.color.grey));
                tv_topstores.setTextColor(getResources().getColor(R.color.grey));
                tv_dealoftheday.setTextColor(getResources().getColor(R.color.grey));
                ll_grid_category_home.setVisibility(View.GONE);
                lv_new_offers.setVisibility(View.VISIBLE);
                grid_view.setVisibility(View.GONE);
                grid_view_deal_layout.setVisibility(View.GONE);
                grid_view_layout.setVisibility(View.GONE);

                tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));
                tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_topstores_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_dealoftheday_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


                ll_shoping_categories.startAnimation(animHide);
                ll_shoping_categories.setVisibility(View.GONE);
                ll_store_categories.setVisibility(View.GONE);
                ll_shoping_stores.setVisibility(View.GONE);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                p.weight = 0.63f;
                ll_listView.setLayoutParams(p);
                // Each tab click re-fetches the home coupons, so the offers list is refreshed even
                // when another tab is shown.
                sendData("95");


            }
        });
        tv_topstores.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The grid's item listener is reinstalled on every tap of this tab. It reads
                // topstoreurls at the clicked index, which matches the adapter built from that
                // same array.
                grid_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        TopStores obj = topstoreurls[i];

                        Intent intent = new Intent(HomeActivity.this, StoreActivity2.class);
                        // The numeric store id is turned into a string for the "category_id"
                        // extra, matching the string ids sent from the category store row.
                        intent.putExtra("category_id", obj.getStore_id() + "");
                        intent.putExtra("imageUrl", obj.getIcon_url());
                        intent.putExtra("coupon_name", obj.getTopstore_name());
                        startActivity(intent);

                    }
                });
                // The Top Stores tab hides the slider and offers list and shows the grid inside
                // its container layout.
                sliderLayout.setVisibility(View.GONE);
                tv_new_offers.setTextColor(getResources().getColor(R.color.grey));
                tv_categories.setTextColor(getResources().getColor(R.color.grey));
                tv_topstores.setTextColor(getResources().getColor(R.color.app_color));
                tv_dealoftheday.setTextColor(getResources().getColor(R.color.grey));
                ll_grid_category_home.setVisibility(View.GONE);
                lv_new_offers.setVisibility(View.GONE);
                grid_view.setVisibility(View.VISIBLE);
                grid_view_deal_layout.setVisibility(View.GONE);
                grid_view_layout.setVisibility(View.VISIBLE);


                tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_topstores_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));
                tv_dealoftheday_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


                ll_shoping_categories.startAnimation(animHide);
                ll_shoping_categories.setVisibility(View.GONE);
                ll_store_categories.setVisibility(View.GONE);
                ll_shoping_stores.setVisibility(View.GONE);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                p.weight = 0.63f;
                ll_listView.setLayoutParams(p);
                sendData("95");

            }
        });
        tv_dealoftheday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The Deal of the Day tab shows only the deal list's container and hides the
                // slider, offers list and top-stores grid.
                sliderLayout.setVisibility(View.GONE);
                tv_new_offers.setTextColor(getResources().getColor(R.color.grey));
                tv_categories.setTextColor(getResources().getColor(R.color.grey));
                tv_topstores.setTextColor(getResources().getColor(R.color.grey));
                tv_dealoftheday.setTextColor(getResources().getColor(R.color.app_color));
                ll_grid_category_home.setVisibility(View.GONE);
                lv_new_offers.setVisibility(View.GONE);
                grid_view.setVisibility(View.GONE);
                grid_view_deal_layout.setVisibility(View.VISIBLE);
                grid_view_layout.setVisibility(View.GONE);


                tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_topstores_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_dealoftheday_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));


                ll_shoping_categories.startAnimation(animHide);
                ll_shoping_categories.setVisibility(View.GONE);
                ll_store_categories.setVisibility(View.GONE);
                ll_shoping_stores.setVisibility(View.GONE);

                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, 0);
                p.weight = 0.63f;
                ll_listView.setLayoutParams(p);
                sendData("95");


            }
        });
        tv_categories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sliderLayout.setVisibility(View.GONE);
                tv_new_offers.setTextColor(getResources().getColor(R.color.grey));
                tv_categories.setTextColor(getResources().getColor(R.color.app_color));
                tv_dealoftheday.setTextColor(getResources().getColor(R.color.grey));
                // A new category adapter is created on each tap, so the strip always starts with
                // every row painted unselected. previousPosition is static and keeps the old
                // selection index.
                h_a_categories = new HorizontalAdapter_categories(HomeActivity.this, store_name_list);
                LinearLayoutManager horizontalLayoutManagaer = new LinearLayoutManager(HomeActivity.this, LinearLayoutManager.HORIZONTAL, false);
                horigontle_recycler_view_category.setLayoutManager(horizontalLayoutManagaer);
                horigontle_recycler_view_category.setAdapter(h_a_categories);
                grid_view.setVisibility(View.GONE);
                lv_new_offers.setVisibility(View.GONE);
                grid_view_deal_layout.setVisibility(View.GONE);
                grid_view_layout.setVisibility(View.GONE);

                tv_topstores.setTextColor(getResources().getColor(R.color.grey));

                tv_new_offers_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));
                tv_categories_app_color_line.setBackgroundColor(getResources().getColor(R.color.app_color));
                tv_dealoftheday_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


                ll_shoping_categories.setVisibility(View.VISIBLE);
                // Replaces whatever fragment is in contentContainer with a new CategoriesFragment,
                // without adding the transaction to the back stack.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                CategoriesFragment categoriesFragment = new CategoriesFragment();

                fragmentTransaction.replace(R.id.contentContainer, categoriesFragment, "Categories");
                fragmentTransaction.commit();
                // The category panel animates in while the store panel is hidden and animated out,
                // so a new tab visit always opens on the category level.
                ll_shoping_categories.startAnimation(animShow);
                ll_store_categories.setVisibility(View.GONE);
                ll_store_categories.startAnimation(animHide);

                ll_shoping_stores.setVisibility(View.VISIBLE);
                tv_topstores_app_color_line.setBackgroundColor(getResources().getColor(R.color.white));


            }
        });

        // Tapping the banner opens the hot coupon link through a system chooser, with the chooser
        // title shown as "CODE COPIED !".
        iv_hotcoupon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                Intent intent = new Intent(Intent.ACTION_VIEW);
                // hotcouponsurl1 is set by the hot-coupon response, so the link opened here is
                // whatever that response last stored.
                intent.setData(Uri.parse(hotcouponsurl1));
                String title = "CODE COPIED !";
                Intent chooser = Intent.createChooser(intent, title);
                startActivity(chooser);

            }
        });

    }

    /**
     * Calls the receiver's static connectivity check and ignores its result.
     */
    private void checkConnection() {
        ConnectivityReceiver.isConnected();
    }

    /**
     * A toast appears only when the device is disconnected; a connected state shows nothing.
     */
    private void showConnectionMessage(boolean isConnected) {

        if (!isConnected) {
            Toast.makeText(HomeActivity.this, "Please check your internet connection.Internet is not working.", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Connectivity changes reported through ConnectivityReceiverListener are ignored.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {

    }

    /**
     * Tick count for the rating timer in onCreate, increased once per second by the posted
     * runnable.
     */
    int counter = 0;
    /**
     * Created when the activity is constructed on the main thread, so runnables posted to it run
     * on that thread.
     */
    Handler handler = new Handler();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes messages whose what code is 0 from the rating timer's handler queue.
        handler.removeMessages(0);

    }

    /**
     * Registers all 18 notification categories once. It stores each category name under
     * notification0 to notification17, then posts the same names and the saved notification id to
     * the server. It runs on the Timer thread scheduled in onCreate.
     */
    private void saveSettings() {
        // The id is read once into a final local so the request's getParams, called later on
        // Volley's thread, sends the value read here.
        final String id = Utilities.getPreferenceString(this, "notificationID", "");
        // The preference keys follow the order of the comma-separated list posted below:
        // notification0 is Recharge, and so on up to notification17, Others.
        Utilities.setPreferenceString(getApplicationContext(), "notification0", "Recharge");
        Utilities.setPreferenceString(getApplicationContext(), "notification1", "Fashion");
        Utilities.setPreferenceString(getApplicationContext(), "notification2", "Food");
        Utilities.setPreferenceString(getApplicationContext(), "notification3", "Travel");
        Utilities.setPreferenceString(getApplicationContext(), "notification4", "Hotel");
        Utilities.setPreferenceString(getApplicationContext(), "notification5", "Entertainment");
        Utilities.setPreferenceString(getApplicationContext(), "notification6", "Wallet");
        Utilities.setPreferenceString(getApplicationContext(), "notification7", "Electronics");
        Utilities.setPreferenceString(getApplicationContext(), "notification8", "Gifts");
        Utilities.setPreferenceString(getApplicationContext(), "notification9", "Health");
        Utilities.setPreferenceString(getApplicationContext(), "notification10", "HOMEDECOR");
        Utilities.setPreferenceString(getApplicationContext(), "notification11", "Sports");
        Utilities.setPreferenceString(getApplicationContext(), "notification12", "Tools");
        Utilities.setPreferenceString(getApplicationContext(), "notification13", "Beauty");
        Utilities.setPreferenceString(getApplicationContext(), "notification14", "BankOffers");
        Utilities.setPreferenceString(getApplicationContext(), "notification15", "Hosting");
        Utilities.setPreferenceString(getApplicationContext(), "notification16", "Grocery");
        Utilities.setPreferenceString(getApplicationContext(), "notification17", "Others");

        // A POST request, so Volley encodes the getParams map as a form body.
        StringRequest request = new StringRequest(Request.Method.POST, "https://pccapi.com/pushnotification/v1/updatecategory", new Response.Listener<String>() {
            public void onResponse(String response) {
                Log.e("=========", "=====Responseeeedfdee====" + response);
                try {
                    JSONObject object = new JSONObject(response);
                    Boolean error = object.getBoolean("error");

                    if (!error) {

                        // "notificationsaved" is written only on a success flag. After a network
                        // or server error the preference stays empty, and the 7-second
                        // registration runs again on the next launch.
                        Utilities.setPreferenceString(getApplicationContext(), "notificationsaved", "true");
                    }


                } catch (Exception e1) {
                    System.out.println("exception check " + e1);
                }
            }
        }, new Response.ErrorListener() {

            public void onErrorResponse(VolleyError arg0) {
                Log.e("=========", "=====VolleyError====" + arg0);

            }
        }

        )

        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                // The categories go as a single comma-separated string whose order matches the
                // notification0 to notification17 preferences written above.
                params.put("categories", "Recharge,Fashion,Food,Travel,Hotel,Entertainment,Wallet,Electronics,Gifts,Health,HOMEDECOR,Sports,Tools,Beauty,BankOffers,Hosting,Grocery,Others");
                params.put("id", id);
                return params;
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(MY_SOCKET_TIMEOUT_MS, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();
        requestQueue.add(request);
    }

}
