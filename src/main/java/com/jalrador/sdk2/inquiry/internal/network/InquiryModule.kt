/*
 * Builds the inquiry's networking graph. A single Retrofit is created on the endpoint given to the
 * constructor, and each singleton service interface is created from it. All services share that
 * Retrofit's OkHttp client and its Moshi converter. The Moshi is assembled from three multibound
 * sets: plain adapter objects, adapter factories and type bindings. The companion seeds those sets
 * and the view-factory set, which it leaves empty. The Retrofit provider also takes a set of
 * interceptors, so that set must be bound for the graph to build.
 */
package com.jalrador.sdk2.inquiry.internal.network

import com.jalrador.sdk2.inquiry.governmentid.network.GovernmentIdService
import com.jalrador.sdk2.inquiry.document.network.DocumentService
import com.jalrador.sdk2.inquiry.internal.InquiryField
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.InternalErrorInfoJsonAdapter
import com.jalrador.sdk2.inquiry.network.JsonAdapterBinding
import com.jalrador.sdk2.inquiry.selfie.network.SelfieService
import com.jalrador.sdk2.inquiry.ui.network.UiService
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.ViewRegistry
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

// The inquiry's network services and Moshi adapters, against the server the activity was given.
@Module
internal class InquiryModule(private val serverEndpoint: String) {
  /**
   * Binds the bare String type to the endpoint, so the companion's retrofit() receives it as the
   * base URL. Any other unqualified String binding in the same graph would collide with this one.
   */
  @Provides
  fun serverEndpoint(): String = serverEndpoint

  /**
   * Singleton, so each service proxy is created once from the shared Retrofit and reused by every
   * caller.
   */
  @Provides
  @Singleton
  fun inquiryService(retrofit: Retrofit): InquiryService = retrofit.create(InquiryService::class.java)

  @Provides
  @Singleton
  fun uiService(retrofit: Retrofit): UiService = retrofit.create(UiService::class.java)

  @Provides
  @Singleton
  fun governmentService(retrofit: Retrofit): GovernmentIdService = retrofit.create(GovernmentIdService::class.java)

  @Provides
  @Singleton
  fun selfieService(retrofit: Retrofit): SelfieService = retrofit.create(SelfieService::class.java)


  @Provides
  @Singleton
  fun documentService(retrofit: Retrofit): DocumentService = retrofit.create(DocumentService::class.java)

  /**
   * Providers in the companion need no module instance, so they depend only on what Dagger passes
   * them.
   */
  companion object {
    @Provides
    @ElementsIntoSet
    fun provideMoshiJsonAdapter(): Set<Any> = setOf(NextStep.Adapter(), InquiryField.Adapter())

    @JvmStatic
    @Provides
    @ElementsIntoSet
    fun provideMoshiJsonAdapterFactory(): Set<JsonAdapter.Factory> = setOf(KotlinJsonAdapterFactory())

    @Provides
    @ElementsIntoSet
    fun provideMoshiJsonAdapterBinding(): Set<JsonAdapterBinding<*>> =
      setOf(JsonAdapterBinding(InternalErrorInfo::class.java, InternalErrorInfoJsonAdapter()))

    @Provides
    @ElementsIntoSet
    fun provideViewBindings(): Set<ViewFactory<*>> = emptySet()

    // The set is spread into the vararg constructor. Only factories contributed by other modules
    // end up in the registry, because this module adds none.
    @Provides
    @Singleton
    fun viewRegistry(viewBindings: Set<@JvmSuppressWildcards ViewFactory<*>>): ViewRegistry =
      ViewRegistry(*viewBindings.toTypedArray())

    @Provides
    @Singleton
    fun moshi(
      adapters: Set<@JvmSuppressWildcards Any>,
      factories: Set<@JvmSuppressWildcards JsonAdapter.Factory>,
      bindings: Set<@JvmSuppressWildcards JsonAdapterBinding<*>>,
    ): Moshi {
      val builder = Moshi.Builder()
      adapters.forEach { builder.add(it) }
      bindings.forEach { it.addTo(builder) }
      // Moshi tries adapters in the order they were added. Explicit adapters and bindings
      // therefore come first, and the reflective KotlinJsonAdapterFactory, which accepts any
      // Kotlin class, is reached only for types none of them claims.
      factories.forEach { builder.add(it) }
      return builder.build()
    }

    @Provides
    @Singleton
    fun retrofit(serverEndpoint: String, moshi: Moshi, interceptors: Set<@JvmSuppressWildcards Interceptor>): Retrofit {
      // Each interceptor from the set is added as an application interceptor, in the set's
      // iteration order.
      val client = OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()
      // Relative paths such as "inquiries" resolve against this base URL. Retrofit rejects a base
      // URL whose path does not end in "/".
      return Retrofit.Builder()
        .baseUrl(serverEndpoint)
        .client(client)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
    }
  }
}
