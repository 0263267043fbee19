/*
 * Drives a settings screen. The constructor finds twelve views and wraps eight of them in click
 * listeners, each carrying a numeric source id. onClickAllowed dispatches on that id to clear
 * caches, copy a number to the clipboard, open other screens, open the store page, check for a new
 * version or confirm logout. Every action reads settingActivity when the click arrives and does
 * nothing while it is null, so setSettingActivity may come before or after the first bind.
 * executeBindings attaches the listeners and sets the logout view's visibility from the login
 * state whenever invalidateAll has set bit 2.
 */
package app.databinding2;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.module.about.AboutUsActivity;
import com.mivotec.study.module.feedback.FeedbackActivity;
import com.mivotec.study.module.remove_account.RemoveAccountEntranceActivity;
import com.mivotec.study.module.setting.SettingActivity;

import app.network2.CacheSizeTask;
import app.network2.ToastUtils;
import app.api.ApiClient;
import app.account.AccountManager;
import study.setting.CacheSizeTextCallback;
import study.setting.LogoutTask;
import app.version.check.VersionCheckCallback;
import app.version.check.VersionCheckViewModel;
import ui.click.ClickFilterListener;
import app.log.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SettingBinding2 extends SettingBinding implements ClickFilterListener.ClickCallback {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final View.OnClickListener clearCacheListener;
    public final View.OnClickListener copyQqListener;
    public final View.OnClickListener aboutUsListener;
    public final View.OnClickListener feedbackListener;
    /**
     * Bit 1 marks a new settingActivity and bit 2 a full invalidate. The field starts as all ones,
     * and the constructor's invalidateAll then sets it to 2.
     */
    public long dirtyFlags = -1L;
    public final View.OnClickListener logoutListener;
    public final TextView logoutView;
    public final View.OnClickListener marketListener;
    public final View.OnClickListener removeAccountListener;
    public final LinearLayout rootLayout;
    public final LinearLayout clearCacheLayout;
    public final LinearLayout copyQqLayout;
    public final LinearLayout aboutUsLayout;
    public final LinearLayout feedbackLayout;
    public final LinearLayout marketLayout;
    public final LinearLayout upgradeLayout;
    public final LinearLayout removeAccountLayout;
    public final View.OnClickListener upgradeListener;

    static {
        // Only the last three slots are found by id: 9 is the Topbar, and 10 and 11 are the two
        // TextViews handed to SettingBinding. Slots 0 to 8 are views the layout tags for binding,
        // which is why exactly those get their tags cleared below.
        VIEW_IDS.put(2131362317, 9);
        VIEW_IDS.put(2131362469, 10);
        VIEW_IDS.put(2131362480, 11);
    }

    public SettingBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_IDS));
    }

    private SettingBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Topbar) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clearCacheLayout = (LinearLayout) bindings[1];
        this.clearCacheLayout.setTag(null);
        this.copyQqLayout = (LinearLayout) bindings[2];
        this.copyQqLayout.setTag(null);
        this.aboutUsLayout = (LinearLayout) bindings[3];
        this.aboutUsLayout.setTag(null);
        this.feedbackLayout = (LinearLayout) bindings[4];
        this.feedbackLayout.setTag(null);
        this.marketLayout = (LinearLayout) bindings[5];
        this.marketLayout.setTag(null);
        this.upgradeLayout = (LinearLayout) bindings[6];
        this.upgradeLayout.setTag(null);
        this.removeAccountLayout = (LinearLayout) bindings[7];
        this.removeAccountLayout.setTag(null);
        this.logoutView = (TextView) bindings[8];
        this.logoutView.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag key, where the
        // library looks for an existing binding of a view.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the sourceId that onClickAllowed switches on. The listeners are
        // created before invalidateAll so that they are non-null when executeBindings assigns
        // them.
        this.removeAccountListener = new ClickFilterListener(this, 7);
        this.logoutListener = new ClickFilterListener(this, 8);
        this.marketListener = new ClickFilterListener(this, 5);
        this.upgradeListener = new ClickFilterListener(this, 6);
        this.aboutUsListener = new ClickFilterListener(this, 3);
        this.feedbackListener = new ClickFilterListener(this, 4);
        this.copyQqListener = new ClickFilterListener(this, 2);
        this.clearCacheListener = new ClickFilterListener(this, 1);
        invalidateAll();
    }

    @Override // ui.click.ClickFilterListener.ClickCallback
    public final void onClickAllowed(int sourceId, View view) {
        switch (sourceId) {
            case 1:
                SettingActivity settingActivity = this.settingActivity;
                if (!(settingActivity != null)) {
                    return;
                }
                // The external cache is passed only when the storage state equals "mounted", the
                // value of Environment.MEDIA_MOUNTED. The size task is started only after both
                // delete calls have returned.
                c.w.Helpers.delete(settingActivity.getCacheDir());
                if (Environment.getExternalStorageState().equals("mounted")) {
                    c.w.Helpers.delete(settingActivity.getExternalCacheDir());
                }
                CacheSizeTextCallback cacheSizeCallback = new CacheSizeTextCallback(settingActivity);
                c.w.Helpers.runAsync(new CacheSizeTask(settingActivity, cacheSizeCallback));
                return;
            case 2:
                SettingActivity settingActivity2 = this.settingActivity;
                if (!(settingActivity2 != null)) {
                    return;
                }
                ((ClipboardManager) settingActivity2.getSystemService("clipboard"))
                        .setPrimaryClip(ClipData.newPlainText(null, "123456789"));
                ToastUtils.instance.showMessage("复制QQ号成功");
                return;
            case 3:
                SettingActivity settingActivity3 = this.settingActivity;
                if (!(settingActivity3 != null)) {
                    return;
                }
                settingActivity3.startActivity(new Intent(settingActivity3, AboutUsActivity.class));
                return;
            case 4:
                SettingActivity settingActivity4 = this.settingActivity;
                if (!(settingActivity4 != null)) {
                    return;
                }
                settingActivity4.startActivity(new Intent(settingActivity4, FeedbackActivity.class));
                return;
            case 5:
                SettingActivity settingActivity5 = this.settingActivity;
                if (!(settingActivity5 != null)) {
                    return;
                }
                // Logs the installed app markets before opening the store page
                List<String> marketPackages = new ArrayList<>();
                // The same query as Intent.ACTION_MAIN with Intent.CATEGORY_APP_MARKET. Flags 0
                // adds no extra filtering.
                Intent marketQueryIntent = new Intent();
                marketQueryIntent.setAction("android.intent.action.MAIN");
                marketQueryIntent.addCategory("android.intent.category.APP_MARKET");
                List<ResolveInfo> resolveInfos = settingActivity5.getPackageManager().queryIntentActivities(marketQueryIntent, 0);
                // A null or empty result leaves the list empty, so nothing is logged and the store
                // page is still opened.
                if (resolveInfos != null && resolveInfos.size() != 0) {
                    int size = resolveInfos.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        String packageName;
                        // Any exception while reading the package name, such as a missing
                        // activityInfo, is printed and replaced by an empty string, which the
                        // TextUtils.isEmpty check then leaves out of the list.
                        try {
                            packageName = resolveInfos.get(i3).activityInfo.packageName;
                        } catch (Exception e3) {
                            e3.printStackTrace();
                            packageName = "";
                        }
                        if (!TextUtils.isEmpty(packageName)) {
                            marketPackages.add(packageName);
                        }
                    }
                }
                Iterator<String> iterator = marketPackages.iterator();
                while (iterator.hasNext()) {
                    LogUtils.log("devuser", "\u5df2\u5b89\u88c5\u7684\u5e02\u573a:" + iterator.next());
                }
                // With no app able to handle the market URI, startActivity throws
                // ActivityNotFoundException. Any exception here is printed and swallowed, so the
                // click simply has no visible effect.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.mivotec.study"));
                try {
                    settingActivity5.startActivity(intent);
                    return;
                } catch (ActivityNotFoundException e4) {
                    e4.printStackTrace();
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 6:
                SettingActivity settingActivity6 = this.settingActivity;
                if (!(settingActivity6 != null)) {
                    return;
                }
                // A null view model makes Intrinsics throw UninitializedPropertyAccessException,
                // so the click fails rather than returning. The throw null after it is never
                // reached.
                VersionCheckViewModel upgradeViewModel = settingActivity6.upgradeViewModel;
                if (upgradeViewModel != null) {
                    ApiClient apiClient = ApiClient.instance;
                    apiClient.enqueue(apiClient.apiService.checkVersion(), new VersionCheckCallback(upgradeViewModel), false);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("upgradeViewModel");
                    throw null;
                }
            case 7:
                SettingActivity settingActivity7 = this.settingActivity;
                if (!(settingActivity7 != null)) {
                    return;
                }
                settingActivity7.startActivity(new Intent(settingActivity7, RemoveAccountEntranceActivity.class));
                return;
            case 8:
                SettingActivity settingActivity8 = this.settingActivity;
                if (!(settingActivity8 != null)) {
                    return;
                }
                // No logout happens here: a LogoutTask for the activity is only handed to
                // Helpers.showConfirmDialog along with the dialog texts.
                c.w.Helpers.showConfirmDialog(settingActivity8, "提示", "确定要退出吗?", "取消", "退出", new LogoutTask(settingActivity8));
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        // The flags are read and cleared under the lock, so a flag set while this pass runs is
        // kept for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            flags |= AccountManager.getInstance().isLoggedIn() ? 8L : 4L;
        }
        // Bit 2 comes only from invalidateAll, so listeners and logout visibility are applied on
        // the first bind and after each invalidateAll. A lone setSettingActivity (flags 1) skips
        // this block, because the click handlers read the activity themselves.
        if ((flags & 2L) != 0L) {
            this.clearCacheLayout.setOnClickListener(this.clearCacheListener);
            this.copyQqLayout.setOnClickListener(this.copyQqListener);
            this.aboutUsLayout.setOnClickListener(this.aboutUsListener);
            this.feedbackLayout.setOnClickListener(this.feedbackListener);
            this.marketLayout.setOnClickListener(this.marketListener);
            this.upgradeLayout.setOnClickListener(this.upgradeListener);
            this.removeAccountLayout.setOnClickListener(this.removeAccountListener);
            this.logoutView.setOnClickListener(this.logoutListener);
            // 0 is View.VISIBLE and 8 is View.GONE, so the logout view shows only while logged in.
            // The value is read at bind time and is not refreshed until another invalidateAll.
            this.logoutView.setVisibility(AccountManager.getInstance().isLoggedIn() ? 0 : 8);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is dropped. That loses nothing, since
            // executeBindings acts only on bit 2.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so nothing observed can force a rebind.
        return false;
    }

    @Override // app.databinding2.SettingBinding
    public void setSettingActivity(SettingActivity settingActivity) {
        // Every click handler reads this field, so the new activity takes effect on the next click
        // even though the rebind scheduled below only sees bit 1 and reapplies nothing.
        this.settingActivity = settingActivity;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
}
