/*
 * Drives a paged composite test. The loader fetches a test for the difficulty level taken from the
 * launching intent. On success, every exercise's question list is flattened into the shared
 * questions list that backs a non-swipeable pager, and the pager jumps to the saved location. Each
 * page change refreshes the title, counter, arrows and analytics from the question at the current
 * item. Answers from choice taps, text inputs and the writing screens all land in
 * submitDraftRequest, which bus events can also replace. Back presses open an exit dialog, and a
 * success on the loader's second stream closes the screen.
 */
package com.mivotec.study.module.sports.composite_test;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mellaro.topbarlibrary.Topbar;
import com.mivotec.library.common.widget.WrapContentHeightViewpager;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.bean.CompositeWrap;
import com.mivotec.study.module.study.writing.UploadWritingPhoto4CompositeTestActivity;
import com.mivotec.study.module.study.writing.Writing4CompositeTestActivity;
import com.mivotec.study.net_api.request.Answer;
import com.mivotec.study.net_api.request.CompositeQuestionDraft;
import com.mivotec.study.net_api.request.SubmitDraftRequest;
import com.mivotec.study.net_api.request.writing.WritingContent;
import com.mivotec.study.net_api.response.CompositeQuestion;
import com.mivotec.study.net_api.response.Exercise;
import com.mivotec.study.net_api.response.GetCompositeTestResponse;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.RxBus;
import app.network2.ToastUtils;
import app.databinding2.CompositeTestBinding;
import app.databinding2.LinearCardBinding;
import event.UpdateSubmitDraftRequestEvent;
import app.composite.submit.DelayedPageSwitch;
import app.composite.submit.ExitSubmitAction;
import app.composite.adapter.CompositeTestAdapter;
import app.writing.composite.submit.CompositeTestLoader;
import app.analytics.EventUtils;
import app.quiz.dialog.OptionsDialog;

import io.reactivex.disposables.Disposable;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CompositeTestActivity extends BaseZMActivity<CompositeTestBinding> {
    public final String TAG = "CompositeTestActivity";

    /**
     * Read from the "difficulty_level" intent extra on first use, defaulting to 0; it feeds the
     * page event, both loader calls and the extras passed to the writing screens.
     */
    public final Lazy difficultyLevel$delegate = Helpers.lazy(new DifficultyLevelGetter());
    /**
     * The ViewModelProvider is scoped to this activity, so repeated calls return the same loader
     * and its live data.
     */
    public final Lazy viewModel$delegate = Helpers.lazy(new ViewModelProviderInit());
    /**
     * Holds every question of every exercise in exercise order. The adapter is built on this same
     * list, so it is cleared and refilled in place rather than replaced, and a pager position is
     * an index into it.
     */
    public final List<CompositeQuestion> questions = new ArrayList();

    /**
     * Set only by the success callback of the failures stream; reading it through its accessor
     * before then throws.
     */
    public GetCompositeTestResponse compositeTestResponse;
    /**
     * Draft of saved answers grouped by question type: entry n-1 of its answers list holds type n.
     * It is replaced on load and by bus events, and it is passed to the writing screens.
     */
    public SubmitDraftRequest submitDraftRequest;
    /**
     * Highest pager position reached so far; it is only raised, never lowered, and it is logged on
     * each page change.
     */
    public int maxIndex;
    public OptionsDialog loadingDialog;
    /**
     * Type of the page on screen, starting at 1 and reset from the saved location on load. It
     * selects the answer group in the draft, so it must match the visible page when answers are
     * saved.
     */
    public int currentType = 1;
    /**
     * Type of the previously shown page, starting at 0, so the first page change with a valid type
     * always sends a type event.
     */
    public int lastType;

    /**
     * Built lazily from the questions list and the binding's pager, so the binding must exist
     * before the first getAdapter call.
     */
    public final Lazy adapter$delegate = Helpers.lazy(new ViewModelInitializer());
    /**
     * Subscription to draft-update events, released in onReleaseResources.
     */
    public Disposable disposable;

    public final CompositeTestAdapter getAdapter() {
        return (CompositeTestAdapter) this.adapter$delegate.getValue();
    }

    public final CompositeTestLoader getViewModel() {
        return (CompositeTestLoader) this.viewModel$delegate.getValue();
    }

    public final int getDifficultyLevel() {
        return ((Number) this.difficultyLevel$delegate.getValue()).intValue();
    }

    @Override
    public int getLayoutId() {
        return 2131558434;
    }

    @Override
    public void initData() {
        // Swiping is turned off, so pages change only through code, such as the delayed switch
        // posted after loading.
        WrapContentHeightViewpager questionPager = ((CompositeTestBinding) this.getBinding()).viewPager;
        questionPager.setScrollble(false);
        ViewPager viewPager = ((CompositeTestBinding) this.getBinding()).viewPager;
        viewPager.setAdapter(this.getAdapter());
        ((CompositeTestBinding) this.getBinding()).holderView.showLoading();
        // The loading view stays up until a result arrives on the loader's failures stream, which
        // then shows either the content or the error.
        this.getViewModel().loadCompositeTest(this.getDifficultyLevel());
    }

    @Override
    public void initViews() {
        ((CompositeTestBinding) this.getBinding()).setActivity(this);
        // Levels 1 to 6 each map to one page event; any other level, including the default 0 from
        // a missing extra, returns without tracking.
        int difficultyLevel = this.getDifficultyLevel();
        String eventName;
        switch (difficultyLevel) {
            case 1:
                eventName = "page_compositeTest_oneStar";
                break;
            case 2:
                eventName = "page_compositeTest_twoStar";
                break;
            case 3:
                eventName = "page_compositeTest_threeStar";
                break;
            case 4:
                eventName = "page_compositeTest_fourStar";
                break;
            case 5:
                eventName = "page_compositeTest_fiveStar";
                break;
            case 6:
                eventName = "page_compositeTest_sixStar";
                break;
            default:
                return;
        }

        EventUtils.trackEvent(eventName);
    }

    @Override
    public void initListeners() {
        ((CompositeTestBinding) this.getBinding()).topbar.setOnClickBackKeyListener(new Topbar.a() {
            @Override
            public final boolean a() {
                CompositeTestActivity.access$showExitDialog(CompositeTestActivity.this);
                return true;
            }
        });
        // This stream carries the loaded test. An error shows its message on the holder view, from
        // which retry reloads; a success fills the pager.
        this.getViewModel().failures.liveData.observe(this, new ResponseObserver<CompositeWrap>() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                HolderView holderView = ((CompositeTestBinding) CompositeTestActivity.this.getBinding()).holderView;
                holderView.setErrorMsg(netResponseInfo.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(CompositeWrap compositeWrap) {
                Intrinsics.checkNotNullParameter(compositeWrap, "compositeWrap");
                CompositeTestActivity.this.compositeTestResponse = compositeWrap.getGetCompositeTestResponse();
                CompositeTestActivity.this.submitDraftRequest = compositeWrap.getSubmitDraftRequest();
                // The saved location's type becomes the current type before any page change, so
                // answers saved right after loading go into that type's group.
                CompositeTestActivity.this.currentType = CompositeTestActivity.access$getCompositeTestResponse$p(CompositeTestActivity.this).getLocation().getType();
                // Resume point, with a 1-based type and a 0-based index: for example, type 2 and
                // index 3 pick exercises[1].list[3], and that question's position4All is the pager
                // page to open.
                int position4All = ((CompositeQuestion) ((Exercise) CompositeTestActivity.access$getCompositeTestResponse$p(CompositeTestActivity.this).getExercises().get(CompositeTestActivity.access$getCompositeTestResponse$p(CompositeTestActivity.this).getLocation().getType() - 1)).getList().get(CompositeTestActivity.access$getCompositeTestResponse$p(CompositeTestActivity.this).getLocation().getIndex())).getPosition4All();
                // Cleared before refilling so that a retry or a repeated success does not
                // duplicate questions.
                CompositeTestActivity.this.questions.clear();
                Iterator exerciseIterator = CompositeTestActivity.access$getCompositeTestResponse$p(CompositeTestActivity.this).getExercises().iterator();

                while (exerciseIterator.hasNext()) {
                    Exercise exercise = (Exercise) exerciseIterator.next();
                    CompositeTestActivity.this.questions.addAll(exercise.getList());
                }

                // The page switch is posted to the pager so it runs after the adapter has taken
                // the new data; then the content replaces the loading view.
                CompositeTestActivity.this.getAdapter().notifyDataSetChanged();
                ((CompositeTestBinding) CompositeTestActivity.this.getBinding()).viewPager.post(new DelayedPageSwitch(CompositeTestActivity.this, position4All));
                ((CompositeTestBinding) CompositeTestActivity.this.getBinding()).holderView.showContentIfHidden();
            }
        });
        // On success this dismisses the exit dialog and the loading indicator and closes the
        // activity. On error it only hides the loading indicator and toasts the message, leaving
        // the test open.
        this.getViewModel().secondData.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                Intrinsics.checkNotNullParameter(netResponseInfo, "netResponseInfo");
                Helpers.dismissLoading();
                ToastUtils toastUtils = ToastUtils.instance;
                String message = netResponseInfo.message;
                Intrinsics.checkNotNullExpressionValue(message, "netResponseInfo.message");
                toastUtils.showMessage(message);
            }

            @Override
            public void onSuccess(Object data) {
                Intrinsics.checkNotNullParameter(data, "data");
                Dialog dialog = CompositeTestActivity.this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                Helpers.dismissLoading();
                CompositeTestActivity.this.finish();
            }
        });
        // The adapter's two click callbacks open the writing screen and the photo upload screen
        // for the clicked question.
        this.getAdapter().onPrimaryClick = new WritingNavigationAction();
        this.getAdapter().onSecondaryClick = new PhotoUploadNavigationAction();
        ((CompositeTestBinding) this.getBinding()).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                CompositeTestActivity.access$updatePageState(CompositeTestActivity.this);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The latest event's draft replaces the local one wholesale. The disposable is kept so the
        // subscription can be released later.
        RxBus.getInstance().subscribe(new RxBus.Receiver<UpdateSubmitDraftRequestEvent>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                Intrinsics.checkNotNullParameter(disposable, "disposable");
                CompositeTestActivity.this.disposable = disposable;
            }

            @Override
            public void onEvent(UpdateSubmitDraftRequestEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
                CompositeTestActivity.this.submitDraftRequest = event.submitDraftRequest;
            }
        });
        // Choice taps are written into the draft at once, without going through saveAnswers.
        this.getAdapter().onChoiceSelected = new SaveAnswerAction();
    }

    /**
     * Retry repeats the same load as initData, but it does not re-show the loading view.
     */
    @Override
    public void retry() {
        this.getViewModel().loadCompositeTest(this.getDifficultyLevel());
    }

    @Override
    public void onBackPressed() {
        this.showExitDialog();
    }

    @Override
    public void onReleaseResources() {
        // Ends the bus subscription so events stop reaching this activity after release.
        RxBus.getInstance().dispose(this.disposable);
    }

    /**
     * Reads everything from the pager's current item rather than from the callback's position. It
     * assumes questions is already filled, since get throws on an empty list.
     */
    public static final void access$updatePageState(CompositeTestActivity activity) {
        CompositeQuestion question = null;

        ViewPager viewPager = ((CompositeTestBinding) activity.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.vpQuestion");
        int position = viewPager.getCurrentItem();
        // Example: with maxIndex 4, current item 2 leaves it at 4 and current item 6 raises it to
        // 6.
        int maxIndex = activity.maxIndex;
        activity.maxIndex = position >= maxIndex ? position : maxIndex;
        app.log.LogUtils.d(activity.TAG, new StringBuilder().append("最大索引:").append(activity.maxIndex).toString());
        question = activity.questions.get(position);
        activity.currentType = question.getType();
        // A type event is sent only when the type differs from the last page's, so moving within
        // one section sends none; types outside 1 to 4 send nothing.
        if (activity.lastType != activity.currentType) {
            int type = activity.currentType;
            String eventName;
            switch (type) {
                case 1:
                    eventName = "page_compositeTest_choice";
                    break;
                case 2:
                    eventName = "page_compositeTest_completion";
                    break;
                case 3:
                    eventName = "page_compositeTest_judge";
                    break;
                case 4:
                    eventName = "page_compositeTest_writing";
                    break;
                default:
                    eventName = null;
            }

            if (eventName != null) {
                EventUtils.trackEvent(eventName);
            }
        }

        // Recorded after the check so the next page change compares against this page.
        activity.lastType = activity.currentType;
        ImageView arrowImage;
        // Position 0 hides rightImage and shows leftImage, the last adapter position does the
        // reverse, and every middle position shows both. With a single question, position 0
        // matches first, so leftImage stays visible.
        if (position == 0) {
            arrowImage = ((CompositeTestBinding) activity.getBinding()).rightImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivPreviousQuestion");
            arrowImage.setVisibility(View.GONE);
            arrowImage = ((CompositeTestBinding) activity.getBinding()).leftImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivNextQuestion");
            arrowImage.setVisibility(View.VISIBLE);
        } else if (position == activity.getAdapter().models.size() - 1) {
            arrowImage = ((CompositeTestBinding) activity.getBinding()).rightImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivPreviousQuestion");
            arrowImage.setVisibility(View.VISIBLE);
            arrowImage = ((CompositeTestBinding) activity.getBinding()).leftImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivNextQuestion");
            arrowImage.setVisibility(View.GONE);
        } else {
            arrowImage = ((CompositeTestBinding) activity.getBinding()).rightImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivPreviousQuestion");
            arrowImage.setVisibility(View.VISIBLE);
            arrowImage = ((CompositeTestBinding) activity.getBinding()).leftImage;
            Intrinsics.checkNotNullExpressionValue(arrowImage, "mBinding.ivNextQuestion");
            arrowImage.setVisibility(View.VISIBLE);
        }
        // the arrows' words show with them
        activity.findViewById(R.id.tvPreviousQuestion).setVisibility(((CompositeTestBinding) activity.getBinding()).rightImage.getVisibility());
        activity.findViewById(R.id.tvNextQuestion).setVisibility(((CompositeTestBinding) activity.getBinding()).leftImage.getVisibility());

        String title;
        // Types 1 to 3 get their own title; every other type, not just 4, gets the last title.
        switch (activity.currentType) {
            case 1:
                title = "选择题";
                break;
            case 2:
                title = "填空题";
                break;
            case 3:
                title = "判断题";
                break;
            default:
                title = "作文题";
        }

        Topbar topbar = ((CompositeTestBinding) activity.getBinding()).topbar;
        Intrinsics.checkNotNullExpressionValue(topbar, "mBinding.topbar");
        topbar.setTitleText(title);
        topbar = ((CompositeTestBinding) activity.getBinding()).topbar;
        Intrinsics.checkNotNullExpressionValue(topbar, "mBinding.topbar");
        // The counter is 1-based within the type: position4Type 0 with count4Type 5 reads "1/5".
        topbar.setRightText(question.getPosition4Type() + 1 + "/" + question.getCount4Type());
    }


    /**
     * Collects the text answers on the current page and writes them to the question and to the
     * draft. It returns false, writing nothing, as soon as one input is empty. The group is chosen
     * by currentType, so that must match the current page.
     */
    public final boolean saveAnswers() {
        List<CompositeQuestion> questions = this.questions;
        ViewPager viewPager = ((CompositeTestBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "mBinding.vpQuestion");
        CompositeQuestion question = questions.get(viewPager.getCurrentItem());
        String uuid = question.getUuid();

        List inputAnswers = new ArrayList();
        viewPager = ((CompositeTestBinding) this.getBinding()).viewPager;
        ViewPager currentPager = ((CompositeTestBinding) this.getBinding()).viewPager;
        Intrinsics.checkNotNullExpressionValue(currentPager, "mBinding.vpQuestion");
        // Finds the page view tagged "composite_test_tag" plus its position, then its data
        // binding. If no binding or container is found, the answers list stays empty and is still
        // saved.
        LinearCardBinding cardBinding = (LinearCardBinding) androidx.databinding.DataBindingUtil.findBinding(viewPager.findViewWithTag(new StringBuilder().append("composite_test_tag").append(currentPager.getCurrentItem()).toString()));
        if ((cardBinding != null ? cardBinding.container : null) != null) {
            LinearLayout inputLayout = cardBinding.container;
            Intrinsics.checkNotNullExpressionValue(inputLayout, "binding.llInputAnswer");
            int childCount = inputLayout.getChildCount();

            // Example: inputs "a", "b", "" return false at the third; inputs "a", "b", "c" give
            // ["a", "b", "c"].
            for (int i = 0; i < childCount; ++i) {
                EditText etInputAnswer = (EditText) cardBinding.container.getChildAt(i).findViewById(R.id.etInputAnswer);
                Intrinsics.checkNotNullExpressionValue(etInputAnswer, "etInputAnswer");
                CharSequence answer = etInputAnswer.getText();
                boolean isEmpty;
                if (answer.length() == 0) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }

                // an empty input field means the question is not fully answered
                if (isEmpty) {
                    return false;
                }

                inputAnswers.add(answer.toString());
            }
        }

        // The same list object is set on the question here and on the draft entry below.
        question.setAnswers(inputAnswers);

        SubmitDraftRequest request = this.submitDraftRequest;
        if (request != null) {
            List<Answer> answerList = request.getAnswers();
            // Grows the draft only when it holds exactly one group, adding one empty group so that
            // indexes 0 and 1 both exist.
            if (answerList != null && answerList.size() == 1) {
                SubmitDraftRequest sameRequest = this.submitDraftRequest;
                if (sameRequest != null) {
                    List<Answer> draftAnswers = sameRequest.getAnswers();
                    if (draftAnswers != null) {
                        draftAnswers.add(new Answer());
                    }
                }
            }
        }

        SubmitDraftRequest currentRequest = this.submitDraftRequest;
        List<Answer> answers;
        if (currentRequest != null) {
            answers = currentRequest.getAnswers();
        } else {
            answers = null;
        }

        // A missing draft or a missing answers list throws NullPointerException here.
        if (answers == null) {
            Intrinsics.throwNpe();
        }

        // Example: currentType 3 reads answers.get(2); if the draft has fewer groups than that,
        // get throws.
        Answer typeAnswer = answers.get(this.currentType - 1);
        typeAnswer.setType(this.currentType);
        CompositeQuestionDraft existingDraft = null;
        // Looks for this question's draft by uuid. A match has its text answers replaced;
        // otherwise a new draft is appended with an empty choice answer and an empty writing
        // content.
        Iterator<CompositeQuestionDraft> draftIterator = typeAnswer.getList().iterator();
        while (draftIterator.hasNext()) {
            CompositeQuestionDraft draft = draftIterator.next();
            if (Intrinsics.areEqual((Object) draft.getUuid(), (Object) uuid)) {
                existingDraft = draft;
                break;
            }
        }

        if (existingDraft != null) {
            existingDraft.setAnswers(inputAnswers);
        } else {
            typeAnswer.getList().add(new CompositeQuestionDraft(uuid, "", inputAnswers, new WritingContent()));
        }
        return true;
    }

    /**
     * The dialog is created once and reused; its cancel action is an ExitSubmitAction bound to
     * this activity.
     */
    public final void showExitDialog() {
        if (this.loadingDialog == null) {
            this.loadingDialog = new OptionsDialog(this);
            this.loadingDialog.onCancel = new ExitSubmitAction(this);
        }

        Dialog dialog = this.loadingDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Throws if the test is not loaded yet, which is why the success observer sets the field
     * before calling this.
     */
    public static final GetCompositeTestResponse access$getCompositeTestResponse$p(CompositeTestActivity activity) {
        GetCompositeTestResponse response = activity.compositeTestResponse;
        if (response == null) {
            Intrinsics.throwUninitializedPropertyAccessException("getCompositeTestResponse");
        }

        return response;
    }

    public static final int access$getDifficultyLevel(CompositeTestActivity activity) {
        return activity.getDifficultyLevel();
    }

    /**
     * Lets the top bar handler open the same exit dialog as onBackPressed.
     */
    public static final void access$showExitDialog(CompositeTestActivity activity) {
        activity.showExitDialog();
    }

    /**
     * Opens the writing screen for a question, passing its uuid, the difficulty level and the
     * current draft as extras.
     */
    final class WritingNavigationAction extends Lambda<Unit> implements Function1<CompositeQuestion, Unit> {
        WritingNavigationAction() {
            super(1);
        }

        @Override
        public Unit invoke(CompositeQuestion itemData) {
            Intrinsics.checkNotNullParameter(itemData, "item");
            CompositeTestActivity.this.startActivity(new Intent(CompositeTestActivity.this, Writing4CompositeTestActivity.class)
                    .putExtra("topic_uuid", itemData.getUuid())
                    .putExtra("difficulty_level", CompositeTestActivity.access$getDifficultyLevel(CompositeTestActivity.this))
                    .putExtra("submit_draft_request", CompositeTestActivity.this.submitDraftRequest));
            return Unit.INSTANCE;
        }
    }

    /**
     * Passes the same extras as the writing action but opens the photo upload screen.
     */
    final class PhotoUploadNavigationAction extends Lambda<Unit> implements Function1<CompositeQuestion, Unit> {
        PhotoUploadNavigationAction() {
            super(1);
        }

        @Override
        public Unit invoke(CompositeQuestion itemData) {
            Intrinsics.checkNotNullParameter(itemData, "item");
            CompositeTestActivity.this.startActivity(new Intent(CompositeTestActivity.this, UploadWritingPhoto4CompositeTestActivity.class)
                    .putExtra("topic_uuid", itemData.getUuid())
                    .putExtra("difficulty_level", CompositeTestActivity.access$getDifficultyLevel(CompositeTestActivity.this))
                    .putExtra("submit_draft_request", CompositeTestActivity.this.submitDraftRequest));
            return Unit.INSTANCE;
        }
    }

    /**
     * Stores a tapped choice for the question with the given uuid in the currentType group of the
     * draft.
     */
    final class SaveAnswerAction extends Lambda<Unit> implements Function2<String, String, Unit> {
        SaveAnswerAction() {
            super(2);
        }

        @Override
        public Unit invoke(String uuid, String choiceAnswer) {
            Intrinsics.checkNotNullParameter(uuid, "uuid");
            Intrinsics.checkNotNullParameter(choiceAnswer, "choiceAnswer");
            CompositeTestActivity activity = CompositeTestActivity.this;
            int currentType = activity.currentType;

            // make sure an answer group exists for the current question type
            SubmitDraftRequest request = activity.submitDraftRequest;
            if (request != null) {
                List<Answer> answerList = request.getAnswers();
                // Example: currentType 2 with one group adds a second group, so get(1) below finds
                // it; with two or more groups nothing is added. Only one group is ever added, so a
                // gap of two still makes get throw.
                if (answerList != null && answerList.size() == currentType - 1) {
                    SubmitDraftRequest sameRequest = activity.submitDraftRequest;
                    if (sameRequest != null) {
                        List<Answer> draftAnswers = sameRequest.getAnswers();
                        if (draftAnswers != null) {
                            draftAnswers.add(new Answer());
                        }
                    }
                }
            }

            SubmitDraftRequest currentRequest = activity.submitDraftRequest;
            List<Answer> answers;
            if (currentRequest != null) {
                answers = currentRequest.getAnswers();
            } else {
                answers = null;
            }

            if (answers == null) {
                Intrinsics.throwNpe();
            }

            Answer typeAnswer = answers.get(currentType - 1);
            typeAnswer.setType(currentType);

            CompositeQuestionDraft existingDraft = null;
            Iterator<CompositeQuestionDraft> draftIterator = typeAnswer.getList().iterator();
            while (draftIterator.hasNext()) {
                CompositeQuestionDraft draft = draftIterator.next();
                if (Intrinsics.areEqual((Object) draft.getUuid(), (Object) uuid)) {
                    existingDraft = draft;
                    break;
                }
            }

            // An existing draft keeps its text answers and changes only its choice; a new draft
            // starts with an empty text answer list.
            if (existingDraft != null) {
                existingDraft.setAnswer(choiceAnswer);
            } else {
                typeAnswer.getList().add(new CompositeQuestionDraft(uuid, choiceAnswer, new ArrayList<>(), new WritingContent()));
            }
            return Unit.INSTANCE;
        }
    }

    final class DifficultyLevelGetter extends Lambda<Integer> implements Function0<Integer> {
        DifficultyLevelGetter() {
            super(0);
        }

        @Override
        public Integer invoke() {
            // A missing extra gives 0, which matches no level in the page-event switch.
            return CompositeTestActivity.this.getIntent().getIntExtra("difficulty_level", 0);
        }
    }

    final class ViewModelProviderInit extends Lambda<CompositeTestLoader> implements Function0<CompositeTestLoader> {
        ViewModelProviderInit() {
            super(0);
        }

        @Override
        public CompositeTestLoader invoke() {
            return new ViewModelProvider(CompositeTestActivity.this).get(CompositeTestLoader.class);
        }
    }

    /**
     * Builds the pager adapter over the shared questions list and the binding's pager.
     */
    final class ViewModelInitializer extends Lambda<CompositeTestAdapter> implements Function0<CompositeTestAdapter> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public CompositeTestAdapter invoke() {
            CompositeTestActivity activity = CompositeTestActivity.this;
            return new CompositeTestAdapter(activity.questions, ((CompositeTestBinding) activity.getBinding()).viewPager);
        }
    }

}
