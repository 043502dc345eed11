/*
 * Empty marker interface with no methods, implemented by the data beans.
 */
package com.talbetix.soulu.common.data;

public interface IKeep {
}
