package app.textstyle;

import java.util.ArrayList;
import java.util.Arrays;

/** The fixed list of text shadow presets; the first, no shadow, is the default. */
public final class TextShadows {
    public static final SelectionItem DEFAULT = new SelectionItem(0f, 0f, 0f, 0);
    public static final ArrayList<SelectionItem> items = new ArrayList<>(Arrays.asList(
            DEFAULT,
            new SelectionItem(4f, 2f, 2f, 0xFF000000),
            new SelectionItem(8f, 0f, 0f, 0xFF000000),
            new SelectionItem(6f, 3f, 3f, 0xFF808080),
            new SelectionItem(10f, 0f, 0f, 0xFFFFFFFF),
            new SelectionItem(6f, -3f, 3f, 0xFF2196F3)));

    private TextShadows() {
    }
}
