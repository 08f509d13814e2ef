/*
 * Runs the voice-recording screen: it shows the current recording state, a default or user-typed
 * file name and the chosen bitrate, and reacts to recording events posted on EventBus. When the
 * activity is created it reads static flags on RecordService so that a recording already in
 * progress is shown as running or paused. On start it checks the media and audio permissions for
 * the running API level and requests them if they are missing; once they are granted it creates
 * the storage folders and recreates itself. When a recording finishes, the file is looked up in
 * MediaStore and turned into an Audio. That Audio goes to the video editor or the image-to-video
 * screen, depending on the intent extras, and is also returned to the caller as the activity
 * result.
 */
package com.norderel.addmusictovideo.feature.record;

import app.audiomixer.DispatchTask;

import S.H0_2;

import app.recordui.RecordActivityHiltBase;
import app.recordui.RecordControlClickListener;
import app.recordui.RecordDialogClickListener;
import app.recordui.PeriodicUpdateTask;

import events.BitRateChangedEvent;
import events.RecordFinishedEvent;
import events.RecordToggledEvent;
import events.RecordStartedEvent;

import recording.RecordingUpdateRunnable;

import app.ui.insets.WindowInsetsHandler;

import app.ui.binding.RecordingBinding;

import app.media3.MediaUtils;
import app.media3.StoragePaths;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norderel.addmusictovideo.R;
import com.norderel.addmusictovideo.feature.record.my_service.RecordService;
import com.norderel.addmusictovideo.feature.record.widget.RecordingWaveformView;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.Video;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecordActivity extends RecordActivityHiltBase implements TextWatcher {
    /**
     * Three permission sets, picked by API level in both hasAudioPermissions and onStart: this one
     * below Android 11, the next one for Android 11 and 12, and the last from Android 13 on, where
     * it holds only the audio-media read permission.
     */
    public static final String[] legacyPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    };
    public static final String[] android11Permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO
    };
    public static final String[] android13Permissions = {
            Manifest.permission.READ_MEDIA_AUDIO
    };
    /**
     * Static, so the value is shared by every instance and outlives recreate(); it holds either
     * the generated default name or the text the user last typed.
     */
    public static String recordingName = "";
    /**
     * Minute of the hour (0–59) taken when updateDefaultName last produced a name.
     */
    public static int recordingMinute = 0;
    /**
     * Gates updateDefaultName: set true in onCreate and when a recording finishes, set false when
     * the user types a name or a recording starts.
     */
    public static boolean canUpdateDefaultName = false;
    public RecordingBinding binding;
    /**
     * Cleared around each programmatic setText on the name field, so afterTextChanged does not
     * mistake that change for a user edit and freeze the default name.
     */
    public boolean textWatcherEnabled = true;
    /**
     * Main-thread handler that carries RecordingUpdateRunnable; removeCallbacksAndMessages(null)
     * on finish and in onDestroy clears everything queued on it.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set back to StoragePaths.mp3Label on every updateQualityInfo call, so the name suffix and
     * the quality label always use that extension.
     */
    public String fileExtension = StoragePaths.mp3Label;
    public boolean isDarkMode = false;
    /**
     * Created and started in onCreate, then cancelled and set to null in onDestroy.
     */
    public Timer timer;
    public boolean screenOn;

    /**
     * Filled from the "list_image" and "video_bundle" extras; either may be null, and together
     * they decide where onRecordFinished sends the new Audio.
     */
    public ArrayList imageList = new ArrayList();
    public Video video;

    /**
     * Returns false as soon as one permission in the set for this API level is not granted. The
     * two branches below Tiramisu cover disjoint ranges (below R, and R or above), so exactly one
     * set is checked. Example: API 30 checks only android11Permissions.
     */
    public final boolean hasAudioPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            for (int i = 0; i < android13Permissions.length; i++) {
                if (checkSelfPermission(android13Permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                for (int i = 0; i < legacyPermissions.length; i++) {
                    if (checkSelfPermission(legacyPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (int i = 0; i < android11Permissions.length; i++) {
                    if (checkSelfPermission(android11Permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Does nothing while canUpdateDefaultName is false. The pattern gives an English month
     * abbreviation, the day, a 12-hour time with dots and an AM/PM marker, whatever the device
     * locale, because of Locale.US. The text and the lowercased extension then go to
     * MediaUtils.uniqueName.
     */
    public final void updateDefaultName() {
        if (!canUpdateDefaultName) return;
        recordingName = MediaUtils.uniqueName(new SimpleDateFormat("MMM dd, hh.mm a", Locale.US).format(new Date()), fileExtension.toLowerCase());
        recordingMinute = Calendar.getInstance().get(Calendar.MINUTE);
        // The watcher is muted only for the duration of setText, so this change does not clear
        // canUpdateDefaultName.
        textWatcherEnabled = false;
        binding.inputEdit.setText(recordingName);
        textWatcherEnabled = true;
    }

    /**
     * Reads the stored bitrate index and shows it as the file suffix and a quality label:
     * description text, ", ", extension, "-", bitrate value, " kbps".
     */
    public final void updateQualityInfo() {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        int activeBitratePosition = sharedPref.getInt("bitRate", 2);
        // A valid index is kept as read. Otherwise, for example a stored 9 when the labels array
        // has fewer than 10 entries, the index becomes 2 and 2 is written back. bitrateDescResIds
        // and bitrateValues must be at least as long as bitrateLabels, because the bounds check
        // uses only that array.
        if (activeBitratePosition >= 0 && activeBitratePosition < StoragePaths.bitrateLabels.length) {
        } else {
            activeBitratePosition = 2;
            sharedPrefEditor.putInt("bitRate", 2);
            sharedPrefEditor.apply();
        }

        fileExtension = StoragePaths.mp3Label;
        String quality = getString(StoragePaths.bitrateDescResIds[activeBitratePosition]) + ", " + fileExtension + "-" + StoragePaths.bitrateValues[activeBitratePosition] + " kbps";
        binding.textSix.setText("." + fileExtension.toLowerCase());
        binding.textThree.setText(quality);
    }

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS has to be set for setStatusBarColor to take effect. Below
     * Android 11 the compat controller turns light status-bar appearance off, so the icons are
     * drawn light. Any exception is printed and swallowed, so onCreate carries on with the default
     * bar.
     */
    public final void applyStatusBarColor(int colorId) {
        try {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(RecordActivity.this, colorId));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController windowInsetsController = window.getDecorView().getWindowInsetsController();
                if (windowInsetsController != null) {
                    H0_2.o(windowInsetsController, 0);
                }
            } else {
                WindowInsetsControllerCompat windowInsetsController = ViewCompat.getWindowInsetsController(window.getDecorView());
                if (windowInsetsController != null) {
                    windowInsetsController.setAppearanceLightStatusBars(false);
                }
            }
        } catch (Exception e) { e.printStackTrace(); }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes before
        // super.onCreate and setContentView; feature 1 is Window.FEATURE_NO_TITLE.
        this.requestWindowFeature(1);
        super.onCreate(savedInstanceState);

        // look up every view of the layout; the first missing one aborts with its resource name
        View root = getLayoutInflater().inflate(R.layout.activity_record, null, false);
        // Holds the id being looked up at each step, so after a break it names the view that is
        // missing. Some views are only checked for presence and are not passed into the binding.
        int missingId;
        bindViews:
        {
            missingId = R.id.text_one;
            TextView textOne = ViewBindings.findChildViewById(root, missingId);
            if (textOne == null) break bindViews;
            missingId = R.id.frame_two;
            TextView frameTwo = ViewBindings.findChildViewById(root, missingId);
            if (frameTwo == null) break bindViews;
            missingId = R.id.image_one;
            AppCompatImageView imageOne = ViewBindings.findChildViewById(root, missingId);
            if (imageOne == null) break bindViews;
            missingId = R.id.app_bar_layout;
            if (ViewBindings.<AppBarLayout>findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.text_two;
            AppCompatImageView textTwo = ViewBindings.findChildViewById(root, missingId);
            if (textTwo == null) break bindViews;
            missingId = R.id.header_layout;
            if (ViewBindings.<RelativeLayout>findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.content_layout;
            if (ViewBindings.<LinearLayout>findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.frame_one;
            FrameLayout frameOne = ViewBindings.findChildViewById(root, missingId);
            if (frameOne == null) break bindViews;
            missingId = R.id.relative_layout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, missingId);
            if (relativeLayout == null) break bindViews;
            missingId = R.id.frame_three;
            FrameLayout frameThree = ViewBindings.findChildViewById(root, missingId);
            if (frameThree == null) break bindViews;
            missingId = R.id.bottom_layout;
            if (ViewBindings.<RelativeLayout>findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.text_three;
            TextView textThree = ViewBindings.findChildViewById(root, missingId);
            if (textThree == null) break bindViews;
            missingId = R.id.image_three;
            AppCompatImageView imageThree = ViewBindings.findChildViewById(root, missingId);
            if (imageThree == null) break bindViews;
            missingId = R.id.text_six;
            TextView textSix = ViewBindings.findChildViewById(root, missingId);
            if (textSix == null) break bindViews;
            missingId = R.id.linear_one;
            LinearLayout linearOne = ViewBindings.findChildViewById(root, missingId);
            if (linearOne == null) break bindViews;
            missingId = R.id.input_edit;
            EditText inputEdit = ViewBindings.findChildViewById(root, missingId);
            if (inputEdit == null) break bindViews;
            missingId = R.id.linear_two;
            LinearLayout linearTwo = ViewBindings.findChildViewById(root, missingId);
            if (linearTwo == null) break bindViews;
            missingId = R.id.linear_three;
            LinearLayout linearThree = ViewBindings.findChildViewById(root, missingId);
            if (linearThree == null) break bindViews;
            missingId = R.id.image_four;
            AppCompatImageView imageFour = ViewBindings.findChildViewById(root, missingId);
            if (imageFour == null) break bindViews;
            missingId = R.id.image_five;
            AppCompatImageView imageFive = ViewBindings.findChildViewById(root, missingId);
            if (imageFive == null) break bindViews;
            missingId = R.id.image_six;
            AppCompatImageView imageSix = ViewBindings.findChildViewById(root, missingId);
            if (imageSix == null) break bindViews;
            missingId = R.id.text_five;
            TextView textFive = ViewBindings.findChildViewById(root, missingId);
            if (textFive == null) break bindViews;
            missingId = R.id.timer_text;
            TextView timerText = ViewBindings.findChildViewById(root, missingId);
            if (timerText == null) break bindViews;
            missingId = R.id.title_text;
            if (ViewBindings.<TextView>findChildViewById(root, missingId) == null) break bindViews;
            missingId = R.id.waveform_view;
            RecordingWaveformView waveformView = ViewBindings.findChildViewById(root, missingId);
            if (waveformView == null) break bindViews;
            // Reached only when every lookup succeeded. The arguments must follow the order of the
            // RecordingBinding constructor, since several of them share a type and a swap would
            // still compile.
            binding = new RecordingBinding((LinearLayout) root, textOne, frameTwo, imageOne, textTwo,
                    frameOne, relativeLayout, frameThree, textThree, imageThree,
                    textSix, linearOne, inputEdit, linearTwo, linearThree,
                    imageFour, imageFive, imageSix, textFive, timerText,
                    waveformView);
        }
        // binding is null only when the labelled block was left by a break, since the field starts
        // null on each new instance.
        if (binding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }
        setContentView(binding.rootLayout);

        // Masks the night bits of uiMode. isDarkMode is kept so that later state changes pick the
        // matching pause or record icon.
        if ((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
            isDarkMode = true;
            applyStatusBarColor(R.color.dark_background);
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_background));
            binding.frameThree.setBackgroundColor(ContextCompat.getColor(this, R.color.dark_background));
            binding.imageThree.setImageResource(R.drawable.pause_dark_icon);
            binding.imageFour.setImageResource(R.drawable.record_dark_icon);
            binding.inputEdit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.gray_hint)));
        } else {
            isDarkMode = false;
            applyStatusBarColor(R.color.light_background);
            binding.rootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.light_background));
            binding.frameThree.setBackgroundColor(ContextCompat.getColor(this, R.color.text_input_bg));
            binding.imageThree.setImageResource(R.drawable.pause_light_icon);
            binding.imageFour.setImageResource(R.drawable.record_light_icon);
            // Only light mode tints linearOne and textThree; dark mode leaves their default tint.
            binding.linearOne.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.input_light_bg)));
            binding.textThree.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.input_light_bg)));
            binding.inputEdit.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.text_input_bg)));
        }
        boolean vip = getSharedPreferences("preference_file_key", Context.MODE_PRIVATE).getBoolean("vip", false);
        // The first run comes after one second, then one every second on the Timer's own
        // background thread, not the main thread.
        timer = new Timer();
        timer.scheduleAtFixedRate(new PeriodicUpdateTask(this, 0), (long) 1000, (long) 1000);
        // Set before the branch below so the updateDefaultName call there actually produces a
        // name.
        canUpdateDefaultName = true;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();
        // "screenon" defaults to true; the keep-screen-on window flag and the lock icon are kept
        // in step with it.
        screenOn = sharedPref.getBoolean("screenon", true);
        if (screenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.imageOne.setImageResource(R.drawable.round_unlock_icon);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            binding.imageOne.setImageResource(R.drawable.round_lock_icon);
        }

        // A recording started earlier may still be running when the activity is created, for
        // example after a rotation, so the UI is rebuilt from RecordService's static state. The
        // service's file name is shown and the field is disabled.
        if (RecordService.isRecording) {
            binding.frameTwo.setVisibility(View.VISIBLE);
            binding.textFive.setVisibility(View.GONE);
            // set text input
            recordingName = RecordService.fileName;
            textWatcherEnabled = false;
            binding.inputEdit.setText(recordingName);
            textWatcherEnabled = true;
            binding.inputEdit.setEnabled(false);
            // Posted to mainHandler so onRecordFinished and onDestroy can cancel it with
            // removeCallbacksAndMessages.
            mainHandler.post(new RecordingUpdateRunnable(this));
            binding.linearTwo.setVisibility(View.GONE);
            binding.linearThree.setVisibility(View.VISIBLE);
            // Same icon and text choice as onRecordStateChange, applied once here because no
            // toggle event arrives for a state that was set before this instance existed.
            if (RecordService.paused) {
                if (isDarkMode) {
                    binding.imageFour.setImageResource(R.drawable.pause_dark_icon);
                } else {
                    binding.imageFour.setImageResource(R.drawable.pause_light_icon);
                }

                binding.textOne.setText(getString(R.string.tap_to_unpause));
            } else {
                if (isDarkMode) {
                    binding.imageFour.setImageResource(R.drawable.record_dark_icon);
                } else {
                    binding.imageFour.setImageResource(R.drawable.record_light_icon);
                }
                binding.textOne.setText(getString(R.string.tap_to_stop));
            }
        } else {
            // Idle state: a fresh default name is generated, and the controls that only apply
            // during recording are hidden.
            binding.textFive.setVisibility(View.VISIBLE);
            updateDefaultName();
            binding.textOne.setText(getString(R.string.tap_to_unpause));
            binding.frameTwo.setVisibility(View.INVISIBLE);
            binding.linearTwo.setVisibility(View.VISIBLE);
            binding.linearThree.setVisibility(View.GONE);
        }

        // Needs binding, so it runs only after the views are bound.
        updateQualityInfo();

        // Each of these seven views gets the same listener class; the integer passed with this
        // activity selects what the listener does. onDestroy clears all seven.
        binding.textTwo.setOnClickListener(new RecordControlClickListener(this, 1));
        binding.imageOne.setOnClickListener(new RecordControlClickListener(this, 2));
        binding.imageSix.setOnClickListener(new RecordControlClickListener(this, 3));
        binding.imageThree.setOnClickListener(new RecordControlClickListener(this, 4));
        binding.imageFour.setOnClickListener(new RecordControlClickListener(this, 5));
        binding.imageFive.setOnClickListener(new RecordControlClickListener(this, 6));
        binding.textThree.setOnClickListener(new RecordControlClickListener(this, 0));
        binding.inputEdit.addTextChangedListener(this);

        // Registered only after binding and the UI state are ready, since the @Subscribe handlers
        // touch binding right away; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        binding.frameOne.post(new DispatchTask(this, 16));

        // Either extra may be absent and give null; onRecordFinished checks both before using
        // them.
        imageList = (ArrayList) getIntent().getSerializableExtra("list_image");
        video = (Video) getIntent().getParcelableExtra("video_bundle");

        ViewCompat.setOnApplyWindowInsetsListener(binding.rootLayout, new WindowInsetsHandler(27));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main_voice, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume rather than once in onCreate, so a change to "vip" made on
        // another screen hides relativeLayout when the user returns.
        if (getSharedPreferences("preference_file_key", Context.MODE_PRIVATE).getBoolean("vip", false)) {
            binding.relativeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the queued RecordingUpdateRunnable so it cannot touch views after destruction; the
        // timer is cancelled for the same reason.
        this.mainHandler.removeCallbacksAndMessages(null);
        this.binding.imageThree.setOnClickListener(null);
        this.binding.imageFour.setOnClickListener(null);
        this.binding.imageFive.setOnClickListener(null);
        this.binding.textThree.setOnClickListener(null);
        this.binding.imageSix.setOnClickListener(null);
        this.binding.textTwo.setOnClickListener(null);
        this.binding.imageOne.setOnClickListener(null);
        this.binding.inputEdit.removeTextChangedListener(this);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    // permission
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Ignores requestCode and the result arrays and checks the real permission state again.
        // When granted, the folders are created and recreate() runs onCreate again with access.
        // When not, a dialog opens that cannot be dismissed by back or outside touch, so one of
        // its two buttons must handle the answer.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasAudioPermissions()) {
            new File(StoragePaths.changeEffectPath).mkdirs();
            new File(StoragePaths.recordPathAbsolute).mkdirs();
            new File(StoragePaths.removeNoisePath).mkdirs();
            recreate();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.allow_storage_permission_message);
            builder.setMessage(R.string.allow_storage_permission_description);
            builder = builder.setPositiveButton(R.string.all_continue, new RecordDialogClickListener(this, 1))
                    .setNegativeButton(R.string.all_cancel, new RecordDialogClickListener(this, 0));
            AlertDialog dialog = builder.create();
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on every start, so a denied request is asked again each time the screen comes back;
        // the answer arrives in onRequestPermissionsResult with request code 1.
        if (hasAudioPermissions()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(android13Permissions, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestPermissions(android11Permissions, 1);
        } else {
            requestPermissions(legacyPermissions, 1);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordStarted(RecordStartedEvent e) {
        // on record started
        this.binding.textFive.setVisibility(View.GONE);
        canUpdateDefaultName = false;
        this.binding.inputEdit.setEnabled(false);
        this.binding.linearOne.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorAccentElementsDark)));
        textWatcherEnabled = false;
        this.binding.inputEdit.setText(RecordService.fileName);
        textWatcherEnabled = true;
        this.binding.linearTwo.setVisibility(View.GONE);
        this.binding.linearThree.setVisibility(View.VISIBLE);
        this.binding.textOne.setText(getString(R.string.tap_to_stop));
        this.binding.frameTwo.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordStateChange(RecordToggledEvent e) {
        if (RecordService.paused) {
            if (isDarkMode) {
                binding.imageFour.setImageResource(R.drawable.pause_dark_icon);
            } else {
                binding.imageFour.setImageResource(R.drawable.pause_light_icon);
            }
            binding.textOne.setText(getString(R.string.tap_to_unpause));
        } else {
            if (isDarkMode) {
                binding.imageFour.setImageResource(R.drawable.record_dark_icon);
            } else {
                binding.imageFour.setImageResource(R.drawable.record_light_icon);
            }
            binding.textOne.setText(getString(R.string.tap_to_stop));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRecordFinished(RecordFinishedEvent event) {
        Log.d("recordlog", "onRecordFinished" + event.path);
        this.binding.textFive.setVisibility(View.VISIBLE);
        canUpdateDefaultName = true;
        this.binding.inputEdit.setEnabled(true);
        updateDefaultName();
        this.binding.linearTwo.setVisibility(View.VISIBLE);
        this.binding.linearThree.setVisibility(View.GONE);
        this.binding.timerText.setText("00:00:00");
        this.mainHandler.removeCallbacksAndMessages(null);
        this.binding.frameTwo.setVisibility(View.INVISIBLE);
        this.binding.textOne.setText(getString(R.string.tap_to_unpause));
        Cursor cursor = getContentResolver().query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                null,
                MediaStore.Audio.Media.DATA + " = ?",
                new String[]{event.path},
                null
        );

        Audio li = null;
        // Only the first matching row is read; the cursor is closed on both paths.
        if (cursor != null && cursor.moveToFirst()) {
            @SuppressLint("Range") long id = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media._ID));
            // DURATION is in milliseconds and TITLE becomes the Audio's name; the content Uri is
            // built from the row id.
            @SuppressLint("Range") int duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)); // in milliseconds
            @SuppressLint("Range") String name = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.TITLE));
            @SuppressLint("Range") Uri uri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
            li = new Audio(id, uri, event.path, name, duration, 0, "", "", false, "", "", false, 0, 0, false, 0, null);
            cursor.close();
        } else {
            if (cursor != null) {
                cursor.close();
            }
        }

        if (li != null) {
            // A video takes precedence over images. With neither present, the Audio is only
            // returned to the caller.
            if (video != null) {
                Intent editIntent = new Intent(this, EditVideoActivity.class);
                editIntent.putExtra("EXTRA_AUDIO", li);
                editIntent.putExtra("EXTRA_VIDEO", video);
                startActivity(editIntent);
            } else if (imageList != null && imageList.size() != 0) {
                Intent imageIntent = new Intent(this, QuaveRioActivity.class);
                imageIntent.putExtra("image", imageList);
                imageIntent.putExtra("audio", li);
                startActivity(imageIntent);
            }

            // The result is set and the activity finished even after another screen was started,
            // so the caller receives "bundle_audio" in every case where an Audio was found.
            Intent intent = new Intent();
            intent.putExtra("bundle_audio",li);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            Log.d("logd_record_voice", "onRecordFinished track null");
            Log.d("logd_record_voice", "filePath is: "+ event.path);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQualitySettingChange(BitRateChangedEvent e) {
        updateQualityInfo();
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int count, int after) {
    }

    /**
     * Only user edits reach the body: typing stops the default name from being regenerated, and
     * the typed text becomes recordingName.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        if (textWatcherEnabled) {
            canUpdateDefaultName = false;
            recordingName = editable.toString();
        }
    }

}
