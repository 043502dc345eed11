package com.talbetix.caipiao.circle.model;

/**
 * One report (inform) record, as the server sends it.
 */
public class InformVo {
}
