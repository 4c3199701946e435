// Stand-in for an obfuscated CameraX library class (merged-lambda future resolver of an encoder session); called members only.
package V;

public class U_2 {
    public final O.i_2 session;
    public final int kind;

    public U_2(O.i_2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }
}
