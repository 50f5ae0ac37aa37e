package com.evletix.wealth.start

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.media.AudioManager
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AbsListView
import android.widget.AbsSpinner
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import android.widget.Toolbar
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import java.util.function.BooleanSupplier

/**
 * A user's hand on the app under Robolectric: it starts activities as Android would, and finds, taps,
 * types into and prints what the top activity shows (views and Compose nodes alike).
 */
class Screen {
    private val stack = ArrayList<ActivityController<out Activity>>()
    private val requests = HashMap<Activity, Intent>()
    /** A task stack's activities beneath the bottom of [stack], not made until back reaches them (as Android does). */
    private val deferred = ArrayList<Intent>()
    /** The permission request the hand answered last (a request stays the activity's last one after its answer). */
    private var answered: Any? = null

    /** An activity not to start: the intent that asks for it is kept in [stoppedAt] instead. */
    var stopAt: Class<out Activity>? = null
    var stoppedAt: Intent? = null

    val top: Activity get() = stack.last().get()

    /** What the hand reaches: a Compose popup (a dropdown's menu) or a dialog showing on top, as on a device, else the top activity. */
    private val root: View get() = popup() ?: front.decorView

    /** The window in front: the top activity's latest dialog showing (a stopped activity's isn't seen), else the top activity's. */
    private val front: Window get() = ShadowDialog.getShownDialogs().lastOrNull { d -> d.isShowing && generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === top } }?.window ?: top.window

    /** The newest Compose popup or popup window (a list row's overflow menu) showing: the window manager's own list of its windows' views. */
    private fun popup(): View? {
        val views = windows()
        // A popup window that takes no focus (a field's error message) doesn't take the hand, nor one of an activity
        // beneath the top one (a menu whose item opened another screen).
        val owners = setOf(top.window, front).map { it.decorView.applicationWindowToken }
        return views.lastOrNull {
            it.isAttachedToWindow && it.applicationWindowToken in owners && (it.javaClass.simpleName == "PopupLayout" || it.javaClass.simpleName == "PopupDecorView" &&
                (it.layoutParams as WindowManager.LayoutParams).flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0)
        }
    }

    /** The windows' views: the window manager's own list. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        return (global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<*>).filterIsInstance<View>()
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): Screen {
        // Frames come every 16 ms of the clock that settle advances, as on a device: an endless animation costs a
        // frame a step instead of drawing frame after frame at once, which would keep the looper from going idle.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        ShadowChoreographer.setPaused(true)
        StandInBrowser.install(RuntimeEnvironment.getApplication())
        StandInFiles.install(RuntimeEnvironment.getApplication())
        StandInContacts.install(RuntimeEnvironment.getApplication())
        StandInPdfViewer.install(RuntimeEnvironment.getApplication())
        stack.add(Robolectric.buildActivity(type, intent).setup())
        settle()
        return this
    }

    /**
     * Waits as a person waits for the screen: runs the main looper a frame (16 ms of its clock) at a time for at
     * least [millis], then on until the app is idle: for [QUIET] frames in a row no thread of the app at work and the
     * main looper's due tasks all run (so what one posts for the next frames, Compose's recompositions among them,
     * has run), bounded by [BOUND]. At most a thousand tasks a frame, so that work that posts itself again (an
     * endless animation) can't hold the hand.
     */
    @JvmOverloads
    fun settle(millis: Long = 1500) {
        val start = System.currentTimeMillis()
        var quiet = 0
        while (System.currentTimeMillis() - start < BOUND) {
            quiet = if (frame()) 0 else quiet + 1
            if (quiet >= QUIET && System.currentTimeMillis() - start >= millis) break
        }
    }

    /**
     * What a phone's frame draws runs on in the windows the hand reaches: each view's computeScroll (a pager's smooth
     * scroll goes on to its end), as drawing runs it.
     */
    private fun draw() {
        val owners = setOf(top.window, front).map { it.decorView.applicationWindowToken }
        fun scroll(view: View) {
            view.computeScroll()
            if (view is ViewGroup) for (i in 0 until view.childCount) scroll(view.getChildAt(i))
        }
        windows().filter { it.isAttachedToWindow && it.applicationWindowToken in owners }.forEach(::scroll)
    }

    /** Runs one frame of the main looper (its due tasks, at most a thousand) and follows it: whether the app worked. */
    private fun frame(): Boolean {
        val looper = shadowOf(Looper.getMainLooper())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 1000) looper.runOneTask()
        draw()
        ShadowSystemClock.advanceBy(Duration.ofMillis(16))
        Thread.sleep(10)
        follow()
        return tasks > 1000 || working()
    }

    /**
     * Runs frames until [what] holds, asked after each one (so a message that shows for a while is seen while it
     * shows), then settles; bounded by [BOUND] of the frames in which the app waited on nothing (a slow answer of the
     * stand-in doesn't count) and by five times that of the wall clock: whether it held.
     */
    fun waitFor(what: BooleanSupplier): Boolean {
        if (what.asBoolean) return true
        val start = System.currentTimeMillis()
        var waited = 0L
        while (waited < BOUND && System.currentTimeMillis() - start < 5 * BOUND) {
            val began = System.currentTimeMillis()
            if (!frame()) waited += System.currentTimeMillis() - began
            if (what.asBoolean) return true.also { settle(0) }
        }
        return false
    }

    /**
     * Starts the activities the app asked for, in the browser when it is the browser's page; an activity asked for
     * again on top of itself gets the new intent. Finished ones are dropped, their result handed to the one beneath.
     */
    private fun follow() {
        val app = shadowOf(top.application)
        while (true) {
            val intent = app.nextStartedActivity ?: break
            // An activity beneath the top one (or the app) may have started it: then the top one asked for no result.
            val requestCode = shadowOf(top).nextStartedActivityForResult?.requestCode ?: -1
            val type = if (intent.`package` == StandInBrowser.PACKAGE) StandInBrowser::class.java.name
                else intent.component?.className ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: continue
            if (type == stopAt?.name) { stoppedAt = intent; continue }
            // A task stack (a pending intent's activities, its first one clearing the task): the task's activities go,
            // and of the stack only the top one is made; the ones beneath it are made as back reaches them.
            val under = app.peekNextStartedActivity()
            if (under != null && (intent.flags or under.flags) and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
                val tasks = arrayListOf(intent)
                while (app.peekNextStartedActivity() != null) tasks.add(app.nextStartedActivity).also { shadowOf(top).nextStartedActivityForResult }
                // Robolectric hands the last started back first: the bottom, the one that clears the task, comes last.
                if (tasks.first().flags and Intent.FLAG_ACTIVITY_CLEAR_TASK == 0) tasks.reverse()
                val made = build(tasks.removeAt(tasks.size - 1)) ?: continue
                stack.removeAt(stack.size - 1).pause().stop().destroy()
                while (stack.isNotEmpty()) stack.removeAt(stack.size - 1).destroy()
                deferred.clear()
                tasks.forEach { if (it.component?.className == stopAt?.name) stoppedAt = it else deferred.add(it) }
                stack.add(made)
                continue
            }
            // A finishing one (finish, finishAffinity) is gone on a device: a new one is made. One the manifest makes
            // singleTask is brought to the front as FLAG_ACTIVITY_CLEAR_TOP brings it.
            val open = stack.indexOfLast { it.get().javaClass.name == type && !it.get().isFinishing }
            if (open >= 0 && (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 ||
                    top.packageManager.resolveActivity(intent, 0)?.activityInfo?.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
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
        while (stack.last().get().isFinishing && (stack.size > 1 || deferred.isNotEmpty())) {
            if (stack.size == 1) {
                // The next of the task stack is made as the top one goes.
                val next = build(deferred.removeAt(deferred.size - 1)) ?: continue
                stack.removeAt(0).pause().stop().destroy()
                stack.add(next)
                continue
            }
            val done = stack.removeAt(stack.size - 1).pause().stop().destroy().get()
            // As Android does: the one beneath restarts and starts, takes the result, then resumes.
            val beneath = stack.last().restart()
            requests.remove(done)?.let { shadowOf(top).receiveResult(it, shadowOf(done).resultCode, shadowOf(done).resultIntent) }
            beneath.resume()
        }
    }

    /** The activity [intent] names, made and shown (null if no activity answers it). */
    private fun build(intent: Intent): ActivityController<out Activity>? {
        val type = intent.component?.className ?: top.packageManager.resolveActivity(intent, 0)?.activityInfo?.name ?: return null
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(Class.forName(type) as Class<Activity>, Intent(intent)).setup()
    }

    /** The permission the top activity asks for and the user has not answered yet, as the phone's dialog shows it. */
    private fun asked() = shadowOf(top).lastRequestedPermission?.takeIf { it !== answered }

    /** Answers the phone's permission dialog: allows (the permission is granted) or denies what it asks; false if none asks. */
    fun answer(allow: Boolean): Boolean {
        val asked = asked() ?: return false
        answered = asked
        if (allow) shadowOf(top.application).grantPermissions(*asked.requestedPermissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result })
        settle()
        return true
    }

    /** As a web page's link to a file does: the showing page's download listener gets URL, of the file type TYPE. */
    fun download(url: String, type: String): Boolean {
        var web: WebView? = null
        walk(root) { item, _, _ -> if (web == null && item is WebView) web = item }
        val listener = web?.let { shadowOf(it).downloadListener } ?: return false
        listener.onDownloadStart(url, "", "", type, 0)
        settle()
        return true
    }

    /** A phone call starts: the phone's audio is in a call; again, the call ends. */
    fun call() {
        val audio = top.getSystemService(AudioManager::class.java)
        audio.mode = if (audio.mode == AudioManager.MODE_IN_CALL) AudioManager.MODE_NORMAL else AudioManager.MODE_IN_CALL
        settle()
    }

    /** Presses back [times] times; between presses only until the app is idle, as a quick hand does. */
    @JvmOverloads
    fun back(times: Int = 1) {
        repeat(times) {
            // A popup window that takes focus (an insight's) takes the key first and closes, as on a device.
            val shown = popup()?.takeIf { it.javaClass.simpleName == "PopupDecorView" }
            @Suppress("DEPRECATION")
            if (shown == null) top.onBackPressed()
            else listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { shown.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
            settle(if (it < times - 1) 0 else 1500)
        }
    }

    /** Taps what NAME names, or a link (a clickable span) by its words; false if there is none or it is disabled. */
    fun tap(name: String): Boolean {
        when (val found = find(name) ?: link(name) ?: composeLink(name) ?: scrolledTo(name)) {
            // As a finger does: the view itself or the row it stands in takes the click, unless it is disabled.
            // A row of a list that watches the touches itself (no clickable view, or the list's own: a list view's
            // row, a dialog's choice) takes the finger lifted.
            is View -> {
                val target = generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable }
                    ?.takeIf { it !is AbsListView || it === found }
                    ?: return touch(found, MotionEvent.ACTION_UP).let { settle(); true }
                touch(found)
                if (!target.isEnabled) return false
                // A finger's tap gives focus to what takes it in touch mode (a field), as on a device.
                if (target.isFocusableInTouchMode) target.requestFocus()
                target.performClick()
                // A text that is one link throughout: the finger on its words taps the link too, as on a device.
                link(name)?.takeIf { it.first === found }?.second?.onClick(found)
            }
            is SemanticsNode -> {
                val target = generateSequence(found) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
                touch(found)
                if (target?.config?.contains(SemanticsProperties.Disabled) == true) return false
                target?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
            }
            is Pair<*, *> -> {
                touch(found.first as View)
                (found.second as ClickableSpan).onClick(found.first as View)
            }
            // A link inside a Compose text answers a finger's tap at its words.
            is Offset -> touch(found, MotionEvent.ACTION_UP)
            else -> return false
        }
        settle()
        return true
    }

    /** Holds a finger on what NAME names (a long press): the view itself or the row it stands in takes it. */
    fun hold(name: String): Boolean {
        val found = find(name) ?: scrolledTo(name)
        val target = (found as? View)?.let { v -> generateSequence(v) { it.parent as? View }.firstOrNull { it.isLongClickable } } ?: return false
        if (!target.isEnabled) return false
        target.performLongClick()
        settle()
        return true
    }

    /** What NAME names further down: a person scrolls the screen's lists on, most of a screen at a time, until it shows. */
    private fun scrolledTo(name: String): Any? {
        repeat(10) {
            val lists = ArrayList<Any>()
            walk(root) { item, _, _ ->
                if ((item is SemanticsNode && item.config.contains(SemanticsActions.ScrollBy)) || (item is View && item !is RootForTest && item.canScrollVertically(1))) lists.add(item)
            }
            if (lists.isEmpty()) return null
            for (list in lists) when (list) {
                is SemanticsNode -> list.config[SemanticsActions.ScrollBy].action?.invoke(0f, list.size.height * 0.8f)
                is View -> list.scrollBy(0, list.height * 4 / 5)
            }
            settle(0)
            find(name)?.let { return it }
        }
        return null
    }

    /** Whether what NAME names is on screen and disabled (it takes no tap). */
    fun disabled(name: String): Boolean = when (val found = find(name)) {
        is View -> !(generateSequence(found) { it.parent as? View }.firstOrNull { it.isClickable } ?: found).isEnabled
        is SemanticsNode -> generateSequence(found) { it.parent }.firstOrNull { it.config.contains(SemanticsActions.OnClick) }
            ?.config?.contains(SemanticsProperties.Disabled) == true
        else -> false
    }

    fun type(name: String, text: String): Boolean {
        val found = find(name) ?: return false
        touch(found)
        when (found) {
            // The field typed into has focus, as the finger that taps it gives it.
            is EditText -> found.apply { requestFocus() }.setText(text)
            is SemanticsNode -> nearest(found, SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
            // A composite field (label, box, error) types into its own edit box.
            is ViewGroup -> editBoxes(found).firstOrNull()?.apply { requestFocus() }?.setText(text) ?: return false
            else -> return false
        }
        settle()
        return true
    }

    /** Types TEXT into the search view NAME names (the view, or a view inside it) and submits it, as the keyboard's search key does. */
    fun search(name: String, text: String): Boolean {
        val view = generateSequence(find(name) as? View) { it.parent as? View }
            .firstOrNull { it is android.widget.SearchView || it is androidx.appcompat.widget.SearchView } ?: return false
        touch(view)
        when (view) {
            is android.widget.SearchView -> view.setQuery(text, true)
            is androidx.appcompat.widget.SearchView -> view.setQuery(text, true)
        }
        settle()
        return true
    }

    /** Chooses ITEM from the list of the spinner NAME names (the spinner, or a text it shows), as a finger on its list does. */
    fun choose(name: String, item: String): Boolean {
        val spinner = generateSequence(find(name) as? View) { it.parent as? View }.filterIsInstance<AbsSpinner>().firstOrNull() ?: return false
        val adapter = spinner.adapter ?: return false
        // A row the adapter disables (a list's heading) takes no choice.
        val at = (0 until adapter.count).filter { (adapter as? ListAdapter)?.isEnabled(it) != false }.firstOrNull { i ->
            adapter.getItem(i)?.toString() == item || texts((adapter as SpinnerAdapter).getDropDownView(i, null, spinner)).contains(item)
        } ?: return false
        touch(spinner)
        if (!spinner.isEnabled) return false
        spinner.setSelection(at)
        settle()
        return true
    }

    /** Chooses the item titled TITLE of the menu showing: a popup menu, else the screen's overflow (its toolbar's or action bar's menu). */
    fun menu(title: String): Boolean {
        val popup = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }
        val item = menuItems().firstOrNull { it.second.title?.toString() == title && it.second.isEnabled } ?: return false
        item.first.performIdentifierAction(item.second.itemId, 0)
        // The popup closes once an item is chosen.
        if (popup != null) {
            popup.dismiss()
            ShadowPopupMenu.setLatestPopupMenu(null)
        }
        settle()
        return true
    }

    /** The visible items of the menu a hand reaches: a popup menu showing, else the toolbars' or the action bar's menu. */
    private fun menuItems(): List<Pair<Menu, MenuItem>> {
        val popup = ShadowPopupMenu.getLatestPopupMenu()?.takeIf { shadowOf(it).isShowing }
        val menus = if (popup != null) listOf(popup.menu) else {
            val bars = ArrayList<Menu>()
            fun bars(view: View) {
                if (view.visibility != View.VISIBLE) return
                if (view is androidx.appcompat.widget.Toolbar) bars.add(view.menu)
                if (view is Toolbar) bars.add(view.menu)
                if (view is ViewGroup) for (i in 0 until view.childCount) bars(view.getChildAt(i))
            }
            bars(root)
            // A dialog on top hides the activity's action bar from the hand.
            bars.ifEmpty { listOfNotNull(shadowOf(top).optionsMenu.takeIf { root === top.window.decorView }) }
        }
        return menus.flatMap { menu -> (0 until menu.size()).map { menu to menu.getItem(it) } }.filter { it.second.isVisible }
    }

    /**
     * Hands a push message to the app's messaging service (the service its manifest names for the push event), as the
     * device's push service does while the app shows.
     */
    fun push(title: String, body: String): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
            .firstOrNull()?.serviceInfo?.name ?: return false
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(declared) as Class<FirebaseMessagingService>).create()
        service.get().onMessageReceived(RemoteMessage(RemoteMessage.Notification(title, body)))
        service.destroy()
        settle()
        return true
    }

    /**
     * As the web page's own script does (a WebView here runs none): hands MESSAGE to the page's JavaScript interface
     * named BRIDGE, through its one-text @JavascriptInterface method.
     */
    fun page(bridge: String, message: String): Boolean {
        var web: WebView? = null
        walk(root) { item, _, _ -> if (web == null && item is WebView) web = item }
        val target = web?.let { shadowOf(it).getJavascriptInterface(bridge) } ?: return false
        val method = target.javaClass.methods.firstOrNull {
            it.isAnnotationPresent(JavascriptInterface::class.java) && it.parameterTypes.contentEquals(arrayOf(String::class.java))
        } ?: return false
        method.invoke(target, message)
        settle()
        return true
    }

    /** The notifications the device shows, each with its title and text. */
    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
        .activeNotifications.map { Triple(it, it.notification.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() ?: "",
            it.notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() ?: "") }

    /** Opens the notification titled TITLE, as a finger on it does: its intent is sent, and an auto-cancel one goes. */
    fun open(title: String): Boolean {
        val shown = notifications().firstOrNull { it.second == title }?.first ?: return false
        shown.notification.contentIntent?.send()
        if (shown.notification.flags and Notification.FLAG_AUTO_CANCEL != 0)
            RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java).cancel(shown.tag, shown.id)
        settle()
        return true
    }

    /**
     * A finger's touch on what it taps or types into: the window it shows in takes it, as a user's interaction. The
     * press ends without a click of its own (the click is the tap's), unless it ends with [end] (a finger lifted).
     */
    private fun touch(item: Any, end: Int = MotionEvent.ACTION_CANCEL) {
        val (x, y) = when (item) {
            is View -> IntArray(2).also { item.getLocationInWindow(it) }.let { it[0] + item.width / 2f to it[1] + item.height / 2f }
            is SemanticsNode -> item.boundsInWindow.center.let { it.x to it.y }
            is Offset -> item.x to item.y
            else -> 0f to 0f
        }
        val window = front
        val now = SystemClock.uptimeMillis()
        for (action in intArrayOf(MotionEvent.ACTION_DOWN, end)) {
            val event = MotionEvent.obtain(now, now, action, x, y, 0)
            window.callback.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * A link inside a text on screen (a clickable span) whose words are WORDS: the text view and its span. A span
     * takes taps only in a text view with a link movement method, as on a device.
     */
    private fun link(words: String): Pair<View, ClickableSpan>? {
        var match: Pair<View, ClickableSpan>? = null
        walk(root) { item, _, _ ->
            val text = (item as? TextView)?.takeIf { it.movementMethod is LinkMovementMethod }?.text as? Spanned
            if (match == null && text != null) text.getSpans(0, text.length, ClickableSpan::class.java)
                .firstOrNull { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString().trim() == words }
                ?.let { match = item to it }
        }
        return match
    }

    /** The spot in its window of WORDS inside a longer Compose text (a link in it), from the text's layout. */
    private fun composeLink(words: String): Offset? {
        var spot: Offset? = null
        walk(root) { item, _, text ->
            val at = text.indexOf(words)
            if (spot == null && item is SemanticsNode && at >= 0 && text != words) {
                val layouts = ArrayList<TextLayoutResult>()
                item.config.getOrNull(SemanticsActions.GetTextLayoutResult)?.action?.invoke(layouts)
                layouts.firstOrNull()?.let { spot = item.positionInWindow + it.getBoundingBox(at + words.length / 2).center }
            }
        }
        return spot
    }

    /** A person waits SECONDS without a touch: the app's clock runs on that long. */
    fun idle(seconds: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        settle()
    }

    private fun texts(view: View): List<String> =
        if (view is TextView) listOf(view.text.toString()) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } }.orEmpty()

    private fun editBoxes(view: View): List<EditText> =
        if (view is EditText) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { editBoxes(g.getChildAt(it)) } }.orEmpty()

    /** The views and Compose nodes on screen, one a line: kind, id name, text. */
    fun lines(): List<String> = items().map { (what, id, text) -> listOf(what, id, text).filter { it.isNotEmpty() }.joinToString("  ") } +
        menuItems().map { "menu  " + it.second.title } + notifications().map { "notification  " + it.second + "  " + it.third } +
        (asked()?.requestedPermissions?.map { "permission  $it" } ?: emptyList()) + loaded()

    /**
     * What each web page showing last loaded (its address, or a script the app handed it), as `loaded  URL`, and the
     * address of a page the app posted to, as `posted  URL` (on the start's phone, whose web view keeps it).
     */
    private fun loaded(): List<String> {
        val pages = ArrayList<String>()
        walk(root) { item, _, _ ->
            if (item is WebView) {
                shadowOf(item).lastLoadedUrl?.let { pages.add("loaded  $it") }
                (Shadow.extract<Any>(item) as? StandInWebView)?.lastPostedUrl?.let { pages.add("posted  $it") }
            }
        }
        return pages
    }

    fun shows(text: String) = items().any { it.third.contains(text) }

    fun shot(file: File) {
        val window = top.window.decorView
        val bitmap = Bitmap.createBitmap(window.width.coerceAtLeast(1), window.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawn(window) { window.draw(canvas) }
        // A dialog shows over its screen, centred as its window's gravity puts it, the screen dimmed behind it.
        front.takeIf { it !== top.window }?.let { dialog ->
            if (dialog.attributes.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(dialog.attributes.dimAmount, 0f, 0f, 0f))
            canvas.save()
            canvas.translate((window.width - dialog.decorView.width) / 2f, (window.height - dialog.decorView.height) / 2f)
            drawn(dialog.decorView) { dialog.decorView.draw(canvas) }
            canvas.restore()
        }
        // A popup shows over the window, where it was placed.
        popup()?.let { (it.layoutParams as? WindowManager.LayoutParams)?.run { canvas.translate(x.toFloat(), y.toFloat()) }; drawn(it) { it.draw(canvas) } }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * Draws as the phone's renderer does, each view on a canvas of its own size (a triangle widget sizes its triangle
     * by its canvas): the views without children draw in a layer of their own while [draw] runs.
     */
    private fun drawn(root: View, draw: () -> Unit) {
        val leaves = mutableListOf<View>()
        fun collect(view: View) {
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
            else if (view.layerType == View.LAYER_TYPE_NONE && view.width > 0 && view.height > 0) leaves += view
        }
        collect(root)
        leaves.forEach { it.setLayerType(View.LAYER_TYPE_SOFTWARE, null) }
        try { draw() } finally { leaves.forEach { it.setLayerType(View.LAYER_TYPE_NONE, null) } }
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
        // An icon without words goes by its description, as a screen reader names it (the toolbar's "Navigate up").
        if (match == null) walk(root) { item, _, _ ->
            if (match == null && (item as? View)?.contentDescription?.toString() == key && ++seen == nth) match = item
        }
        return match
    }

    /**
     * An app thread at work (running, or waiting for an answer): the stand-in server's threads, the JVM's own and one
     * that waits on the process's input (the test runner's; the app reads none) are none of the app's.
     */
    private fun working(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        // A thread with no Java frames is the JVM's or the graphics' own (the render thread).
        thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && thread.threadGroup?.name != "system" &&
            stack.isNotEmpty() && stack[0].let { it.className != "java.io.FileInputStream" || it.methodName != "readBytes" } && stack.none { it.className.startsWith("stubs.server.") || it.className.startsWith("sun.net.httpserver.") }
    }

    private fun items(): List<Triple<String, String, String>> {
        val all = ArrayList<Triple<String, String, String>>()
        walk(root) { item, id, text ->
            // A field's error (setError's popup beside it on a phone) follows its text.
            val shown = listOf(text, (item as? TextView)?.error?.let { "error  $it" } ?: "").filter { it.isNotEmpty() }.joinToString("  ")
            if (id.isNotEmpty() || shown.isNotEmpty()) all.add(Triple(if (item is View) item.javaClass.simpleName else "compose", id, shown))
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

    companion object {
        /** The longest a step waits for the app, and for what a test waits for: generous, for a busy machine. */
        const val BOUND = 60_000L
        /** The frames the main looper stays quiet for before the app counts as idle. */
        const val QUIET = 20

        /** Runs the main looper a frame at a time until [what] holds, bounded by [BOUND]: whether it holds. */
        @JvmStatic
        fun waitUntil(what: BooleanSupplier): Boolean {
            val start = System.currentTimeMillis()
            while (!what.asBoolean) {
                if (System.currentTimeMillis() - start >= BOUND) return false
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
                Thread.sleep(10)
            }
            return true
        }
    }
}
