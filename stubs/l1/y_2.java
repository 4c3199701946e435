// Stand-in for an obfuscated UI library class (writer over an output stream); called members only.
package l1;

import java.io.OutputStream;

public class y_2 {
    public OutputStream V;
}
