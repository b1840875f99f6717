/*
 * Fills a row_fleet_list row from a Fleet, tracking which inputs changed in a bit mask and
 * recomputing view state only when needed. setModel stores the Fleet, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets 0x2. executeBindings then snapshots and clears the mask under the
 * lock. If either bit is set, it reads address, name, vehicle count and support phone, and the
 * support email only when the phone is "". From these it derives each view's visibility and writes
 * texts and visibilities. mDirtyFlags is the state shared between the setters and executeBindings,
 * and each method here reads or writes it inside synchronized(this).
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldalin.android.R;

public class RowFleetListBindingImpl extends RowFleetListBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 16 of the bindings array; slots 0 to 9 are filled by
        // mapBindings without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cellItemCollapse, 10);
        sViewsWithIds.put(R.id.sdImgBike, 11);
        sViewsWithIds.put(R.id.imgBike, 12);
        sViewsWithIds.put(R.id.llFleet, 13);
        sViewsWithIds.put(R.id.toggleExpand, 14);
        sViewsWithIds.put(R.id.llFleetDetails, 15);
        sViewsWithIds.put(R.id.txtOpenHours, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView3;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView5;
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView8;

    public RowFleetListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: slots 0 to 16, one per view the binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RowFleetListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the observed local field count, matching onFieldChange, which never reacts
        // to a field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (com.meldalin.common.utility.shadowlayout.ShadowLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatToggleButton) bindings[14]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[16]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // mboundView0 is the root LinearLayoutCompat; mboundView3, 5 and 8 have no public field
        // and are kept only to set their visibility.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Each bound view's tag is cleared once the view has been captured into a field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.textview.MaterialTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.google.android.material.textview.MaterialTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtContactInfo.setTag(null);
        this.txtDOJ.setTag(null);
        this.txtFleetLocation.setTag(null);
        this.txtFleetName.setTag(null);
        this.txtOpeningHours.setTag(null);
        this.txtVehicleCount.setTag(null);
        // Attaches this binding to the root view so that a later lookup on that view finds this
        // instance.
        setRootTag(root);
        // Schedules the first bind; without it the views would keep their layout defaults until
        // setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with 0x2 rather than OR-ing into it; that value still passes
                // the 0x3 test in executeBindings, so every view is recomputed.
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
        // Only variable id 79 is accepted, the same id setModel passes to notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false.
        if (79 == variableId) {
            // The cast throws ClassCastException if the variable is not a Fleet; null passes
            // through.
            setModel((com.meldalin.common.repository.response.Fleet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.meldalin.common.repository.response.Fleet Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR-ing keeps any bits already pending from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 79 are notified before the rebind request.
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the mask in one locked step means a setModel arriving during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every view in this pass comes from the same
        // Fleet even if setModel runs meanwhile.
        com.meldalin.common.repository.response.Fleet model = mModel;
        java.lang.String modelAddress = null;
        java.lang.String modelName = null;
        java.lang.String modelSupportPhone = null;
        boolean boolModelSupportPhoneEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxModelVehicleCountBoolean = false;
        java.lang.String modelSupportEmail = null;
        boolean modelSupportEmailEqualsEmpty = false;
        int modelSupportPhoneIsEmpty3VISIBLEGONE = 0;
        boolean modelSupportPhoneIsEmpty = false;
        boolean modelAddressEqualsEmpty = false;
        int modelAddressIsEmpty3VISIBLEGONE1 = 0;
        java.lang.String modelVehicleCountInteger = null;
        java.lang.Integer modelVehicleCount = null;
        int modelVehicleCountDataBindingSafeUnbox = 0;
        int modelVehicleCountBoolean3VISIBLE0 = 0;

        // Bits 0x1 and 0x2 are the only triggers; the branch bits 0x4 to 0x200 are set only on the
        // local copy and never stored back.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every string stays null and the count stays null, so address
                // and phone count as non-empty and stay visible, while the count unboxes to 0 and
                // its views are hidden.
                if (model != null) {
                    // read model.address
                    modelAddress = model.getAddress();
                    // read model.name
                    modelName = model.getName();
                    // read model.vehicleCount
                    modelVehicleCount = model.getVehicleCount();
                    // read model.supportPhone
                    modelSupportPhone = model.getSupportPhone();
                }

                // read model.address.equals("")
                modelAddressEqualsEmpty = (modelAddress) != null ? (modelAddress).equals("") : false;
            // Records the address outcome in the local mask: 0x8 for "", 0x4 otherwise, null
            // included.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelAddressEqualsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(model.vehicleCount)
                modelVehicleCountDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(modelVehicleCount);
                // read ("" + model.vehicleCount)
                modelVehicleCountInteger = ("" + (modelVehicleCount));
                // read model.supportPhone.equals("")
                modelSupportPhoneIsEmpty = (modelSupportPhone) != null ? (modelSupportPhone).equals("") : false;
            // Bit 0x80, set only when the phone is exactly "", is what later enables the support
            // email read; a null phone sets 0x40 instead.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelSupportPhoneIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read model.address.equals("") ? View.GONE : View.VISIBLE
                modelAddressIsEmpty3VISIBLEGONE1 = ((modelAddressEqualsEmpty) ? (8) : (0));
                // Example: vehicleCount 3 gives true and the text "3"; null unboxes to 0 and gives
                // false, so the text "null" is built but its views are hidden.
                androidxDatabindingViewDataBindingSafeUnboxModelVehicleCountBoolean = modelVehicleCountDataBindingSafeUnbox != 0;
                if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxModelVehicleCountBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // read model.vehicleCount != 0 ? View.VISIBLE : View.GONE
                modelVehicleCountBoolean3VISIBLE0 = ((androidxDatabindingViewDataBindingSafeUnboxModelVehicleCountBoolean) ? (0) : (8));
        }

        // the support email is only needed when the support phone is empty
        if((dirtyFlags & 0x80L) != 0) {
            // With a null model the email stays null, which does not count as empty.
            if(model != null) {
                // read model.supportEmail
                modelSupportEmail = model.getSupportEmail();
            }

                // read model.supportEmail.equals("")
                modelSupportEmailEqualsEmpty = (modelSupportEmail) != null ? (modelSupportEmail).equals("") : false;
        }

        // Example: phone "" and email "" give true, hiding both contact views; phone "" and email
        // null give false, because a null email is not equal to "".
        if ((dirtyFlags & 0x3L) != 0) {
                // contact info is hidden only when both phone and email are empty
                boolModelSupportPhoneEmpty = ((modelSupportPhoneIsEmpty) ? (modelSupportEmailEqualsEmpty) : (false));
            if((dirtyFlags & 0x3L) != 0) {
                if(boolModelSupportPhoneEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // The same value drives both mboundView8 and txtContactInfo, so they appear and
                // disappear together.
                modelSupportPhoneIsEmpty3VISIBLEGONE = ((boolModelSupportPhoneEmpty) ? (8) : (0));
        }
        // All view writes happen in one block after every value is computed, so each pass updates
        // all views from one consistent set of values.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView3.setVisibility(modelAddressIsEmpty3VISIBLEGONE1);
            this.mboundView5.setVisibility(modelVehicleCountBoolean3VISIBLE0);
            this.mboundView8.setVisibility(modelSupportPhoneIsEmpty3VISIBLEGONE);
            this.txtContactInfo.setVisibility(modelSupportPhoneIsEmpty3VISIBLEGONE);
            // fleetJoinData and fleetOpeningHourNew receive the whole model, possibly null, and
            // derive their text from it themselves.
            com.meldalin.android.utility.BindingAdapterExtensionKt.fleetJoinData(this.txtDOJ, model);
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, avoiding needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFleetLocation, modelAddress);
            this.txtFleetLocation.setVisibility(modelAddressIsEmpty3VISIBLEGONE1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFleetName, modelName);
            com.meldalin.android.utility.BindingAdapterExtensionKt.fleetOpeningHourNew(this.txtOpeningHours, model);
                // The text is set even when the count is 0 or null and the view is hidden, so the
                // view then holds "0" or "null".
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVehicleCount, modelVehicleCountInteger);
                this.txtVehicleCount.setVisibility(modelVehicleCountBoolean3VISIBLE0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.address.equals("") false
        flag 3 (0x8L): model.address.equals("") true
        flag 4 (0x10L): model.vehicleCount != 0 false
        flag 5 (0x20L): model.vehicleCount != 0 true
        flag 6 (0x40L): model.supportPhone.equals("") false
        flag 7 (0x80L): model.supportPhone.equals("") true
        flag 8 (0x100L): phone and email empty false
        flag 9 (0x200L): phone and email empty true
    flag mapping end*/
}
