package com.brivovex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class StartUpTest extends AppTestBase {

    @Test
    public void splashOpensHomeWithItsTabsSliderAndActionBar() {
        SplashActivity splash = launch(SplashActivity.class);
        advance(Duration.ofMillis(ConstantValue.SPLASH_TIME));
        waitFor("the splash to finish", splash::isFinishing);
        HomeActivity home = follow(HomeActivity.class);
        assertTrue(home.findViewById(R.id.tv_new_offers).isShown());
        assertTrue(home.findViewById(R.id.tv_dealoftheday).isShown());
        assertNotNull(home.getSupportActionBar().getCustomView().findViewById(R.id.iv_home));
        waitFor("the slides", () -> ((ViewPager) home.findViewById(R.id.pager)).getAdapter() != null);
        assertEquals(3, ((ViewPager) home.findViewById(R.id.pager)).getAdapter().getCount());
        assertTrue(ShadowLog.getLogsForTag("exception_e").isEmpty());
    }
}
