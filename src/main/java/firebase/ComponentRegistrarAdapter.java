/*
 * Returns the registrar's components in their original order. Each component with a non-null field
 * a is rebuilt with every other field copied, and only the sixth constructor argument is replaced
 * by an e built from a, 1 and the original. Components with a null a pass through unchanged.
 */
package firebase;

import com.google.firebase.components.ComponentRegistrar;

import i9.e;

import java.util.ArrayList;
import java.util.List;

import u7.c_2;
import u7.g_2;

/**
 * Rebuilds every named component of a registrar with a wrapped factory.
 */
public final class ComponentRegistrarAdapter implements g_2 {

    @Override
    public final List<c_2<?>> b(ComponentRegistrar reg) {
        List<c_2<?>> adapted = new ArrayList<>();

        for (c_2<?> original : reg.getComponents()) {
            String name = original.a;
            c_2<?> component = original;

            if (name != null) {
                e wrapper = new e(name, 1, original);
                component = new c_2<>(name, original.b, original.c, original.d, original.e, wrapper, original.g);
            }

            adapted.add(component);
        }

        return adapted;
    }
}
