package jp.zennetor.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File
import jp.zennetor.app.ui.main.MainActivity
import jp.zennetor.app.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The app's start, as the README runs it (`mvn -B -q test -Dtest=AppStart`): the API stand-in comes
 * up on this machine with a few journals, App and the launcher activity start under Robolectric,
 * the main looper runs, and the texts the main screen shows are printed; a screenshot is saved to
 * target/app-start.png. Not a test of its own (surefire's default names leave it out of `mvn test`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val api = AppTestSupport.startApi()
        System.getProperty("zennetor.seed")?.let { api.loadSeed(File(it).toPath()) } ?: seed(api)
        println("API stand-in: " + api.baseUrl)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        AppTestSupport.idleUntil { splash.get().isFinishing }
        val next = AppTestSupport.startedIntents(splash.get())
        val main = Robolectric.buildActivity(MainActivity::class.java, next.last { it.component?.className == MainActivity::class.java.name }).setup()
        // Let the feeds answer, then settle.
        val root = main.get().window.decorView
        AppTestSupport.idleUntil(5_000) { AppTestSupport.visibleTexts(root).size > 3 }
        AppTestSupport.idleUntil(500) { false }

        println("Screen: " + main.get().javaClass.simpleName)
        AppTestSupport.visibleTexts(root).forEach { println("  " + it) }
        AppTestSupport.startedIntents(main.get()).forEach { println("Then started: " + it.component?.shortClassName) }
        screenshot(root, File("target/app-start.png"))
        api.stop()
    }

    private fun seed(api: stubs.api.ApiStandIn) {
        val aoi = api.addUser("Aoi", "aoi@example.com", "runner123", 13)
        val ken = api.addUser("Ken", "ken@example.com", "runner123", 27)
        api.addJournal(aoi, "Morning 10k along the river", "2026-12-14", 0, listOf("morningrun"))
        api.addJournal(ken, "Hill repeats in the rain", "2026-12-15", 0, listOf("trail"))
        api.addJournal(aoi, "Easy recovery jog", "2026-12-16", 0, listOf())
    }

    private fun screenshot(root: View, file: File) {
        try {
            root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 480, 800)
            val bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            file.parentFile?.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: " + file.path)
        } catch (e: Throwable) {
            println("No screenshot here: $e")
        }
    }
}
