package com.megvii.deviceinfo;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 以 JSONObject 作为请求体和响应结果的请求
 */
public class JsonObjectRequest extends JsonRequestBase<JSONObject> {

    /**
     * 创建指定 HTTP 方法的 JSON 对象请求
     *
     * @param method        请求方法
     * @param url           目标地址
     * @param jsonRequest   请求体（可为 null）
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
                             Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // A null body means no request body is sent; otherwise the JSON text is passed to the base
        // class.
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(), listener,
                errorListener);
    }

    /**
     * 构造 JSON 对象请求
     * 根据请求体是否为 null 选择请求方法（0 或 1）
     *
     * @param url           目标地址
     * @param jsonRequest   请求体（可为 null）
     * @param listener      成功监听器
     * @param errorListener 错误监听器
     */
    public JsonObjectRequest(String url, JSONObject jsonRequest,
                             Response2.Listener<JSONObject> listener, Response2.ErrorListener errorListener) {
        // Method 0 is used with no body and 1 with a body.
        this(jsonRequest == null ? 0 : 1, url, jsonRequest,
                listener, errorListener);
    }

    @Override
    public Response2<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // 解析响应数据为字符串
            String jsonString = new String(response.data, ArgValidator.parseCharset(response.headers, "utf-8"));
            // 转换为 JSON 对象
            return new Response2<>(new JSONObject(jsonString), ArgValidator.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            // Both failures come back as an error response instead of being thrown.
            return new Response2<>(new VolleyError(e));
        } catch (JSONException je) {
            return new Response2<>(new VolleyError(je));
        }
    }
}
