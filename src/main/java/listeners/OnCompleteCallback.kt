package listeners

/** The base-URL fetch listener, under the name FetchConfigCoroutine reads it by. */
typealias OnCompleteCallback = BaseUrlListener
