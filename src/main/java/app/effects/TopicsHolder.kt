package app.effects

import app.topics.TopicsFetcher

/** Holds the topics fetcher that loadEffect asks. */
class TopicsHolder(val fetcher: TopicsFetcher)
