// The products part of the PlayOne backend stand-in: the Google Play products on sale (GET
// /api/iap/v1/google/product), the ones placed with ProductData.addProduct, in the order placed.
package backend

import com.pk.data.network.response.ProductInfoData
import com.sun.net.httpserver.HttpExchange
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.encodeToJsonElement

/** The Google Play products the stand-in keeps on sale. */
internal class ProductData {
    val products = CopyOnWriteArrayList<ProductInfoData>()

    /** Puts a product on sale: its Play product id, its name, the diamonds it gives and the first-charge bonus. */
    fun addProduct(productId: String, name: String, diamonds: Long, firstChargeBonus: Long = 0) {
        products += ProductInfoData(productId, name, diamonds, firstChargeBonus)
    }
}

internal fun BackendServer.productRoutes(exchange: HttpExchange, uri: URI, method: String): Boolean {
    if (uri.path != "/api/iap/v1/google/product" || method != "GET") return false
    send(exchange, 200, ok(Json.encodeToJsonElement(products.products.toList())))
    return true
}
