/*
 * Wraps a list of SaveInput entries, stored and returned as the same list reference.
 */
package com.talbetix.caipiao.circle.model;

import java.util.List;

public class SaveInputs {

    private List<SaveInput> savedInputs;

    public List<SaveInput> getSavedInputs() {
        return savedInputs;
    }

    public void setSavedInputs(List<SaveInput> savedInputs) {
        this.savedInputs = savedInputs;
    }
}
