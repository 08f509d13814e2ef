/*
 * Checks the VIP screen's purchase and restore results through the app's shared preferences and
 * the visibility of its screens. BillingClient.ownedProductIdsForTests is cleared before and after
 * each test, so products marked owned in one test are not seen by the next. The first test buys
 * nothing and expects premium to stay off and the upsell to appear on the seventh visit. The
 * second marks a monthly product owned, restores, and expects premium on and ads hidden.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.media.BaseActivity;
import app.prefs.SharedPrefs;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.AdDialogContent;
import app.vip.VipFragment;

import com.android.billingclient.api.BillingClient;
import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** VIP screen from the main screen and settings, the unpaid stand-in, the seventh-visit upsell, and a paid restore. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    @Before
    public void setUp() throws Exception {
        BillingClient.ownedProductIdsForTests.clear();
        Host.setUp();
    }

    @After
    public void tearDown() {
        BillingClient.ownedProductIdsForTests.clear();
    }

    @Test
    public void unpaidPurchaseLeavesPremiumOffAndUpsellShowsOnSeventhVisit() throws Exception {
        SharedPrefs prefs = new SharedPrefs(Host.app());
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ActivityMainBinding mainView = (ActivityMainBinding) ((BaseActivity<?>) main).getBinding();
        mainView.btnVip.performClick();
        Host.settle(500);
        VipActivity vip = (VipActivity) shown(VipActivity.class);
        // The extra 2 s lets product prices arrive before the price views are read.
        Host.settle(2000);
        AdDialogContent vipView = (AdDialogContent) vip.getBinding();
        System.out.println(Host.describe(vip));
        assertEquals("$1.99", vipView.monthlyPriceView.binding.price.getText().toString());
        assertEquals("$1.99", vipView.yearlyPriceView.binding.price.getText().toString());
        assertEquals("/month", vipView.monthlyPriceView.binding.period.getText().toString());
        // Choosing the yearly plan and pressing continue starts a purchase; with no product owned,
        // premium must stay off.
        vipView.yearlyPrice.performClick();
        vipView.btnContinue.performClick();
        Host.settle(3000);
        System.out.println(Host.describe(vip));
        assertFalse("unpaid purchase set premium", prefs.isPremium());
        assertEquals(View.VISIBLE, vipView.layoutGetPremium.getVisibility());
        assertEquals(View.GONE, vipView.layoutUsingVip.getVisibility());
        // The main screen underneath still shows its ad container while premium is off.
        assertEquals(View.VISIBLE, main.findViewById(R.id.container_ad).getVisibility());

        // Settings row opens the VIP screen too; the seventh visit shows the upsell on a screen that is not main.
        prefs.setVisitCount(7);
        // The main screen's lSubscribe opens settings. With the visit count at 7, settings must
        // show the upsell fragment, whose tag is its class's simple name.
        mainView.lSubscribe.performClick();
        Host.settle(500);
        SettingActivity settings = (SettingActivity) shown(SettingActivity.class);
        Host.settle(1000);
        assertNotNull("no upsell on the seventh visit",
                settings.getSupportFragmentManager().findFragmentByTag(VipFragment.class.getSimpleName()));
        // Showing the upsell resets the visit count to 0.
        assertEquals(0, prefs.getVisitCount());
        ((ActivitySettingBinding) settings.getBinding()).btnPremium.performClick();
        Host.settle(1000);
        // The settings premium button also leads to VIP, and premium stays off because nothing was
        // bought.
        shown(VipActivity.class);
        assertFalse(prefs.isPremium());
    }

    @Test
    public void paidStandInRestoresPremiumAndHidesAds() throws Exception {
        // Marks the monthly product as owned so that the restore finds it.
        BillingClient.ownedProductIdsForTests.add("premium_user_monthly");
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).btnVip.performClick();
        Host.settle(500);
        VipActivity vip = (VipActivity) shown(VipActivity.class);
        AdDialogContent vipView = (AdDialogContent) vip.getBinding();
        vipView.btnRestore.performClick();
        Host.settle(3000);
        System.out.println(Host.describe(vip));
        assertTrue("paid stand-in did not set premium", new SharedPrefs(Host.app()).isPremium());
        assertEquals(View.VISIBLE, vipView.layoutUsingVip.getVisibility());

        // A fresh main screen reads the premium state and hides both the VIP button and the ad
        // container.
        MainActivity again = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        System.out.println(Host.describe(again));
        assertEquals(View.GONE, ((ActivityMainBinding) ((BaseActivity<?>) again).getBinding()).btnVip.getVisibility());
        assertEquals(View.GONE, again.findViewById(R.id.container_ad).getVisibility());
    }

    /**
     * Takes the next started activity, waits for it, and requires its exact class.
     */
    private static Activity shown(Class<? extends Activity> expected) throws Exception {
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected.getSimpleName(), screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        assertEquals(expected, screen.getClass());
        return screen;
    }
}
