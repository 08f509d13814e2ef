// Stand-in for Glide internals: a pool of reusable bitmaps.
package bitmaps;

public interface BitmapCache {
}
