package app.rewarddialog;

/** The fragment HiltFragmentWithBinding injects (every HiltFragmentWithBinding is one). */
public interface InjectedFragment {
}
