/*
 * Profile editing screen: each row opens a dialog, picker or image flow, and the results come back
 * through RegionViewModel channels that initListeners observes, closing the matching dialog or
 * refreshing rows. initViews must create personalInfoViewModel first, because every read of it
 * before that throws an uninitialized-property exception. The avatar path runs updateAvatar, then
 * a camera or gallery action, then onActivityResult, then cropImage into UCropActivity, then
 * onActivityResult again, then a multipart upload whose callbacks feed the view model. cameraFile
 * is the one piece of state that must survive recreation, so it goes through the saved instance
 * state. The bind rows are rebuilt from AccountManager by updateBindStatus after bind-related
 * successes.
 */
package com.mivotec.study.module.personal_info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import c.w.Helpers;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.yalantis.ucrop.UCropActivity;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.bean.ProvinceBean;
import com.mivotec.study.bean.RegionItem;

import app.api.ApiClient;
import app.api.PickerUtils;
import app.api.StudyHelpers;
import app.api.UploadImageCallback;
import app.api.WeChatShare;
import app.account.AccountManager;
import app.base.response.ResponseObserver;
import app.databinding2.PersonalInfoBinding;
import app.network.api.ApiService;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.SimpleObserver;
import app.network2.ToastUtils;
import app.profile.AvatarUrlConsumer;
import app.profile.ErrorConsumer;
import app.profile.NicknameAction;
import app.profile.OpenCameraAction;
import app.profile.OpenGalleryAction;
import app.profile.ParentInviteCodeAction;
import app.profile.PersonalInfoEventHandler;
import app.profile.RegionLoader;
import app.profile.RegionViewModel;
import app.profile.RegionPickListener;
import app.profile.SignAction;
import app.quiz.dialog.InputTextDialog;
import app.quiz.dialog.SelectUpdateImgModeDialog;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile editing screen. It observes one result stream per edit action from RegionViewModel
 * and runs the avatar flow: pick from the album or camera, crop to a square, then upload.
 */
public final class PersonalInfoActivity extends BaseZMActivity<PersonalInfoBinding> {
   /**
    * The three request codes are distinct, and onActivityResult routes each result on them, so a
    * new code must not reuse these values.
    */
   public final int albumRequestCode = 1000;
   public final int cameraRequestCode = 1001;
   public final int cropRequestCode = 1002;
   /**
    * Both ratios are passed to UCrop as the crop aspect; 1.0 by 1.0 gives a square crop.
    */
   public float aspectRatioX = 1.0F;
   public float aspectRatioY = 1.0F;
   public RegionViewModel personalInfoViewModel;
   public SelectUpdateImgModeDialog photoSelectDialog;
   /**
    * Output file of the camera capture, read when the camera result arrives; it is written to and
    * read from the saved state so a recreated activity still finds it.
    */
   public File cameraFile;
   /**
    * The three input dialogs are replaced on each open, and the success observers dismiss
    * whichever instance the field holds at that moment.
    */
   public InputTextDialog inputNicknameDialog;
   public InputTextDialog inputSignDialog;
   public InputTextDialog inputInviteCodeDialog;
   /**
    * Read by bindWeChat to decide whether to subscribe, and disposed in onReleaseResources.
    */
   public Disposable disposable;

   public static final void access$showRegionPicker(PersonalInfoActivity activity, RegionItem item, String province, String city) {
      // The picker's selection goes to a RegionPickListener built with this activity and the same
      // RegionItem, so the listener can map the chosen indices back to names.
      OptionsPickerView pickerView = PickerUtils.buildOptionsPicker(new OptionsPickerBuilder(activity, new RegionPickListener(activity, item)), "\u5730\u533a\u9009\u62e9");
      // Passing null as the third list makes this a two-level province and city picker.
      pickerView.setPicker(CollectionsKt.toList((Iterable) item.getOptions1Items()), CollectionsKt.toList((Iterable) item.getOptions2Items()), null);

      // Preselect the account's current province and city, falling back to the first entries
      int provinceIndex = 0;
      // Linear search by name; if no province matches, provinceIndex stays 0 and the first
      // province is used.
      int index = 0;
      for (ProvinceBean bean : item.getOptions1Items()) {
         if (TextUtils.equals(province, bean.getName())) {
            provinceIndex = index;
            break;
         }
         index++;
      }

      int cityIndex = 0;
      index = 0;
      // Cities are searched inside the chosen province's list. Example: with province B at index 1
      // of [A, B, C] and the city at index 2 of B's cities, setSelectOptions gets (1, 2); a city
      // that is not found leaves index 0.
      for (Object cityName : (Iterable) item.getOptions2Items().get(provinceIndex)) {
         if (TextUtils.equals(city, (String) cityName)) {
            cityIndex = index;
            break;
         }
         index++;
      }

      pickerView.setSelectOptions(provinceIndex, cityIndex);
      pickerView.show();
   }

   @Override
   public void initListeners() {
      // Each channel is observed with this activity as the lifecycle owner, so callbacks stop when
      // the screen is destroyed; the repeated null check throws if initViews has not set the view
      // model.
      RegionViewModel viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // The failures channel only toasts errors and hides the loading indicator; its success does
      // nothing more.
      viewModel.failures.liveData.observe(this, new NetCallback());
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Second channel: on success it dismisses the nickname dialog opened by updateNickname,
      // which must have been shown first or the field check throws.
      viewModel.secondData.liveData.observe(this, new ResponseObserver<Object>() {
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
            InputTextDialog dialog = PersonalInfoActivity.this.inputNicknameDialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inputNicknameDialog");
            }

            dialog.dismiss();
         }
      });
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Third channel: same pattern for the sign dialog from updateSign.
      viewModel.thirdData.liveData.observe(this, new ResponseObserver<Object>() {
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
            InputTextDialog dialog = PersonalInfoActivity.this.inputSignDialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inputSignDialog");
            }

            dialog.dismiss();
         }
      });
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Fourth channel carries the region list, from RegionLoader or from updateRegion's cached
      // copy, and opens the picker preselected with the account's stored province and city.
      viewModel.fourthData.liveData.observe(this, new ResponseObserver<RegionItem>() {
         @Override
         public void onError(ErrorInfo netResponseInfo) {
            // Errors on this channel raise no toast and do not dismiss loading.
            Intrinsics.checkParameterIsNotNull(netResponseInfo, "netResponseInfo");
         }

         @Override
         public void onSuccess(RegionItem data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            PersonalInfoActivity activity = PersonalInfoActivity.this;
            String province = AccountManager.getInstance().getProvince();
            Intrinsics.checkExpressionValueIsNotNull(province, "AccountManager.getInstance().getProvince()");
            String city = AccountManager.getInstance().getCity();
            Intrinsics.checkExpressionValueIsNotNull(city, "AccountManager.getInstance().getCity()");
            PersonalInfoActivity.access$showRegionPicker(activity, data, province, city);
         }
      });
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Fifth channel: on success it writes StudyHelpers.getRegionText() into the binding's
      // inviteCodeText view.
      viewModel.fifthData.liveData.observe(this, new ResponseObserver<Object>() {
         @Override
         public void onError(ErrorInfo netResponseInfo) {
            Intrinsics.checkParameterIsNotNull(netResponseInfo, "netResponseInfo");
            Helpers.dismissLoading();
            ToastUtils.INSTANCE.show(netResponseInfo.message);
         }

         @Override
         public void onSuccess(Object data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Helpers.dismissLoading();
            TextView regionView = ((PersonalInfoBinding)PersonalInfoActivity.this.getBinding()).inviteCodeText;
            Intrinsics.checkExpressionValueIsNotNull(regionView, "mBinding.tvRegion");
            regionView.setText(StudyHelpers.INSTANCE.getRegionText());
         }
      });
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Sixth channel: on success it closes the invite-code dialog and then refreshes the bind
      // rows, which disables the invite row once a code is stored.
      viewModel.sixthData.liveData.observe(this, new ResponseObserver<Object>() {
         @Override
         public void onError(ErrorInfo netResponseInfo) {
            Intrinsics.checkParameterIsNotNull(netResponseInfo, "netResponseInfo");
            Helpers.dismissLoading();
            ToastUtils.INSTANCE.show(netResponseInfo.message);
         }

         @Override
         public void onSuccess(Object data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            InputTextDialog dialog = PersonalInfoActivity.this.inputInviteCodeDialog;
            if (dialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("inputInviteCodeDialog");
            }

            dialog.dismiss();
            Helpers.dismissLoading();
            PersonalInfoActivity.this.updateBindStatus();
         }
      });
      viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      // Seventh channel: on success it only refreshes the bind rows through the static bridge.
      viewModel.seventhData.liveData.observe(this, new ResponseObserver<Object>() {
         @Override
         public void onError(ErrorInfo netResponseInfo) {
            Intrinsics.checkParameterIsNotNull(netResponseInfo, "netResponseInfo");
            Helpers.dismissLoading();
            ToastUtils.INSTANCE.show(netResponseInfo.message);
         }

         @Override
         public void onSuccess(Object data) {
            Intrinsics.checkParameterIsNotNull(data, "data");
            Helpers.dismissLoading();
            PersonalInfoActivity.access$updateBindStatus(PersonalInfoActivity.this);
         }
      });
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // The camera can run while this activity is destroyed and recreated; without this path the
      // camera branch of onActivityResult would find cameraFile null and throw.
      super.onSaveInstanceState(outState);
      if (cameraFile != null) {
         outState.putString("cameraFile", cameraFile.getAbsolutePath());
      }
   }

   @Override
   public void onRestoreInstanceState(Bundle savedInstanceState) {
      super.onRestoreInstanceState(savedInstanceState);
      // The key is absent when no capture was started, and then cameraFile is left as it is.
      String path = savedInstanceState.getString("cameraFile");
      if (path != null) {
         cameraFile = new File(path);
      }
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK, so a cancelled pick does nothing. The gallery Uri is turned into
      // a file path, then the file is cropped.
      if (requestCode == this.albumRequestCode && resultCode == -1 && data != null) {
         String path = Helpers.getRealPathFromUri(this, data.getData());
         Intrinsics.checkExpressionValueIsNotNull(path, "ImageUtils.photoUri2File\u2026h(this, intent.getData())");
         this.cropImage(path);
      } else if (requestCode == this.cameraRequestCode && resultCode == -1) {
         File photoFile = this.cameraFile;
         if (photoFile == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
         }

         app.log.LogUtils.d("jdoe", "\u62cd\u7167\u540e\u4fdd\u5b58\u5230\u56fe\u7247\u8def\u5f84:" + photoFile.getAbsolutePath() + ",\u6587\u4ef6\u957f\u5ea6:" + photoFile.length());
         // When the capture file reports zero length, a background task copies it to a new .png in
         // the image directory and deletes the source, then onNext crops the copy; the return
         // stops the direct crop below from also running.
         if (photoFile.length() == 0L) {
            // Move the captured file to a new location in the background, then crop the moved copy
            Helpers.runAsync(new SimpleObserver() {
               @Override
               public void subscribe(ObservableEmitter emitter) {
                  Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                  File file = new File(app.util.FileUtils.getImageDir(PersonalInfoActivity.this), Helpers.newFileName() + ".png");
                  File sourceFile = PersonalInfoActivity.this.cameraFile;
                  if (sourceFile == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("cameraFile");
                  }

                  app.util.FileUtils.copyFile(sourceFile, file);
                  // The source is deleted after the copy, so from then on cameraFile points to a
                  // file that no longer exists.
                  sourceFile.delete();
                  emitter.onNext(file);
               }

               @Override
               public void onNext(Object o) {
                  File file = (File) o;
                  Intrinsics.checkParameterIsNotNull(file, "file");
                  String absolutePath = file.getAbsolutePath();
                  Intrinsics.checkExpressionValueIsNotNull(absolutePath, "file.absolutePath");
                  PersonalInfoActivity.access$cropImage(PersonalInfoActivity.this, absolutePath);
               }
            });
            return;
         }

         String path = photoFile.getAbsolutePath();
         Intrinsics.checkExpressionValueIsNotNull(path, "cameraFile.absolutePath");
         this.cropImage(path);
      } else if (requestCode == this.cropRequestCode && resultCode == -1 && data != null) {
         // UCrop returns the cropped file's Uri under this extra; a missing Uri or path falls
         // through to the toast below.
         Uri outputUri = (Uri) data.getParcelableExtra("com.yalantis.ucrop.OutputUri");
         if (outputUri != null && outputUri.getPath() != null) {
            RegionViewModel viewModel = this.personalInfoViewModel;
            if (viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
            }

            String filePath = outputUri.getPath();
            // Upload the cropped image as a multipart form
            AvatarUrlConsumer onSuccess = new AvatarUrlConsumer(viewModel);
            ErrorConsumer onError = new ErrorConsumer(viewModel);
            File file = new File(filePath);
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            String name = file.getName();
            MediaType mediaType = MediaType.parse("image/*");
            builder.addFormDataPart("file", name, RequestBody.create(mediaType, file));
            MultipartBody requestBody = builder.build();
            ApiClient apiClient = ApiClient.INSTANCE;
            ApiService apiService = apiClient.apiService;
            Intrinsics.checkExpressionValueIsNotNull(requestBody, "requestBody");
            apiClient.request(apiService.uploadImage(requestBody), new UploadImageCallback(onSuccess, onError), true);
            return;
         }

         ToastUtils.INSTANCE.show("\u56fe\u7247\u4e0d\u5b58\u5728");
      }
   }

   /**
    * Builds the UCrop intent by hand: the input Uri comes from Helpers.getUriForFile, and the
    * output is a new .png in the cache dir. The result returns to onActivityResult under
    * cropRequestCode, which starts the upload.
    */
   public final void cropImage(String filePath) {
      float ratioX = this.aspectRatioX;
      float ratioY = this.aspectRatioY;
      Intrinsics.checkParameterIsNotNull(filePath, "filePath");
      Bundle options = new Bundle();
      // Bottom controls are hidden and a circular dim layer is drawn over the square crop area;
      // the toolbar and status bar share one colour resource.
      options.putBoolean("com.yalantis.ucrop.HideBottomControls", true);
      options.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", true);
      options.putInt("com.yalantis.ucrop.ToolbarColor", this.getResources().getColor(2131099685));
      options.putInt("com.yalantis.ucrop.StatusBarColor", this.getResources().getColor(2131099685));
      Uri sourceUri = Helpers.getUriForFile(this, filePath);
      Uri destinationUri = Uri.fromFile(new File(this.getCacheDir(), Helpers.newFileName() + ".png"));
      Intent intent = new Intent();
      Bundle extras = new Bundle();
      extras.putParcelable("com.yalantis.ucrop.InputUri", sourceUri);
      extras.putParcelable("com.yalantis.ucrop.OutputUri", destinationUri);
      extras.putFloat("com.yalantis.ucrop.AspectRatioX", ratioX);
      extras.putFloat("com.yalantis.ucrop.AspectRatioY", ratioY);
      // Extras and options go into one bundle, so UCropActivity reads the URIs, the aspect ratio
      // and the UI options from the same intent extras.
      extras.putAll(options);
      intent.setClass(this, UCropActivity.class);
      intent.putExtras(extras);
      Intrinsics.checkExpressionValueIsNotNull(intent, "UCrop.of(\n            Ur\u2026         .getIntent(this)");
      this.startActivityForResult(intent, this.cropRequestCode);
   }

   /**
    * Static bridges that let the anonymous observers and the camera-copy task call the instance
    * methods.
    */
   public static final void access$updateBindStatus(PersonalInfoActivity activity) {
      activity.updateBindStatus();
   }

   public static final void access$cropImage(PersonalInfoActivity activity, String filePath) {
      activity.cropImage(filePath);
   }

   /**
    * Throws if called before initViews; updateRegion reads the view model through here.
    */
   public final RegionViewModel getPersonalInfoViewModel() {
      RegionViewModel viewModel = this.personalInfoViewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("personalInfoViewModel");
      }

      return viewModel;
   }

   @Override
   public void initParams() {
   }

   @Override
   @SuppressLint({"SetTextI18n"})
   public void initViews() {
      ((PersonalInfoBinding)this.getBinding()).setActivity(this);
      // ViewModelProvider keeps the same RegionViewModel across configuration changes, so its
      // loaded flag and cached region survive rotation.
      ViewModel viewModel = (new ViewModelProvider(this)).get(RegionViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(viewModel, "ViewModelProvider(this).\u2026nfoViewModel::class.java)");
      this.personalInfoViewModel = (RegionViewModel)viewModel;
   }

   @Override
   public void initData() {
      ((PersonalInfoBinding)this.getBinding()).setAccount(AccountManager.getInstance().getAccount());
      // Runs after the account is bound so the arrows, enabled states and texts match the current
      // account.
      this.updateBindStatus();
   }

   @SuppressLint({"SetTextI18n"})
   public final void updateBindStatus() {
      // Bound to WeChat: avatarImage is set INVISIBLE (4), which keeps its layout space, and
      // avatarRow is disabled so it can't be tapped again; otherwise it is VISIBLE (0) and
      // enabled.
      if (AccountManager.getInstance().isBindWechat()) {
         ImageView bindWeChatArrow = ((PersonalInfoBinding)this.getBinding()).avatarImage;
         Intrinsics.checkExpressionValueIsNotNull(bindWeChatArrow, "mBinding.ivBindWeChatArrow");
         bindWeChatArrow.setVisibility(4);
         LinearLayout bindWeChatLayout = ((PersonalInfoBinding)this.getBinding()).avatarRow;
         Intrinsics.checkExpressionValueIsNotNull(bindWeChatLayout, "mBinding.llBindWeChat");
         bindWeChatLayout.setEnabled(false);
      } else {
         ImageView bindWeChatArrow = ((PersonalInfoBinding)this.getBinding()).avatarImage;
         Intrinsics.checkExpressionValueIsNotNull(bindWeChatArrow, "mBinding.ivBindWeChatArrow");
         bindWeChatArrow.setVisibility(0);
         LinearLayout bindWeChatLayout = ((PersonalInfoBinding)this.getBinding()).avatarRow;
         Intrinsics.checkExpressionValueIsNotNull(bindWeChatLayout, "mBinding.llBindWeChat");
         bindWeChatLayout.setEnabled(true);
      }

      TextView bindWeChatText = ((PersonalInfoBinding)this.getBinding()).nicknameText;
      Intrinsics.checkExpressionValueIsNotNull(bindWeChatText, "mBinding.tvBindWeChat");
      // nicknameText always shows StudyHelpers.getBindWeChatText(), whatever the bind state.
      bindWeChatText.setText(StudyHelpers.INSTANCE.getBindWeChatText());
      CharSequence inviteCode = AccountManager.getInstance().getParentInviteCode();
      // A stored parent invite code locks the invite row the same way; TextUtils.isEmpty treats
      // null and "" as not set.
      if (!TextUtils.isEmpty(inviteCode)) {
         ImageView inviteCodeArrow = ((PersonalInfoBinding)this.getBinding()).bannerImage;
         Intrinsics.checkExpressionValueIsNotNull(inviteCodeArrow, "mBinding.ivInviteCodeArrow");
         inviteCodeArrow.setVisibility(4);
         LinearLayout inviteCodeLayout = ((PersonalInfoBinding)this.getBinding()).inviteRow;
         Intrinsics.checkExpressionValueIsNotNull(inviteCodeLayout, "mBinding.llInviteCode");
         inviteCodeLayout.setEnabled(false);
      } else {
         ImageView inviteCodeArrow = ((PersonalInfoBinding)this.getBinding()).bannerImage;
         Intrinsics.checkExpressionValueIsNotNull(inviteCodeArrow, "mBinding.ivInviteCodeArrow");
         inviteCodeArrow.setVisibility(0);
         LinearLayout inviteCodeLayout = ((PersonalInfoBinding)this.getBinding()).inviteRow;
         Intrinsics.checkExpressionValueIsNotNull(inviteCodeLayout, "mBinding.llInviteCode");
         inviteCodeLayout.setEnabled(true);
      }

      TextView parentInviteCodeText = ((PersonalInfoBinding)this.getBinding()).signText;
      Intrinsics.checkExpressionValueIsNotNull(parentInviteCodeText, "mBinding.tvParentInviteCode");
      AccountBean account = AccountManager.getInstance().getAccount();
      // With no account, setText(null) leaves signText showing empty text.
      parentInviteCodeText.setText(account != null ? account.getParent_invite_code() : null);
   }

   public final void updateAvatar() {
      // The photo dialog is built once and reused; confirm opens the camera, cancel opens the
      // gallery.
      if (photoSelectDialog == null) {
         photoSelectDialog = new SelectUpdateImgModeDialog(this);
         photoSelectDialog.onConfirm = new OpenCameraAction(this);
         photoSelectDialog.onCancel = new OpenGalleryAction(this);
      }
      photoSelectDialog.show();
   }

   public final void updateNickname() {
      // A new dialog each time, prefilled with the current nickname; it replaces the field so the
      // second-channel observer dismisses this instance.
      inputNicknameDialog = new InputTextDialog(this, "修改昵称", "请输入昵称", AccountManager.getInstance().getNickname(), 12, true);
      inputNicknameDialog.setOnConfirm(new NicknameAction(this));
      inputNicknameDialog.show();
   }

   public final void updateSign() {
      // Same pattern as the nickname dialog, prefilled with the current sign, and dismissed by the
      // third-channel observer.
      inputSignDialog = new InputTextDialog(this, "修改签名", "请输入签名", AccountManager.getInstance().getSign(), 30, false);
      inputSignDialog.setOnConfirm(new SignAction(this));
      inputSignDialog.show();
   }

   /**
    * The region row: the bundled province list is read once (RegionLoader), then the picker opens
    * from the fourth channel.
    */
   public final void updateRegion() {
      RegionViewModel viewModel = getPersonalInfoViewModel();
      if (viewModel.loaded) {
         // Once loaded, the cached region is posted straight to fourthData, so the same observer
         // opens the picker without reading the list again; setValue must run on the main thread.
         viewModel.fourthData.liveData.setValue(new BaseSuccessResponse<>(viewModel.region));
      } else {
         Helpers.runAsync(new RegionLoader(viewModel));
      }
   }

   /**
    * Subscribes the code listener once, then sends the WeChat authorization request; the code
    * comes back on RxBus to PersonalInfoEventHandler.
    */
   public final void bindWeChat() {
      // Subscribes a PersonalInfoEventHandler only when RxBus reports the stored disposable as
      // disposed, then sends the authorization request, so the handler is in place before a code
      // can arrive.
      if (RxBus.getInstance().isDisposed(disposable)) {
         RxBus.getInstance().subscribe(new PersonalInfoEventHandler(this));
      }
      WeChatShare.loginWeChat();
   }

   public final void updateParentInviteCode() {
      // Starts empty, as this dialog is reachable only while no invite code is stored and the row
      // is enabled; dismissed by the sixth-channel observer.
      inputInviteCodeDialog = new InputTextDialog(this, "填写家长邀请码", "请输入家长邀请码", "", 10, true);
      inputInviteCodeDialog.setOnConfirm(new ParentInviteCodeAction(this));
      inputInviteCodeDialog.show();
   }

   @Override
   public void onReleaseResources() {
      // Releases the RxBus subscription tracked in disposable when the base class frees its
      // resources.
      RxBus.getInstance().dispose(this.disposable);
   }

   @Override
   public int getLayoutId() {
      return 2131558451;
   }
}
