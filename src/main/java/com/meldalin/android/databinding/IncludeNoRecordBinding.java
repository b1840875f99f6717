/*
 * Holds the three views of the include_no_record layout and a bindable Boolean, mIsShowView, that
 * a subclass sets through setIsShowView. The overloads without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated ones, which inflate or bind
 * R.layout.include_no_record.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public abstract class IncludeNoRecordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNoRecord;

  @NonNull
  public final AppCompatTextView txtErrorMessage;

  @NonNull
  public final AppCompatTextView txtNoRecord;

  /**
   * A boxed Boolean, so it can be null until setIsShowView is called.
   */
  @Bindable
  protected Boolean mIsShowView;

  protected IncludeNoRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoRecord, AppCompatTextView txtErrorMessage,
      AppCompatTextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoRecord = imgNoRecord;
    this.txtErrorMessage = txtErrorMessage;
    this.txtNoRecord = txtNoRecord;
  }

  /**
   * Implemented by a subclass, which is expected to refresh the views.
   */
  public abstract void setIsShowView(@Nullable Boolean isShowView);

  /**
   * Returns the last value given to setIsShowView, or null before any call.
   */
  @Nullable
  public Boolean getIsShowView() {
    return mIsShowView;
  }

  @NonNull
  public static IncludeNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the tree is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeNoRecordBinding>inflateInternal(inflater, R.layout.include_no_record, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeNoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<IncludeNoRecordBinding>inflateInternal(inflater, R.layout.include_no_record, null, false, component);
  }

  @NonNull
  public static IncludeNoRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeNoRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding found by layout id, so the result is cast.
    return (IncludeNoRecordBinding)bind(component, view, R.layout.include_no_record);
  }
}
