/*
 * Shows the composite test entrance screen. initViews binds the activity to its layout, and the
 * data, listener and retry hooks do nothing.
 */
package com.mivotec.study.module.sports.composite_test;

import c.w.Helpers;

import com.mivotec.study.base.BaseZMActivity;

import app.databinding2.AbstractCompositeTestEntranceBinding;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositeTestEntranceActivity extends BaseZMActivity<AbstractCompositeTestEntranceBinding> {

    /**
     * Read lazily from the "difficulty_level" intent extra on first access, defaulting to 0 when
     * the extra is missing.
     */
    public final Lazy difficultyLevel$delegate = Helpers.lazy(new DifficultyLevelGetter());

    @Override
    public int getLayoutId() {
        return 2131558435;
    }

    @Override
    public void initViews() {
        this.getBinding().setActivity(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void retry() {
    }

    final class DifficultyLevelGetter extends Lambda<Integer> implements Function0<Integer> {
        DifficultyLevelGetter() {
            super(0);
        }

        @Override
        public Integer invoke() {
            return CompositeTestEntranceActivity.this.getIntent().getIntExtra("difficulty_level", 0);
        }
    }

}
