/*
 * Renders the splash and home screens with native graphics at one phone-sized configuration and
 * writes each one as a PNG. The clock is moved by SPLASH_TIME so the splash can finish, and the
 * test then waits for the offer list, the slides and the offer-tag button. snap draws the decor
 * view into a bitmap of its current size.
 */
package com.brivovex;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a user would here (not part of the test run): the coupon-API stand-in, then
 * SplashActivity under Robolectric, followed to HomeActivity. It prints what the home screen
 * shows and writes a PNG of each screen under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xxhdpi")
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        SplashActivity splash = launch(SplashActivity.class);
        snap(splash, "splash");
        advance(Duration.ofMillis(ConstantValue.SPLASH_TIME));
        // The splash must finish on its own after the clock moves. follow then picks up the
        // HomeActivity it started.
        waitFor("the splash to finish", splash::isFinishing);
        HomeActivity home = follow(HomeActivity.class);
        ListView offers = home.findViewById(R.id.lv_new_offers);
        waitFor("the home screen's data", () -> offers.getAdapter() != null
                && ((ViewPager) home.findViewById(R.id.pager)).getAdapter() != null
                && home.findViewById(R.id.btnRegisterProfile).isShown());
        // A real pause of 1.5 seconds gives network images time to load before the settling wait
        // and the final screenshot.
        Thread.sleep(1500);
        waitFor("the images", () -> true);
        System.out.println("Slides: " + ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        System.out.println("Home screen shows: " + texts(home.getWindow().getDecorView()));
        snap(home, "home");
    }

    private static void snap(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the decor view's current size. Bitmap.createBitmap throws if either side is zero,
        // so the activity must already be laid out.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        // mkdirs creates target/screens on the first run. PNG is lossless, so the quality value of
        // 100 has no effect.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + file);
    }
}
