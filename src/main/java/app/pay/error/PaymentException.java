/*
 * Checked exception that carries only a message, handed straight to Exception.
 */
package app.pay.error;

public final class PaymentException extends Exception {
    public PaymentException(String str) {
        super(str);
    }
}
