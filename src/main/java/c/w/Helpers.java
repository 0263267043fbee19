/*
 * Static entry points gathered in one class with no shared state. Most pass their arguments
 * straight to JsonUtils; some go to Kotlin's standard library, ResourcesCompat or FileUtils. A few
 * hold their own logic: permission filtering, the settings and install intents, and the recursive
 * size count.
 */
package c.w;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellaro.refreshlayoutlibrary.ListHolderView;
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout;
import com.mivotec.library.common.widget.CatchCrashViewPager;
import com.mivotec.study.application.BaseApplication;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.network2.BaseObserver;
import app.permission.library.core.checker.PermissionUtils;
import app.network2.DialogCallback;
import app.util.FileUtils;
import common.util.JsonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import permission.request.PermissionCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The app's merged helpers; most are the JsonUtils helpers of the same job.
 */
public final class Helpers {

    /**
     * The one-argument form leaves the laziness mode to JsonUtils.
     */
    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) { return JsonUtils.lazy(initializer); }

    /**
     * Unlike the overload above, this goes to Kotlin's LazyKt with the caller's thread-safety
     * mode.
     */
    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return LazyKt.lazy(mode, initializer); }

    public static <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V> pair) { return JsonUtils.mapOf(pair); }

    public static <T> List<T> listOf(T element) { return CollectionsKt.listOf(element); }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        // A List of three gives 3; an Iterable that is not a Collection gives defaultSize without
        // being iterated.
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static String toJson(Object obj) { return JsonUtils.toJson(obj); }

    /**
     * Parsing goes through JsonUtils; the list form takes the element class for each entry.
     */
    public static <T> T fromJson(String json, Class<T> clazz) { return JsonUtils.fromJson(json, clazz); }

    public static <T> List<T> parseJsonList(String json, Class<T> clazz) { return JsonUtils.parseJson2List(json, clazz); }

    /** Replaces every occurrence (Kotlin's replace with its defaults). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // Example: ("Ab ab", "ab", "x", true) gives "x x"; with ignoreCase false it gives "Ab x".
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** Replaces the first occurrence (Kotlin's replaceFirst with its defaults). */
    public static String replaceFirst(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        // Example: ("a-b-c", "-", "+") gives "a+b-c"; only the first match changes.
        return StringsKt.replaceFirst(text, oldValue, newValue, ignoreCase);
    }

    /** Two digits, e.g. 7 gives "07". */
    public static String twoDigits(int value) { return value < 10 ? "0" + value : String.valueOf(value); }

    public static String getString(int id) { return JsonUtils.getString(id); }

    public static String getString(int id, Object[] args) { return JsonUtils.getString(id, args); }

    public static int getColor(int id) { return JsonUtils.getColor(id); }

    public static Drawable getDrawable(int id) { return JsonUtils.getDrawable(id); }

    public static int getDimensionPixelSize(int id) { return JsonUtils.getDimensionPixelSize(id); }

    /**
     * Loads the font against the application context, so it works with no Activity at hand.
     */
    public static Typeface getFont(int id) { return ResourcesCompat.getFont(BaseApplication.getAppContext(), id); }

    public static int dp2px(Context context, float dp) { return JsonUtils.dp2px(context, dp); }

    public static int getScreenWidth(Context context) { return JsonUtils.getScreenWidth(context); }

    /** Top margin that centres content of the given height in a layout of the given height. */
    public static int centerTopMargin(int layoutHeight, int contentHeight) { return (layoutHeight - contentHeight) / 2; }

    /**
     * The phone and password checks and the password encryption are whatever JsonUtils implements;
     * nothing is added here.
     */
    public static boolean isValidPhone(String phone) { return JsonUtils.isValidPhone(phone); }

    public static boolean isValidPassword(String password) { return JsonUtils.isValidPassword(password); }

    public static String encryptPassword(String password) { return JsonUtils.encryptPassword(password); }

    public static void showLoading(Activity activity) { JsonUtils.showLoading(activity); }

    public static void showLoading(Activity activity, String message) { JsonUtils.showLoading(activity, message); }

    public static void dismissLoading() { JsonUtils.dismissLoading(); }

    public static void hideKeyboard(Activity activity) { JsonUtils.hideKeyboard(activity); }

    public static void hideKeyboard(Context context, EditText view) { JsonUtils.hideKeyboard(context, view); }

    /**
     * Two overloads, the longer one adding a title; the button labels and the callback pass
     * through unchanged.
     */
    public static void showConfirmDialog(Activity activity, String message, String cancel, String ok, DialogCallback callback) {
        JsonUtils.showConfirmDialog(activity, message, cancel, ok, callback);
    }

    public static void showConfirmDialog(Activity activity, String title, String message, String cancel, String ok, DialogCallback callback) {
        JsonUtils.showConfirmDialog(activity, title, message, cancel, ok, callback);
    }

    public static void loadImage(ImageView view, String url, float radius, Drawable placeholder, Drawable error) {
        JsonUtils.loadImage(view, url, radius, placeholder, error);
    }

    public static void addDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) { JsonUtils.addDecoration(recyclerView, decoration); }

    /**
     * removeItem gets both the adapter and its backing list, along with the position to drop.
     */
    public static void removeItem(RecyclerView.Adapter adapter, List datas, int position) { JsonUtils.removeItem(adapter, datas, position); }

    /**
     * All seven arguments, including the success flag, go to JsonUtils unchanged.
     */
    public static void refreshList(ListHolderView holderView, WySmartRefreshLayout layout, RecyclerView.Adapter adapter, List datas, List page, int pageSize, boolean success) {
        JsonUtils.refreshList(holderView, layout, adapter, datas, page, pageSize, success);
    }

    public static void setupViewPager(MagicIndicator indicator, CatchCrashViewPager viewPager, String[] titles, FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        JsonUtils.setupViewPager(indicator, viewPager, titles, fragmentManager, fragments);
    }

    public static <T> void runAsync(BaseObserver<T> task) { JsonUtils.runAsync(task); }

    public static void requestCameraPermission(Activity activity, PermissionCallback callback) { JsonUtils.requestCameraPermission(activity, callback); }

    public static void requestStoragePermission(Activity activity, PermissionCallback callback) { JsonUtils.requestStoragePermission(activity, callback); }

    /** The permissions the checker finds not granted. */
    public static List<String> deniedPermissions(PermissionUtils.Checker checker, Context context, String[] permissions) {
        // Keeps the input order and any duplicates; when everything is granted, or the array is
        // empty, the list is empty.
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!checker.hasPermission(context, permission)) denied.add(permission);
        }
        return denied;
    }

    /** Opens this app's page in the system settings. */
    public static void openAppSettings(FragmentActivity activity) {
        // The package: Uri names this app, so settings opens on its details page; because it is
        // started with startActivity, no result comes back.
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static Uri getUriForFile(Context context, String path) { return JsonUtils.getUriForFile(context, path); }

    /**
     * The File overload passes getPath() to the same JsonUtils helper.
     */
    public static Uri getUriForFile(Context context, File file) { return JsonUtils.getUriForFile(context, file.getPath()); }

    public static String getRealPathFromUri(Context context, Uri uri) { return JsonUtils.getRealPathFromUri(context, uri); }

    /** The intent that installs the package at the uri. */
    public static Intent installIntent(Uri uri) {
        // NEW_TASK lets the intent start from a context that is not an Activity, and the read
        // grant lets the installer open a content Uri.
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static String newFileName() { return JsonUtils.newFileName(); }

    public static void delete(File file) { FileUtils.delete(file); }

    /** Total size in bytes of the file or of everything in the directory. */
    public static long sizeOf(File file) {
        // listFiles() gives null for a plain file or a missing path, which then counts its length
        // (0 when missing); a null file counts as 0.
        File[] children = file == null ? null : file.listFiles();
        if (children == null) return file == null ? 0 : file.length();
        long size = 0;
        // Directories recurse; for example, a folder holding a 100-byte file, a 250-byte file and
        // an empty subfolder gives 350.
        for (File child : children) size += sizeOf(child);
        return size;
    }
}
