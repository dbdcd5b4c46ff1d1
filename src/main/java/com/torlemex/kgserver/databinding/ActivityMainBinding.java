/*
 * Abstract binding for activity_main that exposes a CommonTabLayout and a NoScrollViewPager as
 * public final fields, assigned once by a subclass through the protected constructor. The inflate
 * overloads inflate the layout through DataBindingUtil, and the bind overloads wrap an inflated
 * root. Both use the default DataBindingComponent when the caller gives none.
 */
package com.torlemex.kgserver.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.torlemex.kgserver.R;
import com.torlemex.kgserver.widget.NoScrollViewPager;

/**
 * Typed holder for the views of activity_main found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout btTab;

  /**
   * Typed as the project's own pager class from its widget package rather than a framework pager.
   */
  @NonNull
  public final NoScrollViewPager vpContainer;

  /**
   * The tab layout comes first and the pager second; a subclass must pass them in that order.
   */
  protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout btTab, NoScrollViewPager vpContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTab = btTab;
    this.vpContainer = vpContainer;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent, so the caller adds the root to a hierarchy.
    return DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Reuses a binding already stored on view or creates one; the cast expects view to come from
    // this layout.
    return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
  }
}
