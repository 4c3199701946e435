// Stand-in for an obfuscated CameraX library class (observable with a constant value); called members only.
package E;

public class a0_2 {
    public Value V = new Value();

    // The already-completed value; W is what it holds.
    public static class Value {
        public Object W;
    }
}
