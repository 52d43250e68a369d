package ldyt.tvremote.free.universal.control.ui.roku.cast

import android.content.Context
import android.content.Intent
import ldyt.tvremote.free.universal.control.bean.CastType

/** Opens the Roku file list for one media type (the "type" extra the cast screens read). */
fun RokuCastActivity.Companion.createIntent(context: Context, type: CastType): Intent =
    Intent(context, RokuCastActivity::class.java).putExtra("type", type.type)
