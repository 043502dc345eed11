/*
 * Response model carrying a list of InformVo entries beside the inherited result code. The list
 * stays null until it is set.
 */
package com.talbetix.caipiao.circle.model.json;

import com.talbetix.caipiao.circle.model.InformVo;

import java.util.List;

public class InformJson extends BaseModelJson {
    private List<InformVo> informList;

    public List<InformVo> getInformList() {
        return this.informList;
    }

    public void setInformList(List<InformVo> informList) {
        this.informList = informList;
    }
}
