package com.mivotec.study.bean

//定义一个写作统一bean，成功通过这个bean获取图片，在本地或者网络
data class WritingImageBean(
    var fileOrUrl: String,
    var isAddIcon: Boolean,
    var isFromNet: Boolean = false
)
