package app.di

/**
 * The object the application creates at start, between its log setup and the Koin start, and
 * drops. The first commit keeps no body for it, so creating it does nothing.
 */
class DefaultProvider
