package app.export.merge;

/** Injector interface of a screen, implemented by the activity component. */
public interface ExportMergeAudioComponent {
}
