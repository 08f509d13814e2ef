/*
 * Holds fixed integer arrays of attribute ids for reading styled attributes, mixing raw numeric
 * ids with the app's own R.attr ids.
 */
package app.attr;

import com.norderel.addmusictovideo.R;

// Styleable attribute id arrays.
public abstract class AttrIds {

    /**
     * Its first id is also the first id of GRADIENT_ITEM_ATTRS.
     */
    public static final int[] COLOR_STATE_ATTRS = {16843173, 16843551, 16844359, R.attr.alpha, R.attr.lStar};

    public static final int[] FONT_PROVIDER_ATTRS = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy,
            R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery, R.attr.fontProviderSystemFontFamily};

    /**
     * These arrays are public, static and mutable, so a caller that writes an element changes it
     * for every other user.
     */
    public static final int[] FONT_ATTRS = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font,
            R.attr.fontStyle, R.attr.fontVariationSettings, R.attr.fontWeight, R.attr.ttcIndex};

    public static final int[] GRADIENT_ATTRS = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
            16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    public static final int[] GRADIENT_ITEM_ATTRS = {16843173, 16844052};
}
