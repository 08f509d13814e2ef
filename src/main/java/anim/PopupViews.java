package anim;

/** The views a preview's dismiss animates: the dimmed overlay fades, the preview shrinks. */
public final class PopupViews {
    public final Object fadeView;
    public final Object contentView;
    public final Object context;

    public PopupViews(Object fadeView, Object contentView, Object context) {
        this.fadeView = fadeView;
        this.contentView = contentView;
        this.context = context;
    }
}
