/*
 * Binds each NetImageBean in the complaint photo grid to a tile. An item flagged as the add icon
 * becomes the add tile; any other item becomes a loaded photo with a delete icon. Taps go through
 * two listeners that apply ClickFilterHook's repeat-click check and then call onAddImage or
 * onDeleteImage. Both callbacks are no-ops until the setters replace them. The add tile hides
 * itself once the adapter's item count shows the photo limit has been reached.
 */
package com.mivotec.study.module.publish_complain;

import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.w.Helpers;

import com.mivotec.library.common.base.viewbinder.BaseViewBinder;
import com.mivotec.library.common.base.viewholder.BaseViewHolder;
import com.mivotec.study.R;
import com.mivotec.study.bean.NetImageBean;
import com.mivotec.study.utils.ClickFilterHook;

import app.databinding2.ImagePairBinding;
import app.api.UrlUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import me.drakeet.multitype.MultiTypeAdapter;

public final class PublishComplainPhotoViewBinder extends BaseViewBinder<NetImageBean, PublishComplainPhotoViewBinder.PublishComplainPhotoViewHolder, ImagePairBinding> {

   /**
    * Photo limit. The adapter count compared against it includes the add tile, hence the + 1 in
    * the check below.
    */
   public final int maxAddImgCount;
   /**
    * Called on an accepted tap on the add tile; a no-op until set.
    */
   public Function0<Unit> onAddImage;
   /**
    * Called with the bound position on an accepted delete tap; a no-op until set.
    */
   public Function1<? super Integer, Unit> onDeleteImage;

   public PublishComplainPhotoViewBinder() {
      this.maxAddImgCount = 9;
      this.onAddImage = (Function0)OnAddImageDefault.INSTANCE;
      this.onDeleteImage = (Function1)OnDeleteImageDefault.INSTANCE;
   }

   @Override
   public void onBaseBindViewHolder(ImagePairBinding binding, PublishComplainPhotoViewBinder.PublishComplainPhotoViewHolder holder, NetImageBean item, int position) {
      // the words over the add tile and over the delete icon show with them
      binding.getRoot().findViewById(R.id.tvAddImg).setVisibility(item.isAddIcon() ? View.VISIBLE : View.GONE);
      // Set opposite to the add-tile label, so only one of the two labels shows.
      binding.getRoot().findViewById(R.id.tvDeleteImg).setVisibility(item.isAddIcon() ? View.GONE : View.VISIBLE);
      if (item.isAddIcon()) {
         MultiTypeAdapter adapter = this.getAdapter();
         Intrinsics.checkNotNullExpressionValue(adapter, "adapter");
         // the add tile is hidden once the maximum number of images is reached
         if (adapter.getItemCount() == this.maxAddImgCount + 1) {
            RelativeLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.rlImg");
            container.setVisibility(8);
         } else {
            RelativeLayout container = binding.container;
            Intrinsics.checkNotNullExpressionValue(container, "binding.rlImg");
            container.setVisibility(0);
            // The add tile gets a fixed drawable and the add listener, and its delete icon is
            // hidden because there is nothing to delete.
            binding.rightImage.setImageResource(2131230913);
            binding.rightImage.setOnClickListener(new PublishComplainPhotoViewBinder.AddClickListener(this));
            ImageView deleteImage = binding.leftImage;
            Intrinsics.checkNotNullExpressionValue(deleteImage, "binding.ivDeleteImg");
            deleteImage.setVisibility(8);
         }
      } else {
         // Photo tiles are always shown, whatever the item count.
         binding.container.setVisibility(0);
         // The stored url goes through UrlUtils.buildUrl before loading, and the drawable the add
         // tile shows is passed twice as the load's fallback images.
         Helpers.loadImage(binding.rightImage, UrlUtils.buildUrl(item.getUrl()), 0.0F, Helpers.getDrawable(2131230913), Helpers.getDrawable(2131230913));
         ImageView deleteImage = binding.leftImage;
         Intrinsics.checkNotNullExpressionValue(deleteImage, "binding.ivDeleteImg");
         deleteImage.setVisibility(0);
         // A new listener is made on every bind, holding this bind's position.
         binding.leftImage.setOnClickListener(new DeleteClickListener(this, position));
         ImageView image = binding.rightImage;
         Intrinsics.checkNotNullExpressionValue(image, "binding.ivImg");
         // Only the delete icon responds on a photo tile; taps on the photo itself do nothing.
         image.setClickable(false);
      }

   }

   @Override
   public int getItemLayoutId() {
      return 2131558562;
   }

   public final void setOnAddImage(Function0<Unit> onAddImage) {
      this.onAddImage = onAddImage;
   }

   public final void setOnDeleteImage(Function1<? super Integer, Unit> onDeleteImage) {
      this.onDeleteImage = onDeleteImage;
   }

   public final Function0<Unit> getOnAddImage() {
      return this.onAddImage;
   }

   /**
    * The cast narrows the stored callback's type for callers.
    */
   public final Function1<Integer, Unit> getOnDeleteImage() {
      return (Function1<Integer, Unit>) this.onDeleteImage;
   }

   public static final class PublishComplainPhotoViewHolder extends BaseViewHolder {
      public PublishComplainPhotoViewHolder(View itemView) {
         super(itemView);
      }
   }

   // Click on the add tile, filtered through ClickFilterHook against fast repeated clicks.
   private static final class AddClickListener implements View.OnClickListener {
      /**
       * Static description of the click method, made once; each click builds a join point from it.
       */
      public static final JoinPoint.StaticPart staticPart;
      private final PublishComplainPhotoViewBinder binder;

      AddClickListener(PublishComplainPhotoViewBinder binder) {
          this.binder = binder;
      }

      @Override
      public final void onClick(View view) {
          JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
          ClickFilterHook hook = ClickFilterHook.aspectOf();
          ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint)joinPoint;
          // Records whether the callback has been reached, so the catch can tell the callback's
          // exceptions apart from filtering failures.
          boolean proceeded = false;
          try {
               View view1 = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$getViewFromArgs(hook, proceedingJoinPoint.getArgs());
               // When no view can be found in the arguments, the callback runs without filtering.
               if(view1 == null) {
                   app.log.LogUtils.i("ClickFilterHook","unknown type method, so proceed it");
                   proceeded = true;
                   binder.getOnAddImage().invoke();
               } else {
                   int id = view1.getId();
                   // The same three exempt ids as in the delete listener.
                   if( id == R.id.ll_address_list || id == R.id.llayout_public_library
                           ||  id == R.id.rlayout_floor)
                   {
                       app.log.LogUtils.d("ClickFilterHook","不拦截该点击事件");
                   }else{
                       Long lastClickTime = (Long)view1.getTag(2131755186);
                       if(lastClickTime == null) {
                           app.log.LogUtils.d("ClickFilterHook","第一次点击该view,直接执行");
                           view1.setTag(2131755186,Long.valueOf(SystemClock.elapsedRealtime()));
                       } else {
                           boolean canClick = ClickFilterHook.ajc$inlineAccessMethod$com_mivotec_study_utils_ClickFilterHook$com_mivotec_study_utils_ClickFilterHook$canClick(hook, lastClickTime);
                           // A rejected fast click returns without calling the callback and leaves
                           // the old time stamp in place.
                           if(!canClick) {
                               app.log.LogUtils.w("ClickFilterHook","拦截快速点击事件, view id = "+view1.getId());
                               return;
                           } else {
                               app.log.LogUtils.d("ClickFilterHook","点击间隔足够长,直接执行");
                               view1.setTag(2131755186,Long.valueOf(SystemClock.elapsedRealtime()));
                           }
                       }
                   }
                   // Reached by clicks on exempt views, first clicks and accepted clicks.
                   proceeded = true;
                   binder.getOnAddImage().invoke();
               }
          }catch(Throwable throwable){
              app.util.StringUtils.logError(throwable, "ClickFilterHook");
              // An exception from the callback is rethrown. One from filtering is logged, and the
              // callback still runs exactly once.
              if(proceeded) {
                  throw throwable;
              }
              binder.getOnAddImage().invoke();
          }
       }


       static {
          Factory factory = new Factory("PublishComplainPhotoViewBinder.kt", PublishComplainPhotoViewBinder.AddClickListener.class);
          staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.mivotec.study.module.publish_complain.PublishComplainPhotoViewBinder$onBaseBindViewHolder$1", "android.view.View", "it", "", "void"), 40);
       }
   }

}
