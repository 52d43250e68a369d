package ldyt.tvremote.free.universal.control.ui.cast

import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cast.preview.CastFileAdapter
import app.cast.preview.CastFileClickListener
import app.cast.preview.CastViewModelFactory
import app.cast.preview.DirectoryListAdapter
import app.cast.preview.ListUpdateHandler
import app.cast.preview.PreviewViewModel
import app.stream.LoadMediaFilesTask
import app.ui.binding.BottomBarBinding
import app.ui.binding.ContentPagerBinding
import app.utils.PermissionUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.bean.CastFile
import ldyt.tvremote.free.universal.control.bean.CastType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity

/**
 * Base of the brands' local-file cast screens (Roku, Fire TV, Android TV). It lists the phone's
 * photos, videos or audio from MediaStore (the type comes in the "type" extra: image, video or
 * audio), grouped by folder, asks for the media permission when it is missing, and hands the file
 * the user taps to the brand's preview screen (openPreview). The file list lives in the view model
 * shared with the preview screen (SharedViewModelStoreOwner), so the preview can step through it.
 */
abstract class CastFileActivity : BaseActivity() {

    @JvmField
    var binding: ContentPagerBinding? = null

    lateinit var requestFilePermissionLauncher: ActivityResultLauncher<Array<String>>

    private val viewModelLazy = lazy(CastViewModelFactory(this, 0))

    @JvmField
    val castFileAdapterLazy = lazy(CastViewModelFactory(this, 1))

    @JvmField
    val directoryAdapter = DirectoryListAdapter(this)

    /** The shared view model: cast type, the files found, the folders and the files shown. */
    val viewModel: PreviewViewModel
        get() = viewModelLazy.value as PreviewViewModel

    fun castViewModel(): PreviewViewModel = viewModel

    /** Whether the brand can play this file; the others are not listed. */
    open fun matchesType(castFile: CastFile): Boolean = true

    /** Opens the brand's preview screen on the file at this position of the list shown. */
    abstract fun openPreview(position: Int)

    fun onFileClicked(position: Int) {
        openPreview(position)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ContentPagerBinding.inflateCastFiles(layoutInflater)
        this.binding = binding
        setContentView(binding.root)
        val castType = viewModel.castType
        binding.icon.setOnClickListener(CastFileClickListener(this, 0))
        (binding.first as android.view.View).setOnClickListener(CastFileClickListener(this, 1))
        (binding.fourth as BottomBarBinding).root.setOnClickListener(CastFileClickListener(this, 2))
        (binding.listA as RecyclerView).apply {
            layoutManager = LinearLayoutManager(this@CastFileActivity, RecyclerView.HORIZONTAL, false)
            adapter = directoryAdapter
        }
        (binding.listB as RecyclerView).apply {
            layoutManager = if (castType == CastType.audio) {
                LinearLayoutManager(this@CastFileActivity)
            } else {
                GridLayoutManager(this@CastFileActivity, 3)
            }
            adapter = castFileAdapterLazy.value as CastFileAdapter
        }

        requestFilePermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
                val granted = result.values.all { it }
                if (granted) {
                    loadFiles()
                }
                ListUpdateHandler(this, 1).invoke(granted)
            }
        viewModel.fileSource.observe(this) { ListUpdateHandler(this, 2).invoke(it) }
        viewModel.typeState.observe(this) { ListUpdateHandler(this, 3).invoke(it) }

        if (PermissionUtils.hasPermissions(this, castType)) {
            loadFiles()
        } else {
            requestFilePermissionLauncher.launch(PermissionUtils.getPermissions(castType))
        }
    }

    /** Reads the files of the cast type from MediaStore off the main thread. */
    fun loadFiles() {
        lifecycleScope.launch(Dispatchers.IO) {
            LoadMediaFilesTask(universalViewModel(), viewModel.castType) { files ->
                ListUpdateHandler(this@CastFileActivity, 0).invoke(files)
            }.run()
        }
    }
}
