/*
 * A fixed table of slideshow themes, each built by entry from a position, a thumbnail name,
 * default music, a tab, a premium flag and a transition set. The table's order is the order in
 * which themes are listed: themes wraps ENTRIES, and DEFAULT and SINGLE_IMAGE are picked from it
 * by index.
 */
package app.media3;

import app.imagepreview.DefaultMusic;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The slideshow themes offered by the image-to-video screen. duration is the tab a theme is
 * listed under (0 mixed, 1 and 2 the two transition tabs); keepAudio marks the premium themes.
 */
public abstract class VideoThemes {
    /**
     * Each position equals its array index (0 to 40), and entry passes it twice into SlideEntry,
     * so index lookups such as ENTRIES[20] agree with the stored position only while the rows stay
     * numbered in order. Tab 0 holds entries 0 to 6, tab 1 entries 7 to 20 and tab 2 entries 21 to
     * 40. Entries 4 to 6 and 21 to 40 are flagged premium. Music tracks repeat: entry 23 uses
     * adventure again, like entry 0. Entries 5, 17 to 20 and 35 to 40 take their transitions from
     * TransitionSubGroup rather than TransitionGroup.
     */
    public static final SlideEntry[] ENTRIES = {
            entry(0, "all_transitions", MediaUtils.adventure, 0, false, TransitionGroup.ALL_TRANSITIONS),
            entry(1, "jalousie_and_skew", MediaUtils.clearDay, 0, false, TransitionGroup.JALOUSIE_AND_SKEW),
            entry(2, "roll_2d_set", MediaUtils.endlessMotion, 0, false, TransitionGroup.ROLL_2D_SET),
            entry(3, "mixed_shutter", MediaUtils.energy, 0, false, TransitionGroup.MIXED_SHUTTER),
            entry(4, "whole_3d_and_separate", MediaUtils.epic, 0, true, TransitionGroup.WHOLE_3D_AND_SEPARATE),
            entry(5, "square_and_cross", MediaUtils.funny, 0, true, TransitionSubGroup.SQUARE_AND_CROSS),
            entry(6, "pin_wheel_alt", MediaUtils.goingHigher, 0, true, TransitionGroup.PIN_WHEL_ALT),
            entry(7, "none", MediaUtils.inspire, 1, false, TransitionGroup.NONE),
            entry(8, "jalousie_bt", MediaUtils.love, 1, false, TransitionGroup.JALOUSIE_BT),
            entry(9, "jalousie_lr", MediaUtils.onceAgain, 1, false, TransitionGroup.JALOUSIE_LR),
            entry(10, "roll_2d_bt", MediaUtils.perception, 1, false, TransitionGroup.ROLL_2D_BT),
            entry(11, "roll_2d_tb", MediaUtils.retroSoul, 1, false, TransitionGroup.ROLL_2D_TB),
            entry(12, "roll_2d_lr", MediaUtils.rumble, 1, false, TransitionGroup.ROLL_2D_LR),
            entry(13, "roll_2d_rl", MediaUtils.smile, 1, false, TransitionGroup.ROLL_2D_RL),
            entry(14, "open_door", MediaUtils.straight, 1, false, TransitionGroup.OPEN_DOOR),
            entry(15, "open_window", MediaUtils.sunny, 1, false, TransitionGroup.OPEN_WINDOW),
            entry(16, "row_split", MediaUtils.sweet, 1, false, TransitionGroup.ROW_SPLIT),
            entry(17, "square_in", MediaUtils.tenderness, 1, false, TransitionSubGroup.SQUARE_IN),
            entry(18, "square_out", MediaUtils.theJazzPiano, 1, false, TransitionSubGroup.SQUARE_OUT),
            entry(19, "vertical_rect", MediaUtils.aLittleStory, 1, false, TransitionSubGroup.VERTICAL_RECT),
            entry(20, "zoom_in_cross_fade", MediaUtils.ambientAtmospheric, 1, false, TransitionSubGroup.ZOOM_IN_CROSS_FADE),
            entry(21, "leaf", MediaUtils.freedomInspired, 2, true, TransitionGroup.LEAF),
            entry(22, "pin_wheel", MediaUtils.inTheForest, 2, true, TransitionGroup.PIN_WHEL),
            entry(23, "rect_random", MediaUtils.adventure, 2, true, TransitionGroup.RECT_RANDOM),
            entry(24, "roll_in_turn_bt", MediaUtils.clearDay, 2, true, TransitionGroup.ROLL_IN_TURN_BT),
            entry(25, "roll_in_turn_lr", MediaUtils.endlessMotion, 2, true, TransitionGroup.ROLL_IN_TURN_LR),
            entry(26, "roll_in_turn_rl", MediaUtils.energy, 2, true, TransitionGroup.ROLL_IN_TURN_RL),
            entry(27, "roll_in_turn_tb", MediaUtils.epic, 2, true, TransitionGroup.ROLL_IN_TURN_TB),
            entry(28, "separate_combine_bt", MediaUtils.funny, 2, true, TransitionGroup.SEPARATE_COMBINE_BT),
            entry(29, "separate_combine_lr", MediaUtils.goingHigher, 2, true, TransitionGroup.SEPARATE_COMBINE_LR),
            entry(30, "separate_combine_rl", MediaUtils.inspire, 2, true, TransitionGroup.SEPARATE_COMBINE_RL),
            entry(31, "separate_combine_tb", MediaUtils.love, 2, true, TransitionGroup.SEPARATE_COMBINE_TB),
            entry(32, "skew_left_merge", MediaUtils.onceAgain, 2, true, TransitionGroup.SKEW_LEFT_MERGE),
            entry(33, "skew_left_split", MediaUtils.perception, 2, true, TransitionGroup.SKEW_LEFT_SPLIT),
            entry(34, "skew_right_merge", MediaUtils.retroSoul, 2, true, TransitionGroup.SKEW_RIGHT_MERGE),
            entry(35, "skew_right_split", MediaUtils.rumble, 2, true, TransitionSubGroup.SKEW_RIGHT_SPLIT),
            entry(36, "tilt_drift", MediaUtils.smile, 2, true, TransitionSubGroup.TILT_DRIFT),
            entry(37, "whole_3d_bt", MediaUtils.straight, 2, true, TransitionSubGroup.WHOLE_3D_BT),
            entry(38, "whole_3d_lr", MediaUtils.sunny, 2, true, TransitionSubGroup.WHOLE_3D_LR),
            entry(39, "whole_3d_rl", MediaUtils.sweet, 2, true, TransitionSubGroup.WHOLE_3D_RL),
            entry(40, "whole_3d_tb", MediaUtils.tenderness, 2, true, TransitionSubGroup.WHOLE_3D_TB)
    };

    /**
     * Arrays.asList gives a fixed-size view backed by ENTRIES: set writes through to the array,
     * and add or remove throw UnsupportedOperationException.
     */
    public static final List<SlideEntry> themes = Arrays.asList(ENTRIES);

    // The theme of a new slideshow, and the one used when a single image is shown twice.
    public static final SlideEntry DEFAULT = ENTRIES[0];
    /**
     * Index 20 is zoom_in_cross_fade, the last entry of tab 1, which is not premium.
     */
    public static final SlideEntry SINGLE_IMAGE = ENTRIES[20];

    private static SlideEntry entry(int position, String name, DefaultMusic music, int tab, boolean premium, Function0 transitions) {
        return new SlideEntry(position, "file:///android_asset/theme/" + name + ".webp", position, music, tab, premium, transitions, 0);
    }
}
