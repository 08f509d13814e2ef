/*
 * Runs the worker's doWork and completes the worker's future with the result, or with whatever was
 * thrown.
 */
package androidx.work

class WorkerResultLambda(
    private val worker: CoroutineWorker
) {
    suspend fun invokeSuspend() {
        try {
            val result = worker.doWork()
            worker.future.set(result)
        } catch (e: Throwable) {
            worker.future.setException(e)
        }
    }
}
