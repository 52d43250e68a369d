package ldyt.tvremote.free.universal.control.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 收藏的节目信息
 */
@Entity
data class FavoriteChannel(@PrimaryKey (autoGenerate = true) val id:Long=0L, @ColumnInfo(name = "device_id")val deviceId:Long=0L, @ColumnInfo(name = "channel_id")val channelId:String) {



}
