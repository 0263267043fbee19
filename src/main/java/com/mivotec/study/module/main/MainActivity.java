/*
 * Hosts five tab fragments and drives the app update flow. initViews creates the version-check
 * view model and collects the tab layouts. initData selects the first tab, sends the version
 * check, then either opens the novice entrance or resends a stored novice level, and asks to
 * enable notifications. initListeners observes the view model and shows a forced or optional
 * update dialog. The progress dialog, the update dialog and the last version response are shared
 * fields that the downloader's listeners read back.
 */
package com.mivotec.study.module.main;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.LinearLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.module.mine.MineFragment;
import com.mivotec.study.module.novice_test.NorteRaEntranceActivity;
import com.mivotec.study.net_api.response.CheckVersionResponse;

import app.account.AccountManager;
import app.api.ApiClient;
import app.api.MmkvStore;
import app.base.BaseBindingFragment;
import app.base.response.ResponseObserver;
import app.complain.ComplainRegionFragment;
import app.composite.fragment.CompositeTestFragment;
import app.databinding2.MainActivityBinding;
import app.download.ApkDownloader;
import app.download.UpdateNotification;
import app.main.update.ForceUpdateDialogProvider;
import app.main.update.OptionalUpdateDialogProvider;
import app.network.api.ApiService;
import app.network2.DialogCallback;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.push.PushManager;
import app.quiz.dialog.UpgradeDialog;
import app.startup.NoviceLevelCallback;
import app.startup.NoviceLevelStore;
import app.study.question.StudyFragment;
import app.ui.dialog.CommonDialogFragment;
import app.version.check.VersionCheckCallback;
import app.version.check.VersionCheckViewModel;

import app.log.LogUtils;
import common.util.JsonUtils;

import download.core.DownloadTask;

import kotlin.Pair;

import ranking.main.RankingActivity;

import okhttp3.RequestBody;

public final class MainActivity
  extends BaseZMActivity<MainActivityBinding>
{
  /**
   * Tab buttons in tab order, filled in initViews; selectTab indexes this array with the same
   * positions as tabFragments, so both need the same length.
   */
  public LinearLayout[] layoutArray;
  /**
   * Download progress dialog, built once in showProgressDialog and reused on later calls.
   */
  public UpgradeDialog progressDialog;
  public long lastBackPressTime;
  /**
   * Last version check result, stored in initListeners and read again when a download ends to
   * decide whether the forced dialog must return.
   */
  public CheckVersionResponse versionResponse;
  /**
   * Holds at most one update dialog; each new one first dismisses and drops the previous.
   */
  public CommonDialogFragment updateDialog;
  public VersionCheckViewModel upgradeViewModel;
  public StudyFragment studyFragment = new StudyFragment();
  public CompositeTestFragment sportsFragment = new CompositeTestFragment();
  public ComplainRegionFragment complainFragment = new ComplainRegionFragment();
  public RankingActivity rankingFragment = new RankingActivity();
  public MineFragment mineFragment;
  public BaseBindingFragment<? extends ViewDataBinding>[] tabFragments;
  /**
   * Starts at -1 so the first selectTab(0) is never skipped as already selected.
   */
  public int currentTabIndex;

  public MainActivity()
  {
    mineFragment = new MineFragment();
    // Array order fixes the tab positions: study, composite test, complain, ranking, mine.
    tabFragments = new BaseBindingFragment[] { studyFragment, sportsFragment, complainFragment, rankingFragment, mineFragment };
    currentTabIndex = -1;
  }
  
  /**
   * Does nothing when no progress dialog has been created yet.
   */
  public static final void dismissDialog(MainActivity activity)
  {
    Dialog dialog = activity.progressDialog;
    if (dialog != null) {
      dialog.dismiss();
    }
  }
  
  /**
   * Adds the chosen fragment on first use and hides the others instead of removing them, so
   * fragments stay added between switches; choosing the current index again returns with no
   * transaction. Example: going from tab 0 to 2 adds fragment 2 if needed and shows it, hides
   * fragment 0, and marks only layout 2 as selected.
   */
  public final void selectTab(int index)
  {
    if (currentTabIndex == index) {
      return;
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    BaseBindingFragment<? extends ViewDataBinding>[] fragments = tabFragments;
    int length = fragments.length;
    Fragment willShowFragment = null;
    int i = 0;
    int position = 0;
    while (i < length)
    {
      Fragment fragment = fragments[i];
      int nextPosition = position + 1;
      if (index == position)
      {
        if (!fragment.isAdded()) {
          // Added into the container only the first time; later selections just show it.
          transaction.add(2131361979, fragment);
        }
        layoutArray[position].setSelected(true);
        willShowFragment = fragment;
      }
      else
      {
        if (fragment.isAdded()) {
          transaction.hide(fragment);
        }
        layoutArray[position].setSelected(false);
      }
      i++;
      position = nextPosition;
    }
    transaction.show(willShowFragment);
    transaction.commit();
    currentTabIndex = index;
  }
  
  /**
   * Replaces any open update dialog with one built by the forced provider.
   */
  public static final void showForceUpdateDialog(MainActivity activity, CheckVersionResponse response)
  {
    CommonDialogFragment dialog = activity.updateDialog;
    if (dialog != null)
    {
      dialog.dismiss();
      activity.updateDialog = null;
    }
    activity.updateDialog = new CommonDialogFragment();
    activity.updateDialog.dialogFactory = new ForceUpdateDialogProvider(activity, response);
    // a forced update cannot be dismissed by the user
    activity.updateDialog.setCancelable(false);
    activity.updateDialog.showDialog(activity.getSupportFragmentManager());
  }
  
  /**
   * isForced only takes effect when the dialog is first built; later calls reshow the existing one
   * with its original setting. The downloader's progress and result listeners are installed again
   * on every call, because dismissing the dialog clears the progress listener.
   */
  public final void showProgressDialog(boolean isForced)
  {
    Dialog dialog = progressDialog;
    if (dialog != null)
    {
      dialog.show();
    }
    else
    {
      progressDialog = new UpgradeDialog(this, isForced);
      progressDialog.initView();
      progressDialog.confirmListener = new UpgradeDialog.OnConfirmListener()
      {
        @Override
        public final void onConfirm()
        {
          // Confirming stops the download: the dialog closes, the update notification is cancelled
          // and any running task is cancelled.
          MainActivity.dismissDialog(MainActivity.this);
          UpdateNotification.getInstance().cancelNotification();
          DownloadTask task = ApkDownloader.getInstance().downloadTask;
          if (task != null) {
            task.cancel();
          }
        }
      };
      // Detaches progress updates from the downloader whenever this dialog closes.
      progressDialog.setOnDismissListener(DownloadDialogDismissListener.instance);
    }
    ApkDownloader.getInstance().progressListener = new ApkDownloader.ProgressListener()
    {
      @Override
      public void onProgress(int progress)
      {
        // Read at call time, so progress is dropped when no dialog is held.
        UpgradeDialog upgradeDialog = MainActivity.this.progressDialog;
        if (upgradeDialog != null) {
          upgradeDialog.progressBar.setProgress(progress);
        }
      }
    };
    ApkDownloader.getInstance().resultListener = new ApkDownloader.ResultListener()
    {
      @Override
      public void onSuccess(String filePath)
      {
        // Success and failure take the same path: when the last response has forced == 1, the
        // forced dialog is shown again, so the user cannot get past a forced update.
        MainActivity.dismissDialog(MainActivity.this);
        CheckVersionResponse response = MainActivity.this.versionResponse;
        if (response != null && response.getForced() == 1) {
          MainActivity.showForceUpdateDialog(MainActivity.this, MainActivity.this.versionResponse);
        }
      }
      
      @Override
      public void onFailure(String errMsg)
      {
        MainActivity.dismissDialog(MainActivity.this);
        CheckVersionResponse response = MainActivity.this.versionResponse;
        if (response != null && response.getForced() == 1) {
          MainActivity.showForceUpdateDialog(MainActivity.this, MainActivity.this.versionResponse);
        }
      }
    };
  }
  
  @Override
  public int getLayoutId()
  {
    return 2131558443;
  }
  
  @Override
  public void initData()
  {
    selectTab(0);
    ApiClient apiClient = ApiClient.INSTANCE;
    // The callback is given the view model that initListeners observes, so the update dialogs are
    // shown from there.
    apiClient.request(apiClient.apiService.checkVersion(), new VersionCheckCallback(upgradeViewModel), false);
    // When the novice entrance is due, it opens and the stored level is not resent here.
    if (AccountManager.getInstance().isNorteRaShow())
    {
      startActivity(new Intent(this, NorteRaEntranceActivity.class));
    }
    else
    {
      // resend a novice test level that was stored but not yet submitted
      NoviceLevelStore store = NoviceLevelStore.getInstance();
      // -1 is the default when nothing is stored; any value from 0 up is resent, e.g. 3 is sent as
      // the body {"novice_level": 3}.
      int noviceLevel = MmkvStore.getInstance().mmkv.getInt("un_submit_novice_level", -1);
      if (noviceLevel > -1)
      {
        LogUtils.debug("UnSubmitManager",
                "\u6709\u672a\u63d0\u4ea4\u7684\u65b0\u624b\u6d4b\u8bd5\u6210\u7ee9,novice_level=" + noviceLevel);
        ApiClient client = ApiClient.INSTANCE;
        ApiService apiService = client.apiService;
        RequestBody body = ApiClient.buildRequestBody(JsonUtils.mapOf(new Pair<>("novice_level", Integer.valueOf(noviceLevel))));
        client.request(apiService.submitNoviceResult(body), new NoviceLevelCallback(store), false);
      }
      else
      {
        LogUtils.debug("UnSubmitManager", "\u6ca1\u6709\u672a\u63d0\u4ea4\u7684\u65b0\u624b\u6d4b\u8bd5\u6210\u7ee9");
      }
    }
    // Prompts only while notifications are off for this app; confirming opens the settings screen.
    if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
      JsonUtils.showConfirmDialog(this, "打开通知，您将更快收到消息", "取消", "去打开", new DialogCallback()
      {
        @Override
        public void onConfirmed()
        {
          Activity activity = MainActivity.this;
          // The notification settings action may have no handler on some devices, which makes
          // startActivity throw and triggers the fallback.
          try
          {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
            intent.putExtra("android.provider.extra.CHANNEL_ID", activity.getApplicationInfo().uid);
            intent.putExtra("app_package", activity.getPackageName());
            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
            activity.startActivity(intent);
          }
          catch (Exception exception)
          {
            exception.printStackTrace();
            // fall back to the app details screen
            Intent intent = new Intent();
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            // Builds a package:<name> URI so the details screen opens for this app.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
          }
        }
      });
    }
  }
  
  @Override
  public void initListeners()
  {
    // A dialog is shown only when is_update is 1; forced == 1 gets the forced dialog, any other
    // value an optional one, which like the forced path first dismisses the previous update
    // dialog.
    ResponseObserver observer = new ResponseObserver()
    {
      @Override
      public void onError(ErrorInfo errorInfo)
      {
        LogUtils.log("kestrel", errorInfo.message);
      }
      
      @Override
      public void onSuccess(Object data)
      {
        CheckVersionResponse response = (CheckVersionResponse) data;
        MainActivity.this.versionResponse = response;
        if (response.is_update() == 1) {
          if (response.getForced() == 1)
          {
            MainActivity.showForceUpdateDialog(MainActivity.this, response);
          }
          else
          {
            MainActivity activity = MainActivity.this;
            CommonDialogFragment dialog = activity.updateDialog;
            if (dialog != null)
            {
              dialog.dismiss();
              activity.updateDialog = null;
            }
            activity.updateDialog = new CommonDialogFragment();
            activity.updateDialog.dialogFactory = new OptionalUpdateDialogProvider(activity, response);
            activity.updateDialog.showDialog(activity.getSupportFragmentManager());
          }
        }
      }
    };
    // Needs upgradeViewModel from initViews, so initViews must run before this; observing with the
    // activity as owner ties delivery to its lifecycle.
    upgradeViewModel.failures.liveData.observe(this, observer);
  }
  
  @Override
  public void initViews()
  {
    // Scoped to this activity, so the same view model is returned across configuration changes.
    upgradeViewModel = new ViewModelProvider(this).get(VersionCheckViewModel.class);
    // Order must match tabFragments, since selectTab pairs them by position.
    LinearLayout[] arrayOfLinearLayout = new LinearLayout[5];
    arrayOfLinearLayout[0] = ((MainActivityBinding)getBinding()).tabHome;
    arrayOfLinearLayout[1] = ((MainActivityBinding)getBinding()).tabPk;
    arrayOfLinearLayout[2] = ((MainActivityBinding)getBinding()).tabReport;
    arrayOfLinearLayout[3] = ((MainActivityBinding)getBinding()).tabRank;
    arrayOfLinearLayout[4] = ((MainActivityBinding)getBinding()).tabMine;
    layoutArray = arrayOfLinearLayout;
    getBinding().setActivity(this);
  }
  
  @Override
  public void onBackPressed()
  {
    // a second press within two seconds exits
    if (System.currentTimeMillis() - lastBackPressTime > 2000L)
    {
      // lastBackPressTime starts at 0, so the first press always shows the toast; a press 1500 ms
      // later exits, while one 2500 ms later shows the toast again and restarts the window.
      ToastUtils.INSTANCE.showMessage("再按一次退出");
      lastBackPressTime = System.currentTimeMillis();
      return;
    }
    finish();
  }
  
  @Override
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, so the push alias is set again each time the activity returns to the
    // foreground.
    PushManager.getInstance().setUserAlias();
  }
  
  @Override
  public void preCreate()
  {
    // A theme only affects views inflated after it is set, so it is applied in this pre-create
    // step.
    setTheme(2131820551);
  }
  
  @Override
  public void retry() {}
}
