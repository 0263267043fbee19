/*
 * Declares the server endpoints as a Retrofit interface: each method is bound to an HTTP POST path
 * and returns an RxJava Observable of BaseResponse wrapping that endpoint's payload type. Methods
 * taking a RequestBody send it as the request body through @Body, while the rest declare no body
 * parameter. Paths with a leading slash resolve from the host root, and paths without one resolve
 * against the base URL's path, so the two forms are not interchangeable when the base URL carries
 * a path.
 */
package app.network.api;

import com.mivotec.library.common.bean.BaseResponse;
import com.mivotec.study.bean.AccountBean;
import com.mivotec.study.bean.ActivityMessage;
import com.mivotec.study.bean.SystemMessage;
import com.mivotec.study.net_api.response.CheckVersionResponse;
import com.mivotec.study.net_api.response.CoinRecord;
import com.mivotec.study.net_api.response.ComplainComment;
import com.mivotec.study.net_api.response.ComplainItem;
import com.mivotec.study.net_api.response.ComplainTopicResponse;
import com.mivotec.study.net_api.response.ContestDetail;
import com.mivotec.study.net_api.response.ContestItem;
import com.mivotec.study.net_api.response.GetCompositeTestResponse;
import com.mivotec.study.net_api.response.InitiatePKResponse;
import com.mivotec.study.net_api.response.JoinContestResponse;
import com.mivotec.study.net_api.response.MedalResponse;
import com.mivotec.study.net_api.response.SysaRexResponse;
import com.mivotec.study.net_api.response.NorteRaResponse;
import com.mivotec.study.net_api.response.PkDetail;
import com.mivotec.study.net_api.response.PkItemBean;
import com.mivotec.study.net_api.response.PkProcessResponse;
import com.mivotec.study.net_api.response.PublishComplainResponse;
import com.mivotec.study.net_api.response.Question;
import com.mivotec.study.net_api.response.RankingResponse;
import com.mivotec.study.net_api.response.ReceiveTaskRewardResponse;
import com.mivotec.study.net_api.response.Report4ContestItemResponse;
import com.mivotec.study.net_api.response.Report4PkItemResponse;
import com.mivotec.study.net_api.response.Report4TestItemResponse;
import com.mivotec.study.net_api.response.ReportDetail4ContestResponse;
import com.mivotec.study.net_api.response.ShareLinkResponse;
import com.mivotec.study.net_api.response.SignInfoResponse;
import com.mivotec.study.net_api.response.SignResponse;
import com.mivotec.study.net_api.response.SponsorItem;
import com.mivotec.study.net_api.response.StudyCoinResponse;
import com.mivotec.study.net_api.response.TaskCenterInfoResponse;
import com.mivotec.study.net_api.response.UnreadMsgCountResponse;
import com.mivotec.study.net_api.response.UploadImageResponse;
import com.mivotec.study.net_api.response.WeChatBindPhoneResponse;
import com.mivotec.study.net_api.response.WritingQuestion;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

// http请求service, 每个方法对应一个接口
public interface ApiService {
    /**
     * The payload type is Object, so no structured result is declared for this endpoint; the same
     * holds for every other BaseResponse<Object> method here.
     */
    @POST("/app/firstOpen")
    Observable<BaseResponse<Object>> reportFirstOpen();

    // 用户账号相关模块
    @POST("user/userInfo")
    Observable<BaseResponse<AccountBean>> getUserInfo();

    /**
     * The interface fixes no body fields; whatever RequestBody the caller builds, as
     * CoinRecordLoader does with ApiClient.toJsonBody, is passed through as the POST body.
     */
    @POST("user/signInByCode")
    Observable<BaseResponse<AccountBean>> signInByCode(@Body RequestBody requestBody);

    /**
     * The Java name login differs from the path segment signInByPassword, so searching the code by
     * only one of them misses the other.
     */
    @POST("user/signInByPassword")
    Observable<BaseResponse<AccountBean>> login(@Body RequestBody requestBody);

    /**
     * Yields the same AccountBean type as getUserInfo, so one handler can process both results.
     */
    @POST("user/modifyUserInfo")
    Observable<BaseResponse<AccountBean>> modifyUserInfo(@Body RequestBody requestBody);

    /**
     * Named register, but it posts to user/signUp.
     */
    @POST("user/signUp")
    Observable<BaseResponse<AccountBean>> register(@Body RequestBody requestBody);

    /**
     * Both sign-in methods, register, bindPhone and bindWeChat all return AccountBean, so their
     * callers get the same payload type.
     */
    @POST("user/bindPhone")
    Observable<BaseResponse<AccountBean>> bindPhone(@Body RequestBody requestBody);

    /**
     * Takes no body; its payload is SignResponse, a different type from the SignInfoResponse that
     * getSignInfo returns.
     */
    @POST("user/sign")
    Observable<BaseResponse<SignResponse>> sign();

    /**
     * Read-only counterpart of sign, also sent without a body.
     */
    @POST("user/signInfo")
    Observable<BaseResponse<SignInfoResponse>> getSignInfo();

    /**
     * Only this path carries a /v2 prefix; its leading slash makes it resolve from the host root
     * rather than from the base URL's path.
     */
    @POST("/v2/user/unreadNewsCount")
    Observable<BaseResponse<UnreadMsgCountResponse>> getUnreadNewsCount();

    /**
     * Unlike most list endpoints here it takes no body, so no paging or filter parameters can be
     * sent.
     */
    @POST("/user/allUnreadNews")
    Observable<BaseResponse<List<SystemMessage>>> getSystemMessages();

    /**
     * The activity list takes a body while the system message list does not, so only this one can
     * be parameterised.
     */
    @POST("/user/activityNewsList")
    Observable<BaseResponse<List<ActivityMessage>>> listActivityNews(@Body RequestBody requestBody);

    /**
     * No body is sent; the medal data comes back as one MedalResponse.
     */
    @POST("/user/medals")
    Observable<BaseResponse<MedalResponse>> getMedals();

    /**
     * Returns a list of strings rather than a bean type; the interface does not say what the
     * strings hold.
     */
    @POST("/user/updateSelfMedal")
    Observable<BaseResponse<List<String>>> updateSelfMedals(@Body RequestBody requestBody);

    // 知识竞赛模块
    @POST("athletics/competitionInfo")
    Observable<BaseResponse<ContestDetail>> getContestDetail(@Body RequestBody requestBody);

    /**
     * Joining yields a JoinContestResponse, separate from the ContestDetail returned by
     * getContestDetail.
     */
    @POST("athletics/joinCompetition")
    Observable<BaseResponse<JoinContestResponse>> joinContest(@Body RequestBody requestBody);

    /**
     * Contest writing posts to athletics/submitCompetition, a different endpoint from
     * study/submitWriting used by submitWriting4Special.
     */
    @POST("athletics/submitCompetition")
    Observable<BaseResponse<Object>> submitWriting4Contest(@Body RequestBody requestBody);

    /**
     * Returns ContestItem summaries, while getContestDetail returns a full ContestDetail for one
     * contest.
     */
    @POST("athletics/competitionList")
    Observable<BaseResponse<List<ContestItem>>> listContests(@Body RequestBody requestBody);

    /**
     * List of contest report summaries; getContestReportCard fetches one
     * ReportDetail4ContestResponse.
     */
    @POST("athletics/competitionReportCardList")
    Observable<BaseResponse<List<Report4ContestItemResponse>>> listContestReportCards(@Body RequestBody requestBody);

    /**
     * No body is sent, so the sponsor list cannot be filtered or paged by the client.
     */
    @POST("/athletics/competitionSponsorList")
    Observable<BaseResponse<List<SponsorItem>>> getSponsorList();

    /**
     * Single-report counterpart of listContestReportCards.
     */
    @POST("athletics/competitionReportCardInfo")
    Observable<BaseResponse<ReportDetail4ContestResponse>> getContestReportCard(@Body RequestBody requestBody);

    // 知识竞赛排行榜相关
    @POST("rank/competitionLike")
    Observable<BaseResponse<Object>> likeContestRank(@Body RequestBody requestBody);

    /**
     * Takes no body, unlike getSynthesizeRanking and getPkRanking, which both post one; all three
     * return RankingResponse.
     */
    @POST("rank/competitionRank")
    Observable<BaseResponse<RankingResponse>> getContestRanking();

    // PK模块
    @POST("athletics/joinPk")
    Observable<BaseResponse<PkDetail>> joinPk(@Body RequestBody requestBody);

    /**
     * Yields PkDetail, the same type as joinPk and getPkDetail, so all three share one result
     * type.
     */
    @POST("athletics/submitPkAnswer")
    Observable<BaseResponse<PkDetail>> submitPkAnswer(@Body RequestBody requestBody);

    /**
     * listPks, listMyInitiatedPks and listMyJoinedPks all yield List<PkItemBean> and share one
     * item type.
     */
    @POST("athletics/pkList")
    Observable<BaseResponse<List<PkItemBean>>> listPks(@Body RequestBody requestBody);

    /**
     * The Java name says initiated while the path segment is myInitPk.
     */
    @POST("/athletics/myInitPk")
    Observable<BaseResponse<List<PkItemBean>>> listMyInitiatedPks(@Body RequestBody requestBody);

    /**
     * The Java name says joined while the path segment is myJointPk.
     */
    @POST("/athletics/myJointPk")
    Observable<BaseResponse<List<PkItemBean>>> listMyJoinedPks(@Body RequestBody requestBody);

    /**
     * Fetches one PK as PkDetail, the same type joinPk returns.
     */
    @POST("athletics/pkInfo")
    Observable<BaseResponse<PkDetail>> getPkDetail(@Body RequestBody requestBody);

    /**
     * Returns a list of Report4PkItemResponse, while the contest counterpart getContestReportCard
     * returns a single object.
     */
    @POST("athletics/pkReportCard")
    Observable<BaseResponse<List<Report4PkItemResponse>>> getPkReportCards(@Body RequestBody requestBody);

    // 综合测试模块
    @POST("athletics/getSynthesize")
    Observable<BaseResponse<GetCompositeTestResponse>> getSynthesizeTest(@Body RequestBody requestBody);

    /**
     * Final submission; drafts go separately through submitSynthesizeDraft to
     * athletics/submitSynthesizeDraft.
     */
    @POST("athletics/submitSynthesize")
    Observable<BaseResponse<Object>> submitSynthesize(@Body RequestBody requestBody);

    /**
     * Synthesize report summaries come back as Report4TestItemResponse items.
     */
    @POST("athletics/synthesizeReportCardList")
    Observable<BaseResponse<List<Report4TestItemResponse>>> listSynthesizeReportCards(@Body RequestBody requestBody);

    // 学习模块
    @POST("study/getFillTheBlanks")
    Observable<BaseResponse<List<Question>>> fetchFillTheBlanks(@Body RequestBody requestBody);

    /**
     * The study module pairs each fetch with a submit for the same question kind; fetches return
     * List<Question> except fetchWritingQuestion, which returns one WritingQuestion.
     */
    @POST("study/submitFillTheBlanks")
    Observable<BaseResponse<Object>> submitFillTheBlanks(@Body RequestBody requestBody);

    /**
     * Same request and result shapes as fetchFillTheBlanks, differing only in path.
     */
    @POST("study/getSingleChoice")
    Observable<BaseResponse<List<Question>>> fetchSingleChoice(@Body RequestBody requestBody);

    @POST("study/submitSingleChoice")
    Observable<BaseResponse<Object>> submitSingleChoice(@Body RequestBody requestBody);

    /**
     * Same request and result shapes as fetchFillTheBlanks, differing only in path.
     */
    @POST("study/getTrueFalseQuestion")
    Observable<BaseResponse<List<Question>>> fetchTrueFalseQuestion(@Body RequestBody requestBody);

    @POST("study/submitTrueFalseQuestion")
    Observable<BaseResponse<Object>> submitTrueFalseQuestion(@Body RequestBody requestBody);

    /**
     * The only study fetch returning a single object instead of a list.
     */
    @POST("study/getWriting")
    Observable<BaseResponse<WritingQuestion>> fetchWritingQuestion(@Body RequestBody requestBody);

    /**
     * Study writing posts to study/submitWriting; contest writing uses submitWriting4Contest.
     */
    @POST("study/submitWriting")
    Observable<BaseResponse<Object>> submitWriting4Special(@Body RequestBody requestBody);

    // 任务模块
    @POST("task/index")
    Observable<BaseResponse<TaskCenterInfoResponse>> getTaskCenterInfo();

    /**
     * Returns ReceiveTaskRewardResponse, while receiveReward returns an untyped Object.
     */
    @POST("task/receiveCoin")
    Observable<BaseResponse<ReceiveTaskRewardResponse>> receiveTaskCoin(@Body RequestBody requestBody);

    /**
     * Named receiveReward, but the path is user/receiveContinuousSignReward.
     */
    @POST("user/receiveContinuousSignReward")
    Observable<BaseResponse<Object>> receiveReward(@Body RequestBody requestBody);

    // 学习币模块
    @POST("/user/coinFlowList")
    Observable<BaseResponse<List<CoinRecord>>> listCoinRecords(@Body RequestBody requestBody);

    /**
     * Its payload type StudyCoinResponse is the type StudyCoinListener casts its success result
     * to.
     */
    @POST("/app/coinDescription")
    Observable<BaseResponse<StudyCoinResponse>> getStudyCoinInfo();

    // 新手答题
    @POST("novice/getQuestions")
    Observable<BaseResponse<List<NorteRaResponse>>> getNorteRaQuestions();

    /**
     * Pairs with getNorteRaQuestions, which takes no body and returns List<NorteRaResponse>.
     */
    @POST("novice/submitResult")
    Observable<BaseResponse<Object>> submitNoviceResult(@Body RequestBody requestBody);

    // 申诉模块
    @POST("/forum/topic")
    Observable<BaseResponse<ComplainTopicResponse>> queryAllComplainTopic();

    /**
     * Forum list endpoints here all yield List<ComplainItem>, and getPostInfo returns a single
     * ComplainItem of the same type.
     */
    @POST("/forum/postList")
    Observable<BaseResponse<List<ComplainItem>>> listPosts(@Body RequestBody requestBody);

    @POST("/forum/postInfo")
    Observable<BaseResponse<ComplainItem>> getPostInfo(@Body RequestBody requestBody);

    /**
     * Upvote and cancel are separate endpoints rather than one toggle, so the caller must pick the
     * call from the current upvote state.
     */
    @POST("/forum/upvotePost")
    Observable<BaseResponse<Object>> upvotePost(@Body RequestBody requestBody);

    @POST("/forum/cancelUpvotePost")
    Observable<BaseResponse<Object>> cancelUpvotePost(@Body RequestBody requestBody);

    /**
     * Publishing yields a PublishComplainResponse, not a ComplainItem.
     */
    @POST("/forum/publishPost")
    Observable<BaseResponse<PublishComplainResponse>> publishPost(@Body RequestBody requestBody);

    @POST("/forum/delPost")
    Observable<BaseResponse<Object>> deletePost(@Body RequestBody requestBody);

    /**
     * Returns a ComplainComment, the same element type listRepliesByHot and listRepliesByTime
     * return.
     */
    @POST("/forum/replyPost")
    Observable<BaseResponse<ComplainComment>> replyPost(@Body RequestBody requestBody);

    @POST("/forum/delReply")
    Observable<BaseResponse<Object>> deleteReply(@Body RequestBody requestBody);

    /**
     * Hot and time orderings are separate endpoints with the same parameter and result types.
     */
    @POST("/forum/postReplyListByHot")
    Observable<BaseResponse<List<ComplainComment>>> listRepliesByHot(@Body RequestBody requestBody);

    @POST("/forum/postReplyListByTime")
    Observable<BaseResponse<List<ComplainComment>>> listRepliesByTime(@Body RequestBody requestBody);

    /**
     * Reply upvotes follow the same two-endpoint pattern as post upvotes.
     */
    @POST("/forum/upvoteReply")
    Observable<BaseResponse<Object>> upvoteReply(@Body RequestBody requestBody);

    @POST("/forum/cancelUpvoteReply")
    Observable<BaseResponse<Object>> cancelUpvoteReply(@Body RequestBody requestBody);

    @POST("/forum/recommendPostList")
    Observable<BaseResponse<List<ComplainItem>>> listRecommendedPosts(@Body RequestBody requestBody);

    @POST("/forum/myRelatedPostList")
    Observable<BaseResponse<List<ComplainItem>>> listMyRelatedPosts(@Body RequestBody requestBody);

    @POST("/forum/myPublishPostList")
    Observable<BaseResponse<List<ComplainItem>>> listMyPublishedPosts(@Body RequestBody requestBody);

    @POST("/forum/postListOnTopic")
    Observable<BaseResponse<List<ComplainItem>>> listPostsOnTopic(@Body RequestBody requestBody);

    /**
     * Unlike getContestRanking, this ranking call posts a body.
     */
    @POST("rank/synthesizeRank")
    Observable<BaseResponse<RankingResponse>> getSynthesizeRanking(@Body RequestBody requestBody);

    @POST("rank/pkRank")
    Observable<BaseResponse<RankingResponse>> getPkRanking(@Body RequestBody requestBody);

    /**
     * Like endpoints for the three rankings are split by path; each returns an untyped Object.
     */
    @POST("rank/synthesizeLike")
    Observable<BaseResponse<Object>> likeSynthesizeRank(@Body RequestBody requestBody);

    @POST("rank/pkLike")
    Observable<BaseResponse<Object>> likePkRank(@Body RequestBody requestBody);

    /**
     * Named forgetPassword, but the path is user/resetPassword.
     */
    @POST("user/resetPassword")
    Observable<BaseResponse<Object>> forgetPassword(@Body RequestBody requestBody);

    /**
     * Named removeAccount, but the path is /user/cancelAccount.
     */
    @POST("/user/cancelAccount")
    Observable<BaseResponse<Object>> removeAccount(@Body RequestBody requestBody);

    /**
     * Takes no body, so no client version field is declared as a parameter here.
     */
    @POST("app/checkUpdate")
    Observable<BaseResponse<CheckVersionResponse>> checkVersion();

    @POST("/app/share")
    Observable<BaseResponse<ShareLinkResponse>> getShareLink();

    @POST("app/feedback")
    Observable<BaseResponse<Object>> submitFeedback(@Body RequestBody requestBody);

    /**
     * Named getPkRules, but the path is athletics/initPkRule; it returns a list of
     * PkProcessResponse.
     */
    @POST("athletics/initPkRule")
    Observable<BaseResponse<List<PkProcessResponse>>> getPkRules();

    /**
     * Yields the same AccountBean type as bindPhone.
     */
    @POST("user/bindWeChat")
    Observable<BaseResponse<AccountBean>> bindWeChat(@Body RequestBody requestBody);

    /**
     * Unlike signInByCode and login, it returns WeChatBindPhoneResponse rather than AccountBean.
     */
    @POST("user/weChatSignIn")
    Observable<BaseResponse<WeChatBindPhoneResponse>> signInWithWeixin(@Body RequestBody requestBody);

    @POST("upload/index")
    Observable<BaseResponse<UploadImageResponse>> uploadImage(@Body RequestBody requestBody);

    @POST("upload/multiUpload")
    Observable<BaseResponse<List<UploadImageResponse>>> uploadImages(@Body RequestBody requestBody);

    /**
     * Returns an InitiatePKResponse, not the PkDetail that joinPk returns.
     */
    @POST("athletics/initPk")
    Observable<BaseResponse<InitiatePKResponse>> initPk(@Body RequestBody requestBody);

    @POST("athletics/submitSynthesizeDraft")
    Observable<BaseResponse<Object>> submitSynthesizeDraft(@Body RequestBody requestBody);

    /**
     * Both writing lists share SysaRexResponse as their element type.
     */
    @POST("/user/studyWritingList")
    Observable<BaseResponse<List<SysaRexResponse>>> listStudyWritings(@Body RequestBody requestBody);

    @POST("/user/synthesizeWritingList")
    Observable<BaseResponse<List<SysaRexResponse>>> listSynthesizeWritings(@Body RequestBody requestBody);
}
