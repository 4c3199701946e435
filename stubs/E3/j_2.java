// Stand-in for an obfuscated library class (job scheduler); called members only.
package E3;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class j_2 {
    public Set<h> Z = new HashSet<>();
    public Set<h> a0 = new HashSet<>();
    public Map<Object, Object> b0 = new HashMap<>();

    // Dispatches the job: runs its work.
    public void e(h job) {
        if (job.e != null) {
            job.e.run();
        }
    }
}
