/*
 * Dagger module binding RemoteRepository to RemoteRepositoryImpl, which is built from the Api and
 * the location manager.
 */
package com.meldalin.common.di

import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.repository.Api
import com.meldalin.common.repository.RemoteRepository
import com.meldalin.common.repository.RemoteRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    @Provides
    @Singleton
    fun provideRemoteRepository(
        api: Api,
        meldalinLocationManager: MeldalinLocationManager,
    ): RemoteRepository = RemoteRepositoryImpl(api, meldalinLocationManager)

}
