/*
 * Holds one shared array of eighteen consecutive attribute resource IDs. The field is final, but
 * the array's elements remain writable by any caller.
 */
package res.attrs;

public abstract class ThemeAttrs {
    public static final int[] attrIds = new int[]{
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730,
            2130969731,
            2130969732,
            2130969733,
            2130969734,
            2130969735,
            2130969736
    };
}
