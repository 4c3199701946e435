// Stand-in for an obfuscated collections/concurrency library class (listenable future); called members only.
package i3;

public interface d_2 {
}
