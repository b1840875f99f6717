/*
 * Binds the inquiry screen layout, whose root is a CoordinatorLayout, to typed references for
 * nineteen named child views. inflate() builds the view tree from the layout resource, optionally
 * attaches it, and hands the root to bind(). bind() looks up every required view by id and stops
 * at the first one that is absent. A binding is only created when all lookups succeed, so callers
 * can use every public field without null checks, while a layout lacking any of the ids makes
 * bind() throw instead.
 */
package com.jalrador.sdk2.inquiry.steps.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar;
import com.jalrador.sdk2.inquiry.steps.ui.R;
import com.jalrador.sdk2.inquiry.steps.ui.view.ShadowedNestedScrollView;

public final class Pi2InquiryUiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it already typed as
   * CoordinatorLayout.
   */
  private final CoordinatorLayout rootView;

  public final Guideline bottomGuideline;

  public final ConstraintLayout container;

  public final Guideline footerBeginMargin;

  public final ConstraintLayout footerContainer;

  public final Guideline footerEndMargin;

  public final View hairline;

  public final ImageView imageviewCloseInputSelectSheet;

  public final View inputSelectShadow;

  public final Guideline leftGuideline;

  public final NestedScrollView listContent;

  public final View listContentSeparator;

  public final Pi2NavigationBar navigationBar;

  public final ShadowedNestedScrollView nestedScroll;

  public final RecyclerView recyclerviewInquirySelectList;

  public final Guideline rightGuideline;

  public final ConstraintLayout rootLayout;

  public final TextView textviewInputSelectSheetTitle;

  public final Barrier topBarrier;

  public final Guideline topGuideline;

  /**
   * Private so that bind() is the only way to obtain a binding, which is what guarantees every
   * field is non-null. Arguments follow the same alphabetical order as the fields.
   */
  private Pi2InquiryUiBinding(CoordinatorLayout rootView, Guideline bottomGuideline,
      ConstraintLayout container, Guideline footerBeginMargin,
      ConstraintLayout footerContainer, Guideline footerEndMargin,
      View hairline, ImageView imageviewCloseInputSelectSheet,
      View inputSelectShadow, Guideline leftGuideline,
      NestedScrollView listContent, View listContentSeparator,
      Pi2NavigationBar navigationBar, ShadowedNestedScrollView nestedScroll,
      RecyclerView recyclerviewInquirySelectList, Guideline rightGuideline,
      ConstraintLayout rootLayout, TextView textviewInputSelectSheetTitle,
      Barrier topBarrier, Guideline topGuideline) {
    this.rootView = rootView;
    this.bottomGuideline = bottomGuideline;
    this.container = container;
    this.footerBeginMargin = footerBeginMargin;
    this.footerContainer = footerContainer;
    this.footerEndMargin = footerEndMargin;
    this.hairline = hairline;
    this.imageviewCloseInputSelectSheet = imageviewCloseInputSelectSheet;
    this.inputSelectShadow = inputSelectShadow;
    this.leftGuideline = leftGuideline;
    this.listContent = listContent;
    this.listContentSeparator = listContentSeparator;
    this.navigationBar = navigationBar;
    this.nestedScroll = nestedScroll;
    this.recyclerviewInquirySelectList = recyclerviewInquirySelectList;
    this.rightGuideline = rightGuideline;
    this.rootLayout = rootLayout;
    this.textviewInputSelectSheetTitle = textviewInputSelectSheetTitle;
    this.topBarrier = topBarrier;
    this.topGuideline = topGuideline;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  public static Pi2InquiryUiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static Pi2InquiryUiBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View as the layout's own root rather than parent, which
    // LayoutInflater returns when it attaches. Attaching by hand below keeps the CoordinatorLayout
    // cast in bind() valid either way.
    View root = inflater.inflate(R.layout.pi2_inquiry_ui, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view rather than collecting all of them. It also throws
   * ClassCastException if rootView is not a CoordinatorLayout or if a found view's type differs
   * from its variable's type.
   */
  public static Pi2InquiryUiBinding bind(View rootView) {
    int id;
    // Each step stores its id in id before searching, so breaking out of this labeled block leaves
    // id naming exactly the view that was not found. For example, if container is absent, the
    // lookups stop before footer_begin_margin and the message reports container's id.
    missingId: {
      id = R.ViewId.bottom_guideline;
      // The generic lookup takes its view type from the variable it is assigned to, so the type
      // cast is checked at this assignment.
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.ViewId.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.ViewId.footer_begin_margin;
      Guideline footerBeginMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerBeginMargin == null) {
        break missingId;
      }

      id = R.ViewId.footer_container;
      ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.ViewId.footer_end_margin;
      Guideline footerEndMargin = ViewBindings.findChildViewById(rootView, id);
      if (footerEndMargin == null) {
        break missingId;
      }

      id = R.ViewId.hairline;
      View hairline = ViewBindings.findChildViewById(rootView, id);
      if (hairline == null) {
        break missingId;
      }

      id = R.ViewId.imageview_close_input_select_sheet;
      ImageView imageviewCloseInputSelectSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageviewCloseInputSelectSheet == null) {
        break missingId;
      }

      id = R.ViewId.input_select_shadow;
      View inputSelectShadow = ViewBindings.findChildViewById(rootView, id);
      if (inputSelectShadow == null) {
        break missingId;
      }

      id = R.ViewId.left_guideline;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      id = R.ViewId.list_content;
      NestedScrollView listContent = ViewBindings.findChildViewById(rootView, id);
      if (listContent == null) {
        break missingId;
      }

      id = R.ViewId.list_content_separator;
      View listContentSeparator = ViewBindings.findChildViewById(rootView, id);
      if (listContentSeparator == null) {
        break missingId;
      }

      id = R.ViewId.navigation_bar;
      Pi2NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.ViewId.nestedScroll;
      ShadowedNestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.ViewId.recyclerview_inquiry_select_list;
      RecyclerView recyclerviewInquirySelectList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewInquirySelectList == null) {
        break missingId;
      }

      id = R.ViewId.right_guideline;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      id = R.ViewId.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.ViewId.textview_input_select_sheet_title;
      TextView textviewInputSelectSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewInputSelectSheetTitle == null) {
        break missingId;
      }

      id = R.ViewId.top_barrier;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.ViewId.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views.
      return new Pi2InquiryUiBinding((CoordinatorLayout) rootView, bottomGuideline, container,
          footerBeginMargin, footerContainer, footerEndMargin, hairline,
          imageviewCloseInputSelectSheet, inputSelectShadow, leftGuideline, listContent,
          listContentSeparator, navigationBar, nestedScroll, recyclerviewInquirySelectList,
          rightGuideline, rootLayout, textviewInputSelectSheetTitle, topBarrier, topGuideline);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // name instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
