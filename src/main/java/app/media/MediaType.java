package app.media;

import androidx.viewbinding.ViewBinding;

import fragmentbase.BaseFragment;

/** Fragment base of the player fragments: a fragment with a view binding. */
public abstract class MediaType<T extends ViewBinding> extends BaseFragment<T> {
}
