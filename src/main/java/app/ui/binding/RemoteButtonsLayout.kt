package app.ui.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The key block of the Roku remote layouts (remote_16_9 / remote_18_9 / remote_20_9, under
 * R.id.buttonsLayout): volume, mute, power, ok, playback, settings, back, menu and home keys, the
 * logo, channel and status images and three labels. layoutType tells which of the three layouts
 * it was built from: 2 for 16:9, 0 for 18:9, 1 for 20:9, as the Roku remote numbers them.
 */
class RemoteButtonsLayout(
    val root: ConstraintLayout,
    val volumeUp: AppCompatImageButton,
    val volumeDown: AppCompatImageButton,
    val mute: AppCompatImageButton,
    val power: AppCompatImageButton,
    val ok: AppCompatImageButton,
    val rewind: AppCompatImageButton,
    val play: AppCompatImageButton,
    val fastForward: AppCompatImageButton,
    val settings: AppCompatImageButton,
    val logo: AppCompatImageView,
    val channelImage: AppCompatImageView,
    val statusImage: AppCompatImageView,
    val label1: View,
    val label2: View,
    val label3: View,
    val back: AppCompatImageButton,
    val menu: View,
    val home: AppCompatImageButton,
    val layoutType: Int,
)
