/*
 * Sets BaseFragment's only injected field: injectMembers takes a view model from the stored
 * Provider at call time and writes it straight to the lateinit field, which onCreateView reads
 * later.
 */
package com.meldalin.common.ui;

import androidx.databinding.ViewDataBinding;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class BaseFragment_MembersInjector<B extends ViewDataBinding, VM extends BaseViewModel> implements MembersInjector<BaseFragment<B, VM>> {
  private final Provider<VM> viewModelProvider;

  public BaseFragment_MembersInjector(Provider<VM> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  public static <B extends ViewDataBinding, VM extends BaseViewModel> MembersInjector<BaseFragment<B, VM>> create(
      Provider<VM> viewModelProvider) {
    return new BaseFragment_MembersInjector<B, VM>(viewModelProvider);
  }

  @Override
  public void injectMembers(BaseFragment<B, VM> instance) {
    // This must run before onCreateView, which hands viewModel to the binding and would throw if
    // the field were unset.
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.meldalin.common.ui.BaseFragment.viewModel")
  public static <B extends ViewDataBinding, VM extends BaseViewModel> void injectViewModel(
      BaseFragment<B, VM> instance, VM viewModel) {
    instance.viewModel = viewModel;
  }
}
