/*
 * Runs one quiz round for a question type and difficulty level taken from the launching intent. It
 * asks the view model for the question list and shows one question per page in a pager that cannot
 * be swiped, saving the current page in TestRecordCache on every page change. Answer results
 * arrive through the view model's secondData: type 2 is checked here and types 1 and 3 are passed
 * to the adapter. The adapter reports outcomes through five function objects set in initListeners.
 * Each of the three result screens replaces the pager with a summary panel, sets resultShown and
 * removes the saved record for this type and level.
 */
package com.mivotec.study.module.study;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import c.w.Helpers;

import com.mellaro.holderview.HolderView;
import com.mivotec.study.R;
import com.mivotec.study.base.BaseZMActivity;
import com.mivotec.study.net_api.response.Question;

import app.base.response.ResponseObserver;
import app.network2.ErrorInfo;
import app.network2.ToastUtils;
import app.network.api.ApiService;
import app.databinding2.CardListBinding;
import app.quiz.dialog.OptionsDialog;
import app.study.question.AllRightFirstClickListener;
import app.study.question.AllRightSecondClickListener;
import app.study.question.ExitDialogAction;
import app.study.question.HasWrongFirstClickListener;
import app.study.question.HasWrongSecondClickListener;
import app.study.question.LoadRecordTask;
import app.study.question.VeryGoodFirstClickListener;
import app.study.question.VeryGoodSecondClickListener;
import app.study.question.VeryGoodThirdClickListener;
import app.study.adapter.QuestionChoiceAdapter;
import app.study.level.ObjectResultCallback;
import app.study.level.ObjectResultRetryCallback;
import app.study.level.ObjectResultSecondCallback;
import app.study.level.QuestionPresenter;
import app.startup.TestRecordCache;
import app.startup.WrongQuestionStore;
import app.api.ApiClient;
import app.api.StudyHelpers;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题页
 * <p>
 * 按题型和星级加载题目
 * <p>
 * 数据存储：
 * 1、每个星级做到第几道题了，答对多少道题
 * 2、每个星级答错题目的uuid
 * 3、单独一个存储所有的错题
 */
public final class QuestionActivity extends BaseZMActivity<CardListBinding> {

    /**
     * The adapter is built with this same list instance, so the list is refilled in place. Its
     * size is the total in the page title and the denominator of the percentage on the
     * wrong-answer screen.
     */
    public final List<Question> questionList = new ArrayList<>();
    /**
     * Both values come from intent extras and default to 0 when the extra is missing. Type 0
     * matches none of the branches for types 1, 2 and 3 below, so such a round never enqueues a
     * request or checks an answer.
     */
    public final Lazy questionTypeLazy;
    public final Lazy difficultyLazy;
    /**
     * Each result screen sets this to true. From then on, back presses finish the activity
     * directly instead of opening the exit dialog.
     */
    public boolean resultShown;

    {
        questionTypeLazy = Helpers.lazy(new Function0<Integer>() {
            public final int provide() {
                return QuestionActivity.this.getIntent().getIntExtra("question_type", 0);
            }

            @Override
            public Integer invoke() {
                return provide();
            }
        });

        difficultyLazy = Helpers.lazy(new Function0<Integer>() {
            public final int provide() {
                return QuestionActivity.this.getIntent().getIntExtra("difficulty_level", 0);
            }

            @Override
            public Integer invoke() {
                return provide();
            }
        });
    }

    public final Lazy adapterLazy = Helpers.lazy(new QuestionAdapterFactory());

    public final Lazy viewModelLazy = Helpers.lazy(new ViewModelFactory());

    /**
     * The lazies hold boxed values, so the getters unwrap them through Number.
     */
    public final int getDifficultyLevel() {
        return ((Number) difficultyLazy.getValue()).intValue();
    }

    public final QuestionChoiceAdapter getAdapter() {
        return (QuestionChoiceAdapter) adapterLazy.getValue();
    }

    public final int getQuestionType() {
        return ((Number) questionTypeLazy.getValue()).intValue();
    }

    public final QuestionPresenter getViewModel() {
        return (QuestionPresenter) viewModelLazy.getValue();
    }

    public final class QuestionAdapterFactory extends Lambda<QuestionChoiceAdapter> implements Function0<QuestionChoiceAdapter> {
        QuestionAdapterFactory() {
            super(0);
        }

        @Override
        public final QuestionChoiceAdapter invoke() {
            // The factory reads getMBinding().vpQuestion, so the first call to getAdapter must
            // come after the binding exists, as it does in initData. The type and level passed in
            // are the ones the type-2 check uses as TestRecordCache keys.
            return new QuestionChoiceAdapter(questionList, getMBinding().vpQuestion, getQuestionType(), getDifficultyLevel());
        }
    }

    public final class ViewModelFactory extends Lambda<QuestionPresenter> implements Function0<QuestionPresenter> {
        ViewModelFactory() {
            super(0);
        }

        @Override
        public final QuestionPresenter invoke() {
            // ViewModelProvider scoped to this activity returns the same QuestionPresenter on
            // every get call from this activity, and keeps it across configuration changes.
            return new ViewModelProvider(QuestionActivity.this).get(QuestionPresenter.class);
        }
    }

    /**
     * Once a result screen is showing the round is over, so the activity closes without asking.
     * Before that, an OptionsDialog is shown with ExitDialogAction, bound to this activity and the
     * dialog, as its cancel action.
     */
    public final void exitWithConfirm() {
        if (resultShown) {
            finish();
        } else {
            OptionsDialog dialog = new OptionsDialog(this);
            dialog.onCancel = new ExitDialogAction(this, dialog);
            dialog.show();
        }
    }

    public static final void finishActivity(QuestionActivity activity) {
        activity.finish();
    }

    /**
     * Opens level selection with is_composite_test set to true, then finishes so this round is not
     * left on the back stack.
     */
    public static final void startCompositeTest(QuestionActivity activity) {
        activity.startActivity(new Intent(activity, SelectQuestionLevelActivity.class)
                .putExtra("is_composite_test", true));
        activity.finish();
    }

    /**
     * Relaunches this screen for the same type at one level higher; for example, level 3 starts
     * level 4. The current instance then finishes.
     */
    public static final void startNextLevel(QuestionActivity activity) {
        activity.startActivity(new Intent(activity, QuestionActivity.class)
                .putExtra("difficulty_level", activity.getDifficultyLevel() + 1)
                .putExtra("question_type", activity.getQuestionType()));
        activity.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void retry() {
        // Repeats the initial request for the same type and level. The result comes back through
        // the failures observer.
        getViewModel().loadQuestions(getQuestionType(), getDifficultyLevel());
    }

    @Override
    public void initData() {
        // With swiping off, the learner cannot skip a question; pages are moved in code, for
        // example by NextQuestionAction.
        getMBinding().vpQuestion.setScrollble(false);
        getMBinding().vpQuestion.setAdapter(getAdapter());
        // The holder stays in its loading state until the failures observer shows either the
        // content or the failure.
        getMBinding().cvView.showLoading();
        getViewModel().loadQuestions(getQuestionType(), getDifficultyLevel());
    }

    @Override
    public void initListeners() {
        // The top-bar back key uses the same confirm path as the system back button. Returning
        // true marks the press as handled.
        getMBinding().topbar.setOnClickBackKeyListener(() -> {
            exitWithConfirm();
            return true;
        });

        // This LiveData delivers the question list for this round. An error shows its message in
        // the holder's fail state; a success refills the pages.
        getViewModel().failures.liveData.observe(this, new ResponseObserver() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                final HolderView holderView = getMBinding().cvView;
                holderView.setErrorMsg(netResponseInfo.message);
                holderView.showFail();
            }

            @Override
            public void onSuccess(Object data) {
                // The payload is cast without a check and is expected to be a List<Question>.
                final List<Question> list = (List<Question>) data;

                questionList.clear();
                questionList.addAll(list);
                getAdapter().notifyDataSetChanged();
                // The title starts at the first page; with 10 questions it reads "1/10".
                // onPageSelected updates it after that.
                getMBinding().topbar.setTitleText("1/" + questionList.size());
                // Posted to the pager so LoadRecordTask runs on a later main-thread pass, after
                // the data change has been handled.
                getMBinding().vpQuestion.post(new LoadRecordTask(QuestionActivity.this));
                getMBinding().cvView.showContentIfHidden();
            }
        });

        // Each callback first dismisses the loading dialog opened by LoadQuestionsAction. Errors
        // are shown as a toast; successes check the answer on the current page.
        getViewModel().secondData.liveData.observe(this, new ResponseObserver<Object>() {
            @Override
            public void onError(ErrorInfo netResponseInfo) {
                Helpers.dismissLoading();
                ToastUtils.instance.showMessage(netResponseInfo.message);
            }

            @Override
            public void onSuccess(Object data) {
                Helpers.dismissLoading();
                QuestionChoiceAdapter adapter = getAdapter();
                ViewGroup group = getMBinding().vpQuestion;
                // The page view is found by a tag made from the prefix and the current index; page
                // 4 gives "specialTestTagPrefix4". The lookup relies on the adapter tagging its
                // page views this way.
                String tag = "specialTestTagPrefix" + getMBinding().vpQuestion.getCurrentItem();
                View view = group.findViewWithTag(tag);

                int questionType = adapter.questionType;
                // 题型1、3交给适配器校验，题型2在此校验填空答案
                if (questionType != 1 && questionType != 3) {
                    if (questionType == 2) {
                        Question item = CollectionsKt.last(adapter.data);
                        LinearLayout descBar = (LinearLayout) view.findViewById(R.id.llResult);
                        ImageView icon = (ImageView) view.findViewById(R.id.ivResult);
                        TextView tvDesc = (TextView) view.findViewById(R.id.tvResult);
                        View focus = view.findViewById(R.id.etInputAnswer);
                        // The keyboard is hidden from the answer field before the result bar is
                        // shown.
                        Helpers.hideKeyboard(adapter.context, (EditText) focus);
                        StudyHelpers.StudyHelper helper = StudyHelpers.helper;
                        // StudyHelper compares the question with the answer uuids the adapter has
                        // collected. A correct answer turns the bar green and increments the right
                        // count kept for this type and level.
                        if (helper.isAnswerCorrect(item, adapter.answerUuids)) {
                            descBar.setBackgroundColor(Helpers.getColor(R.color.colorGreenE5FFE8));
                            descBar.setVisibility(View.VISIBLE);
                            icon.setImageResource(R.drawable.icon_dui);
                            tvDesc.setText("答案正确");
                            TestRecordCache.getInstance()
                                    .incrementRightCount(adapter.questionType, adapter.difficultyLevel);

                        } else {
                            descBar.setBackgroundColor(Helpers.getColor(R.color.colorRedFFE5E5));
                            descBar.setVisibility(View.VISIBLE);
                            icon.setImageResource(R.drawable.icon_cuo);
                            // The correct answers are joined with four spaces, no prefix or suffix
                            // and no length limit; for example, ["a","b"] becomes "a    b".
                            tvDesc.setText("答案错误，正确答案为：" + CollectionsKt.joinToString(item.getAnswer(), "    ", "", "", -1, "...", null));

                            // A wrong answer is stored twice: its uuid goes into the per-level
                            // list used by the result screens, and a converted copy goes into
                            // WrongQuestionStore.
                            TestRecordCache.getInstance().addWrongQuestionUuid(adapter.questionType, adapter.difficultyLevel, item.getUuid());
                            WrongQuestionStore.getInstance()
                                    .saveWrongQuestion(helper.toWrongQuestion(item, adapter.answerUuids));
                        }

                        // Three outcomes are chosen from the stored right count. If it equals the
                        // number of questions, onIndexReached runs; with 10 of 10 right it
                        // receives 10. Otherwise, if StudyHelper's percent is 90 or more,
                        // onHighScore gets the right count, the wrong count and the percentage.
                        // Any lower score goes to onAnswerRecorded with the total, the right count
                        // and the wrong uuid list.
                        int rightCount = TestRecordCache.getInstance().getRightCount(adapter.questionType, adapter.difficultyLevel);
                        int total = adapter.data.size();
                        if (rightCount == total) {

                            adapter.onIndexReached.invoke(rightCount);
                        } else {

                            int precision = helper.percent(rightCount, adapter.data.size());
                            if (precision >= 90) {
                                adapter.onHighScore.invoke(rightCount, TestRecordCache.getInstance().getWrongQuestionUuids(adapter.questionType, adapter.difficultyLevel).size(), precision);
                            } else {
                                adapter.onAnswerRecorded.invoke(adapter.data.size(), rightCount, TestRecordCache.getInstance().getWrongQuestionUuids(adapter.questionType, adapter.difficultyLevel));
                            }
                        }
                    }
                } else {
                    // For types 1 and 3 the adapter checks the answer itself, using the located
                    // page view.
                    adapter.checkAnswer2(view);

                }
            }
        });

        // Saves each page as it is selected, keyed by type and level, and updates the title;
        // position 2 of 10 shows "3/10".
        getMBinding().vpQuestion.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                getMBinding().topbar.setTitleText((position + 1) + "/" + questionList.size());
                TestRecordCache.getInstance()
                        .saveRecordPosition(getQuestionType(), getDifficultyLevel(), position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The adapter calls these function objects; the type-2 check above also calls three of
        // them. Each one except onLastQuestion waits one second before acting.
        getAdapter().onNextQuestion = new NextQuestionAction();
        getAdapter().onLastQuestion = new LoadQuestionsAction();
        getAdapter().onHighScore = new LevelCompleteAction();
        getAdapter().onIndexReached = new AllCorrectAction();
        getAdapter().onAnswerRecorded = new WrongAnswersAction();
    }

    @Override
    public void onBackPressed() {
        exitWithConfirm();
    }

    @Override
    public void onReleaseResources() {
        // Removes the page listener so page changes no longer write to TestRecordCache after
        // release.
        getMBinding().vpQuestion.clearOnPageChangeListeners();
    }

    /**
     * Moves one page forward after 1000 ms, which leaves the answer result on screen for that
     * second.
     */
    private final class NextQuestionAction extends Lambda<Unit> implements Function0<Unit> {
        NextQuestionAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            moveNext();
            return Unit.INSTANCE;
        }

        private final void moveNext() {
            getMBinding().vpQuestion.postDelayed((Runnable) (new Runnable() {
                public final void run() {
                    ViewPager viewPager = getMBinding().vpQuestion;
                    ViewPager currentPager = getMBinding().vpQuestion;
                    // ViewPager clamps the index to the last page, so on the final question the
                    // page does not change.
                    viewPager.setCurrentItem(currentPager.getCurrentItem() + 1);
                }
            }), (long) 1000);
        }
    }

    /**
     * Shows a loading dialog, then sends the difficulty level to one of three endpoints, each with
     * its own callback bound to the presenter. Type 1 uses single choice, type 2 fill in the
     * blanks, and type 3 true or false. Any other type enqueues nothing.
     */
    private final class LoadQuestionsAction extends Lambda<Unit> implements Function0<Unit> {
        LoadQuestionsAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            loadQuestions();
            return Unit.INSTANCE;
        }

        private final void loadQuestions() {
            Helpers.showLoading(QuestionActivity.this);
            QuestionPresenter presenter = getViewModel();
            int questionType = getQuestionType();
            int difficultyLevel = getDifficultyLevel();
            if (questionType != 1) {
                if (questionType != 2) {
                    if (questionType == 3) {
                        ApiClient apiClient = ApiClient.instance;
                        ApiService apiService = apiClient.apiService;

                        Pair<String, Integer> pair = new Pair<>("difficulty_level", difficultyLevel);
                        // The body comes from a one-entry map holding only the level; for level 3
                        // that is difficulty_level mapped to 3.
                        RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(pair));
                        apiClient.enqueue(apiService.submitTrueFalseQuestion(requestBody),
                                new ObjectResultSecondCallback(presenter), false);
                    }
                } else {
                    ApiClient apiClient = ApiClient.instance;
                    ApiService apiService = apiClient.apiService;

                    Pair<String, Integer> pair = new Pair<>("difficulty_level", difficultyLevel);
                    RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(pair));
                    apiClient.enqueue(apiService.submitFillTheBlanks(requestBody),
                            new ObjectResultRetryCallback(presenter), false);
                }
            } else {
                ApiClient apiClient = ApiClient.instance;
                ApiService apiService = apiClient.apiService;

                Pair<String, Integer> pair = new Pair<>("difficulty_level", difficultyLevel);
                RequestBody requestBody = ApiClient.toJsonBody(Helpers.mapOf(pair));
                apiClient.enqueue(apiService.submitSingleChoice(requestBody),
                        new ObjectResultCallback(presenter), false);
            }
        }
    }

    /**
     * The adapter's onHighScore callback. After one second it shows the high-score screen with the
     * right count, the wrong count and the percentage.
     */
    private final class LevelCompleteAction extends Lambda<Unit> implements Function3<Integer, Integer, Integer, Unit> {
        LevelCompleteAction() {
            super(3);
        }

        @Override
        public Unit invoke(Integer p1, Integer p2, Integer p3) {
            // Unboxes the generic Function3 arguments and forwards them to the int overload.
            invoke(((Number) p1).intValue(), ((Number) p2).intValue(), ((Number) p3).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final int rightCount, final int wrongCount, final int precision) {
            getMBinding().vpQuestion.postDelayed((Runnable) (new Runnable() {
                public final void run() {
                    showLevelComplete(QuestionActivity.this, rightCount, wrongCount, precision);
                }
            }), (long) 1000);
        }
    }

    /**
     * The adapter's onIndexReached callback, used when every question is right. After one second
     * it shows the all-correct screen.
     */
    private final class AllCorrectAction extends Lambda<Unit> implements Function1<Integer, Unit> {
        AllCorrectAction() {
            super(1);
        }

        @Override
        public Unit invoke(Integer p1) {
            invoke(((Number) p1).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(final int rightCount) {
            getMBinding().vpQuestion.postDelayed((Runnable) (new Runnable() {
                public final void run() {
                    showLevelResult(QuestionActivity.this, rightCount);
                }
            }), (long) 1000);
        }
    }

    /**
     * The adapter's onAnswerRecorded callback. After one second it shows the wrong-answer summary.
     */
    private final class WrongAnswersAction extends Lambda<Unit> implements Function3<Integer, Integer, List<? extends String>, Unit> {
        WrongAnswersAction() {
            super(3);
        }

        @Override
        public Unit invoke(Integer p1, Integer p2, List<? extends String> p3) {
            invoke(((Number) p1).intValue(), ((Number) p2).intValue(), (List<String>) p3);
            return Unit.INSTANCE;
        }

        public final void invoke(int someQuestionCount, final int rightCount, final List<String> wrongUuidList) {
            getMBinding().vpQuestion.postDelayed((Runnable) (new Runnable() {
                public final void run() {
                    showWrongResult(QuestionActivity.this, rightCount, wrongUuidList);
                }
            }), (long) 1000);
        }
    }

    /**
     * Hides the title and pager, shows the summary panel and fills in the percentage, right count
     * and wrong count. The first button continues answering; the second depends on the level.
     */
    public static final void showLevelComplete(final QuestionActivity activity, final int rightCount, final int wrongCount, final int precision) {
        TextView view = activity.getMBinding().topbar.getTitle();
        view.setVisibility(View.GONE);

        ViewPager viewPager = activity.getMBinding().vpQuestion;
        viewPager.setVisibility(View.GONE);

        FrameLayout frameLayout = activity.getMBinding().cvQuestion;
        frameLayout.setVisibility(View.VISIBLE);

        TextView pctTextView = activity.getMBinding().tvPrecisionRate;
        pctTextView.setText(String.valueOf(precision));

        TextView continueButton = activity.getMBinding().tv1;
        continueButton.setText("继续答题");
        TextView firstAltBtn = activity.getMBinding().tv1;
        firstAltBtn.setOnClickListener(new VeryGoodFirstClickListener(activity));
        TextView infoTextView = activity.getMBinding().tvRightCount;
        infoTextView.setText(String.valueOf(rightCount));
        TextView wrongCountTextView = activity.getMBinding().tvWrongCount;
        wrongCountTextView.setText(String.valueOf(wrongCount));

        TextView hintTextView;
        TextView rightAnswersButton;
        View.OnClickListener listener;

        // Level 6 offers the composite test. Every other level, for example 3, offers the next
        // star level instead.
        if (6 == activity.getDifficultyLevel()) {
            rightAnswersButton = activity.getMBinding().tv2;
            rightAnswersButton.setText("综合测试");

            hintTextView = activity.getMBinding().tvAnswerResult;
            hintTextView.setText("鉴于你在本星级练习取得优异成绩\n快去参加综合测试吧~");

            listener = new VeryGoodSecondClickListener(activity);
        } else {
            rightAnswersButton = activity.getMBinding().tv2;
            rightAnswersButton.setText("下一星级答题");

            hintTextView = activity.getMBinding().tvAnswerResult;
            hintTextView.setText("鉴于你在本星级练习取得优异成绩\n快去下一个星级答题吧~");

            listener = new VeryGoodThirdClickListener(activity);
        }

        rightAnswersButton.setOnClickListener(listener);
        // Marks the round finished for exitWithConfirm, then removes the saved progress record for
        // this type and level.
        activity.resultShown = true;
        TestRecordCache.getInstance().removeRecord(activity.getQuestionType(), activity.getDifficultyLevel());
    }

    /**
     * Reached only when every question was answered correctly, so the percentage and wrong count
     * are fixed at 100 and 0 instead of being computed.
     */
    public static final void showLevelResult(final QuestionActivity activity, final int rightCount) {
        TextView view = activity.getMBinding().topbar.getTitle();
        view.setVisibility(View.GONE);

        ViewPager viewPager = activity.getMBinding().vpQuestion;
        viewPager.setVisibility(View.GONE);

        FrameLayout frameLayout = activity.getMBinding().cvQuestion;
        frameLayout.setVisibility(View.VISIBLE);

        TextView textView = activity.getMBinding().tvPrecisionRate;
        textView.setText("100");

        TextView infoTextView = activity.getMBinding().tvRightCount;
        infoTextView.setText(String.valueOf(rightCount));

        TextView wrongCountTextView = activity.getMBinding().tvWrongCount;
        wrongCountTextView.setText("0");

        TextView answerResultTextView = activity.getMBinding().tvAnswerResult;
        answerResultTextView.setText("恭喜你完成了选择题练习~\n快去参加综合测试吧~");
        TextView buttonTextView = activity.getMBinding().tv1;
        buttonTextView.setText("继续答题");
        TextView bottomLeftButton = activity.getMBinding().tv1;
        bottomLeftButton.setOnClickListener(new AllRightFirstClickListener(activity));
        buttonTextView = activity.getMBinding().tv2;
        buttonTextView.setText("综合测试");
        TextView bottomRightButton = activity.getMBinding().tv2;
        bottomRightButton.setOnClickListener(new AllRightSecondClickListener(activity));
        activity.resultShown = true;
        TestRecordCache.getInstance().removeRecord(activity.getQuestionType(), activity.getDifficultyLevel());
    }

    /**
     * The percentage is taken from the right count over questionList's size. The wrong count is
     * the size of the uuid list, not the total minus the right count.
     */
    public static final void showWrongResult(final QuestionActivity activity, final int rightCount, final List<String> wrongUuidList) {
        TextView view = activity.getMBinding().topbar.getTitle();
        view.setVisibility(View.GONE);

        ViewPager viewPager = activity.getMBinding().vpQuestion;
        viewPager.setVisibility(View.GONE);

        FrameLayout frameLayout = activity.getMBinding().cvQuestion;
        frameLayout.setVisibility(View.VISIBLE);

        TextView textView = activity.getMBinding().tvPrecisionRate;
        textView.setText(String.valueOf(StudyHelpers.helper.percent(rightCount, activity.questionList.size())));

        TextView answerResultTextView = activity.getMBinding().tvAnswerResult;
        int total = activity.questionList.size();
        int wrong = wrongUuidList.size();
        String totalStr = "共" + String.valueOf(total) + "题，答对";
        String rightStr = String.valueOf(rightCount);
        String wrongStr = String.valueOf(wrong);
        String text = totalStr + rightStr + "题，答错" + wrongStr + "题";
        // For 10 questions, 6 right and 4 wrong, the text is "共10题，答对6题，答错4题". The spans cover 0–7
        // for the text, 7–8 for "6", 8–12 for the text, 12–13 for "4" and 13–14 for "题".
        SpannableString ss = new SpannableString(text);

        // 文字与数字交替着色
        ss.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorF2AF13)), 0, totalStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorFF7E20)), totalStr.length(), (totalStr + rightStr).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorF2AF13)), (totalStr + rightStr).length(), (totalStr + rightStr + "题，答错").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorFF7E20)), (totalStr + rightStr + "题，答错").length(), (totalStr + rightStr + "题，答错" + wrongStr).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Helpers.getColor(R.color.colorF2AF13)), (totalStr + rightStr + "题，答错" + wrongStr).length(), (totalStr + rightStr + "题，答错" + wrongStr + "题").length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        answerResultTextView.setText(ss);
        // The separate right and wrong rows are hidden, because the sentence above already carries
        // both counts.
        LinearLayout answerRightLayout = activity.getMBinding().llAnswerRight;
        answerRightLayout.setVisibility(View.GONE);
        LinearLayout answerWrongLayout = activity.getMBinding().llAnswerWrong;
        answerWrongLayout.setVisibility(View.GONE);

        // The first button opens the wrong questions and the second continues answering; both
        // listeners get this activity.
        TextView buttonTextView = activity.getMBinding().tv1;
        buttonTextView.setText("查看错题");
        TextView firstButton = activity.getMBinding().tv1;
        firstButton.setOnClickListener(new HasWrongFirstClickListener(activity));

        buttonTextView = activity.getMBinding().tv2;
        buttonTextView.setText("继续答题");
        buttonTextView = activity.getMBinding().tv2;
        buttonTextView.setOnClickListener(new HasWrongSecondClickListener(activity));
        activity.resultShown = true;
        TestRecordCache.getInstance().removeRecord(activity.getQuestionType(), activity.getDifficultyLevel());
    }
}
