/*
 * Process-wide in-memory OkHttp cookie store that registers itself with MasterCache on each load
 * and save. A saved cookie replaces earlier ones with the same identity. Expired cookies are
 * dropped on load, and each load returns a fresh list of matches. Every access to contents locks
 * on the object.
 */
package com.evletix.mobileframework.library.communication.volley

import androidx.annotation.GuardedBy
import androidx.annotation.VisibleForTesting

import com.evletix.mobileframework.clock.Clock
import com.evletix.mobileframework.clock.ClockFactory
import com.evletix.mobileframework.library.cache.IBaseCache
import com.evletix.mobileframework.library.cache.MasterCache

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

object SbgCookieJar : CookieJar, IBaseCache{
    /**
     * Time source for expiry checks; tests can replace it.
     */
    @VisibleForTesting
    var clock: Clock = ClockFactory.create()

    @GuardedBy("this")
    @VisibleForTesting
    val contents = mutableListOf<Cookie>()

    private fun registerCache(){
        MasterCache.getInstance().registerCache(this)
    }

    /**
     * Path, expiry and value are not compared. Saving "a=1" and then "a=2" for one domain keeps
     * only "a=2".
     */
    private fun Cookie.sameAs(other: Cookie) =
            name == other.name
                    && domain == other.domain
                    && hostOnly == other.hostOnly
                    && secure == other.secure

    override fun flush() {
        synchronized(this){
            contents.clear()
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        registerCache()
        return mutableListOf<Cookie>().apply {
            // Inside apply, this refers to the new list, so the jar must be named to lock the
            // guarded contents.
            synchronized(this@SbgCookieJar) {
                // Expiry is inclusive: with the clock at 1000, a cookie with expiresAt 1000 is
                // removed.
                contents.removeAll { it.expiresAt <= clock.currentTimeMillis() }
                contents.forEach { cookie ->
                    // OkHttp handles the domain and path matching
                    if (cookie.matches(url)) {
                        add(cookie)
                    }
                }
            }
        }
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        registerCache()
        synchronized(this) {
            cookies.forEach { cookie ->
                contents.removeAll { knownCookie -> knownCookie.sameAs(cookie) }
            }
            // Old matches are removed before adding, so two same cookies in one incoming list are
            // both kept. A cookie that arrives already expired evicts its older twin and is then
            // dropped at the next load.
            contents.addAll(cookies)
        }
    }


}
