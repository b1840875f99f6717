/*
 * Gives a chat row's container layout and its four text views (date-time, message and two
 * user-name views) to callers. Factories inflate row_chat_message or bind an existing row through
 * ViewDataBinding, and the fields are set once by the constructor from views a concrete subclass
 * found. Callers that take the no-component overloads get DataBindingUtil.getDefaultComponent().
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;

public abstract class RowChatMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clChatRow;

  @NonNull
  public final MaterialTextView txtChatDateTime;

  @NonNull
  public final MaterialTextView txtMessage;

  @NonNull
  public final MaterialTextView txtUserName;

  @NonNull
  public final MaterialTextView txtUserNameView;

  /**
   * clChatRow is a ConstraintLayout inside the row, passed along with the text views. The order of
   * the five views must match what the subclass reads from its bindings array.
   */
  protected RowChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clChatRow, MaterialTextView txtChatDateTime, MaterialTextView txtMessage,
      MaterialTextView txtUserName, MaterialTextView txtUserNameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clChatRow = clChatRow;
    this.txtChatDateTime = txtChatDateTime;
    this.txtMessage = txtMessage;
    this.txtUserName = txtUserName;
    this.txtUserNameView = txtUserNameView;
  }

  @NonNull
  public static RowChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates row_chat_message detached, with the component given.
    return (RowChatMessageBinding)ViewDataBinding.<RowChatMessageBinding>inflateInternal(inflater, R.layout.row_chat_message, null, false, bindingComponent);
  }

  @NonNull
  public static RowChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // For list rows, pass the RecyclerView as root with attachToRoot false so layout parameters
    // resolve without adding the view twice.
    return (RowChatMessageBinding)ViewDataBinding.<RowChatMessageBinding>inflateInternal(inflater, R.layout.row_chat_message, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowChatMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowChatMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves to the static bind(Object, View, int) helper. The view must be a row_chat_message
    // root.
    return (RowChatMessageBinding)bind(bindingComponent, view, R.layout.row_chat_message);
  }
}
