/*
 * Zero-argument lambda whose index, fixed at construction, decides what invoke returns. This lets
 * one class fill each supplier slot of a view-model lazy: AlbumFragment passes indices 0 and 1,
 * and ArtistFragment passes 2, 3 and 4. Every call works out its result again instead of caching
 * it. Index 21 only works while the fragment is nested in a parent fragment.
 */
package solnelor;

import androidx.fragment.app.Fragment;

import app.ffmpeg.FFmpegCommands;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the activity's view-model store, factory and creation extras, or a fragment, by index
public final class FragmentSupplier extends Lambda implements Function0 {
    public final int index;
    public final Fragment fragment;

    public FragmentSupplier(int i, Fragment fragment1) {
        // super(0) gives the lambda an arity of zero, matching Function0.
        super(0);
        this.index = i;
        this.fragment = fragment1;
    }

    @java.lang.Override()
    public final java.lang.Object invoke() {
        switch (index) {
            // Indices 0 through 19 repeat a cycle keyed by index mod 3. Remainder 0 calls
            // activityCreationExtras, 1 calls activityViewModelFactory, and 2 calls
            // activityViewModelStore. For example, 14 mod 3 = 2 gives the store and 9 mod 3 = 0
            // gives the creation extras.
            case 0:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 1:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 2:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 3:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 4:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 5:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 6:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 7:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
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
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 15:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 16:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 17:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 18:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 19:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            // Indices 20, 22 and 26 return the wrapped fragment itself, with nothing taken from
            // its activity.
            case 20: {
                return fragment;
            }

            case 21: {
                // requireParentFragment throws IllegalStateException when the fragment has no
                // parent fragment, so index 21 fits only a fragment hosted inside another
                // fragment.
                Fragment requireParentFragment = fragment.requireParentFragment();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(requireParentFragment, "requireParentFragment(...)");
                return requireParentFragment;
            }

            case 22: {
                return fragment;
            }

            // From 23 onward the cycle resumes in a different phase: 23 and 27 give the store, 24
            // and 28 the creation extras, and 25 the factory.
            case 23:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 24:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            case 25:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
            case 26: {
                return fragment;
            }

            case 27:
                return FFmpegCommands.activityViewModelStore(fragment, "requireActivity().viewModelStore");
            case 28:
                return FFmpegCommands.activityCreationExtras(fragment, "requireActivity().defaultViewModelCreationExtras");
            // Every other index, including 29, anything above it and any negative value, falls
            // through to activityViewModelFactory.
            default:
                return FFmpegCommands.activityViewModelFactory(fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
