/*
 * Gson-mapped wrapper for a list of strings under the JSON key "texts", read through a traced
 * getter.
 */
package app.user.model;

import app.trace.TraceLog;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MateTipText {

    @SerializedName("texts")
    private List<String> texts;

    /**
     * Returns the parsed list itself, or null when the key was absent.
     */
    public final List<String> getTexts() {
        TraceLog.beginTrace("getTexts", "com/talbetix/soulu/user/model/MateTipText");
        List<String> list = this.texts;
        TraceLog.endTrace("getTexts", "com/talbetix/soulu/user/model/MateTipText");
        return list;
    }
}
