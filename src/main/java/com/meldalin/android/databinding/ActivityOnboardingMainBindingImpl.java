/*
 * Connects the onboarding screen's views to an OnBoardingViewModel and a show-web-view Boolean.
 * Setters and LiveData change notices set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes those bits under a lock and updates only the views that depend on
 * them: the app bar's visibility, the count text, and the click listeners. Taps on the two buttons
 * reach _internalCallbackOnClick through listeners numbered 1 and 2, which call the view model's
 * back and skip actions.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityOnboardingMainBindingImpl extends ActivityOnboardingMainBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout tracks no included layouts for mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the views that have ids but no binding expressions, with the slot each gets in the
     * array from mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 take these four id-only views, and slots 0 to 4 hold the tagged views that
        // have expressions.
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.webView, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.snap_card, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback78;
    /**
     * Both listeners are built once in the constructor. The numbers they are given (1 and 2) are
     * the sourceId values that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback79;

    public ActivityOnboardingMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the slot count, slots 0 to 8, and every cast in the private constructor indexes
        // into that range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOnboardingMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the single vm.txtCount LiveData
        // held in slot 0.
        super(bindingComponent, root, 1
            , (com.meldalin.android.view.CustomIconButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (com.meldalin.android.view.customestoryview.view.SnappyStoryView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, so the tag slots are free
        // again.
        this.btnBack.setTag(null);
        this.btnGetStarted.setTag(null);
        this.includeAppbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback78 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback79 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings pass applies every expression and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than OR-ing it in, because flag 3 (0x8) is part of
                // every mask in executeBindings and so already forces a full pass.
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
        boolean variableSet = true;
        // Ids 77 and 85 are the same ids that the setters pass to notifyPropertyChanged. Any other
        // id returns false so the caller knows nothing was set.
        if (77 == variableId) {
            setIsShowWebView((Boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.onboarding.OnBoardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowWebView(@Nullable Boolean IsShowWebView) {
        // Sets flag 1 (0x2), so the next pass refreshes only the app bar's visibility.
        this.mIsShowWebView = IsShowWebView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.meldalin.android.ui.onboarding.OnBoardingViewModel Vm) {
        // Sets flag 2 (0x4). That flag is in mask 0xd, so the next pass re-reads vm.getTxtCount()
        // and re-registers the observer.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData that executeBindings registered in slot 0; no
                // other local field is handled.
                return onChangeVmTxtCount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTxtCount(androidx.lifecycle.MutableLiveData<java.lang.String> VmTxtCount, int fieldId) {
        // Only field id 0 marks vm.txtCount dirty (0x1) and reports true. Other ids leave the
        // flags unchanged.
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
            // The flags are read and cleared in one locked step. A change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowWebView = mIsShowWebView;
        int isShowWebViewViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmTxtCount = null;
        java.lang.String vmTxtCountGetValue = null;
        com.meldalin.android.ui.onboarding.OnBoardingViewModel vm = mVm;

        // Mask 0xa is flag 3 plus flag 1. For example, if setIsShowWebView(true) set only 0x2,
        // then 0x2 & 0xa is nonzero and the result is VISIBLE, while null unboxes to false and
        // gives GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                // read isShowWebView ? VISIBLE : GONE
                isShowWebViewViewVISIBLEViewGONE = (androidx.databinding.ViewDataBinding.safeUnbox(isShowWebView)) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Mask 0xd is flags 0, 2 and 3, so a new vm, a new txtCount value, or a full invalidate
        // all lead to re-reading the text.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.txtCount
                    vmTxtCount = vm.getTxtCount();
                }
                // Runs even when vmTxtCount is null, so the observer in slot 0 is swapped to the
                // current LiveData or cleared when vm goes away.
                updateLiveDataRegistration(0, vmTxtCount);


                if (vmTxtCount != null) {
                    // read vm.txtCount.getValue()
                    vmTxtCountGetValue = vmTxtCount.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Flag 3 is set only by invalidateAll and the initial all-ones value, so the listeners
            // are attached on a full pass and not on later partial updates.
            this.btnBack.onClickListener(mCallback78);
            this.btnGetStarted.setOnClickListener(mCallback79);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.includeAppbar.setVisibility(isShowWebViewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // If vm or its LiveData is null, or the LiveData has no value, a null string is passed
            // to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtCount, vmTxtCountGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mVm once into a local variable, so the null check and the call both act
        // on the same instance. A tap while vm is null does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.onboarding.OnBoardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 belongs to mCallback78, which is given to btnBack.
                    vm.onBackButton();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.meldalin.android.ui.onboarding.OnBoardingViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 belongs to mCallback79, the btnGetStarted listener, and it calls
                    // the skip action rather than a separate get-started action.
                    vm.onSkipButton();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.txtCount
        flag 1 (0x2L): isShowWebView
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
