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
 * The app's merged helpers under their short names; most are the JsonUtils helpers of the same
 * job.
 */
public final class x {

    public static <T> Lazy<T> a(Function0<? extends T> initializer) { return JsonUtils.lazy(initializer); }

    public static <T> Lazy<T> a(LazyThreadSafetyMode mode, Function0<? extends T> initializer) { return LazyKt.lazy(mode, initializer); }

    public static <K, V> Map<K, V> a(Pair<? extends K, ? extends V> pair) { return JsonUtils.mapOf(pair); }

    public static <T> List<T> d(T element) { return CollectionsKt.listOf(element); }

    public static int a(Iterable<?> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection<?>) iterable).size() : defaultSize;
    }

    public static String e(Object obj) { return JsonUtils.toJson(obj); }

    public static <T> T a(String json, Class<T> clazz) { return JsonUtils.fromJson(json, clazz); }

    public static <T> List<T> b(String json, Class<T> clazz) { return JsonUtils.parseJson2List(json, clazz); }

    /** Replaces every occurrence (Kotlin's replace with its defaults). */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** Replaces the first occurrence (Kotlin's replaceFirst with its defaults). */
    public static String b(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replaceFirst(text, oldValue, newValue, ignoreCase);
    }

    /** Two digits, e.g. 7 gives "07". */
    public static String k(int value) { return value < 10 ? "0" + value : String.valueOf(value); }

    public static String f(int id) { return JsonUtils.getString(id); }

    public static String a(int id, Object[] args) { return JsonUtils.getString(id, args); }

    public static int b(int id) { return JsonUtils.getColor(id); }

    public static Drawable d(int id) { return JsonUtils.getDrawable(id); }

    public static int c(int id) { return JsonUtils.getDimensionPixelSize(id); }

    public static Typeface e(int id) { return ResourcesCompat.getFont(BaseApplication.getAppContext(), id); }

    public static int b(Context context, float dp) { return JsonUtils.dp2px(context, dp); }

    public static int b(Context context) { return JsonUtils.getScreenWidth(context); }

    /** Top margin that centres content of the given height in a layout of the given height. */
    public static int d(int layoutHeight, int contentHeight) { return (layoutHeight - contentHeight) / 2; }

    public static boolean g(String phone) { return JsonUtils.isValidPhone(phone); }

    public static boolean f(String password) { return JsonUtils.isValidPassword(password); }

    public static String c(String password) { return JsonUtils.encryptPassword(password); }

    public static void b(Activity activity) { JsonUtils.showLoading(activity); }

    public static void a(Activity activity, String message) { JsonUtils.showLoading(activity, message); }

    public static void c() { JsonUtils.dismissLoading(); }

    public static void a(Activity activity) { JsonUtils.hideKeyboard(activity); }

    public static void a(Context context, EditText view) { JsonUtils.hideKeyboard(context, view); }

    public static void a(Activity activity, String message, String cancel, String ok, DialogCallback callback) {
        JsonUtils.showConfirmDialog(activity, message, cancel, ok, callback);
    }

    public static void a(Activity activity, String title, String message, String cancel, String ok, DialogCallback callback) {
        JsonUtils.showConfirmDialog(activity, title, message, cancel, ok, callback);
    }

    public static void a(ImageView view, String url, float radius, Drawable placeholder, Drawable error) {
        JsonUtils.loadImage(view, url, radius, placeholder, error);
    }

    public static void c(ImageView view, String url, float radius, Drawable placeholder, Drawable error) {
        JsonUtils.loadImage(view, url, radius, placeholder, error);
    }

    public static void a(RecyclerView recyclerView, RecyclerView.ItemDecoration decoration) { JsonUtils.addDecoration(recyclerView, decoration); }

    public static void a(RecyclerView.Adapter adapter, List datas, int position) { JsonUtils.removeItem(adapter, datas, position); }

    public static void a(ListHolderView holderView, WySmartRefreshLayout layout, RecyclerView.Adapter adapter, List datas, List page, int pageSize, boolean success) {
        JsonUtils.refreshList(holderView, layout, adapter, datas, page, pageSize, success);
    }

    public static void a(MagicIndicator indicator, CatchCrashViewPager viewPager, String[] titles, FragmentManager fragmentManager, List<? extends Fragment> fragments) {
        JsonUtils.setupViewPager(indicator, viewPager, titles, fragmentManager, fragments);
    }

    public static <T> void a(BaseObserver<T> task) { JsonUtils.runAsync(task); }

    public static void a(Activity activity, PermissionCallback callback) { JsonUtils.requestCameraPermission(activity, callback); }

    public static void b(Activity activity, PermissionCallback callback) { JsonUtils.requestStoragePermission(activity, callback); }

    /** The permissions the checker finds not granted. */
    public static List<String> a(PermissionUtils.Checker checker, Context context, String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (!checker.hasPermission(context, permission)) denied.add(permission);
        }
        return denied;
    }

    /** Opens this app's page in the system settings. */
    public static void a(FragmentActivity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static Uri d(Context context, String path) { return JsonUtils.getUriForFile(context, path); }

    public static Uri a(Context context, File file) { return JsonUtils.getUriForFile(context, file.getPath()); }

    public static String a(Context context, Uri uri) { return JsonUtils.getRealPathFromUri(context, uri); }

    /** The intent that installs the package at the uri. */
    public static Intent a(Uri uri) {
        return new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    public static String g() { return JsonUtils.newFileName(); }

    public static void a(File file) { FileUtils.delete(file); }

    /** Total size in bytes of the file or of everything in the directory. */
    public static long b(File file) {
        File[] children = file == null ? null : file.listFiles();
        if (children == null) return file == null ? 0 : file.length();
        long size = 0;
        for (File child : children) size += b(child);
        return size;
    }
}
