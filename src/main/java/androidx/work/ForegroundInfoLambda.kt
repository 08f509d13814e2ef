/*
 * Saves the given foreground request as savedInfo when its suspend body runs.
 */
package androidx.work

class ForegroundInfoLambda(
    private val initialInfo: ForegroundRequest,
    private val worker_arg: CoroutineWorker
) {
    private var savedInfo: ForegroundRequest? = null

    suspend fun invokeSuspend() {
        savedInfo = initialInfo
        throw IllegalStateException("Not implemented")
    }
}
