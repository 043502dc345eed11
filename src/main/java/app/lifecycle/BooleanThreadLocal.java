/*
 * A per-thread Boolean flag whose value starts as FALSE on every thread.
 */
package app.lifecycle;

public final class BooleanThreadLocal extends ThreadLocal<Boolean>
{
    @Override
    public final Boolean initialValue()
    {
        return Boolean.FALSE;
    }
}
