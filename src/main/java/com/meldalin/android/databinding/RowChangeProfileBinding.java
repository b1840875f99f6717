/*
 * Binds the row_change_profile layout, which exposes no view fields and no variables, so callers
 * reach its views only through getRoot(). Its factories inflate or bind through ViewDataBinding
 * with the row_change_profile id, and the no-component forms use
 * DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public abstract class RowChangeProfileBinding extends ViewDataBinding {
  /**
   * Only the component, root and local field count are needed, since the layout yields no named
   * views to keep.
   */
  protected RowChangeProfileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowChangeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false mean the row is not added to any container here. A list
    // adapter would normally pass its parent through the three-argument overload instead, so
    // layout parameters resolve.
    return (RowChangeProfileBinding)ViewDataBinding.<RowChangeProfileBinding>inflateInternal(inflater, R.layout.row_change_profile, null, false, bindingComponent);
  }

  @NonNull
  public static RowChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChangeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated row joins root at once. Attaching list rows that way
    // conflicts with RecyclerView, which adds the rows itself.
    return (RowChangeProfileBinding)ViewDataBinding.<RowChangeProfileBinding>inflateInternal(inflater, R.layout.row_change_profile, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowChangeProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChangeProfileBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's static bind, keyed by row_change_profile.
    return (RowChangeProfileBinding)bind(bindingComponent, view, R.layout.row_change_profile);
  }
}
