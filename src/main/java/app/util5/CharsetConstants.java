package app.util5;

public final class CharsetConstants {
	   public static final int MARKER;
	   
	   static {
		   // Only MARKER is visible outside this class.
		   MARKER = 0;
	   }
}
