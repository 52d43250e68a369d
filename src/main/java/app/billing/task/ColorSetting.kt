package app.billing.task

/**
 * A colour setting of the mirror's web page (FlowTransformCollector kind 3): whether it is
 * [active], and the colour as ARGB.
 */
data class ColorSetting(val active: Boolean, val argb: Int)
