package com.talbetix.soulu.common.dialog.relation

import app.util.ToastHelper
import com.talbetix.soulu.common.data.ResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The outcome of one request: ok with its body, fail with the server's code and message (a reply
 * whose code is not success), or failure with the error that stopped it (no reply).
 */
sealed class Response<T> {
    class Ok<T>(val body: T) : Response<T>()
    class Fail<T>(val code: Int, val message: String?) : Response<T>()
    class Failure<T>(val error: Throwable) : Response<T>()

    fun ok(block: (T) -> Unit): Response<T> {
        if (this is Ok) block(body)
        return this
    }

    fun fail(block: (Int, String?) -> Unit): Response<T> {
        if (this is Fail) block(code, message)
        return this
    }

    fun failure(block: (Throwable) -> Unit): Response<T> {
        if (this is Failure) block(error)
        return this
    }
}

/** Runs [block] when collected and emits its one outcome. */
fun <T> req(block: suspend () -> ResponseEntity<T>): Flow<Response<T>> = flow {
    val response = try {
        val entity = block()
        if (entity.isSuccess) Response.Ok(entity.body) else Response.Fail(entity.code, entity.message)
    } catch (e: Exception) {
        Response.Failure<T>(e)
    }
    emit(response)
}

fun String.toast() {
    ToastHelper.showText(this)
}
