// Stand-in for AndroidX DataStore internals: collects the clean-ups of the migrations that ran.
package store

class CleanupCollector(val migrations: List<*>, val cleanups: MutableList<suspend () -> Unit>, val completion: Any?)
