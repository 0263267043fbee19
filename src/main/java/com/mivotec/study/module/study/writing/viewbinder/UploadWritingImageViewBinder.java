/*
 * Binds one tile in a grid of writing images, where each WritingImageBean is either an added
 * image, from a local file or a network URL, shown with a delete badge, or the add tile. Tiles are
 * squares whose side comes from the screen width split into columnCount columns, computed on the
 * first bind and cached in squareLength. The add tile hides once the adapter holds maxAddImgCount
 * + 1 items. Clicks on the add tile and on the badge pass a ClickFilterHook throttle and then call
 * onAddImage or onDeleteImage(position), which stay no-op actions until replaced through the
 * setters.
 */
package com.mivotec.study.module.study.writing.viewbinder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import common.util.JsonUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.bean.WritingImageBean;
import com.mivotec.study.utils.ClickFilterHook;

import app.log.LogUtils;
import app.databinding2.TwoImageRelativeBinding;
import app.api.UrlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.jetbrains.annotations.NotNull;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * 上传图片
 */
public final class UploadWritingImageViewBinder
    extends BaseViewBinder<WritingImageBean, UploadWritingImageViewBinder.UploadWritingImageViewHolder, TwoImageRelativeBinding> {

  /**
   * Side of each square tile in pixels; 0 means not yet computed, so the first bind computes it
   * and later binds reuse it.
   */
  public int squareLength;
  /**
   * With the add tile counted as an item, the add tile hides when the adapter count is 3: two
   * images plus itself.
   */
  public final int maxAddImgCount = 2;
  public final int columnCount = 3;
  /**
   * Default no-op actions keep both callbacks non-null, so clicks before the setters are called do
   * nothing.
   */
  @NotNull public Function0<Unit> onAddImage = DefaultAddImageAction.INSTANCE;
  @NotNull public Function1<? super Integer, Unit> onDeleteImage = DefaultDeleteImageAction.INSTANCE;
  /**
   * Static join-point part for AddImageClickListener clicks, set in this class's static
   * initializer.
   */
  public static JoinPoint.StaticPart ajc$tjp_0;

  public static final class UploadWritingImageViewHolder extends BaseViewHolder {
    public UploadWritingImageViewHolder(@NotNull View itemView) {
      super(itemView);
    }
  }

  /**
   * 加载布局
   */
  @Override public int getItemLayoutId() {
    return R.layout.item_upload_writing_image;
  }

  @Override
  public void onBaseBindViewHolder(@NotNull TwoImageRelativeBinding binding, @NotNull UploadWritingImageViewHolder holder, @NotNull final WritingImageBean item,
      int position) {
    // the words over the add tile and over the delete icon show with them
    binding.getRoot().findViewById(R.id.tvAddImg).setVisibility(item.isAddIcon() ? View.VISIBLE : View.GONE);
    binding.getRoot().findViewById(R.id.tvDeleteImg).setVisibility(item.isAddIcon() ? View.GONE : View.VISIBLE);

    // Screen width minus the dp_5 and dp_4 paddings, divided by 3 with integer division; for
    // example, a 1080 px width with paddings of 15 and 12 gives (1080 - 15 - 12) / 3 = 351 px.
    if (this.squareLength == 0) {
      Context context = this.context;
      // The Kotlin intrinsic throws NullPointerException if the binder has no context yet.
      Intrinsics.checkNotNullExpressionValue(context, "context");
      int padding = context.getResources().getDimensionPixelOffset(R.dimen.dp_5);
      context = this.context;
      Intrinsics.checkNotNullExpressionValue(context, "context");
      int padding1 = context.getResources().getDimensionPixelOffset(R.dimen.dp_4);
      int fullWidth = JsonUtils.getScreenWidth(this.context);
      this.squareLength = (fullWidth - padding - padding1) / columnCount;
    }

    RelativeLayout rlImg = binding.root;
    Intrinsics.checkNotNullExpressionValue(rlImg, "binding.rlImg");
    // Setting both width and height to squareLength on the root's layout params makes each tile
    // square.
    ViewGroup.LayoutParams layoutParams = rlImg.getLayoutParams();
    layoutParams.width = this.squareLength;
    rlImg = binding.root;
    Intrinsics.checkNotNullExpressionValue(rlImg, "binding.rlImg");
    layoutParams = rlImg.getLayoutParams();
    layoutParams.height = this.squareLength;
    if (item.isAddIcon()) {
      MultiTypeAdapter adapter = this.getAdapter();
      Intrinsics.checkNotNullExpressionValue(adapter, "adapter");
      // A full list hides the add tile instead of removing it from the adapter.
      if (adapter.getItemCount() == this.maxAddImgCount + 1) {
        rlImg = binding.root;
        Intrinsics.checkNotNullExpressionValue(rlImg, "binding.rlImg");
        rlImg.setVisibility(View.GONE);
      } else {
        rlImg = binding.root;
        Intrinsics.checkNotNullExpressionValue(rlImg, "binding.rlImg");
        // Shown again because a recycled view may come from a hidden add tile.
        rlImg.setVisibility(View.VISIBLE);
        binding.avatarView.setImageResource(R.drawable.bg_upload_image);
        // A fresh listener is attached on each bind; because setOnClickListener also makes the
        // view clickable, the add tile undoes the setClickable(false) left from an image tile.
        binding.avatarView.setOnClickListener(new AddImageClickListener());
        ImageView ivDeleteImg = binding.badgeView;
        Intrinsics.checkNotNullExpressionValue(ivDeleteImg, "binding.ivDeleteImg");
        // The add tile never shows the delete badge.
        ivDeleteImg.setVisibility(View.GONE);
      }
    } else {
      // Made visible because a recycled view may have been a hidden add tile.
      binding.root.setVisibility(View.VISIBLE);
      if (item.isFromNet()) {
        // Network paths are turned into full URLs by UrlUtils.buildUrl, and the upload background
        // drawable is passed twice.
        JsonUtils.loadImage(binding.avatarView, UrlUtils.buildUrl(item.getFileOrUrl()), 0f,
            JsonUtils.getDrawable(R.drawable.bg_upload_image), JsonUtils.getDrawable(R.drawable.bg_upload_image));
      } else {
        ImageView ivImg = binding.avatarView;
        String fileOrUrl = item.getFileOrUrl();
        Drawable defaultDrawable = JsonUtils.getDrawable(R.drawable.bg_upload_image);
        Drawable emptyDrawable = JsonUtils.getDrawable(R.drawable.bg_upload_image);
        try {
          // If the helper returns no drawable, a fallback resource from the view's own resources
          // is used.
          if (defaultDrawable == null) {
            defaultDrawable = ivImg.getResources().getDrawable(2131230849);
          }
          // A non-empty path is loaded by Glide as a local File, with center crop, high priority
          // and the DATA disk cache strategy.
          if (!TextUtils.isEmpty(fileOrUrl)) {
            ivImg.getContext();
            RequestOptions options = new RequestOptions().centerCrop();
            Drawable currentDrawable = ivImg.getDrawable();
            // reuse the shown drawable when the same path is loaded again
            options.placeholder(!TextUtils.equals(fileOrUrl, String.valueOf(ivImg.getTag(2131755102))) || currentDrawable == null
                ? defaultDrawable : currentDrawable).error(defaultDrawable).priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.DATA);
            // Clears the view's unkeyed tag; the keyed path tag is a separate slot and is written
            // again in the finally block.
            ivImg.setTag(null);
            RequestManager requestManager = Glide.with(ivImg.getContext());
            File file = new File(fileOrUrl);
            RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
            requestBuilder.load(file);
            requestBuilder.apply(options).into(ivImg);
          } else {
            // An empty path shows the empty drawable, or the default one when that is null.
            ivImg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (emptyDrawable != null) {
              ivImg.setImageDrawable(emptyDrawable);
            } else {
              ivImg.setImageDrawable(defaultDrawable);
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        } finally {
          // Records the path shown, so that the next bind with the same path keeps the current
          // drawable as its placeholder instead of swapping back to the default.
          ivImg.setTag(2131755102, fileOrUrl);
        }
      }

      ImageView ivDeleteImg = binding.badgeView;
      Intrinsics.checkNotNullExpressionValue(ivDeleteImg, "binding.ivDeleteImg");
      ivDeleteImg.setVisibility(View.VISIBLE);
      // The delete listener captures this bind's position, which is passed to onDeleteImage when
      // clicked.
      binding.badgeView.setOnClickListener((new DeleteClickListener(this, position)));
      ImageView ivImg = binding.avatarView;
      Intrinsics.checkNotNullExpressionValue(ivImg, "binding.ivImg");
      // Image tiles turn off clicks on the image view, since a recycled view may still carry the
      // add tile's listener.
      ivImg.setClickable(false);
    }

  }

  /**
   * Applies the same inline ClickFilterHook throttle as DeleteClickListener, with the same tag key
   * and the same exempt view ids, and then calls onAddImage.
   */
  final class AddImageClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, it);
      ClickFilterHook hook = ClickFilterHook.aspectOf();
      ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
      try {
        View view = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook,
            proceedingJoinPoint.getArgs());
        UploadWritingImageViewBinder binder;
        if (view == null) {
          LogUtils.w("ClickFilterHook", "unknown type method, so proceed it");
          binder = UploadWritingImageViewBinder.this;
        } else {
          int id = view.getId();
          // clicks on these views are never throttled
          if (id != 2131362039 && id != 2131362048 && id != 2131362477) {
            // Stored elapsedRealtime of the last accepted click on this view; when it is null the
            // click is accepted and the current time is stored.
            Long lastClickTime = (Long) view.getTag(2131755186);
            if (lastClickTime == null) {
              LogUtils.d("ClickFilterHook", "\u7b2c\u4e00\u6b21\u70b9\u51fb\u8be5view,\u76f4\u63a5\u6267\u884c");
              view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
              binder = UploadWritingImageViewBinder.this;
            } else {
              if (!ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook,
                  lastClickTime)) {
                LogUtils.i("ClickFilterHook", "\u62e6\u622a\u5feb\u901f\u70b9\u51fb\u4e8b\u4ef6, view id = " + view.getId());
                // A click the throttle rejects returns here, so onAddImage is not called.
                return;
              }
              LogUtils.d("ClickFilterHook", "\u70b9\u51fb\u95f4\u9694\u8db3\u591f\u957f,\u76f4\u63a5\u6267\u884c");
              view.setTag(2131755186, Long.valueOf(SystemClock.elapsedRealtime()));
              binder = UploadWritingImageViewBinder.this;
            }
          } else {
            LogUtils.d("ClickFilterHook", "\u4e0d\u62e6\u622a\u8be5\u70b9\u51fb\u4e8b\u4ef6");
            binder = UploadWritingImageViewBinder.this;
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
        LogUtils.d("ClickFilterHook", e.getMessage());
      }
      // Reads the current callback at click time, so a setter called after binding still takes
      // effect.
      UploadWritingImageViewBinder.this.getOnAddImage().invoke();
    }
  }

  private static final void ajc$preClinit() {
    // The Factory is built with AddImageClickListener as the declaring class of the join point.
    Factory factory = new Factory("UploadWritingImageViewBinder.kt", AddImageClickListener.class);
    ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.study.writing.viewbinder.UploadWritingImageViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 53);
  }

  @NotNull
  public final Function0<Unit> getOnAddImage() {
    return this.onAddImage;
  }

  public final void setOnAddImage(@NotNull Function0<Unit> onAddImage) {
    // Rejects null with a Kotlin intrinsic exception, which keeps the callback non-null for the
    // add listener.
    Intrinsics.checkParameterIsNotNull(onAddImage, "<set-?>");
    this.onAddImage = onAddImage;
  }

  @NotNull
  public final Function1<Integer, Unit> getOnDeleteImage() {
    // Casts the stored wildcard-typed callback to Function1<Integer, Unit>, so DeleteClickListener
    // can pass its position as an Integer.
    return (Function1<Integer, Unit>) this.onDeleteImage;
  }

  public final void setOnDeleteImage(@NotNull Function1<? super Integer, Unit> onDeleteImage) {
    // Rejects null, which keeps the callback non-null for the delete listener.
    Intrinsics.checkParameterIsNotNull(onDeleteImage, "<set-?>");
    this.onDeleteImage = onDeleteImage;
  }

  static {
    // Runs once when the class loads, so ajc$tjp_0 is set before any add click.
    ajc$preClinit();
  }
}
