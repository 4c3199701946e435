// Stand-in for an obfuscated media player library class (analytics event source with its collector); called members only.
package Z0;

public class V_2 {
    public Collector c;

    public static class Collector {
        public QueueTracker d;
        public Object g;
    }

    // The media period queue tracker.
    public static class QueueTracker {
        public Object W, Z, Y, V;
        public p1.C_2 a0;
        public Object timeline;

        public void r(Object timeline) {
            this.timeline = timeline;
        }
    }
}
