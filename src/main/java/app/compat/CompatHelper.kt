/*
 * One implementation behind several loader, media, permission and callback interfaces, with some
 * behaviour selected by the integer kind fixed at construction. Kind 3 makes both setDataSource
 * overloads read from a ByteBuffer, while other kinds read from a ParcelFileDescriptor. Kind 25
 * makes clearList ignore its argument. fromStyle reads insets, colours, a size and a shape from a
 * style resource and passes them to the constructor that fixes kind at 19. endTracks, onSeekInfo
 * and track throw UnsupportedOperationException for every kind.
 */
package app.compat

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Build
import android.os.ParcelFileDescriptor
import attrs.Styleables
import bitmaps.BitmapCache
import callbacks.ActionCallback
import layout.Anchor
import loaders.DelegatingLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import loaders.RemoteUrl
import media.ByteBufferDataSource
import media.DataSourceInitializer
import media.DecodeListener
import permissions.PermissionProvider
import requests.PriorityProvider
import shape.FixedCorner
import shape.ShapeSpec
import store.CleanupCollector
import store.UpdateScope
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer

/**
 * kind is the only instance state, and only clearList and the two setDataSource overloads read it.
 */
open class CompatHelper(@JvmField val kind: Int) : ExtractorSink, LoaderFactory, DataSourceInitializer, DecodeListener,
	PriorityProvider, ActionCallback, PermissionProvider {

	/**
	 * This sets kind to 19, and of its arguments it reads only the rect edges, passing left, top,
	 * right and bottom in that order to the same helper.
	 */
	constructor(
		firstColors: ColorStateList?,
		secondColors: ColorStateList?,
		thirdColors: ColorStateList?,
		pixelSize: Int,
		shape: ShapeSpec,
		rect: Rect
	) : this(19) {
		android.support.v4.media.session.b_2.g(rect.left)
		android.support.v4.media.session.b_2.g(rect.top)
		android.support.v4.media.session.b_2.g(rect.right)
		android.support.v4.media.session.b_2.g(rect.bottom)
	}

	constructor(first: Anchor, second: Anchor) : this(9) {
		// Always holds
		if (!(0.0f <= 0.0f)) {
			throw IllegalArgumentException()
		}
	}

	/**
	 * This returns the same value whatever the kind.
	 */
	override fun priority(): Int {
		return 102
	}

	override fun onDecoded(pool: BitmapCache, bitmap: Bitmap) {}

	override fun onBoundsReady() {}

	override fun endTracks() {
		throw UnsupportedOperationException()
	}

	@Throws(PackageManager.NameNotFoundException::class)
	open fun getSignatures(context: PackageManager, packageName: String): Array<Signature>? {
		return context.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
	}

	/**
	 * This asks the factory for a RemoteUrl-to-InputStream loader and wraps it in a
	 * DelegatingLoader, passing 1 as the second argument.
	 */
	override fun build(factory: MultiLoaderFactory): Loader {
		return DelegatingLoader(factory.build(RemoteUrl::class.java, InputStream::class.java), 1)
	}

	open fun clearList(any: Any?) {
		// For any kind other than 25, the argument must be a non-null MutableList, or the cast
		// fails before clear is reached.
		when (kind) {
			25   -> {}
			else -> (any as MutableList<*>).clear()
		}

	}

	private fun discard(any: Any?) {}

	override fun onSeekInfo(info: SeekInfo) {
		throw UnsupportedOperationException()
	}

	@Throws(IOException::class)
	override fun setDataSource(extractor: MediaExtractor, any: Any?) {
		// For kind 3 a ByteBuffer is wrapped as a media data source, and for every other kind the
		// argument must be a ParcelFileDescriptor whose descriptor is passed on. An argument of
		// the wrong type fails the cast.
		when (kind) {
			3    -> extractor.setDataSource(ByteBufferDataSource(any as ByteBuffer))
			else -> extractor.setDataSource((any as ParcelFileDescriptor).fileDescriptor)
		}
	}

	override fun requiredPermissions(): Array<String> {
		// On API 33 and later only the media-images permission is requested, and on older releases
		// external storage read and write are requested.
		return if (Build.VERSION.SDK_INT >= 33) {
			arrayOf("android.permission.READ_MEDIA_IMAGES")
		} else {
			arrayOf("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
		}
	}

	/**
	 * This splits on kind in the same way as the MediaExtractor overload, feeding a
	 * MediaMetadataRetriever instead.
	 */
	override fun setDataSource(retriever: MediaMetadataRetriever, any: Any?) {
		when (kind) {
			3    -> retriever.setDataSource(ByteBufferDataSource(any as ByteBuffer))
			else -> retriever.setDataSource((any as ParcelFileDescriptor).fileDescriptor)
		}
	}

	override fun track(id: Int, type: Int): TrackSink {
		throw UnsupportedOperationException()
	}

	companion object {
		@JvmField
		var defaultInstance: CompatHelper? = null
		@JvmField
		var secondaryInstance: CompatHelper? = null

		@JvmStatic
		fun fromStyle(styleResId: Int, context: Context): CompatHelper {
			android.support.v4.media.session.b_2.f("Cannot create a CalendarItemStyle with a styleResId of 0", styleResId != 0)
			val viewStyle = context.obtainStyledAttributes(styleResId, Styleables.calendarItem)
			// The attribute indices do not follow the rect order: left comes from index 0, top
			// from 2, right from 1 and bottom from 3, and each defaults to 0 when unset.
			val insetLeft = viewStyle.getDimensionPixelOffset(0, 0)
			val insetTop = viewStyle.getDimensionPixelOffset(2, 0)
			val insetRight = viewStyle.getDimensionPixelOffset(1, 0)
			val insetBottom = viewStyle.getDimensionPixelOffset(3, 0)
			val rect = Rect(insetLeft, insetTop, insetRight, insetBottom)
			val firstColors = androidx.work.F_2.v(context, viewStyle, 4)
			val secondColors = androidx.work.F_2.v(context, viewStyle, 9)
			val thirdColors = androidx.work.F_2.v(context, viewStyle, 7)
			val pixelSize = viewStyle.getDimensionPixelSize(8, 0)
			val shape = ShapeSpec.builder(context, viewStyle.getResourceId(5, 0), viewStyle.getResourceId(6, 0), FixedCorner(0)).build()
			// Recycling happens only after the last attribute read, because a recycled TypedArray
			// must not be read again.
			viewStyle.recycle()
			return CompatHelper(firstColors, secondColors, thirdColors, pixelSize, shape, rect)
		}

		/**
		 * Runs the update, then every collected cleanup; the first cleanup failure is
		 * rethrown with later ones attached as suppressed exceptions.
		 */
		@JvmStatic
		suspend fun CompatHelper.invokeAll(list: List<*>, api: UpdateScope) {
			val cleanups = ArrayList<suspend () -> Unit>()
			// The update fills cleanups through the collector, and an exception thrown by update
			// itself propagates before any cleanup runs.
			api.update(CleanupCollector(list, cleanups, null))
			var failure: Throwable? = null
			for (cleanup in cleanups) {
				try {
					cleanup()
				} catch (e: Throwable) {
					val first = failure
					if (first == null) {
						failure = e
					} else {
						first.addSuppressed(e)
					}
				}
			}
			failure?.let { throw it }
		}
	}
}
