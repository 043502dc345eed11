// Stand-in for the Tencent UI kit core's IUIKitCallback (com.tencent.qcloud.tuicore.component.interfaces).
package com.tencent.qcloud.tuicore.component.interfaces;

public interface IUIKitCallback<T> {
    void onSuccess(T data);

    void onError(String module, int errCode, String errMsg);

    default void onProgress(Object data) {
    }
}
