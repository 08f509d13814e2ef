/*
 * Iterates a generator: the first value comes from seedFunction, each later one from nextFunction
 * applied to the previous value, and a null result ends iteration. Each value is computed lazily
 * and only once, with state recording whether it is pending, ready or exhausted.
 */
package app.sequence

internal class GeneratorIterator<T : Any>(private val sequence: Generator<T>) : Iterator<T> {
	private var state: Int = State_Initial
	private var nextValue: T? = null

	private fun computeNext() {
		nextValue = when (state) {
			State_Initial -> sequence.seedFunction()
			else -> sequence.nextFunction(nextValue!!)
		}
		state = if (nextValue == null) {
			State_Done
		} else {
			State_Ready
		}
	}

	override fun hasNext(): Boolean {
		// Negative states mean the next value has not been computed yet
		if (state < 0) {
			computeNext()
		}
		return state == State_Ready
	}

	override fun next(): T {
		if (state < 0) {
			computeNext()
		}
		// Once the state is Done, every later call throws without calling either function again.
		if (state == State_Done) {
			throw NoSuchElementException()
		}
		// For example, with a seed of 1 and a next function that returns null after 3, the
		// iterator yields 1, 2 and 3, and the following hasNext computes null and returns false.
		val result = nextValue as T
		state = State_NotReady
		return result
	}

	companion object {
		private const val State_Initial = -2
		private const val State_NotReady = -1
		private const val State_Done = 0
		private const val State_Ready = 1
	}
}
