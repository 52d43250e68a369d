/*
 * Three screen aspect ratios: 16:9, 18:9 and 20:9.
 */
package ldyt.tvremote.free.universal.control.bean

enum class ScreenType {

    RATIO_16_9, RATIO_18_9, RATIO_20_9
}
