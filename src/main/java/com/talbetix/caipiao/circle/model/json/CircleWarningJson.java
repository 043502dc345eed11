/*
 * Response model that adds one int warning flag to the inherited result code and text.
 */
package com.talbetix.caipiao.circle.model.json;

public class CircleWarningJson extends BaseModelJson {
    private int isWarning;

    public int getIsWarning() {
        return this.isWarning;
    }

    public void setIsWarning(int isWarning) {
        this.isWarning = isWarning;
    }
}
