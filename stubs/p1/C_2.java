// Stand-in for an obfuscated media player library class (media period id); called members only.
package p1;

public class C_2 {
}
