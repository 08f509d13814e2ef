/*
 * Reads audio entries from MediaStore into Audio objects and provides metadata and cover-art
 * helpers for them. queryAllAudios fills the shared audios list in two steps: one MediaStore query
 * sorted newest first, then a recursive scan of a fixed folder under external storage.
 * scanDirectory skips any path already in audios, so the MediaStore pass must finish before the
 * scan. readAudioFromUri turns the first row of a given URI into a single Audio. getAlbumArtUri
 * resolves cover art differently depending on the Android version.
 */
package app.media2

import android.content.ContentUris
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.net.toUri
import app.debug.DebugHelper
import app.media3.MediaStoreHelper
import com.norderel.addmusictovideo.R
import com.norderel.addmusictovideo.model.Audio
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudioRepository(@JvmField val context: Context) {

    // ------- MediaStore -------
    val contentUri: Uri =
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            MediaStore.Audio.Media.getContentUri("external")
        } else {
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        }
    /**
     * queryAllAudios reuses this list: it clears it and returns this same instance, so any list a
     * caller kept changes on the next load.
     */
    @JvmField
    val audios = ArrayList<Audio>()
    @JvmField
    val albumList: ArrayList<Audio> = ArrayList<Audio>()
    @JvmField val artistList: ArrayList<Audio> = ArrayList<Audio>()
    @JvmField val genreList: ArrayList<Audio>? = ArrayList<Audio>()


    // ----- Metadata / Art -----
    // Đọc METADATA_KEY_BITRATE của file, trả về 0 nếu không đọc được
    fun readDuration(url: String): Int = try {
        // The retriever is released in the inner finally. The outer catch then turns every failure
        // into 0, including a missing key hitting !! and text that is not a number.
        val r = MediaMetadataRetriever()
        try {
            r.setDataSource(context, Uri.fromFile(File(url)))
            r.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE)!!.toInt()
        } finally {
            r.release()
        }
    } catch (_: Exception) { 0 }

    /** The file's bitrate (bits per second, 0 when unknown): readDuration reads that key. */
    fun getBitrate(path: String): Int = readDuration(path)

    /**
     * On Q and later the art URI is built from albumId alone without a query. Below Q, a lookup
     * keyed by albumId is run and null is returned when no row is found.
     */
    fun getAlbumArtUri(albumId: Long, audioId: Long): Uri? {
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            ContentUris.withAppendedId("content://media/external/audio/albumart".toUri(), albumId)
        } else {
            val cr = context.contentResolver
            val cursor = cr.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Albums._ID, MediaStore.Audio.Albums.ALBUM_ART),
                MediaStore.Audio.Albums._ID + "=?",
                arrayOf("" + albumId), null
            )
            // Only the first matching row is read; when there is no row the method returns null.
            return cursor?.use { if (cursor.moveToFirst()) {
                val albumArt = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM_ART))
                val artUri = (albumArt ?: "").toUri()
                cursor.close()
                artUri
            } else null }
        }
    }

    /**
     * Reads only the first row the URI yields, so a single-item URI gives that item. It returns
     * null for a null cursor, no rows, or a null path or name. Unlike the list queries, it does
     * not check isAudioFile.
     */
    fun readAudioFromUri(uri: Uri): Audio? {
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED,
        )

        val orderBy: String = MediaStore.Audio.Media.DATE_ADDED + " DESC"
        val cursor  = context.contentResolver.query(uri, projection, null, null, orderBy) ?: return null
        cursor.use {
            val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
            val displayNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
            val durationColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
            val addedColumn = cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)

            if (cursor.moveToFirst()) {
                DebugHelper.log()

                val id: Long = cursor.getLong(idColumn)
                val url = cursor.getString(dataColumn) ?: return null
                val title = cursor.getString(displayNameColumn) ?: return null
                val dateAdded = cursor.getInt(addedColumn)

                var duration = cursor.getInt(durationColumn)
                // The fallback reads the duration from the file path, and any failure gives 0.
                // Unlike queryAllAudios, this method keeps a 0 duration and returns it.
                if (duration == 0) {
                    val mmr = MediaMetadataRetriever()
                    duration = try {
                        mmr.setDataSource(url)
                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                    } catch (_: Exception) {
                        0
                    } finally {
                        mmr.release()
                    }
                }
                val audioUri = ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id)
                return Audio(
                    id,
                    audioUri,
                    url,
                    title,
                    duration,
                    dateAdded
                )
            }
        }
        return null
    }

    // Query audios trong folder trên Dispatchers.IO
    suspend fun loadFolderAudios(folder: String) = withContext(Dispatchers.IO) { audioLookupByPath(folder) }

    /**
     * Unlike loadFolderAudios, this calls audioLookupByPath on the caller's dispatcher.
     */
    suspend fun findAudio(path: String) = audioLookupByPath(path)

    fun loadAudios() = queryAllAudios()

    // Query tất cả audios
    companion object {
        // This is resolved once, when the companion is first loaded; queryAllAudios scans this
        // folder after the MediaStore pass.
        val zingMp3Path = Environment.getExternalStorageDirectory().absolutePath + "/Zing MP3"
    }

    fun queryAllAudios(): ArrayList<Audio> {
        // Clearing first makes each call a full reload rather than an append.
        audios.clear()
        val context = context

        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DATA,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DURATION,
            MediaStore.Audio.Media.DATE_ADDED,
            MediaStore.Audio.Media.ALBUM, // ← Thêm tên album
            MediaStore.Audio.Media.ARTIST, // ← Thêm tên artist
            MediaStore.Audio.Media.BOOKMARK,
            MediaStore.Audio.Media.ALBUM_ID, // ← album_id
            MediaStore.Audio.Media.ARTIST_ID, // ← artist_id (không bắt buộc)
        )

        val sortOrder = MediaStore.Audio.Media.DATE_ADDED + " DESC"

        // If the query throws, the error is logged and treated like a null cursor, so the
        // just-cleared list comes back empty.
        val cursor = try {
            context.contentResolver.query(contentUri, projection, null, null, sortOrder)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } ?: return audios

        cursor.use { c ->
            try {
                val dataColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA)
                val idColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media._ID)
                val displayNameColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME)
                val durationColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION)
                val dateAddedColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_ADDED)
                val albumColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM)
                val artistColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST)
                val imageColumn = c.getColumnIndexOrThrow(MediaStore.Audio.Media.BOOKMARK)
                // These two columns use getColumnIndex rather than the throwing variant. A missing
                // column gives -1, and the id falls back to 0L below.
                val albumIdColumn = c.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                val artistIdColumn = c.getColumnIndex(MediaStore.Audio.Media.ARTIST_ID)

                while (c.moveToNext()) {
                    val id = c.getLong(idColumn)
                    val url = c.getString(dataColumn) ?: continue

                    if (!MediaStoreHelper.isAudioFile(url)) continue

                    val title = c.getString(displayNameColumn) ?: continue
                    val dateAdded = c.getInt(dateAddedColumn)

                    var duration = c.getInt(durationColumn)
                    // A stored duration of 0 is replaced by the duration read from the file. Rows
                    // still at 0 after that are skipped.
                    if (duration == 0) {
                        val mmr = MediaMetadataRetriever()
                        duration = try {
                            mmr.setDataSource(url)
                            mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt()
                        } catch (_: Exception) {
                            0
                        } finally {
                            mmr.release()
                        }
                    }
                    if (duration == 0) continue

                    val audioUri = ContentUris.withAppendedId(
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                        id
                    )

                    // ✅ Lấy album/artist name, nếu null thì gán mặc định
                    val albumName = c.getString(albumColumn) ?: context.getString(R.string.unknown_string)
                    val artistName = c.getString(artistColumn) ?: context.getString(R.string.unknown_string)
                    val imageUri = c.getString(imageColumn) ?: ""
                    val albumId = if (albumIdColumn != -1) c.getLong(albumIdColumn) else 0L
                    val artistId = if (artistIdColumn != -1) c.getLong(artistIdColumn) else 0L

                    // thumb comes from getAlbumArtUri, which below Q runs one extra album query
                    // for each row.
                    val audio = Audio(
                        id,
                        audioUri,
                        url,
                        title,
                        duration,
                        dateAdded,
                        albumName,
                        artistName,
                        image = imageUri,
                        thumb = getAlbumArtUri(albumId, id)
                    )
                    audios.add(audio)
                }

                // The cursor is closed before the folder scan, and use closes it again on exit.
                // The scan checks audios for duplicates, so it must run after this loop has filled
                // the list.
                c.close()
                val zingAudios = ArrayList<Audio>()
                scanDirectory(zingAudios, File(zingMp3Path))
                audios.addAll(zingAudios)

            } catch (e: Exception) {
                // Any failure in the loop or the scan is logged. The list is returned with
                // whatever had been added up to that point.
                e.printStackTrace()
            }
        }

        return audios
    }

    /**
     * Recurses into subfolders first, then adds dir's own files, so files deeper in the tree come
     * before their parent's files. A dir whose listFiles returns null is skipped at both steps.
     */
    fun scanDirectory(audios: ArrayList<Audio>, dir: File) {
        dir.listFiles()?.filter { it.isDirectory }?.forEach {
            scanDirectory(audios, it)
        }

        val context = context
        val files = dir.listFiles() ?: return

        files.forEach { file ->
            if (file.isFile && MediaStoreHelper.isAudioFile(file.absolutePath)) {
                // The duplicate check reads this.audios, which holds the MediaStore results, not
                // the audios parameter being filled. A path MediaStore already returned is
                // therefore not added twice.
                val url = file.absolutePath

                // Kiểm tra xem đã tồn tại trong danh sách MediaStore chưa
                if (this.audios.any { it.url == url }) return@forEach

                val uri = Uri.fromFile(file)
                val mmr = MediaMetadataRetriever()
                // A missing duration key or a read error gives -1, and that file is skipped. A
                // real duration of 0 passes this check and is kept.
                val duration = try {
                    mmr.setDataSource(context, Uri.fromFile(file))
                    mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt() ?: -1
                } catch (_: Exception) {
                    -1
                } finally {
                    mmr.release()
                }

                if (duration == -1) return@forEach

                audios.add(
                    Audio(
                        id = -1, // No MediaStore ID, vì là file riêng
                        uri = uri,
                        url = url,
                        name = file.name,
                        duration = duration
                    )
                )
            }
        }
    }

}
