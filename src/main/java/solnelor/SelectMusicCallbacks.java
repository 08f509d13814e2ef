/*
 * One Kotlin Function1 class serves as every callback of SelectMusicFragment2, with kind fixed at
 * construction choosing the branch that invoke runs. Kinds 0 to 2 are passed to SolneLorAdapter
 * for audio rows, kind 3 to AudioFolderAdapter for a chosen folder, and kinds 4 to 8 receive
 * values from LiveData observers registered in observeViewModel through ObserverWrapper. Each
 * branch casts the argument to the type its source emits, works on the fragment's view model,
 * adapters or binding, and returns Unit.INSTANCE.
 */
package solnelor;

import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.audio2.AudioFolderAdapter;
import app.audio2.SolneLorAdapter;
import kotlin.Unit;
import kotlin.Pair;
import app.dialog3.AudioDetailFragment;
import app.dialog3.MessageDialogFragment;
import kotlin.jvm.functions.Function1;
import app.media.NativeAdAdapter;
import app.player2.PlaybackState;
import kotlin.jvm.internal.Lambda;
import app.runtime.NullChecks;
import app.ui.binding.SelectMusicBinding;

import com.bumptech.glide.d_2;
import com.norderel.addmusictovideo.model.Audio;
import com.norderel.addmusictovideo.model.AudioFolder;

import java.io.File;
import java.util.ArrayList;

public final class SelectMusicCallbacks extends Lambda implements Function1 {

    /**
     * Picks the branch in invoke; every value outside 0 to 7 takes the default branch, which the
     * fragment uses with 8.
     */
    public final int kind;

    public final SelectMusicFragment2 fragment;

    public SelectMusicCallbacks(SelectMusicFragment2 fragment, int i) {
        // An arity of 1 matches Function1's single argument.
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Audio audio = (Audio) obj;
                NullChecks.requireParameter(audio, "audio");
                // The file is checked at tap time, so an audio whose file was removed after the
                // list loaded opens the message dialog instead of being played or selected.
                boolean exists = new File(audio.getUrl()).exists();
                SelectMusicFragment2 selectMusicFragment2 = this.fragment;
                if (!exists) {
                    MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                    // The message dialog is given two empty description arguments and shown on the
                    // activity's fragment manager.
                    messageDialogFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("arg_des_first", ""), new Pair("arg_des_second", "")));
                    FragmentManager supportFragmentManager = selectMusicFragment2.requireActivity().getSupportFragmentManager();
                    NullChecks.requireExpression(supportFragmentManager, "getSupportFragmentManager(...)");
                    messageDialogFragment.show(supportFragmentManager, MessageDialogFragment.class.getSimpleName());
                } else if (selectMusicFragment2.getViewModel().selectFor == 2) {
                    selectMusicFragment2.getViewModel().selectAudio(audio);
                } else {
                    selectMusicFragment2.getViewModel().playPreview(audio);
                }
                return unit;
            case 1:
                Audio infoAudio = (Audio) obj;
                NullChecks.requireParameter(infoAudio, "it");
                AudioDetailFragment audioDetailFragment = new AudioDetailFragment();
                // The detail dialog receives the audio under argument_audio and is shown with the
                // tag InformationDialog.
                audioDetailFragment.setArguments(android.support.v4.media.session.b_2.c(new Pair("argument_audio", infoAudio)));
                FragmentManager supportFragmentManager2 = this.fragment.requireActivity().getSupportFragmentManager();
                NullChecks.requireExpression(supportFragmentManager2, "getSupportFragmentManager(...)");
                audioDetailFragment.show(supportFragmentManager2, "InformationDialog");
                return unit;
            case 2:
                Audio audio2 = (Audio) obj;
                NullChecks.requireParameter(audio2, "it");
                this.fragment.getViewModel().unselectAudio(audio2);
                return unit;
            case 3:
                AudioFolder audioFolder = (AudioFolder) obj;
                NullChecks.requireParameter(audioFolder, "it");
                SelectMusicFragment2 selectMusicFragment22 = this.fragment;
                RecyclerView recyclerView = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).rvFolders;
                NullChecks.requireExpression(recyclerView, "rvFolders");
                // rvFolders is passed to d_2.v before the chosen folder's name and audios are
                // shown.
                d_2.v(recyclerView);
                ((SelectMusicBinding) selectMusicFragment22.requireBinding()).tvFolderName.setText(audioFolder.getName());
                NativeAdAdapter nativeAdAdapter = selectMusicFragment22.audioAdapter;
                if (nativeAdAdapter != null) {
                    // When audioAdapter is still null the list is not loaded, but the header text
                    // and the layouts below are still updated.
                    nativeAdAdapter.setData(audioFolder.getAudios(), false);
                }
                // An empty folder passes layoutNoAudio to d_2.J and the music list,
                // previous-folder and folder-name views to d_2.v; a non-empty folder does the
                // reverse for all four.
                if (audioFolder.getAudios().size() == 0) {
                    LinearLayoutCompat linearLayoutCompat = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutNoAudio;
                    NullChecks.requireExpression(linearLayoutCompat, "layoutNoAudio");
                    d_2.J(linearLayoutCompat);
                    RecyclerView recyclerView2 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).rcvListMusic;
                    NullChecks.requireExpression(recyclerView2, "rcvListMusic");
                    d_2.v(recyclerView2);
                    LinearLayoutCompat linearLayoutCompat2 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutPreviousFolder;
                    NullChecks.requireExpression(linearLayoutCompat2, "layoutPreviousFolder");
                    d_2.v(linearLayoutCompat2);
                    LinearLayoutCompat linearLayoutCompat3 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutFolderName;
                    NullChecks.requireExpression(linearLayoutCompat3, "layoutFolderName");
                    d_2.v(linearLayoutCompat3);
                } else {
                    LinearLayoutCompat linearLayoutCompat4 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutNoAudio;
                    NullChecks.requireExpression(linearLayoutCompat4, "layoutNoAudio");
                    d_2.v(linearLayoutCompat4);
                    RecyclerView recyclerView3 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).rcvListMusic;
                    NullChecks.requireExpression(recyclerView3, "rcvListMusic");
                    d_2.J(recyclerView3);
                    LinearLayoutCompat linearLayoutCompat5 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutPreviousFolder;
                    NullChecks.requireExpression(linearLayoutCompat5, "layoutPreviousFolder");
                    d_2.J(linearLayoutCompat5);
                    LinearLayoutCompat linearLayoutCompat6 = ((SelectMusicBinding) selectMusicFragment22.requireBinding()).layoutFolderName;
                    NullChecks.requireExpression(linearLayoutCompat6, "layoutFolderName");
                    d_2.J(linearLayoutCompat6);
                }
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                if (this.fragment.audioAdapter != null) {
                    NullChecks.requireValue(bool);
                }
                return unit;
            case 5:
                ArrayList arrayList = (ArrayList) obj;
                SelectMusicFragment2 selectMusicFragment23 = this.fragment;
                // This branch receives the folder list the fragment observes on audioProgress.
                ProgressBar progressBar = ((SelectMusicBinding) selectMusicFragment23.requireBinding()).loadingProgressBar;
                NullChecks.requireExpression(progressBar, "loadingProgressBar");
                // The progress bar goes to d_2.v first, whatever the list holds.
                d_2.v(progressBar);
                // A null list is handled the same as an empty one and takes the layoutNoFolder
                // branch below.
                if (arrayList != null && !arrayList.isEmpty()) {
                    LinearLayoutCompat linearLayoutCompat7 = ((SelectMusicBinding) selectMusicFragment23.requireBinding()).layoutNoFolder;
                    NullChecks.requireExpression(linearLayoutCompat7, "layoutNoFolder");
                    d_2.v(linearLayoutCompat7);
                    RecyclerView recyclerView4 = ((SelectMusicBinding) selectMusicFragment23.requireBinding()).rvFolders;
                    NullChecks.requireExpression(recyclerView4, "rvFolders");
                    d_2.J(recyclerView4);
                    AudioFolderAdapter audioFolderAdapter = selectMusicFragment23.folderAdapter;
                    if (audioFolderAdapter != null) {
                        ArrayList arrayList2 = audioFolderAdapter.folders;
                        // The adapter's own folders list is cleared and refilled in place, not
                        // replaced, then every row is redrawn.
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                        audioFolderAdapter.notifyDataSetChanged();
                        return unit;
                    }
                    NullChecks.failUninitialized("audioFolderAdapter");
                    // throw null runs only if failUninitialized returns, and then raises
                    // NullPointerException.
                    throw null;
                }
                LinearLayoutCompat linearLayoutCompat8 = ((SelectMusicBinding) selectMusicFragment23.requireBinding()).layoutNoFolder;
                NullChecks.requireExpression(linearLayoutCompat8, "layoutNoFolder");
                d_2.J(linearLayoutCompat8);
                RecyclerView recyclerView5 = ((SelectMusicBinding) selectMusicFragment23.requireBinding()).rvFolders;
                NullChecks.requireExpression(recyclerView5, "rvFolders");
                d_2.v(recyclerView5);
                return unit;
            case 6:
                // Only PAUSE clears the row selection; other states leave the adapter unchanged.
                if (((PlaybackState) obj) == PlaybackState.PAUSE) {
                    SolneLorAdapter solneLorAdapter = this.fragment.audioAdapter;
                    if (solneLorAdapter != null) {
                        solneLorAdapter.clearSelection();
                    }
                }
                return unit;
            case 7:
                Audio audio3 = (Audio) obj;
                SelectMusicFragment2 selectMusicFragment24 = this.fragment;
                SolneLorAdapter solneLorAdapter2 = selectMusicFragment24.audioAdapter;
                if (solneLorAdapter2 != null) {
                    // The adapter receives the view model's current selectedAudios together with
                    // the audio just emitted.
                    solneLorAdapter2.updateSelection(selectMusicFragment24.getViewModel().selectedAudios, audio3);
                }
                return unit;
            default:
                Integer num = (Integer) obj;
                // A count of 0 resets playingPosition to -1 and redraws the row that was playing;
                // with playingPosition 5, row 5 is notified and no row is marked as playing. A
                // null count does nothing.
                if (num != null && num.intValue() == 0) {
                    SolneLorAdapter solneLorAdapter3 = this.fragment.audioAdapter;
                    if (solneLorAdapter3 != null) {
                        int i3 = solneLorAdapter3.playingPosition;
                        solneLorAdapter3.playingPosition = -1;
                        solneLorAdapter3.notifyItemChanged(i3);
                    }
                }
                return unit;
        }
    }
}
