package app.attr;

// Styleable attribute id arrays.
public abstract class AttrIds {

    /**
     * Results of a styled-attribute lookup are indexed by position in these arrays. Reordering an
     * array shifts every index read from it.
     */
    public static final int[] COLOR_STATE_ATTRS = {16843173, 16843551, 16844359, 2130968673, 2130969350};

    public static final int[] FONT_PROVIDER_ATTRS = {2130969204, 2130969205, 2130969206, 2130969207, 2130969208,
            2130969209, 2130969210};

    public static final int[] FONT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969202,
            2130969211, 2130969212, 2130969213, 2130970213};

    public static final int[] GRADIENT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * The first id is shared with COLOR_STATE_ATTRS.
     */
    public static final int[] GRADIENT_ITEM_ATTRS = {16843173, 16844052};
}
