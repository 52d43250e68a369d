package app.notifier

/**
 * What the mirroring module's notifications go through; the app's one is
 * app.notify.NotificationHelper, bound in Koin (modules.CoreModules).
 */
interface Notifier
