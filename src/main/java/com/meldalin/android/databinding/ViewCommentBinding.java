/*
 * Declares the data-binding contract for the view_comment layout: two TextViews plus a bindable
 * Comment that concrete subclasses push into them. The static inflate and bind overloads all
 * delegate to ViewDataBinding helpers with the view_comment layout ID. The overloads without a
 * component argument pass DataBindingUtil's default component, and the library returns the
 * concrete subclass instance.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.view.customestoryview.model.Comment;

public abstract class ViewCommentBinding extends ViewDataBinding {
  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView header;

  /**
   * Holds the last Comment passed to setCommentData, which may be null; getCommentData returns it
   * as is.
   */
  @Bindable
  protected Comment mCommentData;

  protected ViewCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.header = header;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind rather than updating the
   * views at once.
   */
  public abstract void setCommentData(@Nullable Comment commentData);

  @Nullable
  public Comment getCommentData() {
    return mCommentData;
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommentBinding>inflateInternal(inflater, R.layout.view_comment, null, false, component);
  }

  /**
   * Wraps an already inflated view_comment hierarchy; the cast assumes the library returns this
   * layout's binding for the given view.
   */
  public static ViewCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewCommentBinding)bind(component, view, R.layout.view_comment);
  }
}
