// Stand-in for an obfuscated CameraX library interface (observer of a value and of errors); called members only.
package E;

public interface A0_2 {
    void a(Object value);

    void onError(Throwable error);
}
