/*
 * Turns an enqueued Retrofit call into plain callbacks on a delegate declared in ApiDelegates.
 * Each execute overload checks connectivity, enqueues the call and maps the HTTP status to
 * onSuccess, onFailed or onLogOut. onResult always runs first with the status. Error bodies are
 * parsed with Gson into ResponsePublicError to get a message, and unreadable ones fall back to a
 * string resource. The overloads differ in how they handle 401 and 403, and the header variant
 * also passes the X-Pagination header to onSuccess.
 */
package obnetec.app.android.dao.api

import android.content.Context
import android.net.ConnectivityManager
import com.google.gson.Gson
import obnetec.app.android.App
import obnetec.app.android.R
import obnetec.app.android.dao.api.ApiDelegates.OnWebServicesResponse
import obnetec.app.android.dao.api.ApiDelegates.OnWebServicesResponseWithHeader
import obnetec.app.android.dao.model.ResponsePublicError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiBase {

    /**
     * Read once when the instance is built, so App.context must already yield a value; the !!
     * throws during construction otherwise.
     */
    private val context: Context = App.context.get()!!

    /**
     * Request With [ResponsePublicError]
     */
    fun execute(
        call: Call<Any>,
        delegate: OnWebServicesResponse,
        isShowErrors: Boolean = false
    ): Call<*> {
        // Offline, the call is never enqueued and the delegate gets only onResult(0), with no
        // onFailed or onLogOut, so 0 is the sole signal of a missing connection.
        if (!isNetworkAvailable()) {
            delegate.onResult(0)
        } else {
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // Runs before any branch below, so the delegate sees the raw code, e.g. 422,
                    // before the message callback for it.
                    delegate.onResult(response.code())
                    when (response.code()) {
                        WebServiceFactory.CODE_SUCCESS -> {
                            delegate.onSuccess(response.body()!!)
                        }
                        WebServiceFactory.CODE_CREATED -> {
                            delegate.onSuccess(response.body()!!)
                        }
                        // On 401, the server's message is shown first when isShowErrors is set,
                        // then onLogOut runs. If the error body cannot be read or parsed, the
                        // catch still calls onLogOut.
                        WebServiceFactory.CODE_UN_AUTH -> {
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                if (isShowErrors)
                                    delegate.onFailed(error.message!!)
                                delegate.onLogOut()
                            } catch (e: Exception) {
                                delegate.onLogOut()
                            }
                        }
                        // On 403 the flow matches 401 when the body parses, but a parse failure
                        // reports the cannot-parse message instead of logging out.
                        WebServiceFactory.CODE_FORBIDDEN -> {
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                if (isShowErrors)
                                    delegate.onFailed(error.message!!)
                                delegate.onLogOut()
                            } catch (e: Exception) {
                                delegate.onFailed(context.getString(R.string.ERR_SERVER_RESPONSE_CANT_PARSE))
                            }
                        }
                        else -> {
                            // Every other code, e.g. 400, 404 or 500, reports the body's message:
                            // {"message":"Invalid code"} gives onFailed("Invalid code"). An empty
                            // or non-JSON body, one without message, or a 2xx other than 200/201
                            // (whose error body is null) ends in the catch.
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                delegate.onFailed(error.message!!)
                            } catch (e: Exception) {
                                delegate.onFailed(context.getString(R.string.ERR_SERVER_RESPONSE_CANT_PARSE))
                            }
                        }
                    }
                }

                // Reached when no HTTP response arrived, e.g. a timeout or refused connection. It
                // is reported as 500, the same code a real server error gets, followed by the
                // not-responding message.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    delegate.onResult(WebServiceFactory.CODE_SERVER_ERROR)
                    delegate.onFailed(context.getString(R.string.ERR_SERVER_NOT_RESPONDING))
                }
            })
        }
        // Returns the same Call whether or not it was enqueued; on the offline path it was never
        // started.
        return call
    }

    /**
     * Request With [ResponsePublicError]
     */
    fun execute(call: Call<Any>, delegate: OnWebServicesResponseWithHeader): Call<*> {
        if (!isNetworkAvailable()) {
            delegate.onResult(0)
        } else {
            call.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    delegate.onResult(response.code())
                    when (response.code()) {
                        WebServiceFactory.CODE_SUCCESS -> {
                            // A 200 or 201 must carry an X-Pagination header, since the !! throws
                            // before onSuccess without it; its raw string is passed as
                            // paginationJson.
                            delegate.onSuccess(
                                response.body()!!,
                                //this parameters for pagination
                                response.headers().get("X-Pagination")!!
                            )
                        }
                        WebServiceFactory.CODE_CREATED -> {
                            delegate.onSuccess(
                                response.body()!!,
                                //this parameters for pagination
                                response.headers().get("X-Pagination")!!
                            )
                        }
                        // Unlike the first overload, a 401 never shows a message; it goes straight
                        // to onLogOut whether or not the body parses.
                        WebServiceFactory.CODE_UN_AUTH -> {
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                delegate.onLogOut()
                            } catch (e: Exception) {
                                delegate.onLogOut()
                            }
                        }
                        // Here a 403 only reports the server's message and never logs out.
                        WebServiceFactory.CODE_FORBIDDEN -> {
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                delegate.onFailed(error.message!!)
                            } catch (e: Exception) {
                                delegate.onFailed(context.getString(R.string.ERR_SERVER_RESPONSE_CANT_PARSE))
                            }
                        }
                        else -> {
                            try {
                                val gson = Gson()
                                val error = gson.fromJson(
                                    response.errorBody()!!.charStream().readText(),
                                    ResponsePublicError::class.java
                                )
                                delegate.onFailed(error.message!!)
                            } catch (e: Exception) {
                                delegate.onFailed(context.getString(R.string.ERR_SERVER_RESPONSE_CANT_PARSE))
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<Any>, t: Throwable) {
                    delegate.onResult(WebServiceFactory.CODE_SERVER_ERROR)
                    delegate.onFailed(context.getString(R.string.ERR_SERVER_NOT_RESPONDING))
                }
            })
        }
        return call
    }

    /**
     * True only when Android reports an active network that is connected or connecting. It does
     * not test whether the server itself is reachable.
     */
    private fun isNetworkAvailable(): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val activeNetworkInfo = cm!!.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
    }
}
