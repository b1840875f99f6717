/*
 * Declares the typed view holder for the ride test layout: one final field per view with an id, a
 * bindable view model reference, and static factories that inflate the layout or wrap an existing
 * view. Each factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_ride_test. That call yields the concrete subclass, which fills these fields
 * through the protected constructor. The abstract setVm leaves rebinding to that subclass, and
 * getVm only reads the stored field.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel;

public abstract class ActivityRideTestBinding extends ViewDataBinding {
  /**
   * The four answer buttons are numbered 1 to 4; the implementing class sends a click on option N
   * to the view model's matching onAnswerOptNPressed.
   */
  @NonNull
  public final MaterialButton btnOption1;

  @NonNull
  public final MaterialButton btnOption2;

  @NonNull
  public final MaterialButton btnOption3;

  @NonNull
  public final MaterialButton btnOption4;

  @NonNull
  public final MaterialCardView cardViewAnswer;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  /**
   * The implementing class sets this view through the rideTestAnswerOption adapter, not through a
   * plain image setter.
   */
  @NonNull
  public final AppCompatImageView imgQuestion;

  /**
   * Typed as a plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View imgQuestionBack;

  @NonNull
  public final AppCompatImageView imgShape1;

  @NonNull
  public final AppCompatImageView imgShape2;

  @NonNull
  public final AppCompatImageView imgShape3;

  @NonNull
  public final AppCompatImageView imgShape4;

  @NonNull
  public final ConstraintLayout layoutAnswerOptions;

  @NonNull
  public final ConstraintLayout layoutQuestions;

  @NonNull
  public final MaterialTextView txtAnswerTag1;

  @NonNull
  public final MaterialTextView txtAnswerTag2;

  @NonNull
  public final MaterialTextView txtNumber1;

  @NonNull
  public final MaterialTextView txtNumber2;

  @NonNull
  public final MaterialTextView txtNumber3;

  @NonNull
  public final MaterialTextView txtNumber4;

  @NonNull
  public final MaterialTextView txtTestRound;

  /**
   * This is the one text view with two-way binding in the implementing class: it shows
   * vm.timerValue and writes its own text changes back into it.
   */
  @NonNull
  public final MaterialTextView txtTimer;

  @Bindable
  protected RideQuestionViewModel mVm;

  /**
   * Receives views that the subclass has already located and cast, in declaration order.
   * _localFieldCount tells the base class how many observed fields to track, and the
   * implementation passes 2.
   */
  protected ActivityRideTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOption1, MaterialButton btnOption2, MaterialButton btnOption3,
      MaterialButton btnOption4, MaterialCardView cardViewAnswer, Guideline guideline1,
      Guideline guideline2, AppCompatImageView imgQuestion, View imgQuestionBack,
      AppCompatImageView imgShape1, AppCompatImageView imgShape2, AppCompatImageView imgShape3,
      AppCompatImageView imgShape4, ConstraintLayout layoutAnswerOptions,
      ConstraintLayout layoutQuestions, MaterialTextView txtAnswerTag1,
      MaterialTextView txtAnswerTag2, MaterialTextView txtNumber1, MaterialTextView txtNumber2,
      MaterialTextView txtNumber3, MaterialTextView txtNumber4, MaterialTextView txtTestRound,
      MaterialTextView txtTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.cardViewAnswer = cardViewAnswer;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgQuestion = imgQuestion;
    this.imgQuestionBack = imgQuestionBack;
    this.imgShape1 = imgShape1;
    this.imgShape2 = imgShape2;
    this.imgShape3 = imgShape3;
    this.imgShape4 = imgShape4;
    this.layoutAnswerOptions = layoutAnswerOptions;
    this.layoutQuestions = layoutQuestions;
    this.txtAnswerTag1 = txtAnswerTag1;
    this.txtAnswerTag2 = txtAnswerTag2;
    this.txtNumber1 = txtNumber1;
    this.txtNumber2 = txtNumber2;
    this.txtNumber3 = txtNumber3;
    this.txtNumber4 = txtNumber4;
    this.txtTestRound = txtTestRound;
    this.txtTimer = txtTimer;
  }

  /**
   * Implementations store the model and schedule a rebind; assigning the field alone does not
   * refresh the views.
   */
  public abstract void setVm(@Nullable RideQuestionViewModel Vm);

  @Nullable
  public RideQuestionViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityRideTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null, and attachToRoot has the usual
    // LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_ride_test and returns the binding created for it. The cast
    // through the type parameter is unchecked, so the layout must map to this binding type.
    return ViewDataBinding.<ActivityRideTestBinding>inflateInternal(inflater, R.layout.activity_ride_test, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRideTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRideTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view is created detached and
    // gets no parent layout params.
    return ViewDataBinding.<ActivityRideTestBinding>inflateInternal(inflater, R.layout.activity_ride_test, null, false, component);
  }

  public static ActivityRideTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRideTestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.activity_ride_test for the result to be this binding type.
    return (ActivityRideTestBinding)bind(component, view, R.layout.activity_ride_test);
  }
}
