// Stand-in for the Tencent UI kit core's PopActionClickListener (com.tencent.qcloud.tuicore.component.action).
package com.tencent.qcloud.tuicore.component.action;

public interface PopActionClickListener {
    void onActionClick(int index, Object data);
}
