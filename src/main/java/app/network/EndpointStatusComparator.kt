package app.network

/** Orders reported connections by address and port, then by id. */
class EndpointStatusComparator : Comparator<EndpointStatus> {
    override fun compare(a: EndpointStatus, b: EndpointStatus): Int =
        compareValuesBy(a, b, { it.displayId }, { it.id })
}
