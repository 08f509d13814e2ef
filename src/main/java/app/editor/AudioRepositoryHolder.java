package app.editor;

/** The timeline's container callback as the timeline calls it: play state changed. */
public interface AudioRepositoryHolder {
    void refreshPlayState();
}
