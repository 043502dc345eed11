package app.image

import java.security.MessageDigest

/** Passwords leave the device only as their MD5 digest (lower-case hex). */
object PasswordEncryptor {

    @JvmStatic
    fun encrypt(password: String): String =
        MessageDigest.getInstance("MD5").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
