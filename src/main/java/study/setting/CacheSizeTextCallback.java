/*
 * Receives a computed cache size as text and shows it unchanged in the settings screen's first
 * text view, holding the activity so the result can reach its binding.
 */
package study.setting;

import com.mivotec.study.module.setting.SettingActivity;

import app.network2.CacheSizeCallback;

import org.jetbrains.annotations.NotNull;

public final class CacheSizeTextCallback implements CacheSizeCallback {
    public final SettingActivity activity;

    public CacheSizeTextCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(@NotNull String cacheDataSize) {
        activity.getBinding().firstText.setText(cacheDataSize);
    }
}
