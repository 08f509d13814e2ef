/*
 * Calls the given receiver block on the value and returns its result.
 */
package app.coroutines

suspend fun <T, R> invokeWithValue(block: suspend T.() -> R, value: T): R {
    return value.block()
}
