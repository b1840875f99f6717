/*
 * Encrypts text to Base64 and decrypts Base64 back to UTF-8 text, using AES in CBC mode with PKCS5
 * padding. Both directions derive the key the same way from the secret, so text decrypts only with
 * the secret it was encrypted with. One Cipher is kept per instance and re-initialised on every
 * call.
 */
package com.meldalin.common.utility

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

// AES-256/CBC with a key made of the first 32 hex characters of the SHA-256 of the secret
class CryptLib {
    private val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    // The plain text is preceded by 16 random characters, so the receiver can decrypt it with any IV
    // and drop the first block
    fun encryptPlainTextWithRandomIV(plainText: String, key: String): String {
        // The IV is a second random string and is not returned with the cipher text.
        val bytes = encryptDecrypt(generateRandomIV16() + plainText, sha256(key, 32), true, generateRandomIV16())
        return Base64.encodeToString(bytes, Base64.DEFAULT)
    }

    fun decryptCipherText(cipherText: String, key: String, iv: String): String {
        // doFinal throws when the padding does not check out, as with a wrong key.
        val bytes = encryptDecrypt(cipherText, sha256(key, 32), false, iv)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * The key and IV strings are copied as UTF-8 bytes into 32- and 16-byte arrays; longer input
     * is cut and shorter input leaves the remaining bytes as zeros. A 32-character hex key fills
     * the key array exactly.
     */
    private fun encryptDecrypt(inputText: String, encryptionKey: String, encrypt: Boolean, initVector: String): ByteArray {
        val key = ByteArray(32)
        val iv = ByteArray(16)
        val keyBytes = encryptionKey.toByteArray(Charsets.UTF_8)
        val ivBytes = initVector.toByteArray(Charsets.UTF_8)
        System.arraycopy(keyBytes, 0, key, 0, minOf(keyBytes.size, key.size))
        System.arraycopy(ivBytes, 0, iv, 0, minOf(ivBytes.size, iv.size))
        val keySpec = SecretKeySpec(key, "AES")
        val ivSpec = IvParameterSpec(iv)
        return if (encrypt) {
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(inputText.toByteArray(Charsets.UTF_8))
        } else {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
            cipher.doFinal(Base64.decode(inputText.toByteArray(Charsets.UTF_8), Base64.DEFAULT))
        }
    }

    /**
     * Lower-case hex, two characters per byte, 64 in all for SHA-256; a length of 32 keeps the
     * first half.
     */
    private fun sha256(text: String, length: Int): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        val hex = digest.joinToString("") { String.format("%02x", it) }
        return if (length > hex.length) hex else hex.substring(0, length)
    }

    /**
     * Sixteen lower-case hex characters are 16 UTF-8 bytes, which fill the IV array exactly.
     */
    private fun generateRandomIV16(): String {
        val random = ByteArray(16)
        SecureRandom().nextBytes(random)
        return random.joinToString("") { String.format("%02x", it) }.substring(0, 16)
    }
}
