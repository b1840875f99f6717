/*
 * Dagger module that builds a new GoogleAuth.Builder from the current Activity each time one is
 * requested.
 */
package com.meldalin.common.di

import android.app.Activity
import com.meldalin.common.socialauth.GoogleAuth
import dagger.Module
import dagger.Provides

@Module
object ActivityModule {

    @Provides
    fun provideGoogleBuilder(activity: Activity): GoogleAuth.Builder = GoogleAuth.Builder(activity)

}
