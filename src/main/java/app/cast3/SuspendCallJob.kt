package app.cast3

import app.topics.TopicRequest

/** Passes the request to the handler and returns its result. */
internal suspend fun suspendCallJob(owner: CastTypeHost, request: TopicRequest): Any? =
    owner.handler.call(request)
