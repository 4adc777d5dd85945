package a.a.a.a.a.g;

/**
 * Stand-in for the crash-report library's settings (not rebuilt): c is the text of the question
 * asked before reports are sent.
 */
public class w {
    public final String c;

    public w(String c) {
        this.c = c;
    }
}
