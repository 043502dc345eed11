package app.data;

import app.trace.TraceLog;

import java.io.Serializable;

public final class DraftInfo implements Serializable {
    public String draftText;
    public long draftTime;

    @Override
    public final String toString() {
        TraceLog.beginTrace("toString", "com/talbetix/soulu/common/data/DraftInfo");
        StringBuilder sb = new StringBuilder("DraftInfo{draftText='");
        sb.append(this.draftText);
        sb.append("', draftTime=");
        sb.append(this.draftTime);
        sb.append('}');
        String string = sb.toString();
        TraceLog.endTrace("toString", "com/talbetix/soulu/common/data/DraftInfo");
        return string;
    }
}
