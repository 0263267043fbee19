package app.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.mivotec.study.module.main.MainActivity;

import app.account.AccountManager;
import com.mivotec.study.bean.WrongQuestion;
import com.mivotec.study.net_api.response.Question;
import common.util.JsonUtils;

import java.text.NumberFormat;
import java.util.List;

/**
 * The app's shared helper: one object, named helper or INSTANCE by its callers.
 */
public final class StudyHelpers {
    public static final StudyHelper helper = new StudyHelper();
    public static final StudyHelper INSTANCE = helper;
    public static final StudyHelper Companion = helper;

    public static final class StudyHelper {
        /**
         * Opens the main screen on a fresh task, passing on the extras (may be null), and closes
         * the calling screen. navigateToMain and onBindSuccess are the same step.
         */
        public void goToMain(Activity activity, Bundle extras) {
            Intent intent = new Intent(activity, MainActivity.class);
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        }

        public void navigateToMain(Activity activity, Bundle extras) { goToMain(activity, extras); }

        public void onBindSuccess(Activity activity, Bundle extras) { goToMain(activity, extras); }

        /** The account's province and city for the region row. */
        public String getRegionText() {
            AccountManager account = AccountManager.getInstance();
            return account.getProvince() + " " + account.getCity();
        }

        /** The WeChat row's state: bound or not. */
        public String getBindWeChatText() {
            return AccountManager.getInstance().isBindWechat() ? "已绑定" : "未绑定";
        }

        /**
         * Ends the local session (the stored account is cleared); callers open the login screen.
         */
        public void logout() {
            AccountManager.getInstance().clear();
        }

        private static final String[] NUMERALS = {"零", "一", "二", "三", "四", "五", "六"};

        /** A star level's name, e.g. 3 gives "三星". */
        public String getLevelName(int level) { return NUMERALS[level] + "星"; }

        public String getDifficultyName(int level) { return getLevelName(level); }

        /** Whole percent of right answers, e.g. 9 of 10 gives 90. */
        public int percent(int rightCount, int total) { return rightCount * 100 / total; }

        /** A fill-in answer is right when every box holds its expected answer (case and outer blanks ignored). */
        public boolean isAnswerCorrect(Question question, List<String> inputs) {
            List<String> answers = question.getAnswer();
            if (inputs.size() != answers.size()) return false;
            for (int i = 0; i < answers.size(); i++) {
                if (!inputs.get(i).trim().equalsIgnoreCase(answers.get(i).trim())) return false;
            }
            return true;
        }

        /** The wrong-question book's entry for a question answered with inputs. */
        public WrongQuestion toWrongQuestion(Question question, List<String> inputs) {
            WrongQuestion wrong = new WrongQuestion();
            wrong.setType(question.getType());
            wrong.setDifficulty_level(question.getDifficulty_level());
            wrong.setQuestion_uuid(question.getUuid());
            wrong.setQuestion(question.getQuestion());
            wrong.setPossible_answers_json(JsonUtils.toJson(question.getPossible_answers()));
            wrong.setAnswer_json(JsonUtils.toJson(question.getAnswer()));
            wrong.setInput_answer_json(JsonUtils.toJson(inputs));
            return wrong;
        }

        /** The entry for a choice question, keeping the chosen letter. */
        public WrongQuestion toWrongChoiceQuestion(Question question, String chosen) {
            WrongQuestion wrong = toWrongQuestion(question, new java.util.ArrayList<>());
            wrong.setChoose_answer(chosen);
            return wrong;
        }

        /** The novice test's precision: whole percent of right answers. */
        public int formatPrecision(int rightCount, int total) { return percent(rightCount, total); }

        /** The novice test's result title for the level reached. */
        public String formatTitle(int level) { return "你的水平达到" + getLevelName(level); }

        /** Share of students beaten after rightCount right answers, e.g. "30%"; 0 gives "0%". */
        public String formatBeatRate(int rightCount) { return Math.min(rightCount * 10, 99) + "%"; }

        /** A rank or count with grouping, e.g. 1234 gives "1,234". */
        public String formatNumber(int number) { return NumberFormat.getInstance().format(number); }

        public String format(int number) { return formatNumber(number); }

        /** Fills each message's shown time from its create_time (seconds), e.g. "2024-05-01 08:30". */
        public void formatMessageTimes(List<? extends com.mivotec.study.bean.BaseMessage> messages) {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.CHINA);
            for (com.mivotec.study.bean.BaseMessage message : messages) {
                message.timeStr(format.format(new java.util.Date(message.create_time() * 1000)));
            }
        }
    }
}
