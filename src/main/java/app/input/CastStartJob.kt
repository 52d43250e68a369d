package app.input

/** Runs the handler's start call and returns its result. */
internal suspend fun castStartJob(owner: CastController): Any? = owner.handler.start()
