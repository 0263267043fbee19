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

import f.b.h_2;

import java.util.List;

import k.RequestBody;

import p.l0.Body;
import p.l0.POST;

// http请求service, 每个方法对应一个接口
public interface ApiService {
    @POST("/app/firstOpen")
    h_2<BaseResponse<Object>> reportFirstOpen();

    // 用户账号相关模块
    @POST("user/userInfo")
    h_2<BaseResponse<AccountBean>> getUserInfo();

    /**
     * The interface fixes only the path and the result type. Each RequestBody, including its field
     * names, is built by the caller. CoinRecordLoader, for example, sends page_num and page_size
     * to listCoinRecords.
     */
    @POST("user/signInByCode")
    h_2<BaseResponse<AccountBean>> signInByCode(@Body RequestBody requestBody);

    @POST("user/signInByPassword")
    h_2<BaseResponse<AccountBean>> signInByPassword(@Body RequestBody requestBody);

    @POST("user/modifyUserInfo")
    h_2<BaseResponse<AccountBean>> modifyUserInfo(@Body RequestBody requestBody);

    @POST("user/signUp")
    h_2<BaseResponse<AccountBean>> signUp(@Body RequestBody requestBody);

    /**
     * Both sign-in methods, signUp, bindPhone and bindWeChat all return AccountBean, so their
     * callers get the same payload type.
     */
    @POST("user/bindPhone")
    h_2<BaseResponse<AccountBean>> bindPhone(@Body RequestBody requestBody);

    @POST("user/sign")
    h_2<BaseResponse<SignResponse>> signIn();

    @POST("user/signInfo")
    h_2<BaseResponse<SignInfoResponse>> getSignInfo();

    /**
     * This is the only path with a version segment. Because of the leading slash, it does not pick
     * up any path from the base URL.
     */
    @POST("/v2/user/unreadNewsCount")
    h_2<BaseResponse<UnreadMsgCountResponse>> getUnreadNewsCount();

    @POST("/user/allUnreadNews")
    h_2<BaseResponse<List<SystemMessage>>> listUnreadNews();

    @POST("/user/activityNewsList")
    h_2<BaseResponse<List<ActivityMessage>>> listActivityNews(@Body RequestBody requestBody);

    @POST("/user/medals")
    h_2<BaseResponse<MedalResponse>> getMedals();

    @POST("/user/updateSelfMedal")
    h_2<BaseResponse<List<String>>> updateSelfMedals(@Body RequestBody requestBody);

    // 知识竞赛模块
    @POST("athletics/competitionInfo")
    h_2<BaseResponse<ContestDetail>> getContestDetail(@Body RequestBody requestBody);

    @POST("athletics/joinCompetition")
    h_2<BaseResponse<JoinContestResponse>> joinContest(@Body RequestBody requestBody);

    /**
     * BaseResponse<Object> gives callers no typed data, so they must not cast the payload to
     * anything specific.
     */
    @POST("athletics/submitCompetition")
    h_2<BaseResponse<Object>> submitContest(@Body RequestBody requestBody);

    @POST("athletics/competitionList")
    h_2<BaseResponse<List<ContestItem>>> listContests(@Body RequestBody requestBody);

    @POST("athletics/competitionReportCardList")
    h_2<BaseResponse<List<Report4ContestItemResponse>>> listContestReportCards(@Body RequestBody requestBody);

    /**
     * Takes no body, unlike most list calls here, which send their parameters in a RequestBody.
     */
    @POST("/athletics/competitionSponsorList")
    h_2<BaseResponse<List<SponsorItem>>> listContestSponsors();

    @POST("athletics/competitionReportCardInfo")
    h_2<BaseResponse<ReportDetail4ContestResponse>> getContestReportCard(@Body RequestBody requestBody);

    // 知识竞赛排行榜相关
    @POST("rank/competitionLike")
    h_2<BaseResponse<Object>> likeContestRank(@Body RequestBody requestBody);

    /**
     * Takes no body, while the synthesize and PK rankings further down each take one. All three
     * return RankingResponse.
     */
    @POST("rank/competitionRank")
    h_2<BaseResponse<RankingResponse>> getContestRanking();

    // PK模块
    @POST("athletics/joinPk")
    h_2<BaseResponse<PkDetail>> joinPk(@Body RequestBody requestBody);

    @POST("athletics/submitPkAnswer")
    h_2<BaseResponse<PkDetail>> submitPkAnswer(@Body RequestBody requestBody);

    @POST("athletics/pkList")
    h_2<BaseResponse<List<PkItemBean>>> listPks(@Body RequestBody requestBody);

    /**
     * Returns the same element type as listPks and listMyJoinedPks, so the three lists can share
     * item handling.
     */
    @POST("/athletics/myInitPk")
    h_2<BaseResponse<List<PkItemBean>>> listMyInitiatedPks(@Body RequestBody requestBody);

    @POST("/athletics/myJointPk")
    h_2<BaseResponse<List<PkItemBean>>> listMyJoinedPks(@Body RequestBody requestBody);

    @POST("athletics/pkInfo")
    h_2<BaseResponse<PkDetail>> getPkDetail(@Body RequestBody requestBody);

    @POST("athletics/pkReportCard")
    h_2<BaseResponse<List<Report4PkItemResponse>>> listPkReportCards(@Body RequestBody requestBody);

    // 综合测试模块
    @POST("athletics/getSynthesize")
    h_2<BaseResponse<GetCompositeTestResponse>> getSynthesizeTest(@Body RequestBody requestBody);

    /**
     * The final submission and submitSynthesizeDraft use separate paths, and neither returns typed
     * data.
     */
    @POST("athletics/submitSynthesize")
    h_2<BaseResponse<Object>> submitSynthesize(@Body RequestBody requestBody);

    @POST("athletics/synthesizeReportCardList")
    h_2<BaseResponse<List<Report4TestItemResponse>>> listSynthesizeReportCards(@Body RequestBody requestBody);

    // 学习模块
    @POST("study/getFillTheBlanks")
    h_2<BaseResponse<List<Question>>> fetchFillTheBlanks(@Body RequestBody requestBody);

    @POST("study/submitFillTheBlanks")
    h_2<BaseResponse<Object>> submitFillTheBlanks(@Body RequestBody requestBody);

    @POST("study/getSingleChoice")
    h_2<BaseResponse<List<Question>>> fetchSingleChoice(@Body RequestBody requestBody);

    @POST("study/submitSingleChoice")
    h_2<BaseResponse<Object>> submitSingleChoice(@Body RequestBody requestBody);

    /**
     * The three fetch calls in this module return List<Question>, while fetchWritingQuestion
     * returns a single WritingQuestion.
     */
    @POST("study/getTrueFalseQuestion")
    h_2<BaseResponse<List<Question>>> fetchTrueFalseQuestion(@Body RequestBody requestBody);

    @POST("study/submitTrueFalseQuestion")
    h_2<BaseResponse<Object>> submitTrueFalseQuestion(@Body RequestBody requestBody);

    @POST("study/getWriting")
    h_2<BaseResponse<WritingQuestion>> fetchWritingQuestion(@Body RequestBody requestBody);

    @POST("study/submitWriting")
    h_2<BaseResponse<Object>> submitWriting(@Body RequestBody requestBody);

    // 任务模块
    @POST("task/index")
    h_2<BaseResponse<TaskCenterInfoResponse>> getTaskCenterInfo();

    @POST("task/receiveCoin")
    h_2<BaseResponse<ReceiveTaskRewardResponse>> receiveTaskCoin(@Body RequestBody requestBody);

    @POST("user/receiveContinuousSignReward")
    h_2<BaseResponse<Object>> receiveContinuousSignReward(@Body RequestBody requestBody);

    // 学习币模块
    @POST("/user/coinFlowList")
    h_2<BaseResponse<List<CoinRecord>>> listCoinRecords(@Body RequestBody requestBody);

    /**
     * Takes no body. Its result type is the one StudyCoinListener casts to.
     */
    @POST("/app/coinDescription")
    h_2<BaseResponse<StudyCoinResponse>> getCoinDescription();

    // 新手答题
    @POST("novice/getQuestions")
    h_2<BaseResponse<List<NorteRaResponse>>> getNoviceQuestions();

    @POST("novice/submitResult")
    h_2<BaseResponse<Object>> submitNoviceResult(@Body RequestBody requestBody);

    // 申诉模块
    @POST("/forum/topic")
    h_2<BaseResponse<ComplainTopicResponse>> getForumTopic();

    @POST("/forum/postList")
    h_2<BaseResponse<List<ComplainItem>>> listPosts(@Body RequestBody requestBody);

    @POST("/forum/postInfo")
    h_2<BaseResponse<ComplainItem>> getPostInfo(@Body RequestBody requestBody);

    @POST("/forum/upvotePost")
    h_2<BaseResponse<Object>> upvotePost(@Body RequestBody requestBody);

    /**
     * Upvoting and cancelling are separate endpoints rather than a toggle, so the caller picks
     * which one to call. The same applies to replies.
     */
    @POST("/forum/cancelUpvotePost")
    h_2<BaseResponse<Object>> cancelUpvotePost(@Body RequestBody requestBody);

    @POST("/forum/publishPost")
    h_2<BaseResponse<PublishComplainResponse>> publishPost(@Body RequestBody requestBody);

    @POST("/forum/delPost")
    h_2<BaseResponse<Object>> deletePost(@Body RequestBody requestBody);

    @POST("/forum/replyPost")
    h_2<BaseResponse<ComplainComment>> replyPost(@Body RequestBody requestBody);

    @POST("/forum/delReply")
    h_2<BaseResponse<Object>> deleteReply(@Body RequestBody requestBody);

    @POST("/forum/postReplyListByHot")
    h_2<BaseResponse<List<ComplainComment>>> listRepliesByHot(@Body RequestBody requestBody);

    /**
     * Returns the same type as listRepliesByHot, and only the path differs, so switching the sort
     * means switching the method.
     */
    @POST("/forum/postReplyListByTime")
    h_2<BaseResponse<List<ComplainComment>>> listRepliesByTime(@Body RequestBody requestBody);

    @POST("/forum/upvoteReply")
    h_2<BaseResponse<Object>> upvoteReply(@Body RequestBody requestBody);

    @POST("/forum/cancelUpvoteReply")
    h_2<BaseResponse<Object>> cancelUpvoteReply(@Body RequestBody requestBody);

    @POST("/forum/recommendPostList")
    h_2<BaseResponse<List<ComplainItem>>> listRecommendedPosts(@Body RequestBody requestBody);

    @POST("/forum/myRelatedPostList")
    h_2<BaseResponse<List<ComplainItem>>> listMyRelatedPosts(@Body RequestBody requestBody);

    @POST("/forum/myPublishPostList")
    h_2<BaseResponse<List<ComplainItem>>> listMyPublishedPosts(@Body RequestBody requestBody);

    @POST("/forum/postListOnTopic")
    h_2<BaseResponse<List<ComplainItem>>> listPostsOnTopic(@Body RequestBody requestBody);

    @POST("rank/synthesizeRank")
    h_2<BaseResponse<RankingResponse>> getSynthesizeRanking(@Body RequestBody requestBody);

    @POST("rank/pkRank")
    h_2<BaseResponse<RankingResponse>> getPkRanking(@Body RequestBody requestBody);

    @POST("rank/synthesizeLike")
    h_2<BaseResponse<Object>> likeSynthesizeRank(@Body RequestBody requestBody);

    @POST("rank/pkLike")
    h_2<BaseResponse<Object>> likePkRank(@Body RequestBody requestBody);

    @POST("user/resetPassword")
    h_2<BaseResponse<Object>> resetPassword(@Body RequestBody requestBody);

    @POST("/user/cancelAccount")
    h_2<BaseResponse<Object>> cancelAccount(@Body RequestBody requestBody);

    @POST("app/checkUpdate")
    h_2<BaseResponse<CheckVersionResponse>> checkUpdate();

    @POST("/app/share")
    h_2<BaseResponse<ShareLinkResponse>> getShareLink();

    @POST("app/feedback")
    h_2<BaseResponse<Object>> submitFeedback(@Body RequestBody requestBody);

    /**
     * The method name and the path differ, so search by the path when matching a call to the
     * server.
     */
    @POST("athletics/initPkRule")
    h_2<BaseResponse<List<PkProcessResponse>>> getPkRules();

    @POST("user/bindWeChat")
    h_2<BaseResponse<AccountBean>> bindWeChat(@Body RequestBody requestBody);

    @POST("user/weChatSignIn")
    h_2<BaseResponse<WeChatBindPhoneResponse>> signInWithWeChat(@Body RequestBody requestBody);

    @POST("upload/index")
    h_2<BaseResponse<UploadImageResponse>> uploadImage(@Body RequestBody requestBody);

    /**
     * The multi-upload returns a list, while upload/index returns a single UploadImageResponse.
     * Callers must use the method that matches the result they expect.
     */
    @POST("upload/multiUpload")
    h_2<BaseResponse<List<UploadImageResponse>>> uploadImages(@Body RequestBody requestBody);

    @POST("athletics/initPk")
    h_2<BaseResponse<InitiatePKResponse>> initPk(@Body RequestBody requestBody);

    /**
     * A separate endpoint from submitSynthesize. Sending a draft here is not the final submission.
     */
    @POST("athletics/submitSynthesizeDraft")
    h_2<BaseResponse<Object>> submitSynthesizeDraft(@Body RequestBody requestBody);

    @POST("/user/studyWritingList")
    h_2<BaseResponse<List<SysaRexResponse>>> listStudyWritings(@Body RequestBody requestBody);

    @POST("/user/synthesizeWritingList")
    h_2<BaseResponse<List<SysaRexResponse>>> listSynthesizeWritings(@Body RequestBody requestBody);
}
