/*
 * Builds one pager page per question for a quiz round. The page is a multiple-choice layout for
 * question types 1 and 3, or a fill-in-the-blank layout for type 2. On a choice page, each
 * option's click listener marks the pick right or wrong and updates the right count and
 * wrong-question uuids in TestRecordCache, keyed by questionType and difficultyLevel. It also
 * saves wrong picks to WrongQuestionStore and then calls onNextQuestion. On the last page the
 * click only stores selectedAnswer and calls onLastQuestion, so the host must then call
 * checkAnswer2. checkAnswer2 grades that page and reports the round result through exactly one of
 * onIndexReached, onHighScore or onAnswerRecorded.
 */
package app.study.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.api.StudyHelpers
import app.base.pager.ViewCachePagerAdapter
import app.config.AppConfig
import app.databinding2.FourImageBinding
import app.databinding2.InputBinding
import app.databinding2.StatsCardBinding
import app.network2.TextViewUtils
import app.startup.TestRecordCache
import app.startup.WrongQuestionStore
import common.util.JsonUtils
import app.log.LogUtils
import com.mivotec.library.common.widget.WrapContentHeightViewpager
import com.mivotec.study.R
import com.mivotec.study.net_api.response.Question

/**
 * questionType chooses the page layout and, with difficultyLevel, the key under which answers are
 * counted in TestRecordCache.
 */
class QuestionChoiceAdapter(
    list: List<Question?>?,
    vp: WrapContentHeightViewpager?,
    @JvmField var questionType: Int,
    @JvmField var difficultyLevel: Int
) : ViewCachePagerAdapter<Question>(list, vp) {
    val TAG = "QuestionChoiceAdapter"
    /** The questions of this round: the same list the pager shows. */
    @JvmField val data: List<Question> = list as List<Question>
    /**
     * Called after each choice answer except the one on the last page.
     */
    @JvmField var onNextQuestion: () -> Unit = {}
    /**
     * Called when the last page is clicked; grading of that answer waits for checkAnswer2.
     */
    @JvmField var onLastQuestion: () -> Unit = {}
    /**
     * Receives the right count when every question in data was answered right.
     */
    @JvmField var onIndexReached: (Int) -> Unit = { }
    /**
     * Receives the question total, the right count and the wrong-question uuids when the score is
     * below the high-score threshold.
     */
    @JvmField var onAnswerRecorded: (Int, Int, List<String>) -> Unit = { _, _, _ -> }
    /**
     * Receives the right count, the number of wrong uuids and the percent when the percent is at
     * least 90 but not every answer is right.
     */
    @JvmField var onHighScore: (Int, Int, Int) -> Unit = { _, _, _ -> }

    /**
     * Any questionType other than 1, 2 or 3 returns a bare View before the tag is set, so such
     * pages carry no tag.
     */
    override fun createView(container: ViewGroup, item: Question, position: Int): View {
        val question: Question = item
        lateinit var rootView: View
        when (questionType) {
            1, 3 -> {
                val viewBinding: FourImageBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_choice, null, false)
                // In debug mode the first correct letter is shown after the text, for example
                // "[B]".
                viewBinding.tvFifth.text = "${question.question}" +
                    if (AppConfig.debugEnabled)
                        "[${question.answer[0]}]"
                    else ""
                // Writes the adapter's type and difficulty into the shared Question object itself.
                question.type = questionType
                question.difficulty_level = difficultyLevel
                val possibleAnswers = question.possible_answers
                val answers = question.answer
                val size = possibleAnswers.size
                // Two options hide the third and fourth rows, and three options hide only the
                // fourth. Four or more options leave every row visible.
                if (size < 4) {
                    viewBinding.llFourth.visibility = View.GONE
                    if (possibleAnswers.size < 3) {
                        viewBinding.llThird.visibility = View.GONE
                    }
                }

                // 获取正确选项的布局和ImageView，用于在用户答错时展示正确答案
                val rightOptionLayout = when (answers[0]) {
                    "A" -> viewBinding.llFirst
                    "B" -> viewBinding.llSecond
                    "C" -> viewBinding.llThird
                    "D" -> viewBinding.llFourth
                    else -> viewBinding.llFirst
                }
                // An answer letter outside A to D falls back to the first option, in the same way
                // as the layout mapping above.
                val rightOptionImageView = when (answers[0]) {
                    "A" -> viewBinding.ivFirst
                    "B" -> viewBinding.ivSecond
                    "C" -> viewBinding.ivThird
                    "D" -> viewBinding.ivFourth
                    else -> viewBinding.ivFirst
                }
                // Indexes 0 to 3 map to letters A to D; options past the fourth have no branch and
                // are never shown.
                possibleAnswers.forEachIndexed { index, s ->
                    when (index) {
                        0 -> setupOption(position,
                            viewBinding.llFirst, viewBinding.ivFirst, viewBinding.tvFirst,
                            question, s, "A", R.drawable.icon_a,
                            rightOptionLayout, rightOptionImageView)
                        1 -> setupOption(position,
                            viewBinding.llSecond, viewBinding.ivSecond, viewBinding.tvSecond,
                            question, s, "B", R.drawable.icon_b,
                            rightOptionLayout, rightOptionImageView)
                        2 -> setupOption(position,
                            viewBinding.llThird, viewBinding.ivThird, viewBinding.tvThird,
                            question, s, "C", R.drawable.icon_c,
                            rightOptionLayout, rightOptionImageView)
                        3 -> setupOption(position,
                            viewBinding.llFourth, viewBinding.ivFourth, viewBinding.tvFourth,
                            question, s, "D", R.drawable.icon_d,
                            rightOptionLayout, rightOptionImageView)
                    }
                }
                rootView = viewBinding.root
            }
            2 -> {
                val viewBinding: StatsCardBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_question_completion, null, false)
                // Each literal "${value}" placeholder becomes a blank line; in debug mode all
                // answers follow, for example "[x,y]".
                val dataStr = question.question.replace("\${value}", "________")
                val realStr = if (AppConfig.debugEnabled) StringBuilder(dataStr).apply {
                    append(question.answer.joinToString(",", "[", "]"))
                }.toString() else dataStr
                viewBinding.leftText.text = realStr
                question.type = questionType
                question.difficulty_level = difficultyLevel
                val editTextList = mutableListOf<EditText>()
                // One input is added per expected answer. Each watcher gets its own index and the
                // shared editTextList, which is still filling while the loop runs.
                repeat(question.answer.size) {
                    val bind = DataBindingUtil.inflate<InputBinding>(LayoutInflater.from(context), R.layout.layout_input_answer, null, false)
                    val textWatch = QuestionTextWatcher(this, bind, it, question, editTextList)
                    bind.inputView.addTextChangedListener(textWatch)
                    editTextList.add(bind.inputView)
                    viewBinding.leftContainer.addView(bind.root)
                }
                // This must run after the loop, so that the callback is bound to every input in
                // the list.
                TextViewUtils.bindEmptyCheck(AnswerSubmitCallback(viewBinding), *editTextList.toTypedArray())
                // SubmitAnswerListener gets the same inputs and the position that grade this blank
                // question.
                viewBinding.rightText.setOnClickListener(SubmitAnswerListener(this, editTextList, question, position, viewBinding))
                rootView = viewBinding.root
            }
            else -> {
                return View(context)
            }
        }
        // For example, position 3 is tagged "specialTestTagPrefix3".
        rootView.tag = "specialTestTagPrefix" + position
        return rootView
    }

    /**
     * Fills one option row and makes it visible again, undoing any earlier GONE. Each row gets the
     * correct row and icon, so a wrong pick can also highlight the right answer.
     */
    fun setupOption(
        position: Int, layout: LinearLayout, icon: ImageView, textView: TextView,
        question: Question, answer: String, answerStr: String, iconResId: Int,
        rightOptionLayout: LinearLayout, rightOptionIcon: ImageView) {
        icon.setImageResource(iconResId)
        textView.text = answer
        layout.visibility = View.VISIBLE
        layout.setOnClickListener(AnswerClickListener(question, position,
            answerStr, layout, icon, rightOptionLayout, rightOptionIcon))
    }

    /**
     * All option rows of one question share the same Question object, so its isDone flag covers
     * the whole question.
     */
    private inner class AnswerClickListener(
        private val question: Question,
        private val position: Int,
        private val answerStr: String,
        private val layout: LinearLayout,
        private val icon: ImageView,
        private val rightOptionLayout: LinearLayout,
        private val rightOptionIcon: ImageView
    ) : View.OnClickListener {
        override fun onClick(it: View) {
            // After the first pick, clicks on any option of this question are ignored.
            if (question.isDone)
                return
            question.isDone = true
            // The last question is not graded here; checkAnswer2 grades it with the page view.
            if (position == data.size - 1) {
                selectedAnswer = answerStr

                onLastQuestion()
            } else {
                // Only the clicked row loses clickability; the isDone guard blocks the other rows.
                layout.isClickable = false
                if (question.answer[0] == answerStr) {
                    layout.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_right))
                    icon.setImageResource(R.drawable.icon_right)
                    // incrementRightCount returns the updated count, which is used only for the
                    // log line.
                    val rightCount = TestRecordCache.getInstance().incrementRightCount(
                        questionType, difficultyLevel)
                    LogUtils.debug(TAG, StringBuilder("position:")
                        .append(position)
                        .append(",正确答案:")
                        .append(question.answer)
                        .append(",用户选择答案:")
                        .append(answerStr)
                        .append(",当前对题个数:")
                        .append(rightCount)
                        .append("--->setUI()").toString())
                } else {
                    layout.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_error))
                    icon.setImageResource(R.drawable.icon_error)

                    // 展示正确的选项布局和图片
                    rightOptionLayout.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_right))
                    rightOptionIcon.setImageResource(R.drawable.icon_right)
                    // A wrong pick records the uuid for the round and saves a converted copy that
                    // carries the chosen letter.
                    TestRecordCache.getInstance()
                        .addWrongQuestionUuid(questionType, difficultyLevel, question.uuid)

                    val mQuestion = StudyHelpers.helper.toWrongChoiceQuestion(question, answerStr)
                    //保存错误记录
                    WrongQuestionStore.getInstance().saveWrongQuestion(mQuestion)
                    LogUtils.debug(TAG, StringBuilder("position:")
                        .append(position)
                        .append(",正确答案:")
                        .append(question.answer)
                        .append(",用户选择答案:")
                        .append(answerStr)
                        .append(",当前对题个数:")
                        .append(TestRecordCache.getInstance().getRightCount(
                            questionType, difficultyLevel))
                        .append("--->setUI()").toString())
                }
                // onNextQuestion is called after both a right and a wrong pick, once the page has
                // been marked.
                onNextQuestion()
            }
        }
    }

    /**
     * Set by the last page's click and read by checkAnswer2. Any value other than B, C or D,
     * including this initial one, is treated as option A there.
     */
    var selectedAnswer = ""
    @JvmField var answerUuids: List<String> = ArrayList()
    //选择题和判断题的回调
    fun checkAnswer2(view: View?) {
        // Always grades the final question in data, which matches the last-page click that set
        // selectedAnswer.
        val question = data.last()
        when (selectedAnswer) {
            "B" -> Pair(view!!.findViewById<View>(R.id.imageLayout2), view.findViewById<View>(R.id.image2))
            "C" -> Pair(view!!.findViewById<View>(R.id.imageLayout3), view.findViewById<View>(R.id.image3))
            "D" -> Pair(view!!.findViewById<View>(R.id.imageLayout4), view.findViewById<View>(R.id.image4))
            else -> Pair(view!!.findViewById<View>(R.id.imageLayout1), view.findViewById<View>(R.id.image1))
        }.apply {
            // Casts the found views to their concrete types so that background and image can be
            // set.
            val key = first as LinearLayout
            val value = second as ImageView

            val rightOption = when (question.answer[0]) {
                "B" -> Pair(view!!.findViewById<LinearLayout>(R.id.imageLayout2), view.findViewById<ImageView>(R.id.image2))
                "C" -> Pair(view!!.findViewById<LinearLayout>(R.id.imageLayout3), view.findViewById<ImageView>(R.id.image3))
                "D" -> Pair(view!!.findViewById<LinearLayout>(R.id.imageLayout4), view.findViewById<ImageView>(R.id.image4))
                else -> Pair(view!!.findViewById<LinearLayout>(R.id.imageLayout1), view.findViewById<ImageView>(R.id.image1))
            }
            val rightLayout = rightOption.first!!
            val rightImage = rightOption.second!!

            key.isClickable = false
            var rightCount1 = 0
            // Same right or wrong marking as AnswerClickListener, applied to the last question.
            if (question.answer[0] == selectedAnswer) {
                key.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_right))
                value.setImageResource(R.drawable.icon_right)
                rightCount1 = TestRecordCache.getInstance().incrementRightCount(
                    questionType, difficultyLevel)
                LogUtils.debug(TAG, StringBuilder("position:29")
                    .append(",正确答案:")
                    .append(question.answer)
                    .append(",用户选择答案:")
                    .append(selectedAnswer)
                    .append(",当前对题个数:")
                    .append(rightCount1)
                    .append("--->checkAnswer()").toString())
            } else {
                key.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_error))
                value.setImageResource(R.drawable.icon_error)
                // 展示正确的选项布局和图片
                rightLayout.setBackgroundColor(JsonUtils.getColor(R.color.empty_icon_color_right))
                rightImage.setImageResource(R.drawable.icon_right)
                TestRecordCache.getInstance().addWrongQuestionUuid(
                    questionType, difficultyLevel, question.uuid)
                val mQuestion = StudyHelpers.helper.toWrongChoiceQuestion(question, selectedAnswer)
                //保存错误记录
                WrongQuestionStore.getInstance().saveWrongQuestion(mQuestion)

                LogUtils.debug(TAG, StringBuilder("position:29")
                    .append(",正确答案:")
                    .append(question.answer)
                    .append(",用户选择答案:")
                    .append(selectedAnswer)
                    .append(",当前对题个数:")
                    .append(TestRecordCache.getInstance().getRightCount(
                        questionType, difficultyLevel))
                    .append("--->checkAnswer()").toString())
            }
            // Reads the count again, so the right and wrong branches reach the thresholds with the
            // same value.
            rightCount1 = TestRecordCache.getInstance().getRightCount(questionType, difficultyLevel)
            // For example, 10 questions with 10 right calls onIndexReached(10) and reports nothing
            // else.
            if (rightCount1 == data.size) { //全对
                onIndexReached(rightCount1)
                return
            }
            // StudyHelpers.helper.percent turns the right count and the question total into the
            // percent value tested below.
            val percent = StudyHelpers.helper.percent(rightCount1, data.size)
            // If the helper gives at least 90 for, say, 9 right out of 10, onHighScore gets 9, the
            // number of wrong uuids and that percent.
            if (percent >= 90) {
                onHighScore(rightCount1,
                    TestRecordCache.getInstance().getWrongQuestionUuids(questionType, difficultyLevel).size,
                    percent)
                return
            }
            // Below the threshold, the host gets the total, the right count and the full list of
            // wrong uuids.
            onAnswerRecorded(data.size, rightCount1,
                TestRecordCache.getInstance().getWrongQuestionUuids(questionType, difficultyLevel))
        }
    }
}
