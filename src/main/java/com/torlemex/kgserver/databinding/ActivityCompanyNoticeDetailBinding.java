/*
 * Gives the notice detail screen typed fields for a title TextView and a WebView, and builds or
 * attaches that binding. Inflate overloads end in DataBindingUtil.inflate with
 * R.layout.activity_company_notice_detail, and bind overloads wrap a view already showing that
 * layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import android.webkit.WebView;
import android.widget.TextView;

import com.torlemex.kgserver.R;

/**
 * Typed holder for the views of activity_company_notice_detail found by id. The layout declares no bound
 * variables.
 */
public abstract class ActivityCompanyNoticeDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webContent;

  /**
   * Only a subclass calls this, passing the title and web views it has already found; each is
   * stored once.
   */
  protected ActivityCompanyNoticeDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView tvTitle, WebView webContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.webContent = webContent;
  }

  @NonNull
  public static ActivityCompanyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityCompanyNoticeDetailBinding>inflate(inflater, R.layout.activity_company_notice_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompanyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root view is returned on its own for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent, the root element's layout_ attributes are not turned into layout params.
    return DataBindingUtil.<ActivityCompanyNoticeDetailBinding>inflate(inflater, R.layout.activity_company_notice_detail, null, false, bindingComponent);
  }

  public static ActivityCompanyNoticeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompanyNoticeDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Pass the root of an activity_company_notice_detail view; the cast narrows the base result.
    return (ActivityCompanyNoticeDetailBinding)bind(bindingComponent, view, R.layout.activity_company_notice_detail);
  }
}
