/*
 * Supplies lists of TransitionType values as no-argument Kotlin functions, with one shared
 * instance per named preset. Each constant fixes a variant number, and invoke switches on it to
 * build a new ArrayList holding one or more transitions in a fixed order. A caller such as the
 * SlideEntry constructor takes a constant as its Function0 and casts the result to ArrayList.
 * Because of this, each slide gets its own list, and changing that list leaves other slides and
 * later calls unaffected.
 */
package app.media3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.norderel.addmusictovideo.images.image_to_video.lib.TransitionType;

import java.util.ArrayList;

public final class TransitionGroup extends Lambda implements Function0 {

    /**
     * Each constant's second argument is the switch case that invoke takes, running 0 to 29 in
     * declaration order, and the first argument is always 0. This one yields a single Jalousie_BT.
     */
    public static final TransitionGroup JALOUSIE_BT = new TransitionGroup(0, 0);

    public static final TransitionGroup JALOUSIE_LR = new TransitionGroup(0, 1);

    public static final TransitionGroup LEAF = new TransitionGroup(0, 2);

    /**
     * Variant 3 yields a one-element list holding TransitionType.NONE, not an empty list.
     */
    public static final TransitionGroup NONE = new TransitionGroup(0, 3);

    public static final TransitionGroup OPEN_DOOR = new TransitionGroup(0, 4);

    public static final TransitionGroup PIN_WHEL = new TransitionGroup(0, 5);

    /**
     * Variant 6 builds the same single PIN_WHEL list as variant 5, so these two constants give
     * equal results.
     */
    public static final TransitionGroup PIN_WHEL_ALT = new TransitionGroup(0, 6);

    public static final TransitionGroup JALOUSIE_AND_SKEW = new TransitionGroup(0, 7);

    public static final TransitionGroup ROLL_2D_SET = new TransitionGroup(0, 8);

    public static final TransitionGroup RECT_RANDOM = new TransitionGroup(0, 9);

    public static final TransitionGroup ROLL_IN_TURN_BT = new TransitionGroup(0, 10);

    public static final TransitionGroup ROLL_IN_TURN_LR = new TransitionGroup(0, 11);

    public static final TransitionGroup ROLL_IN_TURN_RL = new TransitionGroup(0, 12);

    public static final TransitionGroup ROLL_IN_TURN_TB = new TransitionGroup(0, 13);

    public static final TransitionGroup ROLL_2D_BT = new TransitionGroup(0, 14);

    public static final TransitionGroup ROLL_2D_LR = new TransitionGroup(0, 15);

    public static final TransitionGroup ROLL_2D_RL = new TransitionGroup(0, 16);

    public static final TransitionGroup ROLL_2D_TB = new TransitionGroup(0, 17);

    public static final TransitionGroup OPEN_WINDOW = new TransitionGroup(0, 18);

    public static final TransitionGroup ROW_SPLIT = new TransitionGroup(0, 19);

    public static final TransitionGroup MIXED_SHUTTER = new TransitionGroup(0, 20);

    public static final TransitionGroup SEPARATE_COMBINE_BT = new TransitionGroup(0, 21);

    public static final TransitionGroup SEPARATE_COMBINE_LR = new TransitionGroup(0, 22);

    public static final TransitionGroup SEPARATE_COMBINE_RL = new TransitionGroup(0, 23);

    public static final TransitionGroup SEPARATE_COMBINE_TB = new TransitionGroup(0, 24);

    public static final TransitionGroup WHOLE_3D_AND_SEPARATE = new TransitionGroup(0, 25);

    /**
     * Variant 26 gives a thirteen-entry list that does not contain every type used in this file;
     * Jalousie_BT and the Roll2D types, for example, are absent from it.
     */
    public static final TransitionGroup ALL_TRANSITIONS = new TransitionGroup(0, 26);

    public static final TransitionGroup SKEW_LEFT_MERGE = new TransitionGroup(0, 27);

    public static final TransitionGroup SKEW_LEFT_SPLIT = new TransitionGroup(0, 28);

    /**
     * Variant 29 has no case of its own and reaches invoke's default branch, which returns
     * SKEW_RIGHT_MERGE.
     */
    public static final TransitionGroup SKEW_RIGHT_MERGE = new TransitionGroup(0, 29);

    /**
     * Selects the list that invoke builds; it is final, so a given constant always yields the same
     * contents, though as a fresh list on each call.
     */
    public final int variant;

    /**
     * id goes to the Kotlin Lambda base as its arity; 0 matches Function0, whose invoke takes no
     * arguments.
     */
    public TransitionGroup(int id, int variant) {
        super(id);
        this.variant = variant;
    }

    /**
     * Builds a new ArrayList on every call rather than returning a cached one, so callers may
     * modify or keep the result; the list order is the order written in each case.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 28 are explicit; any other variant, including 29 and out-of-range values such
        // as 30 or -1, falls to default.
        switch (variant) {
            case 0: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Jalousie_BT);
                return list;
            }
            case 1: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Jalousie_LR);
                return list;
            }
            case 2: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.LEAF);
                return list;
            }
            case 3: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.NONE);
                return list;
            }
            case 4: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.OPEN_DOOR);
                return list;
            }
            case 5: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.PIN_WHEL);
                return list;
            }
            case 6: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.PIN_WHEL);
                return list;
            }
            // Seven entries: both jalousie types, the four skew merge and split types, then
            // HORIZONTAL_COLUMN_DOWNMASK.
            case 7: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Jalousie_BT);
                list.add(TransitionType.Jalousie_LR);
                list.add(TransitionType.SKEW_LEFT_MERGE);
                list.add(TransitionType.SKEW_RIGHT_MERGE);
                list.add(TransitionType.SKEW_LEFT_SPLIT);
                list.add(TransitionType.SKEW_RIGHT_SPLIT);
                list.add(TransitionType.HORIZONTAL_COLUMN_DOWNMASK);
                return list;
            }
            // Six entries: ROLL_2D_TB first, the same constant that case 17 returns, then
            // Roll2D_BT, Roll2D_LR, Roll2D_RL and both diamond zooms.
            case 8: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.ROLL_2D_TB);
                list.add(TransitionType.Roll2D_BT);
                list.add(TransitionType.Roll2D_LR);
                list.add(TransitionType.Roll2D_RL);
                list.add(TransitionType.DIAMOND_ZOOM_IN);
                list.add(TransitionType.DIAMOND_ZOOM_OUT);
                return list;
            }
            case 9: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RECT_RANDOM);
                return list;
            }
            case 10: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RollInTurn_BT);
                return list;
            }
            case 11: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RollInTurn_LR);
                return list;
            }
            case 12: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RollInTurn_RL);
                return list;
            }
            case 13: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RollInTurn_TB);
                return list;
            }
            case 14: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Roll2D_BT);
                return list;
            }
            case 15: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Roll2D_LR);
                return list;
            }
            case 16: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Roll2D_RL);
                return list;
            }
            case 17: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.ROLL_2D_TB);
                return list;
            }
            case 18: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.OPEN_WINDOW);
                return list;
            }
            case 19: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.ROW_SPLIT);
                return list;
            }
            // Seven entries starting with PIN_WHEL; ROW_SPLIT closes the list, and case 19 returns
            // that same type alone.
            case 20: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.PIN_WHEL);
                list.add(TransitionType.Jalousie_BT);
                list.add(TransitionType.Jalousie_LR);
                list.add(TransitionType.CROSS_SHUTTER_1);
                list.add(TransitionType.VERTICAL_RECT);
                list.add(TransitionType.HORIZONTAL_RECT);
                list.add(TransitionType.ROW_SPLIT);
                return list;
            }
            case 21: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SepartConbine_BT);
                return list;
            }
            case 22: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SepartConbine_LR);
                return list;
            }
            case 23: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SepartConbine_RL);
                return list;
            }
            case 24: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SepartConbine_TB);
                return list;
            }
            // Eight entries: the four Whole3D types, then the four SepartConbine types. Cases 21
            // to 24 also return the SepartConbine types singly, and TransitionSubGroup returns the
            // Whole3D ones singly.
            case 25: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Whole3D_TB);
                list.add(TransitionType.Whole3D_BT);
                list.add(TransitionType.Whole3D_LR);
                list.add(TransitionType.Whole3D_RL);
                list.add(TransitionType.SepartConbine_TB);
                list.add(TransitionType.SepartConbine_BT);
                list.add(TransitionType.SepartConbine_LR);
                list.add(TransitionType.SepartConbine_RL);
                return list;
            }
            // Thirteen entries, the longest list in this file; a slide built with it gets all
            // thirteen in this order.
            case 26: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.RECT_RANDOM);
                list.add(TransitionType.CLOCK);
                list.add(TransitionType.LEAF);
                list.add(TransitionType.PIN_WHEL);
                list.add(TransitionType.OPEN_DOOR);
                list.add(TransitionType.FOUR_TRIANGLE);
                list.add(TransitionType.VERTICAL_RECT);
                list.add(TransitionType.HORIZONTAL_RECT);
                list.add(TransitionType.Flip_Page_Right);
                list.add(TransitionType.Tilt_Drift);
                list.add(TransitionType.HORIZONTAL_COLUMN_DOWNMASK);
                list.add(TransitionType.DIAMOND_ZOOM_IN);
                list.add(TransitionType.DIAMOND_ZOOM_OUT);
                return list;
            }
            case 27: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SKEW_LEFT_MERGE);
                return list;
            }
            case 28: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SKEW_LEFT_SPLIT);
                return list;
            }
            // Reached by variant 29 (SKEW_RIGHT_MERGE) and by any value outside 0 to 28.
            default: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SKEW_RIGHT_MERGE);
                return list;
            }
        }
    }
}
