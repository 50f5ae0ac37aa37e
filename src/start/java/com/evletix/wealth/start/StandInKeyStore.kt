/*
 * Registers an in-memory AES key store under the provider name AndroidKeyStore. Once Start adds
 * the provider to Security, KeyStore and KeyGenerator lookups that name it reach Store and
 * Generator. Generator files each key it makes under its spec's alias in the shared KEYS map, and
 * Store reads, lists, sets and deletes entries of that same map. Keys never reach disk, because
 * engineLoad and engineStore do nothing.
 */
package com.evletix.wealth.start

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Stand-in for the device's key store (Android's AndroidKeyStore provider, a device service, not rebuilt): AES keys in
 * memory under the alias the app names, for a phone with a finger enrolled (the start's `-Dstubs.fingerprint`, and the
 * fingerprint tests).
 */
class StandInKeyStore : Provider("AndroidKeyStore", "1", "stand-in for the device's key store") {
    /**
     * The JCA looks each engine up by its type.algorithm key and creates the named class by
     * reflection, so each class needs a public no-argument constructor.
     */
    init {
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        override fun engineInit(random: SecureRandom?) {}

        /**
         * The spec must be a KeyGenParameterSpec, and any other type fails the cast. Its alias is
         * kept for the next engineGenerateKey.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) {}

        /**
         * This needs the spec-taking engineInit first: after only the other two overloads, alias
         * is still null and the !! throws. A second key made under the same alias replaces the
         * first in KEYS.
         */
        override fun engineGenerateKey(): SecretKey = newKey().also { KEYS[alias!!] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = KEYS[alias]
        override fun engineDeleteEntry(alias: String) { KEYS.remove(alias) }
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { KEYS[alias] = key }
        override fun engineContainsAlias(alias: String) = KEYS.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = KEYS.containsKey(alias)
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(KEYS.keys)
        override fun engineSize() = KEYS.size
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) { throw UnsupportedOperationException() }
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) { throw UnsupportedOperationException() }
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
    }

    companion object {
        private val KEYS = HashMap<String, Key>()

        /** Another finger enrolled on the phone: the keys made before it no longer decrypt what they encrypted. */
        @JvmStatic
        fun enrolAnotherFinger() {
            // Every alias stays and the count is unchanged; only the key behind each alias becomes
            // fresh random bytes.
            KEYS.replaceAll { _, _ -> newKey() }
        }

        /**
         * 32 random bytes make a 256-bit AES key.
         */
        private fun newKey(): SecretKey = SecretKeySpec(ByteArray(32).also { SecureRandom().nextBytes(it) }, "AES")
    }
}
