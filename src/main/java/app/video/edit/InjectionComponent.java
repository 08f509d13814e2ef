package app.video.edit;

/** Injector of the time adjust dialog; the fragment component implements it (through VideoEditComponent). */
public interface InjectionComponent {
}
