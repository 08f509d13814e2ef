package app.model;

/** A tool button of the main screen: its type (the tool), thumbnail drawable and name. */
public final class MainEvent {
    public final int type;
    public final int thumb;
    public final String name;

    public MainEvent(int type, int thumb, String name) {
        this.type = type;
        this.thumb = thumb;
        this.name = name;
    }
}
