/*
 * Holds two int tables, one slot per enum constant, filled once when the class loads. They map
 * each VbrMode and ChannelMode value to a dense case number counting up from 1. A slot that stays
 * 0 matches no case.
 */
package app.mp3.encoder;

// Case labels for switches on VbrMode and ChannelMode, indexed by ordinal.
public abstract class EncoderSwitchMaps {
    public static final int[] $SwitchMap$app$mp3$encoder$VbrMode = new int[VbrMode.values().length];
    public static final int[] $SwitchMap$app$mp3$encoder$ChannelMode;

    static {
        // Each store sits in its own try, so a constant absent at run time throws NoSuchFieldError
        // and leaves only its own slot at 0 instead of failing class loading.
        try {
            $SwitchMap$app$mp3$encoder$VbrMode[VbrMode.VBR_OFF.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$VbrMode[VbrMode.VBR_RH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            // Case numbers follow the order of these stores, not the ordinals: VBR_ABR has ordinal
            // 3 and gets 3, while VBR_MTRH has ordinal 2 and gets 4.
            $SwitchMap$app$mp3$encoder$VbrMode[VbrMode.VBR_ABR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$VbrMode[VbrMode.VBR_MTRH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$VbrMode[VbrMode.VBR_DEFAUT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$mp3$encoder$ChannelMode = new int[ChannelMode.values().length];
        try {
            $SwitchMap$app$mp3$encoder$ChannelMode[ChannelMode.STEREO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$ChannelMode[ChannelMode.JSTEREO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$ChannelMode[ChannelMode.MONO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$mp3$encoder$ChannelMode[ChannelMode.DEFAULT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
