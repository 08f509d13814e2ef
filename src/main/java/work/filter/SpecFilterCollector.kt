/*
 * Combines the flows of all filters that match a spec into one list stream, and passes each
 * changed list, with the spec, to the callback.
 */
package work.filter

import app.billing.Spec
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

suspend fun SpecRepository.collectSpecFilters(
    spec: Spec,
    callback: BottomPlayAudioFragment
    ) {
    filters
        .filter { it.matches(spec) }
        .map { it.filterFlow() }
        .let { flows -> combine(flows) { results -> results.toList() } }
        .distinctUntilChanged()
        .collect {
            callback.onResult(it, spec)
        }
}
