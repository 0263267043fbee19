/*
 * Static helpers shared across the app, many of them aliases that call one another (drawableOf,
 * getDrawableCompat and resolveRes all call getDrawable; execute calls runAsync). Resource helpers
 * read through the application context from BaseApplication. The only shared state is
 * progressDialog, so at most one loading dialog is tracked at a time. refreshList fills lists page
 * by page, permission requests go through a PermissionController that answers one callback, and
 * runAsync moves a BaseObserver's work onto an io thread.
 */
package common.util;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.application.BaseApplication;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.api.MagicIndicatorPageListener;
import app.api.MagicTabAdapter;
import app.base.pager.TabFragmentPagerAdapter;
import app.network2.BaseObserver;
import app.network2.CancelDialogListener;
import app.network2.ConfirmDialogListener;
import app.network2.DialogCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import app.permission.library.core.checker.PermissionUtils;
import permission.request.PermissionCallback;
import permission.request.PermissionController;
import permission.request.PermissionRequestAction;
import permission.request.PermissionRequestInfoImpl;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.List;
import java.util.Map;

/**
 * The app's shared helpers: JSON (Gson), resources, loading and confirm dialogs, keyboard, images,
 * lists, permissions and files. c.w.Helpers names the same helpers.
 */
public final class JsonUtils {
    public static final Gson gson = new Gson();
    /**
     * Holds the loading dialog currently shown, or null when there is none. Because it is static,
     * it keeps the activity it was shown on until dismissLoading runs.
     */
    public static ProgressDialog progressDialog;

    public static String toJson(Object obj) { return gson.toJson(obj); }

    public static <T> T fromJson(String json, Class<T> clazz) { return gson.fromJson(json, clazz); }

    /**
     * TypeToken.getParameterized builds List<clazz> at run time, so Gson creates instances of
     * clazz instead of generic maps.
     */
    public static <T> List<T> parseJson2List(String json, Class<T> clazz) {
        return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) { return LazyKt.lazy(initializer); }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) { return MapsKt.mapOf(pair); }

    /**
     * The map is built from a single pair, so it always has exactly one entry.
     */
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V> pair) { return mapOf(pair); }

    public static String getString(int id) { return BaseApplication.getAppContext().getString(id); }

    public static String getString(int id, Object[] args) { return BaseApplication.getAppContext().getString(id, args); }

    public static int getColor(int id) { return ContextCompat.getColor(BaseApplication.getAppContext(), id); }

    public static ColorStateList getColorStateList(int id) { return ContextCompat.getColorStateList(BaseApplication.getAppContext(), id); }

    public static Drawable getDrawable(int id) { return ContextCompat.getDrawable(BaseApplication.getAppContext(), id); }

    public static Drawable drawableOf(int id) { return getDrawable(id); }

    public static Drawable getDrawableCompat(int id) { return getDrawable(id); }

    public static Drawable resolveRes(int id) { return getDrawable(id); }

    public static int getDimensionPixelSize(int id) { return BaseApplication.getAppContext().getResources().getDimensionPixelSize(id); }

    public static int getDimenPx(int id) { return getDimensionPixelSize(id); }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
     * plus 0.5 gives 28.
     */
    public static int dp2px(Context context, float dp) { return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f); }

    public static int dpToPx(Context context, float dp) { return dp2px(context, dp); }

    public static int getScreenWidth(Context context) { return context.getResources().getDisplayMetrics().widthPixels; }

    public static int getScreenHeight(Context context) { return context.getResources().getDisplayMetrics().heightPixels; }

    /**
     * Exactly 11 digits starting with 1. matches() checks the whole string, so spaces or a country
     * prefix fail.
     */
    public static boolean isValidPhone(String phone) { return phone != null && phone.matches("1\\d{10}"); }

    public static boolean isPhoneNumber(String phone) { return isValidPhone(phone); }

    /**
     * Only the length is checked, 6 to 16 characters inclusive, and any characters are allowed.
     */
    public static boolean isValidPassword(String password) { return password != null && password.length() >= 6 && password.length() <= 16; }

    /** MD5 of the password as 32 lowercase hex digits. */
    public static String encryptPassword(String password) {
        try {
            // The bytes are taken as UTF-8, so the same password gives the same digest on every
            // device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes("UTF-8"));
            // Signum 1 reads the digest as a positive number, and %032x pads with leading zeros,
            // so a digest whose first byte is zero still gives 32 digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // MD5 and UTF-8 are both required by Java, so this mostly wraps other failures, such
            // as the NullPointerException from a null password, which the catch also takes.
            throw new IllegalStateException(e);
        }
    }

    public static void showLoading(Activity activity) { showLoading(activity, null); }

    public static void showLoading(Activity activity, CharSequence message) {
        // The earlier dialog closes first, so a second showLoading never leaves the first one open
        // and untracked.
        dismissLoading();
        progressDialog = ProgressDialog.show(activity, null, message);
    }

    public static void dismissLoading() {
        // The field is cleared in every case, including a dialog that was already dismissed
        // elsewhere.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog = null;
    }

    public static void hideLoading() { dismissLoading(); }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view supplies the window token of the same window.
        hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showConfirmDialog(Activity activity, String message, String cancel, String ok, DialogCallback callback) {
        showConfirmDialog(activity, null, message, cancel, ok, callback);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String cancel, String ok, DialogCallback callback) {
        // The cancel and confirm listeners both wrap the same callback.
        new MaterialDialog.Builder(activity).title(title).content(message).negativeText(cancel).positiveText(ok)
                .onNegative(new CancelDialogListener(callback)).onPositive(new ConfirmDialogListener(callback)).show();
    }

    public static void loadImage(ImageView view, String url, float radius, Drawable placeholder, Drawable error) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(error);
        // The transform applies only for a positive radius. Centre crop runs first, so the corners
        // are cut from the cropped image; with radius 0 the image loads unchanged.
        if (radius > 0) options = options.transform(new CenterCrop(), new RoundedCorners((int) radius));
        // Glide.with(view) ties the request to the view's lifecycle.
        Glide.with(view).load(url).apply(options).into(view);
    }

    public static void loadStatusImage(ImageView view, String url, float radius, Drawable placeholder, Drawable error) {
        loadImage(view, url, radius, placeholder, error);
    }

    public static void addDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public static void removeItem(RecyclerView.Adapter adapter, List datas, int position) {
        // Removes the item from the list the adapter shows and then redraws the whole list; a
        // position out of range throws.
        datas.remove(position);
        adapter.notifyDataSetChanged();
    }

    /**
     * Puts a page of results into the list: the first page replaces the data, later pages append.
     * Finishes the refresh or load-more and shows the content, empty or fail view.
     */
    public static void refreshList(ListHolderView holderView, WySmartRefreshLayout layout, RecyclerView.Adapter adapter,
                                   List datas, List page, int pageSize, boolean success) {
        // A page counts as the first when the layout's page number equals its first number, and
        // that choice decides between replacing and appending.
        boolean firstPage = layout.getPageNum() == layout.getFirstNum();
        if (success) {
            // Only a successful load changes the data, so a failed refresh keeps the rows already
            // shown.
            if (firstPage) datas.clear();
            if (page != null) datas.addAll(page);
            adapter.notifyDataSetChanged();
        }
        // A short page ends the list: with pageSize 20, a page of 7 means there is no more data,
        // while a page of 20 allows another load.
        boolean noMoreData = page == null || page.size() < pageSize;
        if (firstPage) {
            layout.finishRefresh(0, success);
            // A failed request never sets no-more-data, so the user can pull again.
            layout.setNoMoreData(success && noMoreData);
        } else {
            layout.finishLoadMore(0, success, success && noMoreData);
        }
        // Rows already shown take priority over the empty and fail views, so a failed load-more
        // keeps the content visible.
        if (!datas.isEmpty()) holderView.showContent();
        else if (success) holderView.showEmpty();
        else holderView.showFail();
    }

    public static void setupViewPager(MagicIndicator indicator, CatchCrashViewPager viewPager, String[] titles,
                                      FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        // The unchecked cast only widens the element type for the adapter.
        viewPager.setAdapter(new TabFragmentPagerAdapter(fragmentManager, (List<Fragment>) fragments));
        CommonNavigator navigator = new CommonNavigator(indicator.getContext());
        // Adjust mode spreads the tabs across the indicator's width instead of letting them
        // scroll.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new MagicTabAdapter(titles, new SimplePagerTitleView[titles.length], viewPager));
        indicator.setNavigator(navigator);
        // Page changes are forwarded to the indicator so the tab highlight follows swipes.
        viewPager.addOnPageChangeListener(new MagicIndicatorPageListener(indicator));
    }

    /** Runs the task's subscribe on an io thread and delivers its results on the main thread. */
    public static <T> void runAsync(BaseObserver<T> task) {
        // task is both the source passed to create and the receiver of its own items, error and
        // completion, which arrive on the main thread.
        Observable.create(task).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(task::onNext, task::onError, task::onComplete);
    }

    public static <T> void execute(BaseObserver<T> task) { runAsync(task); }

    public static void requestCameraPermission(Activity activity, PermissionCallback callback) {
        requestPermissions(activity, callback, Manifest.permission.CAMERA);
    }

    public static void requestStoragePermission(Activity activity, PermissionCallback callback) {
        // Read and write storage are requested together, so the callback is true only when both
        // are granted.
        requestPermissions(activity, callback, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Asks through the app's permission library (permission.request, e.j.a.a). Each way a request
     * ends answers the callback with whether all the permissions are now granted.
     */
    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        // answer checks the permissions again at that moment, so the result does not depend on
        // which of the four paths fired.
        PermissionController controller = new PermissionController() {
            // The requesting flag is only stored here for the permission library to read and set.
            boolean requesting;
            public boolean isRequesting() { return requesting; }
            public void setRequesting(boolean requesting) { this.requesting = requesting; }
            public void showRationale() { answer(); }
            public void dismissDialog() { answer(); }
            public void onRequestCanceled() { answer(); }
            public void onRequestGranted() { answer(); }
            // True only when deniedPermissions comes back empty, that is, when none of the
            // requested permissions is still denied.
            void answer() { callback.onResult(c.w.Helpers.deniedPermissions(PermissionUtils.checker, activity, permissions).isEmpty()); }
        };
        // The cast requires a FragmentActivity; a plain Activity throws ClassCastException.
        // onConfirmed starts the request at once.
        new PermissionRequestAction(new PermissionRequestInfoImpl(controller, (FragmentActivity) activity, permissions,
                "请在设置中允许所需的权限")).onConfirmed();
    }

    /** A content Uri for the file, through the app's FileProvider. */
    public static Uri getUriForFile(Context context, String path) {
        // The authority is the package name plus .fileprovider and must match the provider
        // declared in the manifest, or getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(path));
    }

    public static String getRealPathFromUri(Context context, Uri uri) {
        // A file Uri already carries the path; any other Uri is looked up in the media DATA
        // column.
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            // Returns null when the provider gives no cursor or no row; try-with-resources closes
            // the cursor in both cases.
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The current time in milliseconds becomes the name, so two calls within the same millisecond
     * give the same name.
     */
    public static String newFileName() { return String.valueOf(System.currentTimeMillis()); }
}
