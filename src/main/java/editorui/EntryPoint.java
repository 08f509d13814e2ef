package editorui;

/** Injector of the edit-video fragment; the fragment component implements it (through EditorComponent). */
public interface EntryPoint {
}
