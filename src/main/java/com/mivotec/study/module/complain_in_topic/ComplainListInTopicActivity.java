/*
 * Shows the complaints under one topic, using the "topic_name" and "topic_id" extras of the
 * launching intent. In initData the topbar title is set from the name, and a ComplainListFragment
 * is placed in the complainList container. The fragment gets list type 4 and the id as its
 * arguments. Both extras are read through the two getter classes, which fall back to an empty
 * string. The other lifecycle hooks are empty, so initData is where all of this happens.
 */
package com.mivotec.study.module.complain_in_topic;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.databinding2.TopbarBinding;
import app.complain.ComplainListFragment;

import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ComplainListInTopicActivity extends BaseZMActivity<TopbarBinding> {
    /**
     * Both delegates run their getter class through getValue, so the intent extras are read when
     * initData asks for them rather than at construction.
     */
    public final Lazy topicId$delegate = Helpers.lazy(new TopicIdGetter());
    public final Lazy topicName$delegate = Helpers.lazy(new TopicNameGetter());

    @Override
    public int getLayoutId() {
        return R.layout.activity_complain_list_in_topic;
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
        Topbar topbar = ((TopbarBinding) getMBinding()).topbar;
        topbar.setTitleText((String) this.topicName$delegate.getValue());
        Bundle bundle = new Bundle();
        // The fragment gets its inputs only through this bundle, which has to be set before the
        // transaction adds it.
        bundle.putInt("complain_list_type", 4);
        bundle.putString("topic_id", (String) this.topicId$delegate.getValue());
        Fragment complainListFragment = new ComplainListFragment();
        complainListFragment.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction beginTransaction = supportFragmentManager.beginTransaction();
        // add then show puts the fragment into the complainList container; commit only schedules
        // the transaction, so the list appears after initData returns.
        if (!complainListFragment.isAdded()) {
            beginTransaction.add(R.id.complainList, complainListFragment);
        }
        beginTransaction.show(complainListFragment);
        beginTransaction.commit();
    }

    @Override
    public void retry() {
    }

    /**
     * Returns the "topic_id" extra, or "" when there is no intent or no such extra, so the bundle
     * never holds a null id.
     */
    private final class TopicIdGetter extends Lambda<String> implements Function0<String> {
        TopicIdGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = ComplainListInTopicActivity.this.getIntent();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("topic_id");
                if (stringExtra != null) {
                    return stringExtra;
                }
            }
            return "";
        }
    }

    /**
     * Same fallback as the id getter, so a missing "topic_name" leaves the topbar title blank
     * rather than null.
     */
    private final class TopicNameGetter extends Lambda<String> implements Function0<String> {
        TopicNameGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            Intent intent = ComplainListInTopicActivity.this.getIntent();
            if (intent != null) {
                String stringExtra = intent.getStringExtra("topic_name");
                if (stringExtra != null) {
                    return stringExtra;
                }
            }
            return "";
        }
    }
}
