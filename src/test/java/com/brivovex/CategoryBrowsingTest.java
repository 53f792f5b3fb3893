/*
 * Drives HomeActivity's categories tab and the screens it leads to under Robolectric, with every
 * list filled from the coupon API that AppTestBase starts before each test. The helpers find
 * whichever fragment sits in contentContainer, tap grid cells through their adapters, and wait on
 * the main looper for replies. Each test relies on fixed positions and counts in that data, such
 * as Recharge, Fashion, Food and Travel in cells 0 to 3.
 */
package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

import com.brivovex.fragment.CategoriesFragment;
import com.brivovex.fragment.SingleCategoryFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CategoryBrowsingTest extends AppTestBase {

    /** HomeActivity on its categories tab, with the categories grid shown. */
    private HomeActivity categoriesTab() {
        // The grid fills only after the categories reply arrives. The wait therefore needs both
        // the fragment swap and at least one laid-out cell.
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.tv_categories).performClick();
        waitFor("the categories grid", () -> shown(home) instanceof CategoriesFragment && grid(home).getChildCount() > 0);
        return home;
    }

    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.contentContainer);
    }

    private static GridView grid(HomeActivity home) {
        // The categories grid and a category page's store grid share the gv_specific_category id,
        // so this returns the store grid while a category page is shown.
        return shown(home).getView().findViewById(R.id.gv_specific_category);
    }

    private static void tapCell(GridView grid, int position) {
        // Gets the cell view from the adapter instead of a laid-out child, so cells below the
        // visible area can be tapped. The position also serves as the item id.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }

    /** Opens the category at that cell of the categories grid. */
    private static SingleCategoryFragment openCategory(HomeActivity home, int cell) {
        tapCell(grid(home), cell);
        // getView is null until the fragment has created its view, so both conditions must hold
        // before the page's views can be read.
        waitFor("the category page", () -> shown(home) instanceof SingleCategoryFragment && shown(home).getView() != null);
        return (SingleCategoryFragment) shown(home);
    }

    private static int resource(ImageView image) {
        return shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void categoriesGridOpensTheCategoryPageAndBackReturnsToIt() {
        HomeActivity home = categoriesTab();
        // These counts come from the API data: 18 category cells, and Fashion's page in cell 1 has
        // 38 stores.
        assertEquals(18, grid(home).getAdapter().getCount());
        View page = openCategory(home, 1).getView();
        assertEquals("Fashion", text(home, R.id.txtTitle));
        assertEquals(R.drawable.fashion, resource(page.findViewById(R.id.imageview_cover_art)));
        assertEquals(38, ((GridView) page.findViewById(R.id.gv_specific_category)).getAdapter().getCount());

        page.findViewById(R.id.back).performClick();
        waitFor("the categories grid", () -> shown(home) instanceof CategoriesFragment);
    }

    @Test
    public void categoryBannerFollowsItsFlag() throws Exception {
        // Each banner acts differently on a tap. Fashion opens a link through a chooser, and
        // Recharge starts CouponActivity2 with its code and title. Food starts
        // ChooseBannerOfferActivity, and Travel shows no image, a grey background, and starts
        // nothing.
        HomeActivity home = categoriesTab();
        ImageView banner = openCategory(home, 1).getView().findViewById(R.id.banner);
        waitFor("the Fashion banner", () -> banner.getDrawable() != null);
        banner.performClick();
        assertEquals("http://www.myntra.com/end-of-season", chosen().getDataString());

        shown(home).getView().findViewById(R.id.back).performClick();
        waitFor("the categories grid", () -> shown(home) instanceof CategoriesFragment && grid(home).getChildCount() > 0);
        ImageView recharge = openCategory(home, 0).getView().findViewById(R.id.banner);
        waitFor("the Recharge banner", () -> recharge.getDrawable() != null);
        recharge.performClick();
        Intent coupon = started(CouponActivity2.class);
        assertEquals("PAYTM50", coupon.getStringExtra("Coupon_code"));
        assertEquals("Rs 50 cashback on recharge", coupon.getStringExtra("Coupon_title"));

        shown(home).getView().findViewById(R.id.back).performClick();
        waitFor("the categories grid", () -> shown(home) instanceof CategoriesFragment && grid(home).getChildCount() > 0);
        ImageView food = openCategory(home, 2).getView().findViewById(R.id.banner);
        waitFor("the Food banner", () -> food.getDrawable() != null);
        food.performClick();
        started(ChooseBannerOfferActivity.class);

        shown(home).getView().findViewById(R.id.back).performClick();
        waitFor("the categories grid", () -> shown(home) instanceof CategoriesFragment && grid(home).getChildCount() > 0);
        ImageView travel = openCategory(home, 3).getView().findViewById(R.id.banner);
        // There is no drawable to wait for, so the test sleeps to let the Travel reply arrive. It
        // then calls waitFor with a condition that is already true, which idles the main looper
        // once to deliver the reply.
        Thread.sleep(1000);
        waitFor("the Travel reply", () -> true);
        assertNull(travel.getDrawable());
        assertEquals(home.getResources().getColor(R.color.grey), ((ColorDrawable) travel.getBackground()).getColor());
        travel.performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void storeGridOpensTheStoreWithItsIconAndCoupons() {
        HomeActivity home = categoriesTab();
        // Cell 28 opens a store whose header is its name plus " Coupon", and whose two coupons
        // both show the store's drawable icon.
        GridView stores = openCategory(home, 1).getView().findViewById(R.id.gv_specific_category);
        tapCell(stores, 28);
        StoreActivity store = follow(StoreActivity.class);
        assertEquals("Snapdeal Coupon", text(store, R.id.tv_coupon__name_header_store_activity));
        ListView coupons = store.findViewById(R.id.lv_new_offers);
        waitFor("the store's coupons", () -> coupons.getChildCount() == 2);
        for (int i = 0; i < 2; i++) {
            assertEquals(R.drawable.snapdeal, resource(coupons.getChildAt(i).findViewById(R.id.iv_paytm)));
        }
        // Visible texts in layout order: the store name, the coupon title, then the expiry label
        // and date as one text.
        assertEquals("[Snapdeal, Home decor from Rs 99, Expires on: 2027-01-20]", texts(coupons.getChildAt(1)).toString());

        // Cell 0 is a store with no coupons. Its screen still closes the spinner but leaves the
        // list without an adapter.
        tapCell(stores, 0);
        StoreActivity empty = follow(StoreActivity.class);
        assertEquals("Abof Coupon", text(empty, R.id.tv_coupon__name_header_store_activity));
        waitForSpinnerToClose();
        assertNull(((ListView) empty.findViewById(R.id.lv_new_offers)).getAdapter());
    }

    @Test
    public void storeScreensCloseTheirSpinnerWhenTheCallFailsOrTheStoreHasNoCoupons() {
        // Both store screens are tried with the store ids "x" and "23", one for each case in the
        // test's name. waitForSpinnerToClose checks the latest dialog, so each launch's spinner
        // must close before the next launch opens its own.
        for (Class<? extends android.app.Activity> screen : new Class[]{StoreActivity.class, StoreActivity2.class}) {
            for (String store : new String[]{"x", "23"}) {
                launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("category_id", store).putExtra("coupon_name", "Abof"));
                waitForSpinnerToClose();
            }
        }
    }

    @Test
    public void allStoresPreselectsTheHomeCategoryAndSwapsGrids() {
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.tv_categories).performClick();
        RecyclerView strip = home.findViewById(R.id.horigontle_recycler_view_category);
        // A RecyclerView item can be clicked only once it is bound, so the strip scrolls to Hotel
        // at position 4 and waits for its view holder.
        strip.scrollToPosition(4);
        waitFor("the Hotel category", () -> strip.findViewHolderForAdapterPosition(4) != null);
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        home.findViewById(R.id.tv_all_stores).performClick();

        SpecificCategoryActivity all = follow(SpecificCategoryActivity.class);
        RecyclerView categories = all.findViewById(R.id.horigontle_recycler_view);
        GridView grid = all.findViewById(R.id.gv_specific_category);
        waitFor("the preselected category", () -> categories.findViewHolderForAdapterPosition(4) != null && grid.getAdapter() != null);
        View hotel = categories.findViewHolderForAdapterPosition(4).itemView;
        // The preselected item is highlighted with app_color, read through its ColorDrawable
        // background.
        assertEquals(all.getResources().getColor(R.color.app_color), ((ColorDrawable) hotel.getBackground()).getColor());
        assertEquals("[HOTEL]", texts(hotel).toString());
        assertEquals(R.drawable.hotel, resource(hotel.findViewById(R.id.iv_category)));
        assertEquals(10, grid.getAdapter().getCount());

        categories.scrollToPosition(1);
        waitFor("the Fashion category", () -> categories.findViewHolderForAdapterPosition(1) != null);
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Here Fashion has 39 cells, and the store from cell 28 of the category page sits at cell
        // 29, one past the page's 38 and 28.
        waitFor("the Fashion grid", () -> grid.getAdapter().getCount() == 39);
        tapCell(grid, 29);
        Intent intent = started(StoreActivity.class);
        assertEquals("9", intent.getStringExtra("category_id"));
        assertEquals("Snapdeal", intent.getStringExtra("coupon_name"));
    }

    @Test
    public void couponRevealsItsCodeCopiesItOnLongPressThenOpensItsLink() {
        StoreActivity2 store = launch(StoreActivity2.class, new Intent(RuntimeEnvironment.getApplication(), StoreActivity2.class)
                .putExtra("category_id", "9").putExtra("coupon_name", "Snapdeal").putExtra("imageUrl", "http://images.example/images/logo.png"));
        ListView coupons = store.findViewById(R.id.lv_new_offers);
        waitFor("the store's coupons", () -> coupons.getChildCount() == 2);
        coupons.getChildAt(0).findViewById(R.id.ll_store_activity).performClick();
        CouponActivity coupon = follow(CouponActivity.class);
        // Launches a second coupon screen with another code and link. The checks below read only
        // the first screen and expect its own values, so each screen shows what its own intent
        // held.
        launch(CouponActivity.class, new Intent(coupon.getIntent()).putExtra("Coupon_code", "OTHER1").putExtra("Coupon_destination_link", "http://shop.example/other"));
        assertEquals("[Snapdeal, Flat Rs 200 off on fashion, Expires on:, 2027-01-31, DESCRIPTION:, Valid on orders above Rs 999 in fashion., GRAB THE COUPON]",
                texts(coupon.findViewById(android.R.id.content)).toString());
        waitFor("the icon", () -> ((ImageView) coupon.findViewById(R.id.iv_coupon_icon)).getDrawable() != null);

        coupon.findViewById(R.id.bt_grab_a_deal).performClick();
        assertTrue(coupon.findViewById(R.id.tv_code).isShown());
        assertEquals("SNAP200", text(coupon, R.id.tv_code));
        assertEquals("GO TO WEB", text(coupon, R.id.bt_grab_a_deal));

        coupon.findViewById(R.id.tv_code).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) coupon.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("SNAP200", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied successfully ", ShadowToast.getTextOfLatestToast());

        coupon.findViewById(R.id.bt_grab_a_deal).performClick();
        // The second tap opens the link straight away with ACTION_VIEW, without the chooser that
        // the deal screen uses.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.snapdeal.com/offers/fashion", web.getDataString());
    }

    @Test
    public void dealOpensItsLinkThroughAChooserAtOnce() {
        HomeActivity home = launch(HomeActivity.class);
        ListView offers = home.findViewById(R.id.lv_new_offers);
        waitFor("the new offers", () -> offers.getAdapter() != null);
        offers.getAdapter().getView(1, null, offers).findViewById(R.id.card_view).performClick();
        CouponActivity2 deal = follow(CouponActivity2.class);
        // A second deal screen with another link must not change the link the first one opens.
        launch(CouponActivity2.class, new Intent(deal.getIntent()).putExtra("Coupon_destination_link", "http://shop.example/other"));
        assertEquals("GRAB THE DEAL", text(deal, R.id.bt_grab_a_deal));
        deal.findViewById(R.id.bt_grab_a_deal).performClick();
        assertEquals("http://www.shopclues.com/electronics", chosen().getDataString());
        assertTrue(!deal.findViewById(R.id.tv_code).isShown());
    }
}
