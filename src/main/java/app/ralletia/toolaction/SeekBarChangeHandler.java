/*
 * Routes SeekBar progress changes to the player, view model or view of whichever screen owns the
 * bar; one class serves many screens through the kind chosen at construction. Every branch acts
 * only on changes made by the user, so programmatic setProgress calls, including the clamp in the
 * default branch, are ignored. Most branches forward the progress to a seekTo. The others clamp a
 * volume, apply a text size, locate a segment in a merged track list, or clamp against the
 * secondary progress.
 */
package app.ralletia.toolaction;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import android.widget.SeekBar;


import app.hilt.FontSizeFragment;
import app.media.adapter.AudioListAdapter;
import app.lanvibex.SelectMusicFragment;
import app.player2.MediaPlayerHolder;
import app.ui.binding.QuaveRioBinding;
import app.ui.binding.VideoEditBinding;
import app.volume.AudioVolumeFragment;
import app.volume.VideoVolumeFragment;

import arrange.audio.SeekSegmentCoroutine;

import com.norderel.addmusictovideo.audios.audio_exported.PreviewAudioActivity;
import com.norderel.addmusictovideo.audios.audio_merge.ArrangeAudioActivity;
import com.norderel.addmusictovideo.export_audio.audio_cut.ExportGarsaTecActivity;
import com.norderel.addmusictovideo.export_audio.audio_merge.ExportMergeAudioActivity;
import com.norderel.addmusictovideo.export_video.video_to_audio.ExportPelroLinActivity;
import com.norderel.addmusictovideo.images.image_to_video.preview.QuaveRioActivity;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.PreviewVideoActivity;
import com.norderel.addmusictovideo.videos.video_exported.VideoExportedActivity;

import kotlin.jvm.internal.Ref.IntRef;

import T9.z_2;

import app.util.TimeFormatter;
import kotlin.collections.CollectionsKt;

/**
 * One listener for many seek bars. kind fixes the target type: 0 EditVideoActivity, 1
 * FontSizeFragment, 2 PreviewAudioActivity, 3 ArrangeAudioActivity, 4 AudioVolumeFragment, 5
 * VideoVolumeFragment, 6 SelectMusicFragment, 7 VideoExportedActivity, 8 PreviewVideoActivity, 9
 * ExportGarsaTecActivity, 10 ExportMergeAudioActivity, 11 ExportPelroLinActivity, anything
 * else QuaveRioActivity. A wrong pair throws ClassCastException on the first change.
 */
public final class SeekBarChangeHandler implements SeekBar.OnSeekBarChangeListener {
    /**
     * Cast on each change to the type that kind names, and held for the lifetime of the listener.
     */
    public final Object target;
    public final int kind;

    public SeekBarChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0: {
                if (fromUser) {
                    EditVideoActivity activity = (EditVideoActivity) target;
                    ((VideoEditBinding) activity.getBinding()).addMusicView.seekTo(progress);
                    return;
                }
                return;
            }
            case 1: {
                if (fromUser) {
                    // The progress goes to applyTextSize as given, with the other arguments fixed.
                    FontSizeFragment.applyTextSize((FontSizeFragment) target, progress, true, false, false, 12);
                    return;
                }
                return;
            }
            case 2: {
                if (fromUser) {
                    ((PreviewAudioActivity) target).getMediaPreviewManager().seekTo(progress);
                    return;
                }
                return;
            }
            case 3: {
                // In this branch and every later one that checks it, a null seekBar throws before
                // anything else happens.
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (!fromUser) {
                    return;
                }
                ArrangeAudioActivity activity2 = (ArrangeAudioActivity) target;
                AudioListAdapter audioListAdapter = activity2.adapter;
                // When an adapter exists and its selectedPosition is -1, the change is ignored;
                // with no adapter at all, the search still runs.
                if (audioListAdapter == null || audioListAdapter.selectedPosition != -1) {
                    // startTime receives the matching index and startTime2 the segment's start
                    // offset; both are IntRef holders passed to SeekSegmentCoroutine.
                    IntRef startTime = new IntRef();
                    startTime.element = -1;
                    int endTime = 0;
                    int tempEndTime = 0;
                    int index = 0;
                    IntRef startTime2 = new IntRef();
                    // Looks for the audio whose time range on the merged timeline contains the progress.
                    for (Object element : activity2.audioList) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Audio audio = (Audio) element;
                        // tempEndTime accumulates durations up to the end of the current audio,
                        // and endTime keeps the previous running total, which is the current
                        // segment's start.
                        if (index == 0) {
                            tempEndTime = audio.getDuration();
                        } else {
                            int segmentEnd = audio.getDuration() + tempEndTime;
                            endTime = tempEndTime;
                            tempEndTime = segmentEnd;
                        }
                        // Trace with durations 3000, 2000, 4000 and progress 4000: index 0 spans
                        // 0–3000 and does not match; index 1 spans 3000–5000 and matches, giving
                        // index 1 and offset 3000; index 2 spans 5000–9000 and does not match.
                        // Both ends are inclusive and the loop keeps going after a match, so
                        // progress 3000 launches one coroutine for index 0 and another for index
                        // 1.
                        if (endTime <= progress && progress <= tempEndTime) {
                            startTime.element = index;
                            startTime2.element = endTime;
                            z_2.m(LifecycleOwnerKt.getLifecycleScope(activity2), null, new SeekSegmentCoroutine(activity2, startTime, progress, startTime2, null), 3);
                        }
                        index = nextIndex;
                    }
                    return;
                }
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    AudioVolumeFragment audioVolumeFragment = (AudioVolumeFragment) this.target;
                    // The volume never goes below 10: progress 5 sets 10, while progress 50 sets
                    // 50.
                    if (progress >= 10) {
                        audioVolumeFragment.getViewModel().setVolume(progress);
                        return;
                    } else {
                        audioVolumeFragment.getViewModel().setVolume(10);
                        return;
                    }
                }
                return;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                // Here the progress is written straight into the view model's volume live data,
                // with no clamping.
                if (fromUser) {
                    ((VideoVolumeFragment) target).getViewModel().volumeLiveData.setValue(progress);
                    return;
                }
                return;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((SelectMusicFragment) this.target).getPlayer().seekTo(progress);
                    return;
                }
                return;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    MediaPlayerHolder mediaPlayerHolder2 = ((VideoExportedActivity) target).myPlayer;
                    // An unset myPlayer throws UninitializedPropertyAccessException instead of
                    // being skipped.
                    if (mediaPlayerHolder2 != null) {
                        mediaPlayerHolder2.seekTo(progress);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("myPlayer");
                        throw null;
                    }
                }
                return;
            }
            case 8: {
                PreviewVideoActivity activity3 = (PreviewVideoActivity) target;
                if (fromUser) {
                    // Any exception from seeking or formatting is printed and swallowed; if the
                    // seek throws, the progress text is not updated.
                    try {
                        activity3.getMediaPreviewManager().seekTo(progress);
                        activity3.getPreviewLayout().progressText.setText(TimeFormatter.format(progress));
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                return;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((ExportGarsaTecActivity) target).exportHelper.seekTo(progress);
                    return;
                }
                return;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((ExportMergeAudioActivity) target).getPlayer().seekTo(progress);
                    return;
                }
                return;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(seekBar, "seekBar");
                if (fromUser) {
                    ((ExportPelroLinActivity) target).exportNotifier.seekTo(progress);
                    return;
                }
                return;
            }
            default: {
                if (fromUser) {
                    QuaveRioActivity activity5 = (QuaveRioActivity) target;
                    // Seeking is limited to the secondary progress.
                    if (progress > ((QuaveRioBinding) activity5.getBinding()).seekBar.getSecondaryProgress()) {
                        // Example with a secondary progress of 60: progress 80 seeks to 60 and
                        // moves the thumb back to 60, and the change that follows arrives with
                        // fromUser false, so it is ignored; progress 40 simply seeks to 40.
                        activity5.getViewModel().seekTo(((QuaveRioBinding) activity5.getBinding()).seekBar.getSecondaryProgress());
                        ((QuaveRioBinding) activity5.getBinding()).seekBar.setProgress(((QuaveRioBinding) activity5.getBinding()).seekBar.getSecondaryProgress());
                    } else {
                        activity5.getViewModel().seekTo(progress);
                    }
                    // commitSeek follows either branch, once for each user change.
                    activity5.getViewModel().commitSeek();
                    return;
                }
                return;
            }
        }
    }

    /**
     * Touch start and stop need no handling, because all the work happens on each progress change.
     */
    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override // android.widget.SeekBar.OnSeekBarChangeListener
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
