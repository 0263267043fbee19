/*
 * Base screen for writing a titled text entry on one topic, with the topic uuid from the intent
 * keying every draft read, write and clear. Title and content start from subclass-supplied text.
 * Submit requires both fields to be non-blank, then a confirm dialog passes them to the subclass's
 * submit. Leaving by the top-bar back key or system back calls the subclass's saveDraft. onPause
 * also writes to WritingDraftStore unless submitted is true or the content is empty. While the
 * content field has focus, helper buttons insert indentation at the cursor, and a live count
 * tracks the text.
 */
package com.mivotec.study.module.study.writing;

import android.text.Editable;
import android.view.View;

import c.w.Helpers;

import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.WritingDraft;

import app.base.pager.BaseTextWatcher;
import app.network2.DialogCallback;
import app.network2.ToastUtils;
import app.databinding2.SearchBarBinding;
import app.startup.WritingDraftStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

/**
 * 写作界面的公用部分
 */
public abstract class AbsWritingActivity extends BaseZMActivity<SearchBarBinding> {

    /**
     * Read from the intent once, on first use, and reused after that; it is null when the
     * launching intent has no topic_uuid extra, and that null then keys every draft lookup.
     */
    public final Lazy topicUuid = Helpers.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return getIntent().getStringExtra("topic_uuid");
        }
    });
    /**
     * Nothing in this class sets this flag; until it becomes true, every pause with non-empty
     * content rewrites the stored draft.
     */
    public boolean submitted;

    @Override
    public int getLayoutId() {
        return 2131558482;
    }

    @Override
    public void initData() {
        // getDraftTitle and getDraftContent below can supply these values; they return empty
        // strings when the store has no draft for this topic.
        getMBinding().etTitle.setText(getInitialTitle());
        getMBinding().etContent.setText(getInitialContent());
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initObserver() {

    }

    @Override
    public void initListeners() {
        getMBinding().topbar.setRightText("提交");
        getMBinding().topbar.setOnClickBackKeyListener(new Topbar.a() {
            @Override
            public final boolean a() {
                saveDraft();
                finish();
                return true;
            }
        });
        getMBinding().topbar.setOnClickTopbarRightListener(new Topbar.d_2() {
            @Override
            public final void a() {
                // The title is checked first, then the content, and the first blank one stops the
                // submit, so only one toast appears; trimming makes whitespace-only input count as
                // blank, e.g. a title of three spaces trims to length 0.
                if (StringsKt.trim((CharSequence) getMBinding().etTitle.getText()).length() == 0) {
                    ToastUtils.showMessage$default(ToastUtils.instance, 2131755165, false, 2);
                    return;
                }
                if (StringsKt.trim((CharSequence) getMBinding().etContent.getText()).length() == 0) {
                    ToastUtils.showMessage$default(ToastUtils.instance, 2131755164, false, 2);
                    return;
                }
                Helpers.showConfirmDialog(AbsWritingActivity.this,
                        "提示",
                        "确定要提交吗？",
                        "取消",
                        "提交",
                        new DialogCallback() {
                            @Override
                            public void onConfirmed() {
                                String uuid = topicUuid();
                                String textOf = getMBinding().etTitle.getText().toString();
                                submit(uuid, textOf, getMBinding().etContent.getText().toString());
                            }
                        });
            }
        });
        getMBinding().etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // INVISIBLE rather than GONE keeps the helpers' space in the layout, so nothing
                // shifts as focus moves in and out of the content field.
                int visibility = hasFocus ? View.VISIBLE : View.INVISIBLE;
                getMBinding().ivInputEnter.setVisibility(visibility);
                getMBinding().ivInputRetract.setVisibility(visibility);
                // and their words with them
                findViewById(com.mivotec.study.R.id.tvInputEnter).setVisibility(visibility);
                findViewById(com.mivotec.study.R.id.tvInputRetract).setVisibility(visibility);
            }
        });
        getMBinding().ivInputEnter.setOnClickListener(new NewlineIndentClickListener(this));
        getMBinding().ivInputRetract.setOnClickListener(new IndentClickListener(this));
        getMBinding().etContent.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // 字数不计换行和空格
                String obj = getMBinding().etContent.getText().toString();
                // For example, "ab c\nd" becomes "abcd" and shows a count of 4; only the plain
                // space and the newline are stripped, so tabs and other characters still count.
                getMBinding().tvWordCount.setText("字数："
                        + Helpers.replace(Helpers.replace(obj, "\n", "", false, 4), " ", "", false, 4).length());
            }
        });
    }

    @Override
    public void onBackPressed() {
        saveDraft();
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // This writes straight to the store and is separate from saveDraft; finish also leads to a
        // pause, so leaving by back runs saveDraft and then this write, as long as submitted is
        // false and the content isn't empty.
        if (!submitted && !isContentEmpty()) {
            WritingDraftStore.getInstance().saveDraft(topicUuid(),
                    getMBinding().etTitle.getText().toString(),
                    getMBinding().etContent.getText().toString(),
                    null,
                    false);
        }
    }

    public abstract String getInitialTitle();

    public abstract String getInitialContent();

    public abstract void saveDraft();

    public abstract void submit(String topicId, String title, String content);

    public abstract boolean isContentEmpty();

    public final String topicUuid() {
        return (String) topicUuid.getValue();
    }

    /**
     * Clears the stored draft for this topic without checking submitted or the field contents.
     */
    public final void deleteDraft() {
        WritingDraftStore.getInstance().clearDraft(topicUuid());
    }

    public final String getDraftTitle() {
        WritingDraft draft = WritingDraftStore.getInstance().getDraft(topicUuid());
        return draft != null ? draft.getTitle() : "";
    }

    public final String getDraftContent() {
        WritingDraft draft = WritingDraftStore.getInstance().getDraft(topicUuid());
        return draft != null ? draft.getContent() : "";
    }
}
