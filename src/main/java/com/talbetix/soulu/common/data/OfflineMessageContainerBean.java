/*
 * Pairs a push type string with an OfflineMessageBean entity, both held in public fields.
 */
package com.talbetix.soulu.common.data;

public class OfflineMessageContainerBean implements IKeep {

    public String pushType;
    public OfflineMessageBean entity;
}
