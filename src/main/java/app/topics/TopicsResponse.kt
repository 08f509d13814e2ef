package app.topics

/** The topics a request returned. TopicsFetcher names it TopicsResult. */
class TopicsResponse(val topics: List<FolderScanCoroutine>)

typealias TopicsResult = TopicsResponse
