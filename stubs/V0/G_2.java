// Stand-in for an obfuscated library class (an executor); called members only.
package V0;

public class G_2 {
    public void c(Runnable task) {
        task.run();
    }
}
