package com.meldalin.android.di

import android.content.Context
import com.meldalin.android.manager.DialogManager
import com.meldalin.android.manager.FlareHelper
import com.meldalin.common.manager.SessionManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Provides application-scoped manager instances such as [DialogManager] and [FlareHelper].
 * These components are singletons and require application-level dependencies.
 */
@Module
class AppManagerModule {

    /**
     * Singleton built from the application context, so one DialogManager serves the whole process
     * and holds no activity.
     */
    @Provides
    @Singleton
    fun provideDialogManager(@ApplicationContext context: Context) =
        DialogManager(context)

    /**
     * Singleton tied to the application context and the shared SessionManager.
     */
    @Provides
    @Singleton
    fun provideFlareHelper(
        @ApplicationContext context: Context,
        sessionManager: SessionManager,
    ) = FlareHelper(context, sessionManager)
}
