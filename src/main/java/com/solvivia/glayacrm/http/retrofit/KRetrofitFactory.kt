package com.solvivia.glayacrm.http.retrofit

import com.solvivia.glayacrm.function.base.SolviviaApplication
import com.solvivia.glayacrm.manager.LoginManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services. The base address is read from the system property crm.baseUrl
 * on every call, so it can be set after start-up; every request carries the login token.
 */
object KRetrofitFactory {
    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val token = LoginManager.getInstance().getToken(SolviviaApplication.instance())
                chain.proceed(chain.request().newBuilder().header("Authorization", token).build())
            }
            .build()
    }

    @JvmStatic
    fun baseUrl(): String = System.getProperty("crm.baseUrl", DEFAULT_BASE_URL)

    @JvmStatic
    fun <T> createService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl())
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(service)
}
