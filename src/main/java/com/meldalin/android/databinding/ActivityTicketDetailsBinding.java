/*
 * Declares the typed handle for the ticket-details layout. It holds public final references to the
 * layout's buttons, toolbar, included chat-message row, three lists, scroll view and text views.
 * It also has four bindable variables: three Boolean display switches and a
 * TicketDetailsViewModel. The constructor receives views that are already located and passes the
 * binding component, root and observed-field count to ViewDataBinding. Callers obtain an instance
 * through the static inflate overloads for a new view tree, or through bind for an existing one.
 * The abstract setters are the write path for the variables, and the getters read back whatever
 * was last stored.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.meldalin.android.R;
import com.meldalin.android.ui.main.menu.helpcenter.ticketdetails.TicketDetailsViewModel;
import com.meldalin.android.view.CustomAppToolBar;
import com.meldalin.android.view.CustomScrollView;

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btnContactSupport;

    @NonNull
    public final MaterialButton btnReOpenTicket;

    @NonNull
    public final CustomAppToolBar includeAppbar;

    /**
     * This is a nested binding for the included chat-message row, not a plain view. Its own
     * bindings are separate, so the outer binding has to drive them.
     */
    @NonNull
    public final RowChatMessageBinding layoutReplay;

    @NonNull
    public final RecyclerView rvChat;

    @NonNull
    public final RecyclerView rvTicketDetails;

    @NonNull
    public final RecyclerView rvTicketPhotos;

    @NonNull
    public final CustomScrollView scrollView;

    @NonNull
    public final MaterialTextView txtAttachPhoto;

    @NonNull
    public final MaterialTextView txtDescription;

    @NonNull
    public final MaterialTextView txtDescriptionHeader;

    /**
     * These are boxed Booleans, so each may be null before it is first set, and the getters return
     * it as stored, null included.
     */
    @Bindable
    protected Boolean mIsShowDescription;

    @Bindable
    protected Boolean mIsShowDivider;

    @Bindable
    protected TicketDetailsViewModel mVm;

    @Bindable
    protected Boolean mIsShowAttachment;

    /**
     * _localFieldCount is the number of observable fields the concrete class tracks. The view
     * arguments arrive already resolved and are each assigned once, so these references never
     * change for the life of the binding.
     */
    protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnContactSupport, MaterialButton btnReOpenTicket,
        CustomAppToolBar includeAppbar, RowChatMessageBinding layoutReplay, RecyclerView rvChat,
        RecyclerView rvTicketDetails, RecyclerView rvTicketPhotos, CustomScrollView scrollView,
        MaterialTextView txtAttachPhoto, MaterialTextView txtDescription,
        MaterialTextView txtDescriptionHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactSupport = btnContactSupport;
        this.btnReOpenTicket = btnReOpenTicket;
        this.includeAppbar = includeAppbar;
        this.layoutReplay = layoutReplay;
        this.rvChat = rvChat;
        this.rvTicketDetails = rvTicketDetails;
        this.rvTicketPhotos = rvTicketPhotos;
        this.scrollView = scrollView;
        this.txtAttachPhoto = txtAttachPhoto;
        this.txtDescription = txtDescription;
        this.txtDescriptionHeader = txtDescriptionHeader;
    }

    /**
     * The setter is abstract so the concrete class can mark its own dirty bit and schedule a
     * rebind. The getter only returns the field and triggers nothing.
     */
    public abstract void setIsShowDescription(@Nullable Boolean isShowDescription);
    @Nullable
    public Boolean getIsShowDescription() {
        return mIsShowDescription;
    }

    public abstract void setIsShowDivider(@Nullable Boolean isShowDivider);
    @Nullable
    public Boolean getIsShowDivider() {
        return mIsShowDivider;
    }

    public abstract void setVm(@Nullable TicketDetailsViewModel vm);
    @Nullable
    public TicketDetailsViewModel getVm() {
        return mVm;
    }

    public abstract void setIsShowAttachment(@Nullable Boolean isShowAttachment);
    @Nullable
    public Boolean getIsShowAttachment() {
        return mIsShowAttachment;
    }

    /**
     * Inflates R.layout.activity_ticket_details under the given parent, using the default binding
     * component held by DataBindingUtil. attachToRoot decides whether the new tree is added to
     * root.
     */
    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This deprecated overload lets a caller pass a specific binding component. inflateInternal
     * inflates the layout id and builds the binding for it.
     */
    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root has no parent. Layout
     * params from a parent are not applied, and the caller must place the root view itself.
     */
    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
    }

    /**
     * Binds to a view tree that was already inflated. The overload below casts the result, which
     * assumes the view came from activity_ticket_details.
     */
    public static ActivityTicketDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
    }
}
