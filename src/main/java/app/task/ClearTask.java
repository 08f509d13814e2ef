package app.task;

import app.billing.TaskState;

/**
 * Task that clears cached state (sets lastJson to null).
 */
public final class ClearTask extends BaseLoadTask {

    public ClearTask(TaskState state) {
        super(state);
    }

    @Override
    public final Object doInBackground(Object[] params) {
        // This runs off the main thread. The next deduplicating ViewabilityTask then has no stored
        // JSON to compare against.
        state.lastJson = null;
        return null;
    }
}
