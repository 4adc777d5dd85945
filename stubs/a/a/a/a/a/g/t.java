package a.a.a.a.a.g;

/**
 * Stand-in for the crash-report library's settings callback (not rebuilt): n answers it.
 */
public interface t {
    Object b(w data);
}
