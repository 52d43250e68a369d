package searchdevice

import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ldyt.tvremote.free.universal.control.bean.TvDevice

/**
 * The TVs the search found, one row each: the TV's name, and its brand with its address; the
 * row of the TV the app is connected to is marked. A tap hands the TV to [onItemClick].
 */
class DeviceAdapter(private val isConnected: (TvDevice) -> Boolean) : RecyclerView.Adapter<DeviceAdapter.Row>() {

    class Row(view: LinearLayout, val name: TextView, val detail: TextView) : RecyclerView.ViewHolder(view)

    @JvmField
    var devices: List<TvDevice> = emptyList()

    var onItemClick: ((TvDevice) -> Unit)? = null

    override fun getItemCount(): Int = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding / 2, padding, padding / 2)
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val name = TextView(parent.context)
        val detail = TextView(parent.context)
        row.addView(name)
        row.addView(detail)
        return Row(row, name, detail)
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val device = devices[position]
        val connected = isConnected(device)
        holder.name.text = device.name
        holder.name.setTypeface(null, if (connected) Typeface.BOLD else Typeface.NORMAL)
        holder.detail.text = if (connected) "${device.deviceType}  ${device.ip}  \u2713" else "${device.deviceType}  ${device.ip}"
        holder.itemView.setOnClickListener { onItemClick?.invoke(device) }
    }
}
