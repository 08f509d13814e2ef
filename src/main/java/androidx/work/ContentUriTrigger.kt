/*
 * Value type pairing a content URI with a flag for whether descendants trigger too; equality and
 * hashing both use the two fields, so equal triggers hash alike.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(
    val uri: Uri,
    val isTriggerForDescendants: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as ContentUriTrigger
        if (uri != other.uri) return false
        return isTriggerForDescendants == other.isTriggerForDescendants
    }

    override fun hashCode(): Int {
        // The URI hash is scaled by 31 before adding the flag's hash, so the flag still changes
        // the result.
        return uri.hashCode() * 31 + isTriggerForDescendants.hashCode()
    }
}
