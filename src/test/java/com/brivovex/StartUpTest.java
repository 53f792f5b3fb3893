/*
 * Robolectric tests of the app's start-up and push paths, checked against the backend object held
 * in `api`, whose methods switch maintenance and report the calls it recorded. The first two tests
 * cover the splash: it leads to home normally, or to the coming-soon screen while maintenance is
 * on. The next two cover the notification-category settings screen, what its save posts, and the
 * Firebase token that travels with that post. The last builds push notifications and checks which
 * screen each tap opens. The helpers `save` and `push` assert as they go, so every call to them is
 * also a check.
 */
package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.brivovex.utils.Utilities;
import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class StartUpTest extends AppTestBase {

    @Test
    public void splashOpensHomeWithItsTabsSliderAndActionBar() {
        SplashActivity splash = launch(SplashActivity.class);
        // Moves the clock past the splash delay so the splash's timed step can run before the test
        // waits for it to finish.
        advance(Duration.ofMillis(ConstantValue.SPLASH_TIME));
        waitFor("the splash to finish", splash::isFinishing);
        HomeActivity home = follow(HomeActivity.class);
        assertTrue(home.findViewById(R.id.tv_new_offers).isShown());
        assertTrue(home.findViewById(R.id.tv_dealoftheday).isShown());
        assertNotNull(home.getSupportActionBar().getCustomView().findViewById(R.id.iv_home));
        // The pager's adapter may still be unset when home first shows, so the test waits for it
        // before expecting exactly three slides.
        waitFor("the slides", () -> ((ViewPager) home.findViewById(R.id.pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(ShadowLog.getLogsForTag("exception_e").isEmpty());
        // An empty list means every API call home made went over TLS; image fetches are not
        // counted.
        assertEquals("[]", api.plainHttpCalls().toString());
    }

    @Test
    public void maintenanceOpensComingSoonWhoseRefreshWaitsForItsEnd() throws Exception {
        // Maintenance must be on before launch, since the splash decides where to go from the
        // backend's reply.
        api.setMaintenance(true);
        SplashActivity splash = launch(SplashActivity.class);
        advance(Duration.ofMillis(ConstantValue.SPLASH_TIME));
        waitFor("the splash to finish", splash::isFinishing);
        ComingSoonActivity comingSoon = follow(ComingSoonActivity.class);

        comingSoon.findViewById(R.id.tv_refresh).performClick();
        // A real one-second sleep, then an always-true wait, gives the refresh reply time to
        // arrive and be handled, so the two checks below see a settled screen.
        Thread.sleep(1000);
        waitFor("the reply", () -> true);
        assertFalse(comingSoon.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // Once maintenance is off, the same refresh button finishes the screen and starts home.
        api.setMaintenance(false);
        comingSoon.findViewById(R.id.tv_refresh).performClick();
        waitFor("the home screen", comingSoon::isFinishing);
        started(HomeActivity.class);
    }

    /**
     * Returns the 18 category switches in a fixed order that the tests index into: 0 is Recharge,
     * 3 is Travel and 17 is Others.
     */
    private static Switch[] switches(SettingsActivity settings) {
        int[] ids = {R.id.switchRecharge, R.id.switchFashion, R.id.switchFood, R.id.switchTravel, R.id.switchHotel, R.id.switchEntertainment,
                R.id.switchWallet, R.id.switchElectronics, R.id.switchGift, R.id.switchHealth, R.id.switchHomeDecor, R.id.switchSports,
                R.id.switchTools, R.id.switchBeauty, R.id.switchBankOffers, R.id.switchHosting, R.id.switchGrocery, R.id.switchOthers};
        Switch[] switches = new Switch[ids.length];
        for (int i = 0; i < ids.length; i++) {
            switches[i] = settings.findViewById(ids[i]);
        }
        return switches;
    }

    /**
     * Expects exactly one new category update per save and returns that entry, found at the old
     * count's index, holding "categories" and "id".
     */
    private Map<String, String> save(SettingsActivity settings) {
        int before = api.categoryUpdates().size();
        settings.findViewById(R.id.btnSave).performClick();
        waitFor("the saved settings", settings::isFinishing);
        assertEquals(before + 1, api.categoryUpdates().size());
        return api.categoryUpdates().get(before);
    }

    @Test
    public void notificationSettingsSaveTheSelectedCategories() throws Exception {
        SettingsActivity settings = launch(SettingsActivity.class);
        for (Switch category : switches(settings)) {
            assertTrue(category.isChecked());
        }
        // Unchecking index 3 (Travel) leaves 17 names. The posted names are not always the ids'
        // spelling: switchGift gives "Gifts" and switchHomeDecor gives "HOMEDECOR".
        switches(settings)[3].setChecked(false);
        assertEquals("Recharge,Fashion,Food,Hotel,Entertainment,Wallet,Electronics,Gifts,Health,HOMEDECOR,Sports,Tools,Beauty,BankOffers,Hosting,Grocery,Others",
                save(settings).get("categories"));
        // Each switch has its own preference slot, named by its index: an empty string for an
        // unchecked switch, the category name for a checked one. The default "-" tells a missing
        // slot from an empty one.
        assertEquals("", Utilities.getPreferenceString(settings, "notification3", "-"));
        assertEquals("Others", Utilities.getPreferenceString(settings, "notification17", "-"));
        started(HomeActivity.class);

        // A fresh screen must read the stored slots back, so Travel starts off while Recharge and
        // Others start on.
        SettingsActivity again = launch(SettingsActivity.class);
        Switch[] shown = switches(again);
        assertFalse(shown[3].isChecked());
        assertTrue(shown[0].isChecked() && shown[17].isChecked());
        shown[0].setChecked(false);
        assertEquals("Fashion,Food,Hotel,Entertainment,Wallet,Electronics,Gifts,Health,HOMEDECOR,Sports,Tools,Beauty,BankOffers,Hosting,Grocery,Others",
                save(again).get("categories"));
        // Unlike the first save, this one is expected to start no further screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SettingsActivity none = launch(SettingsActivity.class);
        int before = api.categoryUpdates().size();
        for (Switch category : switches(none)) {
            category.setChecked(false);
        }
        // With nothing checked, save shows a toast and does not finish the screen, so `save` can't
        // be used here. The sleep and wait give any stray request time to land before the count is
        // compared.
        none.findViewById(R.id.btnSave).performClick();
        assertEquals("Please select at least one", ShadowToast.getTextOfLatestToast());
        Thread.sleep(500);
        waitFor("any reply", () -> true);
        assertEquals(before, api.categoryUpdates().size());
    }

    @Test
    public void deviceTokenFromFirebaseIsSentWithTheCategories() {
        // The token given to `onNewToken` must reach the next settings save as its "id" field.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onNewToken("device-token-7");
        assertEquals("device-token-7", save(launch(SettingsActivity.class)).get("id"));
    }

    /**
     * Posts one data message with the given discount flag and coupon code, checks the notification
     * built from it, and returns it so callers can inspect its tap intent.
     */
    private static Notification push(String discount, String code) {
        Bundle message = new Bundle();
        message.putString("title", "Weekend sale");
        message.putString("message", "Flat Rs 200 off on fashion");
        message.putString("image_url", "http://images.example/images/banner.png");
        message.putString("discount_notification", discount);
        message.putString("coupon_title", "Flat Rs 200 off on fashion");
        message.putString("coupon_code", code);
        message.putString("coupon_type", "coupon");
        message.putString("coupon_store_name", "Snapdeal");
        message.putString("destination_url", "http://www.snapdeal.com/offers/fashion");
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Clears earlier notifications so the count below is exactly one, even when `push` is
        // called several times in a test.
        manager.cancelAll();
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(message));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals(R.layout.notification, notification.contentView.getLayoutId());
        assertEquals(R.layout.notification_expanded, notification.bigContentView.getLayoutId());
        // Inflates the collapsed view to read its texts: title first, then message.
        View collapsed = notification.contentView.apply(RuntimeEnvironment.getApplication(), null);
        assertEquals("[Weekend sale, Flat Rs 200 off on fashion]", texts(collapsed).toString());
        View expanded = notification.bigContentView.apply(RuntimeEnvironment.getApplication(), null);
        // The expanded view must hold a drawable, meaning the image named by image_url was loaded.
        assertNotNull(((ImageView) expanded.findViewById(R.id.imageView)).getDrawable());
        return notification;
    }

    @Test
    public void pushNotificationOpensTheSplashOrTheCoupon() {
        // With discount_notification "true", a tap opens the splash.
        Intent discount = shadowOf(push("true", "SNAP200").contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), discount.getComponent().getClassName());

        Notification first = push("false", "SNAP200");
        // The second push, with code CLIQ10, must not overwrite the first notification's intent:
        // the first still carries SNAP200, so each notification keeps its own extras.
        push("false", "CLIQ10");
        Intent coupon = shadowOf(first.contentIntent).getSavedIntent();
        assertEquals(CouponActivity2.class.getName(), coupon.getComponent().getClassName());
        assertEquals("SNAP200", coupon.getStringExtra("Coupon_code"));
        assertEquals("Snapdeal", coupon.getStringExtra("Coupon_store_name"));
        assertEquals("http://www.snapdeal.com/offers/fashion", coupon.getStringExtra("Coupon_destination_link"));
    }
}
