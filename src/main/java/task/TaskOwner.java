package task;

/** The owner of a task handler (MultiTaskHandler's kind 11). */
public interface TaskOwner {
}
