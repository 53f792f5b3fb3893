/*
 * Shows a horizontal strip of eighteen shopping categories above a grid of the stores in the
 * selected category, and opens StoreActivity when a store cell is tapped. onCreate fills static,
 * index-aligned lists: one set of names, icons and category ids per category. It then builds the
 * strip adapter and scrolls to ada_pos. When the item at ada_pos is first bound, the adapter
 * highlights it, loads the grid for the category named by HomeActivity.store_name_for_next_page
 * and sets ada_pos to -1, so this happens once; later taps move the highlight and swap the grid.
 * Before every store launch it resets StoreActivity's two page fields, points mThumbIds at the
 * chosen category's icon list and sends the store's id, grid index and name as extras.
 */
package com.brivovex;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends AppCompatActivity so that getSupportActionBar can host the custom header built in
 * onCreate. The fields below are shared by onCreate, the inner strip adapter and the grid click
 * listeners that the adapter creates, so all of them read and write the same selection state.
 */
public class SpecificCategoryActivity extends AppCompatActivity
{
    /**
     * Replaced with a fresh instance on every category selection, built from that category's names
     * and icons lists. Only the latest instance is attached to the grid, and the grid's item-click
     * listener is replaced at the same moment.
     */
    GridView_adapter gridView_adapter;
    /**
     * The category strip. It is assigned in fetch_id, so fetch_id must run before onCreate sets
     * its layout manager and adapter; otherwise those calls hit a null field.
     */
    private RecyclerView horizontal_recycler_view;
    /**
     * Strip position to preselect, also used as the first scroll target. It starts at 1 and, being
     * public static, outlives this activity and can be written from other classes.
     * onBindViewHolder sets it to -1 after the first preselect, so a later instance starts from -1
     * unless something sets it again.
     */
    public static int ada_pos=1;
    /**
     * Blue category icons, index-aligned with store_name_list: the icon at index i belongs to the
     * label at index i, and onBindViewHolder reads both lists with the same position.
     */
    ArrayList<Integer> store_image_list;
    /**
     * Category labels for the strip. These strings double as keys: the click handler compares an
     * item's label text against them, and the preselect compares
     * HomeActivity.store_name_for_next_page against the same spellings. Renaming one here
     * therefore stops its branch from matching in both places.
     */
    ArrayList<String> store_name_list;
    /**
     * Loaded once in onCreate and reused for every bound strip item, so typefaces are not
     * recreated inside onBindViewHolder; font_Regular is the one applied to the labels.
     */
    Typeface font_Medium,font_Regular,font_Bold,font_Light;
    /**
     * Set to the icon list of the category whose store was tapped, just before StoreActivity
     * starts. The assignment shares that list instead of copying it, so anything added to the
     * category list later is visible through this field too. onCreate resets it to a new empty
     * list.
     */
    public static ArrayList<Integer> mThumbIds;
    /**
     * Per-category drawable ids for the grid. For each category the icons, names and category_id
     * lists are parallel: index i in all three describes one store, and a tapped grid position is
     * used directly as that index. Being static, they are reallocated and refilled each time
     * onCreate runs.
     */
    private static ArrayList<Integer> BankOffers_horigontal_adapter_icons,Recharge_horigontal_adapter_icons,Fashion_horigontal_adapter_icons,Food_horigontal_adapter_icons,
                                      Travel_horigontal_adapter_icons,Hotel_horigontal_adapter_icons,Entertainment_horigontal_adapter_icons,
                                      Wallet_horigontal_adapter_icons,Electronics_horigontal_adapter_icons,Others_horigontal_adapter_icons,Sports_horigontal_adapter_icons,
                                      Tools_horigontal_adapter_icons,Health_horigontal_adapter_icons,Gift_horigontal_adapter_icons,Hosting_horigontal_adapter_icons,
                                      Grocery_horigontal_adapter_icons,Homedecor_horigontal_adapter_icons,Beauty_horigontal_adapter_icons;
    /**
     * Per-category store names. They are handed to the grid adapter with the icons, and the name
     * at the tapped index is sent to StoreActivity as coupon_name.
     */
    private static ArrayList<String>  BankOffers_horigontal_adapter_names,Recharge_horigontal_adapter_names,Fashion_horigontal_adapter_names,Food_horigontal_adapter_names,
                                      Travel_horigontal_adapter_names,Hotel_horigontal_adapter_names,Entertainment_horigontal_adapter_names,
                                      Wallet_horigontal_adapter_names,Electronics_horigontal_adapter_names,Others_horigontal_adapter_names,Sports_horigontal_adapter_names,
                                      Tools_horigontal_adapter_names,Health_horigontal_adapter_names,Gift_horigontal_adapter_names,Hosting_horigontal_adapter_names,
                                      Grocery_horigontal_adapter_names,Homedecor_horigontal_adapter_names,Beauty_horigontal_adapter_names;
    /**
     * Per-category ids sent as the category_id extra, stored as strings and passed on unchanged.
     * One id can appear in more than one category, for example "47" in both the travel and hotel
     * lists, so the id alone does not tell which grid the tap came from.
     */
    public static ArrayList<String> BankOffers_horigontal_adapter_category_id,Recharge_horigontal_adapter_category_id,Fashion_horigontal_adapter_category_id,Food_horigontal_adapter_category_id,
                                    Travel_horigontal_adapter_category_id,Hotel_horigontal_adapter_category_id,Entertainment_horigontal_adapter_category_id,
                                    Wallet_horigontal_adapter_category_id,Electronics_horigontal_adapter_category_id,Others_horigontal_adapter_category_id,Sports_horigontal_adapter_category_id,
                                    Tools_horigontal_adapter_category_id,Health_horigontal_adapter_category_id,Gift_horigontal_adapter_category_id,Hosting_horigontal_adapter_category_id,
                                    Grocery_horigontal_adapter_category_id,Homedecor_horigontal_adapter_category_id,Beauty_horigontal_adapter_category_id;
    /**
     * Strip position currently highlighted, or -1 for none. It is static, so onCreate resets it;
     * otherwise a position from an earlier instance could be rebound as if it were still
     * highlighted. Both the preselect and the click handler write it, and the click handler reads
     * it to rebind the old item.
     */
    public static int previousPosition;
    /**
     * Grid index of the last tapped store, sent as the icon_position extra. It is set together
     * with mThumbIds, so the index refers to a position in the icon list that mThumbIds now holds.
     */
    int icon_position;
    /**
     * Name of the last tapped store, read from the active category's names list at the tapped grid
     * index and sent as the coupon_name extra.
     */
    String coupon_name;
    /**
     * Store grid below the strip. Each selection sets its adapter and its item-click listener one
     * after the other from the same category, so a tap always indexes the lists the grid is
     * showing.
     */
    private GridView gv_specific_category;
    TextView tv_header;

    /**
     * Order matters here. The content view must be set before fetch_id looks up views, every list
     * must be allocated before clear_ArraryLists and the adds touch it, and the lists are filled
     * before the strip adapter is attached at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_specific_category);

        // Nothing is highlighted yet. With -1 the click handler skips the rebind of an older item
        // until the preselect or a tap records a real position.
        previousPosition=-1;
        // A fresh empty list, so mThumbIds does not keep pointing at an icon list from an earlier
        // instance before any store has been tapped here.
        mThumbIds=new ArrayList<>();
        // Fonts are read from the app's assets by file name, so each file must be present in
        // assets with exactly this name.
        font_Regular= Typeface.createFromAsset(getAssets(), "Poppins-Regular.ttf");
        font_Bold=Typeface.createFromAsset(getAssets(), "Poppins-Bold.ttf");
        font_Medium=Typeface.createFromAsset(getAssets(), "Poppins-Medium.ttf");
        font_Light=Typeface.createFromAsset(getAssets(), "Poppins-Light.ttf");

        // Filled further down in the same order for both lists, which keeps each label and its
        // icon at the same index.
        store_image_list=new ArrayList<>();
        store_name_list = new ArrayList<>();

        // All eighteen categories get new icons, names and id lists. Because the fields are
        // static, assigning new lists here drops whatever an earlier instance added, so entries
        // are not appended a second time when the screen opens again.
        Recharge_horigontal_adapter_icons =new ArrayList<>();
        Recharge_horigontal_adapter_names=new ArrayList<>();
        Recharge_horigontal_adapter_category_id=new ArrayList<>();
        Fashion_horigontal_adapter_icons =new ArrayList<>();
        Fashion_horigontal_adapter_names=new ArrayList<>();
        Fashion_horigontal_adapter_category_id=new ArrayList<>();
        Food_horigontal_adapter_icons =new ArrayList<>();
        Food_horigontal_adapter_names=new ArrayList<>();
        Food_horigontal_adapter_category_id=new ArrayList<>();
        Beauty_horigontal_adapter_icons =new ArrayList<>();
        Beauty_horigontal_adapter_names=new ArrayList<>();
        Beauty_horigontal_adapter_category_id=new ArrayList<>();
        BankOffers_horigontal_adapter_icons =new ArrayList<>();
        BankOffers_horigontal_adapter_names=new ArrayList<>();
        BankOffers_horigontal_adapter_category_id=new ArrayList<>();
        Gift_horigontal_adapter_icons =new ArrayList<>();
        Gift_horigontal_adapter_names=new ArrayList<>();
        Gift_horigontal_adapter_category_id=new ArrayList<>();
        Health_horigontal_adapter_icons =new ArrayList<>();
        Health_horigontal_adapter_names=new ArrayList<>();
        Health_horigontal_adapter_category_id=new ArrayList<>();
        Homedecor_horigontal_adapter_icons =new ArrayList<>();
        Homedecor_horigontal_adapter_names=new ArrayList<>();
        Homedecor_horigontal_adapter_category_id=new ArrayList<>();
        Travel_horigontal_adapter_icons =new ArrayList<>();
        Travel_horigontal_adapter_names=new ArrayList<>();
        Travel_horigontal_adapter_category_id=new ArrayList<>();
        Hotel_horigontal_adapter_icons =new ArrayList<>();
        Hotel_horigontal_adapter_names=new ArrayList<>();
        Hotel_horigontal_adapter_category_id=new ArrayList<>();
        Hosting_horigontal_adapter_icons =new ArrayList<>();
        Hosting_horigontal_adapter_names=new ArrayList<>();
        Hosting_horigontal_adapter_category_id=new ArrayList<>();
        Entertainment_horigontal_adapter_icons =new ArrayList<>();
        Entertainment_horigontal_adapter_names=new ArrayList<>();
        Entertainment_horigontal_adapter_category_id=new ArrayList<>();
        Wallet_horigontal_adapter_icons =new ArrayList<>();
        Wallet_horigontal_adapter_names=new ArrayList<>();
        Wallet_horigontal_adapter_category_id=new ArrayList<>();
        Electronics_horigontal_adapter_icons =new ArrayList<>();
        Electronics_horigontal_adapter_names=new ArrayList<>();
        Electronics_horigontal_adapter_category_id=new ArrayList<>();
        Others_horigontal_adapter_icons =new ArrayList<>();
        Others_horigontal_adapter_names=new ArrayList<>();
        Others_horigontal_adapter_category_id=new ArrayList<>();
        Sports_horigontal_adapter_icons =new ArrayList<>();
        Sports_horigontal_adapter_names=new ArrayList<>();
        Sports_horigontal_adapter_category_id=new ArrayList<>();
        Grocery_horigontal_adapter_icons =new ArrayList<>();
        Grocery_horigontal_adapter_names=new ArrayList<>();
        Grocery_horigontal_adapter_category_id=new ArrayList<>();
        Tools_horigontal_adapter_icons =new ArrayList<>();
        Tools_horigontal_adapter_names=new ArrayList<>();
        Tools_horigontal_adapter_category_id=new ArrayList<>();

        // View lookups run first, so gv_specific_category and horizontal_recycler_view are set
        // before the adapter code at the end of onCreate and before binding uses them.
        fetch_id();
        // Empties the lists of nine categories. At this point they have just been allocated above,
        // so each list still holds nothing when the adds below begin.
        clear_ArraryLists();

        // The launching intent must carry extras. With none, getExtras returns null and the next
        // line throws a NullPointerException.
        Bundle bundle = getIntent().getExtras();
        bundle.getString("header_string_specific_category_activity");

        // getSupportActionBar returns null when the activity's theme supplies no action bar, and
        // every call below would then throw, so the theme must provide one.
        ActionBar actionBar =getSupportActionBar();
        actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
        // parseColor accepts the #RRGGBB form used here and throws IllegalArgumentException for a
        // malformed string.
        actionBar.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#088AE8")));
        actionBar.setDisplayHomeAsUpEnabled(false);//show or hide the default home button
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // The custom view is set twice: first from the layout id, then from a separately inflated
        // copy with MATCH_PARENT params. The second call replaces the first, and the inflated copy
        // is the one whose parent is read below.
        actionBar.setCustomView(R.layout.action_bar);//load your layout
        // Inflated with a null parent, so the layout root's own params are not applied; the
        // ActionBar.LayoutParams passed with it supply the size instead.
        View mCustomView = LayoutInflater.from(this).inflate(R.layout.action_bar, null);
        ActionBar.LayoutParams layoutParams = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setCustomView(mCustomView, layoutParams);
        // After setCustomView the inflated view is attached, so getParent is not null here. The
        // support action bar places the custom view inside a Toolbar, and the cast relies on that.
        Toolbar parent =(Toolbar) mCustomView.getParent();
        parent.setContentInsetsAbsolute(0, 0);//let the custom view fill the whole toolbar
        actionBar.setDisplayShowCustomEnabled(true);//show custom view



        // Looked up through the activity rather than through mCustomView. The id must be found
        // somewhere in the window, or setOnClickListener throws on null.
        ImageView iv_home=findViewById(R.id.iv_home);
        iv_home.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // With FLAG_ACTIVITY_CLEAR_TOP, if HomeActivity is already in the task, the
                // activities above it are cleared instead of a second home screen being stacked.
                // finish then ends this screen in either case.
                Intent intent=new Intent(SpecificCategoryActivity.this,HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            }
        });

        LinearLayout ll_search_view=findViewById(R.id.ll_search_view);
        ll_search_view.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opened on top without finishing, so Back from the search screen returns to this
                // screen.
                Intent intent=new Intent(SpecificCategoryActivity.this,SearchActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout ll_search_view1=findViewById(R.id.ll_search_view1);
        ll_search_view1.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Also started without finish, so this screen stays in the back stack behind the
                // settings screen.
                Intent intent=new Intent(SpecificCategoryActivity.this,SettingsActivity.class);
                startActivity(intent);
            }
        });

        // Eighteen categories in display order. A category's index here is its strip position, and
        // HomeActivity.store_image_list_white is read with the same position, so that list must
        // follow this exact order. For example, FASHION is added second and so sits at position 1.
        store_name_list.add("RECHARGE");
        store_image_list.add(R.drawable.recharge_blue);

        store_name_list.add("FASHION");
        store_image_list.add(R.drawable.fashion_blue);

        store_name_list.add("FOOD");
        store_image_list.add(R.drawable.food_blue);

        store_name_list.add("TRAVEL");
        store_image_list.add(R.drawable.travel_blue);

        store_name_list.add("HOTEL");
        store_image_list.add(R.drawable.hotel_blue);

        store_name_list.add("ELECTRONICS");
        store_image_list.add(R.drawable.mobile_blue);

        // Position 6. The label contains a space, and both the preselect and the click matching
        // compare the full string, space included.
        store_name_list.add("BANK OFFERS");
        store_image_list.add(R.drawable.bank_offers_b);

        store_name_list.add("WALLET");
        store_image_list.add(R.drawable.wallet_blue);

        store_name_list.add("ENTERTAINMENT");
        store_image_list.add(R.drawable.entertainment_blue);

        store_name_list.add("BEAUTY");
        store_image_list.add(R.drawable.beauty_b);

        // Position 10. The ampersand and spaces are part of the key that the preselect and click
        // branches compare.
        store_name_list.add("HOME & DECOR");
        store_image_list.add(R.drawable.home_decor_b);

        store_name_list.add("GROCERY");
        store_image_list.add(R.drawable.grocery_b);

        store_name_list.add("SPORTS");
        store_image_list.add(R.drawable.sport_b);

        store_name_list.add("HEALTH");
        store_image_list.add(R.drawable.health_b);

        store_name_list.add("TOOLS");
        store_image_list.add(R.drawable.tools_b);

        store_name_list.add("HOSTING");
        store_image_list.add(R.drawable.hosting_b);

        store_name_list.add("GIFTS");
        store_image_list.add(R.drawable.gift_b);

        // Last of the eighteen, at position 17, so getItemCount returns 18 and valid strip
        // positions run from 0 to 17.
        store_name_list.add("OTHERS");
        store_image_list.add(R.drawable.others_blue);


        // Grid entries begin here. Each store takes three appends, one per parallel list, and all
        // three must be made for every store; otherwise a later index pairs one store's name with
        // another's icon or id. Beauty gets two stores, ids "160" and "161".
        Beauty_horigontal_adapter_icons.add(R.drawable.nykaa);
        Beauty_horigontal_adapter_names.add("Nykaa");
        Beauty_horigontal_adapter_category_id.add("160");

        Beauty_horigontal_adapter_icons.add(R.drawable.purplle);
        Beauty_horigontal_adapter_names.add("Purplle");
        Beauty_horigontal_adapter_category_id.add("161");

        // A single store, so this grid shows one cell and position 0 is the only index its
        // listener can receive.
        BankOffers_horigontal_adapter_icons.add(R.drawable.bank_offers);
        BankOffers_horigontal_adapter_names.add("Bank Offers");
        BankOffers_horigontal_adapter_category_id.add("174");

        // Six stores with ids "167" to "172" in append order, so grid cell k sends the id at index
        // k, from "167" for cell 0 to "172" for cell 5.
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

        // Two stores, so the grid has cells 0 and 1, which send "165" and "166".
        Grocery_horigontal_adapter_icons.add(R.drawable.bigbasket);
        Grocery_horigontal_adapter_names.add("BigBasket");
        Grocery_horigontal_adapter_category_id.add("165");
        Grocery_horigontal_adapter_icons.add(R.drawable.naturesbasket);
        Grocery_horigontal_adapter_names.add("NatureBasket");
        Grocery_horigontal_adapter_category_id.add("166");

        // Three stores. The ids are "150", "151" and "153", so cell 2 sends "153" rather than
        // following on from cell 1.
        Sports_horigontal_adapter_icons.add(R.drawable.decathlon);
        Sports_horigontal_adapter_names.add("Decathlon");
        Sports_horigontal_adapter_category_id.add("150");
        Sports_horigontal_adapter_icons.add(R.drawable.adidas);
        Sports_horigontal_adapter_names.add("Adidas");
        Sports_horigontal_adapter_category_id.add("151");
        Sports_horigontal_adapter_icons.add(R.drawable.sports365);
        Sports_horigontal_adapter_names.add("Sports365");
        Sports_horigontal_adapter_category_id.add("153");

        // Three stores. The third id, "153", is the same string as the third sports id, and it is
        // passed on unchanged from either grid.
        Tools_horigontal_adapter_icons.add(R.drawable.industrybuying);
        Tools_horigontal_adapter_names.add("IndustryBuying");
        Tools_horigontal_adapter_category_id.add("154");
        Tools_horigontal_adapter_icons.add(R.drawable.moglix);
        Tools_horigontal_adapter_names.add("Moglix");
        Tools_horigontal_adapter_category_id.add("155");
        Tools_horigontal_adapter_icons.add(R.drawable.tolexo);
        Tools_horigontal_adapter_names.add("Tolexo");
        Tools_horigontal_adapter_category_id.add("153");

        // Eight stores with ids "130" to "137" in append order, so grid cell k sends "13" followed
        // by the digit k.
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


        // Six stores. The first five ids run "145" to "149" and the sixth is "163", so cell 5
        // breaks the run.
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


        // Eight stores whose ids are not in ascending order ("125", "124", "122", ...). The grid
        // shows stores in append order, so cell 0 sends "125" and cell 1 sends "124".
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


        // Five stores. Grid order follows this append order, so tapping cell 0 sends category_id
        // "20", icon_position 0 and the first name added here.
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

        // Thirty-nine stores, the largest category. Cell p indexes position p in the fashion
        // names, icons and ids, so cell 0 sends "23" and cell 38 sends "83".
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


        // Twelve stores. For example, cell 2 sends "36", the third id added below.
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


        // Twenty-seven stores. The ids are not unique within this list: the first and third
        // entries both send "102", so StoreActivity receives the same id from either cell.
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

        // Ten stores. Several ids repeat ones from the travel list, such as "47" for cell 0, so
        // the same id reaches StoreActivity from either category.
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

        // The name and id are appended before the icon. The icon append follows right after, so by
        // the end of onCreate all three hotel lists hold ten items and stay aligned; cell 6 sends
        // "159".
        Hotel_horigontal_adapter_names.add("Rightstay");
        Hotel_horigontal_adapter_category_id.add("159");

        Hotel_horigontal_adapter_icons.add(R.drawable.rightstay);

        Hotel_horigontal_adapter_icons.add(R.drawable.paytm_hotels);
        Hotel_horigontal_adapter_names.add("Paytm Hotels");
        Hotel_horigontal_adapter_category_id.add("16");

        Hotel_horigontal_adapter_icons.add(R.drawable.redbus);
        Hotel_horigontal_adapter_names.add("Redbus");
        Hotel_horigontal_adapter_category_id.add("48");

        Hotel_horigontal_adapter_icons.add(R.drawable.yatra);
        Hotel_horigontal_adapter_names.add("Yatra");
        Hotel_horigontal_adapter_category_id.add("53");


        // Two stores, cells 0 and 1 sending "55" and "15".
        Entertainment_horigontal_adapter_icons.add(R.drawable.bookmyshow);
        Entertainment_horigontal_adapter_names.add("Book My Show");
        Entertainment_horigontal_adapter_category_id.add("55");

        Entertainment_horigontal_adapter_icons.add(R.drawable.paytm_movies);
        Entertainment_horigontal_adapter_names.add("Paytm Movie");
        Entertainment_horigontal_adapter_category_id.add("15");

        // Four stores. Two of the ids, "19" and "11", are also in the recharge list, so the same
        // id reaches StoreActivity from either grid.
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

        // Thirteen stores. Several ids are shared with the fashion list ("22", "25", "26", "34",
        // "12", "9"); cell 12 sends "9".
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

        // Four stores. Cell 1 sends "164", the only id here above "61".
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


        // The adapter is given store_name_list itself. Item count and labels come from it, while
        // icons come from store_image_list at the same position.
        HorizontalAdapter horizontalAdapter = new HorizontalAdapter(store_name_list);
        // Horizontal and not reversed, so position 0 (RECHARGE) sits at the start edge.
        RecyclerView.LayoutManager horizontalLayoutManagaer
                = new LinearLayoutManager(SpecificCategoryActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horizontal_recycler_view.setLayoutManager(horizontalLayoutManagaer);
        horizontal_recycler_view.setAdapter(horizontalAdapter);
        // Scrolls the preselected item into view so it gets laid out and bound; the preselect in
        // onBindViewHolder runs only when that item's holder is bound.
        horizontal_recycler_view.scrollToPosition(ada_pos);





    }

    /**
     * Must run after setContentView, because both ids are looked up in the activity's content. A
     * missing id leaves its field null and the first use of that field throws.
     */
    private void fetch_id() {
        gv_specific_category=findViewById(R.id.gv_specific_category);
        horizontal_recycler_view=findViewById(R.id.horigontle_recycler_view);

    }

    /**
     * Clears the icons, names and id lists of the same nine categories together, so each
     * category's three lists keep equal lengths. The other nine categories' lists are left as they
     * are.
     */
    private void clear_ArraryLists() {

        Recharge_horigontal_adapter_icons.clear();
        Recharge_horigontal_adapter_names.clear();
        Recharge_horigontal_adapter_category_id.clear();
        Fashion_horigontal_adapter_icons.clear();
        Fashion_horigontal_adapter_names.clear();
        Fashion_horigontal_adapter_category_id.clear();
        Food_horigontal_adapter_icons.clear();
        Food_horigontal_adapter_names.clear();
        Food_horigontal_adapter_category_id.clear();
        Travel_horigontal_adapter_icons.clear();
        Travel_horigontal_adapter_names.clear();
        Travel_horigontal_adapter_category_id.clear();
        Hotel_horigontal_adapter_icons.clear();
        Hotel_horigontal_adapter_names.clear();
        Hotel_horigontal_adapter_category_id.clear();
        Entertainment_horigontal_adapter_icons.clear();
        Entertainment_horigontal_adapter_names.clear();
        Entertainment_horigontal_adapter_category_id.clear();
        Wallet_horigontal_adapter_icons.clear();
        Wallet_horigontal_adapter_names.clear();
        Wallet_horigontal_adapter_category_id.clear();
        Electronics_horigontal_adapter_icons.clear();
        Electronics_horigontal_adapter_names.clear();
        Electronics_horigontal_adapter_category_id.clear();
        Others_horigontal_adapter_icons.clear();
        Others_horigontal_adapter_names.clear();
        Others_horigontal_adapter_category_id.clear();
    }




    /**
     * An inner, non-static class, so it reads the activity's fonts, lists, ada_pos,
     * previousPosition and gv_specific_category directly. Binding paints each cell in its plain
     * look and overrides that for the preselect target. The click listener attached on each bind
     * moves the highlight and swaps the grid on a tap.
     */
    public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

        /**
         * The label list. Its size is the item count, and its entries are both the displayed text
         * and the keys the click handler compares.
         */
        private List<String> horizontalList;

        /**
         * Caches the three views of one strip cell, so a reused holder is rebound without
         * searching its layout again.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView tv_category;
            public ImageView iv_category;
            public LinearLayout ll_category;

            /**
             * The ids must exist in adapter_all_categories, the layout inflated in
             * onCreateViewHolder; otherwise a field stays null and binding throws.
             */
            public MyViewHolder(View view) {
                super(view);
                tv_category = view.findViewById(R.id.tv_category);
                iv_category = view.findViewById(R.id.iv_category);
                ll_category =  view.findViewById(R.id.ll_category);
            }
        }


        /**
         * Keeps the caller's list rather than a copy, so changes made to store_name_list after
         * construction show up in the strip.
         */
        public HorizontalAdapter(List<String> horizontalList) {
            this.horizontalList = horizontalList;
        }

        /**
         * attachToRoot is false because RecyclerView adds the item view itself; passing parent
         * still lets the item's layout params resolve against the strip.
         */
        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_all_categories, parent, false);

            return new MyViewHolder(itemView);
        }

        /**
         * Every bind first resets the cell to the plain look: white background, app_color text and
         * blue icon. Holders are recycled, so without this reset a reused holder could keep the
         * highlight of the item it showed before.
         */
        @Override
        public void onBindViewHolder(final MyViewHolder holder, final int position) {



            // position indexes both horizontalList and store_image_list, which only works while
            // the two lists have the same order and length.
            holder.tv_category.setText(horizontalList.get(position));
            holder.tv_category.setTypeface(font_Regular);
            holder.iv_category.setImageResource(store_image_list.get(position));
            holder.ll_category.setBackgroundColor(getResources().getColor(R.color.white));
            holder.tv_category.setTextColor(getResources().getColor(R.color.app_color));

            // preselect the category chosen on the home screen, only once
            if(holder.getAdapterPosition()==ada_pos)
            {
                // Highlights this holder and loads the grid for the category named by
                // HomeActivity.store_name_for_next_page, not for the label at this position. The
                // two agree only when ada_pos is that name's index in store_name_list; for
                // example, "RECHARGE" needs ada_pos 0.
                if(HomeActivity.store_name_for_next_page.equals("RECHARGE"))
                {
                    // Both static fields of StoreActivity are set to 1 whenever a category grid is
                    // loaded, and again inside the listener before each store launch.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    // Recorded so that a later tap on another strip item rebinds this cell back to
                    // its plain look.
                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    // The white icon is indexed by ada_pos, which equals this holder's position
                    // because the enclosing check matched. The white list must follow
                    // store_name_list's order.
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // A new grid adapter for the recharge names and icons. The listener set next
                    // reads the same lists, so a tapped cell and the data behind it agree.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Recharge_horigontal_adapter_names,Recharge_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    // Inside the listener, position is the grid cell index and shadows the strip
                    // position. It indexes all three recharge lists; for example, tapping cell 1
                    // sends category_id "11", icon_position 1 and the second recharge name.
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            // Reset right before the launch, so StoreActivity reads 1 in both
                            // static fields whatever an earlier visit left there.
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Recharge_horigontal_adapter_names.get(position).toString();

                            // mThumbIds now shares the recharge icon list, and together with
                            // icon_position it identifies the tapped store's icon.
                            mThumbIds=Recharge_horigontal_adapter_icons;
                            // All three extras come from the same grid index: the id string from
                            // the category_id list, the index itself and the name read just above.
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Recharge_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("FASHION"))
                {
                    // FASHION preselect, which loads the 39-entry fashion grid. Cell 0 sends "23"
                    // and cell 38 sends "83", each with its own index as icon_position.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener are both built from the fashion lists, so a cell's
                    // icon, name and id come from the same index.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Fashion_horigontal_adapter_names,Fashion_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Fashion_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Fashion_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Fashion_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("FOOD"))
                {
                    // FOOD preselect with twelve cells. Tapping cell 2 sends "36", icon_position 2
                    // and the third food name.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The adapter and the listener both read the food lists, keeping each cell's
                    // icon, name and id at the same index.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Food_horigontal_adapter_names,Food_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Food_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Food_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Food_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("GIFTS"))
                {
                    // GIFTS preselect with eight cells. Ids follow append order, not numeric
                    // order, so cell 0 sends "125" and cell 1 sends "124".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // From this point mThumbIds can only become the gift icon list, until another
                    // category is selected.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Gift_horigontal_adapter_names,Gift_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Gift_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Gift_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Gift_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("HEALTH"))
                {
                    // HEALTH preselect with eight cells. Cell k sends "13" followed by the digit
                    // k, for example "137" for cell 7.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Only the latest adapter stays attached; the earlier one, if any, is dropped
                    // with this setAdapter call.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Health_horigontal_adapter_names,Health_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Health_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Health_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Health_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("SPORTS"))
                {
                    // SPORTS preselect with three cells sending "150", "151" and "153".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The sports listener reads the same three sports lists the adapter was built
                    // from.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Sports_horigontal_adapter_names,Sports_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Sports_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Sports_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Sports_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }

                else if(HomeActivity.store_name_for_next_page.equals("HOME & DECOR"))
                {
                    // HOME & DECOR preselect with six cells. Cell 5 sends "163", outside the "145"
                    // to "149" run of the first five.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener both use the home decor lists, so a tapped index
                    // matches the cell the user sees.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Homedecor_horigontal_adapter_names,Homedecor_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Homedecor_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Homedecor_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Homedecor_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("TOOLS"))
                {
                    // TOOLS preselect with three cells. Cell 2 sends "153", the same string that
                    // sports cell 2 sends.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The tools lists feed both the adapter and the listener set right after.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Tools_horigontal_adapter_names,Tools_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Tools_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Tools_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Tools_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("BEAUTY"))
                {
                    // BEAUTY preselect with two cells sending "160" and "161".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener both draw on the beauty lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Beauty_horigontal_adapter_names,Beauty_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Beauty_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Beauty_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Beauty_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }

                else if(HomeActivity.store_name_for_next_page.equals("BANK OFFERS"))
                {
                    // BANK OFFERS preselect. The grid holds one cell, so the listener only ever
                    // receives position 0 and sends "174".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // One-entry lists, so this adapter yields a single grid cell.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,BankOffers_horigontal_adapter_names,BankOffers_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=BankOffers_horigontal_adapter_names.get(position).toString();

                            mThumbIds=BankOffers_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",BankOffers_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("HOSTING"))
                {
                    // HOSTING preselect with six cells sending "167" through "172" in order.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener share the hosting lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Hosting_horigontal_adapter_names,Hosting_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Hosting_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Hosting_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Hosting_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("GROCERY"))
                {
                    // GROCERY preselect with two cells sending "165" and "166".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The grocery lists feed both the adapter and the listener.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Grocery_horigontal_adapter_names,Grocery_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Grocery_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Grocery_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Grocery_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("TRAVEL"))
                {
                    // TRAVEL preselect with 27 cells. Cells 0 and 2 both send "102", so
                    // StoreActivity cannot tell them apart by id; icon_position and coupon_name
                    // still differ.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener both use the 27-entry travel lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Travel_horigontal_adapter_names,Travel_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Travel_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Travel_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Travel_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("HOTEL"))
                {
                    // HOTEL preselect with ten cells. Cell 6 sends "159"; the icon for that entry
                    // is appended after its name and id, but the lists are aligned by the time
                    // anything is bound.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener share the hotel lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Hotel_horigontal_adapter_names,Hotel_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Hotel_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Hotel_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Hotel_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("ENTERTAINMENT"))
                {
                    // ENTERTAINMENT preselect with two cells sending "55" and "15".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The entertainment lists feed both the adapter and the listener.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Entertainment_horigontal_adapter_names,Entertainment_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Entertainment_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Entertainment_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Entertainment_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }

                else if(HomeActivity.store_name_for_next_page.equals("WALLET"))
                {
                    // WALLET preselect with four cells. Cell 0 sends "175"; cells 1 and 3 reuse
                    // ids also found in the recharge list.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener both use the wallet lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Wallet_horigontal_adapter_names,Wallet_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Wallet_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Wallet_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Wallet_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("ELECTRONICS"))
                {
                    // ELECTRONICS preselect with thirteen cells. Cell 12 sends "9", the same id
                    // fashion cell 30 sends.
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // The electronics lists back both the adapter and the listener.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Electronics_horigontal_adapter_names,Electronics_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Electronics_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Electronics_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Electronics_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }
                else if(HomeActivity.store_name_for_next_page.equals("OTHERS"))
                {
                    // OTHERS preselect with four cells. Cell 0 sends "61" and cell 1 sends "164".
                    StoreActivity.page_no=1;
                    StoreActivity.page_no_loop=1;

                    previousPosition=position;
                    holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                    holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(ada_pos));
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                    // Adapter and listener share the others lists.
                    gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Others_horigontal_adapter_names,Others_horigontal_adapter_icons);
                    gv_specific_category.setAdapter(gridView_adapter);
                    gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                        {
                            StoreActivity.page_no=1;
                            StoreActivity.page_no_loop=1;
                            icon_position=position;
                            coupon_name=Others_horigontal_adapter_names.get(position).toString();

                            mThumbIds=Others_horigontal_adapter_icons;
                            Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                            intent.putExtra("category_id",Others_horigontal_adapter_category_id.get(position));
                            intent.putExtra("icon_position",icon_position);
                            intent.putExtra("coupon_name",coupon_name);
                            startActivity(intent);
                        }
                    });
                }

                // Runs whether or not a name matched, so the preselect is attempted only once. If
                // store_name_for_next_page matched no branch, nothing is highlighted and no grid
                // adapter is set until a tap. Any later rebind of this position takes the plain
                // path.
                ada_pos=-1;

            }

            // Set on every bind, replacing the listener a recycled holder had before. It captures
            // this bind's position, which stays valid because the strip's list is not modified
            // after onCreate.
            holder.ll_category.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    // Cleared first; the matching branch below repaints it with app_color.
                    holder.ll_category.setBackgroundColor(getResources().getColor(R.color.white));
                    // With -1 there is no earlier highlight to undo, and a tap on the highlighted
                    // item keeps it. Otherwise the rebind resets the old item to white. Because
                    // ada_pos is -1 by then, it is not highlighted again.
                    if(previousPosition!=-1 && previousPosition!=position)
                    {
                        notifyItemChanged(previousPosition);
                    }


                    // The tapped item is matched by its displayed label rather than by position,
                    // so each branch follows the text in store_name_list. The white icon, however,
                    // is still picked by position.
                    if(holder.tv_category.getText().toString().equals("RECHARGE")) {

                        // Both StoreActivity page fields go back to 1 whenever the user switches
                        // category from the strip.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        // Becomes the item to undo on the next tap, so that tap's
                        // notifyItemChanged repaints this cell.
                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        // White icon at strip position 0, the RECHARGE index in
                        // HomeActivity.store_image_list_white.
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        // Swaps the grid to the five recharge stores; the listener below is
                        // swapped with it.
                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Recharge_horigontal_adapter_names,Recharge_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        // position here is the grid cell and shadows the strip position captured
                        // by the outer listener.
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Same launch steps as the preselect listener: reset the counters,
                                // record index and name, share the icon list, then start
                                // StoreActivity.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Recharge_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Recharge_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Recharge_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("FASHION")) {
                        // FASHION tap. The white icon comes from index 1 of the white list, and
                        // the grid switches to the 39 fashion stores.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Fashion_horigontal_adapter_names,Fashion_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell p sends the fashion id at index p, for example "59" for
                                // cell 1.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Fashion_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Fashion_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Fashion_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("GIFTS")) {

                        // GIFTS tap at strip position 16, which is the index read from the white
                        // icon list.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Gift_horigontal_adapter_names,Gift_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell p sends the gift id at index p; cell 3 sends "162".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Gift_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Gift_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Gift_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });

                    }
                    else if(holder.tv_category.getText().toString().equals("HOME & DECOR")) {
                        // HOME & DECOR tap at strip position 10.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Homedecor_horigontal_adapter_names,Homedecor_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 5 sends "163", the sixth home decor id.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Homedecor_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Homedecor_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Homedecor_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("SPORTS")) {
                        // SPORTS tap at strip position 12.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Sports_horigontal_adapter_names,Sports_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 to 2 send "150", "151" and "153".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Sports_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Sports_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Sports_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("BEAUTY")) {
                        // BEAUTY tap at strip position 9.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Beauty_horigontal_adapter_names,Beauty_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 and 1 send "160" and "161".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Beauty_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Beauty_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Beauty_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }

                    else if(holder.tv_category.getText().toString().equals("BANK OFFERS")) {
                        // BANK OFFERS tap at strip position 6. Its grid has a single cell.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,BankOffers_horigontal_adapter_names,BankOffers_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Only cell 0 exists, so this listener always sends "174" with
                                // icon_position 0.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=BankOffers_horigontal_adapter_names.get(position).toString();

                                mThumbIds=BankOffers_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",BankOffers_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("HOSTING")) {
                        // HOSTING tap at strip position 15.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Hosting_horigontal_adapter_names,Hosting_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell k sends "167" plus k, for example "169" for cell 2.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Hosting_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Hosting_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Hosting_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("GROCERY")) {
                        // GROCERY tap at strip position 11.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Grocery_horigontal_adapter_names,Grocery_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 and 1 send "165" and "166".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Grocery_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Grocery_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Grocery_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("FOOD")) {
                        // FOOD tap at strip position 2.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Food_horigontal_adapter_names,Food_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 0 sends "120", the first food id.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Food_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Food_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Food_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("TRAVEL")) {
                        // TRAVEL tap at strip position 3.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Travel_horigontal_adapter_names,Travel_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 and 2 both send "102", with different icon_position and
                                // coupon_name.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Travel_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Travel_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Travel_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("HOTEL")) {
                        // HOTEL tap at strip position 4.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Hotel_horigontal_adapter_names,Hotel_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 0 sends "47", the same id as travel cell 3.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Hotel_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Hotel_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Hotel_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("HEALTH")) {
                        // HEALTH tap at strip position 13.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Health_horigontal_adapter_names,Health_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell k sends "13" followed by the digit k.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Health_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Health_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Health_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("ENTERTAINMENT")) {
                        // ENTERTAINMENT tap at strip position 8.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Entertainment_horigontal_adapter_names,Entertainment_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 and 1 send "55" and "15".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Entertainment_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Entertainment_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Entertainment_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("HOME & DECOR"))
                    {
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Homedecor_horigontal_adapter_names,Homedecor_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Homedecor_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Homedecor_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Homedecor_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("TOOLS")) {
                        // TOOLS tap at strip position 14.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Tools_horigontal_adapter_names,Tools_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 2 sends "153", matching sports cell 2.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Tools_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Tools_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Tools_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("WALLET")) {
                        // WALLET tap at strip position 7.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Wallet_horigontal_adapter_names,Wallet_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 0 sends "175"; cell 2 sends "14".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Wallet_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Wallet_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Wallet_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("ELECTRONICS")) {
                        // ELECTRONICS tap at strip position 5.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Electronics_horigontal_adapter_names,Electronics_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cell 0 sends "22", the same id as fashion cell 2.
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Electronics_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Electronics_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Electronics_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }
                    else if(holder.tv_category.getText().toString().equals("OTHERS")) {
                        // OTHERS tap at strip position 17, the last strip item.
                        StoreActivity.page_no=1;
                        StoreActivity.page_no_loop=1;

                        previousPosition=position;
                        holder.tv_category.setTextColor(getResources().getColor(R.color.white));
                        holder.iv_category.setImageResource(HomeActivity.store_image_list_white.get(position));
                        holder.ll_category.setBackgroundColor(getResources().getColor(R.color.app_color));


                        gridView_adapter=new GridView_adapter(SpecificCategoryActivity.this,Others_horigontal_adapter_names,Others_horigontal_adapter_icons);
                        gv_specific_category.setAdapter(gridView_adapter);
                        gv_specific_category.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
                            {
                                // Cells 0 to 3 send "61", "164", "60" and "56".
                                StoreActivity.page_no=1;
                                StoreActivity.page_no_loop=1;
                                icon_position=position;
                                coupon_name=Others_horigontal_adapter_names.get(position).toString();

                                mThumbIds=Others_horigontal_adapter_icons;
                                Intent intent=new Intent(SpecificCategoryActivity.this,StoreActivity.class);
                                intent.putExtra("category_id",Others_horigontal_adapter_category_id.get(position));
                                intent.putExtra("icon_position",icon_position);
                                intent.putExtra("coupon_name",coupon_name);
                                startActivity(intent);
                            }
                        });
                    }

                }
            });



        }

        /**
         * Returns 18 with the list built in onCreate. The count follows horizontalList, so a label
         * added without a matching entry in store_image_list would make binding read past the end
         * of that list.
         */
        @Override
        public int getItemCount() {
            return horizontalList.size();
        }
    }


    /**
     * Defers to the default back handling, which finishes this activity and returns to the
     * previous screen in the back stack.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }
}
