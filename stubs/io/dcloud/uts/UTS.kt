// Stand-in for the UTS runtime that loads this module.
package io.dcloud.uts

import android.app.Activity

annotation class JsonNotNull

open class UTSObject

open class UTSJSONObject

fun interface UTSCallback {
    operator fun invoke(vararg args: Any?): Any?
}

class UTSArray<T> : ArrayList<T>() {
    fun push(item: T) = add(item)
}

fun String.split(separator: String) = UTSArray<String>().apply { addAll(split(separator, ignoreCase = false)) }

object UTSAndroid {
    var activity: Activity? = null

    fun getUniActivity() = activity
}
