package uts.sdk.modules.ctxAndroidCamera

import android.Manifest.permission.CAMERA
import android.app.Activity
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import java.lang.Integer.getInteger
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The start: plays the host app (its page, a user's taps) and prints what the module completes with.
@RunWith(RobolectricTestRunner::class)
class CtxCamExample {
    fun play(max: Int, have: Int, shots: Int, complete: UTSCallback): CtxBurstActivity {
        val page = buildActivity(Activity::class.java).setup().get()
        UTSAndroid.activity = page
        shadowOf(page.application).grantPermissions(CAMERA)
        openCtxAndroidCameraByJs(CtxCamOptionsJSONObject().also {
            it.max = max
            it.have = have
            it.complete = complete
        })
        val screen = buildActivity(CtxBurstActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        repeat(shots) { screen.shutter.performClick() }
        screen.done.performClick()
        return screen
    }

    @Test
    fun run() {
        play(getInteger("max", 3), getInteger("have", 0), getInteger("shots", 1), UTSCallback {
            (it[0] as CtxCamResult).run { println("err=\"$err\" paths=$paths") }
        })
    }
}
