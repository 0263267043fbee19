/*
 * Fetches a composite test for a difficulty level and derives a draft-submission request from
 * answers the server already holds. The request body is JSON with a single "difficulty_level"
 * entry. On success every question is tagged with its position, count, type and difficulty. For
 * each exercise that has saved content, one Answer collects the questions with saved content. The
 * response and the SubmitDraftRequest are then posted together as a CompositeWrap. Errors post a
 * BaseFailResponse with the message, and both outcomes go to the failures holder.
 */
package app.writing.composite.submit;

import android.app.Application;
import android.text.TextUtils;

import c.w.Helpers;

import com.mivotec.library.common.bean.BaseFailResponse;
import com.mivotec.library.common.bean.BaseSuccessResponse;
import com.mivotec.study.bean.CompositeWrap;
import com.mivotec.study.net_api.request.Answer;
import com.mivotec.study.net_api.request.CompositeQuestionDraft;
import com.mivotec.study.net_api.request.SubmitDraftRequest;
import com.mivotec.study.net_api.request.writing.Image;
import com.mivotec.study.net_api.request.writing.Text;
import com.mivotec.study.net_api.request.writing.WritingContent;
import com.mivotec.study.net_api.response.CompositeQuestion;
import com.mivotec.study.net_api.response.ErrorMsg;
import com.mivotec.study.net_api.response.Exercise;
import com.mivotec.study.net_api.response.GetCompositeTestResponse;

import app.api.ApiClient;
import app.base.response.ResponseLiveDataHolder;
import app.viewmodel.BaseViewModel;
import app.viewmodel.TripleViewModel;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import java.util.Iterator;
import java.util.List;

public final class CompositeTestLoader
    extends TripleViewModel<CompositeWrap, Object, Object> {

  public CompositeTestLoader(Application application) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
  }

  public final void loadCompositeTest(int difficultyLevel) {
    RequestBody requestBody = ApiClient.toJsonBody(
      Helpers.mapOf(new Pair<String, Integer>("difficulty_level", difficultyLevel))
    );
    ApiClient.INSTANCE.enqueue(
      ApiClient.INSTANCE.apiService.getSynthesizeTest(requestBody),
      new ApiClient.Callback() {
        @Override
        public void onError2(ErrorMsg msg) {
          Intrinsics.checkNotNullParameter(msg, "errorMsg");

          BaseViewModel viewModel = CompositeTestLoader.this;
          String errorMsg = msg.getMsg();
          ResponseLiveDataHolder holder = viewModel.failures;
          BaseFailResponse failResponse = new BaseFailResponse<>(errorMsg);
          holder.liveData.postValue(failResponse);
        }

        @Override
        public void onSuccess(Object data) {
          GetCompositeTestResponse response = (GetCompositeTestResponse) data;
          Intrinsics.checkNotNullParameter(response, "data");

          //组装对象
          SubmitDraftRequest draftRequest = new SubmitDraftRequest();
          draftRequest.setUuid(response.getUuid());

          // index4All runs across all exercises while position4Type restarts per exercise:
          // exercises of 3 and 2 questions give positions 0,1,2 and 0,1 but indexes 0 to 4.
          int index4All = 0;
          for (Exercise exercise : response.getExercises()) {
            List<CompositeQuestion> list = exercise.getList();

            //4个可以写草稿的
            Answer answer = null;
            int count = list.size();
            int position4Type = 0;
            // Once a type 1, 2 or 3 question lacks an answer, later questions in that exercise are
            // not drafted even if answered: answers "A", "", "B" keep only "A".
            boolean containEmpty4Type = false;
            Iterator<CompositeQuestion> iterator = list.iterator();
            while (iterator.hasNext()) {
              CompositeQuestion question = iterator.next();
              question.setCount4Type(count);
              question.setPosition4Type(position4Type);
              question.setPosition4All(index4All);
              question.setType(exercise.getType());
              question.setDifficulty_level(difficultyLevel);

              switch (exercise.getType()) {
                case 1:
                case 3:
                  // Types 1 and 3 use the single answer string and count as answered when it is
                  // non-empty.
                  if (!containEmpty4Type && question.getAnswer().length() > 0) {
                    if (answer == null) {
                      answer = new Answer();
                    }
                    CompositeQuestionDraft questionDraft = new CompositeQuestionDraft();
                    questionDraft.setUuid(question.getUuid());
                    questionDraft.setAnswer(question.getAnswer());
                    // The Answer is created only when the first question qualifies, and a draft is
                    // added only if its list is non-null.
                    List<CompositeQuestionDraft> drafts = answer.getList();
                    if (drafts != null) {
                      drafts.add(questionDraft);
                    }
                  } else {
                    containEmpty4Type = true;
                  }
                  break;
                case 2:
                  // Type 2 uses the answer list, which must be non-empty to count.
                  if (!containEmpty4Type && !question.getAnswers().isEmpty()) {
                    if (answer == null) {
                      answer = new Answer();
                    }
                    CompositeQuestionDraft questionDraft = new CompositeQuestionDraft();
                    questionDraft.setUuid(question.getUuid());
                    questionDraft.setAnswers(question.getAnswers());
                    List<CompositeQuestionDraft> drafts = answer.getList();
                    if (drafts != null) {
                      drafts.add(questionDraft);
                    }
                  } else {
                    containEmpty4Type = true;
                  }
                  break;
                case 4://写作
                  WritingContent contents = question.getContents();
                  Text text = contents.getText();
                  Image image = contents.getImage();
                  // A writing question is drafted if any of the text title, text content, image
                  // title or image list is present. Type 4 never sets containEmpty4Type, so an
                  // empty writing does not stop later ones.
                  if (!(TextUtils.isEmpty(text.getTitle())
                      && TextUtils.isEmpty(text.getContent())
                      && TextUtils.isEmpty(image.getTitle())
                      && image.getImages().isEmpty())) {
                    CompositeQuestionDraft questionDraft = new CompositeQuestionDraft();
                    questionDraft.setUuid(question.getUuid());
                    questionDraft.setContents(contents);
                    if (answer == null) {
                      answer = new Answer();
                    }
                    List<CompositeQuestionDraft> drafts = answer.getList();
                    if (drafts != null) {
                      drafts.add(questionDraft);
                    }
                  }
                  break;
                default:
                  break;
              }

              // Both counters advance for every question, including ones that were not drafted.
              position4Type += 1;
              index4All += 1;
            }
            // An exercise with nothing saved adds no Answer, so the request holds at most one
            // Answer per exercise.
            if (answer == null) {
              continue;
            }
            answer.setType(exercise.getType());
            draftRequest.getAnswers().add(answer);
          }
          BaseViewModel viewModel = CompositeTestLoader.this;
          CompositeWrap wrap = new CompositeWrap(response, draftRequest);
          // The success result is posted to the same failures holder that receives errors.
          ResponseLiveDataHolder holder = viewModel.failures;
          BaseSuccessResponse successResponse = new BaseSuccessResponse<>(wrap);
          holder.liveData.postValue(successResponse);
        }
        }, false
    );
  }
}
