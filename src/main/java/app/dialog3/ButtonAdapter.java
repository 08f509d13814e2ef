package app.dialog3;

/** Host of OptionsDialogFragment: told when either option button is clicked. */
public interface ButtonAdapter {
    void onButtonClicked();
}
