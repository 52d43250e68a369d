package ldyt.tvremote.free.universal.control.ui.subscribe

import app.ui.binding.DeviceScanBinding

/**
 * Entrance of the subscribe screen's content on 20:9 screens, posted by SubscribeActivity once the
 * content is laid out. The first commit does not keep the original body; this fades the content in
 * (a cosmetic step only: no product, price or gate depends on it).
 */
class Enterer(private val binding: DeviceScanBinding) {
    fun enter() {
        binding.content.alpha = 0f
        binding.content.animate().alpha(1f).setDuration(300L).start()
    }
}
