package ldyt.tvremote.free.universal.control

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The README's start command (not a test: surefire picks it only by name, `-Dtest=StartRun`).
 * Starts the program from its launcher activity, follows the activities it starts to the screen it
 * settles on, prints that activity and its visible texts, and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = launch(intent)
        println("start: " + activity.javaClass.name)
        val stack = mutableListOf<Activity>()
        for (hop in 0 until 6) {
            val started = waitForStart(activity)
            if (started.isEmpty()) break
            // Started in order, so the last one is on top; each is created as the program starts it.
            started.forEach { stack += launch(it).also { a -> println("then: " + a.javaClass.name) } }
            activity = stack.last()
        }
        stack.filter { !it.isFinishing }.forEach { screen ->
            println("screen: " + screen.javaClass.name + if (screen === activity) " (on top)" else "")
            texts(screen.window.decorView).forEach { println("  text: $it") }
        }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: " + png.absolutePath)
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /** The activities that [activity] starts within 15 s, oldest first (its start-up work runs on real threads). */
    private fun waitForStart(activity: Activity): List<Intent> {
        val started = mutableListOf<Intent>()
        for (i in 0 until 150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Robolectric hands back the most recent start first.
            while (true) started.add(0, shadowOf(activity).nextStartedActivity ?: break)
            if (started.isNotEmpty() && (activity.isFinishing || i > 20)) break
            Thread.sleep(100)
        }
        return started
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
