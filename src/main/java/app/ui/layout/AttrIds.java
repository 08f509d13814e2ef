package app.ui.layout;

public abstract class AttrIds {
    /**
     * Sixteen consecutive ascending attribute ids; an entry is identified only by its position.
     */
    public static final int[] ids = {2130969006, 2130969007, 2130969008, 2130969009, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969019, 2130969020, 2130969021};
}
