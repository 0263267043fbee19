/*
 * Holds ObjectBox boxes for test records, wrong questions and system messages, all taken from the
 * application's BoxStore. initBoxes must run before any getter, because each getter throws
 * UninitializedPropertyAccessException while its box is still null. getInstance returns the one
 * repository held by lazyInstance, which InstanceFactory creates on first use.
 */
package data.box;

import c.w.Helpers;

import com.mivotec.study.application.BaseApplication;
import com.mivotec.study.bean.CompositeTestRecord;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.bean.TestRecord;
import com.mivotec.study.bean.WrongQuestion;

import io.objectbox.Box;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.objectbox.BoxStore;

public final class BoxRepository {

    public static final BoxRepository Companion = null;

    /**
     * Built from InstanceFactory.INSTANCE with SYNCHRONIZED mode, so concurrent first calls to
     * getInstance are meant to get one shared repository.
     */
    public static final Lazy lazyInstance = Helpers.lazy(LazyThreadSafetyMode.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public Box<TestRecord> testRecordBox;

    public Box<WrongQuestion> wrongQuestionBox;

    public Box<SystemMessage> systemMessageBox;

    public BoxRepository(DefaultConstructorMarker marker) {
    }

    public BoxRepository() {
    }

    /**
     * Each getter copies the field before checking it, so the null test and the returned value see
     * the same reference.
     */
    public final Box<TestRecord> getTestRecordBox() {
        Box<TestRecord> testRecordBox = this.testRecordBox;
        if (testRecordBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("testRecordBox");
        }
        return testRecordBox;
    }

    public final Box<WrongQuestion> getWrongQuestionBox() {
        Box<WrongQuestion> wrongQuestionBox = this.wrongQuestionBox;
        if (wrongQuestionBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("wrongQuestionBox");
        }
        return wrongQuestionBox;
    }

    public final Box<SystemMessage> getSystemMessageBox() {
        Box<SystemMessage> systemMessageBox = this.systemMessageBox;
        if (systemMessageBox == null) {
            Intrinsics.throwUninitializedPropertyAccessException("systemMessageBox");
        }
        return systemMessageBox;
    }

    public static final BoxRepository getInstance() {
        return (BoxRepository) lazyInstance.getValue();
    }

    public BoxStore boxStore;

    /**
     * The application's boxStore must already be set; if it is null, the call throws before any
     * box is assigned.
     */
    public final void initBoxes(BaseApplication demoApplication) {
        if (demoApplication == null) {
            // With a null argument this call throws, so the body never runs on null.
            Intrinsics.checkNotNullParameter(demoApplication, "demoApplication");
        }
        BoxStore boxStore = demoApplication.boxStore;
        if (boxStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("boxStore");
        }
        // Stored first, because the later boxFor calls read this.boxStore instead of the local.
        this.boxStore = boxStore;
        Box testRecordBox = boxStore.boxFor(TestRecord.class);
        Intrinsics.checkNotNullExpressionValue(testRecordBox, "boxStore.boxFor(TestRecord::class.java)");
        this.testRecordBox = testRecordBox;
        Box wrongQuestionBox = this.boxStore.boxFor(WrongQuestion.class);
        Intrinsics.checkNotNullExpressionValue(wrongQuestionBox, "boxStore.boxFor(WrongQuestion::class.java)");
        this.wrongQuestionBox = wrongQuestionBox;
        Box compositeTestRecordBox = this.boxStore.boxFor(CompositeTestRecord.class);
        Intrinsics.checkNotNullExpressionValue(compositeTestRecordBox, "boxStore.boxFor(CompositeTestRecord::class.java)");
        Box systemMessageBox = this.boxStore.boxFor(SystemMessage.class);
        Intrinsics.checkNotNullExpressionValue(systemMessageBox, "boxStore.boxFor(SystemMessage::class.java)");
        this.systemMessageBox = systemMessageBox;
    }

}
