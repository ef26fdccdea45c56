/*
 * Builds Retrofit instances for two back ends. getClient targets a base URL chosen by the caller.
 * Every request it sends passes through an interceptor that appends company_id, version and
 * request_from query parameters, and it returns plain Call objects. getCompanyClient targets the
 * company portal, adds an RxJava2 call adapter and has no query interceptor. Both store their
 * result in the shared retrofit field, so each call replaces the instance the other one left.
 */
package com.valtatia.retrofit

import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ApiClient {
    companion object {
        /**
         * Shared by both factory methods and overwritten on every call; being lateinit, it holds
         * nothing until one of them has run.
         */
        private lateinit var retrofit: Retrofit
        /**
         * Ends with a slash, which Retrofit's baseUrl requires so that relative endpoint paths
         * resolve beneath api/.
         */
        const val Company_BASE_URL = "https://portal.kitchen.example/api/"
        /** Setting that points the company portal elsewhere (e.g. a stand-in); unset, the default above. */
        const val COMPANY_URL_PROPERTY = "kitchen.portal.url"
        /**
         * Builds a new client on each call with 20-second connect and read timeouts; the
         * interceptor captures companyId, so serving another company takes a new call.
         */
        fun getClient(baseUrl: String, companyId: String): Retrofit {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(20, TimeUnit.SECONDS)
            httpClient.readTimeout(20, TimeUnit.SECONDS)
            // append company id, version and source to every request
            httpClient.interceptors().add(Interceptor { chain ->
                val originalRequest = chain.request()
                // Parameters go into the query string, not the form body, so a form endpoint that
                // also sends version or request_from carries both copies; e.g. a kitchen/login
                // request gets company_id=<companyId>&version=30&request_from=kitchen appended.
                val newUrl = originalRequest.url.newBuilder()
                    .addQueryParameter("company_id", companyId)
                    .addQueryParameter("version","30")
                    .addQueryParameter("request_from","kitchen")
                    .build()
                val requestBuilder = originalRequest.newBuilder().url(newUrl)
                chain.proceed(requestBuilder.build())
            })
            // Lenient parsing lets Gson accept slightly malformed JSON, such as unquoted names,
            // instead of failing.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(
                    GsonConverterFactory.create(
                        gson
                    )
                )
                .client(httpClient.build())
                .build()
            return retrofit
        }

        fun getCompanyClient(): Retrofit {
            val interceptor = HttpLoggingInterceptor()
            interceptor.level = HttpLoggingInterceptor.Level.BODY
            val httpClient = OkHttpClient.Builder()
            httpClient.connectTimeout(30, TimeUnit.SECONDS)
            httpClient.readTimeout(30, TimeUnit.SECONDS)
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // Uses the system property when it is set, otherwise the default; either value must
            // end with a slash or build throws, and the RxJava2 adapter lets interface methods
            // return Rx types as well as Call.
            retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty(COMPANY_URL_PROPERTY) ?: Company_BASE_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(
                    GsonConverterFactory.create(
                        gson
                    )
                )
                .client(httpClient.build())
                .build()
            return retrofit
        }
    }
}
