/*
 * A no-op delete-image callback that takes a position; its shared INSTANCE is the default
 * onDeleteImage of UploadWritingImageViewBinder.
 */
package com.mivotec.study.module.study.writing.viewbinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * 删除图片事件
 */
public final class DefaultDeleteImageAction extends Lambda<Unit> implements Function1<Integer, Unit> {
  public static final DefaultDeleteImageAction INSTANCE = new DefaultDeleteImageAction();

  @Override
  public Unit invoke(Integer position) {
    // Unboxes the position, so a null Integer throws NullPointerException here.
    invoke(position.intValue());
    return Unit.INSTANCE;
  }

  public final void invoke(int position) {
  }

  public DefaultDeleteImageAction() {
    // The arity 1 given to Lambda matches Function1.
    super(1);

  }


}
