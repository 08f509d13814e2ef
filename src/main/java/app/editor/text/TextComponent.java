package app.editor.text;

/** Injector interface of a screen, implemented by the fragment component. */
public interface TextComponent {
}
