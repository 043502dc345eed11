// Stand-in for the TikTok sign-in SDK's AuthRequest (com.tiktok.open.sdk.auth.AuthRequest): what an
// authorization asks for. The sign-in service itself is not rebuilt.
package com.tiktok.open.sdk.auth

data class AuthRequest(
    val clientKey: String,
    val scope: String,
    val redirectUri: String,
    val codeVerifier: String,
    val language: String? = null,
    val state: String? = null,
)
