/*
 * Entry points that open the burst camera on the current uni Activity and report the captured
 * paths through options.complete.
 */
package uts.sdk.modules.ctxAndroidCamera

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.split

/**
 * 打开连拍取景 Activity（原生构建自定义，非系统 ACTION_CAPTURE）。
 * 返回本次拍摄的路径（桥接层以换行拼接，此处拆分并去掉空项）。
 */
val openCtxAndroidCamera: (CtxCamOptions) -> Unit = fun(options: CtxCamOptions) {
    val activity = UTSAndroid.getUniActivity()
    if (activity == null) {
        options.complete(CtxCamResult(UTSArray(), "nowindow"))
        return
    }
    CtxCamBridge.open(activity, options.max.toInt(), options.have.toInt(), { paths, err ->
        val list: UTSArray<String> = UTSArray()
        // The bridge sends the paths as one newline-joined string; splitting it and dropping empty
        // pieces turns "a\n\nb" into [a, b] and "" into an empty array.
        if (paths.isNotEmpty()) {
            for (p in paths.split("\n")) {
                if (p.isNotEmpty()) {
                    list.push(p)
                }
            }
        }
        options.complete(CtxCamResult(list, err))
    })
}

fun openCtxAndroidCameraByJs(options: CtxCamOptionsJSONObject) {
    openCtxAndroidCamera(CtxCamOptions(options.max, options.have, { result ->
        options.complete(result)
    }))
}
