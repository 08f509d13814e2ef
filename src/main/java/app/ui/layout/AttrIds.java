/*
 * Sixteen attribute resource ids, all named with the cpb_ prefix. If the array is passed to
 * obtainStyledAttributes, each attribute's position here is its index in the returned TypedArray,
 * so reordering the array shifts those indices.
 */
package app.ui.layout;

import com.norderel.addmusictovideo.R;

public abstract class AttrIds {
    public static final int[] ids = {R.attr.cpb_background_progressbar_color, R.attr.cpb_background_progressbar_color_direction, R.attr.cpb_background_progressbar_color_end, R.attr.cpb_background_progressbar_color_start,
            R.attr.cpb_background_progressbar_width, R.attr.cpb_indeterminate_mode, R.attr.cpb_progress, R.attr.cpb_progress_direction, R.attr.cpb_progress_max, R.attr.cpb_progressbar_color,
            R.attr.cpb_progressbar_color_direction, R.attr.cpb_progressbar_color_end, R.attr.cpb_progressbar_color_start, R.attr.cpb_progressbar_width, R.attr.cpb_round_border, R.attr.cpb_start_angle};
}
