/*
 * Drives HomeActivity under Robolectric through its slides, tabs, banners and dialogs, and checks
 * which screen each control starts and with which extras. Most tests begin with home(), which
 * blocks until the new-offers list has rows, so later checks run against loaded data. After a
 * click, a test either reads the next intent with started(...) or runs the target screen with
 * follow(...) or launch(...) to inspect what it shows. The inherited api object is changed before
 * a launch when a test needs different server answers, as the version check does with
 * setAppVersion.
 */
package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.brivovex.utils.AppRater;
import com.brivovex.utils.Utilities;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class HomeScreenTest extends AppTestBase {

    /**
     * Launches the home screen and returns it only once the new-offers list has an adapter and at
     * least one child row, so tests can read rows at once.
     */
    private HomeActivity home() {
        HomeActivity home = launch(HomeActivity.class);
        ListView offers = home.findViewById(R.id.lv_new_offers);
        waitFor("the new offers", () -> offers.getAdapter() != null && offers.getChildCount() > 0);
        return home;
    }

    /**
     * Returns the flag view of the slide at the given position. instantiateItem builds that page
     * directly, so a slide that is off-screen can be clicked without swiping the pager. The wait
     * comes first because the pager may still have no adapter.
     */
    private static View slide(HomeActivity home, int position) {
        ViewPager pager = home.findViewById(R.id.pager);
        waitFor("the slides", () -> pager.getAdapter() != null);
        PagerAdapter adapter = pager.getAdapter();
        return ((View) adapter.instantiateItem(pager, position)).findViewById(R.id.flag);
    }

    /**
     * Returns the newest dialog only when it is an AlertDialog, and null otherwise, so waitFor can
     * poll it until the update or rating dialog appears.
     */
    private static AlertDialog latestAlert() {
        return ShadowDialog.getLatestDialog() instanceof AlertDialog ? (AlertDialog) ShadowDialog.getLatestDialog() : null;
    }

    /**
     * Reads the dialog's message through the framework id android.R.id.message, which AlertDialog
     * uses for the text set as its message.
     */
    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void slidesFollowTheirFlag() {
        HomeActivity home = home();
        assertEquals(3, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());

        slide(home, 0).performClick();
        assertEquals("http://www.snapdeal.com/sale", chosen().getDataString());

        slide(home, 1).performClick();
        Intent coupon = started(CouponActivity2.class);
        assertEquals("Extra 10% off on watches", coupon.getStringExtra("Coupon_title"));
        assertEquals("CLIQ10", coupon.getStringExtra("Coupon_code"));
        assertEquals("Tata cliq", coupon.getStringExtra("Coupon_store_name"));

        slide(home, 2).performClick();
        started(ChooseBannerOfferActivity.class);
    }

    @Test
    public void newOffersShowTheirCouponsAndOpenTheCouponScreen() {
        HomeActivity home = home();
        ListView offers = home.findViewById(R.id.lv_new_offers);
        assertEquals(3, offers.getAdapter().getCount());
        View row = offers.getChildAt(0);
        // texts(row) gives the row's texts as a list, so this one string checks the store name,
        // the title and the expiry label together and in that order.
        assertEquals("[Snapdeal, Flat Rs 200 off on fashion, Expires on: 2027-01-31]", texts(row).toString());

        row.findViewById(R.id.card_view).performClick();
        // follow runs the started coupon screen, so the title and store fields are read from the
        // launched activity and not only from the intent.
        CouponActivity2 coupon = follow(CouponActivity2.class);
        assertEquals("Flat Rs 200 off on fashion", text(coupon, R.id.tv_title));
        assertEquals("Snapdeal", text(coupon, R.id.tv_store_name));
    }

    @Test
    public void topStoresOpenTheStoreWithItsCoupons() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_topstores).performClick();
        GridView grid = home.findViewById(R.id.grid_view);
        // The top-stores grid must be visible right after its tab is clicked, before its data has
        // loaded.
        assertTrue(grid.isShown());
        waitFor("the top stores", () -> grid.getAdapter() != null && grid.getChildCount() == 4);

        // Clicks the first cell with position 0 and id 0. The intent it starts is then used to
        // launch the store screen itself, which must fill its header, two coupon rows and the row
        // logo.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent intent = started(StoreActivity2.class);
        assertEquals("9", intent.getStringExtra("category_id"));
        StoreActivity2 store = launch(StoreActivity2.class, intent);
        ListView coupons = store.findViewById(R.id.lv_new_offers);
        waitFor("the store's coupons", () -> coupons.getAdapter() != null && coupons.getChildCount() == 2);
        assertEquals("Snapdeal Coupon", text(store, R.id.tv_coupon__name_header_store_activity));
        assertEquals("[Snapdeal, Flat Rs 200 off on fashion, Expires on: 2027-01-31]", texts(coupons.getChildAt(0)).toString());
        ImageView logo = coupons.getChildAt(0).findViewById(R.id.iv_paytm);
        waitFor("the store's logo", () -> logo.getDrawable() != null);
    }

    @Test
    public void dealsOfTheDayShowStoreAndTitleInTheirPlaces() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_dealoftheday).performClick();
        ListView deals = home.findViewById(R.id.list_view_deal);
        waitFor("the deals", () -> deals.getAdapter() != null && deals.getChildCount() == 2);
        View row = deals.getChildAt(0);
        assertEquals("[Shopclues, Up to 70% off on electronics, Expires on: 2027-02-15]", texts(row).toString());

        row.findViewById(R.id.card_view).performClick();
        CouponActivity2 coupon = follow(CouponActivity2.class);
        assertEquals("Up to 70% off on electronics", text(coupon, R.id.tv_title));
        assertEquals("Shopclues", text(coupon, R.id.tv_store_name));
        assertEquals("GRAB THE DEAL", text(coupon, R.id.bt_grab_a_deal));
    }

    @Test
    public void categoryStripHighlightsTheCategoryAndOpensItsStores() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_categories).performClick();
        RecyclerView categories = home.findViewById(R.id.horigontle_recycler_view_category);
        waitFor("the category strip", () -> categories.getChildCount() > 0);
        // The strip holds 18 categories, and the store strip under it must stay hidden until one
        // of them is chosen.
        assertEquals(18, categories.getAdapter().getItemCount());
        assertFalse(home.findViewById(R.id.ll_store_categories).isShown());

        View recharge = categories.getChildAt(0);
        recharge.performClick();
        // A wait whose condition is already true, used as a settling step between the click and
        // the background check.
        waitFor("the highlight", () -> true);
        // The clicked category's background must be a ColorDrawable holding app_color. The cast
        // fails if another kind of drawable is set.
        assertEquals(home.getResources().getColor(R.color.app_color), ((ColorDrawable) recharge.getBackground()).getColor());
        assertTrue(home.findViewById(R.id.ll_store_categories).isShown());
        RecyclerView stores = home.findViewById(R.id.horigontle_recycler_view);
        waitFor("the store strip", () -> stores.getChildCount() > 3);
        assertEquals(5, stores.getAdapter().getItemCount());

        // The fourth store of the first category must send category id 13, its name and the
        // drawable id of its icon in the icon_position extra.
        stores.getChildAt(3).performClick();
        Intent intent = started(StoreActivity2.class);
        assertEquals("13", intent.getStringExtra("category_id"));
        assertEquals("Paytm", intent.getStringExtra("coupon_name"));
        assertEquals(R.drawable.paytm, intent.getIntExtra("icon_position", 0));
        StoreActivity2 store = launch(StoreActivity2.class, intent);
        ListView coupons = store.findViewById(R.id.lv_new_offers);
        waitFor("the store's coupons", () -> coupons.getChildCount() == 1);
        assertEquals("[Paytm, Rs 50 cashback on recharge, Expires on: 2027-04-30]", texts(coupons.getChildAt(0)).toString());
        ImageView icon = coupons.getChildAt(0).findViewById(R.id.iv_paytm);
        // getCreatedFromResId shows that the row icon was loaded from the same resource id the
        // intent carried in icon_position.
        assertEquals(R.drawable.paytm, shadowOf(icon.getDrawable()).getCreatedFromResId());

        // The all-stores link on the same strip opens the specific-category screen.
        home.findViewById(R.id.tv_all_stores).performClick();
        started(SpecificCategoryActivity.class);
    }

    /** The store ids that the stores of the category at that strip position open. */
    @SuppressWarnings("unchecked")
    private static List<String> storeIds(HomeActivity home, int category) {
        // Scrolls first because findViewHolderForAdapterPosition returns null for positions that
        // have no attached holder, which is likely for categories far along the strip.
        RecyclerView categories = home.findViewById(R.id.horigontle_recycler_view_category);
        categories.scrollToPosition(category);
        waitFor("the category", () -> categories.findViewHolderForAdapterPosition(category) != null);
        categories.findViewHolderForAdapterPosition(category).itemView.performClick();
        RecyclerView stores = home.findViewById(R.id.horigontle_recycler_view);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = stores.getAdapter();
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Creates and binds a fresh holder for every store position (view type 0) instead of
            // using the attached children, so stores outside the viewport are clicked too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(stores, 0);
            adapter.bindViewHolder(holder, i);
            holder.itemView.performClick();
            // Each click must start the store screen. Its category_id is collected, so the list
            // holds one id per store, in adapter order.
            ids.add(started(StoreActivity2.class).getStringExtra("category_id"));
        }
        return ids;
    }

    @Test
    public void eachStoreOfACategoryOpensItsOwnCoupons() {
        HomeActivity home = home();
        home.findViewById(R.id.tv_categories).performClick();
        // Checks two categories, positions 1 and 15. Their stores are collected through storeIds,
        // which needs the categories tab opened just before.
        for (int category : new int[]{1, 15}) {
            List<String> ids = storeIds(home, category);
            // The ids must all be distinct. The id list itself is the failure message, so a
            // duplicate shows up in the report.
            assertEquals(ids.toString(), ids.size(), new HashSet<>(ids).size());
        }
    }

    @Test
    public void backLeavesTheTopStoresAndDealTabsButFirstClosesTheStoreStrip() {
        HomeActivity home = home();
        // The value volleyThreads() gives is taken before three taps on the new-offers tab and
        // must be the same afterward.
        long threads = volleyThreads();
        for (int i = 0; i < 3; i++) {
            home.findViewById(R.id.tv_new_offers).performClick();
        }
        assertEquals(threads, volleyThreads());
        home.findViewById(R.id.tv_topstores).performClick();
        // With the top-stores tab open, back finishes the activity at once. The deals tab below
        // works the same way.
        home.onBackPressed();
        assertTrue(home.isFinishing());

        HomeActivity deals = home();
        deals.findViewById(R.id.tv_dealoftheday).performClick();
        deals.onBackPressed();
        assertTrue(deals.isFinishing());

        HomeActivity categories = home();
        categories.findViewById(R.id.tv_categories).performClick();
        RecyclerView strip = categories.findViewById(R.id.horigontle_recycler_view_category);
        waitFor("the category strip", () -> strip.getChildCount() > 0);
        strip.getChildAt(0).performClick();
        // With a category chosen, the first back only hides the store strip and leaves the
        // activity running. The second back returns to the new-offers list.
        categories.onBackPressed();
        assertFalse(categories.isFinishing());
        assertFalse(categories.findViewById(R.id.ll_store_categories).isShown());
        categories.onBackPressed();
        assertTrue(categories.findViewById(R.id.lv_new_offers).isShown());
    }

    @Test
    public void hotCouponBannerOpensItsLink() {
        HomeActivity home = home();
        NetworkImageView banner = home.findViewById(R.id.iv_hotcoupon1);
        // The banner is a NetworkImageView, so the test waits until its image has been set before
        // it clicks.
        waitFor("the hot coupon", () -> banner.getDrawable() != null);
        banner.performClick();
        assertEquals("http://www.flipkart.com/big-sale", chosen().getDataString());
    }

    @Test
    public void newerVersionAsksForTheUpdateAndEqualVersionDoesNot() throws Exception {
        home();
        waitFor("the version check", () -> true);
        // With the default version, no dialog shown during the launch may be an AlertDialog.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> dialog instanceof AlertDialog));

        // With the app version set to "2.0", a fresh launch must show the update dialog. Its
        // positive button starts a view of the app's store page, read straight from the
        // application's queue of started activities.
        api.setAppVersion("2.0");
        home();
        waitFor("the update dialog", () -> latestAlert() != null);
        assertEquals("New Update Available.", message(latestAlert()));
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the click", () -> true);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.brivovex", store.getDataString());
    }

    @Test
    public void offerTagButtonOpensTheSeasonOffers() {
        HomeActivity home = home();
        View button = home.findViewById(R.id.btnRegisterProfile);
        // Waits until the offer-tag button is visible before checking its label and clicking it.
        waitFor("the offer tag", button::isShown);
        assertEquals("Festive offers", text(home, R.id.btnRegisterProfile));
        button.performClick();
        started(ChooseBannerOfferActivity.class);
    }

    @Test
    public void firstLaunchSubscribesTheDefaultsThenAsksForARatingOnce() {
        HomeActivity home = home();
        // Waits until the preference "notificationsaved" reads "true". The last category update
        // sent must then list all 18 categories, comma-joined in this order.
        waitFor("the first-launch subscription", () -> "true".equals(Utilities.getPreferenceString(home, "notificationsaved", "")));
        Map<String, String> update = api.categoryUpdates().get(api.categoryUpdates().size() - 1);
        assertEquals("Recharge,Fashion,Food,Travel,Hotel,Entertainment,Wallet,Electronics,Gifts,Health,HOMEDECOR,Sports,Tools,Beauty,BankOffers,Hosting,Grocery,Others", update.get("categories"));

        SettingsActivity settings = launch(SettingsActivity.class);
        // The last four category switches in settings must also be on after the first launch.
        for (int id : new int[]{R.id.switchBankOffers, R.id.switchHosting, R.id.switchGrocery, R.id.switchOthers}) {
            assertTrue(((Switch) settings.findViewById(id)).isChecked());
        }

        // Moving the clock 61 seconds must bring up the rating dialog. Its negative button is then
        // pressed.
        advance(Duration.ofSeconds(61));
        AlertDialog rate = latestAlert();
        assertNotNull("no rate dialog", rate);
        assertTrue(message(rate).startsWith("If you enjoy using this app"));
        rate.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitFor("the click", () -> true);

        // Five days later, and after ten more launches through AppRater.app_launched, the latest
        // alert must still be the same dialog object, so no second rating prompt was shown.
        advance(Duration.ofDays(5));
        for (int i = 0; i < 10; i++) {
            AppRater.app_launched(home);
        }
        assertEquals(rate, latestAlert());
    }

    @Test
    public void actionBarOpensHomeSearchAndSettingsOnEveryScreen() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent coupon = new Intent().putExtra("Coupon_title", "t").putExtra("Coupon_description", "d")
                .putExtra("Coupon_destination_link", "http://shop.example/").putExtra("Coupon_expiry_date", "e")
                .putExtra("Coupon_store_name", "s").putExtra("Coupon_icon_path", "1").putExtra("iconUrl", "http://images.example/images/logo.png")
                .putExtra("Coupon_type", "coupon").putExtra("Coupon_code", "C").putExtra("Coupon_id", "1");
        Intent store = new Intent().putExtra("category_id", "999").putExtra("coupon_name", "None")
                .putExtra("imageUrl", "http://images.example/images/logo.png").putExtra("coupon_logo", "http://coupons-backend.example/couponapi/v1/stores/999");
        Intent offer = new Intent().putExtra("id", "1").putExtra("offer_name", "Festive offers").putExtra("offer_image_url", "http://images.example/images/offer.png")
                .putExtra("coupon_left", "3").putExtra("affilate_link", "http://pccapi.com/couponapi/v1/affiliate/1").putExtra("coupon", "FEST-001").putExtra("email", "a@b.example");
        // Each row holds the screen class, the intent whose extras it needs, and three flags that
        // say whether the home icon, the search view and the settings view are expected to open
        // home, search and settings. For example, SearchActivity has false in the search column,
        // so its search view is not clicked.
        Object[][] screens = {
                {HomeActivity.class, new Intent(), false, true, true},
                {CouponActivity.class, coupon, true, true, true},
                {CouponActivity2.class, coupon, true, true, true},
                {StoreActivity2.class, store, true, true, true},
                {StoreSearchActivity.class, store, true, true, true},
                {ChooseBannerOfferActivity.class, new Intent(), true, true, true},
                {RegisterProfileActivity.class, offer, true, true, true},
                {GrabDealActivity.class, offer, true, true, true},
                {SearchActivity.class, new Intent(), true, false, true},
                {SettingsActivity.class, new Intent(), true, true, false},
        };
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Class<? extends android.app.Activity> type = (Class<? extends android.app.Activity>) screen[0];
            // The intent is copied and given the screen's class, so one extras intent can serve
            // several screens without being changed.
            android.app.Activity activity = launch(type, new Intent((Intent) screen[1]).setClass(app, type));
            int[] controls = {R.id.iv_home, R.id.ll_search_view, R.id.ll_search_view1};
            Class<?>[] targets = {HomeActivity.class, SearchActivity.class, SettingsActivity.class};
            for (int i = 0; i < controls.length; i++) {
                // The flag at screen[2 + i] decides whether controls[i] is clicked, and targets[i]
                // is the screen that click must start.
                if ((Boolean) screen[2 + i]) {
                    activity.findViewById(controls[i]).performClick();
                    @SuppressWarnings("unchecked")
                    Class<? extends android.app.Activity> target = (Class<? extends android.app.Activity>) targets[i];
                    started(target);
                }
            }
        }
    }
}
