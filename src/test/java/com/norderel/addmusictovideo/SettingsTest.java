/*
 * Opens the settings screen from the main screen and checks what each row starts: a share chooser,
 * a view intent, two dialogs, the premium screen and a mail chooser carrying the typed feedback.
 * It then picks German in the language list and checks that the main and settings screens come
 * back with German strings. Started activities are read from Robolectric's queue in click order,
 * so each check must follow its own click with no other start in between. The private shown takes
 * the next started activity, waits, prints it and asserts its class.
 */
package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.RateDialogFragment;
import app.language.model.LanguageContent;
import app.media.BaseActivity;
import app.permission.InfoDialogFragment;
import app.ui.binding.ActivityFeedbackBinding;
import app.ui.binding.ActivityLanguageBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivitySettingBinding;

import com.norderel.addmusictovideo.feature.billing.VipActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.feature.setting.FeedbackActivity;
import com.norderel.addmusictovideo.feature.setting.SettingActivity;
import com.norderel.addmusictovideo.feature.setting.language.SettingLanguageActivity;

import language.adapter.LanguageAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings rows, the language switch, and the feedback mail. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
    }

    @Test
    public void settingsRowsSendTheirIntentsAndLanguageSwitchesScreens() throws Exception {
        MainActivity main = Host.launch(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        Host.settle(1000);
        ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).lSubscribe.performClick();
        SettingActivity settings = (SettingActivity) shown(SettingActivity.class);
        ActivitySettingBinding rows = (ActivitySettingBinding) settings.getBinding();

        rows.btnShare.performClick();
        // The share row wraps its send intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id="));

        rows.btnPrivacyPolicy.performClick();
        Intent privacy = shadowOf(Host.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme is checked, not the address.
        assertEquals("https", privacy.getData().getScheme());

        // Both rows are clicked before one wait; each shows a dialog fragment tagged with its
        // class's simple name, and both must be present.
        rows.btnRateThisApp.performClick();
        rows.btnMoreApps.performClick();
        Host.settle(500);
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag(RateDialogFragment.class.getSimpleName()));
        assertNotNull(settings.getSupportFragmentManager().findFragmentByTag(InfoDialogFragment.class.getSimpleName()));

        rows.btnPremium.performClick();
        Host.settle(500);
        // Premium is checked by the queued intent's component class, without driving that screen.
        assertEquals(VipActivity.class.getName(), shadowOf(Host.app()).getNextStartedActivity().getComponent().getClassName());

        // Feedback: the mail intent carries the typed text.
        rows.btnFeedback.performClick();
        FeedbackActivity feedback = (FeedbackActivity) shown(FeedbackActivity.class);
        ActivityFeedbackBinding form = (ActivityFeedbackBinding) feedback.getBinding();
        form.edFeedback.setText("Export stops at 50%");
        form.btnSend.performClick();
        Intent mailChooser = shadowOf(Host.app()).getNextStartedActivity();
        Intent mail = mailChooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The bare mailto: URI leaves the recipients to EXTRA_EMAIL, which must hold exactly one
        // address.
        assertEquals(Uri.parse("mailto:"), mail.getData());
        // String.valueOf accepts any CharSequence; a missing extra would read as "null" and fail.
        assertEquals("Export stops at 50%", String.valueOf(mail.getCharSequenceExtra(Intent.EXTRA_TEXT)));
        assertEquals(1, mail.getStringArrayExtra(Intent.EXTRA_EMAIL).length);

        // Language: choose Deutsch, continue; the main screen and the settings rows come back in German.
        rows.btnLanguage.performClick();
        Host.settle(500);
        SettingLanguageActivity language = (SettingLanguageActivity) shown(SettingLanguageActivity.class);
        RecyclerView list = ((ActivityLanguageBinding) language.getBinding()).recyclerView;
        LanguageAdapter adapter = (LanguageAdapter) list.getAdapter();
        int german = -1;
        // Scans every offered language and keeps the last whose locale language is de; -1 remains
        // if there is none.
        for (int i = 0; i < adapter.items.size(); i++) {
            if ("de".equals(((LanguageContent) adapter.items.get(i)).code.getLanguage())) {
                german = i;
            }
        }
        assertTrue("Deutsch not offered", german >= 0);
        // Scrolled in and given time to lay out, since findViewHolderForAdapterPosition returns
        // null for a row not laid out.
        list.scrollToPosition(german);
        Host.settle(300);
        list.findViewHolderForAdapterPosition(german).itemView.performClick();
        ((ActivityLanguageBinding) language.getBinding()).btnContinue.performClick();
        Host.settle(500);
        // Continue must start MainActivity anew.
        Activity mainAgain = shown(MainActivity.class);
        String mainText = Host.describe(mainAgain);
        // The main screen's settings label and empty-file text in German show it was rebuilt in
        // the new language; on failure the message carries the screen's text.
        assertTrue(mainText, mainText.contains("Einstellungen") && mainText.contains("Keine Datei"));
        ((ActivityMainBinding) ((BaseActivity<?>) mainAgain).getBinding()).lSubscribe.performClick();
        String settingRows = Host.describe(shown(SettingActivity.class));
        assertTrue(settingRows, settingRows.contains("Sprache") && settingRows.contains("Datenschutzerklärung")
                && settingRows.contains("App bewerten") && settingRows.contains("App teilen"));
    }

    /**
     * Fails if no activity was started, waits 1000 ms, prints the screen's description, then
     * checks its class; printing first means a wrong screen still shows up in the output.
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
