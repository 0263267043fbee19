/*
 * Base activity that runs preCreate before the platform onCreate and applies ActivitySetup
 * afterwards. It releases resources through onReleaseResources, from onPause when the activity is
 * finishing or from onDestroy, whichever happens first.
 */
package com.mivotec.library.common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.setup.ActivitySetup;

import app.log.LogUtils;

/**
 * activity 基类
 *
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set only after onReleaseResources returns, so the second caller of releaseResources
     * (onPause, then onDestroy) skips the release.
     */
    public boolean released;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        preCreate();
        super.onCreate(savedInstanceState);
        ActivitySetup.setup(this, null);
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isFinishing()) {
            releaseResources();
        }
    }

    public final void releaseResources() {
        if (released) {
            return;
        }
        LogUtils.log(getClass().getCanonicalName(), "开始销毁资源");
        onReleaseResources();
        released = true;
    }

    /**
     * 在 onCreate() 之前调用
     */
    public void preCreate() {
    }

    /**
     * 释放资源
     */
    public void onReleaseResources() {
    }
}
