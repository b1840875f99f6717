/*
 * Declares the contact-us screen's binding: public references to its views and to the included
 * toolbar's binding, plus two bindable variables, a ContactUsViewModel and a Support record.
 * Concrete subclasses supply the two setters and pass the views to the constructor in its
 * parameter order. The static inflate and bind methods resolve R.layout.activity_contactus through
 * ViewDataBinding. The overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

/**
 * Holds view references that are fixed at construction; only the two bindable fields change
 * afterwards, through the subclass's setters.
 */
public abstract class ActivityContactusBinding extends ViewDataBinding {
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cellEmailContact;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout cellPhoneContact;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgAppLogo;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgCall;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgContactUs;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgEmail;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgWhatsApp;
  /**
   * Typed as the toolbar's binding rather than a view, so callers reach the toolbar's own views
   * through that binding's fields.
   */
  @NonNull
  public final CustomAppToolBarBinding includeAppbar;
  @NonNull
  public final com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgCall;
  @NonNull
  public final com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgEmail;
  @NonNull
  public final com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgWhatsApp;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtEmail;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtPhoneNo;
  @NonNull
  public final com.google.android.material.textview.MaterialTextView txtWhatsAppNo;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout whatsAppPhoneContact;
  // variables
  @Bindable
  protected com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel mVm;
  /**
   * Protected so subclass setters can write them; each getter returns the field as is, which is
   * null until its setter has run.
   */
  @Bindable
  protected com.meldalin.common.repository.response.Support mBean;

  /**
   * _localFieldCount is the number of observed local fields a subclass tracks; the contact-us
   * implementation passes 1 for the included toolbar.
   */
  protected ActivityContactusBinding(Object _bindingComponent, View _root, int _localFieldCount
      , androidx.constraintlayout.widget.ConstraintLayout cellEmailContact
      , androidx.constraintlayout.widget.ConstraintLayout cellPhoneContact
      , androidx.appcompat.widget.AppCompatImageView imgAppLogo
      , androidx.appcompat.widget.AppCompatImageView imgCall
      , androidx.appcompat.widget.AppCompatImageView imgContactUs
      , androidx.appcompat.widget.AppCompatImageView imgEmail
      , androidx.appcompat.widget.AppCompatImageView imgWhatsApp
      , CustomAppToolBarBinding includeAppbar
      , com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgCall
      , com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgEmail
      , com.meldalin.common.utility.shadowlayout.ShadowLayout sbImgWhatsApp
      , com.google.android.material.textview.MaterialTextView txtEmail
      , com.google.android.material.textview.MaterialTextView txtPhoneNo
      , com.google.android.material.textview.MaterialTextView txtWhatsAppNo
      , androidx.constraintlayout.widget.ConstraintLayout whatsAppPhoneContact
  ) {
    // The superclass needs the component, the root and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cellEmailContact = cellEmailContact;
    this.cellPhoneContact = cellPhoneContact;
    this.imgAppLogo = imgAppLogo;
    this.imgCall = imgCall;
    this.imgContactUs = imgContactUs;
    this.imgEmail = imgEmail;
    this.imgWhatsApp = imgWhatsApp;
    this.includeAppbar = includeAppbar;
    this.sbImgCall = sbImgCall;
    this.sbImgEmail = sbImgEmail;
    this.sbImgWhatsApp = sbImgWhatsApp;
    this.txtEmail = txtEmail;
    this.txtPhoneNo = txtPhoneNo;
    this.txtWhatsAppNo = txtWhatsAppNo;
    this.whatsAppPhoneContact = whatsAppPhoneContact;
  }
  /**
   * Abstract so the implementation can set its dirty bit and schedule a rebind along with storing
   * the value.
   */
  public abstract void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm);
  @Nullable
  public com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel getVm() {
    return mVm;
  }
  /**
   * Like setVm, left to the subclass so that a new Support record triggers a text refresh.
   */
  public abstract void setBean(@Nullable com.meldalin.common.repository.response.Support bean);
  @Nullable
  public com.meldalin.common.repository.response.Support getBean() {
    return mBean;
  }
  /**
   * attachToRoot follows LayoutInflater's meaning: when true, the inflated layout is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * The component may be null; it is passed straight to inflateInternal along with the fixed
   * layout id.
   */
  @NonNull
  @Deprecated
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent, so no parent's layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityContactusBinding>inflateInternal(inflater, R.layout.activity_contactus, null, false, component);
  }
  /**
   * view is expected to be the root of a layout inflated from activity_contactus; the result is
   * cast to this type.
   */
  @NonNull
  public static ActivityContactusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityContactusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContactusBinding)bind(component, view, R.layout.activity_contactus);
  }
}
