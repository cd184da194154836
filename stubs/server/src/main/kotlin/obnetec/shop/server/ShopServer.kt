// Stand-in for the shop's API server, which can't be had here: serves every call of the app's
// WebServiceFactory under /api/ on loopback, with in-memory state (users, one-time codes, tokens,
// catalogue, favourites, orders) loaded from seed.json. One-time codes are "sent" by writing them
// to the server's log; the online payment gateway is not rebuilt.
package obnetec.shop.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.time.Duration
import java.time.Instant
import java.util.Collections
import java.util.concurrent.Executors

/**
 * Each exchange is parsed into a Request, its method and path are added to requests, and route
 * runs while holding the server's monitor, so requests touch the shared maps and lists one at a
 * time, under the same lock that reset takes. route answers the calls that need no sign-in and
 * hands every other POST to userRoute, which first resolves the bearer token to a user and fails
 * with 401 otherwise. An ApiError becomes a JSON body with message and errors at its status code,
 * and any other exception becomes a 500; a String body goes out as HTML, anything else as Gson
 * JSON. Buying takes two calls: pay/cart checks stock, shipping and city, stores an order awaiting
 * payment and returns a pay address built from the Host header; a GET of that address with the
 * owner's token and payment=card checks stock again and only then takes the items from remaining.
 */
class ShopServer(port: Int = 0) {
    class Brand(val id: Int, val name: String, val logo: String?)
    class Car(
        val id: Int, val car_company_id: Int, val name: String, val image: String,
        val front_pad_number: String, val back_pad_number: String
    )
    class Product(
        val id: Int, val brand_id: Int, val name: String, val cover: String, val price: String,
        val made_in: String, val wva_number: String, val brand_number: String, var remaining: Int,
        val discount: Int?, val quality: String, val description: String, val rating: Int,
        val images: List<String>, val cars: List<Int>
    )
    class Comment(val product_id: Int, val name: String, val avatar: String?, val rating: Int, val text: String)
    class City(val id: Int, val name: String)
    class Province(val id: Int, val name: String, val cities: List<City>)
    class Shipping(val id: Int, val name: String, val price: String)
    class User(
        val phone: String, var password: String, var name: String?, var avatar: String?,
        var telephone: String?, var province_id: Int?, var city_id: Int?, var address: String?,
        var postal_code: String?, var email: String?
    )
    class Seed(
        val version: String, val slider: JsonObject, val card: JsonObject, val companies: JsonArray,
        val cars: List<Car>, val brands: List<Brand>, val products: List<Product>,
        val comments: List<Comment>, val provinces: List<Province>, val shipping: List<Shipping>,
        val users: List<User>
    )
    class Code(val code: String, val expires: Instant)
    class Order(
        val id: Int, val phone: String, val items: Map<Int, Int>, val shipping: Int, val name: String,
        val city: Int, val address: String, val postal_code: String, var status: String, var payment: String?
    )
    class BulkOrder(val email: String, val name: String, val phone: String, val message: String)

    private class Reply(val code: Int, val body: Any?, val headers: Map<String, String> = emptyMap())
    private class ApiError(val code: Int, message: String, val errors: Map<String, String> = emptyMap()) :
        Exception(message)

    private val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val gson = Gson()
    private val random = SecureRandom()

    /** What the server logs, one-time codes included; also printed. */
    val log: MutableList<String> = Collections.synchronizedList(ArrayList())

    /** The access log: method and path of each request served. */
    val requests: MutableList<String> = Collections.synchronizedList(ArrayList())
    lateinit var tokens: Tokens
        private set
    lateinit var seed: Seed
        private set
    val users = LinkedHashMap<String, User>()
    val favorites = HashMap<String, LinkedHashSet<Int>>()
    private val codes = HashMap<String, Code>()
    val orders = ArrayList<Order>()
    val bulkOrders = ArrayList<BulkOrder>()

    /** The app's BASE_SERVER_PATH for this server. */
    val url: String
        get() = "http://127.0.0.1:${http.address.port}/api/"

    init {
        reset()
        http.createContext("/") { exchange -> handle(exchange) }
        http.executor = Executors.newCachedThreadPool()
    }

    fun start(): ShopServer {
        http.start()
        log("listening on $url")
        return this
    }

    /** Back to the seed: its catalogue and users, no codes, tokens, favourites, orders or logs. */
    @Synchronized
    fun reset() {
        log.clear()
        requests.clear()
        val text = ShopServer::class.java.getResourceAsStream("/seed.json")!!.reader(Charsets.UTF_8).readText()
        seed = gson.fromJson(text, Seed::class.java)
        tokens = Tokens()
        users.clear()
        seed.users.forEach { users[it.phone] = it }
        favorites.clear()
        codes.clear()
        orders.clear()
        bulkOrders.clear()
    }

    private fun log(line: String) {
        log.add(line)
        println("[shop-server] $line")
    }

    /** A token for a user, as sign-in gives one; tokens last 7 days. */
    fun token(phone: String, lifetime: Duration = Duration.ofDays(7)): String = tokens.issue(phone, lifetime)

    private fun handle(exchange: HttpExchange) {
        val reply = try {
            val request = Request(exchange)
            requests.add("${request.method} ${request.path}")
            synchronized(this) { route(request) }
        } catch (e: ApiError) {
            Reply(e.code, mapOf("message" to e.message, "errors" to e.errors))
        } catch (e: Exception) {
            e.printStackTrace()
            Reply(500, mapOf("message" to "خطای سرور", "errors" to emptyMap<String, String>()))
        }
        reply.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        val bytes = if (reply.body is String) {
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            reply.body.toByteArray()
        } else {
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            gson.toJson(reply.body).toByteArray()
        }
        exchange.sendResponseHeaders(reply.code, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(request: Request): Reply {
        // Only /api/ is served; anything else gets a plain page, as from a web server.
        if (!request.path.startsWith("/api/")) return Reply(404, "<html><body><h1>Not Found</h1></body></html>")
        val path = request.path.removePrefix("/api/").trimEnd('/').split("/")
        val fields = request.fields
        return when {
            request.method == "GET" && path.size == 2 && path[0] == "pay" -> pay(path[1].toIntOrNull() ?: notFound(), request)
            request.method == "DELETE" && path.size == 3 && path[0] == "product" && path[1] == "favorite" ->
                favorite(user(request), productOf(path[2]), false)
            request.method != "POST" -> throw ApiError(405, "روش درخواست پشتیبانی نمی‌شود.")
            path == listOf("user", "exists") -> ok(mapOf("exists" to users.containsKey(required(fields, "phone"))))
            path == listOf("user", "otp", "send") -> sendCode(required(fields, "phone"))
            path == listOf("user", "otp", "verify") -> verifyCode(required(fields, "phone"), required(fields, "code"))
            path == listOf("user", "login") -> login(required(fields, "phone"), required(fields, "password"))
            path == listOf("user", "signup") -> signUp(request)
            path == listOf("user", "refresh") -> refresh(request.query["token"] ?: "")
            path == listOf("user", "change-password") -> changePassword(fields)
            path == listOf("province", "all") -> ok(seed.provinces.map { mapOf("id" to it.id, "name" to it.name, "logo" to null) })
            path.size == 3 && path[0] == "province" && path[2] == "cities" ->
                ok((seed.provinces.find { it.id.toString() == path[1] } ?: notFound()).cities)
            path == listOf("version", "android") -> ok(mapOf("version" to seed.version))
            else -> userRoute(path, request, user(request))
        }
    }

    /** The calls the app makes once signed in: each needs a valid token. */
    private fun userRoute(path: List<String>, request: Request, user: User): Reply {
        val fields = request.fields
        return when {
            path == listOf("user", "info") -> ok(mapOf("user" to userJson(user)))
            path == listOf("user", "logout") -> {
                tokens.revoke(tokens.read(request.bearer)!!)
                ok(mapOf("status" to "ok"))
            }
            path == listOf("user", "update") -> updateUser(user, request)
            path == listOf("user", "favorite", "all") ->
                page(fields, (favorites[user.phone] ?: emptySet<Int>()).map { productItem(productOf(it.toString()), user) })
            path == listOf("slider") -> ok(seed.slider)
            path == listOf("car-company", "all") -> ok(seed.companies)
            path == listOf("car", "all") -> ok(seed.cars)
            path == listOf("brand", "all") -> ok(seed.brands)
            path == listOf("shipping", "all") -> ok(seed.shipping)
            path == listOf("pay", "card") -> ok(seed.card)
            path == listOf("pay", "cart") -> placeCart(user, request)
            path == listOf("order") -> bulkOrder(fields)
            path == listOf("product", "all") -> page(fields, seed.products.map { productItem(it, user) })
            path.size == 3 && path[0] == "product" && path[1] == "car" ->
                page(fields, seed.products.filter { path[2].toIntOrNull() in it.cars }.map { productItem(it, user) })
            path.size == 5 && path[0] == "product" && path[1] == "brand" && path[3] == "car" ->
                page(fields, seed.products.filter { it.brand_id.toString() == path[2] && path[4].toIntOrNull() in it.cars }
                    .map { productItem(it, user) })
            path.size == 3 && path[0] == "product" && path[1] == "favorite" -> favorite(user, productOf(path[2]), true)
            path.size == 4 && path[0] == "product" && path[2] == "comment" && path[3] == "all" -> {
                val product = productOf(path[1])
                page(fields, seed.comments.filter { it.product_id == product.id }.map { gson.toJsonTree(it) })
            }
            path.size == 2 && path[0] == "product" -> ok(productDetail(productOf(path[1]), user))
            else -> notFound()
        }
    }

    private fun sendCode(phone: String): Reply {
        if (phone.length < 11) throw ApiError(422, "شماره موبایل معتبر نیست.", mapOf("phone" to "invalid"))
        val code = (10000 + random.nextInt(90000)).toString()
        codes[phone] = Code(code, Instant.now().plus(Duration.ofMinutes(2)))
        log("one-time code for $phone: $code")
        return ok(mapOf("status" to "ok"))
    }

    private fun checkCode(phone: String, code: String) {
        val sent = codes[phone]
        if (sent == null || sent.code != code || sent.expires.isBefore(Instant.now())) {
            throw ApiError(422, "کد وارد شده صحیح نیست یا منقضی شده است.", mapOf("code" to "invalid"))
        }
    }

    /** Signs in with a sent code; an unknown phone becomes a new user. The code stays valid until it expires or sets a password. */
    private fun verifyCode(phone: String, code: String): Reply {
        checkCode(phone, code)
        val isNew = !users.containsKey(phone)
        val user = users.getOrPut(phone) { User(phone, "", null, null, null, null, null, null, null, null) }
        return signedIn(user, isNew)
    }

    private fun login(phone: String, password: String): Reply {
        val user = users[phone] ?: throw ApiError(404, "کاربری با این شماره ثبت نشده است.")
        if (user.password.isEmpty() || user.password != password) throw ApiError(401, "رمز عبور اشتباه است.")
        return signedIn(user, false)
    }

    private fun signUp(request: Request): Reply {
        val fields = request.fields
        val phone = required(fields, "phone")
        if (users.containsKey(phone)) throw ApiError(422, "این شماره قبلا ثبت نام کرده است.", mapOf("phone" to "taken"))
        val password = required(fields, "password")
        if (password.length < 6) throw ApiError(422, "رمز عبور باید حداقل ۶ کاراکتر باشد.", mapOf("password" to "short"))
        checkCode(phone, required(fields, "code"))
        val user = User(phone, password, null, null, null, null, null, null, null, null)
        fillProfile(user, request)
        codes.remove(phone)
        users[phone] = user
        log("signed up $phone")
        return signedIn(user, true)
    }

    private fun refresh(token: String): Reply {
        val claims = tokens.read(token, allowExpired = true) ?: throw ApiError(401, "توکن معتبر نیست.")
        val user = users[claims.phone] ?: throw ApiError(401, "توکن معتبر نیست.")
        tokens.revoke(claims)
        return ok(mapOf("authorization" to mapOf("token" to token(user.phone))))
    }

    private fun changePassword(fields: Map<String, String>): Reply {
        val claims = tokens.read(required(fields, "token")) ?: throw ApiError(401, "توکن معتبر نیست.")
        val user = users[claims.phone] ?: throw ApiError(401, "توکن معتبر نیست.")
        val password = required(fields, "password")
        if (password.length < 6) throw ApiError(422, "رمز عبور باید حداقل ۶ کاراکتر باشد.", mapOf("password" to "short"))
        checkCode(user.phone, required(fields, "code"))
        codes.remove(user.phone)
        user.password = password
        log("password changed for ${user.phone}")
        return ok(mapOf("status" to "ok"))
    }

    private fun updateUser(user: User, request: Request): Reply {
        fillProfile(user, request)
        log("profile updated for ${user.phone}")
        return ok(mapOf("status" to "ok"))
    }

    /** Name, city, address, postal code, email, telephone and the avatar file of a sign-up or update. */
    private fun fillProfile(user: User, request: Request) {
        val fields = request.fields
        val name = required(fields, "name")
        val cityId = required(fields, "city_id").toIntOrNull()
        val province = seed.provinces.find { province -> province.cities.any { it.id == cityId } }
            ?: throw ApiError(422, "شهر انتخاب شده معتبر نیست.", mapOf("city_id" to "invalid"))
        user.name = name
        user.city_id = cityId
        user.province_id = province.id
        user.address = fields["address"]
        user.postal_code = fields["postal_code"]
        user.email = fields["email"]
        user.telephone = fields["telephone"]
        if (request.files.containsKey("avatar")) user.avatar = "uploads/avatar/${user.phone}.jpg"
    }

    private fun signedIn(user: User, isNew: Boolean): Reply = ok(
        mapOf("authorization" to mapOf("token" to token(user.phone)), "user" to userJson(user), "new" to isNew)
    )

    private fun favorite(user: User, product: Product, add: Boolean): Reply {
        val set = favorites.getOrPut(user.phone) { LinkedHashSet() }
        if (add) set.add(product.id) else set.remove(product.id)
        return ok(mapOf("status" to "ok"))
    }

    /** Stores the basket as an order awaiting payment, once its items are in stock. */
    private fun placeCart(user: User, request: Request): Reply {
        val card = gson.fromJson(request.text(), JsonObject::class.java)
            ?: throw ApiError(422, "سبد خرید خالی است.")
        val items = LinkedHashMap<Int, Int>()
        card.getAsJsonArray("items")?.forEach {
            val item = it.asJsonObject
            val count = item["count"].asInt
            if (count > 0) items.merge(item["id"].asInt, count, Int::plus)
        }
        if (items.isEmpty()) throw ApiError(422, "سبد خرید خالی است.", mapOf("items" to "empty"))
        checkStock(items)
        val shipping = card["shipping"]?.asInt
        if (seed.shipping.none { it.id == shipping }) throw ApiError(422, "نحوه ارسال معتبر نیست.", mapOf("shipping" to "invalid"))
        val city = card["city"]?.asInt
        if (seed.provinces.none { province -> province.cities.any { it.id == city } }) {
            throw ApiError(422, "شهر انتخاب شده معتبر نیست.", mapOf("city" to "invalid"))
        }
        val order = Order(
            orders.size + 1, user.phone, items, shipping!!, card["name"].asString, city!!,
            card["address"].asString, card["postal_code"].asString, "awaiting_payment", null
        )
        orders.add(order)
        log("order ${order.id} of ${user.phone} stored: $items")
        val host = request.exchange.requestHeaders.getFirst("Host") ?: "127.0.0.1:${http.address.port}"
        return ok(mapOf("url" to "http://$host/api/pay/${order.id}"))
    }

    /**
     * The payment address: card-to-card places the order, awaiting the transfer, and takes its
     * items from stock; the online gateway is a billing service not rebuilt here.
     */
    private fun pay(orderId: Int, request: Request): Reply {
        val claims = tokens.read(request.query["token"] ?: "") ?: throw ApiError(401, "توکن معتبر نیست.")
        val order = orders.find { it.id == orderId } ?: notFound()
        if (order.phone != claims.phone) throw ApiError(403, "این سفارش متعلق به شما نیست.")
        return when (request.query["payment"]) {
            "card" -> {
                if (order.status != "awaiting_payment") throw ApiError(422, "این سفارش قبلا ثبت شده است.")
                checkStock(order.items)
                order.items.forEach { (id, count) -> productOf(id.toString()).remaining -= count }
                order.status = "awaiting_transfer"
                order.payment = "card"
                log("order ${order.id} placed as card-to-card, awaiting the transfer")
                ok(mapOf("status" to "ok"))
            }
            "zarinpal" -> Reply(200, "<html><body><p>درگاه پرداخت آنلاین در این سرور در دسترس نیست. سفارش پرداخت نشد.</p></body></html>")
            else -> throw ApiError(422, "روش پرداخت معتبر نیست.", mapOf("payment" to "invalid"))
        }
    }

    private fun checkStock(items: Map<Int, Int>) {
        items.forEach { (id, count) ->
            val product = productOf(id.toString())
            if (count > product.remaining) {
                throw ApiError(422, "موجودی ${product.name} کافی نیست.", mapOf("items" to "stock"))
            }
        }
    }

    private fun bulkOrder(fields: Map<String, String>): Reply {
        val order = BulkOrder(fields["email"] ?: "", required(fields, "name"), required(fields, "phone"), fields["message"] ?: "")
        bulkOrders.add(order)
        log("bulk-buy request from ${order.phone}")
        return ok(mapOf("status" to "ok"))
    }

    private fun user(request: Request): User {
        val claims = tokens.read(request.bearer) ?: throw ApiError(401, "لطفا دوباره وارد شوید.")
        return users[claims.phone] ?: throw ApiError(401, "لطفا دوباره وارد شوید.")
    }

    private fun userJson(user: User): JsonObject = gson.toJsonTree(user).asJsonObject.apply { remove("password") }

    private fun productOf(id: String): Product = seed.products.find { it.id.toString() == id } ?: notFound()

    private fun brandOf(product: Product): Brand = seed.brands.first { it.id == product.brand_id }

    private fun productItem(product: Product, user: User): JsonElement {
        val item = gson.toJsonTree(product).asJsonObject
        listOf("quality", "description", "rating", "images", "cars").forEach { item.remove(it) }
        item.addProperty("brand", brandOf(product).name)
        item.addProperty("favorite", favorites[user.phone]?.contains(product.id) == true)
        return item
    }

    private fun productDetail(product: Product, user: User): JsonObject {
        val detail = gson.toJsonTree(product).asJsonObject
        detail.add("images", gson.toJsonTree(product.images.map { mapOf("path" to it) }))
        detail.add("cars", gson.toJsonTree(seed.cars.filter { it.id in product.cars }))
        detail.add("brand", gson.toJsonTree(brandOf(product)))
        detail.addProperty("favorite", favorites[user.phone]?.contains(product.id) == true)
        return detail
    }

    /** A paged list, with the X-Pagination header the app's paged calls read. */
    private fun page(fields: Map<String, String>, all: List<JsonElement>): Reply {
        val page = (fields["page"]?.toIntOrNull() ?: 1).coerceAtLeast(1)
        val size = (fields["pageCount"]?.toIntOrNull() ?: 30).coerceAtLeast(1)
        val pagination = mapOf("page" to page, "pageCount" to size, "total" to all.size)
        return Reply(200, all.drop((page - 1) * size).take(size), mapOf("X-Pagination" to gson.toJson(pagination)))
    }

    private fun ok(body: Any?) = Reply(200, body)

    private fun notFound(): Nothing = throw ApiError(404, "مورد درخواستی یافت نشد.")

    private fun required(fields: Map<String, String>, name: String): String =
        fields[name]?.takeIf { it.isNotBlank() } ?: throw ApiError(422, "مقدار $name لازم است.", mapOf(name to "required"))
}

/** Starts the server on the port of the shop.port setting (default 8080). */
fun main() {
    ShopServer(System.getProperty("shop.port", "8080").toInt()).start()
}
