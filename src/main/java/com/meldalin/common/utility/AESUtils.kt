/*
 * Wraps CryptLib behind two static calls: encrypt hands the text and key straight to it, while
 * decrypt first splits the incoming string into a leading IV and a payload.
 */
package com.meldalin.common.utility

import java.security.NoSuchAlgorithmException
import javax.crypto.NoSuchPaddingException

class AESUtils {

    companion object {
        @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
        fun encrypt(plainText: String, publicKey: String): String {
            return CryptLib().encryptPlainTextWithRandomIV(plainText, publicKey)
        }

        // The first 16 characters of the cipher text carry the IV, the rest is the payload
        @Throws(Exception::class)
        fun decrypt(cipher: String, publicKey: String): String {
            val crypt = CryptLib()
            // A cipher shorter than 16 characters makes substring throw here, before CryptLib is
            // reached.
            val iv: String = cipher.substring(0, 16)
            val payload = cipher.substring(16, cipher.length)
            return crypt.decryptCipherText(payload, publicKey, iv)
        }
    }
}
