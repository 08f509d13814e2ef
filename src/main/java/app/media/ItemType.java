package app.media;

public enum ItemType {
    FIRST(0),
    TWO(1);

    /**
     * The int given to each constant is not stored anywhere.
     */
    ItemType(int value) {}

    public static C9.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final C9.a_2 $ENTRIES = w4.b_2.Q(values());
}
