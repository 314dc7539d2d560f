/*
 * Abstract hook that makes reflective members accessible. One shared instance is chosen at class
 * load: LegacyReflectionAccessor below Java 9, otherwise ConnectivityStateFlow.
 */
package reflect;

import com.google.gson.internal.JavaVersion;

import java.lang.reflect.AccessibleObject;

public abstract class ReflectionAccessor {
    public static final ReflectionAccessor INSTANCE;

    public abstract void makeAccessible(AccessibleObject object);

    static {
        INSTANCE = JavaVersion.getMajorJavaVersion() < 9 ? new LegacyReflectionAccessor() : new ConnectivityStateFlow();
    }
}
