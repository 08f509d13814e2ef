/*
 * Dialog fragment for recording settings: four toggle cards (music, ringtone, alarm, podcast) and
 * a six-option bit-rate radio group. onViewCreated binds the views, loads the saved toggles and
 * bit rate, paints the cards through updateColors and attaches the listeners.
 * RecordTypeClickListener flips a flag in this fragment's public fields and calls updateColors
 * back. BitRateChangeListener saves changes to the bit rate. onStart sizes the window and clears
 * its background.
 */
package ui.recordsettings;

import androidx.core.content.ContextCompat;

import app.actions.ActionClickListener;
import app.billing.tracks.TagDao;

import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;

import com.norderel.addmusictovideo.R;

import java.util.ArrayList;

import listeners.FragmentClickListener;

import app.media3.StoragePaths;

public class RecordSettingsDialog extends DialogFragment {
    public AppCompatImageView alarmCheck;
    public CardView alarmCard;
    public TextView alarmTitle;
    public RadioButton bitRate0Button;
    public RadioButton bitRate1Button;
    public RadioButton bitRate2Button;
    public RadioButton bitRate3Button;
    public RadioButton bitRate4Button;
    public RadioButton bitRate5Button;
    public RadioGroup bitRateGroup;
    public View closeButton;
    public View contentView;

    /**
     * The four toggle flags mirror the record_type_* preferences. RecordTypeClickListener writes
     * them directly, then calls updateColors.
     */
    public boolean alarmEnabled;
    public TextView helpLink;
    public AppCompatImageView musicCheck;
    public CardView musicCard;
    public boolean musicEnabled;
    public TextView musicTitle;
    public View footerView;
    public AppCompatImageView podcastCheck;
    public CardView podcastCard;
    public TextView podcastTitle;

    public boolean podcastEnabled;

    public boolean ringtoneEnabled;
    public AppCompatImageView ringtoneCheck;
    public CardView ringtoneCard;
    public TextView ringtoneTitle;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the container; the fragment machinery adds the returned
        // view itself.
        return layoutInflater.inflate(R.layout.ph_map_mark_left_bottom, viewGroup, false);
    }

    /**
     * Repaints all four cards from the current flags. Enabled cards get the green background with
     * white (-1) text; disabled ones get a white background with the action-button text color.
     * Check-icon visibility is set by the callers, not here.
     */
    public final void updateColors() {
        int selectedBgColor = ContextCompat.getColor(requireContext(), R.color.app_green_color);
        int unselectedTextColor = ContextCompat.getColor(requireContext(), R.color.app_zone_action_button_color);
        this.musicCard.setCardBackgroundColor(this.musicEnabled ? selectedBgColor : -1);
        this.musicTitle.setTextColor(this.musicEnabled ? -1 : unselectedTextColor);
        this.alarmCard.setCardBackgroundColor(this.alarmEnabled ? selectedBgColor : -1);
        this.alarmTitle.setTextColor(this.alarmEnabled ? -1 : unselectedTextColor);
        this.podcastCard.setCardBackgroundColor(this.podcastEnabled ? selectedBgColor : -1);
        this.podcastTitle.setTextColor(this.podcastEnabled ? -1 : unselectedTextColor);
        this.ringtoneCard.setCardBackgroundColor(this.ringtoneEnabled ? selectedBgColor : -1);
        this.ringtoneTitle.setTextColor(this.ringtoneEnabled ? -1 : unselectedTextColor);
    }

    @Override // androidx.fragment.app.DialogFragment
    public final void onStart() {
        super.onStart();
        setCancelable(true);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, height fitting the
        // content.
        getDialog().getWindow().setLayout(-1, -2);
        // Color 0 is fully transparent, which replaces the default window background.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Without an activity there is no context for TagDao or string lookups. Binding is
        // skipped, and every view field stays null.
        if (getActivity() == null) {
            return;
        }
        this.contentView = view.findViewById(R.id.version_mostLikeliViewed);
        this.footerView = view.findViewById(R.id.layoutDotWell);
        this.musicCard = (CardView) view.findViewById(R.id.personal_snapshot_weather_not_find);
        this.ringtoneCard = (CardView) view.findViewById(R.id.close_subscription_label_pro_month);
        this.alarmCard = (CardView) view.findViewById(R.id.personal_snapshot_network_view_error);
        this.podcastCard = (CardView) view.findViewById(R.id.close_subscription_description_stop_download);
        this.bitRateGroup = (RadioGroup) view.findViewById(R.id.infoWorkOutdoor);
        this.helpLink = (TextView) view.findViewById(R.id.viewQuality);
        this.musicTitle = (TextView) view.findViewById(R.id.version_title);
        this.alarmTitle = (TextView) view.findViewById(R.id.verifyTransport);
        this.ringtoneTitle = (TextView) view.findViewById(R.id.version_viewCount);
        this.podcastTitle = (TextView) view.findViewById(R.id.version_viewTime);
        this.closeButton = view.findViewById(R.id.cancelSubscription);
        // Button order must match BitRateChangeListener's id mapping, where sendExpense to save
        // become indices 0 to 5.
        this.bitRate0Button = (RadioButton) view.findViewById(R.id.sendExpense);
        this.bitRate1Button = (RadioButton) view.findViewById(R.id.sendStartAndEnd);
        this.bitRate2Button = (RadioButton) view.findViewById(R.id.send);
        this.bitRate3Button = (RadioButton) view.findViewById(R.id.seal);
        this.bitRate4Button = (RadioButton) view.findViewById(R.id.scale);
        this.bitRate5Button = (RadioButton) view.findViewById(R.id.save);
        this.musicCheck = (AppCompatImageView) view.findViewById(R.id.time_row_number);
        this.ringtoneCheck = (AppCompatImageView) view.findViewById(R.id.time_section);
        this.alarmCheck = (AppCompatImageView) view.findViewById(R.id.time_board_transaction_widget_smaller_label);
        this.podcastCheck = (AppCompatImageView) view.findViewById(R.id.time_board_smaller_weather_tv);
        // Each bit-rate label formats the same k_kJoule string into its own template. If a lookup
        // fails, the trace is printed, and labels not yet set keep their inflated text.
        try {
            this.bitRate0Button.setText(getString(R.string.privacyRead, getString(R.string.k_kJoule)));
            this.bitRate1Button.setText(getString(R.string.privacyText, getString(R.string.k_kJoule)));
            this.bitRate2Button.setText(getString(R.string.privacyDescription, getString(R.string.k_kJoule)));
            this.bitRate3Button.setText(getString(R.string.privacyIntroduction, getString(R.string.k_kJoule)));
            this.bitRate4Button.setText(getString(R.string.privacyRead_1, getString(R.string.k_kJoule)));
            this.bitRate5Button.setText(getString(R.string.privacyRead_2, getString(R.string.k_kJoule)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        TagDao prefs = new TagDao(getActivity());
        // When nothing is stored, music defaults to on and ringtone, alarm and podcast to off.
        this.musicEnabled = ((SharedPreferences) prefs.sharedPrefs).getBoolean("record_type_music", true);
        this.ringtoneEnabled = ((SharedPreferences) prefs.sharedPrefs).getBoolean("record_type_ringtone", false);
        this.alarmEnabled = ((SharedPreferences) prefs.sharedPrefs).getBoolean("record_type_alarm", false);
        this.podcastEnabled = ((SharedPreferences) prefs.sharedPrefs).getBoolean("record_type_podcast", false);
        // Colors first, then the check icons, where 0 is VISIBLE and 8 is GONE. Each icon shows
        // exactly when its flag is true.
        updateColors();
        if (this.musicEnabled) {
            this.musicCheck.setVisibility(0);
        } else {
            this.musicCheck.setVisibility(8);
        }
        if (this.podcastEnabled) {
            this.podcastCheck.setVisibility(0);
        } else {
            this.podcastCheck.setVisibility(8);
        }
        if (this.ringtoneEnabled) {
            this.ringtoneCheck.setVisibility(0);
        } else {
            this.ringtoneCheck.setVisibility(8);
        }
        if (this.alarmEnabled) {
            this.alarmCheck.setVisibility(0);
        } else {
            this.alarmCheck.setVisibility(8);
        }
        // A second TagDao over the same activity is shared by the four card listeners. The last
        // argument picks music 0, ringtone 1, alarm 2 and podcast 3, matching the switch in
        // RecordTypeClickListener.
        TagDao listenerPrefs = new TagDao(getActivity());
        this.musicCard.setOnClickListener(new RecordTypeClickListener(this, listenerPrefs, 0));
        this.ringtoneCard.setOnClickListener(new RecordTypeClickListener(this, listenerPrefs, 1));
        this.alarmCard.setOnClickListener(new RecordTypeClickListener(this, listenerPrefs, 2));
        this.podcastCard.setOnClickListener(new RecordTypeClickListener(this, listenerPrefs, 3));
        // The close button and the help link use shared click listeners, each chosen by an integer
        // code.
        this.closeButton.setOnClickListener(new ActionClickListener(this, 12));
        ArrayList arrayList = new ArrayList();
        for (int i = 0; StoragePaths.titleResIds.length > i; i++) {
            arrayList.add(getString(StoragePaths.titleResIds[i]));
        }
        // The stored index, 2 by default, picks the radio id from StoragePaths.bitrateLabelResIds.
        // An index outside that array makes the lookup throw ArrayIndexOutOfBoundsException.
        int bitRate = ((SharedPreferences) prefs.sharedPrefs).getInt("bitRate", 2);
        this.bitRateGroup.check(StoragePaths.bitrateLabelResIds[bitRate]);
        // The listener is attached after check, so restoring the saved choice neither writes it
        // back nor posts an event.
        this.bitRateGroup.setOnCheckedChangeListener(new BitRateChangeListener(prefs));
        this.helpLink.setOnClickListener(new FragmentClickListener(this, 1));
    }
}
