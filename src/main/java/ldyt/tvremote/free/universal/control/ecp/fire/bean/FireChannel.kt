/*
 * Mutable holder for one app entry: id, name, icon URI and an installed flag kept as a string.
 */
package ldyt.tvremote.free.universal.control.ecp.fire.bean

class FireChannel(
    var appId: String, var name: String,
    var iconArtSmallUri: String, var isInstalled: String
)
