/*
 * Binds the isShowImage variable to the visibility of the parking images RecyclerView: true shows
 * it, while false or null hides it with GONE. Setting the variable records a dirty bit and
 * requests a rebind. executeBindings later reads the bits, clears them and applies the visibility.
 * mDirtyFlags is the state these methods share, and each method reads or writes it only inside
 * synchronized(this).
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class CustomPopupViewBindingImpl extends CustomPopupViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-bearing view to its slot in the bindings array; slots 0 and 1, the card and
        // the RecyclerView, have no entry here and are filled by mapBindings without this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgGeoFence, 2);
        sViewsWithIds.put(R.id.txtParkingZone, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        sViewsWithIds.put(R.id.imgClose, 5);
        sViewsWithIds.put(R.id.view1, 6);
        sViewsWithIds.put(R.id.txtDescription, 7);
    }

    public CustomPopupViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array, one slot per mapped view, before the private
        // constructor casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomPopupViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // The card and RecyclerView tags are reset to null once those views are mapped.
        this.cardViewKeepRow.setTag(null);
        this.rcvParkingImages.setTag(null);
        setRootTag(root);
        // Sets the rebind-all bit so the first executeBindings pass applies the visibility even
        // before setIsShowImage is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 55 is the variable id this binding matches to isShowImage; any other id leaves
        // everything untouched and returns false.
        if (55 == variableId) {
            setIsShowImage((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowImage(@Nullable java.lang.Boolean IsShowImage) {
        this.mIsShowImage = IsShowImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        // Example: setIsShowImage(false) stores false, sets bit 0x1 and requests a rebind; the
        // next executeBindings sees 0x1 within the mask 0x3 and sets the RecyclerView to GONE.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding tracks no observable fields, so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a set during this pass raises
            // fresh bits and is handled by the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowImage = mIsShowImage;
        int isShowImageViewVISIBLEViewGONE = 0;
        boolean isShowImageAndroidDatabindingSafeUnboxIsShowImage = false;

        // Either bit 0x1 or 0x2 triggers the work; safeUnbox turns a null isShowImage into false,
        // so null hides the list instead of throwing.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowImage)
                isShowImageAndroidDatabindingSafeUnboxIsShowImage = androidx.databinding.ViewDataBinding.safeUnbox(isShowImage);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowImageAndroidDatabindingSafeUnboxIsShowImage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowImage) ? View.VISIBLE : View.GONE
                isShowImageViewVISIBLEViewGONE = ((isShowImageAndroidDatabindingSafeUnboxIsShowImage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rcvParkingImages.setVisibility(isShowImageViewVISIBLEViewGONE);
        }
    }
    // bit 0x1: isShowImage changed, bit 0x2: rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
