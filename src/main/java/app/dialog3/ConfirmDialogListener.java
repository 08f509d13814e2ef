package app.dialog3;

/** Host of ConfirmDialogFragment2; its confirm button finishes the host (see DialogButtonClickListener). */
public interface ConfirmDialogListener {
}
