/*
 * Handles the submit click on one question card. It hides the keyboard, reads trimmed text from
 * every answer input and marks the question done, so later clicks return early. At the adapter's
 * last position it stores the answers on the adapter and calls onLastQuestion without grading.
 * Otherwise it grades through StudyHelpers, shows a correct or wrong banner, updates
 * TestRecordCache for the adapter's question type and difficulty, saves wrong answers to
 * WrongQuestionStore, and calls onNextQuestion.
 */
package app.study.adapter

import android.view.View
import android.widget.EditText
import app.api.StudyHelpers
import app.databinding2.StatsCardBinding
import app.startup.TestRecordCache
import app.startup.WrongQuestionStore
import c.w.Helpers
import com.mivotec.study.R
import com.mivotec.study.net_api.response.Question

class SubmitAnswerListener(
    val adapter: QuestionChoiceAdapter,
    val answerInputs: List<EditText>,
    val question: Question,
    val position: Int,
    val binding: StatsCardBinding
) : View.OnClickListener {

    override fun onClick(it: View) {
        if (answerInputs.isNotEmpty()) {
            // hide the soft keyboard
            Helpers.hideKeyboard(adapter.context, answerInputs[0])
        }
        // There is one entry per input, in input order, and an empty input gives an empty string.
        val uuids = arrayListOf<String>()
        answerInputs.forEach { input ->
            uuids.add(input.text.toString().trim())
        }
        // This check keeps a second click from counting or saving the same question twice.
        if (question.isDone) {
            return
        }
        question.isDone = true
        // With 5 questions, only position 4 takes this branch.
        if (position == adapter.data.size - 1) {
            adapter.answerUuids = uuids
            adapter.onLastQuestion()
        } else {
            binding.rightText.isClickable = false
            if (StudyHelpers.helper.isAnswerCorrect(question, uuids)) {
                binding.rightContainer.setBackgroundColor(Helpers.getColor(R.color.right_bg_color))
                binding.rightContainer.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.icon_right)
                binding.centerText.text = "答案正确"
                TestRecordCache.getInstance().incrementRightCount(adapter.questionType, adapter.difficultyLevel)
            } else {
                binding.rightContainer.setBackgroundColor(Helpers.getColor(R.color.error_bg_color))
                binding.rightContainer.visibility = View.VISIBLE
                binding.icon.setImageResource(R.drawable.icon_delete)
                binding.centerText.text =
                    "答案错误，正确答案为：" + question.answer.joinToString("    ")
                TestRecordCache.getInstance().addWrongQuestionUuid(adapter.questionType, adapter.difficultyLevel, question.uuid)
                WrongQuestionStore.getInstance()
                    .saveWrongQuestion(StudyHelpers.helper.toWrongQuestion(question, uuids))
            }
            adapter.onNextQuestion()
        }
    }
}
