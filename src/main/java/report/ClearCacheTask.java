/*
 * Background task that clears the shared holder's c field and returns null, so notifyResult later
 * receives null.
 */
package report;

public final class ClearCacheTask extends BaseTask {


    @Override
    public final Object doInBackground(Object[] objectArray) {
        this.holder.c = null;
        return null;
    }

    public ClearCacheTask(i2.b_2 stateHolder) {
        super(stateHolder);
    }
}
