package app.convert;

/** Host of the convert dialog: the cut screen, which takes the converted audio. */
public interface ConvertDialogHost {
}
