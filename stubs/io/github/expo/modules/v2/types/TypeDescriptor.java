// Stands in for the Expo host's type descriptors: each holds the value its lazy accessor hands out.
package io.github.expo.modules.v2.types;

public class TypeDescriptor {
    public final Object value;

    public TypeDescriptor(Object value) {
        this.value = value;
    }

    public static final class Parametrized extends TypeDescriptor {
        public Parametrized(Object value) {
            super(value);
        }

        public static Object a(Parametrized descriptor) {
            return descriptor.value;
        }
    }

    public static final class Simple extends TypeDescriptor {
        public Simple(Object value) {
            super(value);
        }

        public static Object a(Simple descriptor) {
            return descriptor.value;
        }
    }
}
