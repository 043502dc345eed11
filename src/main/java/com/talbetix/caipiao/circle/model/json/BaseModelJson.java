/*
 * Base for the circle response models. It carries a numeric result code and its text, which
 * CircleResponse reads and tests against 100 for success.
 */
package com.talbetix.caipiao.circle.model.json;

public class BaseModelJson {
    private int result;
    private String resultDesc;

    public int getResult() {
        return this.result;
    }

    public String getResultDesc() {
        return this.resultDesc;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setResultDesc(String resultDesc) {
        this.resultDesc = resultDesc;
    }
}
