// Stand-in for an obfuscated camera library class (capture request listener); called members only.
package r;

public class n_2 {
}
