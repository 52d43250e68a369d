package ldyt.tvremote.free.universal.control.ui.cast

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.cast.preview.PreviewBoolCallback
import app.cast.preview.PreviewClickListener
import app.cast.preview.PreviewViewModel
import app.cast.preview.SharedViewModelStoreOwner
import app.search.PopupDialog
import app.ui.binding.PreviewBinding
import com.bumptech.glide.Glide
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity

/**
 * Base of the brands' cast preview screens (Roku, Fire TV, Android TV). It shows one file of the
 * list the cast-file screen found (shared view model), starting at the "position" extra, casts it
 * to the TV when it opens (playOnTv), and offers previous / next (each casts the new file),
 * play-pause and stop. The brand subclass does the casting.
 *
 * View model flags: back is true while the TV is not connected; loading is true until the current
 * file has been handed to the TV (a play tap then casts it instead of pausing).
 */
abstract class PreviewActivity : BaseActivity() {

    companion object {
        /** The index the preview's click callbacks read before acting (their "marker" local). */
        const val INIT_MARKER = 0
    }

    @JvmField
    var binding: PreviewBinding? = null

    @JvmField
    var currentIndex = 0

    /** The progress dialog shown while a file is handed to the TV. */
    var loadingDialog: PopupDialog? = null

    val viewModel: PreviewViewModel
        get() = ViewModelProvider(SharedViewModelStoreOwner.INSTANCE)[PreviewViewModel::class.java]

    /** Casts the file at this position of the list to the TV. */
    abstract fun playOnTv(position: Int, file: CastFile?)

    /** Play or pause on the TV. */
    abstract fun togglePlayPause()

    /** Stops casting and leaves the screen. */
    abstract fun stopCasting()

    @Suppress("UNCHECKED_CAST")
    fun currentFile(): CastFile? = (viewModel.files.value as List<CastFile>?)?.getOrNull(currentIndex)

    fun getCurrentFile(): CastFile? = currentFile()

    fun castCurrent() {
        val file = currentFile() ?: return
        flag(viewModel.loading).value = false
        playOnTv(currentIndex, file)
    }

    fun togglePlayback() {
        togglePlayPause()
    }

    fun onExtraAction() {
        stopCasting()
    }

    /** Shows the current file's picture and name. */
    fun refreshPreview() {
        val file = currentFile() ?: return
        val binding = binding ?: return
        binding.nameView.text = file.name
        Glide.with(binding.previewImage).load(file.getThumbUri()).error(file.emptyImg())
            .placeholder(file.emptyImg()).into(binding.previewImage)
    }

    fun showLoading() {
        val dialog = loadingDialog ?: PopupDialog(this, getString(R.string.please_wait_for_loading)).also {
            loadingDialog = it
        }
        dialog.show()
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
    }

    fun showConnecting() {
        showLoading()
        loadingDialog?.setMessage(getString(R.string.msg_connecting_tv))
    }

    /** The TV answered (or gave up): the progress dialog goes. */
    fun resetCastState() {
        hideLoading()
    }

    /** The TV's player is idle or paused. */
    fun onPlayerIdle() {
        binding?.playButton?.isSelected = false
    }

    /** The TV's player plays or buffers. */
    fun onPlayerActive() {
        binding?.playButton?.isSelected = true
    }

    /** Counts the files cast from this phone and says when the cast interstitial is due. */
    inner class PlaybackController {
        /** One more local file reached the TV. */
        fun refresh() {
            universalViewModel().increaseLocalCastCount()
        }

        fun isFirstCast(): Boolean = universalViewModel().isFirstLocalFileCastSuccess()

        fun isLocalFileCast(): Boolean = universalViewModel().shouldCastLocalFile()
    }

    fun getPlaybackController(): PlaybackController = PlaybackController()

    /** Subclasses that follow the TV's state add their observers here (and call super). */
    open fun observeStatus() {
        viewModel.loading.observe(this) { PreviewBoolCallback(this, 0).invoke(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = PreviewBinding.inflate(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        currentIndex = intent.getIntExtra("position", 0)
        binding.previousButton.setOnClickListener(PreviewClickListener(this, 0))
        binding.nextButton.setOnClickListener(PreviewClickListener(this, 1))
        binding.playButton.setOnClickListener(PreviewClickListener(this, 2))
        binding.backButton.setOnClickListener(PreviewClickListener(this, 3))
        binding.stopButton.setOnClickListener(PreviewClickListener(this, 4))
        flag(viewModel.back).value = appViewModel().getCurrentController()?.isConnected() != true
        flag(viewModel.loading).value = true
        observeStatus()
        refreshPreview()
        castCurrent()
    }

    @Suppress("UNCHECKED_CAST")
    private fun flag(data: MutableLiveData<*>): MutableLiveData<Boolean> = data as MutableLiveData<Boolean>

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }
}
