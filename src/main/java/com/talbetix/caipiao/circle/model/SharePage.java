package com.talbetix.caipiao.circle.model;

import com.talbetix.soulu.common.data.IKeep;

/**
 * The share page the server attaches to a post ("sharePage"); nothing reads its content yet, so
 * it keeps none.
 */
public class SharePage implements IKeep {
}
