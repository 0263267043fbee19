/*
 * Bottom-anchored dialog listing PK process entries. The constructor inflates the layout, wires
 * the close image to dismiss, and feeds the list to a PkProcessAdapter in a vertical RecyclerView.
 * onCreate sizes the window later, when the dialog is first created.
 */
package com.mivotec.study.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageListBinding;
import com.mivotec.study.module.sports.pk.adapter.PkProcessAdapter;
import com.mivotec.study.net_api.response.PkProcessResponse;

import common.util.JsonUtils;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PkProcessDialog extends Dialog {

  public PkProcessAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Window window = getWindow();
    if (window == null) {
      Intrinsics.throwNpe();
      throw null;
    }
    WindowManager.LayoutParams lp = window.getAttributes();
    window.setBackgroundDrawableResource(android.R.color.transparent);
    window.setAttributes(lp);
    // -1 is MATCH_PARENT. The height is 61% of the screen, so a 2000 px screen gives 1220 px, and
    // the second setAttributes applies these values.
    lp.width = -1;// 控制宽
    lp.height = (int) (JsonUtils.getScreenHeight(getContext()) * 0.61F);// 控制高
    lp.gravity = Gravity.BOTTOM;// 底部向上弹出
    window.setAttributes(lp);
  }

  public PkProcessDialog(Context context, List<PkProcessResponse> pkProcessList) {
    super(context);
    if (context == null) {
      Intrinsics.checkNotNullParameter(context, "context");
      throw null;
    }

    if (pkProcessList == null) {
      Intrinsics.checkNotNullParameter(pkProcessList, "pkProcessList");
      throw null;
    }

    adapter = new PkProcessAdapter(pkProcessList);

    ImageListBinding binding = DataBindingUtil.inflate(getLayoutInflater(), 2131558514, null,
        false);
    // Must run before setContentView, which comes next; requesting a window feature after content
    // is set throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
    super.setContentView(binding.getRoot());

    binding.imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        PkProcessDialog.this.dismiss();
      }
    });

    RecyclerView recyclerView = binding.recyclerView;
    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvPkProcess");
    // Orientation 1 is vertical, and the list is not reversed.
    recyclerView.setLayoutManager(new PkProcessLayoutManager(context, context, 1, false));
    recyclerView.setAdapter(adapter);
  }
}
