/*
 * A no-op add-image callback whose shared INSTANCE does nothing and returns Unit; it is the
 * default onAddImage of UploadWritingImageViewBinder.
 */
package com.mivotec.study.module.study.writing.viewbinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * 添加图片事件
 */
public final class DefaultAddImageAction extends Lambda<Unit> implements Function0<Unit> {
  public static final DefaultAddImageAction INSTANCE = new DefaultAddImageAction();

  @Override
  public Unit invoke() {
    invoke_2();
    return Unit.INSTANCE;
  }

  public final void invoke_2() {
  }

  public DefaultAddImageAction() {
    // The arity 0 given to Lambda matches Function0.
    super(0);

  }
}
