/*
 * Runs the composite-test writing screen, which works on a draft request passed in by the
 * launching intent rather than on the base class's own draft. initViews stores that draft, and the
 * initial title and content are read from its fourth answer. fillDraftFromInputs and submit both
 * make sure that answer exists, has type 4 and holds one CompositeQuestionDraft before writing the
 * title, content and uuid into it. Saving publishes the filled draft on the bus, isContentEmpty
 * uploads it to the draft endpoint, and submit posts it to the composite endpoint. The final
 * result arrives through the ImageViewModel's secondData, whose observer shows a tips dialog and
 * then opens level selection.
 */
package com.mivotec.study.module.study.writing;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import c.w.Helpers;

import com.mivotec.study.R;
import com.mivotec.study.module.study.SelectQuestionLevelActivity;
import com.mivotec.study.net_api.request.Answer;
import com.mivotec.study.net_api.request.CompositeQuestionDraft;
import com.mivotec.study.net_api.request.SubmitDraftRequest;
import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.Text;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.account.AccountManager;
import app.network.api.ApiService;
import app.databinding2.SearchBarBinding;
import app.quiz.dialog.TipsDialog;
import event.UpdateSubmitDraftRequestEvent;
import app.writing.submit.ImageCallback;
import app.writing.submit.ImageSubmitCallback;
import app.writing.submit.ImageViewModel;
import app.api.ApiClient;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

/**
 * 只有此页面需要考虑草稿
 */
public final class Writing4CompositeTestActivity extends AbsWritingActivity {
    /**
     * Read once from the intent extra "difficulty_level", defaulting to 0 when absent; only the
     * success dialog uses it to pick its message.
     */
    public final Lazy difficultyLevel$delegate = Helpers.lazy(new DifficultyLevelGetter());

    /**
     * Read once from the intent extra "topic_uuid"; it is null when the extra is missing, and
     * fillDraftFromInputs copies it into the draft's uuid.
     */
    public final Lazy topicUuid2$delegate = Helpers.lazy(new TopicUuidGetter());

    /**
     * Created on first use through a ViewModelProvider scoped to this activity, so every
     * getViewModel call returns the same ImageViewModel.
     */
    public final Lazy viewModel$delegate = Helpers.lazy(new ViewModelGetter());

    /**
     * Set only by initViews, and only when the intent carries a SubmitDraftRequest; while it is
     * null, every draft method here does nothing or returns the empty string.
     */
    public SubmitDraftRequest submitDraftRequest;

    @Override
    public String getInitialContent() {
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        // The list is read only when it has exactly four answers. A fresh draft with three
        // answers, or no draft at all, yields "", so the editor starts blank.
        if (submitDraftRequest != null && submitDraftRequest.getAnswers().size() == 4) {
            Answer answer = (Answer) submitDraftRequest.getAnswers().get(3);
            if (!answer.getList().isEmpty()) {
                return ((CompositeQuestionDraft) answer.getList().get(0)).getContents().getText().getContent();
            }
        }
        return "";
    }

    @Override
    public String getInitialTitle() {
        // Uses the same lookup as getInitialContent, returning the stored title instead of the
        // content.
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        if (submitDraftRequest != null && submitDraftRequest.getAnswers().size() == 4) {
            Answer answer = (Answer) submitDraftRequest.getAnswers().get(3);
            if (!answer.getList().isEmpty()) {
                return ((CompositeQuestionDraft) answer.getList().get(0)).getContents().getText().getTitle();
            }
        }
        return "";
    }

    public final ImageViewModel getViewModel() {
        return (ImageViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Only final submissions report into secondData. Errors hide loading and show the server
        // message, and the screen stays open so the user can retry.
        getViewModel().secondData.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                Helpers.dismissLoading();
                ToastUtils instance = ToastUtils.instance;
                String str = errorInfo.message;
                instance.showMessage(str);
            }

            @Override
            public void onSuccess(Object obj) {
                Writing4CompositeTestActivity.this.submitted = true;
                Helpers.dismissLoading();
                TipsDialog tipsDialog = new TipsDialog(Writing4CompositeTestActivity.this);
                // Picks the unlocked message when the difficulty is 6 or the account level is at
                // least the difficulty. For example, difficulty 3 with level 4 gives unlocked,
                // level 2 gives locked, and difficulty 6 is unlocked at any level.
                tipsDialog.setContent(((Number) Writing4CompositeTestActivity.this.difficultyLevel$delegate.getValue()).intValue() == 6 || AccountManager.getInstance().getLevel() >= ((Number) Writing4CompositeTestActivity.this.difficultyLevel$delegate.getValue()).intValue() ? Helpers.getString(R.string.next_level_unlocked) : Helpers.getString(R.string.next_level_locked));
                // The level selection screen is opened only once the dialog is dismissed, flagged
                // with is_composite_test, and this activity finishes so back navigation skips it.
                tipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public final void onDismiss(DialogInterface dialog) {
                        Writing4CompositeTestActivity.this.startActivity(new Intent(Writing4CompositeTestActivity.this,
                                SelectQuestionLevelActivity.class).putExtra("is_composite_test", true));
                        Writing4CompositeTestActivity.this.finish();
                    }
                });
                tipsDialog.show();
            }
        });
    }

    @Override
    public void initViews() {
        // The instanceof check drops any serializable of another type, which leaves
        // submitDraftRequest null.
        Serializable parcelableExtra = getIntent().getSerializableExtra("submit_draft_request");
        if (parcelableExtra != null && (parcelableExtra instanceof SubmitDraftRequest)) {
            this.submitDraftRequest = (SubmitDraftRequest) parcelableExtra;
        }
    }

    @Override
    public boolean isContentEmpty() {
        // Copies the inputs into the draft first so the upload carries the current text. The
        // method returns true whatever the inputs hold, and it sends the draft only when one
        // exists.
        fillDraftFromInputs();
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        if (submitDraftRequest != null) {
            ImageViewModel viewModel = getViewModel();
            String json = Helpers.toJson(submitDraftRequest);
            ApiClient apiClient = ApiClient.instance;
            ApiService apiService = apiClient.apiService;
            RequestBody requestBody = ApiClient.buildRequestBodyByJson(json);
            apiClient.request(apiService.submitSynthesizeDraft(requestBody), new ImageCallback(viewModel), false);
        }
        return true;
    }

    @Override
    public void saveDraft() {
        // Fills the draft from the inputs so that subscribers receive the text the user is typing,
        // not the text the screen opened with.
        fillDraftFromInputs();
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        // The filled draft is published to bus subscribers, only when a draft exists.
        if (submitDraftRequest != null) RxBus.getInstance().subject.onNext(new UpdateSubmitDraftRequestEvent(submitDraftRequest));
    }

    // The composite answer is kept at index 3 of the draft's answers.
    public final void fillDraftFromInputs() {
        // Only the case of exactly three answers gets a fourth appended, so the list must already
        // hold at least three answers for get(3) to succeed.
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        if (submitDraftRequest != null) {
            if (submitDraftRequest.getAnswers().size() == 3) {
                submitDraftRequest.getAnswers().add(new Answer());
            }
            ((Answer) submitDraftRequest.getAnswers().get(3)).setType(4);
            List list = ((Answer) submitDraftRequest.getAnswers().get(3)).getList();
            // Only the first entry of the answer's list is used; an empty list gets one new
            // CompositeQuestionDraft so that list.get(0) below cannot fail.
            if (list.isEmpty()) {
                list.add(new CompositeQuestionDraft());
            }
            CompositeQuestionDraft compositeQuestionDraft = (CompositeQuestionDraft) list.get(0);
            Text text = compositeQuestionDraft.getContents().getText();
            // The binding is cast to SearchBarBinding to reach the title and content fields.
            EditText etTitle = ((SearchBarBinding) getMBinding()).etTitle;
            text.setTitle(etTitle.getText().toString());
            Text text1 = compositeQuestionDraft.getContents().getText();
            EditText etContent = ((SearchBarBinding) getMBinding()).etContent;
            text1.setContent(etContent.getText().toString());
            // The uuid comes from the topic intent extra and may be null.
            compositeQuestionDraft.setUuid((String) this.topicUuid2$delegate.getValue());
        }
    }

    @Override
    public void submit(String str, String str2, String str3) {
        // Repeats the setup in fillDraftFromInputs, but writes str as the uuid, str2 as the title
        // and str3 as the content from the arguments instead of from the input fields.
        SubmitDraftRequest submitDraftRequest = this.submitDraftRequest;
        if (submitDraftRequest != null) {
            if (submitDraftRequest.getAnswers().size() == 3) {
                submitDraftRequest.getAnswers().add(new Answer());
            }
            ((Answer) submitDraftRequest.getAnswers().get(3)).setType(4);
            List list = ((Answer) submitDraftRequest.getAnswers().get(3)).getList();
            if (list.isEmpty()) {
                list.add(new CompositeQuestionDraft());
            }
            CompositeQuestionDraft compositeQuestionDraft = (CompositeQuestionDraft) list.get(0);
            compositeQuestionDraft.getContents().getText().setTitle(str2);
            compositeQuestionDraft.getContents().getText().setContent(str3);
            compositeQuestionDraft.setUuid(str);
            ImageViewModel viewModel = getViewModel();
            // The image fields are cleared before serializing; the previous values go to the callback.
            Image image = ((CompositeQuestionDraft) ((Answer) submitDraftRequest.getAnswers().get(3)).getList().get(0)).getContents()
                    .getImage();
            String title = image.getTitle();
            // The images are copied before the clear below, because keeping only a reference would
            // leave the callback with an empty list.
            List<String> images = new ArrayList<>(image.getImages());
            image.setTitle("");
            image.getImages().clear();
            // The serialized request therefore carries an empty image title and no images,
            // whatever the draft held before.
            String json = Helpers.toJson(submitDraftRequest);
            ApiClient apiClient = ApiClient.instance;
            ApiService apiService = apiClient.apiService;
            RequestBody requestBody = ApiClient.buildRequestBodyByJson(json);
            // This uses the composite-test endpoint, not the draft one. The outcome arrives
            // through secondData, which initListeners observes.
            apiClient.request(apiService.submitSynthesize(requestBody), new ImageSubmitCallback(viewModel, image, title, images), false);
        }
    }

    /**
     * Supplies the lazy difficulty level.
     */
    private final class DifficultyLevelGetter extends Lambda<Integer> implements Function0<Integer> {
        DifficultyLevelGetter() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            return getIntent().getIntExtra("difficulty_level", 0);
        }
    }

    /**
     * Supplies the lazy topic uuid.
     */
    private final class TopicUuidGetter extends Lambda<String> implements Function0<String> {
        TopicUuidGetter() {
            super(0);
        }

        @Override
        public final String invoke() {
            return getIntent().getStringExtra("topic_uuid");
        }
    }

    /**
     * Supplies the lazy ImageViewModel from this activity's ViewModelProvider.
     */
    private final class ViewModelGetter extends Lambda<ImageViewModel> implements Function0<ImageViewModel> {
        ViewModelGetter() {
            super(0);
        }

        @Override
        public final ImageViewModel invoke() {
            return (ImageViewModel) new ViewModelProvider(Writing4CompositeTestActivity.this).get(ImageViewModel.class);
        }
    }
}
