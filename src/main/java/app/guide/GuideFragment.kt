/*
 * Shows the guide screen. It inflates the guide layout and gives nine views click listeners
 * carrying indices 0 to 8. It also mirrors the activity-scoped GuideViewModel's live values onto
 * the views: visibility flags go through visibilityOf, the counter chooses between two label
 * strings, and bottomMargin shifts the label. After setup it either reports the native ad
 * unavailable at once or registers its listener with NativeAdRepository. onDestroyView clears that
 * registration and the binding.
 */
package app.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ads.NativeAdRepository
import app.analytics.AnalyticsTracker
import app.devicesearch.FunctionObserver
import app.favorites.defaults.DefaultFavorites
import app.main.handlers.NativeAdListener
import app.search.PopupDialog
import app.ui.binding.GuideBinding
import ldyt.tvremote.free.universal.control.R

class GuideFragment : BaseGuideFragment() {

    /**
     * A public field for Java callers. It holds views only between onCreateView and onDestroyView,
     * so every use goes through a null check.
     */
    @JvmField
    var binding: GuideBinding? = null
    /**
     * Dismissed in onDestroy so a dialog still showing does not outlive the fragment. Null means
     * there is nothing to dismiss.
     */
    var guideDialog: PopupDialog? = null

    /**
     * Built once per fragment instance, so the same listener is reused if the view is recreated.
     */
    val adListener = NativeAdListener(this, 2)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.guide, container, false)
        binding = GuideBinding.bind(view)
        return view
    }

    override fun onDestroy() {
        guideDialog?.dismiss()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Unregisters the ad listener built with this fragment, so the repository stops calling
        // into it once the views are gone.
        NativeAdRepository.listener = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, including a return from another screen, not only on first display.
        AnalyticsTracker.logScreenEvent(AnalyticsTracker.INSTANCE, "un_an_view_page1")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            // Each view gets its own listener, told apart only by an index from 0 to 8.
            progressButton.setOnClickListener(GuideClickListener(this@GuideFragment, 0))
            headerButton.setOnClickListener(GuideClickListener(this@GuideFragment, 1))
            subtitleButton.setOnClickListener(GuideClickListener(this@GuideFragment, 2))
            footerButton.setOnClickListener(GuideClickListener(this@GuideFragment, 3))
            frameButton.setOnClickListener(GuideClickListener(this@GuideFragment, 4))
            overlayButton.setOnClickListener(GuideClickListener(this@GuideFragment, 5))
            badgeButton.setOnClickListener(GuideClickListener(this@GuideFragment, 6))
            bannerButton.setOnClickListener(GuideClickListener(this@GuideFragment, 7))
            label.setOnClickListener(GuideClickListener(this@GuideFragment, 8))
        }

        viewModel.apply {
            // The value is added to the current margin rather than replacing it, so a layout
            // margin of 16 plus 10 gives 26. A recreated view starts again from its inflated
            // margin. Reassigning layoutParams makes the view apply the change.
            bottomMargin.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.label?.apply {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = params.bottomMargin + it
                    layoutParams = params
                }
            })

            progressVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.progress?.apply {
                    visibility = visibilityOf(it)
                }
            })

            subtitleVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.subtitle?.apply {
                    visibility = visibilityOf(it)
                }
            })

            headerVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.header?.apply {
                    visibility = visibilityOf(it)
                }
            })

            footerVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.footer?.apply {
                    visibility = visibilityOf(it)
                }
            })

            bannerVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.banner?.apply {
                    visibility = visibilityOf(it)
                }
            })

            frameVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.frame?.apply {
                    visibility = visibilityOf(it)
                }
            })

            overlayVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.overlay?.apply {
                    visibility = visibilityOf(it)
                }
            })

            badgeVisible.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.badge?.apply {
                    visibility = visibilityOf(it)
                }
            })

            // A count of 3 shows the counter string with 3 filled in. Zero or a negative count
            // shows the plain message.
            counter.observe(viewLifecycleOwner, FunctionObserver(2) {
                binding?.label?.apply {
                    text = if (it > ZERO) {
                        getString(R.string.ad_message_counter, it.toString())
                    } else {
                        getString(R.string.ad_message)
                    }
                }
            })
        }

        // Wait for the native ad only when the guide is enabled; otherwise report it as unavailable right away.
        val disable = DefaultFavorites.isEnabled() || !getComponent().isNativePositionVisible("open_guide")
        if (disable) {
            adListener.onUnableToLoadAd()
        } else {
            NativeAdRepository.setListener(adListener)
        }
    }

    companion object {
        const val ZERO = 0

        @JvmStatic
        fun visibilityOf(visible: Boolean?): Int = if (visible == true) View.VISIBLE else View.GONE
    }
}
