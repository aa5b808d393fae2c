/*
 * Static file helpers. One builds the exception used to report failed deletions, one writes bytes
 * to a path, and one walks a file tree while letting any thrown exception, checked or not, escape
 * unchanged.
 */
package kotlin.io.path;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Set;

public abstract class m_2 {
    public static FileSystemException f() {
        // The message refers to suppressed exceptions, so each individual failure must be attached
        // with addSuppressed for the report to carry any detail.
        return new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
    }

    public static void r(Path path, byte[] bArr, OpenOption[] openOptionArr) throws IOException {
        Files.write(path, bArr, openOptionArr);
    }

    public static void q(Path path, Set set, int i, FileVisitor fileVisitor) {
        try {
            // The set holds the FileVisitOptions, and i is the maximum depth to descend, where 0
            // visits only the start path itself.
            Files.walkFileTree(path, set, i, fileVisitor);
        } catch (Throwable th) {
            // rethrow never returns normally, and the throw keyword here only satisfies the
            // compiler. The original exception object propagates unwrapped.
            throw rethrow(th);
        }
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // Type erasure makes this cast a no-op at runtime, which lets a checked exception leave
        // without being declared.
        throw (T) th;
    }
}
