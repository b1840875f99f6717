/*
 * Binds the view_snappy_story layout to typed fields: a RelativeLayout root holding a comment
 * RecyclerView, left and right image views, a progress-counter container, and a card with an
 * image. Both inflate overloads end in bind. bind resolves all six children by ID in a fixed order
 * and builds the binding only when every one is found.
 */
package com.meldalin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldalin.android.R;

public final class ViewSnappyStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView commentRecycler;

  @NonNull
  public final AppCompatImageView leftSide;

  @NonNull
  public final LinearLayoutCompat progressCounter;

  @NonNull
  public final AppCompatImageView rightSide;

  @NonNull
  public final CardView snapCard;

  @NonNull
  public final AppCompatImageView snapImage;

  /**
   * Every reference is fixed at construction, and instances come only from bind, so each field is
   * non-null.
   */
  private ViewSnappyStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView commentRecycler, @NonNull AppCompatImageView leftSide,
      @NonNull LinearLayoutCompat progressCounter, @NonNull AppCompatImageView rightSide,
      @NonNull CardView snapCard, @NonNull AppCompatImageView snapImage) {
    this.rootView = rootView;
    this.commentRecycler = commentRecycler;
    this.leftSide = leftSide;
    this.progressCounter = progressCounter;
    this.rightSide = rightSide;
    this.snapCard = snapCard;
    this.snapImage = snapImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSnappyStoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSnappyStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater never adds the view itself; attachToParent true then
    // adds it once, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.view_snappy_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSnappyStoryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so the first null breaks out with id
    // naming that view; for example, if right_side is absent, the lookups after it never run and
    // the message names right_side's resource.
    missingId: {
      id = R.id.comment_recycler;
      RecyclerView commentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycler == null) {
        break missingId;
      }

      id = R.id.left_side;
      AppCompatImageView leftSide = ViewBindings.findChildViewById(rootView, id);
      if (leftSide == null) {
        break missingId;
      }

      id = R.id.progress_counter;
      LinearLayoutCompat progressCounter = ViewBindings.findChildViewById(rootView, id);
      if (progressCounter == null) {
        break missingId;
      }

      id = R.id.right_side;
      AppCompatImageView rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.snap_card;
      CardView snapCard = ViewBindings.findChildViewById(rootView, id);
      if (snapCard == null) {
        break missingId;
      }

      id = R.id.snap_image;
      AppCompatImageView snapImage = ViewBindings.findChildViewById(rootView, id);
      if (snapImage == null) {
        break missingId;
      }

      // The root cast assumes view_snappy_story's top element is a RelativeLayout; any other root
      // throws ClassCastException here.
      return new ViewSnappyStoryBinding((RelativeLayout) rootView, commentRecycler, leftSide,
          progressCounter, rightSide, snapCard, snapImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
