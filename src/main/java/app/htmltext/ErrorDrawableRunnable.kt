/*
 * Runnable that puts the holder's error drawable into the loader's target, then reassigns the
 * TextView its current text, all within one trace span.
 */
package app.htmltext

import app.trace.TraceLog

class ErrorDrawableRunnable(val loader: HtmlImageGetterLoader) : Runnable {

    override fun run() {
        TraceLog.beginTrace("run", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1\$2")
        loader.target.setDrawable(loader.imageGetter.holder.getErrorDrawable(), false)
        loader.imageGetter.textView.text = loader.imageGetter.textView.text // 刷新并自适应
        TraceLog.endTrace("run", "com/talbetix/soulu/common/htmltext/HtmlImageGetter\$1\$2")
    }
}
