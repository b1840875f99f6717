/*
 * Binds the ride test screen to its view model. Four answer buttons forward clicks, an image is
 * fed from vm.questionsDataModel, and a timer text view is kept in two-way sync with
 * vm.timerValue. setVm and the two LiveData watchers each set a bit in mDirtyFlags under
 * synchronized(this); executeBindings then takes and clears the mask and updates only the views
 * whose masks match. The two LiveData objects occupy observed-field slots 0 and 1 and are
 * re-registered on each relevant pass, so a new view model's LiveData replaces the old one.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;

public class ActivityRideTestBindingImpl extends ActivityRideTestBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener txtTimerandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of txtTimer through the watcher attached in executeBindings.
        // If either vm or its timerValue LiveData is null, the change is dropped and nothing is
        // written.
        @Override
        public void onChange() {
            // Inverse of vm.timerValue: writes the edited text back into vm.timerValue
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(txtTimer);
            // localize variables for thread safety
            // vm
            com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
            // vm.timerValue
            androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerValue = null;
            // vm.timerValue != null
            boolean vmTimerValueJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            // vm != null
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {




                vmTimerValue = vm.getTimerValue();


                // vm.timerValue != null
                vmTimerValueJavaLangObjectNull = (vmTimerValue) != (null);
                if (vmTimerValueJavaLangObjectNull) {




                    // If this binding is observing the LiveData, setting it marks bit 0x2 through
                    // onChangeVmTimerValue, which schedules a pass that sets the same text back on
                    // txtTimer.
                    vmTimerValue.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;

    static {
        sIncludes = null;
        {
            sViewsWithIds = new SparseIntArray();
            // Slots 7 to 23 are found by id here; slots 0 to 6 (root layout, timer, question
            // image, four buttons) are the tagged views whose tags the constructor clears.
            sViewsWithIds.put(R.id.layoutQuestions, 7);
            sViewsWithIds.put(R.id.txtTestRound, 8);
            sViewsWithIds.put(R.id.guideline1, 9);
            sViewsWithIds.put(R.id.imgShape1, 10);
            sViewsWithIds.put(R.id.imgShape2, 11);
            sViewsWithIds.put(R.id.imgShape3, 12);
            sViewsWithIds.put(R.id.imgShape4, 13);
            sViewsWithIds.put(R.id.txtNumber1, 14);
            sViewsWithIds.put(R.id.txtNumber2, 15);
            sViewsWithIds.put(R.id.txtNumber3, 16);
            sViewsWithIds.put(R.id.txtNumber4, 17);
            sViewsWithIds.put(R.id.cardViewAnswer, 18);
            sViewsWithIds.put(R.id.imgQuestionBack, 19);
            sViewsWithIds.put(R.id.layoutAnswerOptions, 20);
            sViewsWithIds.put(R.id.guideline2, 21);
            sViewsWithIds.put(R.id.txtAnswerTag1, 22);
            sViewsWithIds.put(R.id.txtAnswerTag2, 23);
        }
    }

    public ActivityRideTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 slots cover indexes 0 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRideTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1, which hold vm.questionsDataModel and
        // vm.timerValue.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[22]
            , (com.google.android.material.textview.MaterialTextView) bindings[23]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            );
        this.btnOption1.setTag(null);
        this.btnOption2.setTag(null);
        this.btnOption3.setTag(null);
        this.btnOption4.setTag(null);
        this.imgQuestion.setTag(null);
        // The root layout has no field in the base class, so it is kept here and used only to
        // clear its tag.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTimer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback80 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback83 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        // Source ids 1 to 4 follow the option buttons in order and must agree with the cases in
        // _internalCallbackOnClick.
        mCallback81 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask executeBindings tests (0xf, 0xd, 0xe, 0x8), so one
                // pass refreshes everything; the assignment also discards any pending bits.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variable id 85 = vm
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new vm makes the next pass re-read and
            // re-register both LiveData fields. It does not reattach the click listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for questionsDataModel
        // and 1 for timerValue. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmQuestionsDataModel((androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel>) object, fieldId);
            case 1 :
                return onChangeVmTimerValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuestionsDataModel(androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel> VmQuestionsDataModel, int fieldId) {
        // Only a whole-value change (fieldId 0) dirties the image binding; returning true makes
        // the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTimerValue(androidx.lifecycle.MutableLiveData<java.lang.String> VmTimerValue, int fieldId) {
        // Bit 0x2 is in the 0xe checks only, so a timer change updates txtTimer without touching
        // the question image.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is read and cleared under the lock, so a bit set after this point stays for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String vmTimerValueGetValue = null;
        com.meldalin.android.model.QuestionsModel vmQuestionsDataModelGetValue = null;
        com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<com.meldalin.android.model.QuestionsModel> vmQuestionsDataModel = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTimerValue = null;

        // Example: a timer change leaves 0x2. Since 0x2 & 0xd is 0, the question data is skipped;
        // since 0x2 & 0xe is nonzero, timerValue is re-read; the 0x8 block is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.questionsDataModel
                        vmQuestionsDataModel = vm.getQuestionsDataModel();
                    }
                    // Runs even when vm is null, so the slot drops any LiveData held from a
                    // previous vm; the image adapter then receives null.
                    updateLiveDataRegistration(0, vmQuestionsDataModel);


                    if (vmQuestionsDataModel != null) {
                        // read vm.questionsDataModel.getValue()
                        vmQuestionsDataModelGetValue = vmQuestionsDataModel.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.timerValue
                        vmTimerValue = vm.getTimerValue();
                    }
                    // Does the same for slot 1; with a null vm, vmTimerValueGetValue stays null,
                    // and setText below receives that null.
                    updateLiveDataRegistration(1, vmTimerValue);


                    if (vmTimerValue != null) {
                        // read vm.timerValue.getValue()
                        vmTimerValueGetValue = vmTimerValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnOption1.setOnClickListener(mCallback80);
            this.btnOption2.setOnClickListener(mCallback81);
            this.btnOption3.setOnClickListener(mCallback82);
            this.btnOption4.setOnClickListener(mCallback83);
            // Attaches the inverse listener only on a full rebind; the three null callbacks add no
            // before, on or after text hooks beyond the two-way write-back.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.txtTimer, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, txtTimerandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                // Passes the LiveData holder itself, which is null whenever vm or
                // vm.getQuestionsDataModel() is null.
                com.meldalin.android.utility.BindingAdapterExtensionKt.rideTestAnswerOption(this.imgQuestion, vmQuestionsDataModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTimer, vmTimerValueGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm != null
        boolean vmJavaLangObjectNull1 = false;
        // vm
        com.meldalin.android.ui.main.menu.drinkdrive.RideQuestionViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull2 = false;
        // vm != null
        boolean vmJavaLangObjectNull3 = false;


        // vm was read once above, so the null check and the call see the same object, and clicks
        // with no vm set are ignored. Each case sends a source id to the answer handler of the
        // same number.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull1 = (vm) != (null);
                if (vmJavaLangObjectNull1) {



                    vm.onAnswerOpt3Pressed();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onAnswerOpt1Pressed();
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull2 = (vm) != (null);
                if (vmJavaLangObjectNull2) {



                    vm.onAnswerOpt4Pressed();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull3 = (vm) != (null);
                if (vmJavaLangObjectNull3) {



                    vm.onAnswerOpt2Pressed();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.questionsDataModel
        flag 1 (0x2L): vm.timerValue
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
