/*
 * Fills the contact-us screen from a Support record and routes taps on its three contact cells to
 * a ContactUsViewModel. The constructor maps sixteen view slots, including an included toolbar
 * layout in slot 6. It registers the toolbar as a contained binding, creates three click listeners
 * and invalidates everything. setBean and setVm each set a dirty bit and schedule a rebind.
 * executeBindings copies the email and phone text from the bean, attaches listeners on a full
 * invalidation, and then runs the toolbar's own bindings. Taps look up the view model at tap time,
 * so a null or replaced view model needs no rebind.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class ActivityContactusBindingImpl extends ActivityContactusBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 16 binding slots; the entry for slot 0 (the root) states that it includes
        // custom_app_tool_bar, whose binding is placed in slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"custom_app_tool_bar"},
            new int[] {6},
            new int[] {com.meldalin.android.R.layout.custom_app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 15 are found by view id and are only referenced; executeBindings writes to
        // none of them.
        sViewsWithIds.put(R.id.imgAppLogo, 7);
        sViewsWithIds.put(R.id.imgContactUs, 8);
        sViewsWithIds.put(R.id.sbImgEmail, 9);
        sViewsWithIds.put(R.id.imgEmail, 10);
        sViewsWithIds.put(R.id.sbImgCall, 11);
        sViewsWithIds.put(R.id.imgCall, 12);
        sViewsWithIds.put(R.id.sbImgWhatsApp, 13);
        sViewsWithIds.put(R.id.imgWhatsApp, 14);
        sViewsWithIds.put(R.id.txtWhatsAppNo, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;

    public ActivityContactusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityContactusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (CustomAppToolBarBinding) bindings[6]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[11]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[9]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[13]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.cellEmailContact.setTag(null);
        this.cellPhoneContact.setTag(null);
        // Makes this binding the container of includeAppbar, so rebinds the toolbar requests are
        // scheduled through this one.
        setContainedBinding(this.includeAppbar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEmail.setTag(null);
        this.txtPhoneNo.setTag(null);
        this.whatsAppPhoneContact.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback66 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback64 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 drives both listener attachment and, through mask 0xc, the text refresh; the
                // toolbar is invalidated as well so it also rebinds completely.
                mDirtyFlags = 0x8L;
        }
        includeAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own bits are
        // clear.
        if (includeAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 85 routes to setVm and id 3 to setBean; any other id returns false.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel) variable);
        }
        else if (3 == variableId) {
            setBean((com.meldalin.common.repository.response.Support) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is tested by neither mask in executeBindings (0xc, 0x8), so a new view model
            // updates no views; the listeners pick it up on the next tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.meldalin.common.repository.response.Support Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // 0x4 falls inside mask 0xc, so a new bean refreshes both text views. For example,
            // with bits 0x4: 0x4 & 0xc = 0x4 updates the text, while 0x4 & 0x8 = 0 leaves the
            // listeners alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same lifecycle owner is passed down, so the included toolbar's lifecycle-aware
        // bindings follow the same lifecycle.
        this.includeAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id is reported as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeAppbar((CustomAppToolBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeAppbar(CustomAppToolBarBinding IncludeAppbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and reports a change; that bit is tested by neither mask in
        // executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            mDirtyFlags = 0;
        }
        // These start as null, so when bean is null, setText receives null for both views.
        java.lang.String beanSupportPhone = null;
        com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;
        com.meldalin.common.repository.response.Support bean = mBean;
        java.lang.String beanSupportEmail = null;

        if ((dirtyFlags & 0xcL) != 0) {



                // A null bean skips both reads, leaving both strings null.
                if (bean != null) {
                    // read bean.supportPhone
                    beanSupportPhone = bean.getSupportPhone();
                    // read bean.supportEmail
                    beanSupportEmail = bean.getSupportEmail();
                }
        }

        // Listeners are attached only on a full invalidation, because they read mVm themselves
        // when tapped.
        if ((dirtyFlags & 0x8L) != 0) {
                this.cellEmailContact.setOnClickListener(mCallback64);
                this.cellPhoneContact.setOnClickListener(mCallback65);
                this.whatsAppPhoneContact.setOnClickListener(mCallback66);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, beanSupportEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhoneNo, beanSupportPhone);
        }
        // Runs the toolbar binding's pending work on every pass, even when none of this binding's
        // own bits were set.
        executeBindingsOn(includeAppbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNotNull = false;
        // Unknown source ids do nothing, and in each case a null view model turns the tap into a
        // no-op.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;
                // vm is not null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onEmailPressed();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;
                // vm is not null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onPhonePressed();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.meldalin.android.ui.main.menu.helpcenter.contactus.ContactUsViewModel vm = mVm;
                // vm is not null
                vmNotNull = (vm) != (null);
                if (vmNotNull) {
                    vm.onWhatsAppPhonePressed();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeAppbar
        flag 1 (0x2L): vm
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
