package app.topics

/** A topics request: the ads SDK asking for them. TopicsFetcher names it SharedPrefsWrapper. */
class TopicsRequest(val adsSdkName: String = "")

typealias SharedPrefsWrapper = TopicsRequest
