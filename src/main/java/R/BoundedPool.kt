/*
 * A fixed-capacity last-in, first-out object pool. Release and push store at the top of the array,
 * and acquire takes from the top, clearing that slot. size counts the filled slots. When the array
 * is full, further instances are dropped: release returns false and push does nothing.
 */
package R
import androidx.core.util.Pools.Pool

open class BoundedPool<T : Any>
@JvmOverloads constructor(maxSize: Int = 256) : Pool<T> {
	@JvmField
	val items: Array<Any?>
	@JvmField
	var size: Int = 0

	init {
		if (maxSize <= 0) {
			throw IllegalArgumentException("The max pool size must be > 0")
		}
		items = arrayOfNulls(maxSize)
	}

	open fun push(instance: T?) {
		if (size < items.size) {
			items[size++] = instance
		}
	}

	override fun release(instance: T): Boolean {
		var ok = false
		// This checks every filled slot by identity, so releasing an instance that is already
		// pooled throws rather than letting it be handed out twice.
		for (i in 0 until size) {
			if (items[i] === instance) {
				ok = true
				break
			}
		}
		if (ok) {
			throw IllegalStateException("Already in the pool!")
		}
		var added = false
		if (size < items.size) {
			items[size++] = instance
			added = true

		}
		return added
	}

	override fun acquire(): T? {
		var element: T? = null
		if (size > 0) {
			element = items[size - 1] as T
			items[size - 1] = null
			size--
		}
		return element
	}
}
