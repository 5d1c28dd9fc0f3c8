/*
 * JSON-object form of the open options, wrapped into CtxCamOptions by openCtxAndroidCameraByJs.
 */
package uts.sdk.modules.ctxAndroidCamera

import io.dcloud.uts.UTSCallback
import io.dcloud.uts.UTSJSONObject

open class CtxCamOptionsJSONObject : UTSJSONObject() {
    open lateinit var max: Number

    open lateinit var have: Number

    open lateinit var complete: UTSCallback
}
