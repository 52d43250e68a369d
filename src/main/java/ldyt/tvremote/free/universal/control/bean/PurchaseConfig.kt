package ldyt.tvremote.free.universal.control.bean

/**
 * 内购产品
 */
data class PurchaseConfig(val sku1:Sku?,
                          val sku2:Sku?,
                          val sku3:Sku?
) {
}
