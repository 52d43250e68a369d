/*
 * Shows image, video and audio options and opens the Roku cast screen for castType once its
 * permissions are held. Each option gets a ButtonClickListener with index 0, 1 or 2. On API 23 and
 * up, missing permissions are requested through a launcher registered in onCreate, since AndroidX
 * requires registration before the fragment starts. Its results go to DispatchCallback. On older
 * versions the framework request with code 102 returns through onRequestPermissionsResult, which
 * then opens the cast screen.
 */
package app.cast2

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
import ldyt.tvremote.free.universal.control.ui.roku.cast.RokuCastActivity
import ldyt.tvremote.free.universal.control.ui.roku.cast.createIntent

class CastTypeFragment : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, so callers use safe calls.
     */
    var binding: CastTypeBinding? = null

    var castType = CastType.image

    lateinit var permissionLauncher: ActivityResultLauncher<Array<String>>

    companion object {
        const val DEFAULT_INDEX = 0
    }

    fun startCast(type: CastType) {
        startActivity(RokuCastActivity.createIntent(requireContext(), type))
    }


    fun checkPermissionAndCast() {
        val context = requireContext()
        // When castType's permissions are already held, the cast screen opens at once with no
        // request.
        if (PermissionUtils.hasPermission(context, castType)) {
            startCast(castType)
        } else {
            val permissions = PermissionUtils.getPermissions(castType)
            if (Build.VERSION.SDK_INT >= 23) {
                permissionLauncher.launch(permissions)
            } else {
                // Code 102 must match the check in onRequestPermissionsResult.
                requestPermissions(permissions, 102)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), DispatchCallback(this, 29))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return CastTypeBinding.inflate(inflater, container, false).apply {
            this@CastTypeFragment.binding = this
        }.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The cast screen opens for code 102 whatever grantResults holds.
        if (requestCode == 102) {
            startCast(castType)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imageOption?.setOnClickListener(ButtonClickListener(this, DEFAULT_INDEX))
        binding?.videoOption?.setOnClickListener(ButtonClickListener(this, 1))
        binding?.audioOption?.setOnClickListener(ButtonClickListener(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to a destroyed view.
        binding = null
    }
}
