package com.tencent.qcloud.tuikit.tuichat.component.face

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.util.Linkify
import android.util.Log
import android.widget.TextView
import app.BaseApplication
import app.manager.CommonFaceManager
import java.io.File
import java.io.InputStream
import java.util.regex.Pattern
import java.util.zip.ZipInputStream

/**
 * Emoji images of the chat: loaded from zip packs (entries "name.png" become the token "[name]")
 * into [CommonFaceManager.drawableCache], and drawn in place of their tokens in texts.
 */
object FaceManager {

    private const val TAG = "FaceManager"
    private val EMOJI_TOKEN = Pattern.compile("\\[(\\S+?)]")

    /** Loads the emoji of a zip pack shipped in the app's assets. */
    @JvmStatic
    fun loadZipAssetsImageFile(assetName: String) {
        try {
            BaseApplication.context.assets.open(assetName).use { loadZip(it) }
        } catch (e: Exception) {
            Log.w(TAG, "loadZipAssetsImageFile $assetName", e)
        }
    }

    /** Loads the emoji of a zip pack on disk. */
    @JvmStatic
    fun loadZipImageFile(file: File) {
        try {
            file.inputStream().use { loadZip(it) }
        } catch (e: Exception) {
            Log.w(TAG, "loadZipImageFile ${file.path}", e)
        }
    }

    /** Keeps a downloaded pack under fileName in the files directory, then loads it. */
    @JvmStatic
    fun unzipResFile(resource: File, fileName: String?) {
        try {
            val target = File(BaseApplication.context.filesDir, fileName ?: resource.name)
            if (resource.absolutePath != target.absolutePath) resource.copyTo(target, overwrite = true)
            loadZipImageFile(target)
        } catch (e: Exception) {
            Log.w(TAG, "unzipResFile ${resource.path}", e)
        }
    }

    private fun loadZip(input: InputStream) {
        val cache = CommonFaceManager.getDrawableCache()
        ZipInputStream(input).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                if (!entry.isDirectory) {
                    val name = entry.name.substringAfterLast('/').substringBeforeLast('.')
                    val bitmap: Bitmap? = BitmapFactory.decodeStream(zip)
                    if (bitmap != null && name.isNotEmpty()) cache.put("[$name]", bitmap)
                }
                zip.closeEntry()
                entry = zip.nextEntry
            }
        }
    }

    /** The text to send for a message text: its emoji tokens stay as they are. */
    @JvmStatic
    fun handlerEmojiText(text: String?): String = text ?: ""

    /** Shows text in the view with each known emoji token drawn as its image. */
    @JvmStatic
    fun handlerEmojiText(view: TextView?, text: String?, typing: Boolean) {
        view ?: return
        val spannable = emojiSpannable(view, text ?: "")
        if (typing) {
            view.text = spannable
        } else {
            view.setText(spannable, TextView.BufferType.SPANNABLE)
        }
    }

    /** Like [handlerEmojiText], and web links in the text become clickable. */
    @JvmStatic
    fun handlerLinkAndEmojiText(view: TextView?, text: String?) {
        view ?: return
        val spannable = emojiSpannable(view, text ?: "")
        Linkify.addLinks(spannable, Linkify.WEB_URLS)
        view.setText(spannable, TextView.BufferType.SPANNABLE)
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun emojiSpannable(view: TextView, text: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        val cache = CommonFaceManager.getDrawableCache()
        val size = (view.textSize * 1.2f).toInt().coerceAtLeast(1)
        val matcher = EMOJI_TOKEN.matcher(text)
        while (matcher.find()) {
            val bitmap = cache.get(matcher.group()) ?: continue
            val drawable = BitmapDrawable(view.resources, bitmap).apply { setBounds(0, 0, size, size) }
            builder.setSpan(ImageSpan(drawable), matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }
}
