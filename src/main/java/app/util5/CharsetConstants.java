package app.util5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class CharsetConstants {
	   public static final int MARKER;
	   
	   static {
		   // The charset locals are never stored. Only MARKER is visible outside this class.
		   MARKER = 0;
		   Charset isoLatin1 = StandardCharsets.ISO_8859_1;
	      Charset usAscii = StandardCharsets.US_ASCII;
	      Charset utf16 = StandardCharsets.UTF_16;
	      Charset utf16be = StandardCharsets.UTF_16BE;
	      Charset utf16le = StandardCharsets.UTF_16LE;
	      Charset utf8 = StandardCharsets.UTF_8;
	   }
}
