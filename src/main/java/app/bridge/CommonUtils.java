/*
 * Holds static helpers of three kinds. Emoji helpers scan text for bracketed tokens such as
 * [smile] with one shared regex, and treat a token as an emoji only when a bitmap cache holds it
 * under the full bracketed text. A compact hash table lives in parallel arrays: newPowerOfTwoArray
 * sizes its bucket array, getArrayValue and setArrayValue read and write it unsigned, and
 * findAndRemoveEntry unlinks entries with mergeBits. The rest turn a Throwable into a
 * three-element list and zip xlog files.
 */
package app.bridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.media.u5d0_2;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;
import android.util.LruCache;

import app.logging.LogUtils;
import app.manager.CommonFaceManager;
import app.span.CenterImageSpan;
import app.statusbar.UiHelper;
import app.trace.TraceLog;

import com.talbetix.soulu.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class CommonUtils {
    /**
     * A CrashlyticsException becomes its getMessage result plus two nulls. Any other Throwable
     * becomes its simple class name, its toString, and one string joining its cause ("null" when
     * absent) with the stack trace. Both return paths close the two outer trace spans, the inner
     * one first.
     */
    public static final List wrapError(Throwable th) {
TraceLog.beginTrace("access$wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
TraceLog.beginTrace("wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
        if (th instanceof CrashlyticsException) {
            CrashlyticsException crashlyticsException = (CrashlyticsException) th;
TraceLog.beginTrace("getCode",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
TraceLog.endTrace("getCode",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
            String message = crashlyticsException.getMessage();
TraceLog.beginTrace("getDetails",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
TraceLog.endTrace("getDetails",                "com/talbetix/soulu/common/flutter/crashlytics/CrashlyticsException");
TraceLog.endTrace("wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
TraceLog.endTrace("access$wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
            return CollectionsKt.listOf(new Object[]{message, null, null});
        }
        Object[] objArr = new Object[3];
        objArr[0] = th.getClass().getSimpleName();
        objArr[1] = th.toString();
        Throwable cause = th.getCause();
        String stackTraceString = Log.getStackTraceString(th);
        objArr[2] = "Cause: " + cause + ", Stacktrace: " + stackTraceString;
TraceLog.endTrace("wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
TraceLog.endTrace("access$wrapError",            "com/talbetix/soulu/common/flutter/crashlytics/MCrashlyticsKt");
        return CollectionsKt.listOf(objArr);
    }

    /**
     * Returns a Pair of start and exclusive end offsets for each token found in the
     * CommonFaceManager cache. The reluctant +? stops at the first ], so "[a][b]" is two tokens.
     * In "hi[a]", with "[a]" cached, the list is [(2, 5)].
     */
    public static ArrayList findEmojiIndices(String text) {
        TraceLog.beginTrace("allEmojiIndex", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        ArrayList arrayList = new ArrayList();
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text);
        while (matcher.find()) {
            String group = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            LruCache drawableCache = CommonFaceManager.getDrawableCache();
            if (((Bitmap) drawableCache.get(group)) != null) {
                arrayList.add(new Pair(Integer.valueOf(start), Integer.valueOf(end)));
            }
        }
        
        TraceLog.endTrace("allEmojiIndex", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        return arrayList;
    }

    public static Object newPowerOfTwoArray(int length) {
        // Accepts only powers of two from 2 to 2^30, because highestOneBit equals the length only
        // when one bit is set; 6 or 0 throws. Lengths up to 256 give byte[], 512 to 65536 give
        // short[], and larger lengths give int[].
        if (length < 2 || length > 1073741824 || Integer.highestOneBit(length) != length) {
            throw new IllegalArgumentException(u5d0_2.ד(length, "must be power of 2 between 2^1 and 2^30: "));
        }
        if (length <= 256) {
            return new byte[length];
        }
        return length <= 65536 ? new short[length] : new int[length];
    }

    public static int getEmojiTextLength(CharSequence charSequence) {
        TraceLog.beginTrace("getEmojiTextLength", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        // Null or empty text counts as 0.
        if (TextUtils.isEmpty(charSequence)) {
            TraceLog.endTrace("getEmojiTextLength", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
            return 0;
        }
        int length = charSequence.length();
        // An unescaped closing ] is a literal in Java regex, so this pattern matches the same
        // tokens as the other methods.
        Matcher matcher = Pattern.compile("\\[(\\S+?)]").matcher(charSequence.toString());
        LruCache<String, Bitmap> drawableCache = CommonFaceManager.getDrawableCache();
        while (matcher.find()) {
            String group = matcher.group();
            if (drawableCache.get(group) != null) {
                // Each cached token counts as one character: "ab[smile]" has length 9, so a cached
                // "[smile]" gives 9 - 7 + 1 = 3.
                length = (length - group.length()) + 1;
            }
        }
        int max = Math.max(length, 0);
        
        TraceLog.endTrace("getEmojiTextLength", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        return max;
    }

    /**
     * Requires the AND to be positive: if the only shared bit is bit 31, the AND is negative and
     * the result is false.
     */
    public static final boolean hasAnyBit(int flags, int mask) {
        return (flags & mask) > 0;
    }

    /**
     * True only when the tokens run back to back from offset 0 to the end and every one is cached.
     * "[a][b]" with both cached gives true. "[a] [b]" fails because the second token starts at 4,
     * not 3. "[a]x" fails because length 4 exceeds lastEnd 3. Empty text finds no token and
     * returns true.
     */
    public static boolean isAllEmoji(String text) {
        TraceLog.beginTrace("isAllEmoji", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(text.toString());
        boolean allEmoji = true;
        boolean result = false;
        int lastEnd = 0;
        while (matcher.find()) {
            String group = matcher.group();
            if (matcher.start() != lastEnd) {
                allEmoji = false;
            }
            lastEnd = matcher.end();
            LruCache drawableCache = CommonFaceManager.getDrawableCache();
            if (((Bitmap) drawableCache.get(group)) == null) {
                allEmoji = false;
            }
        }
        if (text.length() <= lastEnd) {
            result = allEmoji;
        }
        
        TraceLog.endTrace("isAllEmoji", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        return result;
    }

    public static int mergeBits(int bits, int newBits, int mask) {
        // Takes bits inside mask from newBits and the rest from bits: bits=0b1100, newBits=0b0011,
        // mask=0b0110 gives 0b1010.
        return (bits & (~mask)) | (newBits & mask);
    }

    /**
     * Computes the same value as mergeBits.
     */
    public static final int mergeMaskedBits(int bits, int newBits, int mask) {
        return (~mask) & bits | mask & newBits;
    }

    /**
     * Unlinks the entry whose key equals k, and whose m value equals v when m is not null. value
     * maps each bucket to a 1-based chain head, with 0 meaning empty. Each keys slot packs hash
     * bits outside tableMask with the 1-based next index inside it, 0 ending the chain. values
     * holds the key objects. Returns the removed 0-based index or -1, and leaves that slot's
     * contents in place.
     */
    public static int findAndRemoveEntry(Object k, Object v, int tableMask, Object value, int[] keys, Object[] values, Object[] m) {
        // The key's hash smeared with the murmur3 mixing constants; a null key hashes as 0.
        int h = (int) (Integer.rotateLeft((int) ((k == null ? 0 : k.hashCode()) * -862048943L), 15) * 461845907L);
        // With tableMask 7 and h = 0x2A the bucket is 2, and a matching entry must store 0x28
        // outside the mask.
        int index = tableMask & h;
        int mi = getArrayValue(index, value);
        if (mi == 0) {
            return -1;
        }
        int nh = h & (~tableMask);
        int pi = -1;
        do {
            int ci = mi - 1;
            int key = keys[ci];
            // The cheap hash-bit test comes first, so equals runs only on entries whose stored
            // hash bits match.
            if ((key & (~tableMask)) == nh && UiHelper.objectEquals(k, values[ci])
                    && (m == null || UiHelper.objectEquals(v, m[ci]))) {
                int ni = key & tableMask;
                // Removing the head points the bucket straight at the successor, or 0 if there is
                // none. Otherwise the predecessor keeps its hash bits and takes the successor
                // index.
                if (pi == -1) {
                    setArrayValue(index, ni, value);
                    return ci;
                } else {
                    keys[pi] = mergeBits(keys[pi], ni, tableMask);
                    return ci;
                }
            }
            pi = ci;
            mi = key & tableMask;
        } while (mi != 0);
        return -1;
    }

    /**
     * Reads unsigned: a byte holding -56 reads as 200, and a short holding -1 reads as 65535.
     */
    public static int getArrayValue(int index, Object array) {
        if (array instanceof byte[]) {
            return ((byte[]) array)[index] & 255;
        }
        if (array instanceof short[]) {
            return ((short[]) array)[index] & 65535;
        }

        return ((int[]) array)[index];
    }

    /**
     * Keeps only the low 8 or 16 bits for byte or short arrays, so 300 written to a byte[] reads
     * back as 44.
     */
    public static void setArrayValue(int index, int value, Object array) {
        if (array instanceof byte[]) {
            ((byte[]) array)[index] = (byte) value;
            return;
        }
        if (array instanceof short[]) {
            ((short[]) array)[index] = (short) value;
            return;
        }
        ((int[]) array)[index] = value;
    }

    /**
     * Covers each token found in lruCache with a CenterImageSpan whose bitmap is drawn size by
     * size pixels; uncached tokens stay as text. Matching runs on a String copy and spans leave
     * the text unchanged, so the offsets stay valid.
     */
    public static void setEmojiSized(SpannableStringBuilder spannableString, Context context, LruCache<String, Bitmap> lruCache, int size) {
        TraceLog.beginTrace("setEmoji", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(spannableString.toString());
        while (matcher.find()) {
            String emojiName = matcher.group();
            int start = matcher.start();
            int end = matcher.end();
            Bitmap bitmap = lruCache.get(emojiName);
            Log.e("######", "emojiName=" + emojiName + " start=" + start + " end=" + end + " bit=" + (bitmap != null));
            Drawable bitmapDrawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
            if (bitmapDrawable != null) {
                bitmapDrawable.setBounds(0, 0, size, size);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE: text inserted at either edge stays
                // outside the span.
                spannableString.setSpan(new CenterImageSpan(bitmapDrawable), start, end, 33);
            }
        }
        
        TraceLog.endTrace("setEmoji", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
    }

    /**
     * Spans cached tokens at emoji_small, then enlarges them all to emoji_big when the text is
     * only cached tokens placed back to back from offset 0 to the end. "[a][b]" with both cached
     * ends big. "[a]x", or "[a][zz]" with "[zz]" uncached, stays small.
     */
    public static void setEmojiWithSize(SpannableStringBuilder spannableString, Context context, LruCache<String, Bitmap> lruCache) {
        TraceLog.beginTrace("setEmojiWithSize", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        Matcher matcher = Pattern.compile("\\[(\\S+?)\\]").matcher(spannableString.toString());
        int simpleEmojiSize = context.getResources().getDimensionPixelSize(R.dimen.emoji_small);
        ArrayList arrayList = new ArrayList();
        boolean allIndexPass = true;
        int lastEnd = 0;
        while (matcher.find()) {
            String emojiName = matcher.group();
            int start = matcher.start();
            if (start != lastEnd) {
                allIndexPass = false;
            }
            lastEnd = matcher.end();
            Bitmap bitmap = lruCache.get(emojiName);
            Log.e("######", "emojiName=" + emojiName + " start=" + start + " end=" + lastEnd + " bit=" + (bitmap != null));
            Drawable bitmapDrawable = bitmap != null ? new BitmapDrawable(context.getResources(), bitmap) : null;
            if (bitmapDrawable != null) {
                bitmapDrawable.setBounds(0, 0, simpleEmojiSize, simpleEmojiSize);
                CenterImageSpan centerImageSpan = new CenterImageSpan(bitmapDrawable);
                // The spans are kept so their drawables can be resized once the whole text has
                // been checked.
                arrayList.add(centerImageSpan);
                spannableString.setSpan(centerImageSpan, start, lastEnd, 33);
            } else {
                allIndexPass = false;
            }
        }
        if (spannableString.length() > lastEnd) {
            allIndexPass = false;
        }
        // An empty list means no cached token was found, so empty or token-free text never
        // switches to the big size.
        if (allIndexPass && (!arrayList.isEmpty())) {
            simpleEmojiSize = context.getResources().getDimensionPixelSize(R.dimen.emoji_big);
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ImageSpan) it.next()).getDrawable().setBounds(0, 0, simpleEmojiSize, simpleEmojiSize);
            }
        }
        
        TraceLog.endTrace("setEmojiWithSize", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
    }

    public static void setEmojiWithSmallSize(SpannableStringBuilder spannableString, Context context, LruCache<String, Bitmap> lruCache) {
        TraceLog.beginTrace("setEmojiWithSmallSize", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
        setEmojiSized(spannableString, context, lruCache, context.getResources().getDimensionPixelSize(R.dimen.emoji_small));
        
        TraceLog.endTrace("setEmojiWithSmallSize", "com/talbetix/soulu/common/widget/message/MessageTextUtil");
        
    }

    /**
     * Zips each file in the LogUtils.PREFIX folder whose name ends with xlog into destPath, one
     * entry per file. Returns false for a missing or empty folder. result becomes true after each
     * file copies and false when one fails, so it reflects the last xlog file handled. It stays
     * false if no such file exists or destPath cannot be opened.
     */
    public static boolean zipLogFiles(String destPath) {
        com.tencent.mars.xlog.Log.d("TnLogZipUtils", "zipAllLogFile.压缩开始 destPath=" + destPath);
        // A synchronous flush writes buffered log lines to disk before the files are listed and
        // read; the second flush does the same for the file-list line.
        com.tencent.mars.xlog.Log.appenderFlushSync(true);
        long start = System.currentTimeMillis();
        File folder = new File(LogUtils.PREFIX);
        if (!folder.exists()) {
            com.tencent.mars.xlog.Log.e("TnLogZipUtils", "日志文件夹不存在");
            
            return false;
        }
        File[] files = folder.listFiles();
        if (files == null || files.length == 0) {
            com.tencent.mars.xlog.Log.e("TnLogZipUtils", "日志列表不存在");
            
            return false;
        }
        StringBuilder names = new StringBuilder();
        for (File file : files) {
            names.append("\n\t");
            names.append(file.getName());
        }
        com.tencent.mars.xlog.Log.d("TnLogZipUtils", "找到日志文件列表：" + names);
        com.tencent.mars.xlog.Log.appenderFlushSync(true);
        boolean result = false;
        try {
            ZipOutputStream z = new ZipOutputStream(new FileOutputStream(destPath));
            try {
                byte[] buf = new byte[2048];
                for (File file : files) {
                    if (file.getName().endsWith("xlog")) {
                        z.putNextEntry(new ZipEntry(file.getName()));
                        try {
                            FileInputStream inputStream = new FileInputStream(file);
                            int len;
                            try {
                                while ((len = inputStream.read(buf)) != -1) {
                                    z.write(buf, 0, len);
                                }
                                result = true;
                                inputStream.close();
                            } catch (Throwable throwable) {
                                try {
                                    inputStream.close();
                                } catch (Throwable th) {
                                    throwable.addSuppressed(th);
                                }
                                throw throwable;
                            }
                        } catch (Exception ex) {
                            // A failed file is logged and clears result, but the loop continues
                            // and closeEntry still runs.
                            LogUtils.errorWithStack("TnLogZipUtils", ex);

                            result = false;
                        }
                        z.closeEntry();
                    }
                }
                z.close();
            } catch (Throwable throwable2) {
                try {
                    z.close();
                } catch (Throwable th2) {
                    throwable2.addSuppressed(th2);
                }
                throw throwable2;
            }
        } catch (Exception ex2) {
            LogUtils.errorWithStack("TnLogZipUtils", ex2);
        }
        com.tencent.mars.xlog.Log.d("TnLogZipUtils", "zipAllLogFile.压缩完成，耗时：" + (System.currentTimeMillis() - start) + " ms result=" + result);
        return result;
    }
}
