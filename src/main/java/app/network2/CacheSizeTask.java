/*
 * Computes the app's cache size once and delivers it as display text. subscribe adds the internal
 * cache directory and, when storage is mounted, the external one. It picks the largest unit whose
 * value is under 1024, emits one string and completes. onNext passes that string to the callback,
 * and onError reports "error" instead.
 */
package app.network2;

import android.content.Context;
import android.os.Environment;

import io.reactivex.ObservableEmitter;

import java.math.BigDecimal;

public final class CacheSizeTask extends BaseObserver<String> {
    public final Context context;
    public final CacheSizeCallback callback;

    public CacheSizeTask(Context context,CacheSizeCallback callback){
        this.context=context;
        this.callback=callback;
    }

    @Override
    public void subscribe(ObservableEmitter<String> e) {
        long cacheSize= c.w.Helpers.sizeOf(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += c.w.Helpers.sizeOf(context.getExternalCacheDir());
        }
        String result;
        double kiloBytes=(double)cacheSize/1024d;
        // Anything under 1024 bytes, including an empty cache, shows as "0MB" rather than in
        // bytes.
        if(kiloBytes<1){
            result="0MB";
        }else {
            double megaBytes=kiloBytes/1024d;
            if(megaBytes<1){
                // Going through Double.toString and rounding half-up to two places gives
                // two-decimal text: 1536 bytes is 1.5 KB and shows as "1.50KB".
                BigDecimal bd=new BigDecimal(Double.toString(kiloBytes));
                bd=bd.setScale(2,BigDecimal.ROUND_HALF_UP);
                result=bd.toPlainString()+"KB";
            }else {
                double gigaBytes=megaBytes/1024d;
                if(gigaBytes<1){
                    BigDecimal bd=new BigDecimal(Double.toString(megaBytes));
                    bd=bd.setScale(2,BigDecimal.ROUND_HALF_UP);
                    // For example, 5,242,880 bytes divides to exactly 5 MB and shows as "5.00MB".
                    result=bd.toPlainString()+"MB";
                }else {
                    double teraBytes=gigaBytes/1024d;
                    if(teraBytes<1){
                        BigDecimal bd=new BigDecimal(Double.toString(gigaBytes));
                        bd=bd.setScale(2,BigDecimal.ROUND_HALF_UP);
                        result=bd.toPlainString()+"GB";
                    }else {
                        BigDecimal bd=new BigDecimal(teraBytes);
                        bd=bd.setScale(2,BigDecimal.ROUND_HALF_UP);
                        result=bd.toPlainString()+"TB";
                    }
                }
            }
        }
        e.onNext(result);
        e.onComplete();
    }

    @Override
    public void onNext(String result) {
        callback.onResult(result);
    }

    @Override
    public void onError(Throwable t) {
        callback.onResult("error");
    }
}
