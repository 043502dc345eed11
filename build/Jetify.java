// Rewrites libraries built against the old Android support library (android.support.*) to AndroidX, as the
// Android Gradle plugin's Jetifier does: run by build/resources.sh as a single-file program,
//   java -cp <jetifier-processor and its dependencies> build/Jetify.java IN OUT [IN OUT ...]
// where each IN is an AAR or jar and OUT the rewritten copy to write (its classes, nested jars, res and manifest).
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: Jetify IN OUT [IN OUT ...]");
            System.exit(2);
        }
        Set<FileMapping> files = new LinkedHashSet<>();
        for (int i = 0; i < args.length; i += 2) {
            File out = new File(args[i + 1]);
            out.getAbsoluteFile().getParentFile().mkdirs();
            out.delete();
            files.add(new FileMapping(new File(args[i]), out));
        }
        // Default mapping; not reversed, not rewriting the support library itself, fall back to the package
        // rules for types the map misses, no ambiguous packages, strip jar signatures (the classes change), no
        // data binding, keep the entries' timestamps.
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, true, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        // Copy unchanged libraries too, and rewrite a library even if it names AndroidX already.
        processor.transform2(files, true, false);
        for (FileMapping m : files) {
            if (!m.getTo().isFile()) {
                System.err.println("Jetify: " + m.getFrom() + " was not written to " + m.getTo());
                System.exit(1);
            }
        }
    }
}
