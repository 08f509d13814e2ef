package recorderror;

/** Why VoiceRecorder could not record; handed to its listener's onError. */
public enum RecordError {
    FILE_ERROR,
    RECORD_FAILED,
    RECORDER_NOT_READY
}
