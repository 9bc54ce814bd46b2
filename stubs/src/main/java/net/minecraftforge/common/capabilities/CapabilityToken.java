// Stand-in for Forge: CapabilityToken, names a capability's type through its type argument: new CapabilityToken<Type>(){}.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class CapabilityToken<T> {
    /** the binary name of the type argument */
    String getType() {
        Type t = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        if (t instanceof ParameterizedType p) t = p.getRawType();
        return ((Class<?>) t).getName();
    }
}
