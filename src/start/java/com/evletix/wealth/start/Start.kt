package com.evletix.wealth.start

import android.Manifest
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.provider.Settings
import com.evletix.wealth.login.LaunchActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import stubs.server.StandInServer
import java.io.File
import java.security.Security

/**
 * Starts the app under Robolectric with the stand-in server, launching LaunchActivity as Android would,
 * then reads a user's hand from standard input, a line a step (each waits for the app to be idle, as a person waits
 * for the screen): tap NAME (an id name, a text, or a link's words) | type NAME TEXT | search NAME TEXT | choose SPINNER ITEM |
 * menu TITLE | push TITLE | BODY | open TITLE (a notification) | wait SECONDS |
 * page BRIDGE MESSAGE (what a web page's script hands its bridge) | finger (on the sensor) | enrol (another finger on the phone) |
 * allow | deny (the permission dialog) | download URL TYPE (a page's link to a file) |
 * call (a phone call starts, or ends) | back [TIMES] (quick presses) | print | shot FILE.png | quit
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], qualifiers = "w360dp-h640dp", shadows = [StandInGeocoder::class, StandInWebView::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test
    fun run() {
        val server = StandInServer.start(8089)
        server.jvmSettings().forEach { (key, value) -> System.setProperty(key, value) }
        // The device's location, unless the command gives one (-Dstubs.location=latitude,longitude).
        if (System.getProperty("stubs.location") == null) System.setProperty("stubs.location", "-26.2041,28.0473")
        // A phone with a finger enrolled, when the command asks for one (-Dstubs.fingerprint): its key store and sensor.
        if (System.getProperty("stubs.fingerprint") != null) {
            Security.addProvider(StandInKeyStore())
            sensor().setIsHardwareDetected(true)
            sensor().setDefaultFingerprints(1)
        }
        // The phone's developer option "don't keep activities" is on, when the command asks for it (-Dstubs.dontKeepActivities).
        if (System.getProperty("stubs.dontKeepActivities") != null)
            Settings.Global.putInt(RuntimeEnvironment.getApplication().contentResolver, Settings.Global.ALWAYS_FINISH_ACTIVITIES, 1)
        // The user allows what the app asks for at its start, and reading their files (a death certificate to upload).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(RuntimeEnvironment.getApplication(), LaunchActivity::class.java.name)
        val screen = Screen().launch(LaunchActivity::class.java, intent)
        screen.lines().forEach(::println)
        val input = System.`in`.bufferedReader()
        while (true) {
            print("> ")
            val line = (input.readLine() ?: break).trim()
            // A field's name of several words stands in quotes: type "ID number" TEXT.
            val words = Regex("(\\w+) \"(.+?)\" (.*)").matchEntire(line)?.groupValues?.drop(1) ?: line.split(" ", limit = 3)
            when (words[0]) {
                "tap" -> words.drop(1).joinToString(" ").let { if (!screen.tap(it)) println(if (screen.disabled(it)) "disabled" else "not on screen") }
                "hold" -> words.drop(1).joinToString(" ").let { if (!screen.hold(it)) println(if (screen.disabled(it)) "disabled" else "not on screen") }
                "type" -> if (words.size < 3 || !screen.type(words[1], words[2])) println("no such field")
                "search" -> if (words.size < 3 || !screen.search(words[1], words[2])) println("no such search view")
                "choose" -> if (words.size < 3 || !screen.choose(words[1], words[2])) println("no such spinner or item")
                "menu" -> if (!screen.menu(words.drop(1).joinToString(" "))) println("no such menu item")
                "push" -> words.drop(1).joinToString(" ").split("|").map { it.trim() }
                    .let { if (!screen.push(it[0], it.getOrElse(1) { "" })) println("no messaging service") }
                "wait" -> words.getOrNull(1)?.toLongOrNull()?.let(screen::idle) ?: println("wait SECONDS")
                "page" -> if (words.size < 3 || !screen.page(words[1], words[2])) println("no such page bridge")
                "open" -> if (!screen.open(words.drop(1).joinToString(" "))) println("no such notification")
                "finger" -> if (runCatching { sensor().authenticationSucceeds() }.isSuccess) screen.settle() else println("no finger asked for")
                "allow", "deny" -> if (!screen.answer(words[0] == "allow")) println("no permission asked for")
                "download" -> if (words.size < 3 || !screen.download(words[1], words[2])) println("no page with a download listener")
                "enrol" -> if (System.getProperty("stubs.fingerprint") != null) StandInKeyStore.enrolAnotherFinger()
                    .also { sensor().setDefaultFingerprints(2) } else println("no fingerprint sensor")
                "call" -> screen.call()
                "back" -> screen.back(words.getOrNull(1)?.toIntOrNull() ?: 1)
                "print" -> screen.lines().forEach(::println)
                "shot" -> screen.shot(File(words.getOrElse(1) { "screen.png" })).also { println("saved") }
                "quit" -> break
                "" -> {}
                else -> println("tap NAME | hold NAME | type NAME TEXT | search NAME TEXT | choose SPINNER ITEM | menu TITLE | push TITLE | BODY | open TITLE | wait SECONDS | page BRIDGE MESSAGE | finger | enrol | allow | deny | download URL TYPE | call | back [TIMES] | print | shot FILE.png | quit")
            }
        }
        server.stop()
    }

    /** The phone's fingerprint sensor. */
    private fun sensor(): ShadowFingerprintManager =
        Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java))

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false")
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
