package com.qualeren.cool_video

import com.qualeren.cool_video.core.view.main.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: opens the app from its launcher against the API server stand-in,
 * follows its navigation to the main screen, prints what the screen shows and saves a PNG of it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val main = AppDriver.startUntil(MainActivity::class.java)
        AppDriver.idleUntil(5_000) { false }
        val root = main.window.decorView
        println("== ${main.javaClass.simpleName} ==")
        AppDriver.texts(root).forEach { println(it) }
        val png = File("target/start-screen.png")
        AppDriver.screenshot(main, png)
        println("screenshot: ${png.absolutePath}")
    }
}
