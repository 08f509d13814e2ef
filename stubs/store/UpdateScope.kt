// Stand-in for AndroidX DataStore internals: runs an update of the stored data.
package store

interface UpdateScope {
    suspend fun update(collector: CleanupCollector)
}
