package com.mivotec.study.module.personal_info;

import c.w.Helpers;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Result observer for avatar uploads. It shows the server message on error and calls Helpers.dismissLoading() on both
 * outcomes.
 */
public final class NetCallback extends ResponseObserver<Object> {
   @Override
   public void onError(ErrorInfo netResponseInfo) {
      Intrinsics.checkParameterIsNotNull(netResponseInfo, "netResponseInfo");
      ToastUtils.INSTANCE.show(netResponseInfo.message);
      Helpers.dismissLoading();
   }

   @Override
   public void onSuccess(Object data) {
      Intrinsics.checkParameterIsNotNull(data, "data");
      Helpers.dismissLoading();
   }
}
