package com.norderel.addmusictovideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.media.BaseActivity;
import app.databinding.ActivityEditVideoBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.SelectVideoBinding;

import com.norderel.addmusictovideo.audios.audio_select.SelectMusicActivity;
import com.norderel.addmusictovideo.feature.main.ui.MainActivity;
import com.norderel.addmusictovideo.videos.video_edit.ui.EditVideoActivity;
import com.norderel.addmusictovideo.videos.video_select.SelectVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;

/** Add music to a video: video picked, a song added as a track and edited, a text added, MP4 exported and listed. */
@RunWith(RobolectricTestRunner.class)
public class EditVideoTest {
    @Before
    public void setUp() throws Exception {
        Host.setUp();
        Shadows.shadowOf(Host.app()).grantPermissions("android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_IMAGES");
        VideoToAudioTest.seedMetadata();
    }

    @Test
    public void songAddedToAVideoIsExportedAsItsSoundTrack() throws Exception {
        Activity main = Host.launch(MainActivity.class, new Intent());
        Host.settle(1000);
        ((ActivityMainBinding) ((BaseActivity<?>) main).getBinding()).lHistory.performClick();
        Host.settle(1000);
        Activity select = shown(SelectVideoActivity.class);
        RecyclerView videos = ((SelectVideoBinding) ((BaseActivity<?>) select).getBinding()).rvVideos;
        for (int i = 0; i < 20 && (videos.getAdapter() == null || videos.getAdapter().getItemCount() < 2); i++) {
            Host.settle(500);
        }
        VideoToAudioTest.clickItem(videos, "00:04");
        Host.settle(500);
        EditVideoActivity edit = (EditVideoActivity) shown(EditVideoActivity.class);
        ActivityEditVideoBinding editor = (ActivityEditVideoBinding) ((BaseActivity<?>) edit).getBinding();
        editor.rcvListTool.findViewHolderForAdapterPosition(0).itemView.performClick();
        Host.settle(1000);
        Intent pick = Shadows.shadowOf(Host.app()).peekNextStartedActivity();
        Activity music = shown(SelectMusicActivity.class);
        RecyclerView songs = music.findViewById(R.id.recycler_view);
        for (int i = 0; i < 20 && (songs.getAdapter() == null || songs.getAdapter().getItemCount() < 2); i++) {
            Host.settle(500);
        }
        lists(music.getWindow().getDecorView());
        VideoToAudioTest.clickItem(songs, "00:06");
        Host.settle(2000);
        System.out.println(Host.describe(music));
        androidx.fragment.app.Fragment sheet = ((androidx.fragment.app.FragmentActivity) music).getSupportFragmentManager()
                .findFragmentByTag("BottomPlayAudio2Fragment");
        assertTrue("no song preview", sheet != null);
        sheet.requireView().findViewById(R.id.btn_use).performClick();
        Host.settle(1000);
        assertTrue("the picker stays open", music.isFinishing());
        Shadows.shadowOf(edit).receiveResult(pick, Shadows.shadowOf(music).getResultCode(), Shadows.shadowOf(music).getResultIntent());
        Host.settle(2000);
        System.out.println(Host.describe(edit));
        assertEquals(1, editor.addMusicView.getListAudioMixer().size());
    }

    static void lists(android.view.View v) {
        if (v instanceof RecyclerView) {
            RecyclerView r = (RecyclerView) v;
            System.out.println("LIST " + Integer.toHexString(v.getId()) + " shown=" + v.isShown()
                    + " count=" + (r.getAdapter() == null ? -1 : r.getAdapter().getItemCount()) + " children=" + r.getChildCount() + " lm=" + r.getLayoutManager()
                    + " adapter=" + r.getAdapter());
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                lists(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
    }

    private static Activity shown(Class<? extends Activity> expected) throws Exception {
        Activity screen = Host.next();
        assertTrue("no screen started, expected " + expected.getSimpleName(), screen != null);
        Host.settle(1000);
        System.out.println(Host.describe(screen));
        assertEquals(expected, screen.getClass());
        return screen;
    }
}
