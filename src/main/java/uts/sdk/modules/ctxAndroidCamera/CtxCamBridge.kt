/*
 * Relays one burst-capture session from CtxBurstActivity back to its caller. open claims the open
 * flag, stores the callback and starts the Activity; deliver clears both, then calls the stored
 * callback once with the paths joined by newlines. A second open before deliver gets "busy".
 */
package uts.sdk.modules.ctxAndroidCamera

import android.app.Activity
import android.content.Intent

// Activity → 模块回调的中转。持有最后一次 open 的回调与并发锁。
object CtxCamBridge {
    @Volatile var callback: ((paths: String, err: String) -> Unit)? = null
    @Volatile var open = false

    fun open(activity: Activity, max: Int, have: Int, cb: (paths: String, err: String) -> Unit) {
        if (open) { cb("", "busy"); return }
        open = true
        callback = cb
        try {
            val i = Intent(activity, CtxBurstActivity::class.java)
            i.putExtra("max", if (max <= 0) 1 else max)
            i.putExtra("have", if (have <= 0) 0 else have)
            activity.startActivity(i)
            // 无弹起动画
            activity.overridePendingTransition(0, 0)
        } catch (e: Throwable) {
            // A failed launch still goes through deliver, which resets the flag and reports
            // "unavailable".
            deliver(ArrayList(), "unavailable")
        }
    }

    fun deliver(paths: List<String>, err: String) {
        val cb = callback
        callback = null
        open = false
        if (cb != null) {
            // 回调内的异常不向 Activity 传播
            try {
                cb.invoke(paths.joinToString("\n"), err)
            } catch (e: Throwable) {
            }
        }
    }
}
