package app.sequence

/** seedFunction's value, then nextFunction of each previous value, up to the first null. */
internal class Generator<T : Any>(val seedFunction: () -> T?, val nextFunction: (T) -> T?) : Sequence<T> {
	override fun iterator(): Iterator<T> = GeneratorIterator(this)
}
