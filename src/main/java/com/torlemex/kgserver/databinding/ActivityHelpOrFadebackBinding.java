/*
 * Abstract binding that exposes two ConstraintLayout views as public final fields, filled once
 * through the protected constructor by a concrete subclass. The static inflate overloads inflate
 * activity_help_or_fadeback and return its binding, and bind attaches to a view already inflated
 * from it. Overloads lacking a DataBindingComponent fall back to DataBindingUtil's default.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_help_or_fadeback found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityHelpOrFadebackBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAbout;

  @NonNull
  public final ConstraintLayout clCheckVersion;

  /**
   * clAbout comes before clCheckVersion here, and the subclass must pass them in this order even
   * though their slots run the other way.
   */
  protected ActivityHelpOrFadebackBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAbout, ConstraintLayout clCheckVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAbout = clAbout;
    this.clCheckVersion = clCheckVersion;
  }

  @NonNull
  public static ActivityHelpOrFadebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; parent and attachToRoot behave as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpOrFadebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHelpOrFadebackBinding>inflate(inflater, R.layout.activity_help_or_fadeback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityHelpOrFadebackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHelpOrFadebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityHelpOrFadebackBinding>inflate(inflater, R.layout.activity_help_or_fadeback, null, false, bindingComponent);
  }

  public static ActivityHelpOrFadebackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHelpOrFadebackBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding already stored on view if there is one, else creates it; the cast
    // assumes view came from this layout.
    return (ActivityHelpOrFadebackBinding)bind(bindingComponent, view, R.layout.activity_help_or_fadeback);
  }
}
