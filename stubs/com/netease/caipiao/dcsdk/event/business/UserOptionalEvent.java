/*
 * Stand-in for the NetEase data-collection SDK's business event
 * (com.netease.caipiao.dcsdk.event.business.UserOptionalEvent): an event the app names itself, with the
 * fields of ProtoEvent.TalkUserOptionalMsg taken from a Bundle (NewsDataService's PARAM_* keys) and every
 * other Bundle value kept as an item.
 */
package com.netease.caipiao.dcsdk.event.business;

import android.os.Bundle;

import com.netease.caipiao.dcsdk.event.Event;
import com.netease.caipiao.dcsdk.event.ProtoEvent;

import java.util.ArrayList;
import java.util.List;

public class UserOptionalEvent extends Event {

    private String actionParam = "", itemId = "", extra = "", extra1 = "", extra2 = "", extra3 = "",
            label = "", refer = "";

    public void setBundle(Bundle bundle) {
        if (bundle == null) {
            return;
        }
        List<ProtoEvent.MapItem> items = new ArrayList<>(getInfo());
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            String text = value == null ? "" : String.valueOf(value);
            switch (key) {
                case "PARAM_EVENT_NAME": break;
                case "actionParam": actionParam = text; break;
                case "itemId": itemId = text; break;
                case "extra": extra = text; break;
                case "extra1": extra1 = text; break;
                case "extra2": extra2 = text; break;
                case "extra3": extra3 = text; break;
                case "label": label = text; break;
                case "refer": refer = text; break;
                default:
                    items.add(ProtoEvent.MapItem.newBuilder().setKey(key).setValue(text).build());
            }
        }
        setInfo(items);
    }

    @Override
    public byte[] toByteArray() {
        List<ProtoEvent.MapItem> items = new ArrayList<>(getInfo());
        items.add(ProtoEvent.MapItem.newBuilder().setKey("time").setValue(String.valueOf(getTime())).build());
        return ProtoEvent.TalkUserOptionalMsg.newBuilder().setEventName(getEventName())
                .setActionParam(actionParam).setItemId(itemId).setExtra(extra).setExtra1(extra1)
                .setExtra2(extra2).setExtra3(extra3).setLabel(label).setRefer(refer)
                .addAllItem(items).build().toByteArray();
    }
}
