/*
 * Exposes the progress bar, its container and the web view of activity_web_chrom as final fields,
 * and offers static factories to create or attach the binding. The inflate overloads either take a
 * parent and attachToRoot or pass null and false. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). bind wraps a view that was already inflated from the same
 * layout.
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
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_web_chrom found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityWebChromBinding extends ViewDataBinding {
  /**
   * Filled from slot 2 of the mapped views; no binding expression sets its progress.
   */
  @NonNull
  public final ProgressBar cProgress;

  /**
   * Filled from slot 1 of the mapped views.
   */
  @NonNull
  public final ConstraintLayout clProgress;

  /**
   * Filled from slot 3; loading content is left to the caller.
   */
  @NonNull
  public final WebView webContent;

  /**
   * The arguments come in field order (progress bar, container, web view), not in slot order.
   */
  protected ActivityWebChromBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ProgressBar cProgress, ConstraintLayout clProgress,
      WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cProgress = cProgress;
    this.clProgress = clProgress;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityWebChromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebChromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the caller must add the view.
    return DataBindingUtil.<ActivityWebChromBinding>inflate(inflater, R.layout.activity_web_chrom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityWebChromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebChromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the returned root view stays detached.
    return DataBindingUtil.<ActivityWebChromBinding>inflate(inflater, R.layout.activity_web_chrom, null, false, bindingComponent);
  }

  public static ActivityWebChromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWebChromBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from activity_web_chrom, because this layout id selects the binding.
    return (ActivityWebChromBinding)bind(bindingComponent, view, R.layout.activity_web_chrom);
  }
}
