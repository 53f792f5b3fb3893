/*
 * Shows the stores of one shopping category, chosen by the "category" and "categoryid" argument
 * strings. The title and cover image come from the category name, a grid shows that category's
 * store icons, and a banner is fetched from a remote JSON endpoint keyed by the id. onCreateView
 * must read both arguments before calling init, loadLogo and loadBanner, because all three read
 * those fields. init fills static lists that come in threes per category (icons, names and store
 * ids), kept parallel by index, and a grid tap uses the tapped position to pick the name and id
 * passed to StoreActivity. The banner response sets flag and the coupon or link fields that the
 * banner's tap handler reads later.
 */
package com.brivovex.fragment;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brivovex.ChooseBannerOfferActivity;
import com.brivovex.CouponActivity2;
import com.brivovex.MyApplication;
import com.brivovex.R;
import com.brivovex.SingleCategoryAdapter;
import com.brivovex.SpecificCategoryActivity;
import com.brivovex.StoreActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link SingleCategoryFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SingleCategoryFragment extends Fragment {

    /**
     * Callback target for onButtonPressed; onDetach sets it to null, so the detached fragment no
     * longer reaches it.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * These fields are static, so every instance of the fragment shares them. init assigns new
     * lists to the Bank Offers and Beauty id fields here each time a view is created, and the grid
     * tap handler reads the id at the tapped position.
     */
    public static ArrayList<String> BankOffers_horigontal_adapter_category_id=null,Beauty_horigontal_adapter_category_id=null,Computer_horigontal_adapter_category_id=null;
    /**
     * Drawable resource ids for the grid cells. An icon's index is its grid position, and the same
     * index finds the matching name and store id in the sibling lists.
     */
    private static ArrayList<Integer> BankOffers_horigontal_adapter_icons=null,Beauty_horigontal_adapter_icons=null,Computer_horigontal_adapter_icons=null;
    /**
     * Display names at the same indexes as the icons. A tap sends the name at the tapped position
     * to StoreActivity as coupon_name.
     */
    private static ArrayList<String> BankOffers_horigontal_adapter_names=null,Beauty_horigontal_adapter_names=null,Computer_horigontal_adapter_names=null;
    /**
     * Store ids for the remaining categories, sent to StoreActivity as category_id. The same id
     * may appear under more than one category: "47" sits at Travel index 3 and at Hotel index 0,
     * so a tap on either cell sends the same value.
     */
    public static ArrayList<String> Electronics_horigontal_adapter_category_id,Entertainment_horigontal_adapter_category_id,Fashion_horigontal_adapter_category_id,Food_horigontal_adapter_category_id,Gift_horigontal_adapter_category_id,Grocery_horigontal_adapter_category_id,Health_horigontal_adapter_category_id,
            Homedecor_horigontal_adapter_category_id,Hosting_horigontal_adapter_category_id,Hotel_horigontal_adapter_category_id,Others_horigontal_adapter_category_id,Recharge_horigontal_adapter_category_id,Sports_horigontal_adapter_category_id,Tools_horigontal_adapter_category_id,
            Travel_horigontal_adapter_category_id,Wallet_horigontal_adapter_category_id;
    /**
     * Icon lists for the remaining categories. init hands one of them to SingleCategoryAdapter, so
     * its size fixes how many grid cells exist and which positions a tap can report.
     */
    private static ArrayList<Integer> Electronics_horigontal_adapter_icons,Entertainment_horigontal_adapter_icons,Fashion_horigontal_adapter_icons,Food_horigontal_adapter_icons,Gift_horigontal_adapter_icons,Grocery_horigontal_adapter_icons,Health_horigontal_adapter_icons,
            Homedecor_horigontal_adapter_icons,Hosting_horigontal_adapter_icons,Hotel_horigontal_adapter_icons,Others_horigontal_adapter_icons,Recharge_horigontal_adapter_icons,Sports_horigontal_adapter_icons,Tools_horigontal_adapter_icons,
            Travel_horigontal_adapter_icons,Wallet_horigontal_adapter_icons;
    /**
     * Name lists for the remaining categories. Each one must have as many entries as its icon
     * list, or a tap on a trailing cell throws IndexOutOfBoundsException from get.
     */
    private static ArrayList<String> Electronics_horigontal_adapter_names,Entertainment_horigontal_adapter_names,Fashion_horigontal_adapter_names,Food_horigontal_adapter_names,Gift_horigontal_adapter_names,Grocery_horigontal_adapter_names,Health_horigontal_adapter_names,
            Homedecor_horigontal_adapter_names,Hosting_horigontal_adapter_names,Hotel_horigontal_adapter_names,Others_horigontal_adapter_names,Recharge_horigontal_adapter_names,Sports_horigontal_adapter_names,Tools_horigontal_adapter_names,
            Travel_horigontal_adapter_names,Wallet_horigontal_adapter_names;
    /**
     * Grid position of the latest tap. It is sent to StoreActivity as icon_position, alongside the
     * icon list stored in SpecificCategoryActivity.mThumbIds.
     */
    private int icon_position;
    /**
     * category is the display name from the arguments and drives every name match in this class.
     * categoryid is appended to the banner URL. Each stays null when its argument is missing.
     */
    String type,category,categoryid;
    /**
     * Store name of the banner coupon. loadBanner sets it when flag is 1, and the banner tap
     * forwards it to CouponActivity2.
     */
    String Coupon_store_name;
    ImageButton back;
    TextView txtTitle;
    GridView gv_specific_category;
    private ImageLoader mImageLoader;
    /**
     * Support fragment manager of the host activity, captured in onCreateView and used by the back
     * button to swap in CategoriesFragment.
     */
    FragmentManager fragmentManager;
    private RequestQueue mRequestQueue;
    /**
     * imageview_cover_art shows the category drawable picked by loadLogo. banner shows the remote
     * image that Glide loads, and its tap follows flag.
     */
    ImageView imageview_cover_art,banner;
    /**
     * flag picks what a banner tap does: 0 opens link, 1 opens the coupon screen, 2 opens
     * ChooseBannerOfferActivity. Until loadBanner gets a response it stays at its default of 0,
     * with no link, and a tap does nothing.
     */
    int flag,coupon_id;
    /**
     * Banner details parsed in loadBanner. When flag is 1 the coupon fields are filled and the tap
     * handler forwards most of them to CouponActivity2; when flag is 0 only link is filled. Inside
     * the link branch of the tap handler, a local named title hides this field.
     */
    String title,coupon,description,image,destination_url,expiry,last_modified_on,coupon_icon_path,current_date,savings,coupon_type,expiry_type,link;
    /**
     * Name at the tapped grid position, sent to StoreActivity as coupon_name. It is written only
     * inside a matching category branch, so a tap for an unmatched category sends the value left
     * by the previous tap, or null.
     */
    private String coupon_name;


    /**
     * Empty public no-argument constructor, which Android needs to re-create the fragment from
     * saved state. Arguments therefore have to arrive through setArguments, not through
     * constructor parameters.
     */
    public SingleCategoryFragment() {
      }

    /**
     * Both parameters are ignored and no arguments bundle is attached. onCreateView reads category
     * and categoryid only from getArguments, so a caller has to supply those keys with
     * setArguments or the screen shows no title and requests the banner with a null id.
     */
    public static SingleCategoryFragment newInstance(String param1, String param2) {
        SingleCategoryFragment fragment = new SingleCategoryFragment();

        return fragment;
    }

    /**
     * Only delegates to the superclass. All setup happens in onCreateView, which runs again each
     * time the fragment's view is rebuilt.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Inflates the layout without attaching it to container, because the fragment manager attaches
     * it. It wires the back, banner and grid listeners, then reads the arguments and fills the
     * screen. The listeners are set before the arguments are read, but they only look at category,
     * flag and the coupon fields when tapped, by which point those fields have been set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
         View v= inflater.inflate(R.layout.fragment_single_category, container, false);
         // The grid holds the store icons. The cover image view gets the category drawable from
         // loadLogo further down.
         gv_specific_category=v.findViewById(R.id.gv_specific_category);
         imageview_cover_art=v.findViewById(R.id.imageview_cover_art);
         // Captured now for the back listener; getActivity returns the host while the view is
         // being created.
         fragmentManager = getActivity().getSupportFragmentManager();
        txtTitle = v.findViewById(R.id.txtTitle);
        back = v.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever is in R.id.contentContainer with a new CategoriesFragment. No
                // addToBackStack call is made, so the system back key does not return to this
                // fragment after the swap.
                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                CategoriesFragment frg = new CategoriesFragment();
                // Slide-in-left and slide-out-right animate the swap. The two zero arguments leave
                // the pop animations unset, and those only apply to back-stack pops.
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right, 0, 0);
                fragmentTransaction.replace(R.id.contentContainer, frg);
                fragmentTransaction.commit();
            }
        });
        // Each key is read only if present, so a missing key leaves its field as it was, which is
        // null on a fresh instance.
        Bundle args = getArguments();
        if (args != null && args.containsKey("category")) {
            category = args.getString("category");
        }
        if (args != null && args.containsKey("categoryid")) {
            categoryid = args.getString("categoryid");
        }
        // Shows the raw category string as the title. The same string is matched
        // case-insensitively below, so "fashion" and "Fashion" pick the same lists and the same
        // cover image.
        txtTitle.setText(category);
        banner=v.findViewById(R.id.banner);
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // flag is 0 both by default and when the server sends 0. The null check therefore
                // separates a tap made before any link was parsed from a tap on a real link.
                if(flag == 0 && link != null)
                {
                    // ACTION_VIEW on the parsed URI, wrapped in a chooser so the user picks which
                    // app opens it on every tap. The chooser title is a single space.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW);
                    sendIntent.setData(Uri.parse(link));
                    String title = " ";
                    Intent chooser = Intent.createChooser(sendIntent, title);
                    startActivity(chooser);
                }
                else if(flag == 1)
                {

                        // Sends the parsed coupon fields as string extras. coupon_id is an int
                        // field, so ""+coupon_id turns 42 into "42" for the Coupon_id extra. Any
                        // field that parsing never reached is sent as null.
                        Intent i = new Intent(getActivity(), CouponActivity2.class);
                        // FLAG_ACTIVITY_SINGLE_TOP makes an instance of CouponActivity2 already at
                        // the top of the task receive this intent instead of a new instance
                        // starting.
                        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        i.putExtra("Coupon_id", ""+coupon_id);
                        i.putExtra("Coupon_title", title);
                        i.putExtra("Coupon_description", description);
                        i.putExtra("Coupon_destination_link", destination_url);
                        i.putExtra("Coupon_expiry_date", expiry);
                        i.putExtra("Coupon_store_name", Coupon_store_name);
                        i.putExtra("Coupon_icon_path", coupon_icon_path);
                        i.putExtra("Coupon_type", coupon_type);
                        i.putExtra("Coupon_code", coupon);
                        getActivity().startActivity(i);

                }
                else if(flag == 2)
                {
                    // flag 2 opens ChooseBannerOfferActivity with no extras. Any flag value other
                    // than 0, 1 or 2 makes the banner tap do nothing.
                    Intent i = new Intent(getActivity(), ChooseBannerOfferActivity.class);
                    getActivity().startActivity(i);
                }
            }
        });
        // A tap maps the grid position into the current category's id and name lists and launches
        // StoreActivity with them. The position is valid for those lists only because init built
        // the grid from the same category's icon list.
        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both static counters on StoreActivity are reset to 1 before launch, so each
                // visit starts from the same values rather than from those an earlier visit left
                // behind.
                StoreActivity.page_no=1;
                StoreActivity.page_no_loop=1;
                icon_position=position;
                Intent i=new Intent(getActivity(), StoreActivity.class);
                // Stays empty if category matches no branch below, and category_id is then sent
                // empty.
                String category_code="";
                // Each branch reads the id and name at the tapped position from the chosen
                // category's lists and points SpecificCategoryActivity.mThumbIds at its icon list.
                // For example, category "Recharge" at position 1 gives category_code "11", and
                // position 4 gives "162".
                if(category!=null&&category.equalsIgnoreCase("Recharge")){
                    category_code=Recharge_horigontal_adapter_category_id.get(position);
                    coupon_name=Recharge_horigontal_adapter_names.get(position).toString();
                    // Assigns the list reference itself, not a copy. A later init call gives this
                    // class's field a new list but leaves mThumbIds pointing at the old one until
                    // the next tap.
                    SpecificCategoryActivity.mThumbIds=Recharge_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Fashion")){
                    category_code=Fashion_horigontal_adapter_category_id.get(position);
                    coupon_name=Fashion_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Fashion_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Electronics")){
                    category_code=Electronics_horigontal_adapter_category_id.get(position);
                    coupon_name=Electronics_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Electronics_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Food")){
                    category_code=Food_horigontal_adapter_category_id.get(position);
                    coupon_name=Food_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Food_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Travel")){
                    category_code=Travel_horigontal_adapter_category_id.get(position);
                    coupon_name=Travel_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Travel_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Hotel")) {
                    category_code=Hotel_horigontal_adapter_category_id.get(position);
                    coupon_name=Hotel_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Hotel_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Entertainment")) {
                    category_code=Entertainment_horigontal_adapter_category_id.get(position);
                    coupon_name=Entertainment_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Entertainment_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Wallet")) {
                    category_code=Wallet_horigontal_adapter_category_id.get(position);
                    coupon_name=Wallet_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Wallet_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Bank Offers")) {
                    category_code=BankOffers_horigontal_adapter_category_id.get(position);
                    coupon_name=BankOffers_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=BankOffers_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Hosting")) {
                    category_code=Hosting_horigontal_adapter_category_id.get(position);
                    coupon_name=Hosting_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Hosting_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Sports")) {
                    category_code=Sports_horigontal_adapter_category_id.get(position);
                    coupon_name=Sports_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Sports_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Gift")) {
                    category_code=Gift_horigontal_adapter_category_id.get(position);
                    coupon_name=Gift_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Gift_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Beauty")) {
                    category_code=Beauty_horigontal_adapter_category_id.get(position);
                    coupon_name=Beauty_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Beauty_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Home & Decor")) {
                    category_code=Homedecor_horigontal_adapter_category_id.get(position);
                    coupon_name=Homedecor_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Homedecor_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Health")) {
                    category_code=Health_horigontal_adapter_category_id.get(position);
                    coupon_name=Health_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Health_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Grocery")) {
                    category_code=Grocery_horigontal_adapter_category_id.get(position);
                    coupon_name=Grocery_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Grocery_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Tools")) {
                    category_code=Tools_horigontal_adapter_category_id.get(position);
                    coupon_name=Tools_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Tools_horigontal_adapter_icons;}
                else if(category!=null&&category.equalsIgnoreCase("Others")) {
                    category_code=Others_horigontal_adapter_category_id.get(position);
                    coupon_name=Others_horigontal_adapter_names.get(position).toString();
                    SpecificCategoryActivity.mThumbIds=Others_horigontal_adapter_icons;}
                // The three extras carry the store id string, the int grid position and the
                // display name.
                i.putExtra("category_id",category_code);
                i.putExtra("icon_position",icon_position);
                i.putExtra("coupon_name",coupon_name);
                startActivity(i);
            }
        });
        // These run only after the arguments are read, because init and loadLogo match on category
        // and loadBanner builds its URL from categoryid.
        init();
        loadLogo();
        loadBanner();
        return v;
    }

    /**
     * Forwards the uri only while a listener is set, so after onDetach the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Clearing mListener turns onButtonPressed into a no-op once the fragment is detached.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }
    /**
     * Fetches this category's banner asynchronously and fills flag, link or the coupon fields plus
     * the banner image. The call returns immediately, so until the response arrives the banner tap
     * sees flag at its default.
     */
    void loadBanner()
    {
        // categoryid is appended to the path as is. By default Volley runs the listeners below on
        // the main thread, so they can touch views directly.
        StringRequest strRequest = new StringRequest(Request.Method.GET, "https://api.offers.example/couponapi/v1/catbanner/"+categoryid,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the raw body at error level under a fixed tag for every successful
                        // response.
                        Log.e("=========", "=====getTopStores Response====" + response);
                        try {
                            JSONObject object = new JSONObject(response);
                            // Proceeds only when the body's error field is false. A true value
                            // leaves flag, link and the image untouched.
                            if (!object.getBoolean("error")) {
                                JSONArray jArr = object.getJSONArray("catbanner");
                                // Only the first banner in the array is used. An empty array
                                // throws JSONException, which the surrounding catch absorbs.
                                JSONObject obj = jArr.getJSONObject(0);
                                // flag is stored before the branch. A later exception inside the
                                // flag 1 block therefore leaves flag at 1 with only the fields
                                // read up to that point set.
                                flag =  obj.getInt("flag");
                                if(flag == 1)
                                {
                                    // Each getInt or getString throws if its key is missing, which
                                    // ends parsing at that key and also skips the image load
                                    // below.
                                    coupon_id = obj.getInt("coupon_id");
                                    coupon = obj.getString("coupon_code");
                                    description = obj.getString("description");
                                    destination_url = obj.getString("destination_url");
                                    expiry_type = obj.getString("expiry_type");
                                    savings = obj.getString("savings");
                                    expiry = obj.getString("expiry");
                                    coupon_type = obj.getString("coupon_type");
                                    title = obj.getString("title");
                                    last_modified_on = obj.getString("last_modified_on");
                                    current_date = obj.getString("current_date");
                                    Coupon_store_name = obj.getString("Coupon_store_name");
                                    coupon_icon_path = obj.getString("coupon_icon_path");
                                }
                                else if(flag == 0)
                                {
                                    // Only this branch sets link. For flag 2 neither coupon fields
                                    // nor a link are read.
                                    link = obj.getString("link");
                                }
                                // Glide loads the banner_image URL into the banner view. A
                                // thumbnail at 30% size shows first, crossFade animates the swap,
                                // and DiskCacheStrategy.ALL caches both the source and the resized
                                // image. The image loads whatever the flag value is.
                                Glide.with(getActivity())
                                        .load(obj.getString("banner_image"))
                                        .thumbnail(0.3f)
                                        .crossFade()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .into(banner);
                            }
                        } catch (Exception e) {

                        }
                    }
                }, new Response.ErrorListener() {
            // Network failures and non-success status codes are only logged. flag and link keep
            // whatever they held, so on a fresh instance banner taps do nothing.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("=========", "=====VolleyError====" + error);
            }
        });
        // A 30 000 ms timeout with Volley's default retry count and backoff multiplier.
        strRequest.setRetryPolicy(new DefaultRetryPolicy(30 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The queue comes from MyApplication.getInstance(), and add hands the request to it for
        // dispatch.
        RequestQueue requestQueue = MyApplication.getInstance().getRequestQueue();

        requestQueue.add(strRequest);
    }

    /**
     * Sets the cover image from category by a case-insensitive match; for example "travel" picks
     * R.drawable.travel. A null or unmatched category changes nothing, so the view keeps the image
     * the layout gave it.
     */
    void loadLogo(){
        if(category!=null&&category.equalsIgnoreCase("Recharge")){
            imageview_cover_art.setImageResource(R.drawable.recharge_white);}
        else if(category!=null&&category.equalsIgnoreCase("Fashion")){
            imageview_cover_art.setImageResource(R.drawable.fashion);}
        else if(category!=null&&category.equalsIgnoreCase("Electronics")){
            imageview_cover_art.setImageResource(R.drawable.mobile_white);}
        else if(category!=null&&category.equalsIgnoreCase("Food")){
            imageview_cover_art.setImageResource(R.drawable.food_white);}
        else if(category!=null&&category.equalsIgnoreCase("Travel")){
            imageview_cover_art.setImageResource(R.drawable.travel);}
        else if(category!=null&&category.equalsIgnoreCase("Hotel")){
            imageview_cover_art.setImageResource(R.drawable.hotel);}
        else if(category!=null&&category.equalsIgnoreCase("Entertainment")){
            imageview_cover_art.setImageResource(R.drawable.entertainment);}
        else if(category!=null&&category.equalsIgnoreCase("Wallet")){
            imageview_cover_art.setImageResource(R.drawable.wallet);}
        else if(category!=null&&category.equalsIgnoreCase("Bank Offers")){
            imageview_cover_art.setImageResource(R.drawable.bank_offers_w);}
        else if(category!=null&&category.equalsIgnoreCase("Hosting")){
            imageview_cover_art.setImageResource(R.drawable.hosting_w);}
        else if(category!=null&&category.equalsIgnoreCase("Sports")){
            imageview_cover_art.setImageResource(R.drawable.sport_w);}
        else if(category!=null&&category.equalsIgnoreCase("Gift")){
            imageview_cover_art.setImageResource(R.drawable.gift_w);}
        else if(category!=null&&category.equalsIgnoreCase("Beauty")){
            imageview_cover_art.setImageResource(R.drawable.beauty_w);}
        else if(category!=null&&category.equalsIgnoreCase("Others")){
            imageview_cover_art.setImageResource(R.drawable.others);}
        else if(category!=null&&category.equalsIgnoreCase("Home & Decor")){
            imageview_cover_art.setImageResource(R.drawable.home_decor_w);}
        else if(category!=null&&category.equalsIgnoreCase("Grocery")){
            imageview_cover_art.setImageResource(R.drawable.grocery_w);}
        else if(category!=null&&category.equalsIgnoreCase("Health")){
            imageview_cover_art.setImageResource(R.drawable.health_w);}
        else if(category!=null&&category.equalsIgnoreCase("Tools")){
            imageview_cover_art.setImageResource(R.drawable.tools_w);}
    }
    /**
     * Callback a host can implement to receive the Uri passed to onButtonPressed.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
    /**
     * Rebuilds the store lists and installs the grid adapter for the current category. It must run
     * after category is set, because the adapter choice at its end matches on that name.
     */
    void init(){
        // Every list is replaced with a new empty one before filling. A second call, as when the
        // view is rebuilt, therefore starts from zero instead of appending duplicates to the
        // shared static lists.
        Recharge_horigontal_adapter_icons=new ArrayList<Integer>();
        Recharge_horigontal_adapter_names=new ArrayList<String>();
        Recharge_horigontal_adapter_category_id=new ArrayList<String>();
        Fashion_horigontal_adapter_icons=new ArrayList<Integer>();
        Fashion_horigontal_adapter_names=new ArrayList<String>();
        Fashion_horigontal_adapter_category_id=new ArrayList<String>();
        Food_horigontal_adapter_icons=new ArrayList<Integer>();
        Food_horigontal_adapter_names=new ArrayList<String>();
        Food_horigontal_adapter_category_id=new ArrayList<String>();
        Travel_horigontal_adapter_icons=new ArrayList<Integer>();
        Travel_horigontal_adapter_names=new ArrayList<String>();
        Travel_horigontal_adapter_category_id=new ArrayList<String>();
        Hotel_horigontal_adapter_icons=new ArrayList<Integer>();
        Hotel_horigontal_adapter_names=new ArrayList<String>();
        Hotel_horigontal_adapter_category_id=new ArrayList<String>();
        Entertainment_horigontal_adapter_icons=new ArrayList<Integer>();
        Entertainment_horigontal_adapter_names=new ArrayList<String>();
        Entertainment_horigontal_adapter_category_id=new ArrayList<String>();
        Wallet_horigontal_adapter_icons=new ArrayList<Integer>();
        Wallet_horigontal_adapter_names=new ArrayList<String>();
        Wallet_horigontal_adapter_category_id=new ArrayList<String>();
        Electronics_horigontal_adapter_icons=new ArrayList<Integer>();
        Electronics_horigontal_adapter_names=new ArrayList<String>();
        Electronics_horigontal_adapter_category_id=new ArrayList<String>();
        Others_horigontal_adapter_icons=new ArrayList<Integer>();
        Others_horigontal_adapter_names=new ArrayList<String>();
        Others_horigontal_adapter_category_id=new ArrayList<String>();
        Beauty_horigontal_adapter_icons=new ArrayList<Integer>();
        Beauty_horigontal_adapter_names=new ArrayList<String>();
        Beauty_horigontal_adapter_category_id=new ArrayList<String>();
        BankOffers_horigontal_adapter_icons=new ArrayList<Integer>();
        BankOffers_horigontal_adapter_names=new ArrayList<String>();
        BankOffers_horigontal_adapter_category_id=new ArrayList<String>();
        Gift_horigontal_adapter_icons=new ArrayList<Integer>();
        Gift_horigontal_adapter_names=new ArrayList<String>();
        Gift_horigontal_adapter_category_id=new ArrayList<String>();
        Health_horigontal_adapter_icons=new ArrayList<Integer>();
        Health_horigontal_adapter_names=new ArrayList<String>();
        Health_horigontal_adapter_category_id=new ArrayList<String>();
        Homedecor_horigontal_adapter_icons=new ArrayList<Integer>();
        Homedecor_horigontal_adapter_names=new ArrayList<String>();
        Homedecor_horigontal_adapter_category_id=new ArrayList<String>();
        Hosting_horigontal_adapter_icons=new ArrayList<Integer>();
        Hosting_horigontal_adapter_names=new ArrayList<String>();
        Hosting_horigontal_adapter_category_id=new ArrayList<String>();
        Sports_horigontal_adapter_icons=new ArrayList<Integer>();
        Sports_horigontal_adapter_names=new ArrayList<String>();
        Sports_horigontal_adapter_category_id=new ArrayList<String>();
        Grocery_horigontal_adapter_icons=new ArrayList<Integer>();
        Grocery_horigontal_adapter_names=new ArrayList<String>();
        Grocery_horigontal_adapter_category_id=new ArrayList<String>();
        Tools_horigontal_adapter_icons=new ArrayList<Integer>();
        Tools_horigontal_adapter_names=new ArrayList<String>();
        Tools_horigontal_adapter_category_id=new ArrayList<String>();

        // Each store takes three add calls, one per list, in the same order, so index i of the
        // icon, name and id lists always describes one store. Beauty ends with 2 entries: position
        // 0 gives id "160" and position 1 gives "161".
        Beauty_horigontal_adapter_icons.add(R.drawable.nykaa);
        Beauty_horigontal_adapter_names.add("Nykaa");
        Beauty_horigontal_adapter_category_id.add("160");

        Beauty_horigontal_adapter_icons.add(R.drawable.purplle);
        Beauty_horigontal_adapter_names.add("Purplle");
        Beauty_horigontal_adapter_category_id.add("161");

        // Bank Offers holds a single entry with id "174", so its grid has one cell.
        BankOffers_horigontal_adapter_icons.add(R.drawable.bank_offers);
        BankOffers_horigontal_adapter_names.add("Bank Offers");
        BankOffers_horigontal_adapter_category_id.add("174");

        // Hosting gets six entries, with ids "167" to "172" at positions 0 to 5.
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

        // Grocery gets two entries, with ids "165" and "166".
        Grocery_horigontal_adapter_icons.add(R.drawable.bigbasket);
        Grocery_horigontal_adapter_names.add("BigBasket");
        Grocery_horigontal_adapter_category_id.add("165");

        Grocery_horigontal_adapter_icons.add(R.drawable.naturesbasket);
        Grocery_horigontal_adapter_names.add("NatureBasket");
        Grocery_horigontal_adapter_category_id.add("166");


        // Sports gets three entries, at positions 0, 1 and 2 with ids "150", "151" and "153".
        Sports_horigontal_adapter_icons.add(R.drawable.decathlon);
        Sports_horigontal_adapter_names.add("Decathlon");
        Sports_horigontal_adapter_category_id.add("150");

        Sports_horigontal_adapter_icons.add(R.drawable.adidas);
        Sports_horigontal_adapter_names.add("Adidas");
        Sports_horigontal_adapter_category_id.add("151");

        Sports_horigontal_adapter_icons.add(R.drawable.sports365);
        Sports_horigontal_adapter_names.add("Sports365");
        Sports_horigontal_adapter_category_id.add("153");


        // Tools gets three entries, with ids "154", "155" and "153". The Tools icons also fill the
        // grid whenever the adapter choice at the end of init matches no other name.
        Tools_horigontal_adapter_icons.add(R.drawable.industrybuying);
        Tools_horigontal_adapter_names.add("IndustryBuying");
        Tools_horigontal_adapter_category_id.add("154");

        Tools_horigontal_adapter_icons.add(R.drawable.moglix);
        Tools_horigontal_adapter_names.add("Moglix");
        Tools_horigontal_adapter_category_id.add("155");

        Tools_horigontal_adapter_icons.add(R.drawable.tolexo);
        Tools_horigontal_adapter_names.add("Tolexo");
        Tools_horigontal_adapter_category_id.add("153");


        // Health gets eight entries with ids "130" to "137" in order, so position n gives the id
        // 130 + n as a string.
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

        // Home & Decor is filled in two places: six entries here, with ids "145" to "149" and then
        // "163", and one more further down, which lands at position 6.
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

        // Gift gets eight entries here at positions 0 to 7, plus one appended near the end of init
        // at position 8. The ids do not follow position order; for example position 0 is "125" and
        // position 2 is "122".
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

        // Recharge gets five entries at positions 0 to 4. The grid tap handler's example numbers
        // come from this block.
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

        // Fashion is the largest block. Its ids follow list order, not numeric order; for example
        // position 0 is "23" and position 1 is "59".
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
        Fashion_horigontal_adapter_names.add("NNNOW");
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


        // Food gets twelve entries at positions 0 to 11.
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

        // Travel gets 27 entries at positions 0 to 26. Position 3 has id "47", the same id as
        // Hotel position 0.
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

        // Hotel gets ten entries and reuses some drawables and ids that also appear in Travel,
        // such as "46" and "48".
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

        Hotel_horigontal_adapter_icons.add(R.drawable.rightstay);
        Hotel_horigontal_adapter_names.add("Rightstay");
        Hotel_horigontal_adapter_category_id.add("159");

        Hotel_horigontal_adapter_icons.add(R.drawable.redbus);
        Hotel_horigontal_adapter_names.add("Redbus");
        Hotel_horigontal_adapter_category_id.add("48");

        Hotel_horigontal_adapter_icons.add(R.drawable.yatra);
        Hotel_horigontal_adapter_names.add("Yatra");
        Hotel_horigontal_adapter_category_id.add("53");


        // Entertainment gets two entries, with ids "55" and "15".
        Entertainment_horigontal_adapter_icons.add(R.drawable.bookmyshow);
        Entertainment_horigontal_adapter_names.add("Book My Show");
        Entertainment_horigontal_adapter_category_id.add("55");

        Entertainment_horigontal_adapter_icons.add(R.drawable.paytm_movies);
        Entertainment_horigontal_adapter_names.add("Paytm Movie");
        Entertainment_horigontal_adapter_category_id.add("15");

        // Wallet gets four entries: position 0 has id "175", and positions 1 to 3 have ids "19",
        // "14" and "11".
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


        // Electronics gets thirteen entries at positions 0 to 12. Several ids match Fashion
        // entries; for example "22" at position 0 here is also Fashion position 2.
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

        // Others gets two entries, with ids "61" and "164".
        Others_horigontal_adapter_icons.add(R.drawable.firstcry);
        Others_horigontal_adapter_names.add("FirstCry");
        Others_horigontal_adapter_category_id.add("61");


        Others_horigontal_adapter_icons.add(R.drawable.hopscotch);
        Others_horigontal_adapter_names.add("HopScotch");
        Others_horigontal_adapter_category_id.add("164");

        // This appended Home & Decor entry becomes position 6, after the six added earlier, so its
        // id "60" is what a tap on the seventh cell sends.
        Homedecor_horigontal_adapter_icons.add(R.drawable.paperfry);
        Homedecor_horigontal_adapter_names.add("Paperfry");
        Homedecor_horigontal_adapter_category_id.add("60");

        // This appended Gift entry becomes position 8 with id "56", so the ninth cell sends it.
        Gift_horigontal_adapter_icons.add(R.drawable.printvenue);
        Gift_horigontal_adapter_names.add("Printvenue");
        Gift_horigontal_adapter_category_id.add("56");
        // Picks which icon list the grid shows, using the same case-insensitive names as the tap
        // handler. The grid's positions are indexes into this list.
        SingleCategoryAdapter category_adapter;
        if(category!=null&&category.equalsIgnoreCase("Recharge")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Recharge_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Fashion")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Fashion_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Electronics")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Electronics_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Food")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Food_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Travel")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Travel_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Hotel")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Hotel_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Entertainment")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Entertainment_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Wallet")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Wallet_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Bank Offers")){
            category_adapter = new SingleCategoryAdapter(getActivity(), BankOffers_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Hosting")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Hosting_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Sports")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Sports_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Gift")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Gift_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Beauty")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Beauty_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Home & Decor")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Homedecor_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Grocery")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Grocery_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Health")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Health_horigontal_adapter_icons);}
        else if(category!=null&&category.equalsIgnoreCase("Others")){
            category_adapter = new SingleCategoryAdapter(getActivity(), Others_horigontal_adapter_icons);}
        else {
            category_adapter = new SingleCategoryAdapter(getActivity(), Tools_horigontal_adapter_icons);}

        // The adapter receives a list that init has already filled, so its cell count matches the
        // id and name lists the tap handler reads.
        gv_specific_category.setAdapter(category_adapter);

    }
    public void backClick(View view) {
    }
}
