package ldyt.tvremote.free.universal.control.bean

import androidx.annotation.DrawableRes

/**
 * 默认收藏的网站
 */
class DefaultFavoriteWeb(name:String,@DrawableRes val localIcon:Int, address:String) : FavoriteWeb(
    id = -1L, icon = "",name = name,address = address) {


}
