/*
 * Holds typed references to the views of the date selection bottom sheet. These include three
 * preset day buttons, a date range calendar, a time picker list, a scrolling container and a
 * slider view. inflate creates the layout and hands the root to bind, which looks up all eleven
 * children by id and stores them in an immutable binding. A missing child aborts construction with
 * a NullPointerException that names the resource id, so callers never receive a binding with null
 * fields. getRoot exposes the CoordinatorLayout that the other views live under.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.archit.calendardaterangepicker.customviews.DateRangeCalendarView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.view.CustomMaterialButton;
import com.meldalin.android.view.CustomScrollView;

/**
 * Every public field is final and set once by the private constructor, so a binding always
 * reflects the view tree it was built from.
 */
public final class BottomSheetSelectDatesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CustomMaterialButton btn1Day;

  @NonNull
  public final CustomMaterialButton btn30Day;

  @NonNull
  public final CustomMaterialButton btn7Day;

  @NonNull
  public final DateRangeCalendarView cdrvCalendar;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final RecyclerView rvTimePicker;

  @NonNull
  public final CustomScrollView scrollLocation;

  @NonNull
  public final MaterialTextView txtKeepTag2;

  @NonNull
  public final MaterialTextView txtPaymentMethod;

  @NonNull
  public final View viewSlider;

  /**
   * Private; the only caller is bind, after every lookup has returned a non-null view.
   */
  private BottomSheetSelectDatesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CustomMaterialButton btn1Day, @NonNull CustomMaterialButton btn30Day,
      @NonNull CustomMaterialButton btn7Day, @NonNull DateRangeCalendarView cdrvCalendar,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout llDays,
      @NonNull RecyclerView rvTimePicker, @NonNull CustomScrollView scrollLocation,
      @NonNull MaterialTextView txtKeepTag2, @NonNull MaterialTextView txtPaymentMethod,
      @NonNull View viewSlider) {
    this.rootView = rootView;
    this.btn1Day = btn1Day;
    this.btn30Day = btn30Day;
    this.btn7Day = btn7Day;
    this.cdrvCalendar = cdrvCalendar;
    this.imgClose = imgClose;
    this.llDays = llDays;
    this.rvTimePicker = rvTimePicker;
    this.scrollLocation = scrollLocation;
    this.txtKeepTag2 = txtKeepTag2;
    this.txtPaymentMethod = txtPaymentMethod;
    this.viewSlider = viewSlider;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectDatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectDatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for layout params.
    // The view is added below only when attachToParent is true, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.bottom_sheet_select_dates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectDatesBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, which lets the error path name the view
    // that failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view, so when several are absent
      // only the earliest is reported.
      id = R.id.btn1Day;
      CustomMaterialButton btn1Day = ViewBindings.findChildViewById(rootView, id);
      if (btn1Day == null) {
        break missingId;
      }

      id = R.id.btn30Day;
      CustomMaterialButton btn30Day = ViewBindings.findChildViewById(rootView, id);
      if (btn30Day == null) {
        break missingId;
      }

      id = R.id.btn7Day;
      CustomMaterialButton btn7Day = ViewBindings.findChildViewById(rootView, id);
      if (btn7Day == null) {
        break missingId;
      }

      id = R.id.cdrvCalendar;
      DateRangeCalendarView cdrvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cdrvCalendar == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llDays;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = R.id.rvTimePicker;
      RecyclerView rvTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvTimePicker == null) {
        break missingId;
      }

      id = R.id.scrollLocation;
      CustomScrollView scrollLocation = ViewBindings.findChildViewById(rootView, id);
      if (scrollLocation == null) {
        break missingId;
      }

      id = R.id.txtKeepTag2;
      MaterialTextView txtKeepTag2 = ViewBindings.findChildViewById(rootView, id);
      if (txtKeepTag2 == null) {
        break missingId;
      }

      id = R.id.txtPaymentMethod;
      MaterialTextView txtPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentMethod == null) {
        break missingId;
      }

      // The layout id here is view_slider, while the field is viewSlider, so a search by the field
      // name will not find this lookup.
      id = R.id.view_slider;
      View viewSlider = ViewBindings.findChildViewById(rootView, id);
      if (viewSlider == null) {
        break missingId;
      }

      // The cast requires the root view to be a CoordinatorLayout; a different root type throws
      // ClassCastException.
      return new BottomSheetSelectDatesBinding((CoordinatorLayout) rootView, btn1Day, btn30Day,
          btn7Day, cdrvCalendar, imgClose, llDays, rvTimePicker, scrollLocation, txtKeepTag2,
          txtPaymentMethod, viewSlider);
    }
    // Only reached by breaking out of the labeled block. The id is turned into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
