/*
 * Combines one Text and one Image, each an empty instance by default; both implement Serializable,
 * as Java serialization of a WritingContent needs.
 */
package com.mivotec.study.net_api.request.writing

import java.io.Serializable

data class WritingContent(
    var text: Text = Text(),
    var image: Image = Image()
): Serializable
