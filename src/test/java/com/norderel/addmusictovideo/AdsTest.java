/*
 * Robolectric tests that check ads appear when no premium product is owned and stay away once the
 * billing test hook reports one. Each test starts from setUp's state: no owned products, media and
 * notification permissions granted, and terms already accepted. tearDown resets the two static
 * test switches so that one test's premium or early-close setting does not carry into the next.
 * The first two tests walk the main screen, a tool button and the exit dialog. The third selects
 * five songs in the picker and checks that the merge screen opens only after a rewarded ad is
 * watched through.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.app.Activity;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.FrameLayout;

import app.interstitial.AdManager;
import app.prefs.SharedPrefs;
import app.ui.ExitAppDialogFragment;
import app.ui.binding.ActivityMainBinding;

import com.android.billingclient.api.BillingClient;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import app.rewarddialog.RewardAdDialog;
import app.ui.binding.DialogRewardBinding;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.splash.LaunchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

/** Banner, native slot and interstitial without premium; none of them with premium from the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        // The owned-product set is static, so it is emptied before each test; an id left by the
        // premium test would otherwise make later tests premium.
        BillingClient.ownedProductIdsForTests.clear();
        Host.setUp();
        // Grants read access to audio, video and images plus notifications up front, so no
        // permission prompt interrupts the screens under test.
        shadowOf(Host.app()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS);
        // Stores accept_terms as true; commit() writes synchronously, so the flag is in place
        // before any activity is launched.
        new SharedPrefs(Host.app()).prefs.edit().putBoolean("accept_terms", true).commit();
    }

    @After
    public void tearDown() {
        // Both static switches are reset after each test, because JUnit runs @After even when an
        // assertion has failed.
        BillingClient.ownedProductIdsForTests.clear();
        RewardedInterstitialAd.closeEarlyForTests = false;
    }

    @Test
    public void withoutPremiumBannerNativeAndInterstitialShow() throws Exception {
        // Starts at the launch screen rather than the main screen, so the path taken on a fresh
        // start, with its ad loading, is exercised.
        Host.launch(LaunchActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(3000);
        // The next activity after the launch screen must be the main screen; the cast fails the
        // test if it is anything else.
        MainActivity main = (MainActivity) Host.next();
        Host.settle(1000);
        // Prints the screen description so that a failed assertion below can be read against what
        // was on screen.
        System.out.println(Host.describe(main));
        FrameLayout banner = main.findViewById(R.id.container_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The banner slot must hold an AdView as its first child, not merely be visible.
        assertTrue("no stand-in banner", banner.getChildAt(0) instanceof AdView);

        // A tool button: the interstitial shows first, the screen opens once it is closed.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        // The interstitial must already be loaded before the click, since the click is expected to
        // show it rather than wait for a load.
        AdManager interstitials = main.getInterstitialShower().adManager;
        assertNotNull("no interstitial preloaded", interstitials.interstitialAd);
        ((ActivityMainBinding) main.getBinding()).rvListButton.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click above is on the first tool button; peekNextStartedActivity looks without
        // consuming, so this only proves no screen has started yet.
        assertNull("screen opened before the interstitial", shadowOf(Host.app()).peekNextStartedActivity());
        Host.settle(500);
        // A lastShowTime above zero is taken as proof that the interstitial was shown; the premium
        // test checks that it stays 0.
        assertTrue("interstitial not shown", interstitials.lastShowTime > 0);
        // getNextStartedActivity consumes the started intent, so the tool screen is expected only
        // now, after the ad.
        assertNotNull("tool screen not opened", shadowOf(Host.app()).getNextStartedActivity());

        // Native slot of the exit dialog.
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back on the main screen opens the exit dialog, which the fragment manager holds under
        // its simple class name as tag.
        Host.settle(1000);
        ExitAppDialogFragment exit = (ExitAppDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ExitAppDialogFragment.class.getSimpleName());
        assertNotNull(exit);
        // A non-empty container means a native ad view was added to the dialog's slot.
        assertTrue("native slot empty", exit.getBinding().nativeAdContainer.getChildCount() > 0);
    }

    @Test
    public void premiumFromBillingHidesAds() throws Exception {
        // Marks the yearly premium product as owned before any screen starts, then asks the
        // billing manager to read purchases again.
        BillingClient.ownedProductIdsForTests.add("premium_user_year");
        App.instance().billingManager.refresh();
        Host.settle(1000);
        // Checks that the purchase reached the stored premium flag, which every assertion below
        // depends on.
        assertTrue("paid stand-in did not give premium", new SharedPrefs(Host.app()).isPremium());

        // Launched directly, without the launch screen, because the premium flag is already set.
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        FrameLayout banner = main.findViewById(R.id.container_ad);
        // With premium the banner container is GONE and has no children, so no ad view was added
        // to it.
        assertEquals(View.GONE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());

        AdManager interstitials = main.getInterstitialShower().adManager;
        ((ActivityMainBinding) main.getBinding()).rvListButton.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Unlike the free case, the click starts the tool screen at once instead of after an ad.
        assertNotNull("premium screen waited for an ad", shadowOf(Host.app()).getNextStartedActivity());
        Host.settle(500);
        // The interstitial's show time stays at its initial 0.
        assertEquals(0, interstitials.lastShowTime);

        main.getOnBackPressedDispatcher().onBackPressed();
        Host.settle(1000);
        ExitAppDialogFragment exit = (ExitAppDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ExitAppDialogFragment.class.getSimpleName());
        // The exit dialog still opens, but its native slot stays empty and hidden; isShown also
        // takes the visibility of ancestors into account.
        assertEquals(0, exit.getBinding().nativeAdContainer.getChildCount());
        assertFalse(exit.getBinding().nativeAdContainer.isShown());
    }

    @Test
    public void mergingFiveSongsAsksForARewardGrantedOnlyWhenWatched() throws Exception {
        // Five copies of morning.mp3, named morning2.mp3 to morning6.mp3, are made beside it,
        // giving at least six songs to pick from; Files.copy throws if a target already exists.
        File music = new File(Environment.getExternalStorageDirectory(), "Music");
        for (int i = 2; i <= 6; i++) {
            Files.copy(new File(music, "morning.mp3").toPath(), new File(music, "morning" + i + ".mp3").toPath());
        }
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) main.getBinding()).rvListButton.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The click above is on the third tool button (adapter position 2), which should start the
        // song picker.
        Host.settle(500);
        SelectMusicActivity picker = (SelectMusicActivity) Host.next();
        Host.settle(3000);
        System.out.println(Host.describe(picker));
        // The song list is located by searching the window's view tree rather than by id.
        RecyclerView songs = list(picker.getWindow().getDecorView());
        assertNotNull("no song list", songs);
        // Rows are clicked in order until the view model holds five songs or the rows run out; a
        // click that adds no song just moves on to the next row.
        for (int i = 0; i < songs.getAdapter().getItemCount() && picker.getViewModel().selectedAudios.size() < 5; i++) {
            // Scrolling first gives the row a bound view holder, because
            // findViewHolderForAdapterPosition returns null for rows that are not laid out.
            songs.scrollToPosition(i);
            Host.settle(200);
            songs.findViewHolderForAdapterPosition(i).itemView.performClick();
            Host.settle(200);
        }
        System.out.println("selected " + picker.getViewModel().selectedAudios);
        // Exactly five songs selected is the count at which the arrange step answers with the
        // reward dialog.
        assertEquals(5, picker.getViewModel().selectedAudios.size());

        // Closed early: no reward, the merge screen does not open.
        RewardedInterstitialAd.closeEarlyForTests = true;
        // The ad is set to close before its end, then askReward presses arrange to bring up the
        // reward dialog.
        RewardAdDialog dialog = askReward(picker);
        ((DialogRewardBinding) dialog.getBinding()).btnWatchAd.performClick();
        Host.settle(1000);
        // An ad closed early must start no activity, so the merge screen has not opened.
        assertNull("reward granted though closed early", shadowOf(Host.app()).getNextStartedActivity());
        // The dialog is dismissed so that askReward can show a new one for the second attempt.
        dialog.dismiss();
        Host.settle(300);

        // Watched to the end: the merge screen opens with the five songs.
        RewardedInterstitialAd.closeEarlyForTests = false;
        dialog = askReward(picker);
        ((DialogRewardBinding) dialog.getBinding()).btnWatchAd.performClick();
        Host.settle(1000);
        // With the ad watched through, the next started activity must be the merge screen,
        // carrying the five songs in its AUDIOS list.
        Intent merge = shadowOf(Host.app()).getNextStartedActivity();
        assertNotNull("reward not granted", merge);
        assertEquals(ArrangeAudioActivity.class.getName(), merge.getComponent().getClassName());
        assertEquals(5, merge.getParcelableArrayListExtra("AUDIOS").size());
    }

    private static RewardAdDialog askReward(Activity picker) throws Exception {
        // With five songs selected, pressing arrange is expected to show the reward dialog, which
        // is found under its simple class name as tag.
        picker.findViewById(R.id.btnArrange).performClick();
        Host.settle(1000);
        RewardAdDialog dialog = (RewardAdDialog) ((SelectMusicActivity) picker).getSupportFragmentManager()
                .findFragmentByTag(RewardAdDialog.class.getSimpleName());
        assertNotNull("no reward dialog for five songs", dialog);
        return dialog;
    }

    /**
     * Depth-first search for the first RecyclerView whose adapter has five or more items; a
     * smaller list is passed over, but its children are still searched.
     */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() >= 5) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no list in the tree qualifies, and the caller turns that into a failed
        // assertion.
        return null;
    }
}
