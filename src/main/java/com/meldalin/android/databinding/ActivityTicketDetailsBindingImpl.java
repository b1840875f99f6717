/*
 * Drives the ticket-details screen from three Boolean switches and a TicketDetailsViewModel. The
 * constructor resolves 14 view slots, including an included chat-message row with its own nested
 * binding. It registers that row as a child and creates three click listeners tagged 1 to 3.
 * Setters and the child's change callback set bits in a shared dirty mask under the object's lock.
 * executeBindings takes and clears the mask, recomputes only the visibilities whose bits are set,
 * attaches listeners on a full refresh, and then runs the child binding. Invalidation,
 * pending-state checks and the lifecycle owner are all forwarded to the child, and clicks are
 * routed by id to the view model current at the time of the click.
 */
package com.meldalin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldalin.android.R;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding implements com.meldalin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 14 slots. Slot 2, the LinearLayoutCompat, contains the row_chat_message
        // include, and that include's binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, 
            new String[] {"row_chat_message"},
            new int[] {9},
            new int[] {R.layout.row_chat_message});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 10 to 13. Slots 0 to 9 are the root, the include
        // parent, the views the constructor reads and the included row.
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.rvTicketDetails, 11);
        sViewsWithIds.put(R.id.rvTicketPhotos, 12);
        sViewsWithIds.put(R.id.rvChat, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView2;
    @NonNull
    private final android.view.View mboundView6;
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    public ActivityTicketDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is layoutReplay, which case 0 in
        // onFieldChange matches.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.meldalin.android.view.CustomAppToolBar) bindings[1]
            , (com.meldalin.android.databinding.RowChatMessageBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.meldalin.android.view.CustomScrollView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            );
        this.btnContactSupport.setTag(null);
        this.btnReOpenTicket.setTag(null);
        this.includeAppbar.setTag(null);
        // Registers layoutReplay as contained in this binding. Its own pass is then run from this
        // class's executeBindings through executeBindingsOn.
        setContainedBinding(this.layoutReplay);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.txtAttachPhoto.setTag(null);
        this.txtDescription.setTag(null);
        this.txtDescriptionHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.meldalin.android.generated.callback.OnClickListener(this, 3);
        mCallback25 = new com.meldalin.android.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.meldalin.android.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial mask with the full-refresh bit, so the first pass sets
        // every visibility and attaches the listeners.
        invalidateAll();
    }

    /**
     * Bit 0x20 is the full-refresh bit. Every mask tested in executeBindings (0x22, 0x28, 0x30 and
     * 0x20) includes it, so one pass refreshes all views. The child is invalidated too, because
     * its dirty bits are kept apart from this mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        layoutReplay.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this mask is non-zero or the child binding has any. A caller that
     * checks hasPendingBindings therefore also sees pending work in the chat row.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReplay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes ids 40, 85, 33 and 42 to the matching setter, and each setter passes the same id to
     * notifyPropertyChanged. Unknown ids change nothing and return false. A value of the wrong
     * type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (40 == variableId) {
            setIsShowDescription((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setVm((com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel) variable);
        }
        else if (33 == variableId) {
            setIsShowAttachment((java.lang.Boolean) variable);
        }
        else if (42 == variableId) {
            setIsShowDivider((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its own bit, notifies its property id and schedules a
     * rebind. The bits are 0x2 for description, 0x4 for vm, 0x8 for attachment and 0x10 for
     * divider. Setting the same value again still marks it dirty and rebinds.
     */
    public void setIsShowDescription(@Nullable java.lang.Boolean IsShowDescription) {
        this.mIsShowDescription = IsShowDescription;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, but no view in executeBindings depends on that bit. The listeners read mVm at
     * click time, so a new or null view model takes effect on the next click.
     */
    public void setVm(@Nullable com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    public void setIsShowAttachment(@Nullable java.lang.Boolean IsShowAttachment) {
        this.mIsShowAttachment = IsShowAttachment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setIsShowDivider(@Nullable java.lang.Boolean IsShowDivider) {
        this.mIsShowDivider = IsShowDivider;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    /**
     * Only local field 0, the included row, is observed. A change there goes to
     * onChangeLayoutReplay, and any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutReplay((com.meldalin.android.databinding.RowChatMessageBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which marks the change as needing a rebind.
     * Other field ids return false and leave the mask alone.
     */
    private boolean onChangeLayoutReplay(com.meldalin.android.databinding.RowChatMessageBinding LayoutReplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Forwards the lifecycle owner to the child too, because it is a separate binding that holds
     * its own owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReplay.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Takes and clears the mask under the lock, so setters that run during this pass set bits for
     * the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowDescription = mIsShowDescription;
        com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel vm = mVm;
        java.lang.Boolean isShowAttachment = mIsShowAttachment;
        java.lang.Boolean isShowDivider = mIsShowDivider;
        boolean safeUnboxIsShowDescription = false;
        boolean safeUnboxIsShowAttachment = false;
        boolean safeUnboxIsShowDivider = false;
        int isShowDescriptionVisibility = 0;
        int isShowAttachmentVisibility = 0;
        int isShowDividerVisibility = 0;

        // Runs when the description switch changed (0x2) or on a full refresh (0x20). safeUnbox
        // turns a null Boolean into false, so null hides the views. For example,
        // setIsShowDescription(null) leaves mask 0x2, the unboxed value is false, and the
        // visibility becomes GONE.
        if ((dirtyFlags & 0x22L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDescription)
                    safeUnboxIsShowDescription = androidx.databinding.ViewDataBinding.safeUnbox(isShowDescription);
                if((dirtyFlags & 0x22L) != 0) {
                    if(safeUnboxIsShowDescription) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDescription) ? View.VISIBLE : View.GONE
                    isShowDescriptionVisibility = safeUnboxIsShowDescription ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Follows the same pattern for the attachment switch, with mask 0x8 | 0x20 = 0x28.
        if ((dirtyFlags & 0x28L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowAttachment)
                safeUnboxIsShowAttachment = androidx.databinding.ViewDataBinding.safeUnbox(isShowAttachment);
            if((dirtyFlags & 0x28L) != 0) {
                if(safeUnboxIsShowAttachment) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowAttachment) ? View.VISIBLE : View.GONE
                isShowAttachmentVisibility = safeUnboxIsShowAttachment ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Handles the divider switch with mask 0x10 | 0x20 = 0x30. For example, after the first
        // pass, setIsShowDivider(true) leaves mask 0x10. Only this block and the divider write
        // below then run, setting VISIBLE, while the description and attachment views keep their
        // current visibility.
        if ((dirtyFlags & 0x30L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDivider)
                safeUnboxIsShowDivider = androidx.databinding.ViewDataBinding.safeUnbox(isShowDivider);
            if((dirtyFlags & 0x30L) != 0) {
                if(safeUnboxIsShowDivider) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDivider) ? View.VISIBLE : View.GONE
                isShowDividerVisibility = safeUnboxIsShowDivider ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Listeners are attached only on a full refresh because they never change. includeAppbar
        // takes its back listener through onBackClickListener.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnContactSupport.setOnClickListener(mCallback26);
            this.btnReOpenTicket.setOnClickListener(mCallback27);
            this.includeAppbar.onBackClickListener(mCallback25);
        }
        // Each write is guarded by the same mask as the computation that produced its value. The
        // default 0, which equals View.VISIBLE, is therefore never applied, and unrelated setters
        // leave this view as it was.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView6.setVisibility(isShowDividerVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.txtAttachPhoto.setVisibility(isShowAttachmentVisibility);
        }
        // The description header and body share one visibility value.
        if ((dirtyFlags & 0x22L) != 0) {
            this.txtDescription.setVisibility(isShowDescriptionVisibility);
            this.txtDescriptionHeader.setVisibility(isShowDescriptionVisibility);
        }
        // Runs the chat row's pending bindings after this layout's, on every pass, whether or not
        // bit 0x1 was set.
        executeBindingsOn(layoutReplay);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // Reads the view model at click time, and ignores the click when none is set.
        com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {







            // sourceId is the listener id given in the constructor: 1 is back, 2 is contact
            // support and 3 is reopen ticket. Other ids do nothing.
            switch(sourceId) {
                case 3: {
                    vm.onReopenTicketPressed();
                    break;
                }
                case 1: {
                    vm.onBackPressed();
                    break;
                }
                case 2: {
                    vm.onContactSupportPressed();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutReplay
        flag 1 (0x2L): isShowDescription
        flag 2 (0x4L): vm
        flag 3 (0x8L): isShowAttachment
        flag 4 (0x10L): isShowDivider
        flag 5 (0x20L): null
        flag 6 (0x40L): isShowDescription.booleanValue() ? View.VISIBLE : View.GONE
        flag 7 (0x80L): isShowDescription.booleanValue() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isShowAttachment.booleanValue() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): isShowAttachment.booleanValue() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): isShowDivider.booleanValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): isShowDivider.booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
