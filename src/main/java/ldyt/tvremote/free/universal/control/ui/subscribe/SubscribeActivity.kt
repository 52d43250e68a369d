/*
 * Shows a purchase screen with up to three products, stored as year, month and lifetime SKUs, and
 * starts a Play Billing purchase when one is chosen. onCreate applies an optional remote JSON
 * config that can replace each SKU and its description or hide a product's views. It then launches
 * a coroutine task that queries product details, and each query result comes back through
 * view-model LiveData to a SubscribeResultHandler built with index 0 for year, 1 for month or 2
 * for lifetime. launchPurchase records the chosen product and opens the billing flow. The billing
 * listener is registered at the end of onCreate and removed in onDestroy, so it stays active for
 * the activity's lifetime.
 */
package ldyt.tvremote.free.universal.control.ui.subscribe

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.search.BackPressCallback
import app.billing.BillingManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import app.ui.binding.DeviceScanBinding
import app.billing.subscribe.SubscribeAction
import kotlinx.coroutines.launch
import ldyt.tvremote.free.universal.control.R
import ldyt.tvremote.free.universal.control.bean.PurchaseConfig
import ldyt.tvremote.free.universal.control.bean.ScreenType
import ldyt.tvremote.free.universal.control.ui.base.BaseActivity
import app.support.RemoteConfigStore
import app.billing.subscribe.SubscribeResultHandler
import subscribe.SubscribeBillingListener
import app.billing.subscribe.SubscribeClickListener
import app.billing.subscribe.MainDispatchTask
import app.billing.subscribe.SubscribeViewModel

/**
 * 订阅页面
 * 支持配置化商品信息
 */
class SubscribeActivity : BaseActivity() {

    val viewModel: SubscribeViewModel by viewModels()

    @JvmField
    var binding: DeviceScanBinding? = null
    // 缓存三组商品详情，供更新 UI 时使用
    @JvmField
    var yearDetails: ProductDetails? = null
    @JvmField
    var monthDetails: ProductDetails? = null
    @JvmField
    var lifetimeDetails: ProductDetails? = null
    /**
     * Set by launchPurchase before the flow starts, so it holds the product of the latest launch
     * attempt even when that launch failed.
     */
    @JvmField
    var selectedDetails: ProductDetails? = null

    /**
     * Lazy, so the SubscribeAction initializer runs only on first access and its value is then
     * cached.
     */
    @JvmField val proSourceLazy = lazy(SubscribeAction(this, 0))

    @JvmField val interstitialTypeLazy = lazy(SubscribeAction(this, 1))

    // skuId
    @JvmField
    var yearSku = "universal_an_year_pro"
    @JvmField
    var monthSku = "universal_an_month_pro"
    @JvmField
    var lifetimeSku = "universal_an_lifetime_pro"

    /**
     * Starts empty and is filled in onCreate from the string resource or the remote config.
     */
    @JvmField
    var illustrateText = ""

    /** Log tag of the purchase callbacks (PurchaseAcknowledgeListener, SubscribePurchaseCallback). */
    @JvmField
    val logTag = "SubscribeActivity"

    /**
     * Holds a reference to this activity, which is why onDestroy must unregister it.
     */
    val billingListener = SubscribeBillingListener(this)



    /**
     * 发起购买流程
     */
    fun launchPurchase(details: ProductDetails) {
        selectedDetails = details
        val purchaseCallback = PurchaseFlowCallback()

        // Only the first subscription offer is used; in-app products have no subscription offers,
        // so the token is empty and setOfferToken is skipped.
        val offerToken =
            details.subscriptionOfferDetails?.get(0)?.offerToken.orEmpty()

        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(details)
            .apply {
                if (offerToken.isNotEmpty()) setOfferToken(offerToken)
            }
            .build()

        val flowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productParams))
            .build()

        // The returned result only reports whether the billing flow could be started, not whether
        // a purchase completed.
        val result = BillingManager.billingClient
            .launchBillingFlow(this, flowParams)

        // 回调购买流程是否成功启动
        purchaseCallback.invoke(
            result.responseCode == BillingClient.BillingResponseCode.OK,
            result.toString()
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DeviceScanBinding.inflate(layoutInflater)
        setContentView(binding?.root ?: return)

        // Registered as enabled, so BackPressCallback takes over back presses for this screen.
        onBackPressedDispatcher.addCallback(BackPressCallback(true))


        binding?.apply {
            // All seven views share one listener type, told apart only by the index passed in.
            logo.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 0))
            labelFour.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 1))
            valueText.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 2))
            ripple.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 3))
            dotOne.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 4))
            divider.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 5))
            labelFive.setOnClickListener(SubscribeClickListener(this@SubscribeActivity, 6))
        }

        // 价格查询结果回调
        viewModel.lifetimeResult.observe(this, Observer { SubscribeResultHandler(this, 2).invoke(it) })
        // The index tells the handler which product slot the result belongs to: 2 is lifetime, 1
        // is month and 0 is year.
        viewModel.monthResult.observe(this, Observer { SubscribeResultHandler(this, 1).invoke(it) })
        viewModel.yearResult.observe(this, Observer { SubscribeResultHandler(this, 0).invoke(it) })

        // 从 RemoteConfig 读取展示配置（仅在 RemoteConfig 就绪时读取）
        val configJson = if (universalViewModel.remoteConfigReady.get()) {
            // The config is only read when remote config has finished loading; otherwise an empty
            // string is parsed.
            RemoteConfigStore.lock.getRemoteConfig().getStringValue("un_an_purchase_config")
                .also { Log.i(universalViewModel.logTag, "RemoteConfig un_an_purchase_config=$it") }
        } else ""

        // 默认使用 string.xml 中的文案作为后备
        // 解析 JSON 配置，非 null 时覆盖对应字段；为 null 的产品在 UI 中隐藏
        val config = try {
            // Gson returns null for an empty string, and malformed JSON throws and is caught, so
            // both cases leave config null and keep the default SKUs and texts.
            Gson().fromJson(configJson, PurchaseConfig::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }


        // Set before the config is applied, so the resource text remains when there is no config.
        illustrateText = getString(R.string.AN_GetPremium_Illustrate)

        config?.let { purchaseConfig ->
            purchaseConfig.sku1.let { product ->
                if (product != null) {
                    // 非空：使用配置文案，若为空则用 xml 默认值
                    yearSku = product.sku.orEmpty()
                    // A null or empty description keeps the layout's existing text.
                    binding?.footerText?.run {
                        if (!product.description.isNullOrEmpty()) text = product.description

                    }
                    // A null illustrate falls back to the resource, but an empty non-null string
                    // replaces it with empty text.
                    product.illustrate?.apply {
                        illustrateText = this
                    }?:kotlin.run {
                        illustrateText = getString(R.string.AN_GetPremium_Illustrate)

                    }

                    // 若第二、第三个产品都为null，隐藏底部栏
                    if (purchaseConfig.sku2 == null && purchaseConfig.sku3 == null) {
                        // With only the first product left, the views between the products are no
                        // longer needed.
                        binding?.apply {
                            topSpacer.visibility = View.GONE
                            bottomSpacer.visibility = View.GONE
                            labelThree.visibility = View.GONE
                        }
                    }
                } else {
                    // 第一个产品为null：隐藏底部栏
                    binding?.apply {
                        topSpacer.visibility = View.GONE
                        bottomSpacer.visibility = View.GONE
                        labelThree.visibility = View.GONE
                        ripple.visibility = View.GONE
                        footerText.visibility = View.GONE
                        footerIcon.visibility = View.GONE
                        statusText.visibility = View.GONE
                        animationThree.visibility = View.GONE
                    }
                    // Replaces the default SKU with an empty string once this slot is hidden.
                    yearSku = ""
                }
            }

            // 第二个产品：null 则隐藏
            val product2 = purchaseConfig.sku2
            if (product2 != null) {
                monthSku = product2.sku.orEmpty()
                binding?.labelOne?.run {
                    if (!product2.description.isNullOrEmpty()) text = product2.description
                }
            } else {
                // 第二个产品为null：隐藏
                binding?.apply {
                    // Hides every view of the second slot, including dotOne, which has a click
                    // listener.
                    dotOne.visibility = View.GONE; dotTwo.visibility = View.GONE; labelTwo.visibility = View.GONE; labelOne.visibility = View.GONE
                    animationTwo.visibility = View.GONE
                }
                monthSku = ""
            }

            // 第三个产品：null 则隐藏
            val product3 = purchaseConfig.sku3
            // Unlike the first two slots, this slot also checks the SKU: a third product whose sku
            // is null is hidden the same way as a missing product.
            if (product3?.sku != null) {
                lifetimeSku = product3.sku.orEmpty()
                binding?.titleText?.run {
                    if (!product3.description.isNullOrEmpty()) text = product3.description
                }
            } else {
                // 第三个产品为null：隐藏
                binding?.apply {
                    divider.visibility = View.GONE
                    leftColumn.visibility = View.GONE
                }
                lifetimeSku = ""
            }
        }


        // 启动商品信息查询
        lifecycleScope.launch { MainDispatchTask(this@SubscribeActivity).invoke() }

        if (universalViewModel.getScreenType() == ScreenType.RATIO_20_9) {
            // post runs Enterer after the content view has been laid out, and only on 20:9
            // screens.
            binding?.content?.post { Enterer(binding!!).enter() }
        }

        // 注册 billing 监听
        BillingManager.registerBillingListener(billingListener)
    }


    /**
     * 移除 billing 监听。
     */
    override fun onDestroy() {
        // Unregistered before super.onDestroy so the manager no longer holds the destroyed
        // activity.
        BillingManager.unregisterBillingListener(billingListener)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_TAB = 0

        /**
         * 解析产品价格文案，订阅商品优先取第一个付费阶段的价格
         *
         * @return 价格字符串，解析失败时返回null
         */
        @JvmStatic
        fun getPriceText(details: ProductDetails): String? = when (details.productType) {
            // One-time products use their single offer's formatted price, or null when that offer
            // is absent.
            BillingClient.ProductType.INAPP ->
                details.oneTimePurchaseOfferDetails?.run { formattedPrice }

            else -> {
                // Only the first subscription offer's pricing phases are considered; an empty
                // offer list or phase list makes the result null.
                val phases = details.subscriptionOfferDetails
                    ?.takeIf { it.isNotEmpty() }
                    ?.firstOrNull()
                    ?.pricingPhases
                    ?.pricingPhaseList
                    ?.takeIf { it.isNotEmpty() }

                // The first paid phase wins: phases of a free trial at 0 micros followed by
                // 4990000 micros return the second phase's price, and if every phase is 0 the
                // first phase's price is returned.
                if (phases == null) null
                else phases
                    .firstOrNull { it.priceAmountMicros > 0 }
                    ?.formattedPrice
                    ?: phases.first().formattedPrice
            }
        }
    }

}
