package app.rewarddialog;

/** The audio cut screen's side of AudioQualityFragment (GarsaTecActivity implements it). */
public interface SeekListener extends WriterContext {
}
