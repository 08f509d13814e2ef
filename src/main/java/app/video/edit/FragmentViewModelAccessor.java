/*
 * Supplies, on demand, one of the pieces a view-model lazy needs from a fragment: the host
 * activity's view-model factory, its view-model store, its creation extras, or the fragment
 * itself. The case number given at construction decides which, and invoke works it out fresh on
 * each call through FFmpegCommands helpers that take the fragment and a text naming the
 * activity-side source. The cases repeat in a factory, store, extras cycle, broken only at 7, 14
 * and 18, where the fragment itself is returned.
 */
package app.video.edit;

import androidx.fragment.app.Fragment;

import app.ffmpeg.FFmpegCommands;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Implements Function0 so it can be handed straight to a lazy view-model builder; for example
 * StickerFragment passes case 0 to get the activity's factory.
 */
public final class FragmentViewModelAccessor extends Lambda implements Function0 {

    /**
     * Selects the returned object; 0 to 28 are listed, and any other value, negative included,
     * falls to the default and yields creation extras.
     */
    public final int switchCase;

    /**
     * Kept as given and passed to every helper; nothing is resolved at construction.
     */
    public final Fragment fragment;

    /**
     * Takes the case first and the fragment second, unlike the other callbacks in this package,
     * which take their owner first.
     */
    public FragmentViewModelAccessor(int switchCase, Fragment fragment) {
        super(0);
        this.switchCase = switchCase;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (switchCase) {
            case 0:
                // Cases 3, 6, 10, 13, 17, 21, 24 and 27 repeat this call, so each yields the same
                // kind of factory.
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 1:
                // Cases 4, 8, 11, 15, 19, 22, 25 and 28 make the same call for the store.
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 2:
                // Cases 5, 9, 12, 16, 20, 23, 26 and the default make the same call for the
                // creation extras.
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 3:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 4:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 5:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 6:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 7:
                // Returns the fragment unchanged, as cases 14 and 18 do, for callers that need the
                // fragment rather than its activity's objects.
                return fragment;
            case 8:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 9:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 10:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 11:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 12:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 13:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14:
                return fragment;
            case 15:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 16:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 17:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18:
                return fragment;
            case 19:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 20:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 21:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 22:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 23:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 24:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 25:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 26:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 27:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 28:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            default:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
        }
    }
}
