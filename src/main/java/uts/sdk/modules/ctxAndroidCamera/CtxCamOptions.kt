package uts.sdk.modules.ctxAndroidCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * open() 入参：
 * - max: 本次最多拍几张（<= 0 时按 1 处理）
 * - have: 已有张数（<= 0 时按 0 处理）
 * - complete: 结束后回调，paths 为本次拍摄的路径，err 为错误码
 */
open class CtxCamOptions(
    @JsonNotNull
    open var max: Number,
    @JsonNotNull
    open var have: Number,
    open var complete: (CtxCamResult) -> Unit
) : UTSObject() {
}
