/*
 * Holds a required sku string with optional description and illustrate text.
 */
package ldyt.tvremote.free.universal.control.bean

class Sku(val description: String?, val sku: String, val illustrate: String?)
