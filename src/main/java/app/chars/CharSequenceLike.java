package app.chars;

public interface CharSequenceLike {
    int length();
}
