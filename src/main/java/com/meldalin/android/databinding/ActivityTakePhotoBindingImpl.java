/*
 * Connects the take-photo screen layout to a TakePhotoViewModel. The constructor maps the inflated
 * views into an indexed array, passes them to the base class, builds three click listeners tagged
 * 1 to 3, and schedules a first binding pass. Dirty-flag bits, read and written under the object's
 * lock, record what must be refreshed. executeBindings consumes those bits and wires the listeners
 * to the back button, the flash toggle and the take-photo button. Each click comes back through
 * _internalCallbackOnClick, which looks up the current view model and calls the matching handler.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityTakePhotoBindingImpl extends ActivityTakePhotoBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no expression get fixed slots 4 to 10 in the bindings array.
        // Slots 0 to 3 hold the root and the three views read by the constructor, which makes 11
        // slots in total.
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.includeAppbar, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.img_scanner_overlay, 7);
        sViewsWithIds.put(R.id.txtDescriptionMessage, 8);
        sViewsWithIds.put(R.id.guideline1, 9);
        sViewsWithIds.put(R.id.layoutSpace, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.view.View.OnClickListener mCallback139;
    private final android.view.View.OnClickListener mCallback138;
    private final android.view.View.OnClickListener mCallback140;

    public ActivityTakePhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-element array indexed by the slot
        // numbers above. The private constructor then reads each view out of it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTakePhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Nothing in this layout is observed, so
        // onFieldChange never has a field to report.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.legacy.widget.Space) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[4]
            , (android.widget.ToggleButton) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.buttonTakePhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toggleFlashLight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback139 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback138 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback140 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        // Replaces the all-ones initial mask with the full-refresh bit, so the first pass attaches
        // the listeners.
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, which is the bit executeBindings tests before attaching listeners, and
     * then asks for a rebind. A pending vm bit is overwritten, and executeBindings reads no
     * vm-dependent value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether it came from invalidateAll or from setVm.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes variable id 85 to setVm and returns true. Any other id changes nothing and returns
     * false, so the caller can tell this layout has no such variable. A value of the wrong type
     * for id 85 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.takephoto.TakePhotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, sets bit 0x1, notifies property 85 and schedules a rebind. Clicks
     * read mVm when they happen, so a new view model takes effect without re-attaching listeners.
     * A null view model makes clicks do nothing.
     */
    public void setVm(@Nullable com.meldalin.android.ui.takephoto.TakePhotoViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears the mask under the lock, so setters that run during this pass set fresh
     * bits for the next pass instead of being wiped. Only the full-refresh bit 0x2 attaches the
     * listeners. For example, a mask of 0x1 left by setVm alone skips the block and changes no
     * view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnBack.setOnClickListener(mCallback138);
            this.buttonTakePhoto.setOnClickListener(mCallback140);
            this.toggleFlashLight.setOnClickListener(mCallback139);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The view model is read when the click happens, not when the listener was attached. If no
        // view model is set, the click is dropped.
        com.meldalin.android.ui.takephoto.TakePhotoViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {







            // sourceId is the id given to each listener in the constructor: 1 is back, 2 is flash
            // light and 3 is take photo. An unknown id matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    vm.onFlashLightPressed();
                    break;
                }
                case 1: {
                    vm.onBackPressed();
                    break;
                }
                case 3: {
                    vm.onTakePhotoPressed();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
