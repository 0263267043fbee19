/*
 * Keeps one writing draft per topic as JSON in the MmkvStore key-value store, under keyPrefix plus
 * the topic uuid; for example, topic t1 uses key WRITING_DRAFT_JSON_t1. saveDraft reads and merges
 * before it writes, getDraft parses the stored JSON back into a draft, and clearDraft deletes the
 * key. The instance is a lazily built singleton.
 */
package app.startup;

import android.text.TextUtils;

import app.api.MmkvStore;

import c.w.Helpers;

import com.mivotec.study.bean.WritingDraft;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class WritingDraftStore {
    public final String keyPrefix = "WRITING_DRAFT_JSON_";

    public WritingDraftStore() {
    }

    public WritingDraftStore(DefaultConstructorMarker marker) {
    }

    public static final Lazy lazyInstance = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WritingDraftStoreFactory.INSTANCE);

    public final static WritingDraftStore getInstance() {
        return (WritingDraftStore)lazyInstance.getValue();
    }

    /**
     * Returns null when nothing, or an empty string, is stored for the topic.
     */
    public final WritingDraft getDraft(String topicUuid) {
        String draftKey = keyPrefix + topicUuid;
        WritingDraft draft = null;
        String draftJson = MmkvStore.getInstance().store.getString(draftKey, null);
        if (!TextUtils.isEmpty(draftJson)) {
            draft = Helpers.fromJson(draftJson, WritingDraft.class);
        }
        return draft;
    }

    /**
     * Read, merge, write: the image flag picks which fields change, image title and images or
     * title and content, and the other fields keep their stored values. So saving text and then
     * images for one topic keeps both. Content is ignored in image mode, and images are ignored in
     * text mode.
     */
    public final void saveDraft(String topicUuid, String title, String content, List<String> images, boolean isImage) {
        WritingDraft draft;
        String draftKey = keyPrefix + topicUuid;
        String draftJson = MmkvStore.getInstance().store.getString(draftKey, null);
        if (!TextUtils.isEmpty(draftJson)) {
            draft = Helpers.fromJson(draftJson, WritingDraft.class);
        } else {
            draft = new WritingDraft();
        }
        if (isImage) {
            draft.setImageTitle(title);
            draft.setImages(images);
        } else {
            draft.setTitle(title);
            draft.setContent(content);
        }
        MmkvStore.getInstance().store.putString(draftKey, Helpers.toJson(draft));
    }

    public final void clearDraft(String topicUuid) {
        String draftKey = keyPrefix + topicUuid;
        MmkvStore.getInstance().store.remove(draftKey);
    }
}
