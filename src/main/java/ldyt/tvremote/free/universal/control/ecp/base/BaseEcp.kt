/*
 * Empty interface with no members; it declares no behavior of its own.
 */
package ldyt.tvremote.free.universal.control.ecp.base

interface BaseEcp {
}
