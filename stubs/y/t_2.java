// Stand-in for an obfuscated CameraX library class (camera info and its live state); called members only.
package y;

public interface t_2 {
    LiveState h();

    interface LiveState {
        void e(Object value);

        void h(Object observer);
    }
}
