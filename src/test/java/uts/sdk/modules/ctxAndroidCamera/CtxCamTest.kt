package uts.sdk.modules.ctxAndroidCamera

import android.Manifest.permission.CAMERA
import android.app.Activity
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSCallback
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CtxCamTest {
    val results = ArrayList<CtxCamResult>()

    @After
    fun tearDown() = CtxCamBridge.deliver(listOf(), "")

    fun open() = openCtxAndroidCamera(CtxCamOptions(2, 0, { results.add(it) }))

    @Test
    fun byJsShootsUpToMax() {
        val screen = CtxCamExample().play(2, 1, 3, UTSCallback { results.add(it[0] as CtxCamResult) })
        assertEquals("3", screen.shutter.text)
        assertEquals(listOf(""), results.map { it.err })
        assertEquals(listOf(true, true), results[0].paths.map { File(it).exists() })
    }

    @Test
    fun errorsAndSplitting() {
        val host = buildActivity(Activity::class.java).setup().get()
        fun viewfinder() = buildActivity(CtxBurstActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        shadowOf(host.application).grantPermissions(CAMERA)
        UTSAndroid.activity = host
        open()
        open()
        val screen = viewfinder()
        screen.shutter.performClick()
        screen.onBackPressed()
        // Unattached: starting from it throws.
        UTSAndroid.activity = Activity()
        open()
        UTSAndroid.activity = host
        shadowOf(host.application).denyPermissions(CAMERA)
        open()
        viewfinder().onRequestPermissionsResult(1, arrayOf(CAMERA), intArrayOf(-1))
        UTSAndroid.activity = null
        open()
        UTSAndroid.activity = host
        open()
        CtxCamBridge.deliver(listOf("a", "", "b"), "")
        assertEquals(listOf("busy", "cancel", "unavailable", "denied", "nowindow", ""), results.map { it.err })
        assertEquals(listOf(0, 1, 0, 0, 0), results.take(5).map { it.paths.size })
        assertEquals(listOf("a", "b"), results[5].paths)
    }
}
