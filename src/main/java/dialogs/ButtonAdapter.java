package dialogs;

/** The image picker's side of the options dialog: its option opens the VIP screen. */
public interface ButtonAdapter extends app.dialog3.ButtonAdapter {
    void openVipScreen();

    @Override
    default void onButtonClicked() {
        openVipScreen();
    }
}
