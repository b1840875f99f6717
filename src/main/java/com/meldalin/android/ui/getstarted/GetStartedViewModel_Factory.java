/*
 * Builds GetStartedViewModel instances from a context, a remote repository and a session manager
 * supplied through providers. get resolves all three providers and passes the results to
 * newInstance, which calls the view model's constructor directly.
 */
package com.meldalin.android.ui.getstarted;

import android.content.Context;

import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public GetStartedViewModel_Factory(Provider<Context> contextProvider, 
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public GetStartedViewModel get() {
    // Each get call builds a new view model; this factory keeps no instance. Arguments are
    // evaluated left to right, so if one provider throws, the later ones are not called.
    return newInstance(contextProvider.get(), remoteRepositoryProvider.get(), 
        sessionManagerProvider.get());
  }

  public static GetStartedViewModel_Factory create(Provider<Context> contextProvider, 
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new GetStartedViewModel_Factory(contextProvider, remoteRepositoryProvider, 
        sessionManagerProvider);
  }

  /**
   * Can be called without providers when the three dependencies are already available. The
   * arguments go to the constructor in the same order.
   */
  public static GetStartedViewModel newInstance(Context context, RemoteRepository remoteRepository, 
      SessionManager sessionManager) {
    return new GetStartedViewModel(context, remoteRepository, sessionManager);
  }
}
