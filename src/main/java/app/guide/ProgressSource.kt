package app.guide

/**
 * What PopupDialog's progress form (kind 1: the 3-second progress dialog) is shown for; the
 * dialog only keeps it as its payload and calls no member of it.
 */
interface ProgressSource
