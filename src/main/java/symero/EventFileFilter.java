package symero;

import java.io.File;
import java.io.FilenameFilter;

public final class EventFileFilter implements FilenameFilter {

    // 0: only events not ending in "_", any other value: every event file
    public final int mode;

    public EventFileFilter(int mode) {
        this.mode = mode;
    }

    /**
     * Only mode 0 filters on the suffix; dir is never consulted, so one instance can serve any
     * directory.
     */
    @Override
    public final boolean accept(File dir, String name) {
        switch (this.mode) {
            case 0:
                return name.startsWith("event") && !name.endsWith("_");
            default:
                return name.startsWith("event");
        }
    }
}
