package ldyt.tvremote.free.universal.control.bean

/**
 * 1、Roku
 * 2、Fire
 * 3、LG
 * 4、Samsung
 * 5、Android
 * 6、Others
 */
enum class DeviceType {

    /**
     * Declaration order follows the numbered list above; ordinals start at zero.
     */
    Roku,Fire,LG,Samsung,Android,Others
}
