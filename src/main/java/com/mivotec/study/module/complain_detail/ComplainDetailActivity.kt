/*
 * Shows one complaint post with its replies as a single mixed-type list, and lets the user reply,
 * delete the post, delete replies and switch reply order. A load zips a post request with a reply
 * request, and the network callbacks are handed the ComplainItemWrapRequest view model. Its
 * failures, secondData, thirdData, fourthData and fifthData live data are observed in
 * initListeners and turned into list edits. The adapter list keeps a fixed layout: the post at
 * index 0, a ComplainOrder row at index 1 and replies from index 2, so inserts, paging and the
 * reply counter all rely on those positions. The order flag lives in ComplainOrderViewBinder and
 * is read again on every load, page and insert.
 */
package com.mivotec.study.module.complain_detail

import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import common.util.JsonUtils
import com.mellaro.refreshlayoutlibrary.SmartRecyclerView
import com.mellaro.refreshlayoutlibrary.WySmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.mivotec.library.common.bean.BaseResponse
import com.mivotec.study.R
import com.mivotec.study.base.BaseZMMultiTypeListActivity
import com.mivotec.study.bean.ComplainOrder
import com.mivotec.study.module.complain.viewbinder.ComplainItemViewBinder
import com.mivotec.study.module.complain_detail.adapter.ComplainDetailAdapter
import com.mivotec.study.module.complain_detail.viewbinder.ComplainCommentViewBinder
import com.mivotec.study.module.complain_detail.viewbinder.ComplainOrderViewBinder
import com.mivotec.study.module.complain_in_topic.ComplainListInTopicActivity
import com.mivotec.study.net_api.response.ComplainComment
import com.mivotec.study.net_api.response.ComplainItem
import com.mivotec.study.net_api.response.ComplainItem_CommentWrap
import app.base.response.ResponseObserver
import app.network2.DialogCallback
import app.network2.ErrorInfo
import app.network2.RxBus
import app.network2.ToastUtils
import app.databinding2.SearchListBinding3
import app.api.ApiClient as ZMApiUtils
import event.ComplainInfo
import app.main.study.feature.complain.detail.ComplainCommentCallback
import app.main.study.feature.complain.detail.ComplainCountCallback
import app.main.study.feature.complain.detail.ComplainDataCallback
import app.main.study.feature.complain.detail.ComplainItemListCallback
import app.main.study.feature.complain.detail.ComplainItemWrapCallback
import app.main.study.feature.complain.detail.ComplainItemWrapRequest
import app.main.study.feature.complain.detail.ComplainItemZipper
import app.main.study.feature.complain.detail.ComplainListCallback
import io.reactivex.Observable

/**
 * Works against SearchListBinding3, whose idHolderView, searchInput and emptyLayout are used
 * below; refresh and paging arrive from the base class through onRefreshed and onPageChanged.
 */
class ComplainDetailActivity : BaseZMMultiTypeListActivity<SearchListBinding3, ComplainDetailAdapter>() {

    companion object {
        /**
         * Merges rows into the adapter's current data through JsonUtils.refreshList, together with
         * the activity's pageSize and whether no more pages follow. Every success path here passes
         * true, while a failed paging request passes null with false.
         */
        fun updateList(
            activity: ComplainDetailActivity,
            dataLst: List<Any?>?,
            isLastPage: Boolean
        ) {
            val smartRecyclerView: SmartRecyclerView =
                activity.holderView2.getSmartRecyclerView()
            val wySmartRefreshLayout: WySmartRefreshLayout =
                smartRecyclerView.getWySmartRefreshLayout()
            val listData: MutableList<Any?> = activity.adapter.getDatas()
            JsonUtils.refreshList(
                activity.holderView2,
                wySmartRefreshLayout,
                activity.adapter,
                listData,
                dataLst,
                activity.pageSize,
                isLastPage
            )
        }

        /**
         * Gives dialog and click lambdas the same lazily created instance that the observers
         * listen to.
         */
        fun obtainViewModel(activity: ComplainDetailActivity): ComplainItemWrapRequest =
            activity.viewModel
    }

    /**
     * Read once, on first use. The activity must be started with a complain_id string extra,
     * because a missing one throws on the !! the first time a request is built.
     */
    private val complainId: String by lazy {
        intent.getStringExtra("complain_id")!!
    }

    /**
     * Scoped to this activity, so the observers in initListeners and every callback built later
     * share one instance.
     */
    private val viewModel: ComplainItemWrapRequest by lazy {
        ViewModelProvider(this@ComplainDetailActivity)[ComplainItemWrapRequest::class.java]
    }

    /**
     * Defaults to -1 when the caller passes no position, which suppresses the bus event sent after
     * the post is deleted.
     */
    private val complainPosition: Int by lazy {
        intent.getIntExtra("complain_position", -1)
    }


    /**
     * Reloads the whole screen from one post request and one first-page reply request, combined so
     * the list is rebuilt only once both have answered.
     */
    fun loadComplainDetail(){

        val req = viewModel
        val complainId = this.complainId
        // Read at call time, so a refresh after switching order fetches replies in the matching
        // order.
        val isCommentOrderByTime = adapter.getViewBinder(ComplainOrderViewBinder::class.java).isCommentOrderByTime()
        val postSource =  ZMApiUtils.instance.apiService.getPostInfo(
            ZMApiUtils.buildRequestBody(
                mapOf(
                    "p_uuid" to complainId
                )
            )
        )

        // Time order asks for the first 10 replies without a page number, because later pages are
        // fetched by the last reply's uuid. Hot order starts at page 1.
        val commentSource: Observable<BaseResponse<List<ComplainComment>>> = if (isCommentOrderByTime) {
            ZMApiUtils.instance.apiService.listRepliesByTime(
                ZMApiUtils.buildRequestBody(mapOf(
                    "p_uuid" to complainId,
                    "page_size" to 10
                ))
            )
        }else{
            ZMApiUtils.instance.apiService.listRepliesByHot(
                ZMApiUtils.buildRequestBody(mapOf(
                    "p_uuid" to complainId,
                    "page_num" to 1,
                    "page_size" to 10
                ))
            )
        }


        // Observable.zip waits for one item from each source and passes the pair to
        // ComplainItemZipper. An error in either source fails the combined stream.
        val zipped = Observable.zip(
            postSource, commentSource,
            ComplainItemZipper.instance
        )

        // ComplainItemWrapCallback is given the view model. The trailing false is the same flag
        // every request on this screen passes.
        ZMApiUtils.instance.enqueue(zipped, ComplainItemWrapCallback(req), false)

    }


    /**
     * Ignores the page number and rebuilds from the first page of replies.
     */
    override fun onRefreshed(refreshLayout: RefreshLayout, page: Int) {

        loadComplainDetail()
    }


    /**
     * Uses the same full reload as a refresh.
     */
    override fun retry() {
        loadComplainDetail()
    }

    override fun initViews() {

    }

    override fun initData() {

        loadComplainDetail()
    }

    override fun initListeners() {

        // Rebuilds the list from scratch as post, order row, then replies, and passes isLastPage
        // as true.
        viewModel.failures.liveData.observe(this,object :ResponseObserver<ComplainItem_CommentWrap>(){
            override fun onSuccess(data: ComplainItem_CommentWrap) {
                val dataLst = ArrayList<Any?>()
                dataLst.add(data.complainItem)
                // This order row at index 1 is what makes replies start at index 2, which the
                // insert and paging code assume.
                dataLst.add(ComplainOrder())
                dataLst.addAll(data.complainCommentList)
                updateList(this@ComplainDetailActivity, dataLst, true)
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                // A failed load shows the holder view's failure state instead of the list.
                binding.idHolderView.showFail()
            }
        })

        // Runs after a reply is posted. It clears the input, hides the keyboard, inserts the reply
        // where the current order places it, and raises the reply count.
        viewModel.secondData.liveData.observe(this,object :ResponseObserver<ComplainComment>(){
            override fun onSuccess(data: ComplainComment) {

                ToastUtils.getInstance().showMessage("评论成功")
                binding.searchInput.setText("")
                JsonUtils.hideKeyboard(this@ComplainDetailActivity)

                val isOrderByTime = adapter.getViewBinder(
                    ComplainOrderViewBinder::class.java
                ).isCommentOrderByTime()
                // In time order the reply goes to index 2, right under the order row. For example,
                // with the post, the order row and 3 replies (size 5), it lands at 2, and
                // positions 2 to 5 are marked changed, which is 6 − 2 = 4 rows.
                if (isOrderByTime) {
                    val listData: MutableList<Any?> = adapter.getDatas()
                    listData.add(2, data)
                    adapter.notifyItemInserted(2)
                    adapter.notifyItemRangeChanged(2, listData.size - 2)
                } else {
                    // In hot order the reply is appended. With size 5 it goes to index 5, and the
                    // changed range is 1 row.
                    val listData: MutableList<Any?> = adapter.getDatas()
                    val index = listData.size
                    listData.add(index, data)
                    adapter.notifyItemInserted(index)
                    adapter.notifyItemRangeChanged(index, listData.size - index)
                }

                //更新评论数
                try {
                    // The count is kept in two places: the post model at index 0, so a later
                    // rebind shows it, and the visible TextView. findViewHolderForAdapterPosition
                    // returns null when row 0 is not laid out, and then only the model changes.
                    val item: Any? = adapter.getDatas()[0]
                    if (item is ComplainItem) {
                        val post: ComplainItem.Post = item.post
                        post.reply_num = post.reply_num + 1
                    }
                    val smartRecyclerView: SmartRecyclerView =
                        binding.idHolderView.getSmartRecyclerView()
                    val holder: RecyclerView.ViewHolder? = smartRecyclerView.recyclerView
                        .findViewHolderForAdapterPosition(0)
                    val tvCommentNum: TextView? = holder?.itemView?.findViewById(R.id.tv_complain_replynum)
                    if (tvCommentNum != null) {
                        val numStr: String = tvCommentNum.getText().toString()
                        // Parses the shown text. A non-numeric value throws and is caught below,
                        // after the model has already been updated.
                        val count = numStr.toInt() + 1
                        tvCommentNum.text = count.toString()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                ToastUtils.getInstance().showMessage(netResponseInfo.message)
            }
        })


        // Runs after the post is deleted. If the screen was opened with a position, it posts a
        // ComplainInfo carrying that position and the id to RxBus subscribers, then closes the
        // screen.
        viewModel.thirdData.liveData.observe(this,object :ResponseObserver<Any>(){
            override fun onSuccess(data: Any) {
                if (complainPosition > -1) {
                    RxBus.getInstance().subject.onNext(ComplainInfo(complainPosition, complainId))
                }
                finish()
            }
            override fun onError(netResponseInfo: ErrorInfo) {
                ToastUtils.getInstance().showMessage(netResponseInfo.message)
            }
        })


        // Removes the row at the delivered Int, used as an adapter position, and lowers the reply
        // count.
        viewModel.fourthData.liveData.observe(this,object :ResponseObserver<Int>(){
            override fun onSuccess(data: Int) {
                val position = data
                JsonUtils.removeItem(adapter, adapter.getDatas(), position)
                try {
                    val listData: MutableList<Any?>? = adapter.getDatas()
                    val item = listData?.get(0)
                    if (item is ComplainItem) {
                        // The model count only drops while it is above 0.
                        if (item.post.reply_num > 0) {
                            item.post.reply_num = item.post.reply_num - 1
                        }
                    }
                    val smartRecyclerView = binding.idHolderView.smartRecyclerView
                    val holder = smartRecyclerView.recyclerView
                        .findViewHolderForAdapterPosition(0)
                    val tvCommentNum = holder?.itemView?.findViewById<TextView>(
                        R.id.tv_complain_replynum
                    )
                    // The shown count drops by one and is clamped at 0; for example, 1 becomes 0
                    // and 0 stays 0. Text that does not parse throws and is caught.
                    var count = tvCommentNum?.text.toString().toInt() - 1
                    if (count < 0) count = 0
                    tvCommentNum?.text = count.toString()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                ToastUtils.getInstance().showMessage(netResponseInfo.message)
            }
        })

        // Appends a further page of replies through updateList. On error, null and false are
        // passed along and the message is shown as a toast.
        viewModel.fifthData.liveData.observe(this,object :ResponseObserver<List<Any?>>(){
            override fun onSuccess(data: List<Any?>) {
                updateList(this@ComplainDetailActivity, data, true)
            }

            override fun onError(netResponseInfo: ErrorInfo) {
                updateList(this@ComplainDetailActivity, null, false)
                ToastUtils.getInstance().showMessage(netResponseInfo.message)
            }
        })



        // Tapping a topic on the post opens that topic's complaint list, passing its id and name
        // as extras.
        adapter.getViewBinder(ComplainItemViewBinder::class.java)
            .setOnClickTopic { topicId: String, topicName: String ->
                startActivity(
                    Intent(
                        this@ComplainDetailActivity,
                        ComplainListInTopicActivity::class.java
                    )
                        .putExtra("topic_id", topicId)
                        .putExtra("topic_name", topicName)
                )
            }



        // Tapping the emptyLayout view submits the text in searchInput as a reply.
        binding.emptyLayout.setOnClickListener {
            sendComment()
        }



        // Post deletion asks for confirmation first, then shows loading and sends deletePost with
        // the id supplied by the binder. ComplainDataCallback receives the view model.
        adapter.getViewBinder(ComplainItemViewBinder::class.java).setOnDeleteComplain { complainId: String, position: Int ->
            JsonUtils.showConfirmDialog(this@ComplainDetailActivity,
                "确定要删除该帖子吗？",
                "取消", "确定",
                object : DialogCallback() {
                    override fun onConfirmed() {
                        JsonUtils.showLoading(this@ComplainDetailActivity)
                        val viewModel = obtainViewModel(this@ComplainDetailActivity)
                        ZMApiUtils.instance.enqueue(
                            ZMApiUtils.instance.apiService.deletePost(
                                ZMApiUtils.buildRequestBody(
                                    mapOf(
                                        "p_uuid" to complainId
                                    )
                                )
                            ),
                            ComplainDataCallback(viewModel), false
                        )
                    }
                })
        }


        // A long press on a reply offers to delete it. The reply's own uuid identifies it to the
        // server, and its position goes to ComplainCountCallback along with the view model.
        adapter.getViewBinder(ComplainCommentViewBinder::class.java).setOnLongClickComment { complainComment: ComplainComment, position: Int ->

            JsonUtils.showConfirmDialog(
                this@ComplainDetailActivity,
                "确定要删除该评论吗？",
                "取消", "确定",
                object : DialogCallback() {
                    override fun onConfirmed() {
                        val viewModel = obtainViewModel(this@ComplainDetailActivity)
                        ZMApiUtils.instance.enqueue(
                            ZMApiUtils.instance.apiService.deleteReply(
                                ZMApiUtils.buildRequestBody(
                                    mapOf(
                                        "r_uuid" to complainComment.reply.uuid
                                    )
                                )
                            ),
                            ComplainCountCallback(viewModel, position), false
                        )
                    }
                })
        }


        // Switching order starts the layout's refresh rather than re-sorting locally. The reload
        // reads the new order flag and fetches replies again.
        adapter.getViewBinder(ComplainOrderViewBinder::class.java)
            .setOnSwitchCommentOrder { isTimeOrder: Boolean ->
                //切换筛选方式的时候，从后台请求数据刷新列表
                binding.idHolderView.smartRecyclerView.wySmartRefreshLayout.autoRefresh()
            }

    }

    /**
     * Trims the input and rejects an empty or whitespace-only reply with a toast before any
     * request is made.
     */
    private fun sendComment() {
        val content = binding.searchInput.text.toString().trim()
        if (content.isEmpty()) {
            ToastUtils.getInstance().showMessage("评论内容不能为空")
            return
        }
        val viewModel = obtainViewModel(this)
        ZMApiUtils.instance.enqueue(
            ZMApiUtils.instance
                .apiService.replyPost(
                    ZMApiUtils.buildRequestBody(
                        mapOf(
                            "content" to content,
                            "p_uuid" to complainId
                        )
                    )
                ),
            ComplainCommentCallback(viewModel), false
        )
    }


    /**
     * Loads the next page of replies. Time order pages by the uuid of the last reply shown; hot
     * order pages by the refresh layout's page number.
     */
    override fun onPageChanged(refreshLayout: RefreshLayout, pageNum: Int, pageSize: Int) {

        val isCommentOrderByTime = adapter.getViewBinder(
            ComplainOrderViewBinder::class.java
        ).isCommentOrderByTime()
        if (isCommentOrderByTime) {
            // More than 2 rows means at least one reply follows the post and order row. Otherwise
            // there is no cursor and nothing is requested.
            if (adapter.getDatas().size > 2) {
                val lastItem = adapter.getDatas()[adapter.getDatas().size - 1]
                // Only a ComplainComment can supply the cursor, so any other last row sends no
                // request.
                when (lastItem){
                    is ComplainComment->{
                        val complainId = this.complainId
                        val viewModel = obtainViewModel(this)
                        ZMApiUtils.instance.enqueue(
                            ZMApiUtils.instance.apiService.listRepliesByTime(
                                ZMApiUtils.buildRequestBody(
                                    mapOf(
                                        "p_uuid" to complainId,
                                        "last_r_uuid" to lastItem.reply.uuid,
                                        "page_size" to binding
                                            .idHolderView.smartRecyclerView.wySmartRefreshLayout.pageSize
                                    )
                                )
                            ),
                            ComplainItemListCallback(viewModel), false
                        )
                    }
                }
            }
        } else {
            // Hot order reads pageNum and pageSize from the refresh layout rather than from the
            // method's own parameters.
            val complainId = this.complainId
            val viewModel = obtainViewModel(this)
            ZMApiUtils.instance.enqueue(
                ZMApiUtils.instance.apiService.listRepliesByHot(
                    ZMApiUtils.buildRequestBody(
                        mapOf(
                            "p_uuid" to complainId,
                            "page_num" to binding
                                .idHolderView.smartRecyclerView.wySmartRefreshLayout.pageNum,
                            "page_size" to binding
                                .idHolderView.smartRecyclerView.wySmartRefreshLayout.pageSize
                        )
                    )
                ),
                ComplainListCallback(viewModel), false
            )
        }
    }

    override fun getLayoutId(): Int=R.layout.activity_complain_detail

}
