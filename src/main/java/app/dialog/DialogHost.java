package app.dialog;

/** Context that IllegalAudioDialog keeps on attach; the edit screen. */
public interface DialogHost {
}
