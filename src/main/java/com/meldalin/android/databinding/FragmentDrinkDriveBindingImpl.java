/*
 * Implements the drink-drive binding. mapBindings fills a sixteen-slot array from the inflated
 * layout: slots one to fifteen go to the parent constructor, and slot zero, the root
 * RelativeLayout, is kept here. A single long, mDirtyFlags, records whether a rebind is pending:
 * the constructor calls invalidateAll, which sets it and requests a rebind, and executeBindings
 * clears it. executeBindings writes nothing to the views, and setVm only stores the model, so
 * setting a model changes no view from here.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.BR;
import com.meldalin.android.R;

public class FragmentDrinkDriveBindingImpl extends FragmentDrinkDriveBinding {

    /**
     * Null means the layout brings in no included layouts with bindings of their own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left out because
        // mapBindings puts the root there. For example, R.id.txtSlide4 maps to 15, so bindings[15]
        // is cast to AppCompatTextView and becomes txtSlide4. Slide three's image takes 12, after
        // its text at 11, so the casts in the constructor must use exactly these indices rather
        // than a repeating pattern.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnrSlide1, 1);
        sViewsWithIds.put(R.id.imgSlideNumber1, 2);
        sViewsWithIds.put(R.id.txtSlideNumber1, 3);
        sViewsWithIds.put(R.id.txtSlide1, 4);
        sViewsWithIds.put(R.id.lnrSlide2, 5);
        sViewsWithIds.put(R.id.imgSlideNumber2, 6);
        sViewsWithIds.put(R.id.txtSlideNumber2, 7);
        sViewsWithIds.put(R.id.txtSlide2, 8);
        sViewsWithIds.put(R.id.lnrSlide3, 9);
        sViewsWithIds.put(R.id.txtSlideNumber3, 10);
        sViewsWithIds.put(R.id.txtSlide3, 11);
        sViewsWithIds.put(R.id.imgSlideNumber3, 12);
        sViewsWithIds.put(R.id.lnrSlide4, 13);
        sViewsWithIds.put(R.id.txtSlideNumber4, 14);
        sViewsWithIds.put(R.id.txtSlide4, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentDrinkDriveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array size: the root slot plus the fifteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDrinkDriveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag the root view carried in the layout once mapping is done, leaving the tag
        // slot empty.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Lets generic code set a variable by its BR id. It returns false for any id other than
        // BR.vm, and a non-null value that is not a DrinkDriveIntroViewModel fails with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.drinkdrive.intro.DrinkDriveIntroViewModel Vm) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, since no expressions write into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
