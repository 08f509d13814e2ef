package app.video.edit;

/** Injector of the sticker fragment; the fragment component implements it (through VideoEditListener). */
public interface StickerInjectionComponent {
}
