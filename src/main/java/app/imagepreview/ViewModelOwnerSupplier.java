/*
 * Zero-argument supplier whose result depends on factoryKind. It returns either a value fetched
 * from the fragment's activity through one of three FFmpegCommands helpers (view-model factory,
 * view-model store, creation extras), or the fragment itself. Many call sites share this one
 * class, each constructed with its own kind. Each helper receives the fragment plus a fixed text.
 */
package app.imagepreview;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import app.ffmpeg.FFmpegCommands;

import androidx.fragment.app.Fragment;

public final class ViewModelOwnerSupplier extends Lambda implements Function0 {
    /**
     * Kinds 0, 3, 7, 10, 13, 17, 21, 24 and 28 use the factory helper. Kinds 2, 6, 9, 12, 16, 20,
     * 23 and 27 use the creation-extras helper. Kinds 4, 14, 18 and 25 return the fragment. Every
     * other value, negatives included, uses the store helper.
     */
    public final int factoryKind;
    public final Fragment fragment;

    public ViewModelOwnerSupplier(int factoryKind, Fragment ownerProducer) {
        super(0);
        this.factoryKind = factoryKind;
        this.fragment = ownerProducer;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke calls the helper again and must happen while the
        // fragment can still reach its activity.
        switch (this.factoryKind) {
            case 0:  return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 1:  return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 2:  return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 3: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            // The fragment itself is the result here, with no activity lookup.
            case 4:  return this.fragment;
            case 5:  return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 6:  return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 7:  return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 8:  return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 9:  return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 10: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 11: return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 12: return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 13: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 14: return this.fragment;
            case 15: return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 16: return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 17: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 18: return this.fragment;
            case 19: return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 20: return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 21: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 22: return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 23: return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");

            case 24: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 25: return this.fragment;
            case 26: return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 27: return FFmpegCommands.activityCreationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
            case 28: return FFmpegCommands.activityViewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");

            // Catches kinds 1, 5, 8, 11, 15, 19, 22, 26 and any value outside 0 to 28.
            default:return FFmpegCommands.activityViewModelStore(this.fragment, "requireActivity().viewModelStore");
        }
    }
}
