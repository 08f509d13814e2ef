package app.video.edit;

/** Injector interface of a screen, implemented by the fragment component. */
public interface VideoEditListener extends StickerInjectionComponent {
}
