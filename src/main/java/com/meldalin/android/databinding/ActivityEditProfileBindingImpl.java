/*
 * Binds the edit-profile screen's views to an EditProfileViewModel and two Boolean flags, and
 * routes clicks on seven views to view-model methods. Setters store a value, set a bit in
 * mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those bits
 * and applies only the work they call for. The constructor resolves the view array, wraps seven
 * click-source ids in listeners and calls invalidateAll, so the first pass attaches every
 * listener. Each listener calls back into _internalCallbackOnClick with its id, which reads mVm at
 * click time and does nothing while it is null.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by their android:id are stored at these slots of the bindings array. Slots 0
        // to 8 hold the root and the tagged views, which together with these make up the 20 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedTop, 9);
        sViewsWithIds.put(R.id.txtProfileDetails, 10);
        sViewsWithIds.put(R.id.txtInputName, 11);
        sViewsWithIds.put(R.id.txtInputEmail, 12);
        sViewsWithIds.put(R.id.lnrSendNotification, 13);
        sViewsWithIds.put(R.id.txtTerm, 14);
        sViewsWithIds.put(R.id.txtSMS, 15);
        sViewsWithIds.put(R.id.swSms, 16);
        sViewsWithIds.put(R.id.txtEmail, 17);
        sViewsWithIds.put(R.id.swEmail, 18);
        sViewsWithIds.put(R.id.txtEmailMessage, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // OnClick callbacks
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener is created once in the constructor with a fixed source id and is attached on a
     * full rebind. The number in a field's name differs from its id; for example, mCallback52
     * carries id 5.
     */
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback48;
    private final android.view.View.OnClickListener mCallback54;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root into a 20-slot array, using sViewsWithIds for
        // slots 9 to 19. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.meldalin.android.view.CustomIconButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[3]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[17]
            , (com.google.android.material.textview.MaterialTextView) bindings[19]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[12]
            , (com.meldalin.android.view.CustomEditTextWithLabel) bindings[11]
            , (com.meldalin.android.view.CustomPhoneNumberWithLabel) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        // Clears the tags used to locate these views, now that each one is held in a field.
        this.btnBack.setTag(null);
        this.btnSaveChanges.setTag(null);
        this.imgProfile.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtChangePassword.setTag(null);
        this.txtInputPhone.setTag(null);
        this.txtPhoneVerifyDetail.setTag(null);
        this.txtResendEmail.setTag(null);
        // Stores this binding on the root view so a later bind call on the same root can find it.
        setRootTag(root);
        // listeners
        mCallback49 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback52 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
        mCallback50 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback48 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback54 = new com.meldalin.android.generated.callback.OnClickListener(this, 7);
        mCallback53 = new com.meldalin.android.generated.callback.OnClickListener(this, 6);
        mCallback51 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value and any
                // pending bits. 0x8 alone makes executeBindings refresh everything, and since 0x8
                // & 0xa is non-zero, the visibility is recomputed as well.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. The check holds the same
            // lock the setters use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three ids handled here, so the caller can tell whether this
        // layout declares the variable.
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.editprofile.EditProfileViewModel) variable);
        }
        else if (63 == variableId) {
            setIsShowPhoneMessage((Boolean) variable);
        }
        else if (43 == variableId) {
            setIsShowEmailMessage((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.editprofile.EditProfileViewModel Vm) {
        // Sets bit 0x1, which no mask in executeBindings tests. The click handlers read mVm when a
        // click arrives rather than at bind time.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsShowPhoneMessage(@Nullable Boolean IsShowPhoneMessage) {
        // Bit 0x2 falls inside mask 0xa, so the next pass recomputes the visibility of the
        // verification detail.
        this.mIsShowPhoneMessage = IsShowPhoneMessage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setIsShowEmailMessage(@Nullable Boolean IsShowEmailMessage) {
        this.mIsShowEmailMessage = IsShowEmailMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the constructor passes a local field count of 0), so
        // no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means that a setter running during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
        java.lang.Boolean isShowPhoneMessage = mIsShowPhoneMessage;
        int isShowPhoneMessageViewVISIBLEViewGONE = 0;

        // For example, after setIsShowPhoneMessage(true) the flags are 0x2, and 0x2 & 0xa is 0x2,
        // so this gives View.VISIBLE. A null Boolean unboxes to false and gives View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            // read isShowPhoneMessage ? View.VISIBLE : View.GONE
            isShowPhoneMessageViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isShowPhoneMessage)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind because the callback objects never change.
        // btnBack, includeAppbar and txtInputPhone take them through their own listener setters.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnBack.onClickListener(mCallback49);
            this.btnSaveChanges.setOnClickListener(mCallback54);
            this.imgProfile.setOnClickListener(mCallback50);
            this.includeAppbar.onBackClickListener(mCallback48);
            this.txtChangePassword.setOnClickListener(mCallback53);
            this.txtInputPhone.onPrefixClickListener(mCallback52);
            this.txtResendEmail.setOnClickListener(mCallback51);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.txtPhoneVerifyDetail.setVisibility(isShowPhoneMessageViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                // With no view model set, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onPrefixTextClickEvent();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangeProfilePressed();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onBackPressed();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onSaveChangePressed();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onChangePasswordPressed();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.meldalin.android.ui.editprofile.EditProfileViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.onResendEmailPressed();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
