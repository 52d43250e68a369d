/*
 * Hosts the remote screen: it inflates its binding, wires the buttons, mirrors view model state
 * into two text views, and starts the stream monitor, the local server and a FireReceiver tied to
 * the selected controller. The receiver is built lazily, and building it starts its 500 ms status
 * polling and its discovery collector in its own IO scope. onResume and onPause toggle
 * beginVideoStream. onDestroyView stops the polling job, and onDestroy cancels the receiver's
 * whole scope. The mirror button hands that same receiver to CastActivity.
 */
package app.sellero

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import app.cast.base.CastBaseFragment
import app.databinding.FragmentRemoteBinding
import app.favorites.defaults.DefaultFavorites
import app.screencapture.ScreenCaptureContract
import app.stream.LocalServerStarter
import app.stream.StreamViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import ldyt.tvremote.free.universal.control.R

class RemoteFragment : CastBaseFragment() {

    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
    /**
     * Nothing polls until the first read; that read sets FireCastUtil.controller to this
     * controller and binds the session to the discovered client for the TV's IP.
     */
    private val receiver: FireReceiver? by lazy { FireReceiver(controller, FragmentHolder(this)) }
    val viewModel: StreamViewModel by inject()
    private var binding: FragmentRemoteBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = FragmentRemoteBinding.inflate(inflater, container, false)
        binding = inflated
        return inflated.root
    }


    override fun onDestroyView() {
        super.onDestroyView()

        // The monitor is stopped only when isRunning is false, so it keeps going while a stream
        // runs.
        if (!viewModel.isRunning.get()) viewModel.stopStateMonitor()
        // This stops only the polling loop; the discovery collector lives on until onDestroy
        // cancels the scope.
        if(receiver?.statusJob?.isActive == true){ receiver?.statusJob?.cancel() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the receiver's discovery collector and whatever else runs in its scope.
        receiver?.scope?.cancel()
    }

    override fun onPause() {
        super.onPause()
        // beginVideoStream is true only while the fragment is resumed.
        viewModel.beginVideoStream.set(false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.beginVideoStream.set(true)
    }

    var pickerLauncher: ActivityResultLauncher<*>? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Contracts are registered here, and the permission result is ignored.
        notificationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {}
        pickerLauncher = registerForActivityResult(ScreenCaptureContract(requireContext())) { result ->
            if (result == null) {
                Toast.makeText(requireContext(), "Permission denied", Toast.LENGTH_SHORT).show()
            }
        }

        binding?.playButton?.setOnClickListener {
            Toast.makeText(context,"Quick launch",Toast.LENGTH_SHORT).show()
        }
        binding?.stopButton?.setOnClickListener {
            Toast.makeText(context,"Hold to stop",Toast.LENGTH_SHORT).show()
        }
        binding?.mirrorButton?.setOnClickListener {
            // The receiver is passed through a static field on CastActivity, so the mirror screen
            // works on this fragment's session and status flow.
            CastActivity.receiver = receiver
            startActivity(Intent(requireContext(), CastActivity::class.java))
        }

        binding?.settingsButton?.setOnClickListener {
            val sheet = BottomSheetDialog(requireActivity())
            val sheetView = layoutInflater.inflate(R.layout.fragment_setting,null)
            sheet.setContentView(sheetView)
            sheet.show()

            val backBtn: ImageView = sheetView.findViewById<ImageView>(R.id.back_btn)!!
            backBtn.setOnClickListener {
                sheet.dismiss()
            }
        }

        // Both this observer and the statusData observer below write connectionState, and the one
        // that emits last sets the text.
        viewModel.castController.connectionState.filterNotNull().asLiveData().observe(viewLifecycleOwner) { state ->
            binding?.connectionState?.text = connState(requireContext(), state)
        }

        viewModel.statusData.observe(viewLifecycleOwner) { status ->

            binding?.connectionState?.text = status.buildStatusText(requireContext())
        }

        viewModel.deviceLiveData.observe(viewLifecycleOwner) { status ->

            binding?.deviceConnectionState?.text = status?.getDeviceDisplayName()
        }

        DefaultFavorites.flagStateAlias.asLiveData().observe(viewLifecycleOwner) { data ->
            binding?.deviceConnectionState?.isSelected = data ?: false
        }

        val monitor = viewModel
        monitor.startStateMonitor()
        // Reading the lazy property here builds the receiver, so polling starts as soon as the
        // view exists.
        receiver // the receiver's status polling connects to it (token-device) for the mirror screen's /web/mirror/start


        // The local server starts on an IO coroutine only when the monitor reports it is not
        // already running.
        if (!monitor.isRunning.get()) {
            monitor.scope.launch(Dispatchers.IO) {
                LocalServerStarter(monitor).start()
            }
        }

        val ctx = requireContext()
        // POST_NOTIFICATIONS is a runtime permission from API 33 (TIRAMISU), so it is requested
        // there only when not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                ctx,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

    }

    companion object {
        const val INITIAL_CODE = 0
    }
}
