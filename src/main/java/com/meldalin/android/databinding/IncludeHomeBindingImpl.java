/*
 * Implements the include_home binding: it maps inflated views into slots, keeps three social
 * buttons' visibility and the version text in step with MainViewModel's LiveData, and routes
 * twelve click listeners to view-model methods. Changes arrive through setVm or onFieldChange,
 * each setting a bit in mDirtyFlags and asking for a rebind. executeBindings later takes and
 * clears those bits under the object's lock and redoes only the view updates whose masks they hit.
 * updateLiveDataRegistration ties each LiveData to slot 0 to 3, the localFieldId that
 * onFieldChange later receives, and clicks come back through _internalCallbackOnClick, which reads
 * mVm at click time.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

/**
 * Implements the Listener interface so each callback OnClickListener, built with this object and a
 * numeric id, can call back into _internalCallbackOnClick.
 */
public class IncludeHomeBindingImpl extends IncludeHomeBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps view ids to binding-array slots 14 to 27; these views have ids but no expressions,
        // while slots 0 to 13 hold the root and the views that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnrTop, 14);
        sViewsWithIds.put(R.id.imgLogo, 15);
        sViewsWithIds.put(R.id.cnsProfile, 16);
        sViewsWithIds.put(R.id.imgWarning, 17);
        sViewsWithIds.put(R.id.txtMsgEmailAddress, 18);
        sViewsWithIds.put(R.id.constraintProfile, 19);
        sViewsWithIds.put(R.id.imgProfile, 20);
        sViewsWithIds.put(R.id.txtCountryName, 21);
        sViewsWithIds.put(R.id.imgFlag, 22);
        sViewsWithIds.put(R.id.linearLayoutCompat, 23);
        sViewsWithIds.put(R.id.rcvMenu, 24);
        sViewsWithIds.put(R.id.lnrSocial, 25);
        sViewsWithIds.put(R.id.lnrPower, 26);
        sViewsWithIds.put(R.id.txtPoweredBy, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback104;
    private final View.OnClickListener mCallback112;
    private final View.OnClickListener mCallback108;
    private final View.OnClickListener mCallback105;
    private final View.OnClickListener mCallback113;
    private final View.OnClickListener mCallback109;
    private final View.OnClickListener mCallback106;
    private final View.OnClickListener mCallback102;
    private final View.OnClickListener mCallback110;
    private final View.OnClickListener mCallback107;
    private final View.OnClickListener mCallback103;
    private final View.OnClickListener mCallback111;

    public IncludeHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 28 slots, matching indexes 0 to 27 used by the constructor
        // and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private IncludeHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observable slots, then each view cast from its slot; for example, btnGetStarted
        // comes from slot 1 and txtVersion from slot 13.
        super(bindingComponent, root, 4
            , (com.meldalin.android.view.CustomSocialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.meldalin.android.view.CustomSocialButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.meldalin.android.view.CustomSocialButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            );
        // Clears the tags on views with expressions once they have been found, so those tags are
        // not left on the views.
        this.btnFacebook.setTag(null);
        this.btnGetStarted.setTag(null);
        this.btnInstagram.setTag(null);
        this.btnSummary.setTag(null);
        this.btnTwitter.setTag(null);
        this.imgTotalDistance.setTag(null);
        this.imgTotalNumberOfRide.setTag(null);
        this.lnrErrorDialog.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDistance.setTag(null);
        this.txtEditProfile.setTag(null);
        this.txtJourney.setTag(null);
        this.txtSavedTree.setTag(null);
        this.txtVersion.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can find it.
        setRootTag(root);
        // listeners
        mCallback104 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback112 = new com.meldalin.android.generated.callback.OnClickListener(this, 11);
        mCallback108 = new com.meldalin.android.generated.callback.OnClickListener(this, 7);
        mCallback105 = new com.meldalin.android.generated.callback.OnClickListener(this, 4);
        mCallback113 = new com.meldalin.android.generated.callback.OnClickListener(this, 12);
        mCallback109 = new com.meldalin.android.generated.callback.OnClickListener(this, 8);
        mCallback106 = new com.meldalin.android.generated.callback.OnClickListener(this, 5);
        mCallback102 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback110 = new com.meldalin.android.generated.callback.OnClickListener(this, 9);
        mCallback107 = new com.meldalin.android.generated.callback.OnClickListener(this, 6);
        mCallback103 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.meldalin.android.generated.callback.OnClickListener(this, 10);
        // Runs last, after every listener exists, so the first pass of executeBindings can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20); every mask tested in executeBindings includes that bit,
                // so it forces a full pass. It also replaces the all-ones starting value of
                // mDirtyFlags.
                mDirtyFlags = 0x20L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a LiveData change not yet applied, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 85 is vm; any other id is rejected with false so the caller can tell it was
        // not consumed.
        if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.meldalin.android.ui.main.MainViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 4 (0x10) is part of every LiveData mask, so a new vm makes each LiveData block
            // read from it again and re-register its observer.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of property 85 before the rebind request.
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 Facebook, 1 Instagram, 2
        // version name, 3 Twitter. Unknown slots return false and set no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsShowFacebook((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsShowInstagram((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmVersionName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmIsShowTwitter((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsShowFacebook(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowFacebook, int fieldId) {
        // LiveData changes arrive with fieldId 0; returning true tells the base to schedule a
        // rebind, false leaves the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowInstagram(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowInstagram, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVersionName(androidx.lifecycle.MutableLiveData<java.lang.String> VmVersionName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShowTwitter(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsShowTwitter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmIsShowFacebookGetValue = null;
        com.meldalin.android.ui.main.MainViewModel vm = mVm;
        java.lang.Boolean vmIsShowTwitterGetValue = null;
        java.lang.Boolean vmIsShowInstagramGetValue = null;
        int vmIsShowInstagramViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowInstagram = null;
        int vmIsShowFacebookViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowTwitter = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmVersionName = null;
        int vmIsShowTwitterViewVISIBLEViewGONE = 0;
        java.lang.String vmVersionNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShowFacebook = null;

        // 0x3f covers flags 0 to 5, the only inputs to the values computed below.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flag 0 (this LiveData changed), flag 4 (new vm) or flag 5 (full invalidate).
            // For example, a call to setVm gives 0x10, and 0x10 & 0x31 is non-zero, so this block
            // runs.
            if ((dirtyFlags & 0x31L) != 0) {
                        if (vm != null) {
                            // read vm.isShowFacebook()
                            vmIsShowFacebook = vm.isShowFacebook();
                        }
                        // Re-registering on each pass moves the observer onto whichever LiveData
                        // the current vm returns; with a null vm the slot is registered with null.
                        updateLiveDataRegistration(0, vmIsShowFacebook);


                        if (vmIsShowFacebook != null) {
                            // read vm.isShowFacebook().getValue()
                            vmIsShowFacebookGetValue = vmIsShowFacebook.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a null vm, null LiveData
                        // or unset value all yield View.GONE below.
                        boolean vmIsShowFacebookGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowFacebookGetValue);
                        if((dirtyFlags & 0x31L) != 0) {

                                // Records the chosen branch as flag 9 or 8 in the local copy only.
                                if(vmIsShowFacebookGetValueUnboxed) {
                                        dirtyFlags |= 0x200L;
                                }
                                else {
                                        dirtyFlags |= 0x100L;
                                }
                        }


                        // read vm.isShowFacebook().getValue() ? View.VISIBLE : View.GONE
                        vmIsShowFacebookViewVISIBLEViewGONE = (vmIsShowFacebookGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // 0x32 is Instagram's flag 1 together with the vm and full-invalidate flags; the
                // steps mirror the Facebook block on slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (vm != null) {
                            // read vm.isShowInstagram()
                            vmIsShowInstagram = vm.isShowInstagram();
                        }
                        updateLiveDataRegistration(1, vmIsShowInstagram);


                        if (vmIsShowInstagram != null) {
                            // read vm.isShowInstagram().getValue()
                            vmIsShowInstagramGetValue = vmIsShowInstagram.getValue();
                        }

                        boolean vmIsShowInstagramGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowInstagramGetValue);
                        if((dirtyFlags & 0x32L) != 0) {

                                if(vmIsShowInstagramGetValueUnboxed) {
                                        dirtyFlags |= 0x80L;
                                }
                                else {
                                        dirtyFlags |= 0x40L;
                                }
                        }


                        // read vm.isShowInstagram().getValue() ? View.VISIBLE : View.GONE
                        vmIsShowInstagramViewVISIBLEViewGONE = (vmIsShowInstagramGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // 0x34 pairs the version-name flag 2 with the vm and full-invalidate flags; unlike
                // the Boolean blocks, no visibility is derived, and the raw value, possibly null,
                // is kept for the text.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (vm != null) {
                            // read vm.versionName
                            vmVersionName = vm.getVersionName();
                        }
                        updateLiveDataRegistration(2, vmVersionName);


                        if (vmVersionName != null) {
                            // read vm.versionName.getValue()
                            vmVersionNameGetValue = vmVersionName.getValue();
                        }
                }
                // 0x38 pairs the Twitter flag 3 with the vm and full-invalidate flags; steps
                // mirror the Facebook block on slot 3.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (vm != null) {
                            // read vm.isShowTwitter()
                            vmIsShowTwitter = vm.isShowTwitter();
                        }
                        updateLiveDataRegistration(3, vmIsShowTwitter);


                        if (vmIsShowTwitter != null) {
                            // read vm.isShowTwitter().getValue()
                            vmIsShowTwitterGetValue = vmIsShowTwitter.getValue();
                        }

                        boolean vmIsShowTwitterGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowTwitterGetValue);
                        if((dirtyFlags & 0x38L) != 0) {

                                if(vmIsShowTwitterGetValueUnboxed) {
                                        dirtyFlags |= 0x800L;
                                }
                                else {
                                        dirtyFlags |= 0x400L;
                                }
                        }


                        // read vm.isShowTwitter().getValue() ? View.VISIBLE : View.GONE
                        vmIsShowTwitterViewVISIBLEViewGONE = (vmIsShowTwitterGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // Views are written only when their mask hit, so a change to one LiveData updates only its
        // own view.
        if ((dirtyFlags & 0x31L) != 0) {

            this.btnFacebook.setVisibility(vmIsShowFacebookViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full invalidate; they read mVm when clicked, so a new
        // vm needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            // Ids on these listeners are 10 (Facebook), 1 (get started), 12 (Instagram), 8
            // (summary), 11 (Twitter), 6, 4, 2, 7, 3, 5 and 9, in the order attached.
            this.btnFacebook.setOnClickListener(mCallback111);
            this.btnGetStarted.setOnClickListener(mCallback102);
            this.btnInstagram.setOnClickListener(mCallback113);
            this.btnSummary.setOnClickListener(mCallback109);
            this.btnTwitter.setOnClickListener(mCallback112);
            this.imgTotalDistance.setOnClickListener(mCallback107);
            this.imgTotalNumberOfRide.setOnClickListener(mCallback105);
            this.lnrErrorDialog.setOnClickListener(mCallback103);
            this.txtDistance.setOnClickListener(mCallback108);
            this.txtEditProfile.setOnClickListener(mCallback104);
            this.txtJourney.setOnClickListener(mCallback106);
            this.txtSavedTree.setOnClickListener(mCallback110);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.btnInstagram.setVisibility(vmIsShowInstagramViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnTwitter.setVisibility(vmIsShowTwitterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Sets the version text from the LiveData value, which is null when there is no vm or
            // no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtVersion, vmVersionNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the listener's id: 1 get-started button, 2 error panel, 3 edit-profile text,
        // 4 to 9 the ride count icon, journey text, distance icon, distance text, summary button
        // and saved-tree text, which all call onMenuSummary; 10 to 12 the Facebook, Twitter and
        // Instagram buttons.
        switch(sourceId) {
            case 1: {
                boolean vmBoolean = false;
                // Reads mVm at click time; if it is null the click is ignored.
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuGetStartedEvent();
                }
                break;
            }
            case 2: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onVerifyId();
                }
                break;
            }
            case 3: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuShowProfile();
                }
                break;
            }
            case 4: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 5: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 6: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 7: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 8: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 9: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onMenuSummary();
                }
                break;
            }
            case 10: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onFacebookClickEvent();
                }
                break;
            }
            case 11: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onTwitterClickEvent();
                }
                break;
            }
            case 12: {
                boolean vmBoolean = false;
                com.meldalin.android.ui.main.MainViewModel vm = mVm;
                // vm != null
                vmBoolean = vm != null;
                if (vmBoolean) {
                    // vm methods
                    vm.onInstagramClickEvent();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isShowFacebook
        flag 1 (0x2L): vm.isShowInstagram
        flag 2 (0x4L): vm.versionName
        flag 3 (0x8L): vm.isShowTwitter
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): vm.isShowInstagram.getValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): vm.isShowInstagram.getValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): vm.isShowFacebook.getValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): vm.isShowFacebook.getValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): vm.isShowTwitter.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.isShowTwitter.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
