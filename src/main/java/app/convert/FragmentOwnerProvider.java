/*
 * Zero-argument function that returns, according to kind, a fragment or a piece of ViewModel
 * wiring, for use by lazy view model lookups. Kind 0 returns the fragment itself. Kinds 1 and 4
 * return FFmpegCommands.viewModelStore, kinds 2 and 5 return FFmpegCommands.creationExtras, and
 * kind 3 and any larger kind return FFmpegCommands.viewModelFactory. Each of these is called with
 * the fragment and a fixed description string, so kinds 1–3 and 4–6 give the same results.
 */
package app.convert;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

import app.ffmpeg.FFmpegCommands;

public final class FragmentOwnerProvider extends Lambda implements Function0 {

    public final int kind;
    public final Fragment fragment;

    public FragmentOwnerProvider(int i, Fragment fragment) {
        super(0);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // ConvertFileDialog uses this kind so that its view model is owned by the dialog
                // itself.
                return this.fragment;
            case 1:
                return FFmpegCommands.viewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 2:
                return FFmpegCommands.creationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
            case 3:
                return FFmpegCommands.viewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
            case 4:
                return FFmpegCommands.viewModelStore(this.fragment, "requireActivity().viewModelStore");
            case 5:
                return FFmpegCommands.creationExtras(this.fragment, "requireActivity().defaultViewModelCreationExtras");
            default:
                return FFmpegCommands.viewModelFactory(this.fragment, "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
