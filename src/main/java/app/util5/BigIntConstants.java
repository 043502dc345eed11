/*
 * Exposes MARKER as zero; the static initializer multiplies 1024 by itself step by step, each
 * product feeding the next, so mib is 1048576 and gib 1073741824.
 */
package app.util5;

import java.math.BigInteger;

public final class BigIntConstants {
	   public static final int MARKER;

	   static {
	      MARKER = 0;
	      BigInteger kib = BigInteger.valueOf(1024L);
	      BigInteger mib = kib.multiply(kib);
	      BigInteger gib = kib.multiply(mib);
	      BigInteger tib = kib.multiply(gib);
	      BigInteger pib = kib.multiply(tib);
	      kib.multiply(pib);
	      kib.multiply(BigInteger.valueOf(1024L).multiply(BigInteger.valueOf(1152921504606846976L)));
	   }
}
