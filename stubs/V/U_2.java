// Stand-in for an obfuscated CameraX library class (merged-lambda future resolver of an encoder session); called members only.
package V;

public class U_2 implements h4.d_2.Resolver {
    public final O.i_2 session;
    public final int kind;

    public U_2(O.i_2 session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    // Keeps the completer on the session: kind 0 for its k future, kind 1 for its m future.
    @Override
    public void a(h0.i_2 completer) {
        if (kind == 0) {
            session.releasedCompleter = completer;
        } else {
            session.readyToReleaseCompleter = completer;
        }
    }
}
