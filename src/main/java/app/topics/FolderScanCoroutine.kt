package app.topics

/** One topic of a topics response. */
class FolderScanCoroutine(val modelVersion: Long, val taxonomyVersion: Long, val topicId: Int)
