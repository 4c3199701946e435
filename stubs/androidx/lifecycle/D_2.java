// Stand-in for an obfuscated androidx.lifecycle interface (an observer); called members only.
package androidx.lifecycle;

public interface D_2 {
}
