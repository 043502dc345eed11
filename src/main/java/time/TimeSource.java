package time;

/** A clock the code reads the current time from, in milliseconds. */
public interface TimeSource {
    long now();
}
