/*
 * Gives each list item a type number; an item that does not override getType reports type 0.
 */
package app.widget.rv;

import app.trace.TraceLog;

public interface SweetDataInfo {
    default int getType() {
        TraceLog.beginTrace("getType", "com/talbetix/soulu/common/widget/rv/SweetDataInfo");
        TraceLog.endTrace("getType", "com/talbetix/soulu/common/widget/rv/SweetDataInfo");
        return 0;
    }
}
