/*
 * Defines a way to compute a long size from an HTTP message.
 */
package entity;

import http.HttpException;
import http.HttpMessage;

public interface SizeMeasurer {

    long measure(HttpMessage msg) throws HttpException;

}
