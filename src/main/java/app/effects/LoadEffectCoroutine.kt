/*
 * Suspends while the holder's fetcher fetches topics for the given request.
 */
package app.effects

import app.topics.TopicsRequest
import app.topics.TopicsResponse

internal suspend fun TopicsHolder.loadEffect(request: TopicsRequest): TopicsResponse =
    fetcher.fetchTopics(request)
