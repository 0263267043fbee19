/*
 * Configures Glide for the whole app through annotation processing: a large disk cache in internal
 * storage, with full-quality ARGB_8888 decoding as the default for every request.
 */
package com.mivotec.study.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

@GlideModule
public class GlideConfiguration extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // 838860800 bytes is 800 MiB (800 × 1024 × 1024), kept in a GlideImgCache folder under the
        // app's internal cache directory.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "GlideImgCache", 838860800L));
        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Returning false stops Glide from also scanning the manifest for older-style modules.
        return false;
    }
}
