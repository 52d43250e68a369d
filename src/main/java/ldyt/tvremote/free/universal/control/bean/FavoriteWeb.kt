package ldyt.tvremote.free.universal.control.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏的网站
 *
 * @param id 收藏的网站id
 */
@Entity
open class FavoriteWeb(@PrimaryKey(autoGenerate = true) val id:Long=0L, val icon:String, val name:String, val address:String) {



}
