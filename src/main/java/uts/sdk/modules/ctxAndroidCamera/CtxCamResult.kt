/*
 * Result passed to complete: the paths taken this session and an error code such as "busy".
 */
package uts.sdk.modules.ctxAndroidCamera

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject

open class CtxCamResult(
    @JsonNotNull
    open var paths: UTSArray<String>,
    @JsonNotNull
    open var err: String
) : UTSObject() {
}
