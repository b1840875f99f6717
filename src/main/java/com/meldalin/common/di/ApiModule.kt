/*
 * Dagger module that builds the Api interface from the shared Retrofit instance as a singleton.
 */
package com.meldalin.common.di

import com.meldalin.common.repository.Api
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

}
