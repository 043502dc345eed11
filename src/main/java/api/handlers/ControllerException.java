/*
 * Final subclass of TypeWrapper that passes an index straight to its parent constructor.
 */
package api.handlers;

import app.reflect.TypeWrapper;

public final class ControllerException extends TypeWrapper {
    
    public ControllerException(int index) {
        super(index);
    }
}
