/*
 * Prepares API requests. Subclasses pick the response object through createFactory. The
 * constructor fixes an https base URL and resets the static NetConfig. sendRequest joins the path,
 * adds fixed query parameters and builds a form-encoded body; when encrypted is set, it encrypts
 * that body with triple-DES under a key mixed from a stored key and a random numeric stamp.
 * Results return through handleMessage on the creating thread's Handler, where a message with what
 * 1 clears the pending path and passes response to callback. sendRequest must run before that
 * message, since it is the only place response is set.
 */
package app.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.u715_2;

import app.util4.CommonUtils;
import app.model.IntKeyed;
import app.storage.StorageKeys;
import app.config.NetConfig;
import androidx.concurrent.futures.u5d0_2;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public abstract class ApiRequest implements Handler.Callback {

    /**
     * Shared by every request. Each constructor resets it and sets the timeout, so the latest
     * construction decides the settings for all of them.
     */
    public static final NetConfig netConfig = new NetConfig();
    /**
     * Keyed by request path and shared by all instances; an entry is removed on cancel and when a
     * response is delivered.
     */
    public static final HashMap<String, Integer> pendingRequests = new HashMap<>();
    /**
     * Entries whose key or value is null are dropped while the body is built.
     */
    public final HashMap<String, String> params;
    public final String baseUrl;
    public String path;
    public IntKeyed response;
    /**
     * When true, sendRequest sends the encrypted data and stamp pair in place of the plain
     * parameters.
     */
    public boolean encrypted;
    public ResponseCallback callback;
    /**
     * Created lazily on the first encrypted send and reused afterwards, so resending the same
     * request derives the same key.
     */
    public String stamp;
    /**
     * Bound to the looper of the thread that builds the request, so handleMessage runs on that
     * thread.
     */
    public final Handler handler;

    public ApiRequest() {
        params = new HashMap<String, String>();

        String hostPort = "backend.example".split(":")[0];
        Integer port = null;

        String urlPort = "backend.example".split(":").length > 1 ? "backend.example".split(":")[1] : null;

        if (urlPort != null) {
            port = null;
            // A port that fails to parse is ignored, and the host is used on its own.
            try {
                port = Integer.parseInt(urlPort);
            } catch (Exception e) {
            }
        }

        String urlWithPort = null;
        if ((hostPort == null) || (port == null)) {
            urlWithPort = hostPort;
        } else {
            urlWithPort = hostPort + ":" + port;
        }

        String url = "https://" + urlWithPort;

        String hostPort1 = "wallet.example".split(":")[0];
        Integer port1 = null;
        String urlPort1 = "wallet.example".split(":").length > 1 ? "wallet.example".split(":")[1] : null;
        if (urlPort1 != null) {
            port1 = null;
            try {
                port1 = Integer.parseInt(urlPort1);
            } catch (Exception e) {
            }
        }

        baseUrl = url;
        handler = new Handler(this);
        netConfig.reset();
        // Math.max(-1, 20000) is 20000, so the timeout is always 20000.
        netConfig.setTimeout(Math.max(-1, 20000));
    }

    /**
     * A null request is ignored. With callback cleared, a later what-1 message still removes the
     * path but notifies no one.
     */
    public static void cancel(ApiRequest request) {
        if (request != null) {
            request.callback = null;
            pendingRequests.remove(request.path);
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 1 is handled here; returning false for other codes lets the Handler fall back
        // to its own handleMessage.
        if (message.what == 1) {
            IntKeyed response = this.response;
            // Throws NullPointerException if sendRequest has not yet set response.
            response.getClass();
            pendingRequests.remove(path);
            if (callback != null) {
                if (!TextUtils.isEmpty(null)) {
                    throw null;
                } else {
                    callback.onResponse(response);
                    return true;
                }
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 抽象方法 由子类提供实现
     */
    public abstract u715_2 createFactory();

    public final void sendRequest() {
        HashMap<String, String> params = this.params;
        String requestPath = path;
        // Null keys and values are filtered out because a Hashtable rejects nulls with
        // NullPointerException.
        Hashtable<String, String> paramTable = new Hashtable<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (key != null && value != null) {
                paramTable.put(key, value);
            }
        }
        String url = baseUrl;
        if (!CommonUtils.isEmpty(requestPath)) {
            if (url.endsWith("/")) {
                url = u5d0_2.ד(url, requestPath);
            } else {
                url = url + "/" + requestPath;
            }
        }

        if (!TextUtils.isEmpty(url)) {
            HashMap<String, String> map = new HashMap<>();
            map.put("mobileType", "android");
            map.put("apiVer", "1.1");
            if (map.size() != 0) {
                String urlWithoutFragment;
                String fragment;
                // A "#" only counts as a fragment start past index 0. The fragment keeps its "#"
                // and is appended after the rebuilt query.
                int i = url.indexOf("#");
                if (i > 0) {
                    urlWithoutFragment = url.substring(0, i);
                } else {
                    urlWithoutFragment = url;
                }
                if (i > 0) {
                    fragment = url.substring(i);
                } else {
                    fragment = null;
                }
                // Only the scheme, host and encoded path are copied into the new URL, so any port
                // or user info in url is not part of the result.
                Uri uri = Uri.parse(urlWithoutFragment);
                String encodedPath = uri.getEncodedPath();
                String scheme = uri.getScheme();
                String host = uri.getHost();
                String encodedQuery = uri.getEncodedQuery();
                StringBuffer stringbuffer1 = new StringBuffer();
                stringbuffer1.append(scheme);
                stringbuffer1.append("://");
                stringbuffer1.append(host);
                stringbuffer1.append(encodedPath);
                if (map.size() > 0) {
                    if (!TextUtils.isEmpty(encodedQuery)) {
                        // Existing query pairs are merged unless their key is already present, so
                        // "?apiVer=2&x=1" keeps apiVer=1.1 and adds x=1. A piece without exactly
                        // one "=", such as "a=" or "a=b=c", is dropped.
                        String[] arraySplit = encodedQuery.split("&");
                        for (String item : arraySplit) {
                            if (item != null) {
                                String[] split = item.split("=");
                                if (split != null && split.length == 2 && map.get(split[0]) == null) {
                                    map.put(split[0], split[1]);
                                }
                            }
                        }
                    }
                    if (map.size() > 0) {
                        stringbuffer1.append("?");
                        // HashMap order decides the parameter order. The trailing "&" is deleted
                        // after the loop.
                        for (String key : map.keySet()) {
                            stringbuffer1.append(key).append("=").append(map.get(key)).append("&");
                        }
                        stringbuffer1.deleteCharAt(stringbuffer1.length() - 1);
                    }
                }
                if (fragment != null) {
                    stringbuffer1.append(fragment);
                }
                url = stringbuffer1.toString();
            }
        }

        // The body is key=value pairs joined by "&", with values URL-encoded as UTF-8 and keys
        // left as they are: {q:"a b"} gives "q=a+b". Hashtable enumeration order sets the pair
        // order.
        StringBuffer stringbuffer = new StringBuffer();
        Enumeration<String> enumeration = paramTable.keys();
        while (enumeration.hasMoreElements()) {
            String key = enumeration.nextElement();
            if (key != null) {
                String value = paramTable.get(key);
                stringbuffer.append(key);
                stringbuffer.append('=');
                try {
                    stringbuffer.append(URLEncoder.encode(value, "utf-8"));
                } catch (UnsupportedEncodingException encodingException) {
                    stringbuffer.append("");
                }
                stringbuffer.append('&');
            }
        }
        // An empty parameter set leaves an empty buffer, so bytes becomes an empty array, not
        // null.
        if (stringbuffer.length() > 1) {
            stringbuffer.deleteCharAt(stringbuffer.length() - 1);
        }
        byte[] bytes = null;
        try {
            bytes = stringbuffer.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException encodingException) {
        }

        ConcurrentHashMap<String, String> urlParams = new ConcurrentHashMap<>();
        if (encrypted && bytes != null) {

            // The stamp has 9 to 18 decimal digits, because nextInt(10) + 9 ranges over 9..18.
            if (stamp == null) {
                Random random = new Random();
                int stampLength = random.nextInt(10) + 9;
                StringBuilder stampBuilder = new StringBuilder();
                for (int i1 = 0; i1 < stampLength; i1++) {
                    stampBuilder.append(random.nextInt(10));
                }
                stamp = stampBuilder.toString();
            }
            byte[] keyBytes = StorageKeys.keyBytes;
            String stamp = this.stamp;
            byte[] derivedKey = null;
            // A key is derived only when the stored key is exactly 24 bytes and the stamp is 8 to
            // 20 bytes; otherwise derivedKey stays null and bytes becomes null below.
            if (keyBytes != null) {
                // the stamp repeated to fill 24 bytes
                byte[] stampFill = new byte[24];
                byte[] stampByte = stamp.getBytes();
                int length = keyBytes.length;
                int length2 = stampByte.length;
                if (length == 24 && length2 >= 8 && length2 <= 20) {
                    // The stamp is repeated to fill 24 bytes. For a 10-digit stamp s, remaining
                    // starts at 14: 10 bytes are copied at offset 10, then 4 at offset 20, giving
                    // s + s + the first 4 bytes of s.
                    int remaining = length - length2;
                    for (int i1 = 0; i1 < stampByte.length; i1++) {
                        stampFill[i1] = stampByte[i1];
                    }
                    int repeat = 1;
                    for (; remaining > 0; remaining -= length2) {
                        if (remaining > length2) {
                            for (int i2 = 0; i2 < length2; i2++) {
                                stampFill[(length2 * repeat) + i2] = stampByte[i2];
                            }
                            repeat++;
                        } else {
                            for (int i2 = 0; i2 < remaining; i2++) {
                                stampFill[(length2 * repeat) + i2] = stampByte[i2];
                            }
                        }
                    }
                    derivedKey = new byte[24];
                    // The mixing operation cycles by index: (i+1)%3 is 1 for byte 0 (AND), 2 for
                    // byte 1 (OR) and 0 for byte 2 (XOR), then it repeats.
                    for (int i1 = 0; i1 < length; i1++) {
                        switch ((i1 + 1) % 3) {
                            case 0:
                                derivedKey[i1] = (byte) (keyBytes[i1] ^ stampFill[i1]);
                                break;
                            case 1:
                                derivedKey[i1] = (byte) (keyBytes[i1] & stampFill[i1]);
                                break;
                            case 2:
                                derivedKey[i1] = (byte) (keyBytes[i1] | stampFill[i1]);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            if (derivedKey != null) {
                try {
                    // Any cipher failure sets bytes to null, so neither data nor a plaintext
                    // fallback is added to the parameters.
                    SecretKeySpec secretkey = new SecretKeySpec(derivedKey, "DESede");
                    String transformation = "DESede" + "/ECB/PKCS5Padding";
                    Cipher cipher = Cipher.getInstance(transformation);
                    cipher.init(Cipher.ENCRYPT_MODE, secretkey);
                    bytes = cipher.doFinal(bytes);
                } catch (Exception cipherException) {
                    bytes = null;
                }
            } else {
                bytes = null;
            }

            byte[] encoded;
            // The MIME encoder splits the output into 76-character lines with CRLF, but it adds no
            // CRLF after the last line, so one is appended here.
            if (bytes != null && bytes.length != 0) {
                // Chunked Base64: lines of 76 characters, each ended by CRLF.
                byte[] separator = {'\r', '\n'};
                byte[] lines = java.util.Base64.getMimeEncoder(76, separator).encode(bytes);
                encoded = new byte[lines.length + separator.length];
                System.arraycopy(lines, 0, encoded, 0, lines.length);
                System.arraycopy(separator, 0, encoded, lines.length, separator.length);
            } else {
                encoded = bytes;
            }

            // The stamp goes out alongside data, even when data is null because encryption failed.
            String data = encoded == null ? null : new String(encoded, StandardCharsets.UTF_8);
            if (data != null) {
                urlParams.put("data", data);
            }
            String stampValue = this.stamp;
            if (stampValue != null) {
                urlParams.put("stamp", stampValue);
            }
        } else if (params.size() > 0) {

            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (!TextUtils.isEmpty(entry.getKey())) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    if (key != null && value != null) {
                        urlParams.put(key, value);
                    }
                }
            }
        }

        // A fresh response object comes from the subclass factory on every send; handleMessage
        // later reads it.
        this.response = createFactory().א();

        String s = "send request:  ";
        StringBuilder sb;
        try {
            if (bytes != null) {
                sb = new StringBuilder();
                sb.append(s);
                sb.append(url);
                sb.append("&");
                sb.append(new String(bytes, "utf-8"));
                CommonUtils.isEmpty(sb.toString());
            } else {
                sb = new StringBuilder();
                sb.append(s);
                sb.append(url);
                CommonUtils.isEmpty(sb.toString());
            }
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
    }
}
