/*
 * Carries an authorization result: code, state, granted permissions, error details and optional
 * extras.
 */
package auth

import android.os.Bundle

data class AuthResponse(
    val authCode : String,
    val state : String?,
    val grantedPermissions : String,
    val errorCode : Int,
    val errorMsg : String?,
    val extras : Bundle?,
    val authError : String?,
    val authErrorDescription : String?
)
