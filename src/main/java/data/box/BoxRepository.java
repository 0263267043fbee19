package data.box;

import c.w.x;

import com.mivotec.study.application.BaseApplication;
import com.mivotec.study.bean.CompositeTestRecord;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.bean.TestRecord;
import com.mivotec.study.bean.WrongQuestion;

import f.a.a;

import g.c_2;
import g.d_2;
import g.r.c.f_2;
import g.r.c.g_2;

import io.objectbox.BoxStore;

/**
 * Shared holder for the stored-record boxes; getInstance() returns the value of lazyInstance,
 * built by InstanceFactory.
 */
public final class BoxRepository {

    public static final BoxRepository Companion = null;

    public static final c_2 lazyInstance = x.a(d_2.SYNCHRONIZED, InstanceFactory.INSTANCE);

    public a<TestRecord> testRecordBox;

    public a<WrongQuestion> wrongQuestionBox;

    public a<SystemMessage> systemMessageBox;

    public BoxRepository(f_2 marker) {
    }

    public BoxRepository() {
    }

    /**
     * The box fields stay null until initBoxes runs, so call it before any of these getters.
     */
    public final a<TestRecord> getTestRecordBox() {
        a<TestRecord> testRecordBox = this.testRecordBox;
        if (testRecordBox == null) {
            g_2.b("testRecordBox");
        }
        return testRecordBox;
    }

    public final a<WrongQuestion> getWrongQuestionBox() {
        a<WrongQuestion> wrongQuestionBox = this.wrongQuestionBox;
        if (wrongQuestionBox == null) {
            g_2.b("wrongQuestionBox");
        }
        return wrongQuestionBox;
    }

    public final a<SystemMessage> getSystemMessageBox() {
        a<SystemMessage> systemMessageBox = this.systemMessageBox;
        if (systemMessageBox == null) {
            g_2.b("systemMessageBox");
        }
        return systemMessageBox;
    }

    public static final BoxRepository getInstance() {
        return (BoxRepository) lazyInstance.getValue();
    }

    public BoxStore boxStore;

    /**
     * Takes the store from the application's boxStore field, so the application must have set it
     * first.
     */
    public final void initBoxes(BaseApplication demoApplication) {
        if (demoApplication == null) {
            g_2.a("demoApplication");
        }
        BoxStore boxStore = demoApplication.boxStore;
        if (boxStore == null) {
            g_2.b("boxStore");
        }
        // this.boxStore must be assigned here, because the boxFor calls below read the field, not
        // the local.
        this.boxStore = boxStore;
        a testRecordBox = boxStore.a(TestRecord.class);
        g_2.a(testRecordBox, "boxStore.boxFor(TestRecord::class.java)");
        this.testRecordBox = testRecordBox;
        a wrongQuestionBox = this.boxStore.a(WrongQuestion.class);
        g_2.a(wrongQuestionBox, "boxStore.boxFor(WrongQuestion::class.java)");
        this.wrongQuestionBox = wrongQuestionBox;
        // This box is requested from the store but not kept in a field, so no getter returns it.
        a compositeTestRecordBox = this.boxStore.a(CompositeTestRecord.class);
        g_2.a(compositeTestRecordBox, "boxStore.boxFor(CompositeTestRecord::class.java)");
        a systemMessageBox = this.boxStore.a(SystemMessage.class);
        g_2.a(systemMessageBox, "boxStore.boxFor(SystemMessage::class.java)");
        this.systemMessageBox = systemMessageBox;
    }

}
