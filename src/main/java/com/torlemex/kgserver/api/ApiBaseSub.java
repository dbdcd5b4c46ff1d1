/*
 * Base RxJava subscriber for network calls that reduces every outcome to one of two callbacks,
 * onSuccess or onFailure, which subclasses implement. onNext checks the BaseBean response code and
 * then passes the data on, shows a forced re-login dialog, or reports the server message. onError
 * sorts the thrown exception by type, shows a toast for some kinds and passes a message for
 * others. Where a toast was already shown, onFailure gets an empty string, so an empty message
 * means the user has already been told.
 */
package com.torlemex.kgserver.api;

import android.app.Dialog;
import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.torlemex.kgserver.App;
import com.torlemex.kgserver.AppManager;
import com.torlemex.kgserver.R;
import com.torlemex.kgserver.bean.response.BaseBean;
import com.torlemex.kgserver.utils.AppUtils;
import com.torlemex.kgserver.utils.NetWorkUtil;
import com.torlemex.kgserver.utils.ToastUtils;
import com.torlemex.kgserver.widget.baseActionSheetDialog.CommAlertDialog;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import org.json.JSONException;

import retrofit2.HttpException;

import rx.Subscriber;

public abstract class ApiBaseSub<T> extends Subscriber<T> {
  /**
   * Nothing to do on completion; results are handled in onNext and onError.
   */
  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    // Walks the cause chain and keeps the exception one level above the deepest cause: for A
    // caused by B caused by C it keeps B, and when e has no cause it keeps e itself.
    Throwable innerException = e;
    while (e.getCause() != null) {
      innerException = e;
      e = e.getCause();
    }
    if (innerException instanceof HttpException) {//请求错误 code:404 500等
      HttpException httpException = (HttpException) innerException;
      if (TextUtils.isEmpty(httpException.getMessage())) {
        ToastUtils.showErrorToast(R.string.error_net_fail);
      } else {//返回错误信息提示
        String body = httpException.getMessage();
        if (TextUtils.isEmpty(body)) {
          ToastUtils.showErrorToast(R.string.error_net_fail);
        } else {//接口错误提示
          // A 401 is treated as a lost login. The dialog has no cancel button, so closing it
          // always leads to doReLogin, and any exception thrown while building or showing the
          // dialog is swallowed.
          if (httpException.code() == 401) {
            try {
              new CommAlertDialog(AppManager.Companion.getInstance().currentActivity(),
                  R.style.CommAlertDialog,
                  "您的账号登录存在异常,您已被迫下线,请重新登录!",
                  new CommAlertDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                      dialog.dismiss();
                      AppManager.Companion.getInstance().doReLogin();
                    }
                  })
                  .setTitle("登录异常")
                  .setShowCancel(false)
                  .show();
            } catch (Exception ignored) {

            }
          } else {
            ToastUtils.showErrorToast(body);
          }
        }
      }
      // The message is empty because a toast or dialog above has already told the user.
      onFailure("");
    } else if (innerException instanceof JsonParseException || innerException instanceof JSONException
        || innerException instanceof ParseException) {//解析错误
      ToastUtils.showErrorToast(R.string.error_net_parse);
      onFailure("");
    } else if (innerException instanceof UnknownHostException) {//网络错误
      onFailure(App.instance.getResources().getString(R.string.error_network_is_not_available));
    } else if (innerException instanceof SocketTimeoutException) { //超时错误
      onFailure(App.instance.getResources().getString(R.string.error_net_timeout));
    } else {
      // 判断是否有网络
      if (NetWorkUtil.isNetWorkAvailable(App.instance)) {
        // Reached only when the network is available; without a network the same unclassified
        // error is reported as no network instead.
        onFailure(App.instance.getResources().getString(R.string.error_inner_error));
        innerException.printStackTrace();
      } else {
        onFailure(App.instance.getResources().getString(R.string.error_network_is_not_available));
      }
    }
    innerException.printStackTrace();
  }

  @Override
  public void onNext(T t) {
    if (t != null && t instanceof BaseBean) {
      BaseBean baseBean = (BaseBean) t;
      // On the success code the whole response object, not just a payload, goes to onSuccess.
      if (AppUtils.CODE_SUCCESS.equals(baseBean.getCode())) {//数据完成
        onSuccess(t);
      } else if (AppUtils.CODE_TOKEN_ERROR.equals(baseBean.getCode())) {//被迫下线
        // onFailure is called before the dialog, so it still runs if showing the dialog throws.
        onFailure("");
        try {
          new CommAlertDialog(AppManager.Companion.getInstance().currentActivity(),
              R.style.CommAlertDialog,
              "您的账号登录存在异常,您已被迫下线,请重新登录!",
              new CommAlertDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                  dialog.dismiss();
                  AppManager.Companion.getInstance().doReLogin();
                }
              })
              .setTitle("登录异常")
              .setShowCancel(false)
              .show();
        } catch (Exception ignored) {

        }
      } else {//其他错误码 提示错误
        onFailure(baseBean.getMsg());
      }
    } else if (t != null) {//不是BaseBean结构的数据 直接返回
      onSuccess(t);
    } else {//数据异常
      onFailure("服务器错误,未获取到数据");
    }
  }

  public abstract void onSuccess(T t);

  public abstract void onFailure(String msg);
}
