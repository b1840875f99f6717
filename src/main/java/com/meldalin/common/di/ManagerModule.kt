/*
 * Provides the app's managers and the Room database as singletons. Dagger orders construction by
 * dependency, not by method order. SessionManager comes first, and FirebaseManager needs it.
 * BackgroundCallManager needs the session, Firebase and remote repository, and RideManager needs
 * BackgroundCallManager plus the location manager. Every Context injected here is the application
 * context, so these long-lived objects hold no activity.
 */
package com.meldalin.common.di

import android.content.Context
import androidx.room.Room
import com.meldalin.common.database.AppDatabase
import com.meldalin.common.manager.BackgroundCallManager
import com.meldalin.common.manager.DownloadManager
import com.meldalin.common.manager.FirebaseManager
import com.meldalin.common.manager.MeldalinLocationManager
import com.meldalin.common.manager.PaymentManager
import com.meldalin.common.manager.ResourceManger
import com.meldalin.common.manager.RideManager
import com.meldalin.common.manager.SessionManager
import com.meldalin.common.repository.RemoteRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class ManagerModule {

    @Provides
    @Singleton
    fun provideSessionManager(
        @ApplicationContext context: Context,
    ): SessionManager = SessionManager(context)

    @Provides
    @Singleton
    fun provideRideManager(
        backgroundCallManager: BackgroundCallManager,
        meldalinLocationManager: MeldalinLocationManager,
    ) = RideManager(backgroundCallManager, meldalinLocationManager)

    /**
     * Returns the BackgroundCallManager that provideRideManager receives.
     */
    @Provides
    @Singleton
    fun provideUploadS3Manager(
        @ApplicationContext context: Context,
        remoteRepository: RemoteRepository,
        sessionManager: SessionManager,
        firebaseManager: FirebaseManager,
    ) = BackgroundCallManager(context, remoteRepository, sessionManager, firebaseManager)

    @Provides
    @Singleton
    fun provideFirebaseManager(
        sessionManager: SessionManager,
    ) = FirebaseManager(sessionManager)

    /**
     * Returns the PaymentManager, built from the session and remote repository.
     */
    @Provides
    @Singleton
    fun provideStripeManager(
        @ApplicationContext context: Context,
        sessionManager: SessionManager,
        remoteRepository: RemoteRepository,
    ) = PaymentManager(context, sessionManager, remoteRepository);

    @Provides
    @Singleton
    fun provideMeldalinLocationManager(
        @ApplicationContext context: Context,
    ) = MeldalinLocationManager(context);

    /**
     * Resources come from the application context, so they follow the app configuration rather
     * than any single screen.
     */
    @Provides
    @Singleton
    fun provideResourceManger(
        @ApplicationContext context: Context,
        sessionManager: SessionManager,
    ) = ResourceManger(context, context.resources, sessionManager)

    @Provides
    @Singleton
    fun provideDownloadManager(appDatabase: AppDatabase) =
        DownloadManager(appDatabase)

    /**
     * When the schema version changes and no migration exists, Room drops and recreates the
     * tables. Stored rows, such as those DownloadManager reads, are lost.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context) =
        Room.databaseBuilder(
            context,
            AppDatabase::class.java, "frogscooters"
        ).fallbackToDestructiveMigration().build()

}
