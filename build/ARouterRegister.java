// Build step (run by build/resources.sh with ASM on the class path): does what ARouter's register plugin does in a
// Gradle build. ARouter finds its route tables by scanning the app's dex files, which a JVM build has none of; the
// plugin instead writes register("...") calls for every table into LogisticsCenter.loadRouterMap(). This writes
// those calls into target/classes/com/alibaba/android/arouter/core/LogisticsCenter.class for the tables
// (ARouter$$Root$$*, ARouter$$Providers$$*, ARouter$$Interceptors$$*) that the build compiles, and for those that
// the libraries bring (arouter-api's own, unpacked into CLASSES_DIR).
// Arguments: CLASSES_DIR ROUTES_SOURCE_DIR
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

public class ARouterRegister {
    public static void main(String[] args) throws Exception {
        Path target = Path.of(args[0], "com/alibaba/android/arouter/core/LogisticsCenter.class");
        List<String> tables;
        try (Stream<Path> files = Stream.concat(Files.list(Path.of(args[1])),
                Files.list(Path.of(args[0], "com/alibaba/android/arouter/routes")))) {
            tables = files.map(p -> p.getFileName().toString().replaceFirst("\\.(java|class)$", "")).distinct()
                    .filter(n -> n.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+"))
                    .sorted().map(n -> "com.alibaba.android.arouter.routes." + n).toList();
        }
        ClassReader reader = new ClassReader(Files.readAllBytes(target));
        ClassWriter writer = new ClassWriter(reader, 0);
        reader.accept(new ClassVisitor(Opcodes.ASM8, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exceptions) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exceptions);
                if (!name.equals("loadRouterMap")) return mv;
                return new MethodVisitor(Opcodes.ASM8, mv) {
                    @Override
                    public void visitInsn(int opcode) {
                        if (opcode == Opcodes.RETURN) {
                            for (String table : tables) {
                                super.visitLdcInsn(table);
                                super.visitMethodInsn(Opcodes.INVOKESTATIC, "com/alibaba/android/arouter/core/LogisticsCenter",
                                        "register", "(Ljava/lang/String;)V", false);
                            }
                        }
                        super.visitInsn(opcode);
                    }

                    @Override
                    public void visitMaxs(int maxStack, int maxLocals) {
                        super.visitMaxs(Math.max(maxStack, 1), maxLocals);
                    }
                };
            }
        }, 0);
        Files.write(target, writer.toByteArray());
        System.out.println("ARouter: registered " + tables.size() + " route tables in LogisticsCenter.loadRouterMap");
    }
}
