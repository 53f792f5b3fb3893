/*
 * Exercises SearchActivity: the trending tag buttons, the suggestions of the autocomplete field,
 * typed searches and the path from a result to StoreSearchActivity. The search(...) helper with
 * one argument launches the screen and waits for three trending buttons. The one with two
 * arguments types text, clicks the search icon, sleeps half a second and then settles. results()
 * builds every row through the adapter, so its list holds all matches, not only the rows on
 * screen.
 */
package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SearchTest extends AppTestBase {

    private SearchActivity search() {
        SearchActivity search = launch(SearchActivity.class);
        LinearLayout trending = search.findViewById(R.id.trendingLayout);
        // The screen counts as ready once the trending layout holds exactly three children.
        waitFor("the trending tags", () -> trending.getChildCount() == 3);
        return search;
    }

    private static void search(SearchActivity search, String text) throws InterruptedException {
        ((AutoCompleteTextView) search.findViewById(R.id.autoCompleteTextView)).setText(text);
        search.findViewById(R.id.iv_search).performClick();
        // This real 500 ms pause lets work on other threads move forward before the settling wait
        // runs.
        Thread.sleep(500);
        waitFor("the reply", () -> true);
    }

    private static List<String> results(SearchActivity search) {
        ListView list = search.findViewById(R.id.lv_new_offers);
        List<String> names = new ArrayList<>();
        // The adapter is checked for null on every pass, so a search that never set an adapter
        // gives an empty list.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.tv_store_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void trendingTagOpensItsStore() {
        SearchActivity search = search();
        // The second child of the trending layout is the Watches tag. It must open the store
        // screen with category id 34 and its own name.
        Button watches = (Button) ((LinearLayout) search.findViewById(R.id.trendingLayout)).getChildAt(1);
        assertEquals("Watches", watches.getText().toString());
        watches.performClick();
        Intent store = started(StoreActivity2.class);
        assertEquals("34", store.getStringExtra("category_id"));
        assertEquals("Watches", store.getStringExtra("coupon_name"));
    }

    @Test
    public void oneLetterSuggestsTheStoreNamesThatStartWithIt() {
        SearchActivity search = search();
        AutoCompleteTextView field = search.findViewById(R.id.autoCompleteTextView);
        field.requestFocus();
        field.setText("S");
        ListAdapter suggestions = field.getAdapter();
        // Waits for the adapter count to fall below 144, then reads whatever suggestions remain.
        waitFor("the suggestions", () -> suggestions.getCount() < 144);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            names.add(suggestions.getItem(i).toString());
        }
        assertTrue(names.contains("Snapdeal") && names.contains("Swiggy") && !names.contains("Amazon"));
        for (String name : names) {
            // Putting a space before the name makes " s" match a name that starts with s, or any
            // word in it that does. For example, "Swiggy" becomes " swiggy" and passes, while
            // "Tata cliq" becomes " tata cliq" and would fail.
            assertTrue(name, (" " + name.toLowerCase()).contains(" s"));
        }
    }

    @Test
    public void searchListsTheMatchingStoresAndKeepsTrendingWhenNothingMatches() throws Exception {
        SearchActivity search = search();
        // A search that matches nothing keeps the trending block on screen and hides the result
        // area.
        search(search, "zzz");
        assertTrue(search.findViewById(R.id.trendingLayoutTop).isShown());
        assertFalse(search.findViewById(R.id.searchResult).isShown());

        // The value volleyThreads() gives is taken before two more searches and must be the same
        // afterward.
        long threads = volleyThreads();
        search(search, "tata cliq");
        assertEquals("[Tata cliq]", results(search).toString());
        assertFalse(search.findViewById(R.id.trendingLayoutTop).isShown());
        assertTrue(search.findViewById(R.id.searchResult).isShown());

        search(search, "a");
        // The one-letter search "a" must return these seven store names in exactly this order.
        assertEquals("[Snapdeal, Tata cliq, Flipkart, Amazon, Paytm, Airtel, Myntra]", results(search).toString());
        assertEquals(threads, volleyThreads());
    }

    @Test
    public void resultOpensTheStoreWithItsCouponsAndLogos() throws Exception {
        SearchActivity search = search();
        search(search, "snap");
        ListView list = search.findViewById(R.id.lv_new_offers);
        // The result row is built through getView, and its card is clicked, to open the store
        // search screen.
        list.getAdapter().getView(0, null, list).findViewById(R.id.card_view).performClick();
        StoreSearchActivity store = follow(StoreSearchActivity.class);
        assertEquals("Snapdeal Coupon", text(store, R.id.tv_coupon__name_header_store_activity));
        ListView coupons = store.findViewById(R.id.lv_new_offers);
        waitFor("the store's coupons", () -> coupons.getChildCount() == 2);
        assertEquals("[Snapdeal, Home decor from Rs 99, Expires on: 2027-01-20]", texts(coupons.getChildAt(1)).toString());
        ImageView logo = coupons.getChildAt(0).findViewById(R.id.iv_paytm);
        waitFor("the logo", () -> logo.getDrawable() != null);

        // A second StoreSearchActivity is launched from a copy of the first one's intent, with
        // another store name and logo URL. Once it loads its single row, a row of the first screen
        // is clicked, which must still open the first store's own coupon and code.
        StoreSearchActivity other = launch(StoreSearchActivity.class, new Intent(store.getIntent())
                .putExtra("coupon_name", "Paytm").putExtra("coupon_logo", "http://coupons-backend.example/couponapi/v1/stores/13"));
        ListView others = other.findViewById(R.id.lv_new_offers);
        waitFor("the other store's coupons", () -> others.getChildCount() == 1);
        coupons.getChildAt(0).findViewById(R.id.ll_store_activity).performClick();
        CouponActivity2 coupon = follow(CouponActivity2.class);
        assertEquals("Flat Rs 200 off on fashion", text(coupon, R.id.tv_title));
        assertEquals("Snapdeal", text(coupon, R.id.tv_store_name));
        assertEquals("SNAP200", coupon.getIntent().getStringExtra("Coupon_code"));
    }
}
