package app.base;

import androidx.lifecycle.ViewModel;

/** Base of the app's view models (LoadingViewModel and the screens' models under it). */
public abstract class BaseViewModel extends ViewModel {
}
