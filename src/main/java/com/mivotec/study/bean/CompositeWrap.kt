/*
 * Pairs a composite test response with a draft submit request, passed as one value.
 */
package com.mivotec.study.bean

import com.mivotec.study.net_api.request.SubmitDraftRequest
import com.mivotec.study.net_api.response.GetCompositeTestResponse

data class CompositeWrap(
    val getCompositeTestResponse: GetCompositeTestResponse,
    val submitDraftRequest: SubmitDraftRequest
)
