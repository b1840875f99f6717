/*
 * Dagger module that builds the networking singletons: a Moshi that reads and writes byte arrays
 * as Base64 text, an OkHttpClient that adds a bearer token and runs encryption, decryption and
 * logging interceptors, and a Retrofit built on both. provideOkHttpClient sets baseUrl, and
 * provideRetrofit reads it. This works because provideRetrofit takes the client as a parameter, so
 * Dagger provides the client first.
 */
package com.meldalin.common.di

import android.content.Context
import android.util.Base64
import com.meldalin.common.R
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.DecryptionInterceptor
import com.meldalin.common.repository.EncryptionInterceptor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    // the API's address: the string resource api_base_url, read with the client's context
    private var baseUrl: String = ""

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }

    /**
     * nullSafe lets JSON null map to a null array without calling the adapter. byteArrayAdapter is
     * a property, so it is set when the module is constructed, before any provider runs.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
        .add(ByteArray::class.java, byteArrayAdapter.nullSafe())
        .add(KotlinJsonAdapterFactory())
        .build()

    @Provides
    @Singleton
    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        @ApplicationContext context: Context,
        sessionManager: SessionManager,
    ): OkHttpClient {
        baseUrl = context.resources.getString(R.string.api_base_url)
        // OkHttp calls interceptors in the order they are added: the token header is set before
        // EncryptionInterceptor sees the request, and the logger sees it last.
        return OkHttpClient.Builder()
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = sessionManager.token
                // A null or empty token leaves the request unchanged; a token abc adds the header
                // "Authorization: Bearer abc".
                val request = if (token.isNullOrEmpty()) chain.request()
                else chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                chain.proceed(request)
            }
            .addInterceptor(EncryptionInterceptor())
            .addInterceptor(DecryptionInterceptor())
            .addInterceptor(loggingInterceptor)
            .build()
    }

    @Provides
    @Singleton
    fun provideRetrofit(mosh: Moshi, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(mosh))
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    // ride images travel as Base64 text
    private val byteArrayAdapter = object : JsonAdapter<ByteArray>() {
        // NO_WRAP reads and writes the text as a single line with no line breaks.
        override fun fromJson(reader: JsonReader): ByteArray = Base64.decode(reader.nextString(), Base64.NO_WRAP)

        override fun toJson(writer: JsonWriter, value: ByteArray?) {
            writer.value(Base64.encodeToString(value, Base64.NO_WRAP))
        }
    }
}
