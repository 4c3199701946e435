// Stand-in for an obfuscated CameraX library class (callback executor); called members only.
package H;

import java.util.concurrent.Executor;

public class m_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
