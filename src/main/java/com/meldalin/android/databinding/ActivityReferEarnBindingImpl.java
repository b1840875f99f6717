/*
 * Connects a refer-and-earn screen's ReferAndEarnViewModel to its views. Five MutableLiveData
 * strings fill the share button and four text views, and a click on the share button calls
 * onShareCode. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the lock, and re-reads and
 * re-observes only the LiveData whose bits are set. The included toolbar binding is invalidated,
 * given the lifecycle owner and executed together with this binding.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.meldalin.android.R;
import com.meldalin.android.generated.callback.OnClickListener;
import com.meldalin.android.ui.main.menu.referandearn.ReferAndEarnViewModel;
import com.meldalin.common.utility.shadowlayout.ShadowLayout;

public class ActivityReferEarnBindingImpl extends ActivityReferEarnBinding implements OnClickListener.Listener {

    /**
     * Records that slot 6 of the bindings array is filled by the custom_app_tool_bar layout
     * included under the root in slot 0.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by resource id go into slots 7 to 10 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * Created with id 1, which comes back as i in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback87;
    /**
     * Pending-change bits: 1 referral code, 2 toolbar, 4 you-earn, 8 message, 16 price, 32 title,
     * 64 view model, 128 full rebind. The constructor's invalidateAll replaces the initial -1 with
     * 128.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"custom_app_tool_bar"}, new int[]{6}, new int[]{R.layout.custom_app_tool_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgNoRecord, 7);
        sViewsWithIds.put(R.id.sbBtnRightAgreement, 8);
        sViewsWithIds.put(R.id.materialCardView2, 9);
        sViewsWithIds.put(R.id.txtShareYourCode, 10);
    }

    public ActivityReferEarnBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated hierarchy into an array of 11 slots, which the private
        // constructor reads by index.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private ActivityReferEarnBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 6 is the number of observed fields, matching local field ids 0 to 5 in
        // onFieldChange.
        super(dataBindingComponent, view, 6, (MaterialButton) bindings[5], (AppCompatImageView) bindings[7],
                (CustomAppToolBarBinding) bindings[6], (RelativeLayout) bindings[9], (ShadowLayout) bindings[8],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[1]);
        this.btnShareCode.setTag(null);
        // Registers the toolbar binding so that its changes reach onFieldChange as field 1.
        setContainedBinding(this.includeAppbar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCompletedReferral.setTag(null);
        this.txtEarn.setTag(null);
        this.txtErrorMessage.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(view);
        this.mCallback87 = new OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings attaches the click listener and
        // sets every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 128 is set, but every mask tested in executeBindings contains 128, so every
            // read and every write runs.
            this.mDirtyFlags = 128;
        }
        this.includeAppbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included toolbar also counts as pending here.
        if (this.includeAppbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean handled;
        // Variable id 85 is the view model. Any other id returns false and leaves the value
        // unapplied.
        if (85 == i) {
            setVm((ReferAndEarnViewModel) obj);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setVm(ReferAndEarnViewModel referAndEarnViewModel) {
        this.mVm = referAndEarnViewModel;
        synchronized (this) {
            // Bit 64 is in all five read masks (193, 196, 200, 208, 224), so a new view model
            // re-reads and re-observes every LiveData.
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeAppbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the local field id: 0 and 2 to 5 are the LiveData registered in executeBindings,
        // and 1 is the toolbar.
        switch (i) {
            case 0:
                return onChangeVmTxtReferralCode((MutableLiveData) obj, fieldId);
            case 1:
                return onChangeIncludeAppbar((CustomAppToolBarBinding) obj, fieldId);
            case 2:
                return onChangeVmTxtYouEarn((MutableLiveData) obj, fieldId);
            case 3:
                return onChangeVmTxtReferAndEarnMessage((MutableLiveData) obj, fieldId);
            case 4:
                return onChangeVmTxtReferPrice((MutableLiveData) obj, fieldId);
            case 5:
                return onChangeVmTxtReferAndEarn((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVmTxtReferralCode(MutableLiveData<String> mutableLiveData, int i) {
        // Only fieldId 0, a change of the whole object, marks the text dirty. Other ids return
        // false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeIncludeAppbar(CustomAppToolBarBinding customAppToolBarBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is left out of mask 253, so a toolbar-only change re-reads no view model value
            // and only executeBindingsOn runs.
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeVmTxtYouEarn(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeVmTxtReferAndEarnMessage(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeVmTxtReferPrice(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeVmTxtReferAndEarn(MutableLiveData<String> mutableLiveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String referAndEarn = null;
        String referPrice;
        String referAndEarnMessage;
        String youEarn;
        String referralCode;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReferAndEarnViewModel referAndEarnViewModel = this.mVm;
        // 253 is every bit except 2. When only the toolbar changed, all the texts stay null and no
        // setText block below runs.
        if ((253 & dirtyFlags) != 0) {
            // 193 is 128, 64 and 1. For example, flags equal to 1 give 1 & 193 = 1, so the code is
            // read, while 1 & 196 = 0 skips you-earn.
            if ((dirtyFlags & 193) != 0) {
                MutableLiveData txtReferralCode = referAndEarnViewModel != null ? referAndEarnViewModel.getTxtReferralCode() : null;
                // Moves field 0's observer to the current LiveData, so later value changes come
                // back through onFieldChange. A missing view model leaves the text null.
                updateLiveDataRegistration(0, txtReferralCode);
                if (txtReferralCode != null) {
                    referralCode = (String) txtReferralCode.getValue();
                } else {
                    referralCode = null;
                }
            } else {
                referralCode = null;
            }
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData txtYouEarn = referAndEarnViewModel != null ? referAndEarnViewModel.getTxtYouEarn() : null;
                updateLiveDataRegistration(2, txtYouEarn);
                if (txtYouEarn != null) {
                    youEarn = (String) txtYouEarn.getValue();
                } else {
                    youEarn = null;
                }
            } else {
                youEarn = null;
            }
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData txtReferAndEarnMessage = referAndEarnViewModel != null ? referAndEarnViewModel.getTxtReferAndEarnMessage() : null;
                updateLiveDataRegistration(3, txtReferAndEarnMessage);
                if (txtReferAndEarnMessage != null) {
                    referAndEarnMessage = (String) txtReferAndEarnMessage.getValue();
                } else {
                    referAndEarnMessage = null;
                }
            } else {
                referAndEarnMessage = null;
            }
            if ((dirtyFlags & 208) != 0) {
                MutableLiveData txtReferPrice = referAndEarnViewModel != null ? referAndEarnViewModel.getTxtReferPrice() : null;
                updateLiveDataRegistration(4, txtReferPrice);
                if (txtReferPrice != null) {
                    referPrice = (String) txtReferPrice.getValue();
                } else {
                    referPrice = null;
                }
            } else {
                referPrice = null;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData txtReferAndEarn = referAndEarnViewModel != null ? referAndEarnViewModel.getTxtReferAndEarn() : null;
                updateLiveDataRegistration(5, txtReferAndEarn);
                if (txtReferAndEarn != null) {
                    referAndEarn = (String) txtReferAndEarn.getValue();
                }
            }
        } else {
            referAndEarn = null;
            referralCode = null;
            referPrice = null;
            youEarn = null;
            referAndEarnMessage = null;
        }
        // The click listener never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 128) != 0) {
            this.btnShareCode.setOnClickListener(this.mCallback87);
        }
        if ((193 & dirtyFlags) != 0) {
            // Each write mask equals its read mask, so a view is written only in a pass that just
            // read its value.
            TextViewBindingAdapter.setText(this.btnShareCode, referralCode);
        }
        if ((208 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtCompletedReferral, referPrice);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.txtEarn, youEarn);
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText(this.txtErrorMessage, referAndEarnMessage);
        }
        if ((dirtyFlags & 224) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, referAndEarn);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(this.includeAppbar);
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        // The view model is read at click time, and the click is ignored while it is null. i is
        // not checked because only callback id 1 exists.
        ReferAndEarnViewModel referAndEarnViewModel = this.mVm;
        boolean hasVm = false;
        if (referAndEarnViewModel != null) {
            hasVm = true;
        }
        if (hasVm) {
            referAndEarnViewModel.onShareCode();
        }
    }
}
