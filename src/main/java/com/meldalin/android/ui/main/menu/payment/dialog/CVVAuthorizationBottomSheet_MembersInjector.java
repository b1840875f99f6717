/*
 * Fills the four dependency fields of a CVVAuthorizationBottomSheet after the sheet object exists.
 * The injector keeps one Provider per field. injectMembers asks each provider for a value and
 * passes it to a matching static inject method, which writes the field directly on the instance.
 * Because those writes reach the fields from this class, the sheet's fields must be visible within
 * the package.
 */
package com.meldalin.android.ui.main.menu.payment.dialog;

import com.meldalin.common.manager.PaymentManager;
import com.meldalin.common.manager.ResourceManger;
import com.meldalin.common.manager.SessionManager;
import com.meldalin.common.repository.RemoteRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * One injector can serve many sheets, since it holds only providers and no per-sheet state.
 */
public final class CVVAuthorizationBottomSheet_MembersInjector implements MembersInjector<CVVAuthorizationBottomSheet> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<PaymentManager> paymentManagerProvider;

  private final Provider<ResourceManger> resProvider;

  public CVVAuthorizationBottomSheet_MembersInjector(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ResourceManger> resProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.paymentManagerProvider = paymentManagerProvider;
    this.resProvider = resProvider;
  }

  public static MembersInjector<CVVAuthorizationBottomSheet> create(
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<PaymentManager> paymentManagerProvider, Provider<ResourceManger> resProvider) {
    return new CVVAuthorizationBottomSheet_MembersInjector(remoteRepositoryProvider, sessionManagerProvider, paymentManagerProvider, resProvider);
  }

  @Override
  public void injectMembers(CVVAuthorizationBottomSheet instance) {
    // Fields are set in a fixed order: remote repository, session manager, payment manager, then
    // res. If a provider throws, the later fields stay unset.
    injectRemoteRepository(instance, remoteRepositoryProvider.get());
    injectSessionManager(instance, sessionManagerProvider.get());
    injectPaymentManager(instance, paymentManagerProvider.get());
    injectRes(instance, resProvider.get());
  }

  public static void injectRemoteRepository(CVVAuthorizationBottomSheet instance,
      RemoteRepository remoteRepository) {
    // Assigns without any null check, so a null from the provider is stored as is.
    instance.remoteRepository = remoteRepository;
  }

  public static void injectSessionManager(CVVAuthorizationBottomSheet instance,
      SessionManager sessionManager) {
    instance.sessionManager = sessionManager;
  }

  public static void injectPaymentManager(CVVAuthorizationBottomSheet instance,
      PaymentManager paymentManager) {
    instance.paymentManager = paymentManager;
  }

  public static void injectRes(CVVAuthorizationBottomSheet instance, ResourceManger res) {
    instance.res = res;
  }
}
