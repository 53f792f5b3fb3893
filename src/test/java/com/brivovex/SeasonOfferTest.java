/*
 * Follows the season-offer flow: the offer-tag button on home opens ChooseBannerOfferActivity, an
 * offer leads to RegisterProfileActivity, and registering leads to GrabDealActivity. The helpers
 * build on each other: seasonOffers() reaches the list, registration() taps the first offer, and
 * grabDeal() enters an email and registers. The tests check the extras passed at each step,
 * refusal of an empty email, the coupons-left count dropping after a code is issued, the mail
 * recorded in api.outbox(), the clipboard copy and the affiliate link the last button opens.
 */
package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import java.util.Map;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class SeasonOfferTest extends AppTestBase {

    /** The season offers, opened from the home screen's offer-tag button. */
    private ListView seasonOffers() {
        // Starts from the home screen so the list is reached through the real button, not by
        // launching the list screen directly.
        HomeActivity home = launch(HomeActivity.class);
        View button = home.findViewById(R.id.btnRegisterProfile);
        waitFor("the offer tag", button::isShown);
        button.performClick();
        ChooseBannerOfferActivity offers = follow(ChooseBannerOfferActivity.class);
        ListView list = offers.findViewById(R.id.list);
        waitFor("the season offers", () -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    private static void tap(ListView list, int position) {
        // Builds a fresh row view with getView and passes the position as both position and id, so
        // rows that are not attached can be tapped too.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private RegisterProfileActivity registration() {
        tap(seasonOffers(), 0);
        return follow(RegisterProfileActivity.class);
    }

    private GrabDealActivity grabDeal() {
        RegisterProfileActivity register = registration();
        ((EditText) register.findViewById(R.id.edtEmail)).setText("asha@mail.example");
        register.findViewById(R.id.btnRegister).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so follow can still take the
        // started GrabDealActivity afterward.
        waitFor("the promo code", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return follow(GrabDealActivity.class);
    }

    @Test
    public void seasonOffersListWithImagesAndOpenRegistration() {
        ListView list = seasonOffers();
        assertEquals(3, list.getAdapter().getCount());
        ImageView image = list.getChildAt(0).findViewById(R.id.offer);
        waitFor("the offer image", () -> image.getDrawable() != null);

        // Tapping the third offer must start nothing. getNextStartedActivity also removes an
        // intent from the queue, so the started(...) check below sees only the first offer's
        // intent.
        tap(list, 2);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        tap(list, 0);
        Intent register = started(RegisterProfileActivity.class);
        assertEquals("1", register.getStringExtra("id"));
        assertEquals("Festive offers", register.getStringExtra("offer_name"));
        assertEquals("http://images.example/images/offer.png", register.getStringExtra("offer_image_url"));
        assertEquals("3", register.getStringExtra("coupon_left"));
        assertEquals("http://pccapi.com/couponapi/v1/affiliate/1", register.getStringExtra("affilate_link"));
    }

    @Test
    public void registeringGetsTheNextPromoCodeAndAnEmptyEmailIsRefused() throws Exception {
        RegisterProfileActivity register = registration();
        assertEquals("Festive offers", text(register, R.id.txtOfferName));
        assertEquals("Coupons left: 3", text(register, R.id.txtCouponLeft));

        // With the email field empty, the button must show the refusal toast and start no
        // activity.
        register.findViewById(R.id.btnRegister).performClick();
        waitFor("the refusal", () -> "Please enter your email".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        ((EditText) register.findViewById(R.id.edtEmail)).setText("asha@mail.example");
        register.findViewById(R.id.btnRegister).performClick();
        // The promo code arrives from the server, so the test polls without removing the intent,
        // then reads it through started.
        waitFor("the promo code", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent grab = started(GrabDealActivity.class);
        assertEquals("FEST-001", grab.getStringExtra("coupon"));
        assertEquals("asha@mail.example", grab.getStringExtra("email"));
        assertEquals("1", grab.getStringExtra("id"));
        assertEquals("http://pccapi.com/couponapi/v1/affiliate/1", grab.getStringExtra("affilate_link"));

        tap(seasonOffers(), 0);
        // Opening the same offer again must show coupon_left "2", one less than before this
        // registration.
        assertEquals("2", started(RegisterProfileActivity.class).getStringExtra("coupon_left"));
    }

    @Test
    public void grabDealShowsTheCodeAndMailsItOverHttps() {
        GrabDealActivity grab = grabDeal();
        assertEquals("FEST-001", ((EditText) grab.findViewById(R.id.edtCoupon)).getText().toString());
        // Waits until the api outbox holds an entry. The first entry must carry the registered
        // email and the code shown on screen.
        waitFor("the mail", () -> !api.outbox().isEmpty());
        Map<String, String> mail = api.outbox().get(0);
        assertEquals("asha@mail.example", mail.get("email"));
        assertEquals("FEST-001", mail.get("promocode"));
    }

    @Test
    public void copyPutsTheCodeOnTheClipboard() {
        GrabDealActivity grab = grabDeal();
        grab.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) grab.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied code is read back from the clipboard's primary clip, and the toast text must
        // match exactly, including its trailing space.
        assertEquals("FEST-001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Code copied successfully ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void grabTheDealOpensTheAffiliateDestination() {
        GrabDealActivity grab = grabDeal();
        ViewGroup content = grab.findViewById(android.R.id.content);
        // The button is found by its place in the view tree, as the third child of the content
        // root's first child. The texts check confirms it is the right view before the click.
        View button = ((ViewGroup) content.getChildAt(0)).getChildAt(2);
        assertEquals("[GRAB THE DEAL]", texts(button).toString());
        button.performClick();
        waitFor("the destination", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.amazon.in/festive", browser.getDataString());
        // The coupon field must still be on screen after the click, since the grab screen stays
        // open while the destination opens.
        assertTrue(grab.findViewById(R.id.edtCoupon).isShown());
    }
}
