/*
 * Offers image, video and audio cast buttons and also hosts the web-cast page in the cast_web
 * container. Each button stores its type in castType and then checks that type's permissions. If
 * they are already granted, AndroidCastActivity opens at once; otherwise they are requested
 * through the result launcher on API 23 and up, or through the legacy request with code 102 below
 * that. Both permission callbacks read castType, so the activity opens for the type of the most
 * recent tap.
 */
package app.quanovel

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseFragment
import app.ui.binding.CastTypeBinding
import app.utils.PermissionUtils
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.android.cast.AndroidCastActivity
import ldyt.tvremote.free.universal.control.ui.android.webcast.AndroidWebCastFragment

// ========== MAIN FRAGMENT ==========

class CastTypeFragment : BaseFragment() {
    /**
     * Shared between the click handlers and both permission callbacks; it defaults to image until
     * a button is tapped.
     */
    @JvmField var castType: CastType = CastType.image

    /**
     * The binding is valid only between onCreateView and onDestroyView, which is why every use of
     * it goes through a null-safe call.
     */
    var _binding: CastTypeBinding? = null

    lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must be registered here, before the fragment is started, because the
        // Activity Result API rejects registration after that point.
        requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val allGranted = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                permissions.all { it.value }
            else permissions.all { it.value }

            // The activity opens only when every requested permission was granted, and a single
            // denial leaves the user on this page.
            if (allGranted) startCastActivity(castType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = CastTypeBinding.inflate(inflater, container, false)
        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.imageButton?.setOnClickListener {
            castType = CastType.image
            requestPermissionsAndCast()
        }
        _binding?.videoButton?.setOnClickListener {
            castType = CastType.video
            requestPermissionsAndCast()
        }
        _binding?.audioButton?.setOnClickListener {
            castType = CastType.audio
            requestPermissionsAndCast()
        }
        // Below the file types the cast page holds the web-cast page (favourite sites, search).
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.cast_web, AndroidWebCastFragment()).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releasing the binding stops the fragment from holding on to a destroyed view hierarchy.
        _binding = null
    }

    fun requestPermissionsAndCast() {
        val ctx = requireContext()
        // With the permissions already held, the cast page opens immediately and no dialog is
        // shown.
        if (PermissionUtils.hasPermissions(ctx, castType)) {
            startCastActivity(castType)
        } else {
            val permissions = PermissionUtils.permissionsFor(castType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionLauncher.launch(permissions)
            } else {
                // This code must equal the one checked in onRequestPermissionsResult, or the
                // legacy result would be ignored.
                @Suppress("DEPRECATION")
                requestPermissions(permissions, 102)
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The legacy result opens the activity for castType as it stood when the request was made.
        if (requestCode == 102) startCastActivity(castType)
    }

    /**
     * This uses the parameter it is given rather than the field, so callers decide which type
     * opens.
     */
    fun startCastActivity(castType: CastType) {
        val intent = AndroidCastActivity.castIntent(requireContext(), castType)
        startActivity(intent)
    }

    companion object {
        /** Request code of the permission request on devices before API 23 (read by CastTypeSelector). */
        const val REQUEST_CODE = 102
    }
}
