package j.a.a;

/**
 * Stand-in for the bottom bar library's item listener: a() gets the tapped item's index.
 */
public interface d_2 {

    boolean a(int index);
}
