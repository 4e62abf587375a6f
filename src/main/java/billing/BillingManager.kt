package billing

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

/**
 * The app's subscriptions, over the Play Billing client. Premium is exactly what the client
 * reports: a purchase from the purchases query or from a finished purchase flow.
 */
class BillingManager(private val activity: Activity) {

    interface Listener {
        fun onBillingUpdated()
    }

    interface ConfigProvider {
        fun setCurrentSku(currentSKU: String)
    }

    interface ScreenListener {
        fun refreshSubscriptions()
    }

    interface PlanListener {
        fun showPrices(purchasesMap: java.util.HashMap<String, String>)
    }

    private val listeners = mutableListOf<Listener>()
    private var screenListener: ScreenListener? = null
    private var planListener: PlanListener? = null
    private var ready = false
    private var subscribed = false
    private var sku = ""

    private val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchases ->
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            apply(purchases)
        }
    }

    private val client: BillingClient = BillingClient.newBuilder(activity.applicationContext)
        .setListener(purchasesUpdatedListener)
        .enablePendingPurchases()
        .build()

    fun connect() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                ready = result.responseCode == BillingClient.BillingResponseCode.OK
                notifyListeners()
                if (ready) {
                    queryPurchases()
                    queryPrices()
                }
            }

            override fun onBillingServiceDisconnected() {
                ready = false
            }
        })
    }

    private fun queryPurchases() {
        val params = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        client.queryPurchasesAsync(params) { result, purchases ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) apply(purchases)
        }
    }

    /** The subscription screen's plans with the price the store formats (first offer, last phase: the recurring one). */
    private fun queryPrices() {
        if (planListener == null) return
        val products = listOf("weekly", "yearly").map {
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(it)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client.queryProductDetailsAsync(params) { result, details ->
            if (result.responseCode != BillingClient.BillingResponseCode.OK) return@queryProductDetailsAsync
            val prices = java.util.HashMap<String, String>()
            for (product in details) {
                val price = product.subscriptionOfferDetails?.firstOrNull()
                    ?.pricingPhases?.pricingPhaseList?.lastOrNull()?.formattedPrice ?: continue
                prices[product.productId] = price
            }
            planListener?.showPrices(prices)
        }
    }

    private fun apply(purchases: List<Purchase>) {
        subscribed = purchases.isNotEmpty()
        sku = purchases.firstOrNull()?.products?.firstOrNull() ?: ""
        notifyListeners()
        screenListener?.refreshSubscriptions()
    }

    private fun notifyListeners() {
        listeners.toList().forEach { it.onBillingUpdated() }
    }

    fun isReady(): Boolean = ready

    fun isSubscribed(): Boolean = subscribed

    fun addListener(listener: Listener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun setListener(listener: ScreenListener?) {
        screenListener = listener
    }

    /** The plans' prices reach [listener] once billing is ready, until [detach]. */
    fun attach(listener: PlanListener) {
        planListener = listener
        if (ready) queryPrices()
    }

    fun detach(listener: PlanListener) {
        planListener = null
    }

    fun bind(provider: ConfigProvider) {
        provider.setCurrentSku(sku)
    }

    /** Offers the plan: its product details, then the purchase flow, whose end comes back through the purchases listener. */
    fun selectPlan(sku: String) {
        if (!ready) return
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(sku)
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client.queryProductDetailsAsync(params) { result, details ->
            val productDetails = details.firstOrNull()
            if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                return@queryProductDetailsAsync
            }
            val detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
            productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken?.let {
                detailsParams.setOfferToken(it)
            }
            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(detailsParams.build()))
                .build()
            client.launchBillingFlow(activity, flowParams)
        }
    }

    fun release() {
        client.endConnection()
        listeners.clear()
        screenListener = null
        planListener = null
    }
}
