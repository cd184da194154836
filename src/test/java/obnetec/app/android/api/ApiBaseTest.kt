/*
 * Pins how ApiBase turns an HTTP outcome into delegate calls, for the plain delegate and for the
 * one that also receives the pagination header. Each call is recorded as a line, so a test
 * compares the whole order. onResult with the status code always comes first, then a success, a
 * failure message, a logout, or nothing more. Calls are real ones built by WebServiceFactory
 * against the seeded server.
 */
package obnetec.app.android.api

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import obnetec.app.android.R
import obnetec.app.android.TestHost
import obnetec.app.android.dao.api.ApiBase
import obnetec.app.android.dao.api.ApiDelegates
import obnetec.app.android.dao.api.WebServiceFactory
import obnetec.app.android.dao.model.RequestCard
import obnetec.app.android.dao.model.RequestCardItem
import obnetec.shop.server.ShopServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class ApiBaseTest : TestHost() {

    /** What ApiBase hands to its delegate, in order. */
    private class Recorder : ApiDelegates.OnWebServicesResponse, ApiDelegates.OnWebServicesResponseWithHeader {
        val events = ArrayList<String>()
        var body: Any? = null
        var pagination = ""
        override fun onResult(code: Int) { events.add("result $code") }
        override fun onFailed(error: String) { events.add("failed $error") }
        override fun onLogOut() { events.add("logout") }
        override fun onSuccess(response: Any) { events.add("success"); body = response }
        override fun onSuccess(response: Any, paginationJson: String) {
            events.add("success"); body = response; pagination = paginationJson
        }
    }

    private val api get() = WebServiceFactory.create(app, true)
    private val cantParse get() = app.getString(R.string.ERR_SERVER_RESPONSE_CANT_PARSE)

    private fun plain(call: Call<Any>, showErrors: Boolean = false) = Recorder().also {
        // The cast picks which execute overload runs, since Recorder implements both delegates.
        ApiBase().execute(call, it as ApiDelegates.OnWebServicesResponse, showErrors)
        // Two events mean onResult and the first callback after it have both arrived.
        waitUntil("answer") { it.events.size > 1 }
    }

    private fun paged(call: Call<Any>) = Recorder().also {
        ApiBase().execute(call, it as ApiDelegates.OnWebServicesResponseWithHeader)
        waitUntil("answer") { it.events.size > 1 }
    }

    /** The payment address of an order of another user: the server answers 403. */
    private fun othersOrder(): String {
        signIn()
        val other = server.token("09129990000")
        val url = Recorder().also {
            // Places an order as USER. The body comes back as a Gson map, so url is read through a
            // JSON tree.
            ApiBase().execute(api.setCardData(RequestCard("x", 101, "x", "1234567890", 1, arrayListOf(RequestCardItem(1, 1)))), it as ApiDelegates.OnWebServicesResponse)
            waitUntil("order") { it.events.size > 1 }
        }.body.let { Gson().toJsonTree(it).asJsonObject["url"].asString }
        // The other user's token on USER's order, which the server refuses with 403.
        return "$url?token=$other&payment=card"
    }

    @Test
    fun successGivesTheAnswerAndThePagedFormItsPaginationHeader() {
        val version = plain(api.getAndroidVersion())
        assertEquals(listOf("result 200", "success"), version.events)
        // With Call<Any> the body arrives as a map, so the version is read by key.
        assertEquals("1.0.1", (version.body as Map<*, *>)["version"])

        signIn()
        val page = paged(api.getAllProduct("1", "2"))
        assertEquals(listOf("result 200", "success"), page.events)
        // The page body holds two products while the header's total is 6, so the page and the
        // pagination come from separate parts of the answer.
        assertEquals(2, (page.body as List<*>).size)
        val pagination = Gson().fromJson(page.pagination, JsonObject::class.java)
        assertEquals(6, pagination["total"].asInt)
    }

    @Test
    fun unauthorizedLogsOutAndShowsTheMessageOnlyWhenAsked() {
        // Without signIn the call has no valid token and gets 401. The message reaches onFailed
        // only with showErrors true, and the paged form never shows it.
        assertEquals(listOf("result 401", "logout"), plain(api.getUserInfo()).events)
        assertEquals(listOf("result 401", "failed لطفا دوباره وارد شوید.", "logout"), plain(api.getUserInfo(), true).events)
        assertEquals(listOf("result 401", "logout"), paged(api.getAllFavoriteProduct("1", "30")).events)
    }

    @Test
    fun forbiddenLogsOutInThePlainFormAndReportsTheMessageInThePagedForm() {
        // The other user has to exist on the server before othersOrder takes its token.
        server.users["09129990000"] = ShopServer.User("09129990000", "x", null, null, null, null, null, null, null, null)
        val url = othersOrder()
        assertEquals(listOf("result 403", "logout"), plain(api.payFinal(url)).events)
        assertEquals(listOf("result 403", "failed این سفارش متعلق به شما نیست.", "logout"), plain(api.payFinal(url), true).events)
        // The paged form reports the refusal but does not log out, unlike the plain form.
        assertEquals(listOf("result 403", "failed این سفارش متعلق به شما نیست."), paged(api.payFinal(url)).events)
    }

    @Test
    fun otherErrorsGiveTheServersMessageOrTheGenericText() {
        signIn()
        val missing = "failed مورد درخواستی یافت نشد."
        assertEquals(listOf("result 404", missing), plain(api.getProductDetail("999")).events)
        assertEquals(listOf("result 404", missing), paged(api.getProductComment("999", "1", "20")).events)
        // A 404 from outside the API prefix gives the generic can't-parse text instead of a server
        // message, in both forms.
        val notApi = server.url.removeSuffix("api/") + "nothing"
        assertEquals(listOf("result 404", "failed $cantParse"), plain(api.payFinal(notApi)).events)
        assertEquals(listOf("result 404", "failed $cantParse"), paged(api.payFinal(notApi)).events)
        val notResponding = "failed " + app.getString(R.string.ERR_SERVER_NOT_RESPONDING)
        // Port 1 refuses the connection, and that failure is reported as code 500 with the
        // not-responding text.
        assertEquals(listOf("result 500", notResponding), plain(api.payFinal("http://127.0.0.1:1/")).events)
    }

    @Test
    fun withoutNetworkOnlyOnResultZeroIsCalled() {
        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network only onResult(0) is called, so settle is used: waiting for a
        // second event would time out.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        val plain = Recorder().also { ApiBase().execute(api.getAndroidVersion(), it as ApiDelegates.OnWebServicesResponse) }
        val paged = Recorder().also { ApiBase().execute(api.getAndroidVersion(), it as ApiDelegates.OnWebServicesResponseWithHeader) }
        settle()
        assertEquals(listOf("result 0"), plain.events)
        assertEquals(listOf("result 0"), paged.events)
    }
}
