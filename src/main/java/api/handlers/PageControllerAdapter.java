/*
 * Handler adapter whose mapping map is a public field that other code assigns. getMappingMap
 * returns whatever the field holds, null if nothing set it, and wraps the read in paired begin and
 * end trace calls.
 */
package api.handlers;

import app.handler.HandlerAdapter;
import app.trace.TraceLog;

import java.util.LinkedHashMap;

public final class PageControllerAdapter extends HandlerAdapter {
    
    public LinkedHashMap mappingMap;
    
    @Override
    public LinkedHashMap getMappingMap() {
        TraceLog.beginTrace("getMappingMap", "com/talbetix/soulu/server/controller/PageControllerAdapter");
        LinkedHashMap map = mappingMap;
        TraceLog.endTrace("getMappingMap", "com/talbetix/soulu/server/controller/PageControllerAdapter");
        return map;
    }
}
