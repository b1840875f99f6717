/*
 * Implements the view_comment binding by tracking which inputs changed in a dirty-flag bitmask and
 * copying the Comment's header and comment text into the two TextViews when the library runs
 * executeBindings. setCommentData and invalidateAll only set bits and request a rebind.
 * executeBindings snapshots and clears the mask under the lock, then updates the views outside it.
 */
package com.meldalin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meldalin.android.view.customestoryview.model.Comment;

public class ViewCommentBindingImpl extends ViewCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout boundView;
    /**
     * Bit 0x1 marks commentData changed and 0x2 marks a full invalidation; starting at -1 sets
     * every bit, so the first pass always binds.
     */
    private long dirtyFlags = -1L;

    public ViewCommentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views, with index 0 the root LinearLayout, 1 the header and 2
        // the comment, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.comment.setTag(null);
        this.header.setTag(null);
        this.boundView = (LinearLayout) bindings[0];
        this.boundView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since a full rebind covers the commentData bit too.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 6 is recognised; any other ID returns false so the caller knows the
        // value was ignored.
        if (6 == variableId) {
            setCommentData((Comment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCommentData(@Nullable Comment CommentData) {
        this.mCommentData = CommentData;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String commentDataComment = null;
        Comment commentData = mCommentData;
        String commentDataHeader = null;

        // Either bit triggers the update; for example, flags 0x1 & 0x3 gives 1. A null Comment
        // leaves both strings null, which blanks the two TextViews.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commentData != null) {
                // read commentData.comment
                commentDataComment = commentData.getComment();
                // read commentData.header
                commentDataHeader = commentData.getHeader();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.comment, commentDataComment);
            TextViewBindingAdapter.setText(this.header, commentDataHeader);
        }
    }
}
