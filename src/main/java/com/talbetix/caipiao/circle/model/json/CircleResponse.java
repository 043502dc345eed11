/*
 * Wraps one parsed response model together with a map of extra parameters. It exposes the model's
 * result code and text, with defaults when no model is attached.
 */
package com.talbetix.caipiao.circle.model.json;

import java.util.Map;

public class CircleResponse {
    private Map<String, Object> extraParams;
    private BaseModelJson responseJson;

    public Map<String, Object> getExtraParams() {
        return this.extraParams;
    }

    public BaseModelJson getResponseJson() {
        return this.responseJson;
    }

    /**
     * With no model this returns 0, which isSuccessed also treats as failure.
     */
    public int getResult() {
        if (this.responseJson != null) {
            return this.responseJson.getResult();
        }
        return 0;
    }

    /**
     * Returns an empty string rather than null when no model is attached.
     */
    public String getResultDesc() {
        if (this.responseJson != null) {
            return this.responseJson.getResultDesc();
        }
        return "";
    }

    /**
     * Success needs both a model and a code of exactly 100. For example, a code of 203 gives
     * false, and so does a null model.
     */
    public boolean isSuccessed() {
        return this.responseJson != null ? this.responseJson.getResult() == 100 : false;
    }

    public void setExtraParams(Map<String, Object> extraParams) {
        this.extraParams = extraParams;
    }

    public void setResponseJson(BaseModelJson responseJson) {
        this.responseJson = responseJson;
    }
}
