package callback

import androidx.viewpager2.widget.ViewPager2
import remote.lg.keys.RemoteControlFragment2

/**
 * The LG remote page's inner pager (keypad, number pad) marks its page in the radio group above it:
 * page 0 checks the first radio button, any other page the second. The group's listener
 * (AspectRatioCheckListener) then widens the checked one.
 */
class PagerCallback(private val fragment: RemoteControlFragment2) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val button = if (position == 0) fragment.radioButtonFirst else fragment.radioButtonSecond
        button?.isChecked = true
    }
}
