package app.rewarddialog;

/** Host of AudioQualityFragment that takes the chosen quality and starts the cut (the audio cut screen). */
public interface WriterContext {
}
