package editorui;

/** Injector interface of a screen, implemented by the fragment component. */
public interface EditorComponent extends EntryPoint {
}
