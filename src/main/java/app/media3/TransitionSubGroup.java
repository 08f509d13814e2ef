/*
 * Works like TransitionGroup for a further set of presets: each constant fixes a variant, and
 * invoke returns a new ArrayList of TransitionType values for it. Every constant here yields a
 * single transition except SQUARE_AND_CROSS, which yields six.
 */
package app.media3;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import com.norderel.addmusictovideo.images.image_to_video.lib.TransitionType;

import java.util.ArrayList;

public final class TransitionSubGroup extends Lambda implements Function0 {

    /**
     * Variants run 0 to 10 in declaration order. Variant 0 gives SKEW_RIGHT_SPLIT, the one skew
     * type in TransitionGroup's lists that has no single-entry constant there.
     */
    public static final TransitionSubGroup SKEW_RIGHT_SPLIT = new TransitionSubGroup(0, 0);

    public static final TransitionSubGroup SQUARE_AND_CROSS = new TransitionSubGroup(0, 1);

    public static final TransitionSubGroup SQUARE_IN = new TransitionSubGroup(0, 2);

    public static final TransitionSubGroup SQUARE_OUT = new TransitionSubGroup(0, 3);

    public static final TransitionSubGroup TILT_DRIFT = new TransitionSubGroup(0, 4);

    public static final TransitionSubGroup VERTICAL_RECT = new TransitionSubGroup(0, 5);

    public static final TransitionSubGroup WHOLE_3D_BT = new TransitionSubGroup(0, 6);

    public static final TransitionSubGroup WHOLE_3D_LR = new TransitionSubGroup(0, 7);

    public static final TransitionSubGroup WHOLE_3D_RL = new TransitionSubGroup(0, 8);

    public static final TransitionSubGroup WHOLE_3D_TB = new TransitionSubGroup(0, 9);

    public static final TransitionSubGroup ZOOM_IN_CROSS_FADE = new TransitionSubGroup(0, 10);

    public final int variant;

    /**
     * As in TransitionGroup, id is handed to Lambda as the arity and is 0 for every constant.
     */
    public TransitionSubGroup(int id, int variant) {
        super(id);
        this.variant = variant;
    }

    /**
     * Returns a fresh list on each call, so one slide can alter its transitions without touching
     * any other slide's list.
     */
    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SKEW_RIGHT_SPLIT);
                return list;
            }
            // Six entries: both square types, both cross types, then ROW_SPLIT and COL_SPLIT;
            // variants 2 and 3 also return SQUARE_IN and SQUARE_OUT alone.
            case 1: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SQUARE_IN);
                list.add(TransitionType.SQUARE_OUT);
                list.add(TransitionType.CROSS_IN);
                list.add(TransitionType.CROSS_OUT);
                list.add(TransitionType.ROW_SPLIT);
                list.add(TransitionType.COL_SPLIT);
                return list;
            }
            case 2: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SQUARE_IN);
                return list;
            }
            case 3: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.SQUARE_OUT);
                return list;
            }
            case 4: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Tilt_Drift);
                return list;
            }
            case 5: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.VERTICAL_RECT);
                return list;
            }
            case 6: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Whole3D_BT);
                return list;
            }
            case 7: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Whole3D_LR);
                return list;
            }
            case 8: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Whole3D_RL);
                return list;
            }
            case 9: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.Whole3D_TB);
                return list;
            }
            // Covers variant 10 (ZOOM_IN_CROSS_FADE) and any value outside 0 to 9.
            default: {
                ArrayList<TransitionType> list = new ArrayList<>();
                list.add(TransitionType.ZOOM_IN_CROSS_FADE);
                return list;
            }
        }
    }
}
