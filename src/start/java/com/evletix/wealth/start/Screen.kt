package com.evletix.wealth.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * A user's hand on the app under Robolectric: it starts activities as Android would, and finds, taps,
 * types into and prints what the top activity shows (views and Compose nodes alike).
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<Activity, Intent>()

    /** An activity not to start: the intent that asks for it is kept in [stoppedAt] instead. */
    var stopAt: Class<out Activity>? = null
    var stoppedAt: Intent? = null

    val top: Activity get() = stack.last().get()

    /** What the hand reaches: a dialog showing on top, as on a device, else the top activity. */
    private val root: View get() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: top.window.decorView

    fun <T : Activity> launch(type: Class<T>, intent: Intent): Screen {
        // Frames come every 16 ms of the clock that settle advances, as on a device: an endless animation costs a
        // frame a step instead of drawing frame after frame at once, which would keep the looper from going idle.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowChoreographer.setPaused(true)
        StandInBrowser.install(RuntimeEnvironment.getApplication())
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle()
        return this
    }

    /**
     * Runs the main looper for a while, so that answers from other threads and animations land: a frame's
     * worth of tasks at a time, at most a thousand, so that work that posts itself again can't hold the hand.
     */
    @JvmOverloads
    fun settle(millis: Long = 1500) {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            var tasks = 0
            while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            Thread.sleep(10)
            follow()
        }
    }

    /**
     * Starts the activities the app asked for, in the browser when it is the browser's page; an activity asked for
     * again on top of itself gets the new intent. Finished ones are dropped, their result handed to the one beneath.
     */
    private fun follow() {
        val app = shadowOf(top.application)
        while (true) {
            val intent = app.nextStartedActivity ?: break
            val requestCode = shadowOf(top).nextStartedActivityForResult.requestCode
            val type = if (intent.`package` == StandInBrowser.PACKAGE) StandInBrowser::class.java.name
                else intent.component?.className ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: continue
            if (type == stopAt?.name) { stoppedAt = intent; continue }
            val open = stack.indexOfLast { it.get().javaClass.name == type }
            if (open >= 0 && intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) {
                // The ones above go (only the top one is running); the one beneath them was stopped.
                if (stack.size > open + 1) {
                    stack.removeAt(stack.size - 1).pause().stop().destroy()
                    while (stack.size > open + 1) stack.removeAt(stack.size - 1).destroy()
                    stack.last().restart()
                } else stack.last().pause()
                stack.last().newIntent(intent).resume()
                continue
            }
            // The one beneath pauses, and stops once the new one shows.
            val beneath = stack.last().pause()
            // A copy: starting sets its component, and the kept request must stay the intent the caller sent.
            @Suppress("UNCHECKED_CAST")
            stack.add(Robolectric.buildActivity(Class.forName(type) as Class<Activity>, Intent(intent)).setup())
            beneath.stop()
            if (requestCode >= 0) requests[top] = intent
        }
        while (stack.size > 1 && stack.last().get().isFinishing) {
            val done = stack.removeAt(stack.size - 1).pause().stop().destroy().get()
            requests.remove(done)?.let { shadowOf(top).receiveResult(it, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            stack.last().restart().resume()
        }
    }

    fun back() {
        @Suppress("DEPRECATION")
        top.onBackPressed()
        settle()
    }

    fun tap(name: String): Boolean {
        val found = find(name) ?: return false
        when (found) {
            // As a finger does: the view itself or the row it stands in takes the click.
            is View -> generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable }?.performClick()
            is SemanticsNode -> nearest(found, SemanticsActions.OnClick)?.action?.invoke()
        }
        settle()
        return true
    }

    fun type(name: String, text: String): Boolean {
        when (val found = find(name)) {
            is EditText -> found.setText(text)
            is SemanticsNode -> nearest(found, SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            // A composite field (label, box, error) types into its own edit box.
            is ViewGroup -> editBoxes(found).firstOrNull()?.setText(text) ?: return false
            else -> return false
        }
        settle()
        return true
    }

    private fun editBoxes(view: View): List<EditText> =
        if (view is EditText) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editBoxes(g.getChildAt(it)) } }.orEmpty()

    /** The views and Compose nodes on screen, one a line: kind, id name, text. */
    fun lines(): List<String> = items().map { (what, id, text) -> listOf(what, id, text).filter { it.isNotEmpty() }.joinToString("  ") }

    fun shows(text: String) = items().any { it.third.contains(text) }

    fun shot(file: File) {
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** A text's action is often on an ancestor: a button's label, a field's label inside its field. */
    private fun <T> nearest(node: SemanticsNode, key: SemanticsPropertyKey<T>): T? =
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(key) }

    /** NAME#2 is the second view or node of that name (a screen may repeat an id). */
    private fun find(name: String): Any? {
        val key = name.substringBeforeLast('#')
        val nth = name.substringAfterLast('#', "").toIntOrNull()?.takeIf { key != name } ?: 1
        var seen = 0
        var match: Any? = null
        walk(root) { item, id, text ->
            if (match == null && (id == key || text == key) && ++seen == nth) match = item
        }
        return match
    }

    private fun items(): List<Triple<String, String, String>> {
        val all = ArrayList<Triple<String, String, String>>()
        walk(root) { item, id, text ->
            if (id.isNotEmpty() || text.isNotEmpty()) all.add(Triple(if (item is View) item.javaClass.simpleName else "compose", id, text))
        }
        return all
    }

    private fun walk(view: View, visit: (Any, String, String) -> Unit) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        visit(view, id, (view as? TextView)?.let { it.text.ifEmpty { it.hint ?: "" }.toString() } ?: "")
        if (view is RootForTest) {
            // Lazy lists compose their items when measured, which a frame without a surface may not do.
            view.measureAndLayoutForTest()
            semantics(view.semanticsOwner.unmergedRootSemanticsNode, visit)
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i), visit)
    }

    private fun semantics(node: SemanticsNode, visit: (Any, String, String) -> Unit) {
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ")
            ?: node.config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            // A field with no label nor text yet (a code's boxes) goes by "field", another unlabelled node by its role.
            ?: if (node.config.contains(SemanticsActions.SetText)) "field" else node.config.getOrNull(SemanticsProperties.Role)?.toString() ?: ""
        visit(node, node.config.getOrNull(SemanticsProperties.TestTag) ?: "", text)
        node.children.forEach { semantics(it, visit) }
    }
}
