/*
 * Declares the shop's REST endpoints as a Retrofit interface and builds its implementation. Each
 * method returns an unexecuted Call<Any>, so a body arrives as whatever Gson makes of the JSON
 * (maps, lists, doubles). Callers such as ApiBase enqueue those calls and compare their status
 * codes with the constants in the companion. create() builds a fresh OkHttpClient and Retrofit
 * instance on each call and resolves every relative path against BASE_SERVER_PATH. With isAuth
 * set, each request carries a bearer token read from shared preferences when it is sent.
 */
package obnetec.app.android.dao.api

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import obnetec.app.android.dao.db.SharedPreferencesHelper
import obnetec.app.android.dao.model.RequestCard
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface WebServiceFactory {

    @FormUrlEncoded
    @POST("user/exists")
    fun exists(
        @Field("phone") phone: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("user/otp/send")
    fun sendOtp(
        @Field("phone") phone: String
    ): Call<Any>

    @POST("user/logout")
    fun logout(): Call<Any>

    /**
     * All seven fields are non-null Strings, so every one is always sent in the same form body as
     * the code.
     */
    @FormUrlEncoded
    @POST("user/otp/verify")
    fun otpVerify(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("fcm_id") fcm_id: String,
        @Field("device_brand") device_brand: String,
        @Field("os_version") os_version: String,
        @Field("app_version") app_version: String,
        @Field("extra_info") extra_info: String
    ): Call<Any>

    /**
     * The token travels in the query string, as user/refresh?token=<value>, not in a form field or
     * header.
     */
    @POST("user/refresh")
    fun refreshToken(
        @Query("token") token: String
    ): Call<Any>

    @Multipart
    @POST("user/signup")
    fun signUpUser(
        @Part("phone") phone: RequestBody,
        @Part("password") password: RequestBody,
        @Part("code") code: RequestBody,
        @Part("name") name: RequestBody,
        @Part("telephone") telephone: RequestBody?,
        @Part("city_id") city_id: RequestBody,
        @Part("address") address: RequestBody,
        @Part("postal_code") postal_code: RequestBody,
        @Part("email") email: RequestBody,
        @Part("fcm_id") fcm_id: RequestBody,
        @Part("device_brand") device_brand: RequestBody,
        @Part("os_version") os_version: RequestBody,
        @Part("app_version") app_version: RequestBody,
        @Part("extra_info") extra_info: RequestBody,
        @Part avatar: MultipartBody.Part?
    ): Call<Any>

    @FormUrlEncoded
    @POST("user/login")
    fun login(
        @Field("phone") phone: String,
        @Field("password") password: String
    ): Call<Any>

    @POST("slider")
    fun getSliderOfHome(): Call<Any>

    @POST("version/android")
    fun getAndroidVersion(): Call<Any>

    @POST("province/all")
    fun getAllProvince(): Call<Any>

    @POST("shipping/all")
    fun getAllShippingWays(): Call<Any>

    @POST("car/all")
    fun getAllCar(): Call<Any>

    @POST("pay/card")
    fun getAllCardNumbers(): Call<Any>

    @POST("car-company/all")
    fun getAllCompany(): Call<Any>

    @POST("brand/all")
    fun getAllBrands(): Call<Any>

    /**
     * page and pageCount are sent as string form fields; the same pair recurs on the other paged
     * endpoints.
     */
    @FormUrlEncoded
    @POST("product/all")
    fun getAllProduct(
        @Field("page") page: String,
        @Field("pageCount") pageCount: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("product/car/{carId}")
    fun getAllProductByCar(
        @Path("carId") carId: String,
        @Field("page") page: String,
        @Field("pageCount") pageCount: String
    ): Call<Any>

    @FormUrlEncoded
    @POST("product/brand/{brandId}/car/{carId}")
    fun getAllProductByBrandAndCar(
        @Path("brandId") brandId: String,
        @Path("carId") carId: String,
        @Field("page") page: String,
        @Field("pageCount") pageCount: String
    ): Call<Any>

    @POST("product/{prdId}")
    fun getProductDetail(@Path("prdId") prdId: String): Call<Any>

    @FormUrlEncoded
    @POST("product/{prdId}/comment/all")
    fun getProductComment(
        @Path("prdId") prdId: String,
        @Field("page") page: String,
        @Field("pageCount") pageCount: String
    ): Call<Any>

    @POST("product/favorite/{prdId}")
    fun addToFavorite(@Path("prdId") prdId: String): Call<Any>

    /**
     * Uses the same path as addToFavorite, so the HTTP method alone decides between adding and
     * removing.
     */
    @DELETE("product/favorite/{prdId}")
    fun removeFromFavorite(@Path("prdId") prdId: String): Call<Any>

    @FormUrlEncoded
    @POST("user/favorite/all")
    fun getAllFavoriteProduct(
        @Field("page") page: String,
        @Field("pageCount") pageCount: String
    ): Call<Any>

    @POST("user/info")
    fun getUserInfo(): Call<Any>

    /**
     * Sent as a multipart POST with _method as an ordinary text part. Unlike signUpUser, telephone
     * is required here, while avatar may be null and is then omitted.
     */
    @Multipart
    @POST("user/update")
    fun updateUser(
        @Part("_method") _method: RequestBody,
        @Part("name") name: RequestBody,
        @Part("telephone") telephone: RequestBody,
        @Part("city_id") city_id: RequestBody,
        @Part("address") address: RequestBody,
        @Part("postal_code") postal_code: RequestBody,
        @Part("email") email: RequestBody,
        @Part avatar: MultipartBody.Part?
    ): Call<Any>

    @FormUrlEncoded
    @POST("user/change-password")
    fun changePassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("code") code: String
    ): Call<Any>

    @GET
    fun payFinal(
        @Url url: String
    ): Call<Any>

    /**
     * The Gson converter set up in create() serializes the RequestCard into the JSON request body.
     */
    @POST("pay/cart")
    fun setCardData(
        @Body body: RequestCard
    ): Call<Any>

    @FormUrlEncoded
    @POST("order")
    fun addMassiveBuy(
        @Field("email") email: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("message") message: String
    ): Call<Any>

    /**
     * Takes no body parameters; the province id only shapes the path.
     */
    @POST("province/{provinceId}/cities")
    fun getCityOfProvince(
        @Path("provinceId") provinceId: String
    ): Call<Any>

    companion object {

        // Retrofit requires a base URL that ends with "/". create() uses only BASE_SERVER_PATH,
        // the one with the api/ segment, read from the shop.server setting (a JVM system
        // property) with the shop's address as its default.
        const val BASE_SERVER_PATH_MAIN: String = "https://shop-api.example/"
        val BASE_SERVER_PATH: String = System.getProperty("shop.server", "https://shop-api.example/api/")

        // Inclusive bounds of the 2xx, 4xx and 5xx status classes, e.g. 204 falls within 200..299.
        const val START_RANGE_SUCCESS: Int = 200
        const val END_RANGE_SUCCESS: Int = 299

        const val START_RANGE_PROBLEM: Int = 400
        const val END_RANGE_PROBLEM: Int = 499

        const val START_RANGE_ERROR: Int = 500
        const val END_RANGE_ERROR: Int = 599

        const val CODE_SUCCESS: Int = 200

        const val CODE_CREATED: Int = 201

        const val CODE_INVALID_DATA: Int = 400

        const val CODE_UN_AUTH: Int = 401

        const val CODE_NOT_FOUND: Int = 404

        const val CODE_FORBIDDEN: Int = 403

        const val CODE_WRONG_REQUEST: Int = 405

        const val CODE_REQUEST_NOT_VALID: Int = 422

        // ApiBase also uses this code to report transport failures that produced no response at
        // all.
        const val CODE_SERVER_ERROR: Int = 500

        const val CODE_BAD_MEDIA_TYPE: Int = 415
        const val CODE_TOO_MANY_REQUEST: Int = 429

        // isAuth is fixed for the instance this returns. The lenient Gson accepts JSON that strict
        // parsing rejects, such as unquoted names or single-quoted strings.
        fun create(context: Context, isAuth: Boolean): WebServiceFactory {
            val gson: Gson = GsonBuilder()
                .setLenient()
                .create()
            return Retrofit.Builder()
                .client(getOkHttpClient(context, isAuth))
                .baseUrl(BASE_SERVER_PATH)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(WebServiceFactory::class.java)
        }

        private fun getOkHttpClient(context: Context, isAuth: Boolean): OkHttpClient {
            val okClientBuilder = OkHttpClient().newBuilder()
            val interceptor = HttpLoggingInterceptor()
            // Level NONE makes this interceptor log nothing. It is added first, so at a higher
            // level it would see each request before the headers below are added.
            interceptor.level = HttpLoggingInterceptor.Level.NONE
            // Read, write and whole-call timeouts are five minutes each. The call timeout bounds
            // the entire call, including redirects and retries, and the connect timeout stays at
            // OkHttp's default.
            return okClientBuilder.addInterceptor(interceptor).addInterceptor { chain ->
                val requestBuilder = chain.request().newBuilder()
                // The token is loaded on every request rather than when the client is built, so a
                // token saved after create() is still used.
                if (isAuth) {
                    requestBuilder.addHeader(
                        "Authorization", "Bearer " + SharedPreferencesHelper(context = context)
                            .sharedPreferencesLoad("token", "")
                    )
                }

                // Every request, authorized or not, asks for a JSON response.
                requestBuilder.addHeader("Accept", "application/json")
                chain.proceed(requestBuilder.build())
            }
                .readTimeout(5, TimeUnit.MINUTES)
                .callTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build()
        }
    }
}
