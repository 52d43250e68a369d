package app.network

/**
 * Name patterns of the network interfaces the mirror server may listen on (InterfaceFilter):
 * an interface whose name matches one of [includes] or [excludes] is taken into account.
 */
class InterfaceFilterSpec(
    @JvmField val includes: List<Regex>,
    @JvmField val excludes: List<Regex>,
)
