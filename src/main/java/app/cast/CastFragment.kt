/*
 * Shows three buttons that open the cast picker for image, video or audio files, and hosts the
 * web-cast page below them. Each button stores its type in castType and then checks permissions
 * for that type. When the permissions are already held, FireCastActivity opens at once. Otherwise
 * the permissions are requested through the launcher on API 23 and up, or through
 * requestPermissions with code 102 below that. Both result paths later read castType again to open
 * the activity.
 */
package app.cast

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.cast.base.CastBaseFragment
import app.ui.binding.CastTypeBinding
import app.utils.PermissionUtils
import android.view.View.OnClickListener as ButtonClickListener
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.ui.fire.cast.FireCastActivity
import ldyt.tvremote.free.universal.control.ui.fire.webcast.FireWebCastFragment
import ldyt.tvremote.free.universal.control.bean.CastType

class CastFragment : CastBaseFragment() {

    private var binding: CastTypeBinding? = null

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<Array<String>>

    /**
     * This is the last type chosen. It must be set before checkPermissionsAndStart, because the
     * permission callbacks read it again once the results arrive.
     */
    private var castType = CastType.image

    fun openCastActivity(type: CastType) {
        startActivity(
            FireCastActivity.launcher.createIntent(
                requireContext(),
                type
            )
        )
    }

    private fun checkPermissionsAndStart() {
        if (PermissionUtils.hasPermissions(requireContext(), castType)) {
            openCastActivity(castType)
        } else {
            val permissions = PermissionUtils.getPermissions(castType)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissionLauncher.launch(permissions)
            } else {
                // Code 102 is the value onRequestPermissionsResult checks for.
                requestPermissions(permissions, 102)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher is registered in onCreate because the Activity Result API requires
        // registration before the fragment reaches STARTED.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            it.forEach { it1 ->
                "${it1.key} isGranted ${it1.value}".log()
            }
            // An empty result map also counts as all granted, since it contains no false value.
            val allGranted = !it.containsValue(false)
            run {
                if (allGranted) {
                    openCastActivity(castType)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CastTypeBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding is assigned on the line above.
        return binding!!.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 102) {
            // The activity opens whatever grantResults contains; only the request code is checked.
            openCastActivity(castType)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listeners use binding?. so they do nothing if the view binding has already been
        // cleared.
        binding?.imageButton?.setOnClickListener(ButtonClickListener {
            castType = CastType.image
            checkPermissionsAndStart()
        })
        binding?.videoButton?.setOnClickListener(ButtonClickListener {
            castType = CastType.video
            checkPermissionsAndStart()
        })
        binding?.musicButton?.setOnClickListener(ButtonClickListener {
            castType = CastType.audio
            checkPermissionsAndStart()
        })
        // Below the file types the cast page holds the web-cast page (favourite sites, search).
        if (savedInstanceState == null) childFragmentManager.beginTransaction().replace(R.id.cast_web, FireWebCastFragment()).commit()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding releases the view hierarchy, since the fragment can outlive its view.
        binding = null
    }


}
