/*
 * Saves wrong questions in a database box, keyed by question uuid, through a lazily built
 * singleton. Before each write, saveWrongQuestion looks up any stored row with the same uuid.
 */
package app.startup;

import c.w.Helpers;

import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.bean.WrongQuestion_;

import data.box.BoxRepository;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 *  错题 缓存
 *
 */
public final class WrongQuestionStore {

    public WrongQuestionStore() {
    }

    public WrongQuestionStore(DefaultConstructorMarker marker) {
    }

    public static final Lazy lazyInstance = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, WrongQuestionStoreFactory.INSTANCE);

    public final static WrongQuestionStore getInstance() {
        return (WrongQuestionStore)lazyInstance.getValue();
    }


    /**
     * Copies the stored row's id onto the argument, so the put replaces that row instead of adding
     * a second row for the same uuid, and stamps the current time in milliseconds. The object
     * passed in is changed in place.
     */
    public final void saveWrongQuestion( WrongQuestion wrongQuestion) {
        WrongQuestion cache = BoxRepository.getInstance().getWrongQuestionBox().query().equal(WrongQuestion_.question_uuid, wrongQuestion.getQuestion_uuid()).build().findFirst();
        if (cache != null) wrongQuestion.set_id(cache.get_id());
        wrongQuestion.setUpdate_ts(System.currentTimeMillis());
        BoxRepository.getInstance().getWrongQuestionBox().put(wrongQuestion);
    }
}
